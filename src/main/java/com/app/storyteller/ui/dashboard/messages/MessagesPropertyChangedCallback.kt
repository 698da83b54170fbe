/*
 * Data-binding property-change callback that ignores every notification it receives.
 */
package com.app.storyteller.ui.dashboard.messages

import androidx.databinding.Observable

class MessagesPropertyChangedCallback : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
    }
}
