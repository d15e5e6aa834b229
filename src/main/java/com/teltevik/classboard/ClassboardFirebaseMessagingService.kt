/*
 * Receives Firebase Cloud Messaging pushes and turns a message's notification part into a local
 * notification through the NotificationManager extension sendNotification.
 */
package com.teltevik.classboard

import android.app.NotificationManager
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.teltevik.classboard.utils.sendNotification

class ClassboardFirebaseMessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val notification = message.notification
        // Messages without a notification payload, such as data-only ones, show nothing. A missing
        // title or body becomes an empty string.
        notification?.let {
            sendNotification(it.title.orEmpty(), it.body.orEmpty())
        }
    }

    private fun sendNotification(title: String, body: String) {
        val notificationManager = ContextCompat.getSystemService(
            applicationContext,
            NotificationManager::class.java
        ) as NotificationManager
        notificationManager.sendNotification(title, body, applicationContext)
    }
}
