/*
 * Binds a layout's setWeeklyList attribute to the adapter of the week list.
 */
package com.app.storyteller.ui.dashboard.journal.fragments.weeks

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.ui.dashboard.journal.models.Week

object WeeksJournalBindingUtils {
    @JvmStatic
    @BindingAdapter("setWeeklyList")
    fun setWeeklyList(recyclerView: RecyclerView, list: ArrayList<Week>) {
        // A list that arrives before an adapter is attached is ignored; any adapter other than
        // WeeksJournalAdapter makes the cast throw.
        if (recyclerView.adapter != null) {
            val adapter = recyclerView.adapter as WeeksJournalAdapter
            adapter.addItems(list)
        }
    }
}
