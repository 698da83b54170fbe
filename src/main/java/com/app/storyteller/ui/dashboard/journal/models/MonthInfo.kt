/*
 * Holds one month's year, number, display name and a count.
 */
package com.app.storyteller.ui.dashboard.journal.models

data class MonthInfo(
        val year: Int = 0,
        val month: Int = 0,
        val month_name: String = "",
        val count: Int = 0)
