/*
 * Devotion search screen. Typed text starts a delayed search through SearchViewModel, results
 * appear in a list that loads more pages on scroll, and a tapped result opens either its detail
 * screen or the subscription screen. Paging state lives in the view model. A new query clears the
 * list and sets page to 1, while reaching the list end raises page until isLast is set. Taps come
 * back from the adapter through openDevotionEvent, which this fragment observes.
 */
package com.app.storyteller.ui.dashboard.search

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.databinding.FragmentSearchBinding
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailActivity
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailActivity
import com.app.storyteller.ui.user_module.login.User
import com.app.storyteller.utils.custom.EndlessRecyclerOnScrollListener
import com.app.storyteller.utils.getUserType
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : BaseFragment<SearchViewModel, FragmentSearchBinding>() {

    override fun getBindingVariable(): Int = 16

    override fun getLayoutId(): Int = R.layout.fragment_search

    private lateinit var mBinding: FragmentSearchBinding

    internal val mViewModel: SearchViewModel by viewModel()

    override fun getViewModel(): SearchViewModel = mViewModel

    private lateinit var mAdapter: SearchDevotionAdapter

    private lateinit var endlessScrollListener: EndlessRecyclerOnScrollListener

    private val prefManager: PrefsManager by inject()

    private var userProfile: User? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is expected to exist once the base class has created the view.
        mBinding = mViewDataBinding!!
        initView()
        initObservers()
    }

    private fun initView() {
        // One job is shared by all text changes, so each change cancels the search still pending
        // from the one before.
        var job: Job? = null
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Debounce typing: restart the pending search on every change
                job?.cancel()
                job = MainScope().launch {
                    // After 200 ms the cancel button shows for non-empty text. The search waits a
                    // further 1000 ms, so it runs 1.2 s after the last change.
                    delay(200L)
                    if (s != null) {
                        if (s.isNotEmpty()) {
                            mViewModel.cancelBtnVisibility.set(true)
                        } else {
                            mViewModel.cancelBtnVisibility.set(false)
                        }
                    }
                    delay(1000L)
                    // Clearing the list before fetching drops the old query's results.
                    mViewModel.devotionObservableList.clear()
                    // A new query starts again from its first page.
                    mViewModel.page = 1
                    // The scroll listener is reset along with page, so paging starts over for the
                    // new query.
                    endlessScrollListener.resetPreviousTotal()
                    mViewModel.searchDevotions()
                }
            }
        })
        mBinding.rvJournals.layoutManager = LinearLayoutManager(activity)
        mAdapter = SearchDevotionAdapter(arrayListOf(), mViewModel)
        mBinding.rvJournals.adapter = mAdapter
        // Asks for a further page only while isLast is false. page is raised before the call so
        // searchDevotions fetches the next page, for example page 2 after page 1.
        endlessScrollListener = object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                if(!mViewModel.isLast) {
                    mViewModel.page++
                    mViewModel.searchDevotions()
                }
            }
        }
        mBinding.rvJournals.addOnScrollListener(endlessScrollListener)
    }

    private fun initObservers() {
        // User details are read from prefs on each tap. With no stored user, the tap does nothing.
        mViewModel.openDevotionEvent.observe(viewLifecycleOwner, {devotions ->
            val userDetails = prefManager.userDetails
            userProfile = userDetails
            if(userDetails != null) {
                val userType = getUserType(userDetails)
                // User types 1 and 2 may open any devotion. Other users open one only when its
                // categoryId is 1. Otherwise they go to the subscription screen, so a type 3 user
                // tapping a devotion with categoryId 2 sees SubscriptionDetailActivity.
                if(userType == 1 || userType == 2) {
                    val intent = Intent(activity, DevotionDetailActivity::class.java)
                    intent.putExtra("devotion_id", devotions.id)
                    // The detail screen opens for a result with request code 123 and slides in
                    // from below.
                    startActivityForResult(intent, 123)
                    activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.nothing)
                } else if(devotions.categoryId != null && devotions.categoryId == 1) {
                    val intent = Intent(activity, DevotionDetailActivity::class.java)
                    intent.putExtra("devotion_id", devotions.id)
                    startActivityForResult(intent, 123)
                    activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.nothing)
                } else {
                    SubscriptionDetailActivity.start(requireActivity())
                }
            }
        })
    }
}
