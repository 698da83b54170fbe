/*
 * Groups the Week entries that share one month number.
 */
package com.app.storyteller.ui.dashboard.journal.models

import java.util.ArrayList

data class Month(
    val month: Int = 0,
    val week: ArrayList<Week>
)
