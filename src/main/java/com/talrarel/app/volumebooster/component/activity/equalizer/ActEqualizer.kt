/*
 * Shows the equalizer presets in a three-column grid, lets the user pick one, and closes the
 * screen after an interstitial check. listEqualizer, filled by initData, backs the adapter, and
 * the name passed under "KEY_SELECTED" decides which cell starts highlighted. Each tap sends the
 * preset to CustomModel and sets isChange, so pressing back then asks whether to save. Apply and
 * the dialog's yes button both go through checkShowFullAndSave, which finishes the screen only
 * from its callback.
 */
package com.talrarel.app.volumebooster.component.activity.equalizer

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ads.control.ads.AperoAd
import com.ads.control.event.LogEventApp
import com.talrarel.app.volumebooster.R
import com.talrarel.app.volumebooster.VolumeApplication
import com.talrarel.app.volumebooster.component.activity.BaseActivity
import com.talrarel.app.volumebooster.databinding.ActivityEqualizerBinding
import com.talrarel.app.volumebooster.dialog.DialogSaveChange
import com.talrarel.app.volumebooster.eventbus.AppEventAds
import com.talrarel.app.volumebooster.production.callback.ShowFullCallback
import com.talrarel.app.volumebooster.production.remote.RemoteConfig
import com.talrarel.app.volumebooster.production.utils.LogUtil
import com.talrarel.app.volumebooster.production.utils.Pref

class ActEqualizer : BaseActivity<ActivityEqualizerBinding>() {
    private val listEqualizer = mutableListOf<NewEqualizerModel>()
    private lateinit var adapter: NewEqualizerAdapter
    private var selected = ""
    /**
     * Set by any item tap, even on the already selected preset, and never cleared here; while
     * true, back shows DialogSaveChange instead of leaving.
     */
    private var isChange = false

    override fun viewBinding(): ActivityEqualizerBinding {
        return ActivityEqualizerBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData() {
        listEqualizer.clear()
        listEqualizer.addAll(NewEqualizerUtils.getListEqualizer(this))
    }

    override fun initView() {
        initRecyclerView()

        LogEventApp.logPresetEqualizerScreen(this)
        // The native ad loads only when the remote flag is on and REMOVED_ADS is not set;
        // otherwise its container is GONE, so it takes no space.
        if (RemoteConfig.getInstance().getBoolean("Native_preset_equalizer") && !Pref.getBoolean(
                "REMOVED_ADS", false
            )
        ) {
            loadNative()
        } else {
            binding.adsNative.visibility = View.GONE
        }
        // Loaded on entry, before Apply or the save dialog can reach checkShowFullApplyPreset.
        VolumeApplication.getInstance()?.loadAdInterstitialApplyPreset()

        binding.btnBack.setOnClickListener {
            AppEventAds.getInstance().load?.invoke()
            LogEventApp.logPresetEqualizerBtnBackCLicked(this)
            onBackPressed()
        }

        binding.btnApply.setOnClickListener {
            LogEventApp.logPresetEqualizerBtnApplyCLicked(this)
            checkShowFullAndSave()
        }
    }

    override fun initListener() {}
    /**
     * With a pending change, yes follows the same path as Apply, while no finishes without it;
     * with no change, the default back handling runs.
     */
    override fun onBackPressed() {
        if (isChange) {
            val dialog = DialogSaveChange(this, R.style.StyleDialog)
            dialog.listenerYes = {
                checkShowFullAndSave()
            }
            dialog.listenerNo = {
                finish()
            }
            dialog.show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The activity finishes only inside onNextAction, so if getInstance() returns null the
     * callback is never passed and the screen stays open.
     */
    private fun checkShowFullAndSave() {
        VolumeApplication.getInstance()?.checkShowFullApplyPreset(this, object : ShowFullCallback {
            override fun onNextAction() {
                // Runs the shared load hook, when one is set, before finishing, just as the back
                // button does.
                AppEventAds.getInstance().load?.invoke()
                finish()
            }
        })
    }

    private fun loadNative() {
        val typeNative: String
        val layoutCustomNative: Int
        // Provider 0 uses the AdMob native layout, any other provider the AppLovin one
        if (AperoAd.getInstance().mediationProvider == 0) {
            typeNative = getString(R.string.Native_preset_equalizer)
            layoutCustomNative = R.layout.custom_native_admod_medium
        } else {
            typeNative = getString(R.string.applovin_native)
            layoutCustomNative = R.layout.custom_native_max_medium
        }
        AperoAd.getInstance().loadNativeAd(this, typeNative, layoutCustomNative)
    }

    private fun initRecyclerView() {
        val extras = intent.extras
        // A missing extras bundle or key makes toString() yield the text "null", so selected
        // becomes "null" and normally no cell is highlighted.
        selected = extras?.getString("KEY_SELECTED").toString()
        LogUtil.debug("CheckSelected", "selected: $selected")

        val gridLayoutManager = GridLayoutManager(this, 3)
        gridLayoutManager.spanSizeLookup.getSpanSize(1)
        binding.rcvEqualizer.layoutManager = gridLayoutManager
        adapter = NewEqualizerAdapter(this, listEqualizer)
        adapter.selected = selected
        binding.rcvEqualizer.adapter = adapter
        // The position comes from the adapter's click handler, which updates its own highlight
        // after this callback returns.
        adapter.onClickListener = { position ->
            CustomModel.getInstance().changeState(listEqualizer[position])
            isChange = true
            LogEventApp.logPresetEqualizerItemSelected(this)
        }
    }
}
