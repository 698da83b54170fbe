/*
 * Shows yearly journal entries in a RecyclerView with swipe to refresh, backed by
 * YearsJournalViewModel and a DashboardViewModel shared with the activity. onViewCreated sets up
 * the list, the refresh listener and the observers. Every onResume or swipe clears the list and
 * reloads from page 1. Tapping a year goes through the shared view model to open the month details
 * page.
 */
package com.app.storyteller.ui.dashboard.journal.fragments.year

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.databinding.FragmentYearsBinding
import com.app.storyteller.ui.dashboard.DashboardViewModel
import com.app.storyteller.ui.dashboard.journal.models.JournalIntent
import com.app.storyteller.utils.custom.EndlessRecyclerOnScrollListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class YearsFragment : BaseFragment<YearsJournalViewModel, FragmentYearsBinding>() {


    private val mViewModel: YearsJournalViewModel by viewModel()
    private lateinit var mAdapter: YearsJournalAdapter
    private lateinit var endlessScrollListener: EndlessRecyclerOnScrollListener

    private val activityViewModel: DashboardViewModel by sharedViewModel()

    companion object {

        val TAG = "YearsFragment"
        fun newInstance(): YearsFragment {
            return YearsFragment()
        }
    }

    override fun getBindingVariable(): Int {
        return 16
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_years
    }

    override fun getViewModel(): YearsJournalViewModel {
        return mViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView has to run first because it assigns the lateinit endlessScrollListener, which
        // refreshJournals uses when reached from onResume or a swipe.
        initView()
        setupSwipeToRefresh()
        initObservers()
    }

    private fun initView() {
        mViewDataBinding!!.apply {
            rvYears.layoutManager = LinearLayoutManager(activity)
            mAdapter = YearsJournalAdapter(ArrayList(), mViewModel)
            rvYears.adapter = mAdapter
            endlessScrollListener =
                object : EndlessRecyclerOnScrollListener() {
                    override fun onLoadMore() {
                    }
                }
            rvYears.addOnScrollListener(endlessScrollListener)
        }
    }

    private fun initObservers() {
        mViewModel.openJournalList.observe(viewLifecycleOwner){
            // The month request and the title are stored on the shared view model before
            // openMonthDetailsPage fires, so whatever handles that event reads the values for the
            // tapped year.
            activityViewModel.monthJournalType = JournalIntent(all_month = 1, year = it.year)
            activityViewModel.monthJournalTitle = it.year.toString()
            activityViewModel.openMonthDetailsPage.call()
        }
        mViewModel.swipeRefreshProgress.observe(viewLifecycleOwner){
            // The posted value is ignored, so any emission stops the refresh spinner.
            mViewDataBinding?.swipeContainer?.isRefreshing = false
        }

    }

    override fun onResume() {
        super.onResume()
        refreshJournals()
    }


    private fun setupSwipeToRefresh() {
        mViewDataBinding?.swipeContainer?.setOnRefreshListener {
            refreshJournals()
        }
    }


    private fun refreshJournals() {
        // Resets the list, the page and the scroll listener together so the reload starts from an
        // empty first page.
        mViewModel.journalObservableList.clear()
        mViewModel.page = 1
        endlessScrollListener.resetPreviousTotal()
        mViewModel.getYearlyJournals()
    }


}
