package com.app.storyteller.ui.dashboard.settings

/**
 * Reply of v1/get-reminder: the user's reminder setting.
 */
data class SettingsResponse(
    val setting: Setting
)
