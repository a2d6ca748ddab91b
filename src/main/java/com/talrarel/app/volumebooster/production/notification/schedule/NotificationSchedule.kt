/*
 * Schedules one-shot notifications through WorkManager. Builder collects the title, text, delay,
 * type, thumbnail and channel settings. fire packs these into input Data under the keys
 * NotificationScheduleWorker reads and enqueues a delayed one-time request. Every request carries
 * the same tag, which is what coolDownAllFires cancels by. getDiffDelay turns a clock time into a
 * delay in milliseconds, while setTimeInterval takes seconds, so a caller must divide by 1000
 * before passing it on.
 */
package com.talrarel.app.volumebooster.production.notification.schedule

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.talrarel.app.volumebooster.production.notification.schedule.config.NotificationManChannelConfig
import com.talrarel.app.volumebooster.production.notification.schedule.model.NotificationTypes
import com.talrarel.app.volumebooster.production.notification.schedule.NotificationScheduleWorker.Companion as Keys
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Schedules one-time notifications with WorkManager. Every fire carries TAG, so
 * coolDownAllFires cancels all pending ones at once.
 */
object NotificationSchedule {
    const val TAG = "notification-schedule"

    class Builder(private val context: Context, private val activityClassName: String) {
        private var title = ""
        private var description = ""
        /**
         * Zero lets the work run as soon as WorkManager schedules it.
         */
        private var timeInterval = 0L
        private var notificationType = NotificationTypes.DEFAULT.type
        /**
         * Read only for the IMAGE type. Null or blank means no picture.
         */
        private var thumbnailUrl: String? = null
        /**
         * The default config has a fixed id and name, DEFAULT importance and badges shown.
         */
        private var channelConfig = NotificationManChannelConfig.Builder().build()

        fun setTitle(title: String) = apply { this.title = title }

        fun setDescription(description: String) = apply { this.description = description }

        /** Delay before the notification is posted, in seconds. */
        fun setTimeInterval(seconds: Long) = apply { timeInterval = seconds }

        fun setNotificationType(type: Int) = apply { notificationType = type }

        fun setThumbnailUrl(thumbnailUrl: String?) = apply { this.thumbnailUrl = thumbnailUrl }

        fun setNotificationChannelConfig(config: NotificationManChannelConfig) =
            apply { channelConfig = config }

        fun fire() {
            // Data takes only primitives and strings. The importance is stored as its Int, and a
            // null thumbnail is stored as null and read back as null by getString.
            val data = workDataOf(
                Keys.KEY_TITLE to title,
                Keys.KEY_DESCRIPTION to description,
                Keys.KEY_ACTIVITY to activityClassName,
                Keys.KEY_CHANNEL_ID to channelConfig.channelId,
                Keys.KEY_CHANNEL_NAME to channelConfig.channelName,
                Keys.KEY_IMPORTANCE to channelConfig.importanceLevel.importance,
                Keys.KEY_SHOW_BADGE to channelConfig.showBadge,
                Keys.KEY_TYPE to notificationType,
                Keys.KEY_THUMBNAIL to thumbnailUrl
            )
            // The request has no unique name, so each call to fire schedules a separate
            // notification.
            val request = OneTimeWorkRequestBuilder<NotificationScheduleWorker>()
                .setInitialDelay(timeInterval, TimeUnit.SECONDS)
                .setInputData(data)
                .addTag(TAG)
                .build()
            // Enqueueing returns at once; the worker runs later, after the delay.
            WorkManager.getInstance(context).enqueue(request)
        }
    }

    /** Cancels every pending fire. */
    fun coolDownAllFires(context: Context) {
        // Cancels pending requests from every Builder, because every fire uses the same tag.
        WorkManager.getInstance(context).cancelAllWorkByTag(TAG)
    }

    /** Milliseconds from now to the next hour:minute (tomorrow when it has passed today). */
    fun getDiffDelay(hour: Int, minute: Int): Long {
        val now = Calendar.getInstance()
        val target = (now.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // after is strict, so a target equal to now moves to tomorrow. Example: at exactly
            // 20:30:00, getDiffDelay(8, 0) targets 08:00 tomorrow and returns 41,400,000 ms.
            if (!after(now)) add(Calendar.DAY_OF_MONTH, 1)
        }
        return target.timeInMillis - now.timeInMillis
    }
}
