/*
 * Displays the archive rows built by ArchiveViewModel, mixing year headers and month cards in one
 * RecyclerView. The type of each item chooses its view type, which in turn chooses the holder and
 * layout. Month cards ask the view model whether they are open and report taps back to it.
 * setItems replaces the whole list.
 */
package com.app.storyteller.ui.dashboard.library.archives

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.databinding.ItemArchiveBinding
import com.app.storyteller.databinding.ItemLibraryArchiveBinding

/**
 * Rows are year titles (String, item_library_archive) and months (LibraryArchive, item_archive).
 */
class LibraryArchiveListAdapter(
    private val context: Context,
    private val items: MutableList<Any>,
    private val viewModel: ArchiveViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any String is a year header and every other item counts as a month, so an item of another
     * type would fail the LibraryArchive cast when bound.
     */
    override fun getItemViewType(position: Int): Int = if (items[position] is String) YEAR else MONTH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the adapter's context rather than the parent's, so rows take that
        // context's theme.
        val inflater = LayoutInflater.from(context)
        return if (viewType == YEAR) YearHolder(ItemLibraryArchiveBinding.inflate(inflater, parent, false))
        else MonthHolder(ItemArchiveBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is YearHolder -> {
                holder.binding.title = items[position] as String
                // executePendingBindings applies the title at once, so a recycled header does not
                // briefly show its previous year.
                holder.binding.executePendingBindings()
            }
            is MonthHolder -> holder.bind(items[position] as LibraryArchive)
        }
    }

    fun setItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    class YearHolder(val binding: ItemLibraryArchiveBinding) : RecyclerView.ViewHolder(binding.root)

    inner class MonthHolder(val binding: ItemArchiveBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(archive: LibraryArchive) {
            binding.date = archive.month
            binding.avatar = archive.avatar
            // Combines the month's own purchase flag with the user's subscription, which is read
            // from preferences each time a card is bound.
            binding.isPurchased = viewModel.isPurchased(archive)
            binding.llArchiveItem.setOnClickListener { viewModel.onArchiveClicked(archive) }
            binding.executePendingBindings()
        }
    }

    companion object {
        /**
         * Only used as return values of getItemViewType; they just need to differ.
         */
        private const val YEAR = 0
        private const val MONTH = 1
    }
}
