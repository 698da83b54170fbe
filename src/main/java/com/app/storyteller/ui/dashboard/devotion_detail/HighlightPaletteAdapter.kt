/*
 * RecyclerView adapter that shows a row of highlight colour swatches. Each row tints its swatch
 * with the item's colour string and shows a cancel mark for items flagged isCancel. On click, a
 * row posts its item to the view model's highlightColorSelectedEvent so observers learn which
 * colour was picked. The whole list is replaced through addItems, which the binding adapter calls.
 */
package com.app.storyteller.ui.dashboard.devotion_detail

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.databinding.ItemHighlightPaletteBinding
import com.app.storyteller.ui.dashboard.devotion_detail.model.HighlightPalette

class HighlightPaletteAdapter constructor(
    var items: MutableList<HighlightPalette> = mutableListOf(),
    private val viewModel: BaseViewModel
) :
    RecyclerView.Adapter<HighlightPaletteAdapter.ViewHolder>() {

    inner class ViewHolder constructor(val itemBinding: ItemHighlightPaletteBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(item: HighlightPalette, position: Int) = with(itemBinding) {

            // Color.parseColor throws IllegalArgumentException if the colour string is neither a
            // hex form such as "#RRGGBB" or "#AARRGGBB" nor a known colour name.
            ivHighlight.setColorFilter(Color.parseColor(item.color))

            // Visibility is set on both branches because recycled holders may carry the previous
            // item's state.
            if (item.isCancel)
                itemBinding.ivCancel.visibility = View.VISIBLE
            else
                itemBinding.ivCancel.visibility = View.GONE

            clHighlight.setOnClickListener {
                viewModel.highlightColorSelectedEvent.value = item
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(
            ItemHighlightPaletteBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
        )
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The list is cleared and refilled in place, so items keeps the same instance.
     * notifyDataSetChanged then redraws every row, since no diff is computed.
     */
    fun addItems(list: List<HighlightPalette>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
