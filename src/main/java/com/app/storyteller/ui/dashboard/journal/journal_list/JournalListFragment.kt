/*
 * Shows a paged list of journals for the journal type chosen in the shared DashboardViewModel.
 * onViewCreated sets that type, builds the adapter and an endless-scroll listener, loads page one,
 * wires swipe-to-refresh and then observes view-model events. Row taps and the begin button open
 * the detail and new-journal screens for a result, and a matching result reloads from page one.
 * Paging state (page, isLast and the observable list) lives in JournalListViewModel, and
 * refreshJournals resets it together.
 */
package com.app.storyteller.ui.dashboard.journal.journal_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.databinding.FragmentJournalListBinding
import com.app.storyteller.ui.dashboard.DashboardViewModel
import com.app.storyteller.ui.dashboard.journal.journal_detail.JournalDetailActivity
import com.app.storyteller.ui.dashboard.journal.models.Journal
import com.app.storyteller.ui.dashboard.journal.new_journal.NewJournalActivity
import com.app.storyteller.utils.custom.EndlessRecyclerOnScrollListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class JournalListFragment: BaseFragment<JournalListViewModel, FragmentJournalListBinding>() {

    /**
     * viewModel() gives this fragment its own instance. sharedViewModel() returns the instance
     * scoped to the hosting activity, which supplies the journal type, the title and the
     * back-navigation event.
     */
    private val mViewModel: JournalListViewModel by viewModel()
    private val activityViewModel: DashboardViewModel by sharedViewModel()

    private lateinit var mAdapter: JournalListAdapter
    private lateinit var endlessScrollListener: EndlessRecyclerOnScrollListener;
    override fun getLayoutId()= R.layout.fragment_journal_list
    override fun getBindingVariable()= 16
    override fun getViewModel(): JournalListViewModel = mViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel?.journalType=activityViewModel.dayJournalType
        // initView must run before refreshJournals. refreshJournals calls resetPreviousTotal on
        // the lateinit endlessScrollListener, which would throw if it were not yet assigned.
        initView()
        refreshJournals()
        setupSwipeToRefresh()
        initObservers()
    }


    private fun initView(){
        mViewDataBinding!!.apply {
            includedToolbar.toolbarTitle.text=activityViewModel.dayJournalTitle
            includedToolbar.btnBack.setOnClickListener {
                activityViewModel.popBackStack.call()
            }
            rvJournals.layoutManager = LinearLayoutManager(requireContext())
            mAdapter = JournalListAdapter(ArrayList(),mViewModel)
            rvJournals.adapter = mAdapter

            endlessScrollListener = object : EndlessRecyclerOnScrollListener() {
                override fun onLoadMore() {
                    // Pages advance only while isLast is false. After a refresh, page is 1, so the
                    // first load-more requests page 2.
                    if(!mViewModel.isLast) {
                        mViewModel.page++
                        mViewModel.progressbarVisibility.set(true)
                        mViewModel.getJournals()
                    }
                }
            }
            rvJournals.addOnScrollListener(endlessScrollListener)
        }
    }

    private fun initObservers() {
        mViewModel.openJournalDetail.observe(viewLifecycleOwner,{ journal: Journal ->
            val intent = Intent(context, JournalDetailActivity::class.java)
            intent.putExtra("journal", journal as Parcelable)
            // Request code 501 is matched in onActivityResult. The cast requires Journal to be
            // Parcelable, or it throws.
            startActivityForResult(intent,501)
            requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.nothing)

        })
        mViewModel.addJournalEvent.observe(viewLifecycleOwner,{
            startActivityForResult(Intent(context,NewJournalActivity::class.java),502)
        })
        mViewModel.swipeRefreshProgress.observe(viewLifecycleOwner,{
            // Any emission stops the refresh spinner, whatever value it carries.
            mViewDataBinding!!.swipeContainer.isRefreshing = false
        })
    }
    private fun setupSwipeToRefresh() {
        mViewDataBinding!!.swipeContainer.setOnRefreshListener {
            mViewModel.journalObservableList.clear()
            refreshJournals()
        }
    }
    private fun refreshJournals(){
        // The list is cleared and page is set back to 1 before fetching, so the reload starts from
        // the first page. The scroll listener is reset in the same step as the page number.
        mViewModel?.journalObservableList?.clear()
        mViewModel?.page = 1
        endlessScrollListener.resetPreviousTotal()
        mViewModel?.getJournals()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list reloads only when the opened screen returns RESULT_OK with its flag extra set
        // to true or an edited journal. 501 is the detail screen and 502 the new-journal screen.
        if(requestCode==501&&resultCode== Activity.RESULT_OK&&data!=null)
        {
            // A detail result qualifies if it sets the delete flag or carries a journal extra.
            if(data.getBooleanExtra("journal_delete",false)||data.hasExtra("journal")){
                refreshJournals()
            }
        }
        if(requestCode==502&&resultCode== Activity.RESULT_OK&&data!=null)
        {
            // A new-journal result reloads only when journal_created is true. A missing extra
            // counts as false.
            if(data.getBooleanExtra("journal_created",false)){
                refreshJournals()
            }
        }
    }
}
