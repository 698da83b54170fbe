/*
 * Shows one row per yearly journal summary in a RecyclerView, with the year and a count of
 * entries. Rows are inflated from the item binding and filled in onBind. Tapping a row posts its
 * item to the view model's openJournalList event. addItems replaces the whole backing list and
 * redraws every row.
 */
package com.app.storyteller.ui.dashboard.journal.fragments.year

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.storyteller.databinding.ItemYearlyJournalInfoBinding
import com.app.storyteller.ui.dashboard.journal.models.YearlyJournalInfo

class YearsJournalAdapter(
        var items: MutableList<YearlyJournalInfo> = arrayListOf<YearlyJournalInfo>(),
        private val viewModel: YearsJournalViewModel
) : RecyclerView.Adapter<YearsJournalAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemYearlyJournalInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(val itemBinding: ItemYearlyJournalInfoBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(item: YearlyJournalInfo, position: Int) {
            itemBinding.model = item
            itemBinding.tvDate.apply {
                text = "${item.year}"
            }
            itemBinding.tvCount.apply {
                // Only counts above one use the plural. A count of 2 shows "2 journal entries",
                // while 1, 0 or a negative count uses the singular, for example "0 journal entry".
                if (item.count>1){
                    text = "${item.count} journal entries"
                }else {
                    text = "${item.count} journal entry"
                }
            }
            itemBinding.clJournal.setOnClickListener {
                viewModel.openJournalList.postValue(item)
            }
        }
    }

    fun addItems(list: List<YearlyJournalInfo>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }


}
