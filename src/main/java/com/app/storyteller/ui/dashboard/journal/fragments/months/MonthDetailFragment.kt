/*
 * Shows the months of one journal as a swipe-to-refresh list, taking its title and journal type
 * from the activity-scoped dashboard view model. On view creation it copies the journal type into
 * its own view model, builds the toolbar and list, and loads page one. A swipe repeats the same
 * reset and load. Choosing a month writes a week title and week intent into the shared view model
 * and fires the event that opens week details.
 */
package com.app.storyteller.ui.dashboard.journal.fragments.months

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.databinding.FragmentMonthDetailBinding
import com.app.storyteller.ui.dashboard.DashboardViewModel
import com.app.storyteller.ui.dashboard.journal.models.JournalIntent
import com.app.storyteller.utils.custom.EndlessRecyclerOnScrollListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MonthDetailFragment : BaseFragment<MonthsJournalViewModel, FragmentMonthDetailBinding>() {

    private val mViewModel: MonthsJournalViewModel by inject()

    // Always get activity scoped shared VM
    private val activityViewModel: DashboardViewModel by sharedViewModel(from = { activity as ViewModelStoreOwner })

    private lateinit var endlessScrollListener: EndlessRecyclerOnScrollListener

    override fun getBindingVariable(): Int = 16

    override fun getLayoutId(): Int = R.layout.fragment_month_detail

    override fun getViewModel(): MonthsJournalViewModel = mViewModel

    companion object {
        val TAG = "MonthDetailFragment"
        fun newInstance(): MonthDetailFragment {
            return MonthDetailFragment()
        }
    }

    private lateinit var mAdapter: MonthsJournalAdapter

    // -------------------------
    // LIFECYCLE
    // -------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set shared journal type
        mViewModel.journalType = activityViewModel.monthJournalType

        // Must run before refreshJournals, which resets endlessScrollListener, a lateinit set only
        // in initView; reversing the order would throw on the uninitialized property.
        initView()
        refreshJournals()
        setupSwipeToRefresh()
        initObservers()
    }

    private fun initView() {
        mViewDataBinding!!.includedToolbar.toolbarTitle.text =
            activityViewModel.monthJournalTitle
        mViewDataBinding!!.includedToolbar.btnBack.setOnClickListener {
            activityViewModel.popBackStack.call()
        }

        mViewDataBinding!!.rvMonths.layoutManager = LinearLayoutManager(context)
        mAdapter = MonthsJournalAdapter(ArrayList(), mViewModel, false)
        mViewDataBinding!!.rvMonths.adapter = mAdapter

        endlessScrollListener = object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {

            }
        }
        mViewDataBinding!!.rvMonths.addOnScrollListener(endlessScrollListener)
    }

    private fun initObservers() {
        mViewModel.openJournalList.observe(viewLifecycleOwner) {
            // Title is the month name and year joined by one space; the intent carries that month
            // and year.
            activityViewModel.weekJournalTitle = "${it.month_name} ${it.year}"
            activityViewModel.weekJournalType = JournalIntent(
                0, 0, 1, 0, "", it.month, it.year
            )
            activityViewModel.openWeekDetailsPageFromMonthFragment.call()
        }
        mViewModel.swipeRefreshProgress.observe(viewLifecycleOwner) {
            // Any emission stops the spinner, whatever its value, so the observed value is
            // ignored.
            mViewDataBinding!!.swipeContainer.isRefreshing = false
        }
    }

    // -------------------------
    // SWIPE REFRESH
    // -------------------------
    private fun setupSwipeToRefresh() {
        mViewDataBinding!!.swipeContainer.setOnRefreshListener {
            refreshJournals()
        }
    }

    // -------------------------
    // DATA REFRESHING
    // -------------------------
    private fun refreshJournals() {
        // Emptying the list and restarting at page 1 makes a refresh replace the rows rather than
        // append to them.
        mViewModel.journalObservableList.clear()
        mViewModel.page = 1
        // Resets the listener's remembered item total so its count matches the now-empty list
        // rather than the previous load.
        endlessScrollListener.resetPreviousTotal()
        mViewModel.getParticularYearMonthlyJournal()
    }
}
