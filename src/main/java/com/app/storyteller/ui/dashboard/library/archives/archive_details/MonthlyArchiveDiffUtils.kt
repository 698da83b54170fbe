/*
 * Compares two devotion lists for DiffUtil and matches rows by id. Because areContentsTheSame
 * always returns false, every matched row counts as changed and is rebound.
 */
package com.app.storyteller.ui.dashboard.library.archives.archive_details

import androidx.recyclerview.widget.DiffUtil
import com.app.storyteller.ui.dashboard.messages.Devotions

class MonthlyArchiveDiffUtils(
    private val oldItem: List<Devotions>,
    private val newItem: List<Devotions>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldItem.size
    }

    override fun getNewListSize(): Int {
        return newItem.size
    }

    /**
     * Rows with an equal id are the same item even when their other fields differ.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItem[oldItemPosition]?.id == newItem[newItemPosition]?.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return false
    }

}
