/*
 * Shows subscription packages as ItemSubscriptionsBinding rows and sends each tap to
 * SubscriptionsViewModel. The view model then decides whether to subscribe or to report an
 * existing subscription. addItems replaces the whole list at once.
 */
package com.app.storyteller.ui.dashboard.shop.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.databinding.ItemSubscriptionsBinding

class SubscriptionListRecyclerAdapter(
    private val mDataArray: MutableList<SubscriptionPackage>,
    private val viewModel: SubscriptionsViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Starts as the same list object as mDataArray, so clearing and refilling mDataArray also
     * changes what the rows show.
     */
    private var subscriptionSearchList = mDataArray

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val binding = ItemSubscriptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return subscriptionSearchList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(subscriptionSearchList[position],position)
    }

    inner class ViewHolder(val binding: ItemSubscriptionsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SubscriptionPackage, position: Int) {
            binding.itemModel = item
            // For a package with a non-empty end date, the date is posted to
            // showSubscriptionEndDate only while isSubscribed is false. Each bound row can
            // overwrite the previous value.
            if(item.endDate!="") {
                if(!viewModel.isSubscribed()) {
                    viewModel.showSubscriptionEndDate.value = item.endDate
                }
            }
            val subscription = binding.clSubscription
            subscription.setOnClickListener {
                // Only an active, auto-renewing subscription goes to alreadySubscribed; any other
                // state starts a new subscribe flow.
                if(viewModel.isSubscribed() && viewModel.isAutoRenewing()) {
                    viewModel.alreadySubscribed(item)
                }
                else {
                    viewModel.subscribe(item)
                }
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Clears and refills the backing list in place, then redraws every row.
     */
    fun addItems(seriesList: List<SubscriptionPackage>) {
        mDataArray.clear()
        mDataArray.addAll(seriesList)
        subscriptionSearchList = (mDataArray)
        notifyDataSetChanged()
    }
}
