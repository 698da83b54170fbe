/*
 * Loads monthly journal entries from the repository and exposes them as observable state for data
 * binding. getMonthlyJournal and getParticularYearMonthlyJournal share one pattern: launch in
 * viewModelScope, show loading, await a Resource, then on SUCCESS flatten each entry's month list
 * into journalObservableList and update emptyList. On ERROR they hide loading, end the swipe
 * refresh and show a warning. Neither method clears the list, so callers must clear it before a
 * refresh.
 */
package com.app.storyteller.ui.dashboard.journal.fragments.months

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.ui.dashboard.journal.JournalRepository
import com.app.storyteller.ui.dashboard.journal.models.JournalIntent
import com.app.storyteller.ui.dashboard.journal.models.MonthInfo
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import kotlinx.coroutines.launch

class MonthsJournalViewModel(private val mRepository: JournalRepository) : BaseViewModel() {
    /**
     * Only appended to here, never cleared, so two loads without a clear in between hold both
     * results.
     */
    var journalObservableList = ObservableArrayList<MonthInfo>()
    var emptyList = ObservableBoolean()
    /**
     * Passed unchanged to the repository by getParticularYearMonthlyJournal, so it must be set
     * before that call.
     */
    var journalType = JournalIntent()
    var page = 1
    private var isLast = false
    val progressbarVisibility = ObservableBoolean()
    /**
     * Only false is ever posted here, to tell observers that the refresh has ended.
     */
    val swipeRefreshProgress = SingleLiveEvent<Boolean>()
    val openJournalList = SingleLiveEvent<MonthInfo>()


    /**
     * Fetches without a filter; any status other than SUCCESS or ERROR changes nothing.
     */
    fun getMonthlyJournal() {
        viewModelScope.launch {
            showLoading.postValue(true)
            val resource = mRepository.getMonthlyJournalInfo()
            when (resource.status) {
                Status.SUCCESS -> {
                    showLoading.postValue(false)
                    val data = resource.data
                    if (data != null) {
                        // Flattens nested months, e.g. entries holding 3 and 2 months append 5
                        // items, while null entries or null month lists are skipped.
                        data.data.forEach { journal ->
                            journal?.month?.forEach {
                                journalObservableList.addAll(listOf(it))
                            }
                        }
                        // Posted only when data is non-null, so a successful empty body leaves the
                        // refresh spinner unchanged.
                        swipeRefreshProgress.postValue(false)
                        // The check covers the whole list, including items appended by earlier
                        // calls.
                        if (journalObservableList.isEmpty()) {
                            emptyList.set(true)
                        } else {
                            emptyList.set(false)
                        }
                    }
                }
                Status.ERROR -> {
                    showLoading.postValue(false)
                    swipeRefreshProgress.postValue(false)
                    showWarning(resource.message.toString())
                }
                else -> {}
            }
        }
    }

    /**
     * Same flow as getMonthlyJournal but filtered by journalType.
     */
    fun getParticularYearMonthlyJournal() {
        viewModelScope.launch {
            showLoading.postValue(true)
            val resource = mRepository.getParticularYearMonthlyJournalInfo(journalType)
            when (resource.status) {
                Status.SUCCESS -> {
                    showLoading.postValue(false)
                    // Posted before the null check, so the refresh ends even when data is null.
                    swipeRefreshProgress.postValue(false)
                    val data = resource.data
                    if (data != null) {
                        data.data.forEach { journal ->
                            journal?.month?.forEach {
                                journalObservableList.addAll(listOf(it))
                            }
                        }
                        if (journalObservableList.isEmpty()) {
                            emptyList.set(true)
                        } else {
                            emptyList.set(false)
                        }
                    }
                }
                Status.ERROR -> {
                    showLoading.postValue(false)
                    swipeRefreshProgress.postValue(false)
                    showWarning(resource.message.toString())
                }
                else -> {}
            }
        }
    }
}
