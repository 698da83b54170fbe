/*
 * Backs the journal detail screen: it holds the displayed journal and the menu and deletion
 * events, and reads and writes appearance settings through AppearanceRepository. deleteJournal
 * sends the current journal's id to the repository and fires deleteJournalSuccessEvent only on
 * success, ignoring any other result. The theme and text size properties go straight to the
 * repository, and theme writes are also posted to observableTheme.
 */
package com.app.storyteller.ui.dashboard.journal.journal_detail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.ui.dashboard.journal.JournalRepository
import com.app.storyteller.ui.dashboard.journal.models.Journal
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceRepository
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status

import kotlinx.coroutines.launch

class JournalDetailViewModel(private val mRepository: JournalRepository, private val appearanceRepository: AppearanceRepository) : BaseViewModel() {
    var showErrorBlock = ObservableBoolean(false)
    var journal = ObservableField<Journal>()
    val nightMode = ObservableField<String>()
    var isNightMode = ObservableBoolean()
    val showProgressBar = ObservableBoolean(true)
    val showMenuEvent = SingleLiveEvent<Void>()
    val deleteJournalSuccessEvent = SingleLiveEvent<Void>()
    var theme: String = "auto"
    var observableTheme = SingleLiveEvent<String>()

    fun deleteJournal() {
        viewModelScope.launch {
            // journal must be set before this runs. A null journal or id throws inside the
            // coroutine.
            val id = journal.get()?.id!!
            val response = mRepository.deleteJournal(id)
            when (response.status) {
                Status.SUCCESS -> {
                    deleteJournalSuccessEvent.call()
                }

                else -> {

                }
            }
        }
    }

    fun showMenu() {
        showMenuEvent.call()
    }

    var themeSetting: String
        get() {
            theme = appearanceRepository.getTheme()
            return theme
        }
        set(value) {
            appearanceRepository.setTheme(value)
            observableTheme.postValue(value)
        }

    var textSize: Int
        get() = appearanceRepository.getTextSize()
        set(value) = appearanceRepository.setTextSize(value)
}
