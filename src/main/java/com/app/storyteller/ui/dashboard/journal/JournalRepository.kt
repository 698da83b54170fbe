/*
 * Declares the journal data operations the dashboard relies on. It covers summary lists by week,
 * month and year, drill-downs into one month or year, paged journal lists, a prompt lookup for a
 * date, and create, edit and delete. Every call suspends and returns a Resource.
 */
package com.app.storyteller.ui.dashboard.journal

import com.app.storyteller.ui.dashboard.journal.models.GetJournalListResponse
import com.app.storyteller.ui.dashboard.journal.models.Journal
import com.app.storyteller.ui.dashboard.journal.models.JournalIntent
import com.app.storyteller.ui.dashboard.journal.models.MonthlyJournalInfo
import com.app.storyteller.ui.dashboard.journal.models.Week
import com.app.storyteller.ui.dashboard.journal.models.WeeklyJournalInfo
import com.app.storyteller.ui.dashboard.journal.models.YearlyJournalInfo
import com.app.storyteller.utils.Resource

interface JournalRepository {

    suspend fun getWeeklyJournalInfo(): Resource<GetJournalListResponse<WeeklyJournalInfo>>

    /**
     * The drill-down calls take a JournalIntent to choose the period, while the summary calls take
     * no arguments.
     */
    suspend fun getParticularMonthWeeklyJournalInfo(journalIntent: JournalIntent): Resource<GetJournalListResponse<Week>>
    suspend fun getMonthlyJournalInfo(): Resource<GetJournalListResponse<MonthlyJournalInfo>>
    suspend fun getParticularYearMonthlyJournalInfo(journalIntent: JournalIntent): Resource<GetJournalListResponse<MonthlyJournalInfo>>
    suspend fun getYearlyJournalInfo(): Resource<GetJournalListResponse<YearlyJournalInfo>>

    suspend fun saveJournal(
        date: String,
        title: String,
        prompt: String,
        body: String
    ): Resource<Journal>

    /**
     * Takes the same fields as saveJournal plus the id of the entry to change, as a String,
     * whereas deleteJournal takes an Int id.
     */
    suspend fun editJournal(
        id: String,
        date: String,
        title: String,
        prompt: String,
        body: String
    ): Resource<Journal>

    suspend fun deleteJournal(id: Int): Resource<String>

    suspend fun getJournal(journalIntent: JournalIntent, page: Int): Resource<GetJournalListResponse<Journal>>

    suspend fun getJournalPrompt(date: String): Resource<String>
}
