/*
 * Checks DateUtils' formatting of reminder times and journal dates under the US locale.
 */
package com.app.storyteller.utils

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.Locale

class DateUtilsTest {

    /**
     * Captured when the test instance is built, before english() runs, so restore() puts back the
     * machine's own locale.
     */
    private val locale = Locale.getDefault()

    @Before
    fun english() = Locale.setDefault(Locale.US)

    @After
    fun restore() = Locale.setDefault(locale)

    @Test
    fun reminderTimeShowsTwelveHourClock() {
        // Hour 00 becomes 12 AM, and 13 becomes 1 PM with no leading zero.
        assertEquals("12:30 PM", DateUtils.getTimeFromDateTime("12:30"))
        assertEquals("12:05 AM", DateUtils.getTimeFromDateTime("00:05"))
        assertEquals("1:05 PM", DateUtils.getTimeFromDateTime("13:05"))
        assertEquals("", DateUtils.getTimeFromDateTime(null))
    }

    @Test
    fun journalDatesGetTheRightOrdinal() {
        // The pattern's literal 'th' is replaced by the day's own suffix: 11 to 13 keep th, while
        // 21, 22, 23 and 31 take st, nd, rd and st.
        val pattern = "MMMM d'th'"
        fun day(d: String) = DateUtils.getDateForJournalEntry(pattern, "2024-03-$d 10:00:00")
        assertEquals(
            listOf("March 1st", "March 2nd", "March 3rd", "March 4th", "March 11th", "March 12th",
                "March 13th", "March 21st", "March 22nd", "March 23rd", "March 31st"),
            listOf("01", "02", "03", "04", "11", "12", "13", "21", "22", "23", "31").map { day(it) }
        )
    }
}
