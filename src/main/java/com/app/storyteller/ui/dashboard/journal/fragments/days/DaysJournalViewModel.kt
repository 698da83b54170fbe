/*
 * Loads journal entries page by page from JournalRepository in viewModelScope and exposes them as
 * observable fields. Each successful page is appended to journalObservableList and updates isLast,
 * emptyList and both progress indicators. An error clears the indicators and shows a warning. The
 * caller owns paging: it sets page, and clears the list, before calling getJournals.
 */
package com.app.storyteller.ui.dashboard.journal.fragments.days

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.ui.dashboard.journal.JournalRepository
import com.app.storyteller.ui.dashboard.journal.models.Journal
import com.app.storyteller.ui.dashboard.journal.models.JournalIntent
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import kotlinx.coroutines.launch

/**
 * Every entry, day by day, one page at a time. The list only grows; a reload clears it first.
 */
class DaysJournalViewModel(private val repository: JournalRepository) : BaseViewModel() {
    var isLast = false
        private set
    var journalObservableList = ObservableArrayList<Journal>()
    val progressbarVisibility = ObservableBoolean()
    val swipeRefreshProgress = SingleLiveEvent<Boolean>()
    var emptyList = ObservableBoolean(false)
    val journalType = JournalIntent(all_day = 1)
    var page = 1
    val openJournalDetail = SingleLiveEvent<Journal>()
    val addJournalEvent = SingleLiveEvent<Void>()

    fun getJournals() {
        viewModelScope.launch {
            // Uses page as it stands when the coroutine runs, so callers set it beforehand.
            val resp = repository.getJournal(journalType, page)
            when (resp.status) {
                Status.SUCCESS -> {
                    resp.data?.let { obj ->
                        if (obj.current_page != null && obj.last_page != null) {
                            isLast = obj.current_page == obj.last_page
                        }
                        swipeRefreshProgress.postValue(false)
                        progressbarVisibility.set(false)
                        journalObservableList.addAll(obj.data)
                        // True only when no page loaded so far has returned an entry.
                        emptyList.set(journalObservableList.isEmpty())
                    }
                }

                Status.ERROR -> {
                    swipeRefreshProgress.postValue(false)
                    progressbarVisibility.set(false)
                    // The list keeps whatever earlier pages loaded.
                    showWarning(resp.message.toString())
                }

                else -> {
                }
            }
        }
    }
}
