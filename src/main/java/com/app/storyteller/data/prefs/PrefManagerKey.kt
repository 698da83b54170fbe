/*
 * Names the SharedPreferences keys that PrefsManagerImpl reads and writes; each is internal, so
 * only code in this module can refer to it.
 */
package com.app.storyteller.data.prefs

object PrefManagerKey {
    internal const val USER_DATA = "user_data"
    /**
     * Two setter and getter pairs in PrefsManagerImpl, favourites and fragment list, both use this
     * one key.
     */
    internal const val IS_FRAGMENT_LIST_UPDATED = "is_fragment_list_updated"
    internal const val IS_APP_RESTARTED = "is_app_restarted"
    internal const val IS_AUTORENEWABLE = "is_autorenewable"
    internal const val FCM_TOKEN = "fcm_token"
    internal const val DEVICE_ID = "unique_device_id"
    internal const val IS_FB_LOGGED_IN = "is_fb_logged_in"
    internal const val IS_LOGGED_IN = "is_logged_in"
    internal const val BEARER_TOKEN = "bearer_token"
    internal const val REFRESH_TOKEN = "refresh_token"
    internal const val PURCHASE_HISTORY = "purchase_history"
    internal const val HAS_SET_REMINDER = "has_set_reminder"
    internal const val DEVOTION_LIST = "devotion_list"
    internal const val REMINDER_TIME = "reminder_time"

    /**
     * Both keys are read with non-zero defaults, and THEME_MODE is the only value restored after
     * clearData.
     */
    internal const val DEVOTION_TEXT_SIZE = "devotion_text_size"
    internal const val THEME_MODE = "theme_mode"
}
