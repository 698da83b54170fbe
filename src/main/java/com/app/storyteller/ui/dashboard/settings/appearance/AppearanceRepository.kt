package com.app.storyteller.ui.dashboard.settings.appearance

/**
 * AppearanceRepository: An interface of data source for the appearance settings
 *
 */

interface AppearanceRepository {
    /**
     * The activity reads "auto", "light" or "dark" from here.
     */
    var theme: String
    /**
     * This is the base size in sp. The title and subtitle add to it.
     */
    var textSize: Int
}
