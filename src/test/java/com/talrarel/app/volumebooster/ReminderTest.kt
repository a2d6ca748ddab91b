/*
 * Robolectric tests of reminder notifications scheduled as WorkManager work under
 * NotificationSchedule.TAG. store() grants POST_NOTIFICATIONS and replaces
 * PreferenceUtil.scheduleNotification. fires() reads the tagged work, and runFires() marks each
 * item's delay as met through the test driver, then reports the title and text of every posted
 * notification. The tests cover the two daily fires set at start, the single fire set on leaving
 * the app, and the getDiffDelay arithmetic.
 */
package com.talrarel.app.volumebooster

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.talrarel.app.volumebooster.component.activity.ActSplash
import com.talrarel.app.volumebooster.production.notification.ApplicationLifecycleListener
import com.talrarel.app.volumebooster.production.notification.PreferenceUtil
import com.talrarel.app.volumebooster.production.notification.ScheduleNotification
import com.talrarel.app.volumebooster.production.notification.schedule.NotificationSchedule
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import kotlin.math.abs

class ReminderTest : AppTestBase() {
    /**
     * One hour in milliseconds.
     */
    private val hour = 3_600_000L
    private val owner get() = ProcessLifecycleOwner.get()

    private fun fires(): List<WorkInfo> =
        WorkManager.getInstance(app).getWorkInfosByTag(NotificationSchedule.TAG).get()

    /** Lets every pending fire's delay pass; returns what was posted as (title, text). */
    private fun runFires(): List<Pair<String?, String?>> {
        // getTestDriver gives null unless WorkManager was set up for testing, hence the !!.
        // setInitialDelayMet lets each worker run now.
        fires().forEach { WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(it.id) }
        return posted().map { it.extras.getString(Notification.EXTRA_TITLE) to it.extras.getString(Notification.EXTRA_TEXT) }
    }

    private fun posted() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun store(vararg items: ScheduleNotification) {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        PreferenceUtil.scheduleNotification = items.toList()
    }

    @Test
    fun startSchedulesTenAndNineteenOClockFromTheStoredListAndATapOpensSplash() {
        store(ScheduleNotification("Boost it", "Louder now", null))
        idle(6)
        val delays = fires().map { it.initialDelayMillis }.sorted()
        // These are the expected delays to the next 10:00 and 19:00, sorted so that zip pairs them
        // with the sorted actual delays.
        val expected = listOf(10, 19).map { NotificationSchedule.getDiffDelay(it, 0) }.sorted()
        assertEquals(2, delays.size)
        // 2000 ms of slack covers the time between scheduling and computing the expected values.
        delays.zip(expected).forEach { (d, e) -> assertTrue(abs(d - e) < 2000) }
        // Each of the two fires posts the stored title and text.
        assertEquals(List(2) { "Boost it" to "Louder now" }, runFires())
        posted().forEach {
            assertEquals(ActSplash::class.java.name, shadowOf(it.contentIntent).savedIntent.component!!.className)
        }
    }

    @Test
    fun leavingSchedulesOneADayLaterWithBuiltInTextsAndComingBackCancels() {
        store()
        val listener = ApplicationLifecycleListener(app, MainScope())
        listener.onStop(owner)
        // onStop schedules exactly one fire, 24 * 3_600_000 = 86_400_000 ms ahead. The empty store
        // leads to the built-in texts below.
        assertEquals(listOf(24 * hour), fires().map { it.initialDelayMillis })
        assertEquals(listOf("Music Equalizer !!!" to "Increase all the sound volume up to 200%"), runFires())
        listener.onStop(owner)
        // Once the first fire has run, a second stop leaves exactly one fire waiting.
        assertEquals(1, fires().count { it.state == WorkInfo.State.ENQUEUED })
        listener.onStart(owner)
        idle()
        // Coming back to the foreground cancels every waiting fire.
        assertTrue(fires().none { it.state == WorkInfo.State.ENQUEUED })
    }

    @Test
    fun diffDelayIsToTheNextSuchTimeOfDay() {
        val now = Calendar.getInstance()
        val h = now.get(Calendar.HOUR_OF_DAY)
        val m = now.get(Calendar.MINUTE)
        // Asking for the current hour and minute must give about a full day. The allowed range is
        // 86_400_000 ms, down to 120_000 ms less.
        assertTrue(NotificationSchedule.getDiffDelay(h, m) in 24 * hour - 120_000..24 * hour)
        // (h + 1) % 24 wraps 23 to 0. One hour ahead must give at most 3_600_000 ms and no less
        // than 120_000 ms under that.
        assertTrue(NotificationSchedule.getDiffDelay((h + 1) % 24, m) in hour - 120_000..hour)
    }
}
