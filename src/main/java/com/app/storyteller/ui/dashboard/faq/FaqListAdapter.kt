/*
 * RecyclerView adapter that shows one FAQ question per row and scrolls the list when a row is
 * tapped. It keeps the mutable list it was given, which addItems replaces in place. Each holder
 * binds its item and position and uses the outer RecyclerView reference to scroll.
 */
package com.app.storyteller.ui.dashboard.faq

import android.content.Context
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.storyteller.databinding.ItemFaqListBinding

class FaqListAdapter(
    private val context: Context,
    private val mDataArray: MutableList<Faq>,
    private val recyclerView: RecyclerView
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val binding = ItemFaqListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataArray.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates this ViewHolder.
     */
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mDataArray[position], position)
    }

    inner class ViewHolder(val binding: ItemFaqListBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Faq, position: Int) {
            // Two trailing spaces are appended to the question before it becomes the row text.
            val questioText = "${item.question}  "
            val spannableString = SpannableStringBuilder(questioText)
            val clickable = object : ClickableSpan() {
                override fun onClick(view: View) {
                }

                override fun updateDrawState(ds: TextPaint) {
                }

            }

            itemView.setOnClickListener {
                // position is the value at bind time, and notifyDataSetChanged in addItems rebinds
                // every row so it stays current.
                recyclerView.scrollToPosition(position)

                // Nudge the list a bit further when the first or last item is tapped
                if (position == 0) {
                    // For example, tapping position 0 scrolls it into view and then, after 5 ms,
                    // scrolls 200 px further up.
                    Handler().postDelayed({
                        recyclerView.smoothScrollBy(0, -200)
                    }, 5)
                }

                // With 10 items itemCount - 1 is 9, so tapping row 9 scrolls down 300 px after 200
                // ms; in a one-item list row 0 triggers both branches.
                if (position == itemCount - 1) {
                    Handler().postDelayed({
                        recyclerView.smoothScrollBy(0, 300)
                    }, 200)
                }
            }
            binding.tvTitle.text = spannableString
            // Applies the binding now rather than on the next frame, so the recycled row shows the
            // new text at once.
            binding.executePendingBindings()
        }

    }

    /**
     * The caller's list passed to the constructor is changed in place, and every row is redrawn.
     */
    fun addItems(items: List<Faq>) {
        mDataArray.clear()
        mDataArray.addAll(items)
        notifyDataSetChanged()
    }

}
