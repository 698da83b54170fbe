package com.app.storyteller.base

/**
 * Click handlers of the toolbar layouts' left and right icons.
 */
interface IToolbarListener {
    fun onToolbarLeftIconClicked()
    fun onToolbarRightIconClicked()
}
