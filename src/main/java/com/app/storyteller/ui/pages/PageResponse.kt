package com.app.storyteller.ui.pages

import com.google.gson.annotations.SerializedName

/**
 * HTML of a static page (about, terms, privacy) from v1/get-app-settings.
 */
data class PageResponse(
    @SerializedName("setting_content") val settingContent: String
)
