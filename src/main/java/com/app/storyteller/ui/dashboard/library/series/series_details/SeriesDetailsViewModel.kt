/*
 * Holds one series' devotion list for its screen. getDevotionList fetches a page through
 * SeriesDetailsRepository, updates devotionListObservable and the progress, empty and error flags,
 * and remembers categoryId and isLast for later calls. reloadData retries the first page of the
 * remembered category, and row clicks leave through singleDevotionClicked. The empty block fields
 * are filled only when the list is empty after a successful reply.
 */
package com.app.storyteller.ui.dashboard.library.series.series_details

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.app.storyteller.R
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.utils.DateUtils
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import kotlinx.coroutines.launch

/**
 * Pages of ten devotions of one series. A series with none yet shows when the next one comes
 * (available_date) and its upcoming picture.
 */
class SeriesDetailsViewModel(
    private val application: Application,
    val mRepository: SeriesDetailsRepository,
    val prefManager: PrefsManager
) : BaseViewModel() {

    var seriesType: String = ""
    val devotionListObservable = ObservableArrayList<Devotions>()
    val showLoadMoreProgressBar = SingleLiveEvent<Boolean>()
    val swipeContainerProgress = SingleLiveEvent<Boolean>()
    val singleDevotionClicked = SingleLiveEvent<Devotions>()
    val devotionImageClicked = SingleLiveEvent<Devotions>()
    val emptyMessage = ObservableField<String>()
    val upcomingImage = ObservableField<String>()
    val upcomingImageVisible = ObservableBoolean(false)
    val date = ObservableField<String>()
    val showEmptyBlock = ObservableBoolean(false)
    val showErrorBlock = ObservableBoolean(false)
    val errText = ObservableField<String>()
    private var categoryId = ""
    /**
     * Set from each successful reply; only a load-more reads it, so a first page or a reload
     * always fetches.
     */
    private var isLast = false

    fun getDevotionList(
        offset: String,
        categoryId: String,
        isLoadMore: Boolean = false,
        isSwipeToRefresh: Boolean = false
    ) {
        // Past the last page a load-more has nothing to fetch.
        if (isLoadMore && isLast) return
        // Kept so reloadData can retry the same series after an error.
        this.categoryId = categoryId
        viewModelScope.launch {
            // Load-more uses the footer bar, swipe-to-refresh uses its own indicator, and any
            // other call uses the full loading state; all three are reset after the reply.
            if (isLoadMore) showLoadMoreProgressBar.value = true
            else if (!isSwipeToRefresh) showLoading.value = true
            val response = mRepository.getDevotionList(offset, categoryId)
            showLoading.value = false
            showLoadMoreProgressBar.value = false
            swipeContainerProgress.value = false
            when (response.status) {
                Status.SUCCESS -> {
                    val data = response.data
                    // Any value but 1, or a missing body, counts as more pages to come.
                    isLast = data?.isLast == 1
                    showErrorBlock.set(false)
                    if (!isLoadMore) devotionListObservable.clear()
                    data?.devotions?.let { devotionListObservable.addAll(it) }
                    // Judged on the whole list after the update, so a load-more that returns
                    // nothing on a non-empty list does not show the empty block.
                    val empty = devotionListObservable.isEmpty()
                    if (empty) {
                        emptyMessage.set(application.getString(R.string.string_series_empty))
                        date.set(data?.availableDate?.let {
                            // A yyyy-MM-dd date is shown with the full month name, a zero-padded
                            // day and the year; a missing date leaves the field null.
                            DateUtils.changeFormat("yyyy-MM-dd", "MMMM dd, yyyy", it)
                        })
                        upcomingImage.set(data?.upcomingImage)
                        // The picture is shown only for a non-null, non-empty value.
                        upcomingImageVisible.set(!data?.upcomingImage.isNullOrEmpty())
                    }
                    showEmptyBlock.set(empty)
                }
                Status.ERROR -> {
                    if (isLoadMore) {
                        showWarning(response.message ?: "")
                    } else {
                        errText.set(response.message)
                        showErrorBlock.set(true)
                    }
                }
                else -> {}
            }
        }
    }

    fun onSingleDevotionClicked(devotion: Devotions) {
        singleDevotionClicked.value = devotion
    }

    fun reloadData() {
        showErrorBlock.set(false)
        getDevotionList("0", categoryId)
    }
}
