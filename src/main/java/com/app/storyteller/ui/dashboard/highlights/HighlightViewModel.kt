/*
 * Loads devotion entries and their highlights from HighlightRepository one page at a time into an
 * observable list that the bound view shows. It also turns delete requests into repository calls
 * that are followed by a reload. getHighlights picks a loading indicator from its two flags. On
 * success it sets isLast and emptyList and replaces or extends the list; on error or exception it
 * clears every indicator and shows a warning. The caller sets page before each getHighlights call,
 * and both delete paths reset it to 1 before reloading. HighlightsAdapter reports row taps and
 * menu choices through editHighlight and deleteHighlightEvent.
 */
package com.app.storyteller.ui.dashboard.highlights

import android.content.res.Resources

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope

import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import com.app.storyteller.utils.extensions.handleException

import kotlinx.coroutines.launch

class HighlightViewModel(
        private val resources: Resources,
        internal val mRepository: HighlightRepository
) : BaseViewModel() {

    // True once the loaded page is the last page reported by the server
    var isLast: Boolean = false
        private set
    var devotionObservableList: ObservableArrayList<Devotions> = ObservableArrayList()
    val progressbarVisibility = ObservableBoolean(false)
    val swipeRefreshProgress = SingleLiveEvent<Boolean>()
    var emptyList = ObservableBoolean(false)
    var page = 1
    val readHighlight = SingleLiveEvent<Devotions>()
    val editHighlight = SingleLiveEvent<Devotions>()
    val deleteHighlightEvent = SingleLiveEvent<Devotions>()

    /**
     * With swipeRefresh true no indicator is raised here and only swipeRefreshProgress is cleared
     * at the end. Otherwise loadMore shows the inline progressbarVisibility, and a plain load
     * shows showLoading.
     */
    fun getHighlights(loadMore: Boolean, swipeRefresh: Boolean) {
        viewModelScope.launch {
            if (!swipeRefresh)
                if (loadMore) {
                    progressbarVisibility.set(true)
                } else showLoading.value = true
            try {
                val response: Resource<GetAllHighlightResponse> = mRepository.getAllHighlights(page)
                when (response.status) {
                    Status.SUCCESS -> {
                        // If data is null, both sides are null and compare equal, so isLast
                        // becomes true.
                        isLast = response.data?.current_page == response.data?.last_page
                        showLoading.value = false
                        progressbarVisibility.set(false)

                        // Every outcome, whether success, error or exception, clears all three
                        // indicators, whichever one was raised.
                        swipeRefreshProgress.postValue(false)
                        if (!response.data?.data.isNullOrEmpty()) {

                            emptyList.set(false)
                            // A plain load replaces the list and a load-more appends to it. An
                            // empty load-more page keeps the existing items and only raises
                            // emptyList.
                            if (!loadMore) devotionObservableList.clear()
                            // The page is appended in server order, and ObservableArrayList
                            // notifies its bound listeners of the change.
                            devotionObservableList.addAll(response.data?.data as MutableList<Devotions>)
                        } else {
                            if (!loadMore) devotionObservableList.clear()
                            emptyList.set(true)
                        }


                    }
                    Status.ERROR -> {
                        showLoading.value = false
                        progressbarVisibility.set(false)
                        swipeRefreshProgress.postValue(false)
                        // A null message throws here, and that exception is handled by the catch
                        // below like any other.
                        showWarning(response.message!!)
                    }
                    else -> {
                    }
                }

            } catch (e: Exception) {
                // This catches anything thrown by the repository call or by the handling above.
                // The message passed to handleException's callback is shown as a warning.
                showLoading.value = false
                progressbarVisibility.set(false)
                swipeRefreshProgress.postValue(false)
                e.handleException {
                    showWarning(it.message)
                }
            }

        }
    }

    /**
     * On success this reloads from page 1 with swipeRefresh set to true. That means getHighlights
     * raises no second indicator, and the showLoading set here is already cleared.
     */
    public fun deleteHighlight(id: Int) {
        viewModelScope.launch {
            showLoading.value = true
            val response = mRepository.deleteHighlight(id)
            when (response.status) {
                Status.SUCCESS -> {
                    showLoading.value = false
                    // Reloads from the first page, replacing the list without another
                    // spinner.
                    page = 1
                    getHighlights(false, true)


                }
                Status.ERROR -> {
                    showLoading.value = false
                    showWarning(response.message.toString())
                }
                else -> {
                }
            }

        }
    }

    /**
     * Takes an id like deleteHighlight, but calls the repository's bulk delete. It then resets to
     * page 1 and reloads in the same way.
     */
    fun deleteAllHighlights(id: Int) {
        viewModelScope.launch {
            showLoading.value = true
            val response = mRepository.deleteAllHighlights(id)
            when (response.status) {
                Status.SUCCESS -> {
                    showLoading.value = false
                    page = 1
                    getHighlights(false, true)


                }
                Status.ERROR -> {
                    showLoading.value = false
                    showWarning(response.message.toString())
                }
                else -> {
                }
            }

        }
    }

}
