/*
 * Binds devotion entries to ItemHighlightsBinding rows and passes user actions to
 * HighlightViewModel instead of acting on them itself. Each bind sets the data-binding model,
 * strips HTML from the content, formats the date, and shows the time since the first highlight was
 * updated. It then fills up to four color dots with the entry's distinct highlight colors. Tapping
 * the row or choosing Edit sets editHighlight, and choosing Delete posts deleteHighlightEvent.
 * addItems replaces the whole backing list and redraws every row.
 */
package com.app.storyteller.ui.dashboard.highlights

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.recyclerview.widget.RecyclerView

import com.app.storyteller.R
import com.app.storyteller.databinding.ItemHighlightsBinding
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.utils.CommonUtils
import com.app.storyteller.utils.DateUtils

class HighlightsAdapter(
        var items: MutableList<Devotions> = mutableListOf(),
        private val viewModel: HighlightViewModel
) :
        RecyclerView.Adapter<HighlightsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // With a null parent, the layout params declared on the XML root are not applied, so the
        // RecyclerView gives the row its default params.
        val binding = ItemHighlightsBinding.inflate(
                LayoutInflater.from(parent.context), null, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Clears before copying, so passing the list that items already refers to empties it. The
     * clear removes everything and addAll then adds nothing.
     */
    fun addItems(list: List<Devotions>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val itemBinding: ItemHighlightsBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Listeners are set again on every bind because ViewHolders are recycled, and each lambda
         * must capture the item now shown in the row.
         */
        fun onBind(item: Devotions) {
            itemBinding.model = item
            itemBinding.clDevotion.setOnClickListener {
                viewModel.editHighlight.value = item
            }
            itemBinding.clHighlightColor.setOnClickListener {
                val popup = PopupMenu(it.context, it)
                //inflating menu from xml resource
                popup.inflate(R.menu.menu_highlights)
                //adding click listener
                popup.setOnMenuItemClickListener { menuItem ->
                    return@setOnMenuItemClickListener when (menuItem.itemId) {
                        R.id.action_edit -> {
                            viewModel.editHighlight.value = item
                            true
                        }
                        R.id.action_delete -> {
                            // Delete uses postValue, so the event is delivered on a later
                            // main-thread pass, while Edit sets value at once.
                            viewModel.deleteHighlightEvent.postValue(item)
                            true
                        }
                        else -> false
                    }
                }
                //displaying the popup
                popup.show()
            }

            // content must be non-null here or the bind throws.
            itemBinding.tvDescription.text = CommonUtils.stripHtml(item.content!!)
            // Values longer than five characters are read as "MMM dd, yyyy" and rewritten with the
            // full month name, so "Jan" becomes "January". Shorter values are treated as a day
            // number and shown as "Day " followed by that value.
            if (item.devotionDate.length > 5)
                itemBinding.tvDate.text =
                        DateUtils.changeFormat(
                                "MMM dd, yyyy",
                                "MMMM dd, yyyy",
                                item.devotionDate
                        )
            else
                itemBinding.tvDate.text = "Day ${item.devotionDate}"
            // Reads only the first highlight, so highlights must be non-empty and its updated_at
            // must be non-null.
            itemBinding.tvTimeDiff.text =
                    DateUtils.getTimeDifference(
                            item.highlights[0].updated_at!!
                    )
            // Collects the distinct parsed colors in first-seen order, so highlights sharing one
            // color share one dot. Color.parseColor throws on a string it cannot parse.
            val colorList = ArrayList<Int>()
            item.highlights.forEach {
                if (!colorList.contains(Color.parseColor(it.color)))
                    colorList.add(Color.parseColor(it.color))
            }
            // All dots are hidden first because a recycled row keeps the previous item's state.
            // Without this, a two-color row bound after a four-color row would still show four
            // dots.
            itemBinding.circleImageView1.visibility = View.GONE
            itemBinding.circleImageView2.visibility = View.GONE
            itemBinding.circleImageView3.visibility = View.GONE
            itemBinding.circleImageView4.visibility = View.GONE
            // Only indexes 0 to 3 have a dot, so with six distinct colors the first four are shown
            // and the rest are dropped.
            colorList.forEachIndexed { index, i ->
                when (index) {
                    0 -> {
                        itemBinding.circleImageView1.setColorFilter(i)
                        itemBinding.circleImageView1.visibility = View.VISIBLE
                    }
                    1 -> {
                        itemBinding.circleImageView2.setColorFilter(i)
                        itemBinding.circleImageView2.visibility = View.VISIBLE
                    }
                    2 -> {
                        itemBinding.circleImageView3.setColorFilter(i)
                        itemBinding.circleImageView3.visibility = View.VISIBLE
                    }
                    3 -> {
                        itemBinding.circleImageView4.setColorFilter(i)
                        itemBinding.circleImageView4.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
