/*
 * Shows saved devotions as cards with a date, the text stripped of HTML, and a tap handler that
 * calls FavoritesViewModel.onDevotionClicked. The setFavoriteList binding adapter in the companion
 * passes the view model's list here. addItems then replaces all cards with that list.
 */
package com.app.storyteller.ui.dashboard.library.favorites

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.databinding.ItemDevotionListBinding
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.utils.CommonUtils
import com.app.storyteller.utils.DateUtils

class FavoritesAdapter(
    private val items: MutableList<Devotions>,
    private val viewModel: FavoritesViewModel
) : RecyclerView.Adapter<FavoritesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemDevotionListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the source list
     * show only after the next call.
     */
    fun addItems(list: List<Devotions>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemDevotionListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Devotions) {
            binding.itemModel = item
            // Turns a date such as "Mar 05, 2024" into "March 05, 2024"; the input must follow the
            // first pattern.
            binding.date = DateUtils.changeFormat("MMM dd, yyyy", "MMMM dd, yyyy", item.devotionDate)
            binding.viewModel = viewModel
            // Shows plain text; a null content becomes an empty string before the HTML is
            // stripped.
            binding.tvDescription.text = CommonUtils.stripHtml(item.content ?: "")
            binding.clDevotion.setOnClickListener { viewModel.onDevotionClicked(item) }
            // Applies the bindings at once, so a recycled card never shows the previous devotion.
            binding.executePendingBindings()
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("setFavoriteList")
        fun setFavoriteList(recyclerView: RecyclerView, list: ArrayList<Devotions>?) {
            if (list != null) (recyclerView.adapter as? FavoritesAdapter)?.addItems(list)
        }
    }
}
