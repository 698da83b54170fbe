/*
 * Shows the paged archive list, with pull-to-refresh, load-more on scroll and an empty-state
 * message. The paging state (offset, tempChunk, loading, hasNext, archiveList) lives in
 * ArchiveViewModel. Before each fresh load this fragment sets offset back to 0 and clears
 * tempChunk. For load-more it raises offset by 10 and sets loading. Tapping an archive opens a
 * details screen for a result, and the list reloads from the start when that screen reports a
 * purchase.
 */
package com.app.storyteller.ui.dashboard.library.archives

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.databinding.FragmentArchiveBinding
import com.app.storyteller.ui.dashboard.library.archives.archive_details.ArchiveDetailsActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ArchiveFragment : BaseFragment<ArchiveViewModel, FragmentArchiveBinding>() {
    private lateinit var mBinding: FragmentArchiveBinding

    companion object {
        val TAG = "ArchiveFragment"
        fun newInstance(): ArchiveFragment = ArchiveFragment()
    }

    private val mViewModel: ArchiveViewModel by viewModel()
    // Generated data-binding variable id
    override fun getBindingVariable(): Int = 16

    override fun getLayoutId(): Int = R.layout.fragment_archive

    override fun getViewModel(): ArchiveViewModel = mViewModel


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = mViewDataBinding!!
        observableListener()
        setupRecyclerView()
        setupSwipeToRefresh()
    }

    /**
     * Fetches only while the list is empty, so returning to this tab keeps loaded pages. Under the
     * pager's resume behaviour this runs only when the archive tab is visible.
     */
    override fun onResume() {
        super.onResume()
        if (mViewModel.archiveList.isEmpty()) {
            mViewModel.offset = 0
            mViewModel.tempChunk.clear()
            mViewModel.getArchiveList()
        }
    }

    private fun setupSwipeToRefresh() {
        mBinding.swipeContainer.setOnRefreshListener {
            // A refresh restarts paging: offset goes back to 0 and tempChunk is cleared before the
            // request is made.
            mViewModel.offset = 0
            mViewModel.tempChunk.clear()
            mViewModel.getArchiveList(isRefresh = true)
        }
    }

    private fun setupRecyclerView() {
        val libraryArchiveListAdapter = LibraryArchiveListAdapter(
            requireContext(), arrayListOf(), mViewModel
        )

        val linearLayoutManager = LinearLayoutManager(context)

        mBinding.rvLibraryArchiveList.layoutManager = linearLayoutManager
        mBinding.rvLibraryArchiveList.isNestedScrollingEnabled = false
        mBinding.rvLibraryArchiveList.adapter = libraryArchiveListAdapter
        mBinding.rvLibraryArchiveList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {

            // Example: 5 rows visible, first visible position 5, 10 items in total. Then 5 + 5 >=
            // 10, so if hasNext is set, offset goes from 0 to 10 and the next chunk is requested.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                visibleItemCount = linearLayoutManager.childCount
                totalItemCount = linearLayoutManager.itemCount
                pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition()

                Log.e("loadMore", "loading: ${mViewModel.loading}")
                Log.e("loadMore", "visibleItemCount: $visibleItemCount")
                Log.e("loadMore", "totalItemCount: $totalItemCount")
                Log.e("loadMore", "pastVisiblesItems: $pastVisiblesItems")

                if (!mViewModel.loading && (visibleItemCount + pastVisiblesItems
                            >= totalItemCount) && mViewModel.hasNext
                ) {
                    Log.e("loadMore", "loadmore")
                    // Set before the request so that further scroll callbacks do not start
                    // duplicate loads until loading is false again.
                    mViewModel.loading = true
                    mViewModel.offset += 10
                    mViewModel.getArchiveList(isLoadMore = true)
                }
            }
        })
    }

    /**
     * Scroll metrics that are overwritten on every onScrolled call and used only by the load-more
     * check.
     */
    var pastVisiblesItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0


    private fun observableListener() {
        mViewModel.openArchiveDetailsPage.observe(viewLifecycleOwner, {
            // Request code 123 must match the check in onActivityResult.
            startActivityForResult(
                ArchiveDetailsActivity.getInstance(
                    requireContext(),
                    it.month, it
                ), 123
            )
        })

        mViewModel.swipeContainerProgress.observe(viewLifecycleOwner, {
            mBinding.swipeContainer.isRefreshing = it
        })

        // Switches between the list and the empty-list text, so exactly one of them is visible.
        mViewModel.emptyArchiveList.observe(viewLifecycleOwner, {
            if (it) {
                mBinding.rvLibraryArchiveList.visibility = View.GONE
                mBinding.tvEmptyList.visibility = View.VISIBLE
            } else {
                mBinding.rvLibraryArchiveList.visibility = View.VISIBLE
                mBinding.tvEmptyList.visibility = View.GONE
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data is ignored. After a purchase the list reloads from offset 0 with
        // tempChunk cleared, the same way as a fresh load.
        if (requestCode == 123 && data != null) {
            //Condition for success purchase

            if (data.hasExtra("isPurchased") && data.extras!!.getBoolean("isPurchased")) {
                mViewModel.offset = 0
                mViewModel.tempChunk.clear()
                mViewModel.getArchiveList()
            }
        }
    }
}
