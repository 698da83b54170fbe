/*
 * Passes theme and text size straight through to PrefsManager, so the view model's reads and
 * writes go directly to stored preferences with no caching or checks.
 */
package com.app.storyteller.ui.dashboard.settings.appearance

import com.app.storyteller.data.prefs.PrefsManager

/**
 * AppearanceRepositoryImpl: An concrete Implementation of AppearanceRepository
 *
 */
class AppearanceRepositoryImpl(private val prefsManager: PrefsManager) :
    AppearanceRepository {

    override fun getTheme(): String = prefsManager.getThemeMode()
    override fun setTheme(theme: String) = prefsManager.setThemeMode(theme)

    override fun getTextSize(): Int = prefsManager.getDevotionTextSize()
    override fun setTextSize(textSize: Int) = prefsManager.setDevotionTextSize(textSize)
}
