/*
 * Shows highlights in a two-column grid that pages through results, and reloads them from the
 * first page on every resume or swipe-to-refresh. Scrolling to the end raises the view model's
 * page and fetches more until its isLast flag is set. A refresh resets both that page counter and
 * the scroll listener's stored total. The view model's read, edit and delete events open the
 * detail screen, the subscription screen or a delete confirmation. The read and edit routes depend
 * on the stored user's type and the highlight's category.
 */
package com.app.storyteller.ui.dashboard.highlights

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.databinding.FragmentHighlightsBinding
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailActivity
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailActivity
import com.app.storyteller.ui.user_module.login.User
import com.app.storyteller.utils.custom.EndlessRecyclerOnScrollListener
import com.app.storyteller.utils.extensions.showAlertDialog
import com.app.storyteller.utils.getUserType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HighlightsFragment : BaseFragment<HighlightViewModel, FragmentHighlightsBinding>() {
    private val prefManager: PrefsManager by inject()
    private val mViewModel: HighlightViewModel by viewModel()
    /**
     * Both lateinit fields are set in initView, so initView must run before any refresh or delete
     * touches the listener.
     */
    private lateinit var mAdapter: HighlightsAdapter
    private lateinit var endlessScrollListener: EndlessRecyclerOnScrollListener
    private var userProfile: User? = null

    companion object {
        var TAG = HighlightsFragment::class.java.name
        fun newInstance() = HighlightsFragment()
        fun start(activity: FragmentActivity, containerId: Int) {
            // Replaces whatever fragment is in the container, tagged with TAG.
            var fragment = newInstance()
            activity.supportFragmentManager.beginTransaction()
                .replace(containerId, fragment, TAG)
                .commit()
        }
    }

    override fun getViewModel() = mViewModel

    override fun getBindingVariable() = 16

    override fun getLayoutId() = R.layout.fragment_highlights

    /**
     * initView runs first because the refresh and event handlers use the adapter and listener it
     * creates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupSwipeToRefresh()
        initObserver()
    }

    private fun initView() {
        with(mViewDataBinding as FragmentHighlightsBinding) {
            rvHighlights.layoutManager = GridLayoutManager(activity, 2)
            // Starts empty; items arrive through the setHighlightList binding adapter.
            mAdapter = HighlightsAdapter(arrayListOf(), mViewModel)
            rvHighlights.adapter = mAdapter
            endlessScrollListener = object : EndlessRecyclerOnScrollListener() {
                override fun onLoadMore() {
                    // Page is raised before the fetch, so the first load-more after a refresh asks
                    // for page 2; nothing is requested once isLast is true.
                    if (!mViewModel.isLast) {
                        ++mViewModel.page
                        mViewModel.getHighlights(true, false)
                    }
                }
            }
            rvHighlights.addOnScrollListener(endlessScrollListener)
        }
    }

    private fun setupSwipeToRefresh() {
        mViewDataBinding?.swipeContainer?.setOnRefreshListener {
            refreshHighlights(true)
        }
    }

    /**
     * Resetting page to 1 and the listener's previous total lets end-of-list paging start over for
     * the fresh list.
     */
    private fun refreshHighlights(swipeRefresh: Boolean) {
        mViewModel.page = 1
        endlessScrollListener.resetPreviousTotal()
        mViewModel.getHighlights(false, swipeRefresh)
    }

    private fun initObserver() {
        // Any emission stops the spinner, whatever its value.
        mViewModel.swipeRefreshProgress.observe(viewLifecycleOwner) {
            mViewDataBinding?.swipeContainer?.isRefreshing = false
        }

        mViewModel.readHighlight.observe(viewLifecycleOwner) {
            // The user is re-read from preferences on every event; with no stored user the tap
            // does nothing.
            userProfile = prefManager.userDetails
            userProfile?.let { user ->
                val userType = getUserType(user)
                // Only user types 1 and 2 may open the read-only view; for example, type 3 goes to
                // the subscription screen.
                if (userType != 1 && userType != 2)
                    SubscriptionDetailActivity.start(requireActivity())
                else {
                    startActivityForResult(
                        Intent(activity, DevotionDetailActivity::class.java).apply {
                            putExtra("devotion_id", it.id)
                            putExtra("is_read_only", true)
                        },
                        123
                    )
                    activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.nothing)
                }
            }
        }

        mViewModel.editHighlight.observe(viewLifecycleOwner) {

            userProfile = prefManager.userDetails
            userProfile?.let { user ->

                val userType = getUserType(user)
                // Editing is also allowed when categoryId is 1: a type-3 user opens the editor for
                // category 1 but gets the subscription screen for category 2.
                if (userType != 1 && userType != 2 && it.categoryId != 1)
                    SubscriptionDetailActivity.start(requireActivity())
                else {
                    startActivityForResult(
                        Intent(activity, DevotionDetailActivity::class.java).apply {
                            // Unlike the read path, no is_read_only extra is sent.
                            putExtra("devotion_id", it.id)
                        },
                        123
                    )
                    activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.nothing)
                }
            }
        }

        // Deletion happens only after "Yes"; "No" has no action, and the dialog is created with
        // false as its last argument.
        mViewModel.deleteHighlightEvent.observe(viewLifecycleOwner) {
            activity?.showAlertDialog(
                requireContext(),
                null,
                "Are you sure you want to delete this highlight?",
                "Yes",
                "No",
                {
                    // The stored total is cleared before deleting, as a refresh does, because the
                    // list's length will change.
                    endlessScrollListener.resetPreviousTotal()
                    mViewModel.deleteAllHighlights(it.id)
                },
                null,
                false
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and on every return to this screen, such as from the detail
        // activity, without the swipe flag.
        refreshHighlights(false)
    }
}
