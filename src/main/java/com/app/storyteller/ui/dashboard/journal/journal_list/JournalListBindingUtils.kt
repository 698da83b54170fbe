/*
 * Lets a layout push a journal list into a RecyclerView through the setYearlyJournalList
 * attribute, handing it to JournalListAdapter.addItems.
 */
package com.app.storyteller.ui.dashboard.journal.journal_list

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.ui.dashboard.journal.models.Journal

object JournalListBindingUtils {
    @BindingAdapter("setYearlyJournalList")
    @JvmStatic
    fun setYearlyJournalList(recyclerView: RecyclerView, journalList: ArrayList<Journal>) {
        // If no adapter is attached yet, the list is ignored. An adapter of any other type makes
        // the cast throw.
        if (recyclerView.adapter != null) {
            val adapter = recyclerView.adapter as JournalListAdapter
            adapter.addItems(journalList)
        }
    }

}
