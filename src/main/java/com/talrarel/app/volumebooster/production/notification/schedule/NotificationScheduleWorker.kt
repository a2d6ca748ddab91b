/*
 * Runs on a WorkManager background thread and turns the input Data written by
 * NotificationSchedule.Builder.fire into a posted notification. It first creates the channel from
 * the passed id, name, importance and badge flag. It then builds a PendingIntent that starts the
 * activity named in the data. For the IMAGE type with a thumbnail, it loads the image with Glide
 * synchronously and shows it as a big picture. The companion keys are shared with the scheduler,
 * so any key changed here must also change there.
 */
package com.talrarel.app.volumebooster.production.notification.schedule

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide
import com.talrarel.app.volumebooster.R
import com.talrarel.app.volumebooster.production.notification.schedule.model.NotificationTypes

/**
 * Posts the notification that NotificationSchedule.Builder.fire scheduled; tapping it opens
 * the named activity.
 */
class NotificationScheduleWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val context = applicationContext
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Returning success rather than retry means this notification is dropped for good.
            return Result.success()
        }
        val data = inputData
        // Without a channel id or activity name no notification can be built, so the work fails
        // and is not retried.
        val channelId = data.getString(KEY_CHANNEL_ID) ?: return Result.failure()
        val activity = data.getString(KEY_ACTIVITY) ?: return Result.failure()
        val manager = NotificationManagerCompat.from(context)
        // Below API 26 NotificationManagerCompat skips creating the channel; the importance
        // default applies only when the key is absent.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(
                channelId,
                data.getInt(KEY_IMPORTANCE, NotificationManagerCompat.IMPORTANCE_DEFAULT)
            )
                .setName(data.getString(KEY_CHANNEL_NAME) ?: channelId)
                .setShowBadge(data.getBoolean(KEY_SHOW_BADGE, true))
                .build()
        )

        // The work request's UUID hash serves as both the notification id and the PendingIntent
        // request code. Separate fires therefore post separate notifications rather than replacing
        // one another.
        val notificationId = id.hashCode()
        // The class name is resolved inside this app's package. NEW_TASK is needed because the
        // start comes from an application context.
        val intent = Intent().setClassName(context, activity)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later. UPDATE_CURRENT
        // refreshes extras if the same request code is reused.
        val pendingIntent = PendingIntent.getActivity(
            context, notificationId, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_music)
            .setContentTitle(data.getString(KEY_TITLE))
            .setContentText(data.getString(KEY_DESCRIPTION))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)

        val thumbnailUrl = data.getString(KEY_THUMBNAIL)
        // The DEFAULT type, or IMAGE with a blank URL, posts the plain text notification.
        if (data.getInt(KEY_TYPE, NotificationTypes.DEFAULT.type) == NotificationTypes.IMAGE.type &&
            !thumbnailUrl.isNullOrBlank()
        ) {
            // A failed load gives null, and the notification is still posted without the picture.
            loadBitmap(thumbnailUrl)?.let {
                builder.setLargeIcon(it).setStyle(NotificationCompat.BigPictureStyle().bigPicture(it))
            }
        }

        manager.notify(notificationId, builder.build())
        return Result.success()
    }

    /** Blocks the worker thread; null when the image cannot be loaded. */
    private fun loadBitmap(url: String): Bitmap? = try {
        // submit().get() waits for the full-size bitmap. This is allowed only off the main thread,
        // which is where doWork runs.
        Glide.with(applicationContext).asBitmap().load(url).submit().get()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_DESCRIPTION = "description"
        const val KEY_ACTIVITY = "activity_class_name"
        const val KEY_CHANNEL_ID = "channel_id"
        const val KEY_CHANNEL_NAME = "channel_name"
        const val KEY_IMPORTANCE = "importance"
        const val KEY_SHOW_BADGE = "show_badge"
        const val KEY_TYPE = "type"
        const val KEY_THUMBNAIL = "thumbnail_url"
    }
}
