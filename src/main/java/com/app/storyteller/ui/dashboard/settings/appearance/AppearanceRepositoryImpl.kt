package com.app.storyteller.ui.dashboard.settings.appearance

import com.app.storyteller.data.prefs.PrefsManager

/**
 * AppearanceRepositoryImpl: An concrete Implementation of AppearanceRepository
 *
 */
class AppearanceRepositoryImpl(private val prefsManager: PrefsManager) :
    AppearanceRepository {

    /**
     * Every get and set goes straight to PrefsManager with no cached copy, so each read reflects
     * the last stored value.
     */
    override var theme: String
        get() = prefsManager.getThemeMode()
        set(theme) = prefsManager.setThemeMode(theme)

    override var textSize: Int
        get() = prefsManager.getDevotionTextSize()
        set(textSize) = prefsManager.setDevotionTextSize(textSize)
}
