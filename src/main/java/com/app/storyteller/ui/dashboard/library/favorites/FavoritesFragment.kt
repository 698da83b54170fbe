/*
 * Sets up the Saved tab: a two-column grid of favourite devotions with paging on scroll and swipe
 * to refresh. Every refresh goes back to offset 0 and resets the scroll listener before asking the
 * view model to load. Scrolling near the end asks for the next ten while pages remain. A tapped
 * devotion opens the detail screen for users allowed to see it and the subscription offer for
 * everyone else.
 */
package com.app.storyteller.ui.dashboard.library.favorites

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.databinding.FragmentFavoritesBinding
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailActivity
import com.app.storyteller.ui.dashboard.library.canOpenDevotion
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailActivity
import com.app.storyteller.utils.custom.EndlessRecyclerOnScrollListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The "Saved" tab: devotions the user marked as favourite, reloaded whenever it is shown (so
 * also after a devotion was unsaved or a subscription bought elsewhere).
 */
class FavoritesFragment : BaseFragment<FavoritesViewModel, FragmentFavoritesBinding>() {

    companion object {
        val TAG = "FavoritesFragment"
        fun newInstance(): FavoritesFragment = FavoritesFragment()
    }

    private val mViewModel: FavoritesViewModel by viewModel()
    private lateinit var endlessScrollListener: EndlessRecyclerOnScrollListener

    override fun getBindingVariable(): Int = 16

    override fun getLayoutId(): Int = R.layout.fragment_favorites

    override fun getViewModel(): FavoritesViewModel = mViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = mViewDataBinding!!
        binding.rvFavorites.layoutManager = GridLayoutManager(activity, 2)
        binding.rvFavorites.adapter = FavoritesAdapter(arrayListOf(), mViewModel)
        endlessScrollListener = object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                if (!mViewModel.isLast) {
                    // Offsets step by the page size of ten: 0, 10, 20. isLast from the latest
                    // reply stops further steps.
                    mViewModel.offset += 10
                    // loadMore set to true appends the page instead of replacing the list and
                    // shows the small progress bar.
                    mViewModel.getFavorites(true, false)
                }
            }
        }
        binding.rvFavorites.addOnScrollListener(endlessScrollListener)
        binding.swipeContainer.setOnRefreshListener { refresh(true) }
        mViewModel.swipeRefreshProgress.observe(viewLifecycleOwner) {
            binding.swipeContainer.isRefreshing = false
        }
        mViewModel.openDevotion.observe(viewLifecycleOwner) {
            // Without saved user details the tap does nothing.
            val user = mViewModel.prefsManager.userDetails ?: return@observe
            // Passing true lets users without a subscription open devotions of the free category 1
            // from this tab.
            if (!canOpenDevotion(user, it, true)) {
                SubscriptionDetailActivity.start(requireActivity())
                return@observe
            }
            // When the user comes back, onResume reloads the list, which picks up a devotion that
            // was unsaved on the detail screen.
            startActivityForResult(
                Intent(activity, DevotionDetailActivity::class.java).putExtra("devotion_id", it.id), 123
            )
            // The detail screen slides up while the list stays still.
            activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.nothing)
        }
    }

    override fun onResume() {
        super.onResume()
        refresh(false)
    }

    private fun refresh(swipe: Boolean) {
        // Back to the first page; resetting the listener lets scrolling trigger load-more again
        // from the start.
        mViewModel.offset = 0
        endlessScrollListener.resetPreviousTotal()
        // swipe set to true skips the full-screen loader, because the swipe spinner is already
        // showing.
        mViewModel.getFavorites(false, swipe)
    }
}
