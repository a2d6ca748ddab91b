/*
 * Shows the language picker and, when allowed, a native ad, then sends the user on to the intro or
 * main screen. initView chooses whether to show the ad and builds the list with the stored
 * language preselected. loadNative reuses an ad held in loadAds, starts a new load, or waits for
 * one to arrive. The done button in initData saves and applies the choice and then opens the next
 * screen.
 */
package com.talrarel.app.volumebooster.component.activity.language

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import com.ads.control.ads.AperoAd
import com.ads.control.event.LogEventApp
import com.talrarel.app.volumebooster.R
import com.talrarel.app.volumebooster.component.activity.ActIntro
import com.talrarel.app.volumebooster.component.activity.ActMain
import com.talrarel.app.volumebooster.component.activity.BaseActivity
import com.talrarel.app.volumebooster.databinding.ActivityLanguageBinding
import com.talrarel.app.volumebooster.production.remote.RemoteConfig
import com.talrarel.app.volumebooster.production.utils.LogUtil
import com.talrarel.app.volumebooster.production.utils.Pref

class LanguageActivity : BaseActivity<ActivityLanguageBinding>() {
    private val datas = listOf(*Config.itemsLanguage)
    private var adapter: Language2Adapter? = null
    override fun initListener() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        LogEventApp.logLanguageScreen(this)
        // The ad shows only if no language was ever confirmed, the remote "Native_language" flag
        // is on and ads are not removed; once done is pressed, later visits never show it.
        if (!Pref.getBoolean("SELECTED_LANGUAGE", false) && RemoteConfig.getInstance().getBoolean(
                "Native_language"
            ) && !Pref.getBoolean("REMOVED_ADS", false)
        ) {
            loadNative()
        } else {
            binding.adsNative.visibility = View.GONE
        }

        // With nothing stored, the first entry of Config.itemsLanguage is preselected.
        val lang = PreferencesHelper.getString("language", Config.itemsLanguage[0].value)
        adapter = Language2Adapter(datas, this, lang)
        binding.rcvData.adapter = adapter


    }

    /**
     * There are three paths: show a ready ad, start a new load, or observe until one is set.
     */
    private fun loadNative() {
        if (loadAds.nativeLanguage.value != null) {
            AperoAd.getInstance().populateNativeAdView(
                this,
                loadAds.nativeLanguage.value,
                binding.root.findViewById(R.id.fl_adplaceholder),
                binding.root.findViewById(R.id.shimmer_container_native)
            )
        } else {
            // A null value also fails this check, so an unknown load state leads to observing, not
            // to a second load.
            if (loadAds.isLoadedNativeLanguage.value == false) {
                val id: String
                val layout: Int
                // Provider 0 uses the Native_language unit and the AdMob layouts; any other value
                // uses the applovin unit and the max layouts. The isMediaViewLanguage remote flag
                // picks the free-size layout over the medium one.
                if (AperoAd.getInstance().mediationProvider == 0) {
                    id = getString(R.string.Native_language)

                    layout =
                        if (RemoteConfig.getInstance().getBoolean("isMediaViewLanguage")) {
                            R.layout.custom_native_admob_free_size_language_action_top
                        } else {
                            R.layout.custom_native_admod_medium
                        }
                } else {
                    id = getString(R.string.applovin_native)

                    layout =
                        if (RemoteConfig.getInstance().getBoolean("isMediaViewLanguage")) {
                            R.layout.custom_native_max_free_size
                        } else {
                            R.layout.custom_native_max_medium
                        }
                }
                AperoAd.getInstance().loadNativeAd(
                    this,
                    id,
                    layout,
                    binding.root.findViewById(R.id.fl_adplaceholder),
                    binding.root.findViewById(R.id.shimmer_container_native)
                )
            } else {
                // The ad is still loading elsewhere; show it once it arrives
                loadAds.nativeLanguage.observe(this, Observer {
                    AperoAd.getInstance().populateNativeAdView(
                        this,
                        it,
                        binding.root.findViewById(R.id.fl_adplaceholder),
                        binding.root.findViewById(R.id.shimmer_container_native)
                    )
                })
            }
        }
    }

    /**
     * Back does nothing, so the done button is the only way forward from this screen.
     */
    override fun onBackPressed() {}

    override fun initData() {
        LogUtil.debug(RemoteConfig.getInstance().getBoolean("isShowIntroScreen").toString())
        binding.ivDone.setOnClickListener {
            LogEventApp.logLanguageBtnDone(this)
            Pref.putBoolean("SELECTED_LANGUAGE", true)
            // This relies on initView having created the adapter; otherwise the !! throws.
            PreferencesHelper.putString("language", adapter!!.selected)
            // The choice is saved before it is applied, so the stored and active language match.
            setLanguage(adapter!!.selected)
            val intent: Intent
            // The intro opens only if the "show intro first" preference is unset or true and the
            // remote flag is true.
            if (PreferencesHelper.getBoolean(
                    "show intro first",
                    true
                ) && RemoteConfig.getInstance().getBoolean("isShowIntroScreen")
            ) {
                intent = Intent(this, ActIntro::class.java)
            } else {
                intent = Intent(this, ActMain::class.java)
            }
            // This flag is cleared whichever screen opens next.
            PreferencesHelper.putBoolean(
                "show select language first",
                false
            )
            // The next screen opens with these flags, and finish removes this one, so back cannot
            // return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }

    /**
     * The binding inflates without a parent view.
     */
    override fun viewBinding(): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(LayoutInflater.from(this))
    }
}
