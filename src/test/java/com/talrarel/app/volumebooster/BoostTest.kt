/*
 * Drives FrmSound's dial, presets and step buttons on ActMain. Checks the level that reaches the
 * text, the music stream volume, LoudnessService's enhancer and its notification.
 */
package com.talrarel.app.volumebooster

import android.app.NotificationManager
import android.content.Intent
import android.media.AudioManager
import android.media.AudioManager.STREAM_MUSIC
import android.media.audiofx.LoudnessEnhancer
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import com.talrarel.app.volumebooster.component.fragment.FrmSound
import com.talrarel.app.volumebooster.component.service.LoudnessService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class BoostTest : AppTestBase() {
    /**
     * Presses and lifts at x on the dial's vertical middle: x = width is 3 o'clock (dial value
     * 210), and x = 0 is 9 o'clock (value 30).
     */
    private fun turnDial(frm: FrmSound, x: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        frm.binding.viewVolume.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, frm.binding.viewVolume.height / 2f, 0))
    }

    /**
     * Inflates the single notification's custom view into a throwaway FrameLayout to read the
     * level it shows.
     */
    private fun notifiedLevel(): CharSequence {
        val n = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        return n.contentView.apply(app, FrameLayout(app)).findViewById<TextView>(R.id.txt_value).text
    }

    @Test
    fun theDialSetsVolumeAndEnhancerAboveAndBelowFull() {
        val (main, service) = launchMainTabs()
        service.onStartCommand(Intent(app, LoudnessService::class.java), 0, 1) // ActMain skips it: running
        val frm = main.pageOf<FrmSound>()
        val audio = app.getSystemService(AudioManager::class.java)
        val max = audio.getStreamMaxVolume(STREAM_MUSIC)
        turnDial(frm, frm.binding.viewVolume.width.toFloat()) // 3 o'clock: 175 %
        // The enhancer is a private field, so it is read by reflection.
        val enhancer = LoudnessService::class.java.getDeclaredField("enhancer").apply { isAccessible = true }
            .get(service) as LoudnessEnhancer
        assertEquals("175%", frm.binding.tvPercent.text.toString())
        // Above 100 % the stream sits at its maximum, and the enabled enhancer gives the extra
        // gain.
        assertEquals(max, audio.getStreamVolume(STREAM_MUSIC))
        assertEquals(1500f, enhancer.targetGain, 0f)
        assertTrue(enhancer.enabled)
        assertEquals("175%", notifiedLevel())
        turnDial(frm, 0f) // 9 o'clock: 25 %
        assertEquals("25%", frm.binding.tvPercent.text.toString())
        // Below 100 % only the stream volume drops, to the rounded fraction of its maximum, and
        // the enhancer is off.
        assertEquals(Math.round(max * 0.25f), audio.getStreamVolume(STREAM_MUSIC))
        assertFalse(enhancer.enabled)
        assertEquals("25%", notifiedLevel())
    }

    @Test
    fun presetsSetTheLevelAndStepsStopAtTheEnds() {
        val (main, service) = launchMainTabs()
        val frm = main.pageOf<FrmSound>()
        // Scrolls first and lets layout run so the view holder at i exists before it is clicked.
        fun tapPreset(i: Int) {
            frm.binding.rclSetVolume.scrollToPosition(i)
            idle()
            frm.binding.rclSetVolume.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        }
        tapPreset(5)
        frm.binding.icVolumeAdd.performClick()
        assertEquals(200, service.boostLevel)
        assertEquals("200%", frm.binding.tvPercent.text.toString())
        tapPreset(0)
        // At 0 the minus step leaves the level at 0, and plus then gives 10.
        frm.binding.icVolumeReduction.performClick()
        assertEquals(0, service.boostLevel)
        frm.binding.icVolumeAdd.performClick()
        assertEquals(10, service.boostLevel)
        assertEquals("10%", frm.binding.tvPercent.text.toString())
    }
}
