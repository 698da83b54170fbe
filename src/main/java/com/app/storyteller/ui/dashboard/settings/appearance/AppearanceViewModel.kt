/*
 * Exposes the stored theme and text size as properties whose getters read the repository on every
 * access. The theme is written inside a coroutine, while the size is written directly.
 */
package com.app.storyteller.ui.dashboard.settings.appearance

import androidx.lifecycle.viewModelScope

import com.app.storyteller.base.BaseViewModel

import kotlinx.coroutines.launch

class AppearanceViewModel(
    private val mRepository: AppearanceRepository
) : BaseViewModel() {

    var themeSetting: String
        get() = mRepository.theme
        set(value) {
            viewModelScope.launch {
                mRepository.theme = value
            }
        }

    var textSize: Int
        get() = mRepository.textSize
        set(value) {
            mRepository.textSize = value
        }
}
