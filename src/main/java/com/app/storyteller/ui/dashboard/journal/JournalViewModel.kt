/*
 * Turns an add-journal action into a one-shot event that the journal fragment observes to open the
 * new-journal screen.
 */
package com.app.storyteller.ui.dashboard.journal

import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.utils.SingleLiveEvent

class JournalViewModel : BaseViewModel() {

    val addJournalEvent = SingleLiveEvent<Void>()

    fun addJournal() {
        addJournalEvent.call()
    }

}
