/*
 * Binding adapter that passes a searched devotion list, given in a layout attribute, to the
 * RecyclerView's SearchDevotionAdapter.
 */
package com.app.storyteller.ui.dashboard.search

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.ui.dashboard.messages.Devotions

object SearchDevotionBindingUtils {

    @JvmStatic
    @BindingAdapter("setSearchedDevotionList")
    fun setSearchedDevotionList(recyclerView: RecyclerView, devotionsList: ArrayList<Devotions>) {
        // Nothing happens until an adapter is attached. The attached adapter must be a
        // SearchDevotionAdapter, whose list is then replaced.
        if (recyclerView.adapter != null) {
            (recyclerView.adapter as SearchDevotionAdapter).addItems(devotionsList)
        }
    }
}
