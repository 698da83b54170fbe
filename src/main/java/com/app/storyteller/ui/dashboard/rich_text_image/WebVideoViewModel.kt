/*
 * Holds the page text as an observable field that bound views can read, and passes the theme
 * through from the appearance repository.
 */
package com.app.storyteller.ui.dashboard.rich_text_image

import androidx.databinding.ObservableField

import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceRepository

class WebVideoViewModel(private val appearanceRepository: AppearanceRepository) :
    BaseViewModel() {
    /**
     * Starts empty; setStaticContent replaces the value and notifies bound views.
     */
    val content = ObservableField<String>("")

    fun setStaticContent(txt: String) {
        content.set(txt)
    }

    fun getThemeSetting(): String {
        // Reads the repository on every call and keeps no copy.
        return appearanceRepository.theme
    }

}
