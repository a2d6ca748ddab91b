/*
 * Links foreground and background state to scheduled notifications. When the observed lifecycle
 * starts, the application's isInBackground flag is cleared and
 * NotificationSchedule.coolDownAllFires runs on appScope. On stop or destroy, the flag is set and
 * showScheduleNotification builds and fires a notification. That function reads the flag, so the
 * flag must be set before it is called, as onStop and onDestroy do. Text comes from a random entry
 * of PreferenceUtil.scheduleNotification, with fixed fallbacks. showSchedule does the same but
 * times the notification to a given hour and minute and adds an image type and thumbnail.
 */
package com.talrarel.app.volumebooster.production.notification

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.talrarel.app.volumebooster.VolumeApplication
import com.talrarel.app.volumebooster.production.notification.schedule.NotificationSchedule
import com.talrarel.app.volumebooster.production.notification.schedule.config.NotificationManChannelConfig
import com.talrarel.app.volumebooster.production.notification.schedule.model.NotificationImportanceLevel
import com.talrarel.app.volumebooster.production.notification.schedule.model.NotificationTypes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * appScope is supplied by the caller, so cancelling it also drops any coolDownAllFires work that
 * onStart has not yet run.
 */
class ApplicationLifecycleListener(
    private val context: Context,
    private val appScope: CoroutineScope
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // A null instance from getInstance leaves the flag untouched because of the safe call.
        VolumeApplication.getInstance()?.isInBackground = false
        appScope.launch {
            NotificationSchedule.coolDownAllFires(context)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // This must be set before handleAppMovingToBackground, because showScheduleNotification
        // reads it and would otherwise take its early-return path.
        VolumeApplication.getInstance()?.isInBackground = true
        handleAppMovingToBackground()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // This repeats onStop's steps, so if both callbacks run, showScheduleNotification is
        // called twice.
        VolumeApplication.getInstance()?.isInBackground = true
        handleAppMovingToBackground()
    }

    private fun handleAppMovingToBackground() {
        context.showScheduleNotification()
    }

    companion object {
        /**
         * 24 * 60 * 60 = 86,400 seconds, which is one day, passed to setTimeInterval.
         */
        const val TIME_TO_FIRE_NOTIFICATION = 24 * 60 * 60L //second
    }
}

/**
 * When isPlaying is true, the early-return path is taken whatever the background state; it
 * defaults to false.
 */
fun Context.showScheduleNotification(isPlaying: Boolean = false) {
    // Either playback or foreground state means no notification is built; only coolDownAllFires is
    // launched, on a freshly created MainScope.
    if (isPlaying || !VolumeApplication.getInstance()!!.isInBackground) {
        val scope = MainScope()
        scope.launch {
            NotificationSchedule.coolDownAllFires(this@showScheduleNotification)
        }
        return
    }
    // randomOrNull returns null for an empty list, so both defaults below apply; a picked entry
    // with a null title or desc falls back for that field alone.
    val notification = PreferenceUtil.scheduleNotification.randomOrNull()
    val title = notification?.title ?: "Music Equalizer !!!"
    val desc = notification?.desc ?: "Increase all the sound volume up to 200%"
    // The target is a fully qualified class name given as a string, so renaming that activity
    // gives no compile error here.
    NotificationSchedule.Builder(this, "com.talrarel.app.volumebooster.component.activity.ActSplash")
        .setTitle(title)
        .setDescription(desc)
        .setTimeInterval(ApplicationLifecycleListener.TIME_TO_FIRE_NOTIFICATION)
        .setNotificationChannelConfig(
            NotificationManChannelConfig.Builder()
                .setChannelId("notification-schedule-channel")
                .setChannelName("NotificationSchedule")
                .setImportanceLevel(NotificationImportanceLevel.HIGH)
                .setShowBadge(false)
                .build()
        ).fire()
}

/**
 * hour and minute go to NotificationSchedule.getDiffDelay, which computes the delay before firing.
 */
fun Context.showSchedule(hour: Int, minute: Int) {
    val notification = PreferenceUtil.scheduleNotification.randomOrNull()
    val title = notification?.title ?: "Music Equalizer !!!"
    val desc = notification?.desc ?: "Increase all the sound volume up to 200%"
    // This is null when the list is empty or the picked entry has no image.
    val thumbnailUrl = notification?.thumbnailUrl
    NotificationSchedule.Builder(this, "com.talrarel.app.volumebooster.component.activity.ActSplash")
        .setTitle(title).setNotificationType(NotificationTypes.IMAGE.type)
        .setDescription(desc)
        .setTimeInterval(NotificationSchedule.getDiffDelay(hour, minute) / 1000)
        .setThumbnailUrl(thumbnailUrl)
        .setNotificationChannelConfig(
            NotificationManChannelConfig.Builder()
                .setChannelId("notification-schedule-channel")
                .setChannelName("NotificationSchedule")
                .setImportanceLevel(NotificationImportanceLevel.HIGH)
                .setShowBadge(false)
                .build()
        ).fire()
}
