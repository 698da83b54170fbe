/*
 * Shows one library archive's devotions in a two-column grid. It loads them page by page through
 * the view model and sends each tap either to a devotion screen or to the subscription screen. The
 * archive arrives as a serializable extra built by getInstance. Every onResume resets the offset
 * to 0 and fetches again, and the scroll listener raises the offset by 10 for each further page.
 * Live events from the view model drive navigation, and finish always reports back whether the
 * view model's refresh event fired.
 */
package com.app.storyteller.ui.dashboard.library.archives.archive_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityArchiveDetailsBinding
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailActivity
import com.app.storyteller.ui.dashboard.library.archives.LibraryArchive
import com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageActivity
import com.app.storyteller.ui.dashboard.library.canOpenDevotion
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailActivity
import com.app.storyteller.ui.user_module.login.User
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.viewModel

class ArchiveDetailsActivity :
    BaseActivity<ArchiveDetailsViewModel, ActivityArchiveDetailsBinding>() {

    private val mViewModel: ArchiveDetailsViewModel by viewModel()
    private lateinit var mBinding: ActivityArchiveDetailsBinding
    /**
     * Read lazily, so the intent is only touched after creation. When the extra is missing this is
     * null, and no load is ever started.
     */
    private val libraryArchive: LibraryArchive? by lazy {
        intent.getSerializableExtra(EXTRA_ARCHIVE) as LibraryArchive?
    }

    /**
     * Only the refreshList event sets this to true. finish sends it back as "isPurchased".
     */
    var isPurchased: Boolean = false

    /**
     * Scroll bookkeeping that every onScrolled call overwrites.
     */
    var visibleItemCount = 0
    var totalItemCount = 0
    var pastVisiblesItems = 0

    private var userProfile: User? = null

    override fun getBindingVariable(): Int = 16

    override fun getLayoutId(): Int = R.layout.activity_archive_details

    override fun getViewModel(): ArchiveDetailsViewModel {
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before setupToolbar and setupRecyclerView use mBinding, or the lateinit
        // access throws.
        mBinding = mViewDataBinding

        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)

        intent.getStringExtra(EXTRA_SERIES_TITLE)?.let { setupToolbar(it) }
        setupObservableListener()
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page each time the screen comes to the front, including on return
        // from a devotion or subscription screen.
        libraryArchive?.let {
            mViewModel.offset = 0
            mViewModel.getArchiveDetails(libraryArchive = it)
        }
    }

    private fun setupRecyclerView() {
        // The adapter starts empty and receives the view model.
        val adapter = MonthlyArchivesAdapter(arrayListOf(), mViewModel)

        val layoutManager = GridLayoutManager(this, 2)
        mBinding.rvDevotionList.layoutManager = layoutManager
        mBinding.rvDevotionList.adapter = adapter

        mBinding.rvDevotionList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                visibleItemCount = layoutManager.childCount
                totalItemCount = layoutManager.itemCount
                pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()
                Log.e("loadMore", "loading: ${mViewModel.loading}")
                Log.e("loadMore", "visibleItemCount: $visibleItemCount")
                Log.e("loadMore", "totalItemCount: $totalItemCount")
                Log.e("loadMore", "pastVisiblesItems: $pastVisiblesItems")

                // The loading flag is set before the request, so scroll events that arrive while a
                // page is in flight do not request it again.
                if (!mViewModel.loading) {
                    // Example: 10 items, 6 children on screen and the first visible position 4
                    // gives 6 + 4 >= 10, so the next page is requested if hasNext is true.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount && mViewModel.hasNext) {
                        Log.e("loadMore", "loadmore")
                        mViewModel.loading = true
                        mViewModel.offset += 10
                        libraryArchive?.let { mViewModel.getArchiveDetails(true, it) }
                    }
                }
            }
        })
    }

    private fun setupObservableListener() {
        mViewModel.singleDevotionClicked.observe(this, Observer {
            // The profile is read again from prefs on every tap. With no stored user, the tap does
            // nothing.
            userProfile = prefManager.userDetails

            if (userProfile != null) {
                // Allowed devotions open for result with request code 123. Others lead to the
                // subscription screen.
                if (canOpenDevotion(userProfile!!, it, false)) {
                    val intent = Intent(this, DevotionDetailActivity::class.java)
                    intent.putExtra("devotion_id", it.id)
                    startActivityForResult(intent, 123)

                    overridePendingTransition(R.anim.slide_in_up, R.anim.nothing)
                } else {
                    SubscriptionDetailActivity.start(this)
                }
            }

        })

        mViewModel.devotionImageClicked.observe(this, Observer {
            // The picture opens full page behind the same gate as the row.
            val user = prefManager.userDetails ?: return@Observer
            if (canOpenDevotion(user, it, false)) FullPageActivity.start(this, it)
            else SubscriptionDetailActivity.start(this)
        })

        mViewModel.refreshList.observe(this, Observer {
            isPurchased = true
            onBackPressed()
        })

        mViewModel.onToolbarLeftIconClicked.observe(this, Observer {
            onBackPressed()
        })
    }

    /**
     * Runs on every exit, including back presses, and always uses result code 123 rather than
     * RESULT_OK.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("isPurchased", isPurchased)
        setResult(123, intent)
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A reload happens only for request code 457 with RESULT_OK.
        if (requestCode == 457 && resultCode == RESULT_OK) {
            refreshList()
        }
    }

    private fun refreshList() {
        libraryArchive?.let {
            mViewModel.offset = 0
            mViewModel.getArchiveDetails(libraryArchive = it)
        }
    }

    private fun setupToolbar(title: String) {
        mBinding.includedToolbar.toolbarTitle.text = title
    }

    companion object {

        private const val EXTRA_ARCHIVE = "library_archive"
        private const val EXTRA_SERIES_TITLE = "series_title"

        fun getInstance(
            context: Context,
            devotionListTitle: String,
            libraryArchive: LibraryArchive
        ): Intent {
            val intent = Intent(context, ArchiveDetailsActivity::class.java)
            intent.putExtra(EXTRA_SERIES_TITLE, devotionListTitle)
            // The cast picks the Serializable overload of putExtra, which matches the
            // getSerializableExtra read in libraryArchive.
            intent.putExtra(EXTRA_ARCHIVE, libraryArchive as Serializable)
            return intent
        }
    }

}
