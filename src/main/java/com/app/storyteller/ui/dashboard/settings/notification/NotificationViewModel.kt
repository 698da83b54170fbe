/*
 * Manages the notification settings screen: the daily reminder on/off state, the reminder time,
 * and the daily encouragement push toggle. Initial values come from PrefsManager, then the
 * repository syncs them with the server. Successful updates are written to prefs first and then to
 * the observable fields, so prefs always hold the last confirmed state. Clicks are passed to the
 * view as events.
 */
package com.app.storyteller.ui.dashboard.settings.notification

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.DateUtils
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import kotlinx.coroutines.launch

class NotificationViewModel(
    private val prefsManager: PrefsManager, private val mRepository: NotificationRepository
) : BaseViewModel() {

    /**
     * True only when the stored reminder flag is 1. The integer flags 1 and 0 are mapped to
     * Boolean throughout.
     */
    var reminderStatus = MutableLiveData(false)
    var isDarkMode = MutableLiveData(false)
    var dailyEncouragementNotificationStatus = MutableLiveData(true)
    /**
     * Holds the display time that DateUtils extracts from the stored reminder date-time string,
     * not the raw value.
     */
    var reminderTime = ObservableField("")
    val dailyReminderClickedEvent = SingleLiveEvent<Void>()
    val encouragementReminderClickedEvent = SingleLiveEvent<Void>()
    /**
     * Set to true when updateReminderTime fails and back to false when it succeeds. No other
     * method changes it.
     */
    var errorTriggered: Boolean = false

    /**
     * Reads cached prefs synchronously, so the screen shows the last known values before any
     * network call finishes.
     */
    init {
        reminderStatus.value = prefsManager.getIsReminderSet() == 1
        reminderTime.set(DateUtils.getTimeFromDateTime(prefsManager.getReminderTime()))
        dailyEncouragementNotificationStatus.value = prefsManager.getIsEncouragementPushNotificationEnabled()
    }

    fun fetchReminderTime() {
        viewModelScope.launch {
            val res = mRepository.fetchReminderTime()
            when (res.status) {
                Status.SUCCESS -> {
                    val list = res.data
                    if (list != null) {
                        // Saves the server values to prefs before updating the UI, so a later
                        // failed update reverts to these values.
                        prefsManager.setReminderTime(list.setting.reminder_time)
                        prefsManager.setIsReminderSet(list.setting.reminder)
                        reminderStatus.postValue(list.setting.reminder == 1)
                        reminderTime.set(
                            DateUtils.getTimeFromDateTime(
                                list.setting.reminder_time
                            )
                        )
                    }
                }
                // Fetch failures are only logged, so the cached values from init stay on screen.
                Status.ERROR -> {
                    Log.i("debug", "Error")
                }
                else -> {}
            }
        }
    }

    fun updateReminderTime(status: Int, time: String) {
        viewModelScope.launch {
            showLoading.postValue(true)
            val res = mRepository.updateReminderTime(status, time)
            when (res.status) {
                Status.SUCCESS -> {
                    errorTriggered = false
                    showLoading.postValue(false)
                    // Prefs change only after the server accepts the update. They therefore still
                    // hold the old flag when the error branch below reads them to revert the
                    // toggle.
                    prefsManager.setIsReminderSet(status)
                    prefsManager.setReminderTime(time)
                    reminderStatus.postValue(status == 1)
                    reminderTime.set(DateUtils.getTimeFromDateTime(time))
                    showWarning("Reminder Updated Successfully.")
                }
                Status.ERROR -> {
                    errorTriggered = true
                    // Put the toggle back to the state it had before the request
                    reminderStatus.postValue(prefsManager.getIsReminderSet() == 1)
                    showLoading.postValue(false)
                    showWarning(res.message!!)
                }
                else -> {}
            }
        }
    }

    fun setDailyEncouragementNotifStatus(status: Boolean) {
        // Calls the server only when the requested state differs from the stored one. For example,
        // if true is stored, passing true does nothing, while passing false sends 0.
        if (prefsManager.getIsEncouragementPushNotificationEnabled() != status) {
            updateEncouragementPushNotificationStatus(if (status) 1 else 0)
        }
    }

    fun updateEncouragementPushNotificationStatus(status: Int) {
        viewModelScope.launch {
            showLoading.postValue(true)
            val res = mRepository.updateDailyEncouragementToggle(status)
            when (res.status) {
                Status.SUCCESS -> {
                    showLoading.postValue(false)
                    prefsManager.setIsEncouragementPushNotificationEnabled(status)
                    dailyEncouragementNotificationStatus.postValue(status == 1)
                    showWarning("Encouragement Notification Updated Successfully.")
                }
                Status.ERROR -> {
                    showLoading.postValue(false)
                    showWarning(res.message!!)
                }
                else -> {}
            }
        }
    }

    /**
     * Only fires the event for the observing view; the view model does no other work here.
     */
    fun dailyReminderClicked() {
        dailyReminderClickedEvent.call()
    }

    fun encouragementReminderClicked() {
        encouragementReminderClickedEvent.call()
    }

}
