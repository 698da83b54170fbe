/*
 * Lets a layout push a list of months into its RecyclerView through the setMonthlyJournal
 * attribute.
 */
package com.app.storyteller.ui.dashboard.journal.fragments.months

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.ui.dashboard.journal.models.MonthInfo

object MonthsJournalBindingUtils {
    @JvmStatic
    @BindingAdapter("setMonthlyJournal")
    fun setMonthlyJournal(recyclerView: RecyclerView, list: ArrayList<MonthInfo>) {
        // A list that arrives before an adapter is attached is dropped; after that the cast
        // expects a MonthsJournalAdapter and throws for any other adapter.
        if (recyclerView.adapter != null) {
            val adapter = recyclerView.adapter as MonthsJournalAdapter
            adapter.addItems(list)
        }
    }
}
