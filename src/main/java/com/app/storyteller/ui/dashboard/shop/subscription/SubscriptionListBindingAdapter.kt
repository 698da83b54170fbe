/*
 * Data binding adapter that hands a bound subscription list to the RecyclerView's existing
 * adapter.
 */
package com.app.storyteller.ui.dashboard.shop.subscription

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

object SubscriptionListBindingAdapter {

    @BindingAdapter("setSubscriptionList")
    @JvmStatic
    fun setSubscriptionList(recyclerView: RecyclerView, subscriptionList: ArrayList<SubscriptionPackage>) {
        // Does nothing until an adapter is attached; the cast assumes it is a
        // SubscriptionListRecyclerAdapter and throws otherwise.
        if (recyclerView.adapter != null) {
            val searchListAdapter = recyclerView.adapter as SubscriptionListRecyclerAdapter
            searchListAdapter.addItems(subscriptionList)
        }
    }
}
