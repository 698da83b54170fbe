/*
 * Lets the user switch a daily reminder on or off, pick its time, and toggle encouragement
 * notifications. The switch listener and the view model observers drive the screen. A time picked
 * in the TimePickerDialog schedules a daily repeating alarm for AlarmReceiver and passes status 1
 * with the time to the view model. Turning the switch off cancels that alarm and may send status
 * 0. The flags isDialogCancelClicked and errorTriggered let code-made switch changes skip the
 * dialog or the update.
 */
package com.app.storyteller.ui.dashboard.settings.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.databinding.ActivityNotificationBinding
import com.app.storyteller.ui.dashboard.settings.AlarmReceiver
import com.app.storyteller.utils.DateUtils
import org.koin.android.ext.android.inject
import java.util.Calendar

class NotificationActivity :
    BaseActivity<NotificationViewModel, ActivityNotificationBinding>() {
    /**
     * Set when the picker is cancelled with no saved time; the switch-off this causes then skips
     * the update, and that switch-off clears the flag again.
     */
    private var isDialogCancelClicked = false
    private val mViewModel: NotificationViewModel by inject()
    private lateinit var mBinding: ActivityNotificationBinding
    private val prefModel: PrefsManager by inject()
    private var initialCheck: Boolean = true

    override fun getBindingVariable(): Int = 16

    override fun getLayoutId(): Int = R.layout.activity_notification

    override fun getViewModel(): NotificationViewModel = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before the setup calls below, which all read mBinding.
        mBinding = mViewDataBinding
        setupToolbar()
        handleSwitchListener()
        initObservers()
    }

    private fun setupToolbar() {

        mBinding.includedToolbar.apply {
            toolbarTitle.text = getString(R.string.title_notifications)
        }
    }

    private fun handleSwitchListener() {
        mBinding.switchReminder.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                initialCheck = false
                // With errorTriggered set, this on-change only clears the flag, so no picker
                // opens.
                if (!mViewModel.errorTriggered) {
                    openReminderDialog()
                } else {
                    mViewModel.errorTriggered = false
                }
            } else if (!isChecked) {
                initialCheck = false
                // A switch that shows off, also one put back after a failed update, has no alarm.
                (getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(reminderAlarmIntent())
                // Only a plain user switch-off sends status 0 with an empty time; a switch-off
                // marked by either flag just clears both flags.
                if (!isDialogCancelClicked && !mViewModel.errorTriggered) {
                    mViewModel.updateReminderTime(0, "")
                } else {
                    mViewModel.errorTriggered = false
                    isDialogCancelClicked = false
                }
            }
        }
    }

    private fun initObservers() {
        with(mViewModel) {
            dailyReminderClickedEvent.observe(this@NotificationActivity) {
                // A tap on the daily reminder reopens the picker only while the switch is on.
                if (mBinding.switchReminder.isChecked)
                    openReminderDialog()
            }
            encouragementReminderClickedEvent.observe(this@NotificationActivity) {
                // as the toggle state on click listener has the old state
                // invert it and use this as new state
                setDailyEncouragementNotifStatus(!prefModel.isEncouragementPushNotificationEnabled)
            }
            dailyEncouragementNotificationStatus.observe(this@NotificationActivity) {
                setDailyEncouragementNotifStatus(it)
            }
            reminderStatus.observe(this@NotificationActivity) {
                // Changing isChecked here runs the switch listener above, so errorTriggered
                // decides whether that change opens the picker or sends an update.
                mBinding.switchReminder.isChecked = it
            }
            onToolbarLeftIconClicked.observe(this@NotificationActivity) {
                onBackPressed()
            }
        }
    }

    private fun openReminderDialog() {
        val currentTime = Calendar.getInstance()
        // The picker starts at the saved reminder time, or at the current time if none is saved.
        if (prefModel.reminderTime.isNotEmpty())
            currentTime.timeInMillis = DateUtils.getTimeInMills(prefModel.reminderTime)
        val hour = currentTime.get(Calendar.HOUR_OF_DAY)
        val minute = currentTime.get(Calendar.MINUTE)
        val dialog = TimePickerDialog(this, { _, hourStart,
                                              minuteStart ->
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, hourStart)
            calendar.set(Calendar.MINUTE, minuteStart)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            // Because seconds and millis are zeroed, picking the current minute counts as past: at
            // 09:30:20, picking 09:30 gives 09:30:00, which is <= now, so the first alarm moves to
            // tomorrow.
            if (calendar.timeInMillis <= System.currentTimeMillis()) {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }

            val alarmManager = this.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val alarmIntent = reminderAlarmIntent()
            // RTC does not wake the device. If the picked time is already past today, the first
            // alarm fires tomorrow and then repeats daily.
            alarmManager.setInexactRepeating(
                AlarmManager.RTC,
                calendar.timeInMillis, AlarmManager.INTERVAL_DAY, alarmIntent
            )
            isDialogCancelClicked = false

            // Status 1 plus the 24-hour time, made from the alarm's epoch millis passed as a
            // string.
            mViewModel.updateReminderTime(1,
                DateUtils.get24HrTimeFromDateTime(calendar.timeInMillis.toString()))
        }, hour, minute, false
        )
        // If a time is already saved, cancelling leaves the switch on and the existing alarm in
        // place. Otherwise it turns the switch off and marks that change so no update is sent.
        dialog.setOnCancelListener {
            if (prefModel.reminderTime.isEmpty()) {
                isDialogCancelClicked = true
                mBinding.switchReminder.isChecked = false
            }
        }

        dialog.show()
    }

    /**
     * The same receiver intent and request code 0 give back the same PendingIntent, so picking a
     * new time replaces the earlier alarm instead of adding another, and cancel finds it.
     */
    private fun reminderAlarmIntent(): PendingIntent = PendingIntent.getBroadcast(
        this, 0, Intent(this, AlarmReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    companion object {
        // Opens this screen with an explicit Intent that carries no extras.
        fun start(context: Context) {
            context.startActivity(Intent(context,
                NotificationActivity::class.java))
        }
    }
}
