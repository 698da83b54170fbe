/*
 * Describes one week by year, month and week number, with a count and start and end strings.
 */
package com.app.storyteller.ui.dashboard.journal.models

data class Week(
        val year: Int = 0,
        val month: Int = 0,
        val month_name: String = "",
        val week: Int = 0,
        val count: Int = 0,
        val week_start: String = "",
        val week_end: String = "")
