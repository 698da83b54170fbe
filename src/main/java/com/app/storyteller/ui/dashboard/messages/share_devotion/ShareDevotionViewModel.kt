package com.app.storyteller.ui.dashboard.messages.share_devotion

import android.view.View
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.utils.SingleLiveEvent

/**
 * Relays the share dialog's clicks: every share icon hands its own view on, and the dialog picks
 * the share target by the view's id.
 */
class ShareDevotionViewModel : BaseViewModel() {
    val shareBtnClicked = SingleLiveEvent<View>()
    val dismissDialog = SingleLiveEvent<Void>()

    fun onShareButtonsClicked(view: View) {
        shareBtnClicked.value = view
    }

    fun onCloseClicked() {
        dismissDialog.call()
    }
}
