package com.app.storyteller.firebase

import android.app.Notification
import android.app.NotificationManager
import androidx.fragment.app.DialogFragment
import com.app.storyteller.AppTest
import com.app.storyteller.ui.dashboard.NewDashboardActivity
import com.app.storyteller.ui.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PushJobsTest : AppTest() {
    @Test
    fun aDataMessageShowsTheEncouragementWhoseTapOpensItAndANewTokenIsStored() {
        logIn()
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("title", "Be still").addData("body", "You are loved.").build())
        val app = RuntimeEnvironment.getApplication()
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Be still", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("You are loved.", shown.extras.getString(Notification.EXTRA_TEXT))

        val tapped = shadowOf(shown.contentIntent).savedIntent
        val dashboard = next<NewDashboardActivity>(Robolectric.buildActivity(SplashActivity::class.java, tapped).setup().get())
        waitUntil { true }
        val dialog = (dashboard.supportFragmentManager.findFragmentByTag("encouragement") as DialogFragment).dialog!!
        assertEquals(listOf("Be still", "You are loved."), visibleTexts(dialog.window!!.decorView))

        service.onNewToken("token-2")
        assertEquals("token-2", prefs().fcmToken)
    }
}
