/*
 * Data-binding adapters that feed archive data into RecyclerViews. One sends a month's devotions
 * to a MonthlyArchivesAdapter; the other sends the year and month rows to a
 * LibraryArchiveListAdapter.
 */
package com.app.storyteller.ui.dashboard.library.archives

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.ui.dashboard.library.archives.archive_details.MonthlyArchivesAdapter
import com.app.storyteller.ui.dashboard.messages.Devotions

object ArchiveListBindingAdapter {

    /**
     * devotionList holds the latest page: offset 0 replaces the grid, later offsets append.
     */
    @JvmStatic
    @BindingAdapter("setArchiveList", "offset")
    fun setArchiveList(recyclerView: RecyclerView, devotionList: ArrayList<Devotions>?, offset: Int) {
        // If the adapter is missing or of another type, the call does nothing instead of crashing.
        val adapter = recyclerView.adapter as? MonthlyArchivesAdapter ?: return
        if (offset == 0) adapter.setItems(devotionList) else adapter.addItems(devotionList)
    }

    @JvmStatic
    @BindingAdapter("setLibraryArchiveList")
    fun setLibraryArchiveList(recyclerView: RecyclerView, archiveList: ArrayList<Any>?) {
        // A null list leaves the rows as they are; any other list replaces every row through
        // setItems.
        if (archiveList != null) (recyclerView.adapter as? LibraryArchiveListAdapter)?.setItems(archiveList)
    }
}
