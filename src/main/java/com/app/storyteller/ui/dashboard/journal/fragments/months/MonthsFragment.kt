/*
 * Shows journal entries grouped by month from MonthsJournalViewModel and reloads them from page 1
 * on every resume and swipe. initView builds the list with MonthsJournalAdapter and attaches a
 * scroll listener whose load-more step does nothing, so only refreshJournals requests data. A
 * tapped month arrives as openJournalList. The fragment then stores a title and a JournalIntent on
 * the activity-scoped DashboardViewModel and fires that view model's event to open the week detail
 * page. initView must run before refreshJournals, because refreshJournals resets the scroll
 * listener.
 */
package com.app.storyteller.ui.dashboard.journal.fragments.months

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.databinding.FragmentMonthsBinding
import com.app.storyteller.ui.dashboard.DashboardViewModel
import com.app.storyteller.ui.dashboard.journal.models.JournalIntent
import com.app.storyteller.utils.custom.EndlessRecyclerOnScrollListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MonthsFragment : BaseFragment<MonthsJournalViewModel, FragmentMonthsBinding>() {

    private val mViewModel: MonthsJournalViewModel by viewModel()
    /**
     * Scoped to the host activity, so the activity sees this same instance and the values written
     * below.
     */
    private val activityViewModel: DashboardViewModel by sharedViewModel()
    private lateinit var mAdapter: MonthsJournalAdapter
    private lateinit var endlessScrollListener: EndlessRecyclerOnScrollListener

    companion object {

        val TAG = "MonthsFragment"
        fun newInstance(): MonthsFragment {
            return MonthsFragment()
        }
    }

    override fun getBindingVariable(): Int = 16
    override fun getLayoutId(): Int = R.layout.fragment_months
    override fun getViewModel(): MonthsJournalViewModel = mViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupSwipeToRefresh()
        initObservers()
    }

    private fun initView() {
        mViewDataBinding!!.apply {
            rvMonths.layoutManager = LinearLayoutManager(activity)
            mAdapter = MonthsJournalAdapter(ArrayList(), mViewModel, true)
            rvMonths.adapter = mAdapter
            // Attached so that refreshJournals has a listener to reset. Scrolling requests no
            // further pages here.
            endlessScrollListener = object : EndlessRecyclerOnScrollListener() {
                override fun onLoadMore() {}
            }
            rvMonths.addOnScrollListener(endlessScrollListener)
        }
    }

    private fun initObservers() {
        // The tapped month's weeks open in the week detail page, as from the month detail page.
        mViewModel.openJournalList.observe(viewLifecycleOwner) {
            // The title is the row's month_name and year joined by a space.
            activityViewModel.weekJournalTitle = "${it.month_name} ${it.year}"
            // The tapped row's month and year fill the last two positions of the filter.
            activityViewModel.weekJournalType = JournalIntent(0, 0, 1, 0, "", it.month, it.year)
            // Fired after both fields are set, so whatever observes the event reads the new title
            // and filter.
            activityViewModel.openWeekDetailsPageFromJournalFragment.call()
        }
        mViewModel.swipeRefreshProgress.observe(viewLifecycleOwner) {
            // Any emission ends the swipe spinner.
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
        mViewModel.journalObservableList.clear()
        mViewModel.page = 1
        // Needs the lateinit listener, so this relies on initView having run in onViewCreated
        // before onResume.
        endlessScrollListener.resetPreviousTotal()
        mViewModel.getMonthlyJournal()
    }
}
