/*
 * Receives Firebase Cloud Messaging data messages and turns each into a system notification that
 * opens ScannerActivity, then publishes the message's fields on RxBus so listeners can react. Data
 * flows from onMessageReceived to handleNotification, which packs the fields into a PushNotify.
 * Next, sendNotification builds the tap intent, builder and channel through NotificationCore.
 * Last, checkForNotify posts the notification and broadcasts the event. New registration tokens
 * are stored locally and sent to the server while a user is logged in.
 */
package com.dorlelio.slash.menu.firebase

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.common.rx.RxBus
import com.dorlelio.slash.menu.common.rx.RxEvent
import com.dorlelio.slash.menu.ext.deviceId
import com.dorlelio.slash.menu.repository.LoginRepository
import com.dorlelio.slash.menu.ui.page.scanner.ScannerActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class SlashMenuFCM: FirebaseMessagingService() {

    private val repository: LoginRepository by inject()

    private fun checkForNotify(
        pushNotify: PushNotify,
        notificationManager: NotificationManager,
        notificationBuilder: NotificationCompat.Builder,
    ) {
        // toInt keeps only the low 32 bits of the clock, so IDs can be negative; each distinct ID
        // posts a separate notification, while two posted in the same millisecond replace one
        // another.
        val time = System.currentTimeMillis().toInt()
        notificationManager.notify(time, notificationBuilder.build())
        RxBus.publish(RxEvent.EventNotification(pushNotify))
    }


    private fun handleNotification(messageBody: Map<String, String>) {
        var title = messageBody["title"]
        var body = messageBody["body"]
        var action = messageBody["action"]


        var orderId = messageBody["order_id"] ?: ""

        var soundName = messageBody["sound"] ?: ""
        // The sound name loses its extension, cut at the first dot: "ding.mp3" and "ding.v2.mp3"
        // both become "ding". It later serves as the channel ID.
        if (soundName.contains("."))
            soundName = soundName.substringBefore(".")

        sendNotification(
            title ?: "",
            body ?: "",
            PushNotify(action, soundName, orderId)
        )
    }


    @SuppressLint("UnspecifiedImmutableFlag")
    private fun sendNotification(
        title: String?,
        message: String?,
        pushNotify: PushNotify
    ) {
        val intent = Intent(this, ScannerActivity::class.java)
        // A fresh action on each call keeps Intents unequal, so the lookup with request code 0
        // does not match an earlier PendingIntent.
        intent.action = System.currentTimeMillis().toString()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // Android 12 and later require an explicit mutability flag, so FLAG_MUTABLE is used there;
        // older versions use FLAG_ONE_SHOT.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S){
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT
            )
        } else {
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_MUTABLE
            )
        }

        // actionParam holds the stripped sound name, so each distinct sound gets its own channel.
        val channelId: String = pushNotify.actionParam ?: ""

        val notificationBuilder: NotificationCompat.Builder = NotificationCore.getBuilder(
            this,
            title ?: "",
            message ?: "",
            pendingIntent,
            channelId
        )

        val notificationManager: NotificationManager = NotificationCore.getNotificationManager(
            this,
            channelId
        )

        checkForNotify(
            pushNotify,
            notificationManager,
            notificationBuilder
        )
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Only data payloads are handled; a message with no data posts nothing.
        if (remoteMessage.data.isNotEmpty()) {
            handleNotification(remoteMessage.data)
        }

    }

    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is saved locally first, whether or not a user is logged in; the server update
        // below runs only while logged in.
        SlashMenuAccountManager.saveFCM(token)

        // The update runs in a new coroutine on the main dispatcher, so onNewToken returns without
        // waiting for it.
        CoroutineScope(Dispatchers.Main).launch {
            if (SlashMenuAccountManager.isLogin) {
                val deviceId = applicationContext.deviceId()
                repository.updateTokenFCM(deviceId.toString(), token)
            }
        }
    }
}
