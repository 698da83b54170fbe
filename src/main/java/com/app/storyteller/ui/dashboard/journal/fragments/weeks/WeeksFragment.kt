/*
 * Shows the user's journal entries grouped by week, in a vertical list fed by
 * WeeksJournalViewModel. onViewCreated builds the list, swipe-to-refresh and the observers, in
 * that order. onResume and each swipe clear the view model's list and reload from page 1. Tapping
 * a week stores a title and a JournalIntent on the activity-scoped DashboardViewModel and fires
 * its event, and the dashboard then opens the journal list page.
 */
package com.app.storyteller.ui.dashboard.journal.fragments.weeks

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.databinding.FragmentWeeksBinding
import com.app.storyteller.ui.dashboard.DashboardViewModel
import com.app.storyteller.ui.dashboard.journal.models.JournalIntent
import com.app.storyteller.utils.custom.EndlessRecyclerOnScrollListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WeeksFragment : BaseFragment<WeeksJournalViewModel, FragmentWeeksBinding>() {

    private val mViewModel: WeeksJournalViewModel by viewModel()
    /**
     * Scoped to the hosting activity, so the title and intent set here can still be read when the
     * dashboard opens the list page.
     */
    private val activityViewModel: DashboardViewModel by sharedViewModel()
    private lateinit var mAdapter: WeeksJournalAdapter
    private lateinit var endlessScrollListener: EndlessRecyclerOnScrollListener

    companion object {

        val TAG = "WeeksFragment"
        fun newInstance(): WeeksFragment {
            return WeeksFragment()
        }
    }

    override fun getBindingVariable(): Int = 16
    override fun getLayoutId(): Int = R.layout.fragment_weeks
    override fun getViewModel(): WeeksJournalViewModel = mViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before anything calls refreshJournals, because it creates the lateinit
        // endlessScrollListener that refreshJournals resets; onResume comes after onViewCreated,
        // so the order holds.
        initView()
        setupSwipeToRefresh()
        initObservers()
    }

    private fun initView() {
        mViewDataBinding!!.apply {
            rvWeeks.layoutManager = LinearLayoutManager(activity)
            mAdapter = WeeksJournalAdapter(arrayListOf(), mViewModel)
            rvWeeks.adapter = mAdapter
            endlessScrollListener = object : EndlessRecyclerOnScrollListener() {
                override fun onLoadMore() {}
            }
            rvWeeks.addOnScrollListener(endlessScrollListener)
        }
    }

    private fun initObservers() {
        // The tapped week's entries open in the journal list, as from the week detail page.
        mViewModel.openJournalList.observe(viewLifecycleOwner) {
            // Uses the same getFormattedTitle as the adapter, so the opened page is headed with
            // the text of the tapped row.
            activityViewModel.dayJournalTitle = mViewModel.getFormattedTitle(it)
            activityViewModel.dayJournalType = JournalIntent(0, 0, 1, 0, it.week_start, it.month, it.year)
            // The event fires only after both fields are set, so whatever reads them on the event
            // sees this week's values.
            activityViewModel.openJournalListPageFromJournalFragment.call()
        }
        mViewModel.swipeRefreshProgress.observe(viewLifecycleOwner) {
            // Any emission stops the spinner, whatever value it carries.
            mViewDataBinding?.swipeContainer?.isRefreshing = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment returns to the foreground, so entries changed on other
        // pages show up.
        refreshJournals()
    }

    private fun setupSwipeToRefresh() {
        mViewDataBinding?.swipeContainer?.setOnRefreshListener {
            refreshJournals()
        }
    }

    private fun refreshJournals() {
        // Clearing the list, going back to page 1 and resetting the scroll listener's previous
        // total together make the load start over, instead of adding to the old rows.
        mViewModel.journalObservableList.clear()
        mViewModel.page = 1
        endlessScrollListener.resetPreviousTotal()
        mViewModel.getWeeklyJournals()
    }
}
