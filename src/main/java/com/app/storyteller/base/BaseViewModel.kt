/*
 * Holds the shared one-shot UI events for screen view models, such as warnings, loading state,
 * keyboard collapse, highlight colour choice and toolbar clicks, along with the methods that fire
 * them; BaseFragment observes some of these.
 */
package com.app.storyteller.base

import androidx.lifecycle.ViewModel

import com.app.storyteller.ui.dashboard.devotion_detail.model.HighlightPalette
import com.app.storyteller.utils.SingleLiveEvent

abstract class BaseViewModel : ViewModel(), IToolbarListener {
    val warningDialog = SingleLiveEvent<String>()
    @get:JvmName("showLoadingEvent")
    val showLoading = SingleLiveEvent<Boolean>()
    val showAnimatedLoading = SingleLiveEvent<Boolean>()
    val collapseSoftKeyboard = SingleLiveEvent<Unit>()

    //toolbar listeners
    @get:JvmName("onToolbarLeftIconClickedEvent")
    val onToolbarLeftIconClicked = SingleLiveEvent<Unit>()
    val onToolbarRightIconClicked = SingleLiveEvent<Unit>()

    val highlightColorSelectedEvent = SingleLiveEvent<HighlightPalette>()

    /**
     * Function call forms of showLoading and onToolbarLeftIconClicked.
     */
    fun getShowLoading() = showLoading
    fun getOnToolbarLeftIconClicked() = onToolbarLeftIconClicked

    fun showWarning(message: String) {
        warningDialog.value = message
    }

    fun collapseKeyboard() {
        collapseSoftKeyboard.call()
    }

    /**
     * Implements the toolbar listener by firing the matching event, which BaseFragment then relays
     * to its host activity's view model.
     */
    override fun onToolbarLeftIconClicked() {
        onToolbarLeftIconClicked.call()
    }

    override fun onToolbarRightIconClicked() {
        onToolbarRightIconClicked.call()
    }
}
