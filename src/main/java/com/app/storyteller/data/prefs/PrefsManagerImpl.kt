/*
 * Stores the session, user profile, settings and cached lists in one SharedPreferences instance,
 * converting objects to and from JSON with Gson. Plain values go through the private extension
 * helpers at the bottom, which write with apply() and read with fixed defaults of empty string, 0
 * or false. The user record and both lists are saved as whole JSON strings, so changing one field
 * rewrites the entire value. clearData wipes every key except the theme mode.
 */
package com.app.storyteller.data.prefs

import android.content.SharedPreferences

import com.app.storyteller.billing.BillingVerifyRequestModel
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.ui.user_module.login.User
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * The injected gson handles the user record, while the list methods build a new Gson() for each
 * call.
 */
class PrefsManagerImpl(
    private val gson: Gson, private val pref: SharedPreferences
) : PrefsManager {

    override fun clearData() {
        // The theme mode survives clearing the preferences
        val themeMode = getThemeMode()
        // The theme is read before clearing because getThemeMode would afterwards return its
        // default "auto"; writing it back restores the user's choice.
        pref.edit().clear().apply()
        setThemeMode(themeMode)
    }

    /**
     * A missing key reads as "" through getStringValue, so this returns an empty string rather
     * than throwing; the same holds for the other string getters.
     */
    override fun getFcmToken(): String = pref.getStringValue(PrefManagerKey.FCM_TOKEN)!!
    override fun setFcmToken(value: String) = pref.putStringValue(PrefManagerKey.FCM_TOKEN, value)

    override fun getDeviceId(): String = pref.getStringValue(PrefManagerKey.DEVICE_ID)!!
    override fun setDeviceId(value: String) = pref.putStringValue(PrefManagerKey.DEVICE_ID, value)

    override fun getDevotionList(): ArrayList<Devotions> {
            // An unset key yields "", which Gson would parse to null; substituting "[]" makes the
            // method return an empty list instead.
            val emptyList = if(pref.getStringValue(PrefManagerKey.DEVOTION_LIST)!!.isEmpty()) {
                "[]"
            } else {
                pref.getStringValue(PrefManagerKey.DEVOTION_LIST)!!
            }
            val list = emptyList.let {
                // The anonymous TypeToken keeps the element type, so items come back as Devotions
                // objects rather than generic maps.
                Gson().fromJson<ArrayList<Devotions>>(it, object : TypeToken<ArrayList<Devotions>>() {}.type)
            }
            return list
        }
    override fun setDevotionList(value: ArrayList<Devotions>) {
            // The whole list is serialised as one JSON array string that replaces the stored one;
            // there is no per-item update.
            val jsonElement = Gson().toJsonTree(value, object : TypeToken<ArrayList<Devotions>>() {}.type)
            val arr = jsonElement.asJsonArray
            val list = arr.toString()
            pref.putStringValue(PrefManagerKey.DEVOTION_LIST, list)
        }

    /**
     * This shares IS_FRAGMENT_LIST_UPDATED with setIsFragmentListUpdated, so both setters change one
     * flag.
     */
    override fun setIsFavouritesListUpdated(isUpdated: Boolean) =
        pref.putBooleanValue(PrefManagerKey.IS_FRAGMENT_LIST_UPDATED, isUpdated)

    /**
     * Returns whatever either setter on the shared key last stored, and false if neither has run.
     */
    override fun getIsFavouritesListUpdated(): Boolean =
        pref.getBooleanValue(PrefManagerKey.IS_FRAGMENT_LIST_UPDATED)

    override fun getReminderTime(): String = pref.getStringValue(PrefManagerKey.REMINDER_TIME)!!
    override fun setReminderTime(value: String) = pref.putStringValue(PrefManagerKey.REMINDER_TIME, value)

    /**
     * Stored as an int; getIsReminderSet returns 0 until this has been called.
     */
    override fun setIsReminderSet(status: Int) =
        pref.putIntValue(PrefManagerKey.HAS_SET_REMINDER, status)

    override fun getIsReminderSet(): Int =
        pref.getIntValue(PrefManagerKey.HAS_SET_REMINDER)

    override fun setIsEncouragementPushNotificationEnabled(
        status: Int
    ) {
        // The !! throws if no user has been stored yet; otherwise the profile is changed in memory
        // and the full user JSON is written back.
        val user = getUserDetails()!!
            .apply {
                this.profile.notificationStatus = status
            }
        val data = gson.toJson(user)
        pref.putStringValue(PrefManagerKey.USER_DATA, data)
    }

    /**
     * True only when notificationStatus is exactly 1, so 0, any other number or a missing user all
     * give false.
     */
    override fun getIsEncouragementPushNotificationEnabled(): Boolean =
        getUserDetails()?.profile?.notificationStatus == 1

    override fun getBearerToken(): String = pref.getStringValue(PrefManagerKey.BEARER_TOKEN)!!
    override fun setBearerToken(value: String) = pref.putStringValue(PrefManagerKey.BEARER_TOKEN, value)

    override fun setIsLoggedIn(status: Boolean) =
        pref.putBooleanValue(PrefManagerKey.IS_LOGGED_IN, status)

    override fun getIsLoggedIn(): Boolean =
        pref.getBooleanValue(PrefManagerKey.IS_LOGGED_IN)

    override fun setIsFbLoggedIn(status: Boolean) =
        pref.putBooleanValue(PrefManagerKey.IS_FB_LOGGED_IN, status)

    override fun getIsFbLoggedIn(): Boolean =
        pref.getBooleanValue(PrefManagerKey.IS_FB_LOGGED_IN)

    /**
     * With no saved user the key reads as "", which Gson turns into null, hence the nullable
     * return.
     */
    override fun getUserDetails(): User? {
            val string = pref.getStringValue(PrefManagerKey.USER_DATA)
            val userData = gson.fromJson(string, User::class.java)
            return userData
        }

    /**
     * The token is saved with a "Bearer " prefix only if none is stored, e.g. "abc" becomes
     * "Bearer abc". A later login with a new token keeps the old one until clearData or
     * setBearerToken replaces it.
     */
    override fun setUserDetails(token: String, data: User) {
        // The bearer token is only stored when none is present yet
        val storedtoken = pref.getStringValue(PrefManagerKey.BEARER_TOKEN)
        if (storedtoken.isNullOrEmpty()) {
            setBearerToken("Bearer $token")
        }
        val json = gson.toJson(data)
        pref.putStringValue(PrefManagerKey.USER_DATA, json)
    }

    /**
     * Overwrites the saved user and leaves the bearer token untouched.
     */
    override fun setUser(data: User) {
        val json = gson.toJson(data)
        pref.putStringValue(PrefManagerKey.USER_DATA, json)
    }

    /**
     * Follows the same "[]" fallback and TypeToken parsing as getDevotionList.
     */
    override fun getPurchaseHistory(): ArrayList<BillingVerifyRequestModel> {
            val emptyList = if(pref.getStringValue(PrefManagerKey.PURCHASE_HISTORY)!!.isEmpty()) {
                "[]"
            } else {
                pref.getStringValue(PrefManagerKey.PURCHASE_HISTORY)!!
            }
            val list = emptyList.let {
                Gson().fromJson<ArrayList<BillingVerifyRequestModel>>(
                    it, object : TypeToken<ArrayList<BillingVerifyRequestModel>>() {}.type
                )
            }
            return list
        }
    override fun setPurchaseHistory(value: ArrayList<BillingVerifyRequestModel>) {
            val jsonElement = Gson().toJsonTree(value, object : TypeToken<ArrayList<BillingVerifyRequestModel>>() {}.type)
            val arr = jsonElement.asJsonArray
            val list = arr.toString()
            pref.putStringValue(PrefManagerKey.PURCHASE_HISTORY, list)
        }

    override fun getRefreshToken(): String = pref.getStringValue(PrefManagerKey.REFRESH_TOKEN)!!
    override fun setRefreshToken(value: String) = pref.putStringValue(PrefManagerKey.REFRESH_TOKEN, value)

    /**
     * This writes the same key as setIsFavouritesListUpdated.
     */
    override fun setIsFragmentListUpdated(isUpdated: Boolean) =
        pref.putBooleanValue(PrefManagerKey.IS_FRAGMENT_LIST_UPDATED, isUpdated)

    override fun getIsFragmentListUpdated(): Boolean =
        pref.getBooleanValue(PrefManagerKey.IS_FRAGMENT_LIST_UPDATED)

    override fun setIsAppRestarted(isAppRestarted: Boolean) =
        pref.putBooleanValue(PrefManagerKey.IS_APP_RESTARTED, isAppRestarted)

    override fun getIsAppRestarted(): Boolean =
        pref.getBooleanValue(PrefManagerKey.IS_APP_RESTARTED)

    override fun setIsSubscriptionAutorenewing(isSubscriptionAutorenewing: Boolean) =
        pref.putBooleanValue(PrefManagerKey.IS_AUTORENEWABLE, isSubscriptionAutorenewing)

    override fun getIsSubscriptionAutorenewing(): Boolean =
        pref.getBooleanValue(PrefManagerKey.IS_AUTORENEWABLE)

    /**
     * This reads directly with a default of 16, because the getIntValue helper would return 0 for
     * an unset key.
     */
    override fun getDevotionTextSize(): Int = pref.getInt(PrefManagerKey.DEVOTION_TEXT_SIZE, 16)
    override fun setDevotionTextSize(value: Int) = pref.putIntValue(PrefManagerKey.DEVOTION_TEXT_SIZE, value)

    override fun getThemeMode(): String = pref.getString(PrefManagerKey.THEME_MODE, "auto")!!
    override fun setThemeMode(value: String) = pref.putStringValue(PrefManagerKey.THEME_MODE, value)

    // String
    private fun SharedPreferences.putStringValue(key: String, value: String) {
        // apply() updates the in-memory map at once and writes to disk in the background, so an
        // immediate read sees the new value.
        this.edit().putString(key, value).apply()
    }

    private fun SharedPreferences.getStringValue(key: String): String? {
        return this.getString(key, "")
    }

    // Integer
    private fun SharedPreferences.putIntValue(key: String, value: Int) {
        this.edit().putInt(key, value).apply()
    }

    private fun SharedPreferences.getIntValue(key: String): Int {
        return this.getInt(key, 0)
    }

    // Float
    private fun SharedPreferences.putFloatValue(key: String, value: Float) {
        this.edit().putFloat(key, value).apply()
    }

    private fun SharedPreferences.getFloatValue(key: String): Float {
        return this.getFloat(key, 0f)
    }

    // Long
    private fun SharedPreferences.putLongValue(key: String, value: Long) {
        this.edit().putLong(key, value).apply()
    }

    /**
     * The declared type is nullable, but the 0L default means an unset key returns 0.
     */
    private fun SharedPreferences.getLongValue(key: String): Long? {
        return this.getLong(key, 0L)
    }

    // Boolean
    private fun SharedPreferences.putBooleanValue(key: String, value: Boolean) {
        this.edit().putBoolean(key, value).apply()
    }

    private fun SharedPreferences.getBooleanValue(key: String): Boolean {
        return this.getBoolean(key, false)
    }
}
