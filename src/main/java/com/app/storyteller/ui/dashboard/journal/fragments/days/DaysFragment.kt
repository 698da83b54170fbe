/*
 * Shows every journal entry in a paged list driven by DaysJournalViewModel. initView wires the
 * RecyclerView to DaysJournalAdapter and to a scroll listener that asks for the next page until
 * isLast is true. refreshJournals starts over from page 1 on each resume and on each swipe. It
 * clears the list and resets the scroll listener. The observers turn view-model events into
 * activity launches and stop the swipe spinner.
 */
package com.app.storyteller.ui.dashboard.journal.fragments.days

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.databinding.FragmentDaysBinding
import com.app.storyteller.ui.dashboard.journal.journal_detail.JournalDetailActivity
import com.app.storyteller.ui.dashboard.journal.new_journal.NewJournalActivity
import com.app.storyteller.utils.custom.EndlessRecyclerOnScrollListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class DaysFragment : BaseFragment<DaysJournalViewModel, FragmentDaysBinding>() {

    private val mViewModel: DaysJournalViewModel by viewModel()
    private lateinit var mAdapter: DaysJournalAdapter
    private lateinit var endlessScrollListener: EndlessRecyclerOnScrollListener

    companion object {

        val TAG = "DaysFragment"
        fun newInstance(): DaysFragment {
            return DaysFragment()
        }
    }

    override fun getBindingVariable(): Int = 16
    override fun getLayoutId(): Int = R.layout.fragment_days
    override fun getViewModel(): DaysJournalViewModel = mViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupSwipeToRefresh()
        initObservers()
    }

    private fun initView() {
        mViewDataBinding!!.apply {
            rvDays.layoutManager = LinearLayoutManager(activity)
            // Passing mViewModel lets each row post its open and add events back to the view model
            // that this fragment observes.
            mAdapter = DaysJournalAdapter(ArrayList(), mViewModel)
            rvDays.adapter = mAdapter
            endlessScrollListener = object : EndlessRecyclerOnScrollListener() {
                override fun onLoadMore() {
                    // Stops paging once a response reports its current page equal to its last
                    // page.
                    if (!mViewModel.isLast) {
                        // The page is raised before the request because getJournals reads page
                        // when it runs. The progress bar stays visible until the response clears
                        // it.
                        mViewModel.page++
                        mViewModel.progressbarVisibility.set(true)
                        mViewModel.getJournals()
                    }
                }
            }
            rvDays.addOnScrollListener(endlessScrollListener)
        }
    }

    private fun initObservers() {
        // Entries opened, added, edited or deleted from here show on return through onResume.
        mViewModel.openJournalDetail.observe(viewLifecycleOwner) {
            JournalDetailActivity.start(requireContext(), it)
        }
        mViewModel.addJournalEvent.observe(viewLifecycleOwner) {
            NewJournalActivity.start(requireContext())
        }
        mViewModel.swipeRefreshProgress.observe(viewLifecycleOwner) {
            // Any emitted value stops the spinner, and the Boolean itself is ignored.
            mViewDataBinding?.swipeContainer?.isRefreshing = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first one, so the list is first filled here
        // rather than in onViewCreated.
        refreshJournals()
    }

    private fun setupSwipeToRefresh() {
        mViewDataBinding?.swipeContainer?.setOnRefreshListener {
            refreshJournals()
        }
    }

    private fun refreshJournals() {
        // Cleared first because getJournals appends each page rather than replacing the list.
        // Without this, every resume would duplicate the entries.
        mViewModel.journalObservableList.clear()
        mViewModel.page = 1
        // Needs the lateinit listener, so this relies on initView having run in onViewCreated,
        // which comes before onResume.
        endlessScrollListener.resetPreviousTotal()
        mViewModel.getJournals()
    }
}
