/*
 * Loads series through SeriesRepository and publishes them to bound views: seriesListObservable
 * for the list, the single events for progress indicators and row clicks, and showErrorBlock with
 * errText for a failed first page. getSeriesList records the search term so reloadData can repeat
 * the first page of the same search.
 */
package com.app.storyteller.ui.dashboard.library.series

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import kotlinx.coroutines.launch

/**
 * Pages of ten series; a first page or a new search replaces the list, a load-more appends.
 */
class SeriesViewModel(private val mRepository: SeriesRepository) : BaseViewModel() {

    val seriesListObservable = ObservableArrayList<Series>()
    val showSeriesDetailList = SingleLiveEvent<Series>()
    val showLoadMoreProgressBar = SingleLiveEvent<Boolean>()
    val swipeContainerProgress = SingleLiveEvent<Boolean>()
    val showErrorBlock = ObservableBoolean(false)
    val errText = ObservableField<String>()
    private var searchTerm = ""

    fun getSeriesList(
        offset: String,
        searchTerm: String = "",
        isLoadMore: Boolean = false,
        isSwipe: Boolean = false
    ) {
        // Stored before the request starts so a retry from the error block repeats this search.
        this.searchTerm = searchTerm
        viewModelScope.launch {
            // A load-more shows the footer bar, a swipe shows none of its own, and any other load
            // shows the full loading state; all three are cleared once the reply arrives.
            if (isLoadMore) showLoadMoreProgressBar.value = true
            else if (!isSwipe) showLoading.value = true
            val response = mRepository.getSeriesList(offset, searchTerm)
            showLoading.value = false
            showLoadMoreProgressBar.value = false
            swipeContainerProgress.value = false
            when (response.status) {
                Status.SUCCESS -> {
                    showErrorBlock.set(false)
                    if (!isLoadMore) seriesListObservable.clear()
                    response.data?.categories?.let { seriesListObservable.addAll(it) }
                }
                Status.ERROR -> {
                    // A failed load-more keeps the list shown and only warns; a failed first page
                    // swaps in the error block.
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

    fun onSeriesClicked(series: Series) {
        showSeriesDetailList.value = series
    }

    fun reloadData() {
        showErrorBlock.set(false)
        getSeriesList("0", searchTerm)
    }
}
