package com.teltevik.classboard.utils

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.core.app.NotificationCompat
import com.teltevik.classboard.R
import com.teltevik.classboard.ui.MainActivity

// Notification ID.
private const val NOTIFICATION_ID = 0
/**
 * The same request code each time means the content PendingIntent is reused, and
 * FLAG_UPDATE_CURRENT refreshes it with the new intent.
 */
private const val REQUEST_CODE = 0
private const val FLAGS = 0

/**
 *  Builds and delivers the notification.
 *
 *  @param notificationTitle, title of notification
 *  @param messageBody, body of notification
 *
 */
fun NotificationManager.sendNotification(notificationTitle: String, messageBody: String,
                                         applicationContext: Context) {

    // Create the content intent for the notification, which launches
    // MainActivity
    val contentIntent = Intent(applicationContext, MainActivity::class.java)

    // Create the PendingIntent.
    val contentPendingIntent = PendingIntent.getActivity(
            applicationContext,
            REQUEST_CODE,
            contentIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
    )

    // Build the notification
    val builder = NotificationCompat.Builder(
            applicationContext,
            applicationContext.getString(R.string.classboard_notification_id)

    )

            // Set title, text and icon to builder
            .setSmallIcon(R.drawable.ic_icon)
            .setContentTitle(notificationTitle)

            // Set content text, support long text.
            .setContentText(messageBody)
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))

            // Set priority
            .setPriority(NotificationCompat.PRIORITY_HIGH)

            // Set content intent
            .setContentIntent(contentPendingIntent)
            .setAutoCancel(true)
            .setColor(Color.parseColor("#1380EC"))

    // With a fixed NOTIFICATION_ID, each call replaces the previous notification instead of adding
    // another.
    notify(NOTIFICATION_ID, builder.build())
}

/**
 * Removes every notification this app has posted, not only the one from sendNotification.
 */
fun NotificationManager.cancelNotifications() {
    cancelAll()
}
