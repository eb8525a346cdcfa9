/*
 * Turns Firebase Cloud Messaging notification payloads into system notifications on one app
 * channel. createChannel registers that channel and should run before showNotification on Android
 * 8.0 and later, because both take the channel ID from the same string resource. showNotification
 * copies the payload title and body into a compat builder with the app icon and colour, then posts
 * it under the caller's ID.
 */
package app.ui

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.RemoteMessage

object NotificationHelper {
    fun createChannel(context: Context) {
        // Notification channels exist only from API 26, so older versions skip creation and the
        // builder's channel ID has no effect there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            NotificationChannel(
                context.getString(NotificationStrings.channelId),
                context.getString(NotificationStrings.channelName),
                3
            ).apply { description = context.getString(NotificationStrings.channelDescription) }.also {
                notificationManager.createNotificationChannel(
                    it
                )
            }
        }
    }

    fun showNotification(
        id: Int,
        notification: RemoteMessage.Notification,
        intent: PendingIntent? = null,
        context: Context
    ) {
        // Posting again with an ID already in use replaces that notification instead of adding
        // another.
        NotificationManagerCompat.from(context).notify(id, NotificationCompat.Builder(
            context, context.getString(NotificationStrings.channelId))
            .setSmallIcon(NotificationIcons.notificationIcon)
            .setColor(ContextCompat.getColor(context, ColorRes.notificationColor))
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true).apply {
                // A null intent leaves the notification without a tap action.
                if (intent != null) {
                    this.setContentIntent(intent)
                }
            }.build()
        )
    }
}
