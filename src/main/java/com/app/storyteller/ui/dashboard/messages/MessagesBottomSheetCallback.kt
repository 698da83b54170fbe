/*
 * Bottom sheet callback whose state-change and slide handlers are both empty, so attaching it
 * changes nothing.
 */
package com.app.storyteller.ui.dashboard.messages

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

class MessagesBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {

    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }
}
