/*
 * Shows one row per week with its formatted title and entry count, and posts a tapped week to
 * WeeksJournalViewModel.openJournalList, which WeeksFragment observes. The title comes from the
 * view model's getFormattedTitle. The setWeeklyList binding adapter calls addItems, which replaces
 * the whole list.
 */
package com.app.storyteller.ui.dashboard.journal.fragments.weeks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.databinding.ItemJournalTitleBinding
import com.app.storyteller.ui.dashboard.journal.models.Week

class WeeksJournalAdapter(
    var items: MutableList<Week> = arrayListOf(),
    private val viewModel: WeeksJournalViewModel
) : RecyclerView.Adapter<WeeksJournalAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemJournalTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(val itemBinding: ItemJournalTitleBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(item: Week) {
            itemBinding.title = viewModel.getFormattedTitle(item)
            // Only counts above 1 are plural, e.g. 2 gives "2 journal entries"; 1, and also 0,
            // read "entry".
            itemBinding.tvCount.text =
                if (item.count > 1) "${item.count} journal entries" else "${item.count} journal entry"
            itemBinding.clJournal.setOnClickListener {
                viewModel.openJournalList.postValue(item)
            }
        }
    }

    /**
     * The list is cleared first, so callers must pass every week, not just one page.
     */
    fun addItems(list: List<Week>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
