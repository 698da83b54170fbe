/*
 * Exercises the notification settings screen against the test server and Robolectric's alarm and
 * notification shadows. pickTime() turns the reminder switch on, which opens a time picker, and
 * confirms a time. The tests then read the reminder back from the server with the saved bearer
 * token. They fire or inspect the scheduled alarm, and check that switching off or a failed call
 * leaves no alarm behind.
 */
package com.app.storyteller.ui.dashboard.settings.notification

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Switch
import com.app.storyteller.AppTest
import com.app.storyteller.R
import com.app.storyteller.ui.dashboard.NewDashboardActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class NotificationJobsTest : AppTest() {
    /**
     * Blocks on the reminder-time call so assertions and wait conditions can read its setting
     * synchronously.
     */
    private fun serverSetting() = runBlocking { api().getReminderTimeAsync(prefs().bearerToken).await() }.setting

    private fun notifications(): NotificationActivity {
        val dashboard = logIn() as NewDashboardActivity
        tab(dashboard, R.id.settingsFragment).requireView().findViewById<View>(R.id.tvNotifications).performClick()
        return next(dashboard)
    }

    private fun pickTime(screen: NotificationActivity, hour: Int, minute: Int) {
        click(screen, R.id.switchReminder)
        // The picker is taken as the latest dialog, so no other dialog may open between the switch
        // tap and this line.
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, minute)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun reminderOnIsStoredAndSetsTheAlarmWhichShowsTheReminderAndOffCancelsIt() {
        val screen = notifications()
        val alarms = shadowOf(screen.getSystemService(AlarmManager::class.java))
        pickTime(screen, 7, 30)
        waitUntil { visibleTexts(screen.window.decorView).contains("7:30 AM") }
        // The server keeps the time as 24-hour text with seconds: 7:30 in the morning is stored as
        // 07:30:00.
        assertEquals(1 to "07:30:00", serverSetting().let { it.reminder to it.reminder_time })

        // Sending the scheduled alarm's PendingIntent directly runs what the alarm would trigger.
        alarms.peekNextScheduledAlarm()!!.operation!!.send()
        waitUntil { true }
        val shown = shadowOf(screen.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("It's time to read today's message.", shown.extras.getString(Notification.EXTRA_TEXT))

        click(screen, R.id.switchReminder)
        waitUntil { serverSetting().reminder == 0 }
        assertNull(alarms.peekNextScheduledAlarm())

        // a time already past today first rings tomorrow
        waitUntil { prefs().getIsReminderSet() == 0 }
        // Example: at 09:15 the picker gets 09:14, which has already passed today, so the alarm
        // must fall on the next day and lie after the current time.
        val minuteAgo = java.util.Calendar.getInstance().apply { add(java.util.Calendar.MINUTE, -1) }
        pickTime(screen, minuteAgo.get(java.util.Calendar.HOUR_OF_DAY), minuteAgo.get(java.util.Calendar.MINUTE))
        assertTrue(alarms.peekNextScheduledAlarm()!!.triggerAtTime > System.currentTimeMillis())
    }

    @Test
    fun aServerErrorPutsTheReminderSwitchBack() {
        val screen = notifications()
        server.resetState() // the server no longer knows the session: every call fails
        pickTime(screen, 7, 30)
        waitUntil { dialogMessage() == "Unauthenticated." }
        // After the failed call the switch is expected unchecked again, with no alarm scheduled.
        assertFalse(screen.findViewById<Switch>(R.id.switchReminder).isChecked)
        assertNull(shadowOf(screen.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm())
    }

    @Test
    fun encouragementSwitchIsStoredOnTheServerAndInTheStoredUser() {
        val screen = notifications()
        click(screen, R.id.switchEncouragement)
        waitUntil { dialogMessage() == "Encouragement Notification Updated Successfully." }
        val onServer = runBlocking { api().getUserDetailsFromApi(prefs().bearerToken) }.body()!!.user!!
        // Both values are 0 after one toggle, on the server and in the stored user alike.
        assertEquals(listOf(0, 0), listOf(onServer.profile.notificationStatus, prefs().userDetails.profile.notificationStatus))
    }
}
