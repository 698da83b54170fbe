/*
 * Turns a list of devotion entries into pages, each showing an avatar image and, for flagged
 * entries, a subscription panel with prices and tappable text links. Prices live in adapter-wide
 * fields rather than in each item, so addSubscriptionDetails changes them once and rebinds every
 * page. Lists arrive through setDevList (replace), addDevList (prepend) or add (append), and each
 * one sends the matching change notice so the pager redraws. User taps go straight to the
 * constructor callbacks, and the adapter handles no purchase or navigation itself.
 */
package com.app.storyteller.ui.dashboard.messages

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.storyteller.R
import com.app.storyteller.databinding.DevotionListBinding

class MessageAdapter(
    var context: Context,
    var devotionList: MutableList<Devotions>,
    val messagesViewModel: MessagesViewModel,
    var onPageClicked: () -> Unit,
    var onAnnualSubscriptionClicked: () -> Unit,
    var onMonthlySubscriptionClicked: () -> Unit,
    var restorePurchaseClicked: () -> Unit,
    var redeemGiftClicked: () -> Unit,
    var privacyPolicyClicked: () -> Unit
) : RecyclerView.Adapter<MessageAdapter.ViewHolder>() {

    /**
     * These are shared by every page. They start as a single space and change only through
     * addSubscriptionDetails.
     */
    var annualPrice = " "
    var monthlyPrice = " "
    var annualPriceTag = " "

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DevotionListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return devotionList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDevList(list: ArrayList<Devotions>) {
        // This clears and refills the list object the property holds, which is the one passed to
        // the constructor unless it was reassigned, so the caller's list changes too.
        devotionList.clear()
        devotionList.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addDevList(list: ArrayList<Devotions>) {
        // The new items are put at the front. With 5 existing items and 3 new ones, the new items
        // take positions 0–2 and the old ones move to 3–7, which matches
        // notifyItemRangeInserted(0, 3).
        devotionList.addAll(0, list)
        notifyItemRangeInserted(0, list.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun add(devotion: Devotions) {
        // The size is read before the add, so it equals the index the new item gets.
        val position = devotionList.size
        devotionList.add(devotion)
        notifyItemInserted(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addSubscriptionDetails(
        tvMonthlySubscription: String,
        tvAnnualSubscription: String,
        tvAnnualSubscriptionTag: String
    ) {
        this.annualPrice = tvAnnualSubscription
        this.annualPriceTag = tvAnnualSubscriptionTag
        this.monthlyPrice = tvMonthlySubscription
        // Every page has to be rebound because each bound page shows these shared prices.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val devotionListBinding: DevotionListBinding) :
        RecyclerView.ViewHolder(devotionListBinding.root) {
        /**
         * Image and trial flag come from the item at this position, while the three price texts
         * come from the adapter-wide fields.
         */
        fun onBind(position: Int) {
            devotionListBinding.image = devotionList[position].avatar
            devotionListBinding.endTrialStatus = devotionList[position].endTrialStatus
            devotionListBinding.tvMonthlySubscription.text = monthlyPrice

            devotionListBinding.tvAnnualSubscription.text = annualPrice

            devotionListBinding.tvAnnualSubscriptionTag.text = annualPriceTag

            // The link spans are rebuilt each time an item with showSubscription is bound.
            if (devotionList[position].showSubscription) {
                devotionListBinding.nsSubscribe.visibility = View.VISIBLE
                setupUnderlineText()
            } else {
                devotionListBinding.nsSubscribe.visibility = View.GONE
            }
            devotionListBinding.devotionImage.setOnClickListener {
                // The position is read again at click time because the holder may have been moved
                // or reused since onBind. NO_POSITION, and pages that show the subscription panel,
                // do not forward the tap.
                val current = adapterPosition
                if (current != RecyclerView.NO_POSITION && !devotionList[current].showSubscription) {
                    onPageClicked()
                }
            }
            devotionListBinding.tvAnnualSubscription.setOnClickListener {
                onAnnualSubscriptionClicked()
            }
            devotionListBinding.tvMonthlySubscription.setOnClickListener {
                onMonthlySubscriptionClicked()
            }

        }

        /**
         * This builds three spannable texts with white underlined clickable ranges, each wired to
         * its own callback.
         */
        private fun setupUnderlineText() {
            val ssBuilder = SpannableString(context.getString(R.string.restore_purchase))
            val details = SpannableString(context.getString(R.string.payment_detail))
            val codeRedeem = SpannableString(context.getString(R.string.redeem_gift_code))
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    restorePurchaseClicked()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.colorWhite)
                    ds.isUnderlineText = true // This makes the text underlined
                }
            }
            val clickableSpan2: ClickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {

                    redeemGiftClicked()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.colorWhite)
                    ds.isUnderlineText = true // This makes the text underlined
                }
            }
            val details2: ClickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    privacyPolicyClicked()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.colorWhite)
                    ds.isUnderlineText = true // This makes the text underlined
                }
            }
            // The range runs from offset 4 up to but not including 21, so the restore_purchase
            // string must have at least 21 characters in every locale, or setSpan throws
            // IndexOutOfBoundsException.
            ssBuilder.setSpan(clickableSpan, 4, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            codeRedeem.setSpan(
                clickableSpan2, 0,
                codeRedeem.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The link runs from offset 231 to the end, so payment_detail needs at least 231
            // characters in every locale.
            details.setSpan(
                details2,
                231,
                details.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            devotionListBinding.tvRestore.apply {
                text = ssBuilder
                textSize = 15.toFloat()
                // A ClickableSpan gets onClick only when the TextView has a LinkMovementMethod, so
                // the same setting is also applied to the other two views.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT // Prevent background color change
            }

            devotionListBinding.tvDetail.apply {
                text = details
                textSize = 11.toFloat()
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT // Prevent background color change
            }

            devotionListBinding.tvGiftSubscription.apply {
                text = codeRedeem
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT // Prevent background color change
            }
        }


    }

}
