/*
 * Pairs a year, kept as a String, with its MonthInfo list.
 */
package com.app.storyteller.ui.dashboard.journal.models

import java.util.ArrayList

data class MonthlyJournalInfo(
        val year: String = "",
        val month: ArrayList<MonthInfo>)
