/*
 * Holds the backend's request paths as compile-time string constants, grouped by feature area
 * inside the nested API object. Each path is relative, with no host and no leading slash, so it
 * only becomes a full address once joined to a base URL. Most paths begin with a version segment.
 * Because they are const val, their values are inlined into every caller at compile time, so
 * changing one needs a rebuild of everything that uses it.
 */
package com.app.storyteller.data.api

class EndPoint {
    /**
     * EndPoint declares no members of its own, so callers reach every path as EndPoint.API.NAME.
     */
    object API {

        //Auth Module
        const val REGISTER = "v1/sign-up"
        const val LOGIN = "v1/login"
        const val UPDATE_DEVICE_INFO = "v1/addUpdateDeviceInfo"
        const val LOGOUT = "v1/logout"
        const val RESEND_EMAIL = "v1/resend-verification"
        const val CHANGE_PASSWORD = "v1/updatePassword"
        const val FACEBOOK_LOGIN = "v1/facebook-login"
        const val FORGOT_PASSWORD = "v1/forgot-password"

        //DASHBOARD MODULE
        const val LANDING_PAGE = "v1/landing-page"
        const val GET_AUTHENTICATED_USER = "v1/getAuthenticatedUser"
        const val GET_JOURNAL_LIST = "v1/journal/list"
        const val DELETE_JOURNAL = "v1/journal/delete"
        /**
         * The braced id segment is a template token that is stored literally in the string; it has
         * to be replaced with a concrete value for each request, as in the edit path below.
         */
        const val GET_JOURNAL_DETAIL = "v1/journal/detail/{id}"
        const val EDIT_JOURNAL = "v1/journal/edit/{id}"
        const val SAVE_JOURNAL = "v1/journal/store"
        const val GET_FAQ = "v1/get-faq"
        const val APP_PAGES = "v1/get-app-settings"
        const val UPDATE_PROFILE = "v1/updateProfile"
        const val DELETE_ACCOUNT = "v1/delete-user"
        const val FETCH_REMINDER_TIME = "v1/get-reminder"
        const val SET_REMINDER_TIME = "v1/set-reminder"
        const val UPDATE_ENCOURAGEMENT_NOTIFICATION = "v1/updateNotificationSetting"

        //Devotions Module
        const val HOME_DEVOTIONS = "v1/get-home-devotions"
        const val HOME_DEVOTIONS_WITH_PAGINATION = "v1/get-home-devotions-with-pagination"
        const val GET_DEVOTION_BY_CATEGORY = "v1/get-devotion-by-category"
        /**
         * This is the only path here under the v2 segment; the other categorised devotion paths
         * stay on v1.
         */
        const val GET_CATEGORIES = "v2/get-categories"
        const val GET_DEVOTION_DETAILS =  "v1/get-devotion-detail"
        const val ADD_UPDATE_FAVOURITE = "v1/add-update-favourite"
        const val GET_FAVOURITE_LIST = "v1/get-favourite-list"
        const val SAVE_HIGHLIGHT = "v1/highlight/store"

        // Devotion prompt and highlights
        const val GET_DEVOTION_PROMPT_DATE = "v1/get-devotion-prompt-date"
        /**
         * HIGHLIGHTS further down holds this same path string, so both constants reach one
         * endpoint.
         */
        const val GET_USER_HIGHLIGHTS = "v1/highlight/get-user-highlights"
        const val GET_MOST_HIGHLIGHTED_PASSAGES = "v1/highlight/most-highlighted-passages"
        const val DELETE_HIGHLIGHT = "v1/highlight/delete-highlight"
        const val DELETE_DEVOTION_HIGHLIGHT = "v1/highlight/delete-devotion-highlight"

        /**
         * Despite its name, this path sits under devotions rather than highlight and carries an id
         * segment to substitute.
         */
        const val GET_HIGHLIGHTS = "v1/devotions/detail-for-api/{id}"
        const val HIGHLIGHTS = "v1/highlight/get-user-highlights"
        const val SAVE_STORE_LIST = "v1/highlight/store-list"

        // Library and Shop
        const val GET_LIBRARY_ARCHIVE_LIST = "v1/get-library-archive"
        const val GET_LIBRARY_ARCHIVE_LIST_WITH_PAGINATION = "v1/get-library-archive-with-pagination"
        const val GET_SHOP_ARCHIVE_LIST = "v1/get-shop-archive"
        const val ARCHIVE_DETAILS = "v1/get-library-archive-details"

        /**
         * Unlike its neighbours, this path has no version segment, so it resolves directly under
         * the base URL.
         */
        const val GIFT_ALLOCATION = "gift-allocate"
        const val SUBSCRIBE = "v1/subscribe"

        // Search
        const val SEARCH_DEVOTIONS = "v1/esSearch"

        //InApp Purchase
        const val VERIFY_INAPP_PURCHASE = "v1/android-in-app-purchase-verification"
        /**
         * This has the same string as VERIFY_INAPP_PURCHASE, so one-time purchases and
         * subscriptions are verified at a single path.
         */
        const val VERIFY_IN_APP_SUBSCRIPTION = "v1/android-in-app-purchase-verification"
        const val GET_PURCHASE_HISTORY = "v1/purchase-history"
        const val SUBSCRIPTION_PACKAGES = "v1/get-subscription-packages"
        const val IN_APP_PURCHASE_LOG = "v1/in-app-purchase/log"
        const val PURCHASE_RESTORE = "v1/android-in-app-purchase/restore"
    }
}
