/*
 * Holds the settings screen's state for the daily reminder, the daily encouragement notification
 * and logout. At construction it fills its observable fields from prefsManager. Each action runs
 * in viewModelScope, calls mRepository and branches on the result status. On success it writes
 * prefsManager before updating the observables, so the stored values are the last confirmed state.
 * One-off navigation and dialog requests go through SingleLiveEvent fields.
 */
package com.app.storyteller.ui.dashboard.settings

import android.app.Application
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.DateUtils
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import kotlinx.coroutines.launch

class SettingsViewModel(
    application: Application,
    private val mRepository: SettingsRepository,
    private val prefsManager: PrefsManager
) : BaseViewModel(
) {

    /**
     * Set to true when updateReminderTime fails and to false when it succeeds; no other path
     * changes it.
     */
    var errorTriggered: Boolean = false

    var settingsMenuClicked = MutableLiveData<View>()

    var reminderStatus = MutableLiveData<Boolean>(false)

    var isDarkMode = MutableLiveData<Boolean>(false)

    var dailyEncouragementNotifStatus = MutableLiveData<Boolean>(true)

    var reminderTime = ObservableField<String>("")

    var restorePurchaseResultDialog = SingleLiveEvent<String>()

    var openLoginPage = SingleLiveEvent<Void>()

    val openSubscriptionDetailPage = SingleLiveEvent<Void>()

    val subscribeVisibility = ObservableField<Boolean>(true)

    val subscribeTypeVisibility = ObservableField<Boolean>(true)

    init {
        // The reminder flag is stored as an Int; only 1 counts as on, so 0 or any other value
        // shows the toggle as off.
        reminderStatus.value = prefsManager.isReminderSet == 1
        reminderTime.set(DateUtils.getTimeFromDateTime(prefsManager.reminderTime))
        dailyEncouragementNotifStatus.value = prefsManager.isEncouragementPushNotificationEnabled
    }

    fun fetchReminderTime() {
        viewModelScope.launch {
            val result = mRepository.fetchReminderTime()
            when (result.status) {
                Status.SUCCESS -> {
                    result.data?.let {
                        // Prefs are written first so that a later failed updateReminderTime
                        // reverts the toggle to this fetched value.
                        prefsManager.reminderTime = it.setting.reminder_time
                        prefsManager.isReminderSet =it.setting.reminder
                        reminderStatus.postValue(it.setting.reminder == 1)
                        reminderTime.set(DateUtils.getTimeFromDateTime(it.setting.reminder_time))
                    }
                }
                Status.ERROR -> {
                    // The error is only logged, so the fields keep the values loaded from prefs in
                    // init.
                    Log.i("debug","Error")
                }
                else -> {
                }
            }
        }
    }

    fun openSubscriptionDetailPage() {
        openSubscriptionDetailPage.call()
    }

    fun updateReminderTime(status: Int, time: String) {
        viewModelScope.launch {
            showLoading.postValue(true)
            val result = mRepository.updateReminderTime(status, time)
            when (result.status) {
                Status.SUCCESS -> {
                    errorTriggered = false
                    showLoading.postValue(false)
                    // Prefs change only on success, so after a failure they still hold the
                    // previous status that the error branch reverts to.
                    prefsManager.isReminderSet = status
                    prefsManager.reminderTime = time
                    reminderStatus.postValue(status == 1)
                    reminderTime.set(DateUtils.getTimeFromDateTime(time))
                    showWarning("Reminder Updated Successfully.")
                }
                Status.ERROR -> {
                    errorTriggered = true
                    // Revert the toggle to its previous state
                    reminderStatus.postValue(prefsManager.isReminderSet == 1)
                    showLoading.postValue(false)
                    // Assumes an ERROR result always has a message; a null message would throw
                    // here.
                    showWarning(result.message!!)
                }
                else -> {
                }
            }
        }
    }

    fun setDailyEncouragementNotifStatus(status: Boolean) {
        // This avoids a network call when nothing would change. For example, if prefs already hold
        // true and the switch reports true again, no request is made. Only a real change is sent,
        // mapped to 1 or 0.
        if (prefsManager.isEncouragementPushNotificationEnabled != status) {
            updateEncouragementPushNotificationStatus(if (status) 1 else 0)
        }
    }

    fun updateEncouragementPushNotificationStatus(status: Int) {
        viewModelScope.launch {
            showLoading.postValue(true)
            val result = mRepository.updateDailyEncouragementToggle(status)
            when (result.status) {
                Status.SUCCESS -> {
                    showLoading.postValue(false)
                    prefsManager.setIsEncouragementPushNotificationEnabled(status)
                    dailyEncouragementNotifStatus.postValue(status == 1)
                    showWarning("Encouragement Notification Updated Successfully.")
                }
                // On failure neither prefs nor dailyEncouragementNotifStatus is touched.
                Status.ERROR -> {
                    showLoading.postValue(false)
                    showWarning(result.message!!)
                }
                else -> {
                }
            }
        }
    }

    fun doLogout() {
        viewModelScope.launch {
            showLoading.postValue(true)
            val result = mRepository.doLogout()
            when (result.status) {
                Status.SUCCESS -> {
                    showLoading.postValue(false)
                    // Local data is cleared only after the server confirms logout, before the
                    // login page is opened. On error the stored session data stays and only a
                    // warning is shown.
                    prefsManager.clearData()
                    openLoginPage.call()
                }
                Status.ERROR -> {
                    showLoading.postValue(false)
                    showWarning(result.message!!)
                }
                else -> {
                }
            }
        }
    }

    fun onSettingsMenuClicked(view: View) {
        // Uses setValue rather than postValue, so it must be called on the main thread, as a click
        // handler is.
        settingsMenuClicked.value = view
    }
}
