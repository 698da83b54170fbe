/*
 * Lets a layout pass an archive list to a RecyclerView through the setShopArchiveList attribute.
 * The list replaces the contents of the adapter that is already attached.
 */
package com.app.storyteller.ui.dashboard.shop.shop_archives

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmStatic

object SeriesListBindingAdapter {
    @BindingAdapter(value = ["setShopArchiveList"])
    @JvmStatic
    fun setSeriesList(
        recyclerView: RecyclerView,
        archiveList: ArrayList<Archive>
    ) {
        // With no adapter set yet, the list is dropped. The cast throws if the adapter is not a
        // ShopArchiveAdapter.
        if (recyclerView.adapter != null) {
            val adapter: ShopArchiveAdapter =
                recyclerView.adapter as ShopArchiveAdapter
            adapter.addItems(archiveList)
        }
    }
}
