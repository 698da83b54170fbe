/*
 * Pairs a String year with Month entries, each holding its Week items.
 */
package com.app.storyteller.ui.dashboard.journal.models

import java.util.ArrayList

data class WeeklyJournalInfo(
        val year: String = "",
        val month: ArrayList<Month>)
