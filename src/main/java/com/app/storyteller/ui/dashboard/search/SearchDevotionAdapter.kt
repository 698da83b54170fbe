/*
 * Shows devotion search results in a RecyclerView, filling each row from a Devotions item with its
 * date, title, prompt and HTML-stripped body, and highlighting the current search text from
 * SearchViewModel. Tapping a row does not navigate from here. It posts the item to the view
 * model's openDevotionEvent for an observer to handle. New results replace the whole list through
 * addItems.
 */
package com.app.storyteller.ui.dashboard.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.databinding.ItemSearchDevotionBinding
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.utils.CommonUtils
import com.app.storyteller.utils.DateUtils
import com.app.storyteller.utils.extensions.highlight

class SearchDevotionAdapter(
    var items: MutableList<Devotions> = arrayListOf(),
    private val viewModel: SearchViewModel
) : RecyclerView.Adapter<SearchDevotionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchDevotionAdapter.ViewHolder {
        val itemBinding = ItemSearchDevotionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: SearchDevotionAdapter.ViewHolder, position: Int) {
        holder.onBind(items[position], position)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the content rather than appending. notifyDataSetChanged redraws every row because
     * no per-item change is worked out.
     */
    fun addItems(list: List<Devotions>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val itemBinding: ItemSearchDevotionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * The click listener is set again on each bind, so a recycled row always reports the item
         * it shows now.
         */
        fun onBind(item: Devotions, position: Int){
            itemBinding.model = item
            itemBinding.clSearchedDevotion.setOnClickListener{
                viewModel.openDevotionEvent.value = item
            }
            itemBinding.tvDate.text = DateUtils.getDateForHighlight(item.devotionDate)
            itemBinding.tvDevotionTitle.text = item.title
            itemBinding.tvDevotionPrompt.text = item.topic
            // Null content becomes an empty string before the HTML is stripped.
            itemBinding.tvDevotionBody.text = CommonUtils.stripHtml(item.content ?: "")
            // Highlighting runs after the texts are set and uses the search text read at bind
            // time, which must be non-null here.
            itemBinding.tvDevotionTitle.highlight(viewModel.etSearch.get()!!)
            itemBinding.tvDevotionPrompt.highlight(viewModel.etSearch.get()!!)
            itemBinding.tvDevotionBody.highlight(viewModel.etSearch.get()!!)
        }
    }
}
