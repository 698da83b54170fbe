/*
 * Data-binding adapter that hands a bound list of Devotions to the RecyclerView's
 * HighlightsAdapter.
 */
package com.app.storyteller.ui.dashboard.highlights

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.ui.dashboard.messages.Devotions

object HighlightsBindingUtils {

    @JvmStatic
    @BindingAdapter("setHighlightList")
    fun setHighlightList(
        recyclerView: RecyclerView,
        highlightList: ArrayList<Devotions>
    ) {
        // The list is ignored when no adapter is attached yet; an attached adapter must be a
        // HighlightsAdapter.
        if (recyclerView.adapter != null) {
            (recyclerView.adapter as HighlightsAdapter).addItems(highlightList)
        }
    }
}
