/*
 * Shows devotions as cards, and each card is bound to the shared SeriesDetailsViewModel. The
 * adapter changes the very list it was given. addItems replaces all rows at once, and a tap on a
 * card or on its image is passed to the view model.
 */
package com.app.storyteller.ui.dashboard.library.series.series_details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.app.storyteller.databinding.ItemSeriesDevotionListBinding
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.utils.CommonUtils
import com.app.storyteller.utils.DateUtils

class DevotionListRecyclerAdapter(private val mDataArray: MutableList<Devotions>, private val viewModel: SeriesDetailsViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSeriesDevotionListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataArray.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mDataArray[position], position)
    }

    fun addItems(seriesList: List<Devotions>) {
        // Replaces rather than appends, so each call must carry the whole list to show; an empty
        // list clears the grid.
        mDataArray.clear()
        mDataArray.addAll(seriesList)
        this.notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemSeriesDevotionListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Devotions, position: Int) {
            // Series of type "1" show the title, others show the devotion date
            val date = if(viewModel.seriesType=="1"){
                item.title
            }else{
                // Changes the abbreviated month name to the full one and keeps the day and year.
                DateUtils.changeFormat("MMM dd, yyyy", "MMMM dd, yyyy", item.devotionDate)
            }

            binding.itemModel = item
            binding.date = date
            binding.viewModel = viewModel
            // Content may be null or HTML; it is shown as plain text, and as empty text when null.
            binding.tvDescription.text=CommonUtils.stripHtml(item.content?:"")
            binding.clDevotion.setOnClickListener {
                viewModel.onSingleDevotionClicked(item)
            }
            binding.ivDevotion.setOnClickListener { viewModel.devotionImageClicked.value = item }
            // Applies the bindings now so a recycled holder does not show the previous row's
            // values.
            binding.executePendingBindings()
        }
    }
}
