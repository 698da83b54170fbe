/*
 * Exposes the stored theme setting, read from the repository again on each access.
 */
package com.app.storyteller.ui.dashboard.faq.faq_detail

import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceRepository

class FaqDetailViewModel(val mRepository: AppearanceRepository) : BaseViewModel() {
    val themeSetting: String
        get() = mRepository.theme
}
