/*
 * Lets the user preview and save edge-lighting settings: on/off, direction, speed, width and
 * corner radius. initData loads the stored values from Pref into both the controls and the preview
 * view, and each control's listener updates the preview live and sets isChange. Nothing is written
 * back until checkShowFullAndSave reaches its onNextAction callback, which calls saveChange and
 * then finishes. Leaving with unsaved changes goes through onBackPressed, which offers to save or
 * discard.
 */
package com.talrarel.app.volumebooster.component.activity

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.ads.control.ads.AperoAd
import com.ads.control.event.LogEventApp
import com.talrarel.app.volumebooster.R
import com.talrarel.app.volumebooster.VolumeApplication
import com.talrarel.app.volumebooster.databinding.ActivityEdgeLightingBinding
import com.talrarel.app.volumebooster.dialog.DialogSaveChange
import com.talrarel.app.volumebooster.eventbus.AppEventAds
import com.talrarel.app.volumebooster.production.callback.ShowFullCallback
import com.talrarel.app.volumebooster.production.remote.RemoteConfig
import com.talrarel.app.volumebooster.production.utils.Pref

class ActEdgeLighting : BaseActivity<ActivityEdgeLightingBinding>() {

    /**
     * True once any control has been changed since loading; onBackPressed uses it to decide
     * whether to ask before leaving.
     */
    private var isChange = false

    override fun viewBinding(): ActivityEdgeLightingBinding {
        return ActivityEdgeLightingBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData() {
        if (Pref.getBoolean("EDGE_LIGHTING", false)) {
            binding.switchLighting.isChecked = true
            binding.edgeLighting.visibility = View.VISIBLE
        } else {
            binding.switchLighting.isChecked = false
            binding.edgeLighting.visibility = View.GONE
        }

        // Clockwise maps to left-to-right: true checks radioClockwise, false checks
        // radioAnticlockwise, and saveChange writes the flag back the same way.
        val isLeftToRight = Pref.getBoolean("LEFT_TO_RIGHT", true)
        binding.edgeLighting.setLeftToRight(isLeftToRight)
        if (isLeftToRight) {
            binding.radioClockwise.isChecked = true
            binding.radioAnticlockwise.isChecked = false
        } else {
            binding.radioAnticlockwise.isChecked = true
            binding.radioClockwise.isChecked = false
        }

        // Defaults when nothing is stored are 1000 for speed, 2 for width and 20 for border; the
        // border value is passed as both radius arguments.
        Pref.getLong("LIGHT_SPEED", 1000).let {
            binding.edgeLighting.setSpend(it)
            binding.sliderSpeed.value = it.toFloat()
        }
        Pref.getInt("LIGHT_WIDTH", 2).let {
            binding.edgeLighting.setBorderSize(it)
            binding.sliderWidth.value = it.toFloat()
        }
        Pref.getInt("LIGHT_BORDER", 20).let {
            binding.edgeLighting.setBorderRadius(it, it)
            binding.sliderBorder.value = it.toFloat()
        }

        // Reset after loading so that applying the stored values to the controls does not count as
        // a user change.
        isChange = false
    }

    override fun initListener() {
    }

    override fun initView() {
        LogEventApp.logLightingScreen(this)
        if (RemoteConfig.getInstance().getBoolean("Native_edge_lighting")
            && !Pref.getBoolean("REMOVED_ADS", false)
        ) {
            loadNative()
        } else {
            binding.adsNative.visibility = View.GONE
        }

        // Requested when the screen is built, ahead of any apply or save that goes through
        // checkShowFullApplyLighting.
        VolumeApplication.getInstance()?.loadAdInterstitialApplyLighting()

        binding.btnBack.setOnClickListener {
            AppEventAds.getInstance().load?.invoke()
            LogEventApp.logLightingBtnBackCLicked(this)
            // Routed through onBackPressed so the back button gets the same unsaved-changes prompt
            // as the system back action.
            onBackPressed()
        }

        binding.btnApply.setOnClickListener {
            AppEventAds.getInstance().load?.invoke()
            LogEventApp.logLightingBtnApplyCLicked(this)
            checkShowFullAndSave()
        }

        binding.switchLighting.setOnCheckedChangeListener { _, isChecked ->
            isChange = true
            if (isChecked) {
                LogEventApp.logLightingOnSelected(this@ActEdgeLighting)
                binding.edgeLighting.visibility = View.VISIBLE
            } else {
                LogEventApp.logLightingOffSelected(this@ActEdgeLighting)
                binding.edgeLighting.visibility = View.GONE
            }
        }

        // Each radio unchecks the other when it becomes checked, so only one direction stays
        // selected; the callback for the button being unchecked still sets isChange but does
        // nothing else.
        binding.radioClockwise.setOnCheckedChangeListener { _, isChecked ->
            isChange = true
            if (isChecked) {
                binding.radioAnticlockwise.isChecked = false
                binding.edgeLighting.setLeftToRight(true)
                LogEventApp.logLightingClockwiseSelected(this@ActEdgeLighting)
            }
        }

        binding.radioAnticlockwise.setOnCheckedChangeListener { _, isChecked ->
            isChange = true
            if (isChecked) {
                binding.radioClockwise.isChecked = false
                binding.edgeLighting.setLeftToRight(false)
                LogEventApp.logLightingAnticlockwiseSelected(this@ActEdgeLighting)
            }
        }

        // Slider values are floats and are truncated to whole numbers here and in saveChange, so a
        // value of 12.9 becomes 12.
        binding.sliderSpeed.addOnChangeListener { _, value, _ ->
            binding.edgeLighting.setSpend(value.toLong())
            isChange = true
        }

        binding.sliderWidth.addOnChangeListener { _, value, _ ->
            binding.edgeLighting.setBorderSize(value.toInt())
            isChange = true
        }

        binding.sliderBorder.addOnChangeListener { _, value, _ ->
            binding.edgeLighting.setBorderRadius(value.toInt(), value.toInt())
            isChange = true
        }

        // Logging only on ACTION_UP records one event per drag instead of one per value step;
        // returning false leaves the touch unconsumed so the slider still moves.
        binding.sliderSpeed.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_UP -> {
                    LogEventApp.logLightingTimeChanged(this)
                }
            }

            return@setOnTouchListener false
        }

        binding.sliderWidth.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_UP -> {
                    LogEventApp.logLightingWidthChanged(this)
                }
            }

            return@setOnTouchListener false
        }

        binding.sliderBorder.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_UP -> {
                    LogEventApp.logLightingBorderChanged(this)
                }
            }

            return@setOnTouchListener false
        }
    }

    /**
     * With changes pending, Yes saves through the same interstitial check as the apply button, and
     * No finishes without writing anything to Pref.
     */
    override fun onBackPressed() {
        if (isChange) {
            val dialogSaveChange = DialogSaveChange(this, R.style.StyleDialog)
            dialogSaveChange.listenerYes = {
                checkShowFullAndSave()
            }
            dialogSaveChange.listenerNo = {
                finish()
            }
            dialogSaveChange.show()
        } else {
            super.onBackPressed()
        }
    }

    private fun checkShowFullAndSave() {
        // Saving and finishing happen only inside onNextAction, so they wait for the full-screen
        // check to call back; a null application instance skips both.
        VolumeApplication.getInstance()?.checkShowFullApplyLighting(this, object : ShowFullCallback {
            override fun onNextAction() {
                saveChange()
                finish()
            }
        })
    }

    /**
     * Reads every value from the controls at save time, so whatever the preview currently shows is
     * what gets stored.
     */
    private fun saveChange() {
        Pref.putBoolean("EDGE_LIGHTING", binding.switchLighting.isChecked)
        if (binding.radioClockwise.isChecked) {
            Pref.putBoolean("LEFT_TO_RIGHT", true)
        } else {
            Pref.putBoolean("LEFT_TO_RIGHT", false)
        }
        Pref.putLong("LIGHT_SPEED", binding.sliderSpeed.value.toLong())
        Pref.putInt("LIGHT_WIDTH", binding.sliderWidth.value.toInt())
        Pref.putInt("LIGHT_BORDER", binding.sliderBorder.value.toInt())
    }

    private fun loadNative() {
        val idNative: String
        val layoutCustomNative: Int

        // Provider 0 uses the edge-lighting ad id with its medium layout; any other provider uses
        // the shared applovin id and the medium layout that goes with it.
        if (AperoAd.getInstance().getMediationProvider() == 0) {
            idNative = getString(R.string.Native_edge_lighting)
            layoutCustomNative = R.layout.custom_native_admod_medium
        } else {
            idNative = getString(R.string.applovin_native)
            layoutCustomNative = R.layout.custom_native_max_medium
        }

        AperoAd.getInstance().loadNativeAd(
            this,
            idNative,
            layoutCustomNative
        )
    }
}
