package com.app.storyteller.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.app.storyteller.R

object NotificationUtils {

    const val ENCOURAGEMENT_CHANNEL_ID = "encouragement"
    private const val ENCOURAGEMENT_CHANNEL_NAME = "Encouragement messages"

    /**
     * Shows a pushed encouragement message as a system notification. Tapping it opens the app
     * with the message's "title" and "body" as extras. Does nothing when the user has turned
     * notifications off.
     */
    fun displayEncouragementNotification(context: Context, title: String?, body: String?) {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                ENCOURAGEMENT_CHANNEL_ID, ENCOURAGEMENT_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
        val intent = (context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent()).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("title", title)
            putExtra("body", body)
        }
        // Each notification gets its own id and request code, so a later push keeps the earlier
        // ones' extras.
        val id = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(
            context, id, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, ENCOURAGEMENT_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_reminder)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        manager.notify(id, notification)
    }
}
