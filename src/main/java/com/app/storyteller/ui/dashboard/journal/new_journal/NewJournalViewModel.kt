/*
 * Backs a screen for writing a new journal entry or editing an existing one. Observable fields
 * hold the title, prompt and body text, and one-shot events tell observers to pick a date, confirm
 * a save, cancel, or change or clear the prompt. Prompts are fetched from the repository for the
 * calendar day in date. Saves and edits go through the repository and post the returned Journal on
 * success. A null activeJournal marks a new entry; when set, editJournal takes its id and
 * isJournalChanged compares the fields against it.
 */
package com.app.storyteller.ui.dashboard.journal.new_journal

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.ui.dashboard.journal.JournalRepository
import com.app.storyteller.ui.dashboard.journal.models.Journal
import com.app.storyteller.utils.DateUtils
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import kotlinx.coroutines.launch

class NewJournalViewModel(
    private val mRepository: JournalRepository
) : BaseViewModel() {
    // PromptMessage with Prompt data
    var promptMessage: String? = null

    // flag to check prompt is added
    var isPromptAdded = false

    // active journal model
    var activeJournal: Journal? = null

    // observable date field
    var date: String = DateUtils.initDate()
    /**
     * Starts empty and is never written here; the date sent in requests comes from date, which the
     * prompt calls parse as yyyy-MM-dd HH:mm:ss.
     */
    val dateObservableField = ObservableField("")

    // Observable title field
    val titleObservableField = ObservableField("")

    // Observable prompt field
    val promptObservableField = ObservableField("")

    // Observable body field
    val bodyObservableField = ObservableField("")

    // observable btn visibility flag
    val cancelBtnVisibility = ObservableBoolean(false)

    //Success Events
    val saveJournalSuccessEvent = SingleLiveEvent<Journal>()

    // Single Events
    val clearPromptEvent = SingleLiveEvent<Void>()
    val changePromptEvent = SingleLiveEvent<Void>()
    val dateClickEvent = SingleLiveEvent<Void>()
    val saveClickEvent = SingleLiveEvent<Void>()
    val cancelEvent = SingleLiveEvent<Void>()


    /**
     * select date
     */
    fun selectDate() {
        dateClickEvent.call()
    }

    /**Get prompt of Journal
     *
     */
    fun getJournalPrompt() {
        showLoading.postValue(true)
        viewModelScope.launch {

            // Drops the time part so the prompt is requested per calendar day rather than per
            // moment.
            val distDate = DateUtils.changeFormat(
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd",
                date
            )
            val result = mRepository.getJournalPrompt(distDate)
            when (result.status) {
                Status.SUCCESS -> {
                    showLoading.postValue(false)
                    // The prompt is only stored here; nothing in this class copies it into
                    // promptObservableField.
                    promptMessage = result.data as String?
                }

                Status.ERROR -> {
                    showLoading.postValue(false)
                    showWarning(result.message!!)
                }

                else -> {
                }
            }
        }
    }

    /**
     * change journal prompt on button tap
     */
    fun changeJournalPrompt() {
        showLoading.postValue(true)
        viewModelScope.launch {

            val distDate = DateUtils.changeFormat(
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd",
                date
            )
            val result = mRepository.getJournalPrompt(distDate)
            when (result.status) {
                Status.SUCCESS -> {
                    showLoading.postValue(false)
                    // Same request as getJournalPrompt, but on success it also raises
                    // changePromptEvent so observers can read the new promptMessage; on error no
                    // event fires.
                    promptMessage = result.data as String?
                    changePromptEvent.call()
                }

                Status.ERROR -> {
                    showLoading.postValue(false)
                    showWarning(result.message!!)
                }

                else -> {
                }
            }
        }
    }

    /**
     * save
     */
    fun saveJournalClicked() {
        // Only raises the event; the request itself is made when saveJournal is called.
        saveClickEvent.call()
    }

    /**
     * save journal api call
     */
    fun saveJournal() {
        if (isJournalEntryVerified()) {
            showLoading.postValue(true)
            viewModelScope.launch {
                // The prompt is sent only while isPromptAdded is true, and the cast throws if
                // promptMessage is still null then, so the flag should be set only after a prompt
                // has loaded.
                val prompt = if (isPromptAdded) promptMessage as String else ""
                // The fields start as empty strings, so these reads fail only if something sets a
                // field to null.
                val title = titleObservableField.get()!!
                val body = bodyObservableField.get()!!
                val result =
                    mRepository.saveJournal(date, title, prompt, body)
                when (result.status) {
                    Status.SUCCESS -> {
                        showLoading.postValue(false)
                        saveJournalSuccessEvent.postValue(result.data)
                    }

                    Status.ERROR -> {
                        showLoading.postValue(false)
                        showWarning(result.message!!)
                    }

                    else -> {
                    }
                }
            }
        } else showWarning("Journal body text required.")
    }

    /**
     * call API for
     * edit journal
     */
    fun editJournal() {
        if (isJournalEntryVerified()) {
            showLoading.postValue(true)
            viewModelScope.launch {
                // Unlike saveJournal, when no new prompt was added this falls back to the prompt
                // field's current text, so an entry's existing prompt is kept.
                val prompt = if (isPromptAdded) promptMessage as String else promptObservableField.get().orEmpty()
                // Editing needs activeJournal to be set first; with none this throws.
                val journalID = activeJournal!!.id
                val title = titleObservableField.get()!!
                val body = bodyObservableField.get()!!
                val result =
                    mRepository.editJournal(
                        journalID.toString(),
                        date,
                        title,
                        prompt,
                        body
                    )
                when (result.status) {
                    Status.SUCCESS -> {
                        showLoading.postValue(false)
                        saveJournalSuccessEvent.postValue(result.data)
                    }

                    Status.ERROR -> {
                        showLoading.postValue(false)
                        showWarning(result.message!!)
                    }

                    else -> {
                    }
                }
            }
        } else showWarning("Journal body text required.")
    }

    /**
     * check
     * Journal change
     */
    fun isJournalChanged(): Boolean {
        if (activeJournal == null)
            // For a new entry, any non-empty field counts as a change: a title of "a" with an
            // empty prompt and body makes the inner check false, so this returns true.
            return   !(titleObservableField.get().isNullOrEmpty() && promptObservableField.get()
                         .isNullOrEmpty() && bodyObservableField.get().isNullOrEmpty())

       // For an existing entry, any field that differs from the stored value counts as a change; a
       // null stored value and an empty field are treated as different.
       return  !(activeJournal?.title == titleObservableField.get() &&  activeJournal?.prompt == promptObservableField.get()
                    && activeJournal?.body == bodyObservableField.get())

    }

    /**
     * verify journal entry
     @return true if the body field is not empty.
     */
    private fun isJournalEntryVerified(): Boolean {
        // Only the body is checked, and only for emptiness, so a whitespace-only body passes and
        // the title may be blank.
        val body = bodyObservableField.get()!!
        return body.isNotEmpty()
    }

    /**
     * clear journal prompt on btn click of close icon.
     */
    fun clearJournalPrompt() {
        // Only the flag is cleared; promptMessage keeps its value, but saveJournal will now send
        // an empty prompt.
        isPromptAdded = false
        clearPromptEvent.call()
    }

    /**
     * on cancel
     */
    fun cancel() {
        cancelEvent.call()
    }
}
