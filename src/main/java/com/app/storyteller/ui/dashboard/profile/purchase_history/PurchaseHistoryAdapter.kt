/*
 * Binds ArchiveItem records into purchase-history rows through data binding. The adapter mutates
 * the list it is given in place. addItems clears and refills that list, then redraws every row, so
 * callers pass the full list each time rather than a page to append.
 */
package com.app.storyteller.ui.dashboard.profile.purchase_history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.databinding.ItemPurchaseHistoryBinding

class PurchaseHistoryAdapter(private val mDataArray: MutableList<ArchiveItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding: ItemPurchaseHistoryBinding = ItemPurchaseHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = mDataArray.size

    /**
     * The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mDataArray[position])
    }

    fun addItems(seriesList: List<ArchiveItem>) {
        mDataArray.clear()
        mDataArray.addAll(seriesList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemPurchaseHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ArchiveItem) {
            binding.itemModel = item
            // Applies the binding at once, so a recycled row never briefly shows the previous
            // item.
            binding.executePendingBindings()
        }
    }
}
