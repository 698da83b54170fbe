/*
 * Shows the weeks of one journal period and opens the day list for a tapped week. On creation it
 * copies the week filter from the activity-scoped DashboardViewModel into its own view model,
 * builds the toolbar and RecyclerView, starts the first load, then wires swipe refresh and
 * observers. initView must run before refreshJournals because refreshJournals uses the lateinit
 * scroll listener. Navigation works by writing fields on the shared view model and then firing its
 * event.
 */
package com.app.storyteller.ui.dashboard.journal.fragments.weeks

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.databinding.FragmentWeekDetailBinding
import com.app.storyteller.ui.dashboard.DashboardViewModel
import com.app.storyteller.ui.dashboard.journal.models.JournalIntent
import com.app.storyteller.utils.custom.EndlessRecyclerOnScrollListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WeekDetailFragment :
    BaseFragment<WeeksJournalViewModel, FragmentWeekDetailBinding>() {

    private val mViewModel: WeeksJournalViewModel by inject()
    /**
     * Activity-scoped, so the values written here are visible to the other fragments of the
     * dashboard.
     */
    private val activityViewModel: DashboardViewModel by sharedViewModel()
    private lateinit var mAdapter: WeeksJournalAdapter
    private lateinit var endlessScrollListener: EndlessRecyclerOnScrollListener

    override fun getViewModel() = mViewModel

    // Data binding variable id
    override fun getBindingVariable() = 16

    override fun getLayoutId() = R.layout.fragment_week_detail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copied before refreshJournals starts the first fetch.
        mViewModel.journalType = activityViewModel.weekJournalType
        // Must precede refreshJournals, which touches endlessScrollListener; reversing the order
        // throws UninitializedPropertyAccessException.
        initView()
        refreshJournals()
        setupSwipeToRefresh()
        initObservers()
    }

    private fun initView() {
        mViewDataBinding!!.includedToolbar.toolbarTitle.setText(activityViewModel.weekJournalTitle)
        mViewDataBinding!!.includedToolbar.btnBack.setOnClickListener {
            activityViewModel.popBackStack.call()
        }
        mViewDataBinding!!.rvWeeks.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = WeeksJournalAdapter(arrayListOf(), mViewModel)
        mViewDataBinding!!.rvWeeks.adapter = mAdapter
        // Kept only so refreshJournals can call resetPreviousTotal on it.
        endlessScrollListener = object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {} // No pagination on this screen
        }
        mViewDataBinding!!.rvWeeks.addOnScrollListener(endlessScrollListener)
    }

    private fun initObservers() {
        mViewModel.apply {
            // Builds the day-list filter from the tapped week's week_start, month and year and
            // stores it with a formatted title on the shared view model.
            openJournalList.observe(viewLifecycleOwner, {
                activityViewModel.dayJournalTitle = mViewModel.getFormattedTitle(it)
                activityViewModel.dayJournalType = JournalIntent(
                    0,
                    0,
                    1,
                    0,
                    it.week_start,
                    it.month,
                    it.year
                )
                // Fired last so the receiver reads the title and filter that were just set.
                activityViewModel.openJournalListPageFromWeekFragment.call()
            })
            // Any emitted value stops the spinner; the value itself is ignored.
            swipeRefreshProgress.observe(viewLifecycleOwner) {
                mViewDataBinding!!.swipeContainer.isRefreshing = false
            }
        }
    }

    private fun setupSwipeToRefresh() {
        mViewDataBinding!!.swipeContainer.setOnRefreshListener {
            refreshJournals()
        }
    }

    /**
     * Clearing the list and resetting the page and scroll state first means the fetch starts from
     * an empty list.
     */
    private fun refreshJournals() {
        mViewModel.journalObservableList.clear()
        mViewModel.page = 1
        endlessScrollListener.resetPreviousTotal()
        mViewModel.getParticularMonthWeeklyJournal()
    }


}
