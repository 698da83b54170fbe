package com.app.storyteller.ui.dashboard.settings.appearance

/**
 * <h1>OnDayNightStateChanged</h1>
 * the responsibility of this interface to ensure the different states of Theme
 */

interface OnDayNightStateChanged {
    /**
     * Receives DAY or NIGHT from the companion constants.
     */
    fun onDayNightApplied(state: Int)

    companion object {
        // These are plain Ints. Receivers such as applyDayNight treat any value other than DAY as
        // night.
        const val DAY = 1
        const val NIGHT = 2
    }
}
