/*
 * Binding adapter that pushes a bound journal list into the RecyclerView's DaysJournalAdapter,
 * replacing its rows.
 */
package com.app.storyteller.ui.dashboard.journal.fragments.days

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.ui.dashboard.journal.models.Journal

object DaysJournalBindingUtils {
    @JvmStatic
    @BindingAdapter("setDailyList")
    fun setDailyList(recyclerView: RecyclerView, list: ArrayList<Journal>) {
        // Does nothing until an adapter is attached. Any other adapter type fails the cast.
        if (recyclerView.adapter != null) {
            val adapter = recyclerView.adapter as DaysJournalAdapter
            adapter.addItems(list)
        }
    }
}
