/*
 * RecyclerView adapter that shows one row per journal entry from its own items list, which
 * addItems replaces wholesale. Each row binds its entry and shows or hides its date header based
 * on the entry before it. Taps are sent back to DaysJournalViewModel as events that DaysFragment
 * observes.
 */
package com.app.storyteller.ui.dashboard.journal.fragments.days

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.databinding.ItemJournalBinding
import com.app.storyteller.ui.dashboard.journal.models.Journal
import com.app.storyteller.utils.DateUtils

class DaysJournalAdapter(
    var items: MutableList<Journal> = ArrayList(),
    private val viewModel: DaysJournalViewModel
) : RecyclerView.Adapter<DaysJournalAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemJournalBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun addItems(list: List<Journal>) {
        items.clear()
        items.addAll(list)
        // Every row is rebound because a row's header visibility depends on its neighbour, not
        // only on its own entry.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val itemBinding: ItemJournalBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(item: Journal, pos: Int) {
            itemBinding.model = item
            // One date header per day: hidden when the previous entry falls on the same day
            if (pos > 0 && DateUtils.getDateFromDateTime(item.date!!) == DateUtils.getDateFromDateTime(items[pos - 1].date!!)) {
                itemBinding.tvDate.visibility = View.GONE
            } else {
                itemBinding.tvDate.visibility = View.VISIBLE
            }
            // The text is set even when the header is hidden. A null date throws here and in the
            // check above.
            itemBinding.tvDate.text = DateUtils.getDateForJournalEntry("EEEE, MMMM d'th'", item.date!!)
            itemBinding.clJournal.setOnClickListener {
                // postValue hands the entry to observers later on the main thread, not right away.
                viewModel.openJournalDetail.postValue(item)
            }
            itemBinding.btnBeginJournaling.setOnClickListener {
                viewModel.addJournalEvent.call()
            }
        }
    }
}
