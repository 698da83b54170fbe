/*
 * Handles push messaging callbacks: each new registration token is logged and saved in
 * preferences, and an incoming message with a non-empty data map is shown as a local notification
 * built from its "title" and "body" entries. A notification payload on its own is only logged.
 */
package com.app.storyteller.firebase

import android.util.Log
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.NotificationUtils
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.get

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    /**
     * Resolved from Koin on first use, so the lookup happens only when a token arrives.
     */
    private val prefManager: PrefsManager by lazy {
        get<PrefsManager>()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.i("FCM_TOKEN", token)

        prefManager.fcmToken = token
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from}")

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Log.d(TAG, "Message Notification Body: ${it.body}")
        }

        // A data payload is shown as a locally built notification.
        val dataPayload: Boolean = remoteMessage.data.isNotEmpty()

        Log.d(TAG, "Message data payload: " + remoteMessage.data)
        if(dataPayload){
            // Missing keys are passed on as null titles or bodies.
            sendNotification(remoteMessage.data["title"], remoteMessage.data["body"])
        }
        else{
            Log.d(TAG, " remote message {data} is empty")
        }

    }

    private fun sendNotification(title: String?, messageBody: String?) {
        NotificationUtils.displayEncouragementNotification(this, title, messageBody)
    }

    companion object {
        /**
         * Uses the library base class's simple name as the log tag.
         */
        private val TAG = com.google.firebase.messaging.FirebaseMessagingService::class.java.simpleName

    }
}
