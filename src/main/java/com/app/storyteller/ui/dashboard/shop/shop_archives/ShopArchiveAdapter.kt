/*
 * Shows archives in a RecyclerView, binding each item's archive_package as the title and image as
 * the avatar. The list passed in is the live backing store: addItems clears and refills it in
 * place, then tells the view that the whole data set changed.
 */
package com.app.storyteller.ui.dashboard.shop.shop_archives

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.databinding.ItemShopArchiveListBinding

class ShopArchiveAdapter(
    private val mDataArray: MutableList<Archive>,
    private val viewModel: ShopArchiveViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemShopArchiveListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataArray.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mDataArray[position])
    }

    /**
     * An empty list empties the grid. Every call redraws all rows, because no item-level change is
     * reported.
     */
    fun addItems(seriesList: List<Archive>) {
        mDataArray.clear()
        mDataArray.addAll(seriesList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemShopArchiveListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Archive) {
            binding.title = item.archive_package
            binding.avatar = item.image
            // Clicks on an archive item currently do nothing
            binding.clArchive.setOnClickListener {
            }
            // This applies the title and avatar right away, so a recycled row does not briefly
            // show the previous item's values.
            binding.executePendingBindings()
        }
    }
}
