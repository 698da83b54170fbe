/*
 * Loads one page of journals from the repository in a coroutine and appends its items to an
 * observable list that the UI binds to. Callers set journalType and page before calling
 * getJournals. On success, isLast is updated, the spinners stop and the empty flag is reset. On
 * failure, the spinners stop and page steps back.
 */
package com.app.storyteller.ui.dashboard.journal.journal_list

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

class JournalListViewModel(private val mRepository: JournalRepository) : BaseViewModel() {
    /**
     * True while the last loaded page is the last one, so a reload from page 1 can page again.
     */
    var isLast = false
        private set
    var journalObservableList = ObservableArrayList<Journal>()
    val progressbarVisibility = ObservableBoolean()
    val swipeRefreshProgress = SingleLiveEvent<Boolean>()
    var emptyList = ObservableBoolean(false)
    var journalType = JournalIntent()
    var page = 1
    val openJournalDetail = SingleLiveEvent<Journal>()
    val addJournalEvent = SingleLiveEvent<Void>()
    fun addJournal() {
        addJournalEvent.call()
    }

    fun getJournals() {
        viewModelScope.launch {

            val resp = mRepository.getJournal(journalType, page)
            when (resp.status) {
                Status.SUCCESS -> {
                    // A successful response with null data does nothing, so both spinners stay as
                    // they were.
                    resp.data?.let { obj ->
                        if (obj.current_page != null && obj.last_page != null) {
                            // This is updated only when both paging fields are present; otherwise
                            // the earlier value stays. For example, current_page 3 with last_page
                            // 3 sets it true.
                            isLast = obj.current_page == obj.last_page
                        }

                        swipeRefreshProgress.postValue(false)
                        progressbarVisibility.set(false)

                        // New items are added after those from earlier pages, because this method
                        // never clears the list.
                        journalObservableList.addAll(obj.data)
                        // This is checked after appending, so the flag reflects every loaded page
                        // and not just this one.
                        if (journalObservableList.isEmpty()) {
                            emptyList.set(true)
                        } else {
                            emptyList.set(false)
                        }

                    }
                }
                else -> {
                    swipeRefreshProgress.postValue(false)
                    progressbarVisibility.set(false)
                    // Steps back so that a retry asks for the failed page again. For example, a
                    // failed page 3 leaves page at 2. It never goes below 1 here.
                    if (page > 1) page--
                }
            }
        }

    }

}
