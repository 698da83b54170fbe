/*
 * Binding adapter for the setYearlyList attribute that hands the bound list to the RecyclerView's
 * YearsJournalAdapter. It does nothing while no adapter is attached, and the cast fails for any
 * other adapter type.
 */
package com.app.storyteller.ui.dashboard.journal.fragments.year

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.app.storyteller.ui.dashboard.journal.models.YearlyJournalInfo

object YearsJournalBindingUtils {
    @JvmStatic
    @BindingAdapter("setYearlyList")
    fun setYearlyList(recyclerView: RecyclerView, list: ArrayList<YearlyJournalInfo>) {
        if (recyclerView.adapter != null) {
            val adapter = recyclerView.adapter as YearsJournalAdapter
            adapter.addItems(list)
        }
    }
}
