package com.app.storyteller.data.prefs

import com.app.storyteller.billing.BillingVerifyRequestModel
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.ui.user_module.login.User

import java.util.ArrayList

/**
 * Typed access to locally persisted session, user and settings data.
 */
interface PrefsManager {

    /**
     * Removes every stored value; the implementation keeps only the theme mode.
     */
    fun clearData()
    var fcmToken: String
    var deviceId: String
    var devotionList: ArrayList<Devotions>
    fun setIsFavouritesListUpdated(isUpdated: Boolean)
    fun getIsFavouritesListUpdated(): Boolean
    var reminderTime: String
    /**
     * Reminder state is an Int flag, and 0 is read back when nothing was stored.
     */
    fun setIsReminderSet(status: Int)
    fun getIsReminderSet(): Int
    /**
     * This takes an Int, but the getter reports a Boolean: only 1 counts as enabled.
     */
    fun setIsEncouragementPushNotificationEnabled(
        status: Int
    )

    fun getIsEncouragementPushNotificationEnabled(): Boolean
    var bearerToken: String
    fun setIsLoggedIn(status: Boolean)
    fun getIsLoggedIn(): Boolean
    fun setIsFbLoggedIn(status: Boolean)
    fun getIsFbLoggedIn(): Boolean
    /**
     * Parsed from stored JSON on each read, so it reflects the last setUserDetails or setUser
     * call.
     */
    val userDetails: User
    var purchaseHistory: ArrayList<BillingVerifyRequestModel>
    var refreshToken: String
    fun setIsFragmentListUpdated(isUpdated: Boolean)
    fun getIsFragmentListUpdated(): Boolean
    fun setIsAppRestarted(isAppRestarted: Boolean)
    fun getIsAppRestarted(): Boolean
    fun setIsSubscriptionAutorenewing(isSubscriptionAutorenewing: Boolean)
    fun getIsSubscriptionAutorenewing(): Boolean
    fun setUserDetails(token: String, data: User)
    fun setUser(data: User)

    var devotionTextSize: Int

    var themeMode: String
}
