/*
 * Lets a layout pass a FAQ list to a RecyclerView through the setFaqList attribute.
 */
package com.app.storyteller.ui.dashboard.faq

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

object FaqBindingAdapter {

    @BindingAdapter("setFaqList")
    @JvmStatic
    fun setFaqList(recyclerView: RecyclerView, items: ArrayList<Faq>) {
        // Items are dropped while no adapter is attached, and the attached adapter must be a
        // FaqListAdapter.
        if (recyclerView.adapter != null) {
            val adapter = recyclerView.adapter as FaqListAdapter
            adapter.addItems(items)
        }
    }

}
