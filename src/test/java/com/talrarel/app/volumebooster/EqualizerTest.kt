/*
 * Tests the equalizer tab of ActMain against a shadow equalizer that reports a -1500..1500 band
 * range. turnOn opens the tab and unlocks it through DialogOnEqualizer, filling service, main and
 * frm for the other helpers. drag imitates a user moving a seek bar, and save and openGrid work
 * the save dialog and the preset grid. The tests follow bar moves, dial touches, preset picks,
 * saving, switching off and on, the back dialog and vibration. They check the results in
 * LoudnessService's effects, Hawk storage and the started activities.
 */
package com.talrarel.app.volumebooster

import android.content.Intent
import android.graphics.Color
import android.media.audiofx.Equalizer
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import com.orhanobut.hawk.Hawk
import com.talrarel.app.volumebooster.component.activity.ActDone
import com.talrarel.app.volumebooster.component.activity.ActMain
import com.talrarel.app.volumebooster.component.activity.equalizer.ActEqualizer
import com.talrarel.app.volumebooster.component.activity.equalizer.NewEqualizerAdapter
import com.talrarel.app.volumebooster.component.fragment.FrmEqualizer
import com.talrarel.app.volumebooster.component.fragment.FrmMain
import com.talrarel.app.volumebooster.component.service.LoudnessService
import com.talrarel.app.volumebooster.dialog.DialogOnEqualizer
import com.talrarel.app.volumebooster.dialog.DialogSaveChange
import com.talrarel.app.volumebooster.dialog.DlSaveNameEqualizer
import com.talrarel.app.volumebooster.model.CustomEqualizerModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEqualizer
import org.robolectric.shadows.ShadowToast
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Optional

/** The device's equalizer: bands from -1500 to 1500 mB, as phones report them. */
@Implements(Equalizer::class)
class DeviceEqualizer : ShadowEqualizer() {
    /**
     * Answers only a 4-byte query holding the int 1, with two native-order shorts, -1500 then
     * 1500; every other query goes to ShadowEqualizer.
     */
    override fun getDefaultParameter(parameter: ByteBuffer): Optional<ByteBuffer> =
        if (parameter.limit() == 4 && parameter.order(ByteOrder.nativeOrder()).getInt(0) == 1)
            /**
             * flip rewinds the buffer so the caller reads the four bytes just written.
             */
            Optional.of(ByteBuffer.allocate(4).order(ByteOrder.nativeOrder()).putShort(-1500).putShort(1500).flip())
        else super.getDefaultParameter(parameter)
}

@Config(shadows = [DeviceEqualizer::class])
class EqualizerTest : AppTestBase() {
    /**
     * Set by turnOn, so each test that uses these must call it first.
     */
    private lateinit var service: LoudnessService
    private lateinit var main: ActMain
    private lateinit var frm: FrmEqualizer

    /** Opens the equalizer tab and turns it on through the unlock dialog; returns the done screen's intent. */
    private fun turnOn(): Intent {
        launchMainTabs().let { main = it.first; service = it.second }
        frm = main.pageOf()
        frm.binding.icOff.performClick()
        (ShadowDialog.getLatestDialog() as DialogOnEqualizer).findViewById<View>(R.id.btn_yes).performClick()
        idle()
        // Consumes the started done screen, so later nextStartedActivity calls see only what
        // starts after it.
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Start and stop tracking bracket the progress change as in a real drag; during runs while the
     * bar is still held.
     */
    private fun drag(bar: SeekBar, to: Int, during: () -> Unit = {}) {
        val listener = shadowOf(bar).onSeekBarChangeListener
        listener.onStartTrackingTouch(bar)
        bar.progress = to
        during()
        listener.onStopTrackingTouch(bar)
    }

    /** A finger on the dial's right edge and off: value 210 of 0..240. */
    private fun touchRightEdge(dial: View) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, dial.width.toFloat(), dial.height / 2f, 0))
    }

    private fun save(name: String) {
        frm.binding.layoutSave.performClick()
        (ShadowDialog.getLatestDialog() as DlSaveNameEqualizer).binding.run { edtInput.setText(name); tvOk.performClick() }
        idle()
    }

    private fun openGrid(): ActEqualizer {
        frm.binding.layoutCategory.performClick()
        // Launches the activity the click started, which is expected to be the grid.
        return followNext() as ActEqualizer
    }

    private fun item(grid: ActEqualizer, position: Int) =
        (grid.binding.rcvEqualizer.findViewHolderForAdapterPosition(position) as NewEqualizerAdapter.ViewHolder).binding

    private val bars get() = frm.binding.run { listOf(seekbar1, seekbar2, seekbar3, seekbar4, seekbar5) }

    @Test
    fun turningOnThroughTheUnlockDialogDrivesTheEffects() {
        assertEquals("Unlocked this feature!", turnOn().getStringExtra("TEXT_1"))
        val pager = main.supportFragmentManager.fragments.filterIsInstance<FrmMain>().single().binding.viewPager
        val touch = { pager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0)) }
        // While a bar is held the pager refuses the touch, and afterwards it takes it. Progress
        // 2400 is level 900, that is, progress minus 1500.
        drag(bars[0], 2400) { assertFalse(touch()) }
        assertTrue(touch())
        assertEquals(900.toShort(), service.mEqualizer!!.getBandLevel(0))
        touchRightEdge(frm.binding.viewVolumeBass)
        touchRightEdge(frm.binding.viewVolumeVirtualization)
        // Dial value 210 of 240 is 875 of 1000 for the bass boost.
        assertEquals(875.toShort(), service.bassBoost!!.roundedStrength)
        assertEquals(5.toShort(), service.virtualization!!.preset)
    }

    @Test
    fun aCustomPresetSavedUnderANewNameJoinsTheGrid() {
        turnOn()
        drag(bars[1], 2600)
        // Any bar move turns the preset into Custom and stores its values under that Hawk key.
        assertEquals("Custom", frm.binding.categoryNameEqualizer.text.toString())
        assertEquals(2600, Hawk.get<List<CustomEqualizerModel>>("KEY_EQUALIZER_CUSTOM").single().listValues[1])
        save("Mine")
        val done = shadowOf(app).nextStartedActivity
        assertEquals("SAVED!" to "Name: Mine", done.getStringExtra("TEXT_1") to done.getStringExtra("TEXT_2"))
        // Only the entries after the first eight are compared, so the saved preset must be the
        // only one added.
        val added = (openGrid().binding.rcvEqualizer.adapter as NewEqualizerAdapter).list.drop(8)
        assertEquals(listOf("Mine" to 2600), added.map { it.name to it.value230Hz })
    }

    @Test
    fun aPresetPickedInTheGridGoesToTheBarsAndApplyCloses() {
        turnOn()
        val grid = openGrid()
        assertEquals(3, (grid.binding.rcvEqualizer.layoutManager as GridLayoutManager).spanCount)
        // The first item's name is expected in the dials' color.
        assertEquals(Color.parseColor("#00d6fc"), item(grid, 0).name.currentTextColor)
        item(grid, 2).itemSelectedEqualizer.performClick()
        assertEquals("Dance", frm.binding.categoryNameEqualizer.text.toString())
        // Dance's 2100 in band 0 becomes level 600 by the same minus-1500 rule.
        assertEquals(listOf(2100, 1500, 1700, 1900, 1600), bars.map { it.progress })
        assertEquals(600.toShort(), service.mEqualizer!!.getBandLevel(0))
        grid.binding.btnApply.performClick()
        assertTrue(grid.isFinishing)
    }

    @Test
    fun theDoneScreenShowsItsTextsAndDoneOrBackClosesIt() {
        listOf(R.id.btn_done, R.id.btn_back).forEach {
            val done = launch(ActDone::class.java, Intent(app, ActDone::class.java)
                .putExtra("TEXT_1", "SAVED!").putExtra("TEXT_2", "Name: Mine"))
            assertEquals("SAVED!" to "Name: Mine", done.binding.txt1.text.toString() to done.binding.txt2.text.toString())
            done.findViewById<View>(it).performClick()
            assertTrue(done.isFinishing)
        }
    }

    @Test
    fun saveRefusesANamedPresetAndAUsedName() {
        turnOn()
        frm.binding.layoutSave.performClick()
        // Right after turnOn a named preset is active, so saving is refused with a toast.
        assertEquals(app.getString(R.string.can_not_save), ShadowToast.getTextOfLatestToast())
        idle()
        drag(bars[0], 2000)
        // Rock is one of the named presets, so the name is refused.
        save("Rock")
        assertEquals(app.getString(R.string.exists_already), ShadowToast.getTextOfLatestToast())
        // Drains every started activity until none is left; none of them may be the done screen.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }
        assertTrue(started.none { it == ActDone::class.java.name })
    }

    @Test
    fun turningOffReleasesTheEffectsAndOnAgainAppliesWhatTheBarsShow() {
        turnOn()
        listOf(2400, 1951, 901, 1649, 300).forEachIndexed { band, to -> drag(bars[band], to) }
        frm.binding.icOff.performClick()
        assertNull(service.mEqualizer)
        assertNull(service.bassBoost)
        assertNull(service.virtualization)
        assertFalse(bars[0].isEnabled)
        idle()
        frm.binding.icOff.performClick()
        // Turning on again rebuilds the equalizer from the bars' progress minus 1500, for example
        // 1951 to 451.
        assertEquals(listOf(900, 451, -599, 149, -1200), (0..4).map { service.mEqualizer!!.getBandLevel(it.toShort()).toInt() })
    }

    @Test
    fun backFromTheGridAsksToSaveOnlyAfterAChange() {
        turnOn()
        var grid = openGrid()
        grid.binding.btnBack.performClick()
        // With no change, back closes the grid at once.
        assertTrue(grid.isFinishing)
        // Both answers close the grid; the grid is reopened each time after the clock moves.
        listOf(R.id.btn_yes, R.id.btn_no).forEach {
            idle()
            grid = openGrid()
            // Picking another preset counts as a change.
            item(grid, 1).itemSelectedEqualizer.performClick()
            grid.binding.btnBack.performClick()
            assertFalse(grid.isFinishing)
            (ShadowDialog.getLatestDialog() as DialogSaveChange).findViewById<View>(it).performClick()
            assertTrue(grid.isFinishing)
        }
    }

    @Test
    fun barsVibrateOnlyWhileTheDrawerSwitchIsOn() {
        turnOn()
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        // Sends a move event to the first bar at its top-left corner.
        val move = { frm.binding.seekbar1.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1f, 1f, 0)) }
        move()
        assertTrue(vibrator.isVibrating)
        idle()
        // The vibration switch lives in FrmMain's binding, not in the equalizer tab.
        main.supportFragmentManager.fragments.filterIsInstance<FrmMain>().single().binding.switchVibrator.isChecked = false
        move()
        assertFalse(vibrator.isVibrating)
    }
}
