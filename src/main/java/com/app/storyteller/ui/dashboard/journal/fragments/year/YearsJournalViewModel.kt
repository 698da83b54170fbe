/*
 * Loads the per-year journal summaries from the repository in a coroutine and exposes them to data
 * binding, along with loading and empty-state flags. getYearlyJournals shows the loader and waits
 * for the repository. On success it appends the results to journalObservableList and sets
 * emptyList from the list's contents; on error it hides the loaders and shows a warning.
 * openJournalList carries the year tapped in the adapter to the screen that observes it.
 */
package com.app.storyteller.ui.dashboard.journal.fragments.year

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope

import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.ui.dashboard.journal.JournalRepository
import com.app.storyteller.ui.dashboard.journal.models.YearlyJournalInfo
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status

import kotlinx.coroutines.launch

class YearsJournalViewModel(private val mRepository: JournalRepository) : BaseViewModel() {
    var journalObservableList: ObservableArrayList<YearlyJournalInfo> = ObservableArrayList()
    val progressbarVisibility = ObservableBoolean(false)
    val swipeRefreshProgress = SingleLiveEvent<Boolean>()
    val emptyList = ObservableBoolean(false)
    var page: Int = 1
    private var isLast = false
    val openJournalList = SingleLiveEvent<YearlyJournalInfo>()

    fun getYearlyJournals() {
        viewModelScope.launch {
            showLoading.postValue(true)
            val response = mRepository.getYearlyJournalInfo()
            when (response.status) {
                Status.SUCCESS -> {
                    showLoading.postValue(false)
                    swipeRefreshProgress.postValue(false)
                    // Results are added after any rows the list already holds. The !! throws if a
                    // successful response has null data.
                    journalObservableList.addAll(response.data!!.data)
                    if (journalObservableList.isEmpty()) {
                        emptyList.set(true)
                    } else {
                        emptyList.set(false)
                    }
                }

                // Only the loading indicators are cleared here. The list and the empty flag keep
                // their previous values.
                Status.ERROR -> {
                    showLoading.postValue(false)
                    swipeRefreshProgress.postValue(false)
                    showWarning(response.message.toString())
                }

                else -> {

                }
            }
        }
    }


}
