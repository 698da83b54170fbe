/*
 * Lets layouts bind a series list to a RecyclerView through a setSeriesList attribute, handing the
 * items to its SeriesListRecyclerAdapter.
 */
package com.app.storyteller.ui.dashboard.library.series

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

object SeriesListBindingAdapter {

    @JvmStatic
    @BindingAdapter("setSeriesList")
    fun setSeriesList(recyclerView: RecyclerView, seriesList: ArrayList<Series>) {

        // Does nothing before an adapter is attached.
        if (recyclerView.adapter != null) {
            val adapter = recyclerView.adapter as SeriesListRecyclerAdapter
            adapter.addItems(seriesList)
        }
    }
}
