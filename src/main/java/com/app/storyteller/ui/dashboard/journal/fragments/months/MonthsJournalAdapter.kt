/*
 * Shows a list of months, each with its journal-entry count, and passes taps on to the view model.
 * The setMonthlyJournal binding adapter calls addItems, which replaces the whole list. Each row
 * binds its MonthInfo model and formats its title and count text. A tapped month is posted to
 * viewModel.openJournalList, where an observer acts on it.
 */
package com.app.storyteller.ui.dashboard.journal.fragments.months

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.databinding.ItemMonthlyJournalInfoBinding
import com.app.storyteller.ui.dashboard.journal.models.MonthInfo

/**
 * showYear adds the year to each month's name, for lists that span several years.
 */
class MonthsJournalAdapter(
    var items: MutableList<MonthInfo> = arrayListOf(),
    private val viewModel: MonthsJournalViewModel,
    private val showYear: Boolean
) : RecyclerView.Adapter<MonthsJournalAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMonthlyJournalInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(val itemBinding: ItemMonthlyJournalInfoBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(item: MonthInfo) {
            itemBinding.model = item
            // With showYear the title is the month name, a space, then the year, e.g. "March
            // 2023"; otherwise it is the month name alone.
            itemBinding.tvDate.text = if (showYear) "${item.month_name} ${item.year}" else item.month_name
            // Only counts above 1 are plural, e.g. 3 gives "3 journal entries"; 1, and also 0,
            // read "entry".
            itemBinding.tvCount.text =
                if (item.count > 1) "${item.count} journal entries" else "${item.count} journal entry"
            itemBinding.clJournal.setOnClickListener {
                viewModel.openJournalList.postValue(item)
            }
        }
    }

    /**
     * This replaces the list rather than appending to it, so each call must pass every month;
     * notifyDataSetChanged redraws all rows.
     */
    fun addItems(list: List<MonthInfo>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
