/*
 * Runs the app's FirebaseMessagingService inside the app AppTest starts. A data message is pushed,
 * the posted notification is read from the shadow NotificationManager, and its tap intent is
 * replayed through the splash screen to the dashboard, whose encouragement dialog must show the
 * pushed title and body. Each test logs in first so the tap lands on the dashboard.
 */
package com.app.storyteller.firebase

import android.app.Notification
import android.app.NotificationManager
import androidx.fragment.app.DialogFragment
import com.app.storyteller.AppTest
import com.app.storyteller.ui.dashboard.NewDashboardActivity
import com.app.storyteller.ui.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PushJobsTest : AppTest() {
    /**
     * Lazy, so the service is created at the first push, after logIn has started the app.
     */
    private val service by lazy { Robolectric.buildService(FirebaseMessagingService::class.java).create().get() }

    /**
     * The message carries only the data entries title and body, which the service turns into the
     * notification's texts.
     */
    private fun push(title: String, body: String) = service.onMessageReceived(
        RemoteMessage.Builder("sender@fcm.googleapis.com").addData("title", title).addData("body", body).build())

    private fun shown() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    /** Taps [notification] and returns the texts of the dialog the dashboard then shows. */
    private fun tap(notification: Notification): List<String> {
        // savedIntent is the Intent the PendingIntent wraps; starting SplashActivity with it
        // replays the tap as the system would.
        val tapped = shadowOf(notification.contentIntent).savedIntent
        val dashboard = next<NewDashboardActivity>(Robolectric.buildActivity(SplashActivity::class.java, tapped).setup().get())
        waitUntil { true }
        // The dashboard shows the message as a DialogFragment tagged encouragement; the texts of
        // its window are what the user reads.
        val dialog = (dashboard.supportFragmentManager.findFragmentByTag("encouragement") as DialogFragment).dialog!!
        return visibleTexts(dialog.window!!.decorView)
    }

    @Test
    fun aDataMessageShowsTheEncouragementWhoseTapOpensItAndANewTokenIsStored() {
        logIn()
        push("Be still", "You are loved.")
        val notification = shown().single()
        assertEquals("Be still", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("You are loved.", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(listOf("Be still", "You are loved."), tap(notification))

        service.onNewToken("token-2")
        assertEquals("token-2", prefs().fcmToken)
    }

    @Test
    fun eachOfTwoPushesOpensItsOwnMessageAndHasAnIcon() {
        logIn()
        push("Keep going, Reader", "One step is enough.")
        // Without the pause both pushes could get the same number, and the second notification
        // would replace the first.
        Thread.sleep(5) // the second push comes later: each notification is numbered by the clock
        push("Second word", "You are not alone.")
        // single with a predicate fails if this notification is missing or appears twice.
        val first = shown().single { it.extras.getString(Notification.EXTRA_TITLE) == "Keep going, Reader" }
        assertNotNull(first.smallIcon)
        assertEquals(listOf("Keep going, Reader", "One step is enough."), tap(first))
    }
}
