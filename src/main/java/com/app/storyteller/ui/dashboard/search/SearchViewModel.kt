/*
 * Searches devotions through the repository and shows the outcome in data-binding observables for
 * a search screen. searchDevotions reads the query from etSearch and the paging values page and
 * limit, so callers set these first. On success it appends results to devotionObservableList and
 * sets the count label and isLast. On any outcome it hides the search spinner and shows the cancel
 * button only when text is present.
 */
package com.app.storyteller.ui.dashboard.search

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailRepository
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import kotlinx.coroutines.launch

class SearchViewModel(private val mRepository: DevotionDetailRepository) : BaseViewModel() {

    /**
     * Set only inside searchDevotions, from the response's current and last page.
     */
    var isLast = false
        private set

    var devotionObservableList = ObservableArrayList<Devotions>()
    val progressbarVisibility = ObservableBoolean(false)
    val swipeRefreshProgress = SingleLiveEvent<Boolean>()
    val total = ObservableField<String>()

    var page: Int = 1
    var limit: Int = 10
    val cancelBtnVisibility = ObservableBoolean(false)
    val pbSearchVisibility = ObservableBoolean(false)
    val etSearch = ObservableField<String>()
    val tvTotal = ObservableField("")

    fun searchDevotions() {
        viewModelScope.launch {
            cancelBtnVisibility.set(false)
            pbSearchVisibility.set(true)
            // Null text becomes an empty query; lowercasing and trimming mean "  Grace " is sent
            // as "grace".
            val result = mRepository.searchDevotion(etSearch.get().orEmpty().lowercase().trim(), limit, page)

            when (result.status) {
                Status.SUCCESS -> {
                    if (etSearch.get().isNullOrEmpty().not()) cancelBtnVisibility.set(true)
                    pbSearchVisibility.set(false)
                    result.data?.let {
                        // When either page field is missing, isLast keeps its earlier value.
                        if (it.current_page != null && it.last_page != null) {
                            // Recomputed on every page, so a new query can page again.
                            isLast = it.current_page == it.last_page
                        }
                        // A total of 42 shows "42 results"; a null total leaves the label as it
                        // was.
                        it.total?.toInt()?.let {
                            tvTotal.set("${it} results")
                        }
                        // Appends, so results of earlier pages stay in the list.
                        devotionObservableList.addAll(it.data)
                    }
                }
                else -> {
                    if (etSearch.get().isNullOrEmpty().not()) cancelBtnVisibility.set(true)
                    pbSearchVisibility.set(false)
                }
            }
        }
    }


    val openDevotionEvent = SingleLiveEvent<Devotions>()

    fun clearSearchText() {
        etSearch.set("")
    }

}
