/*
 * Binds Journal entries to item rows and shows a date header only on the first entry of each day.
 * Taps are sent to JournalListViewModel events. addItems replaces the list as a whole, and each
 * bind reads the item before it to decide whether to show the header.
 */
package com.app.storyteller.ui.dashboard.journal.journal_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.databinding.ItemJournalBinding
import com.app.storyteller.ui.dashboard.journal.models.Journal
import com.app.storyteller.utils.DateUtils

class JournalListAdapter(var items: MutableList<Journal> = ArrayList(),private val viewModel: JournalListViewModel) : RecyclerView.Adapter<JournalListAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemJournalBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(items[position],position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces every entry and redraws all rows. For example, passing three journals while holding
     * five leaves exactly those three.
     */
    fun addItems(list: List<Journal>) {
        items.clear();
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val itemBinding: ItemJournalBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(item: Journal,pos:Int) {
            itemBinding.model = item


            // The date header is hidden when the previous entry falls on the same day
            if(pos>0&&DateUtils.getDateFromDateTime(item.date!!)==DateUtils.getDateFromDateTime(items[pos-1].date!!)){
                itemBinding.tvDate.visibility=View.GONE
            }else{
                // VISIBLE must be set here because rows are recycled. Without it, a holder hidden
                // at one position would stay hidden when rebound to the first entry of another
                // day.
                itemBinding.tvDate.visibility=View.VISIBLE
            }
            // Both item.date and the previous item's date must be non-null, here and in the header
            // check above, or the !! throws.
            itemBinding.tvDate.text=DateUtils.getDateForJournalEntry("EEEE, MMMM d'th'",item.date!!)

            // A row tap posts this journal to openJournalDetail, and the fragment observes that to
            // start the detail screen.
            itemBinding.clJournal.setOnClickListener {
                viewModel.openJournalDetail.postValue(item)
            }

            itemBinding.btnBeginJournaling.setOnClickListener {
                viewModel.addJournalEvent.call()
            }
        }

    }
}
