/*
 * Checks ActEdgeLighting: its controls change the preview border, and Apply stores the settings
 * for the border ActMain shows. The border animates only while attached, and Back asks to save
 * only after a change.
 */
package com.talrarel.app.volumebooster

import android.Manifest
import android.view.View
import android.view.ViewGroup
import com.talrarel.app.volumebooster.component.activity.ActEdgeLighting
import com.talrarel.app.volumebooster.component.activity.ActMain
import com.talrarel.app.volumebooster.dialog.DialogSaveChange
import com.talrarel.app.volumebooster.production.utils.Pref
import com.talrarel.app.volumebooster.widget.edgelighting.RGBRoundView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class EdgeLightingTest : AppTestBase() {
    /** Shown, clockwise, speed, width, corner radii: what the border draws. */
    private fun RGBRoundView.state() = listOf(visibility == View.VISIBLE) +
        listOf("leftToRight", "spendAnimation", "borderSize", "radiusTopSize", "radiusBottom").map {
            // These are private fields of RGBRoundView, read by reflection.
            RGBRoundView::class.java.getDeclaredField(it).apply { isAccessible = true }.get(this)
        }

    @Test
    fun appliedSettingsShowOnTheMainScreenBorder() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = launch(ActEdgeLighting::class.java)
        // In state() order: shown, not clockwise, speed 3000, width 5, and both corner radii 40.
        val expected = listOf(true, false, 3000L, 5, 40, 40)
        with(screen.binding) {
            switchLighting.performClick()
            radioAnticlockwise.performClick()
            // The sliders are set directly, and the preview is expected to follow without a touch.
            sliderSpeed.value = 3000f
            sliderWidth.value = 5f
            sliderBorder.value = 40f
            assertFalse(radioClockwise.isChecked)
            assertEquals(expected, edgeLighting.state())
            btnApply.performClick()
        }
        assertTrue(screen.isFinishing)
        // The service is hosted before launching ActMain, as launchMainTabs also does.
        hostService()
        assertEquals(expected, launch(ActMain::class.java).binding.edgeLighting.state())
    }

    @Test
    fun theBorderTurnsOnlyWhileOnScreen() {
        val border = launch(ActEdgeLighting::class.java).binding.edgeLighting
        val parent = border.parent as ViewGroup
        // Clears the redraw flag, advances the clock a second and reports whether the border asked
        // to be redrawn in that time.
        val turns = { shadowOf(border).clearWasInvalidated(); idle(); shadowOf(border).wasInvalidated() }
        assertTrue(turns())
        parent.removeView(border)
        // Once detached from its parent, the border stops asking for frames.
        assertFalse(turns())
        parent.addView(border)
        assertTrue(turns())
    }

    @Test
    fun backWithoutChangeLeavesAtOnce() {
        val screen = launch(ActEdgeLighting::class.java)
        screen.binding.btnBack.performClick()
        assertTrue(screen.isFinishing)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun backAfterChangeAsksThenYesSavesAndNoDrops() {
        // No runs before Yes: if Yes went first, its saved 7 would make the No check read 7 too.
        for (yes in listOf(false, true)) {
            val screen = launch(ActEdgeLighting::class.java)
            screen.binding.sliderWidth.value = 7f
            screen.binding.btnBack.performClick()
            assertFalse(screen.isFinishing)
            val dialog = ShadowDialog.getLatestDialog() as DialogSaveChange
            dialog.findViewById<View>(if (yes) R.id.btn_yes else R.id.btn_no).performClick()
            assertTrue(screen.isFinishing)
            // 2 is both the fallback of the read and the value expected when No drops the change.
            assertEquals(if (yes) 7 else 2, Pref.getInt("LIGHT_WIDTH", 2))
        }
    }
}
