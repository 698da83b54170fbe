/*
 * Pins the journal's date texts in the US locale: the week title built by the weeks view model and
 * the entry headers from DateUtils. setUp sets the locale before each test and tearDown restores
 * the saved one, since month and day names depend on it.
 */
package com.app.storyteller.ui.dashboard.journal

import com.app.storyteller.ui.dashboard.journal.fragments.weeks.WeeksJournalViewModel
import com.app.storyteller.ui.dashboard.journal.models.Week
import com.app.storyteller.utils.DateUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.lang.reflect.Proxy
import java.util.Locale

class JournalFormatsTest {
    private val locale = Locale.getDefault()

    @Before
    fun setUp() = Locale.setDefault(Locale.US)

    @After
    fun tearDown() = Locale.setDefault(locale)

    @Test
    fun weekTitleShowsDaysWithoutLeadingZeros() {
        // A proxy repository that answers null to every call; formatting a title is expected never
        // to use it.
        val repository = Proxy.newProxyInstance(JournalRepository::class.java.classLoader,
            arrayOf(JournalRepository::class.java)) { _, _, _ -> null } as JournalRepository
        val vm = WeeksJournalViewModel(repository)
        // The 7th prints as 7, not 07, in both parts of the range.
        assertEquals("7 - 13 March", vm.getFormattedTitle(Week(month_name = "March", week_start = "2021-03-07", week_end = "2021-03-13")))
        assertEquals("14 - 20 March", vm.getFormattedTitle(Week(month_name = "March", week_start = "2021-03-14", week_end = "2021-03-20")))
    }

    @Test
    fun entryDatesUseOrdinalsAndTheTwelveHourClock() {
        // The literal 'th' in the pattern is replaced by the day's proper suffix: 1st, 11th, 21st,
        // 22nd, 23rd.
        val header = "EEEE, MMMM d'th'"
        assertEquals("Monday, March 1st", DateUtils.getDateForJournalEntry(header, "2021-03-01 09:00:00"))
        assertEquals("Thursday, March 11th", DateUtils.getDateForJournalEntry(header, "2021-03-11 09:00:00"))
        assertEquals("Sunday, March 21st", DateUtils.getDateForJournalEntry(header, "2021-03-21 09:00:00"))
        assertEquals("Monday, March 22nd", DateUtils.getDateForJournalEntry(header, "2021-03-22 09:00:00"))
        assertEquals("Tuesday, March 23rd", DateUtils.getDateForJournalEntry(header, "2021-03-23 09:00:00"))
        // hh with a gives the twelve-hour clock, so 12:30 stays 12:30 PM.
        assertEquals("Mar 21, 2021 AT 12:30 PM",
            DateUtils.getDateForJournalEntry("MMM d, yyyy 'AT' hh:mm a", "2021-03-21 12:30:00"))
        // The time is dropped, even late in the day.
        assertEquals("2021-03-21", DateUtils.getDateFromDateTime("2021-03-21 23:59:00"))
    }
}
