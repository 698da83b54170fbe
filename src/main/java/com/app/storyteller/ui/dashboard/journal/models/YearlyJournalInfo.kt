/*
 * Holds a year number with a count, both defaulting to zero.
 */
package com.app.storyteller.ui.dashboard.journal.models

data class YearlyJournalInfo(
        val year: Int = 0,
        val count: Int = 0)
