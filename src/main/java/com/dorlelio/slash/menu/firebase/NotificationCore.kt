/*
 * Builds the pieces for showing a push notification: a compat builder holding the title, text, tap
 * intent and a bundled sound, and a notification manager that on Android 8.0 and later first
 * registers a high-importance channel. Callers pass the same channel ID to both methods so the
 * notification lands in the channel just created. That ID also serves as the channel's visible
 * name and picks a raw sound resource of the same name.
 */
package com.dorlelio.slash.menu.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.dorlelio.slash.menu.pos.R

class NotificationCore {
    companion object {
        fun getBuilder(
            context: Context,
            title: String,
            content: String,
            pendingIntent: PendingIntent,
            channelID: String
        ): NotificationCompat.Builder {
            // The builder's sound is a fixed raw resource, addressed by an android.resource URI
            // built from the package name and resource ID; from Android 8.0 the channel's sound
            // applies instead.
            val sound =
                Uri.parse("android.resource://" + context.packageName + "/" + R.raw.heyslash)
            // The constructor's channel ID is the package name, but setChannelId below replaces it
            // with the caller's channelID.
            return NotificationCompat.Builder(context, context.packageName)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setChannelId(channelID)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSmallIcon(notificationIcon)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setSound(sound)
        }

        fun getNotificationManager(
            context: Context,
            channelID: String
        ): NotificationManager {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // in oreo, we need to manage it
                val sound =
                    Uri.parse("android.resource://" + context.packageName + "/raw/" + channelID)
                val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()

                val channel =
                    NotificationChannel(channelID, channelID, NotificationManager.IMPORTANCE_HIGH)
                channel.setSound(sound, audioAttributes)
                channel.enableLights(true)
                channel.enableVibration(true)
                // Creating a channel whose ID already exists is allowed, but by platform rule its
                // sound and importance stay as first set.
                notificationManager.createNotificationChannel(channel)
            }
            return notificationManager
        }

        val notificationIcon: Int
            get() = R.drawable.ic_logo_notice

        val channelName: String
            get() = "Slash-Menu-Channel"

        val channelId: String
            get() = "channel_id_slash"
    }
}
