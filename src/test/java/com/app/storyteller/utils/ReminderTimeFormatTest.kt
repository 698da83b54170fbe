package com.app.storyteller.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/** The reminder time saved as "HH:mm" is shown on a 12-hour clock. */
class ReminderTimeFormatTest {

    @Test
    fun savedTimeShowsOnTwelveHourClock() {
        assertEquals("12:30 PM", DateUtils.getTimeFromDateTime("12:30"))
        assertEquals("12:05 AM", DateUtils.getTimeFromDateTime("00:05"))
        assertEquals("1:05 PM", DateUtils.getTimeFromDateTime("13:05"))
        assertEquals("", DateUtils.getTimeFromDateTime(""))
    }
}
