/*
 * Shows a bottom sheet dialog with a gift code field. Tapping redeem passes the typed text to a
 * listener the host registers through setListener, and the sheet itself does not validate or
 * redeem the code. On start it fully expands, focuses the field and asks for the soft keyboard. It
 * closes itself on the close button and whenever it is paused.
 */
package com.app.storyteller.ui.dashboard.subscription_detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import com.app.storyteller.R
import com.app.storyteller.databinding.LayoutGiftSubscriptionBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class GiftSubscriptionBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: LayoutGiftSubscriptionBottomSheetBinding
    /**
     * Must be set through setListener before the redeem button is tapped, since this lateinit
     * field has no default.
     */
    private lateinit var actionDoneListnener: ActionDoneListnener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.DialogStyle);
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater,R.layout.layout_gift_subscription_bottom_sheet,container,false)

        binding.lifecycleOwner = this
        binding.tvRedeemGiftCode.setOnClickListener{
            // Passes the raw text, including empty or whitespace-only input, and the sheet stays
            // open after the tap.
            actionDoneListnener.onclick(binding.etRedeemCode.text.toString())
        }
        binding.flClose.setOnClickListener {
            dismiss()
        }

      return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The binding root's parent is the container that BottomSheetBehavior is attached to, so
        // expanding it there shows the whole layout rather than a peeking part.
        val bottomSheet = binding.rootView.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.etRedeemCode.requestFocus()

        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // SHOW_IMPLICIT is a request the system may ignore, and a missing service is skipped by
        // the safe cast.
        imm?.showSoftInput(binding.etRedeemCode, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause means that leaving the screen or backgrounding the app closes the
        // sheet, and any typed code is lost.
        dismiss()
    }

    fun setListener(actionDoneListnener: ActionDoneListnener) {
        this.actionDoneListnener = actionDoneListnener
    }

    interface ActionDoneListnener {
        fun onclick(code: String)
    }

}
