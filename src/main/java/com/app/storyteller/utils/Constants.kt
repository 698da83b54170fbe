/*
 * Holds the app's fixed values, grouped into nested objects by purpose: prices, on-screen
 * messages, keys for passing data, page and user types, status and request codes, and a timing
 * value. Every member is a const val, so its value is inlined at compile time where it is used. No
 * member holds state or needs calls in any order.
 */
package com.app.storyteller.utils

/**
 * This class holds the constants
 */
object Constants {

    /**
     * Prices are strings, so they show exactly as written and must be parsed before any
     * arithmetic.
     */
    object Pricing {
        const val ANNUAL_PRICE = "21.99"
        const val MONTHLY_PRICE = "3.49"
    }
    object Strings {
        const val LINK_COPIED = "Link copied"
        const val RESEND_MAIL = "Resend mail"
        /**
         * The text puts one space between letters and three between words, with \n as line breaks,
         * so the letter spacing comes from the string itself rather than from styling.
         */
        const val TXT_SUBSCRIPTION_HEADING_ANNUALLY =
            "3 6 5   d a y s   o f   p e r s o n a l i s e d\nd a i l y   m e s s a g e s ,\nr e n e w e d   a n n u a l l y "
        const val TXT_SUBSCRIPTION_HEADING_MONTHLY =
            "3 0   D a y s   o f   p e r s o n a l i s e d\nd a i l y   m e s s a g e s ,\nr e n e w e d   m o n t h l y"
        const val SUCCESSFULLY_REDEEM_CODE =
            "Gift subscription code successfully redeemed."
        const val SUCCESSFULLY_SUBSCRIBED = "Successfully subscribed to Storyteller."
        const val AVAILABLE_IN_ARCHIVE_AT_END_OF_MONTH = "This devotion will be available for purchase immediately at the end of this month"
        const val DEVICE_ID = "device_id"
        const val PREFERENCE_NAME = "ST_preference"
        /**
         * The trial series type is the string "1", so it only matches string values, not the
         * number 1.
         */
        const val SERIES_TYPE_TRIAL = "1"
        const val LOGOUT_CONFIRMATION = "Are you sure you want to logout?"
        const val DOUBLE_BACK_TO_EXIT = "Please click BACK again to exit."
        const val OK = "OK"
        const val NO = "No"
        const val YES = "Yes"
        const val CANCEL = "cancel"
        const val DELETE_JOURNAL_CONFIRMATION = "Are you sure you want to delete this journal?"
        const val DELETE_HIGHLIGHT_CONFIRMATION = "Are you sure you want to delete this highlight?"
        /**
         * This is an Android package name, so it must match the installed app's package exactly.
         */
        const val WHATS_APP_PACKAGE = "com.whatsapp"
        const val NO_WHATS_APP_PACKAGE = "WhatsApp is not installed on your device."
        const val APP_SHARE_TEXT =
            "Hey, I’ve been reading this Daily Message app from Storyteller and really love it. I thought you would too. Check it out here: \n\n"
        const val REMINDER_SET_SUCCESS = "Reminder Updated Successfully."
        const val ENCOURAGEMENT_NOTIF_SET_SUCCESS = "Encouragement Notification Updated Successfully."
    }
    /**
     * Keys for values passed between screens; the sender and the receiver must use the same
     * constant for a lookup to find the value.
     */
    object Args {
        const val DEVOTION = "devotion"
        const val DEVOTION_ID = "devotion_id"
        const val IS_FOR_RESULT = "is_for_result"
        const val DEVOTION_TYPE = "devotion_type"
        const val IS_READ_ONLY = "is_read_only"
        const val DEVOTION_LIST_CATEGORY_ID = "devotion_list_category_id"
        const val MONTH = "month"
        const val YEAR = "year"
        const val LIBRARY_ARCHIVE = "library_archive"
        const val PAGE_CONTENT = "page_content"
        const val PAGES_TYPE = "pages_type"
        /**
         * The key's value is series_title, which differs from the constant's name, so the string
         * and the name must not be taken to match.
         */
        const val DEVOTION_LIST_TITLE = "series_title"
        const val DEVOTION_LIST = "devotion_list"
        const val JOURNAL = "journal"
        const val JOURNAL_TYPE = "journal_type"
        const val JOURNAL_TITLE = "journal_title"
        const val SUBSCRIPTION_PRICE = "subscription_price"
    }

    object NotificationTypes {
        const val NOTIFICATION_TYPE_KEY = "notification_type"
        /**
         * This value is compared as a whole string, so case and spaces must match the incoming
         * type exactly.
         */
        const val ENCOURAGEMENT_NOTIFICATION = "Daily Encouragement"
    }

    object Subscription {
        const val MONTHLY = "monthly"
        const val ANNUAL = "annual"
    }
    object Logout {
        const val LOGOUT = "logout"
    }
    /**
     * Page types are strings from "1" to "5", compared by string equality rather than as numbers.
     */
    object StaticPagesType {
        const val ABOUT = "1"
        const val TERMS_AND_CONDITION = "2"
        const val PRIVACY_POLICY = "3"
        const val VIDEO = "4"
        const val VIDEO_LINK = "5"
    }

    /**
     * User types are Ints 0 to 3; nothing here gives them an order, so compare them by equality.
     */
    object UserType {
        const val TRIAL_ENDED = 0
        const val PURCHASED = 1
        const val TRIAL = 2
        const val SUBSCRIPTION_ENDED = 3
    }

    object ThemeMode {
        const val LIGHT = "light"
        const val DARK = "dark"
        const val AUTO = "auto"
    }
    object ValidationMessage{
        const val ERR_EMPTY_FIRST_NAME = "First name is required."
        const val ERR_EMPTY_LAST_NAME = "Last name is required."
        const val ERR_EMPTY_EMAIL = "Email is required."
        const val ERR_INVALID_EMAIL = "Invalid email"
        const val ERR_EMPTY_PASSWORD = "Password is required."
        const val ERR_EMPTY_CONFIRMATION_PASSWORD = "Confirmation password is required."
        const val ERR_PASSWORD_LENGTH = "Password character should be 8 or more."
        const val ERR_MISMATCH_PASSWORD = "Passwords don’t match. Please try again."
        const val ERR_EMPTY_OLD_PASSWORD = "Old password required."
        const val ERR_EMPTY_NEW_PASSWORD = "New password required."
        const val ERR_UNAUTHORIZED = "Invalid username/password"
    }

    /**
     * Response status values and screen request codes share this object. Two pairs have the same
     * value, 503 for SERVICE_UNAVAILABLE and LOGOUT and 203 for USER_NOT_VERIFIED and
     * UN_AUTHORITATIVE_USER, so comparing against either name of a pair gives the same result.
     */
    object StatusCode {
        const val SUCCESS = 200
        const val RESULT_CODE = 456
        const val REQUEST_CODE = 123
        const val SUBSCRIPTION_PAGE = 457
        const val RC_IMAGE_PERM = 1000
        const val IMAGE = 1001
        const val EDIT_JOURNAL = 500
        const val DELETE_JOURNAL = 501
        const val NEW_JOURNAL = 502
        const val SERVICE_UNAVAILABLE = 503
        const val LOGOUT = 503
        const val CONDITION_FAILED = 226
        const val NO_CONTENT_FOUND = 204
        const val USER_NOT_VERIFIED = 203
        const val UN_AUTHORITATIVE_USER = 203
        const val NO_ASSEMBLY_ACCOUNT = 102
        const val PARTIAL_CONCENT = 206
        const val ASSEMBLY_PAYMENT_ERROR = 103
        const val NO_INTERNET_CONNECTION = 99
        const val SOCKET_EXCEPTION = 10054
    }

    object Journal {
        const val JOURNAL_CREATED = "journal_created"
        const val JOURNAL_DELETED = "journal_delete"
    }

    object Billing {
        /**
         * An extra key, so the sender and the reader of the purchase status must both use this
         * constant.
         */
        const val PURCHASE_STATUS_EXTRA = "purchase_status"
    }

    object Delay {
        /**
         * Being a Long lets it pass straight to delay calls that take milliseconds as a Long.
         */
        const val SEARCH_DELAY = 200L // 200 ms
    }

}
