/*
 * Keeps two lists: allSeries holds every series the adapter was last given, and mDataArray, the
 * list passed in, holds what the RecyclerView shows and is rewritten in place. A typed query goes
 * through getFilter, where performFiltering records it and computes the matches off the main
 * thread and publishResults copies them into mDataArray. addItems replaces allSeries and shows it
 * again through the same matching step, so the last query keeps applying.
 */
package com.app.storyteller.ui.dashboard.library.series

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.databinding.ItemSeriesListBinding

/**
 * Shows the loaded series narrowed to those whose title contains the typed text (any case).
 * New pages keep the current text applied.
 */
class SeriesListRecyclerAdapter(
    private val mDataArray: MutableList<Series>,
    private val viewModel: SeriesViewModel
) : RecyclerView.Adapter<SeriesListRecyclerAdapter.ViewHolder>(), Filterable {

    /**
     * Copied from the constructor list because mDataArray is cleared and refilled whenever a
     * result is shown.
     */
    private val allSeries = ArrayList<Series>(mDataArray)
    private var query: CharSequence = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSeriesListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = mDataArray.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mDataArray[position])
    }

    /**
     * Replaces rather than appends: the list given is taken as the full set.
     */
    fun addItems(seriesList: ArrayList<Series>) {
        synchronized(allSeries) {
            allSeries.clear()
            allSeries.addAll(seriesList)
        }
        show(matching(query))
    }

    private fun matching(text: CharSequence): List<Series> {
        val term = text.toString().trim()
        // Copied under the lock because performFiltering runs on a worker thread while addItems
        // runs on the caller's. A query of " HOPE " trims to HOPE and keeps "Psalms of hope" but
        // not "Grace".
        val snapshot = synchronized(allSeries) { ArrayList(allSeries) }
        return if (term.isEmpty()) snapshot
        else snapshot.filter { it.title.contains(term, ignoreCase = true) }
    }

    private fun show(list: List<Series>) {
        mDataArray.clear()
        mDataArray.addAll(list)
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            query = constraint ?: ""
            return FilterResults().apply { values = matching(query) }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            show(results.values as List<Series>)
        }
    }

    inner class ViewHolder(val binding: ItemSeriesListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Series) {
            binding.itemModel = item
            binding.clSeriesCategory.setOnClickListener { viewModel.onSeriesClicked(item) }
            binding.executePendingBindings()
        }
    }
}
