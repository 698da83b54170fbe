/*
 * Shows one series as a two-column grid of devotions, with paging by an offset that the scroll
 * listener raises by 10 for each extra load. The intent extras supply the title, category id and
 * series type. The type is copied into the view model, and the adapter reads it there to choose
 * between showing the title or the date. onResume, swipe refresh and a 457 result with
 * purchase_status true all reload from offset zero. Taps on a card or its image reach this screen
 * as view model LiveData and are checked against the stored user before the devotion or its
 * full-page image opens.
 */
package com.app.storyteller.ui.dashboard.library.series.series_details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager

import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivitySeriesDetailsBinding
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailActivity
import com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageActivity
import com.app.storyteller.ui.dashboard.library.canOpenDevotion
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailActivity
import com.app.storyteller.ui.user_module.login.User
import com.app.storyteller.utils.custom.EndlessRecyclerOnScrollListener

import org.koin.androidx.viewmodel.ext.android.viewModel

class SeriesDetailsActivity : BaseActivity<SeriesDetailsViewModel, ActivitySeriesDetailsBinding>() {

    private val mViewModel: SeriesDetailsViewModel by viewModel()
    private lateinit var mBinding: ActivitySeriesDetailsBinding
    private lateinit var mAdapter: DevotionListRecyclerAdapter
    /**
     * Start index of the next page requested; it is set to 0 before any full reload and raised by
     * 10 for each scroll load.
     */
    private var offset: Int = 0
    private var userProfile : User?=null

    private lateinit var endlessScrollListener: EndlessRecyclerOnScrollListener

    lateinit var title:String
    lateinit var categoryId: String
    lateinit var seriesType: String

    companion object {
        /**
         * Builds the launch intent; its three extra keys must match the ones read in onCreate.
         */
        fun getInstance(context: Context, devotionListTitle: String, devotionListCategoryId: String, seriesType:String): Intent {
            return Intent(context, SeriesDetailsActivity::class.java).apply {
                putExtra("series_title", devotionListTitle)
                putExtra("devotion_list_category_id", devotionListCategoryId)
                putExtra("devotion_type", seriesType)
            }

        }

    }

    override fun getBindingVariable(): Int {
        return 16
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_series_details
    }

    override fun getViewModel(): SeriesDetailsViewModel {
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = getMViewDataBinding()

        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        // toString turns a missing extra into the text "null" instead of failing, so these
        // lateinit fields are always set.
        title = intent.getStringExtra("series_title").toString()
        categoryId = intent.getStringExtra("devotion_list_category_id").toString()
        seriesType = intent.getStringExtra("devotion_type").toString()
        // Must be set before any rows are bound, since each card reads it to choose between title
        // and date.
        mViewModel.seriesType=seriesType


        setupToolbar(title, R.drawable.ic_cross)
        setupObservableListener()
        // Creates endlessScrollListener, which onResume and swipe refresh later reset, so this
        // must run before onResume.
        setupDevotionListUi()
        setupSwipeToRefresh()

    }

    override fun onResume() {
        super.onResume()

        // Reloads from the first page on every return to the screen. Clearing the listener's
        // remembered total lets paging start again along with the list.
        offset = 0
        endlessScrollListener.resetPreviousTotal()
        mViewModel.getDevotionList(offset.toString(), categoryId)

    }

    private fun setupDevotionListUi() {

        val itemList = ArrayList<Devotions>()
        mAdapter = DevotionListRecyclerAdapter(itemList, mViewModel)
        mBinding.rvDevotionList.layoutManager = GridLayoutManager(this, 2
        )
        mBinding.rvDevotionList.adapter = mAdapter


        endlessScrollListener = object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // For example, the offset goes from 0 to 10 and then to 20. The third argument is
                // true here, and swipe refresh passes it by name as isSwipeToRefresh.
                offset += 10
                mViewModel.getDevotionList(offset.toString(),categoryId, true)
            }
        }
        mBinding.rvDevotionList.addOnScrollListener(endlessScrollListener)

    }
    private fun setupSwipeToRefresh(){
        mBinding.swipeContainer.setOnRefreshListener {
            offset=0
            endlessScrollListener.resetPreviousTotal()
            mViewModel.getDevotionList(offset.toString(),categoryId, isSwipeToRefresh = true)
        }

    }

    private fun setupObservableListener() {

        mViewModel.apply {

            showLoadMoreProgressBar.observe(this@SeriesDetailsActivity, {
                showLoadMorePb(it)
            })
            singleDevotionClicked.observe(this@SeriesDetailsActivity, {
                // Reads the stored user at the moment of the tap; with no user, the tap does
                // nothing.
                userProfile = prefManager.userDetails
                if(userProfile!=null){
                    // Unsubscribed users may only open devotions of category 1
                    if(!canOpenDevotion(userProfile!!, it, true)){
                        SubscriptionDetailActivity.start(this@SeriesDetailsActivity)
                        return@observe
                    }
                        // Opens the devotion by id with request code 123, sliding it in from
                        // below.
                        val intent = Intent(this@SeriesDetailsActivity, DevotionDetailActivity::class.java)
                        intent.putExtra("devotion_id", it.id)
                        startActivityForResult(intent, 123)
                        overridePendingTransition(R.anim.slide_in_up, R.anim.nothing)
                }

            })
            devotionImageClicked.observe(this@SeriesDetailsActivity, {
                // The picture opens full page behind the same gate as the row.
                val user = prefManager.userDetails ?: return@observe
                if (canOpenDevotion(user, it, true)) FullPageActivity.start(this@SeriesDetailsActivity, it)
                else SubscriptionDetailActivity.start(this@SeriesDetailsActivity)
            })
            swipeContainerProgress.observe(this@SeriesDetailsActivity, {
                mBinding.swipeContainer.isRefreshing=it
            })
            showErrorBlock.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Turns off pull-to-refresh while the error block is shown; a null value
                    // counts as hidden.
                    mBinding.swipeContainer.isEnabled = !(showErrorBlock.get()?:false)

                }
            })
            onToolbarLeftIconClicked.observe(this@SeriesDetailsActivity, {
                onBackPressed()
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a 457 result carrying purchase_status true reloads the list; every other result is
        // ignored.
        if (requestCode == 457 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if(data.getBooleanExtra("purchase_status", false)){
                    refreshList()
                }

            }
        }
    }

    /**
     * Unlike onResume and swipe refresh, this does not reset endlessScrollListener's total.
     */
    private fun refreshList(){
        offset=0
        mViewModel.getDevotionList(offset.toString(), categoryId)


    }


    private fun setupToolbar(title: String, icon: Int) {
        mBinding.includedToolbar.toolbarTitle.text = title
    }

    /**
     * Driven by showLoadMoreProgressBar; GONE also frees the bar's space when it is hidden.
     */
    private fun showLoadMorePb(show: Boolean) {
        if (show) {
            mBinding.pbLoadMore.visibility = View.VISIBLE
        } else {
            mBinding.pbLoadMore.visibility = View.GONE
        }
    }

}
