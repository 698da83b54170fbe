/*
 * Data binding pushes a devotion list into a RecyclerView by replacing the contents of its
 * attached DevotionListRecyclerAdapter.
 */
package com.app.storyteller.ui.dashboard.library.series.series_details

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.app.storyteller.ui.dashboard.messages.Devotions

object DevotionListBindingAdapter {

    @JvmStatic
    @BindingAdapter("setDevotionList")
    fun setDevotionList(recyclerView: RecyclerView, devotionList: ArrayList<Devotions>) {
        // Does nothing until an adapter is attached.
        recyclerView.adapter?.run {
            val adapter = recyclerView.adapter as DevotionListRecyclerAdapter
            adapter.addItems(devotionList)
        }
    }
}
