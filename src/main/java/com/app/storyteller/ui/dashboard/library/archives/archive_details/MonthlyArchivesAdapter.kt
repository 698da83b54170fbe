/*
 * Shows devotions in a RecyclerView. Each row's item, formatted date and HTML-stripped text go
 * through data binding, and taps go to events on ArchiveDetailsViewModel. The adapter changes the
 * list it is given: addItems appends a page and notifies only the inserted range, while setItems
 * replaces everything and redraws the whole list.
 */
package com.app.storyteller.ui.dashboard.library.archives.archive_details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.databinding.ItemArchiveDevotionListBinding
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.utils.CommonUtils
import com.app.storyteller.utils.DateUtils

class MonthlyArchivesAdapter(
    private val mDataArray: MutableList<Devotions>,
    private val viewModel: ArchiveDetailsViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemArchiveDevotionListBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataArray.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mDataArray[position], position)
    }

    inner class ViewHolder(val binding: ItemArchiveDevotionListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Devotions, position: Int) {
            val date =
                DateUtils.changeFormat(
                    "MMM dd, yyyy",
                    "MMMM dd, yyyy", item.devotionDate
                )
            binding.itemModel = item
            binding.viewModel = viewModel
            binding.date = date
            // content must be non-null here, or the !! throws.
            binding.tvDescription.text = CommonUtils.stripHtml(item.content!!)
            // Applies the pending bindings at once, so the row shows this item before RecyclerView
            // measures and draws it.
            binding.executePendingBindings()

            binding.clDevotion.setOnClickListener {
                // postValue hands the item to the main thread later, while the image tap below
                // sets value at once.
                viewModel.singleDevotionClicked.postValue(item)
            }
            binding.ivDevotion.setOnClickListener { viewModel.devotionImageClicked.value = item }
        }
    }

    fun addItems(seriesList: List<Devotions>?) {
        if (seriesList != null) {
            val previousListSize = mDataArray.size
            mDataArray.addAll(seriesList)
            // The inserted range starts at the old size; for example, 10 rows plus 5 new ones
            // notifies positions 10 to 14.
            notifyItemRangeInserted(previousListSize, seriesList.size)
        }
    }

    fun setItems(seriesList: List<Devotions>?) {
        if (seriesList != null) {
            mDataArray.clear()
            mDataArray.addAll(seriesList)
            notifyDataSetChanged()
        }
    }
}
