/*
 * Loads weekly journal entries through the repository inside viewModelScope and exposes them to
 * data binding as journalObservableList. Both loaders follow the same path: they post showLoading,
 * await the repository result, then act on its status. On success they append the weeks, end the
 * swipe refresh and set emptyList from the list size. On error they hide loading, end the refresh
 * and show the message. Neither loader clears the list first, so a refresh has to empty it before
 * calling them.
 */
package com.app.storyteller.ui.dashboard.journal.fragments.weeks

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.ui.dashboard.journal.JournalRepository
import com.app.storyteller.ui.dashboard.journal.models.JournalIntent
import com.app.storyteller.ui.dashboard.journal.models.Week
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import kotlinx.coroutines.launch

class WeeksJournalViewModel(private val mRepository: JournalRepository) : BaseViewModel() {

    var journalObservableList: ObservableArrayList<Week> = ObservableArrayList()
    val progressbarVisibility = ObservableBoolean(false)
    val swipeRefreshProgress: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var emptyList = ObservableBoolean(false)
    private var isLast = false
    /**
     * These are the request parameters sent by getParticularMonthWeeklyJournal, so set them before
     * calling it.
     */
    var journalType = JournalIntent()
    var page = 1

    /**
     * event for opening the journal list of a week
     */
    val openJournalList = SingleLiveEvent<Week>()


    /**
     * to get Weekly journal entries
     */
    fun getWeeklyJournals() {
        viewModelScope.launch {
            showLoading.postValue(true)
            val result = mRepository.getWeeklyJournalInfo()
            when (result.status) {
                Status.SUCCESS -> {

                    showLoading.postValue(false)
                    result.data?.let {
                        // Each info holds months and each month holds weeks; every week is
                        // flattened, in order, onto the end of the existing list.
                        it.data.forEach { info ->
                            info?.month?.forEach { month ->
                                journalObservableList.addAll(month!!.week)
                            }
                        }
                        swipeRefreshProgress.postValue(false)
                        // This is checked after appending, so it is true only when the list held
                        // nothing before and the response added nothing.
                        if (journalObservableList.isEmpty())
                            emptyList.set(true)
                        else
                            emptyList.set(false)

                    }
                }

                Status.ERROR -> {
                    showLoading.postValue(false)
                    swipeRefreshProgress.postValue(false)
                    showWarning(result.message.toString())
                }

                else -> {}
            }
        }
    }

    fun getParticularMonthWeeklyJournal() {
        viewModelScope.launch {
            showLoading.postValue(true)
            val result = mRepository.getParticularMonthWeeklyJournalInfo(journalType)
            when (result.status) {
                Status.SUCCESS -> {

                    showLoading.postValue(false)
                    result.data?.let {
                        // Here the response data is already a flat list of weeks, so it is
                        // appended as it is.
                        journalObservableList.addAll(it.data)

                        swipeRefreshProgress.postValue(false)

                        if (journalObservableList.isEmpty())
                            emptyList.set(true)
                        else
                            emptyList.set(false)
                    }
                }

                Status.ERROR -> {
                    showLoading.postValue(false)
                    swipeRefreshProgress.postValue(false)
                    showWarning(result.message.toString())
                }

                Status.LOADING -> {
                }
            }
        }
    }

    /**
     * Builds a label from the start day, the end day and the month name of the week.
     */
    fun getFormattedTitle(item: Week): String {
        // day part of the date, without a leading zero
        val weekStart =
            item.week_start?.let { start ->
                val day = start.subSequence(8, start.length)
                // Takes the text from index 8 to the end; when it starts with 0 only the next
                // character is kept, so "07" becomes 7 while "15" stays 15.
                if (day[0] == '0') day[1] else day
            }


        val weekEnd =
            item.week_end?.let { end ->
                val day = end.subSequence(8, end.length)
                if (day[0] == '0') day[1] else day
            }

        // For a start day of "07", an end day of "13" and a month_name of "May", this returns "7 -
        // 13 May".
        return "$weekStart - $weekEnd ${item.month_name}"
    }

}
