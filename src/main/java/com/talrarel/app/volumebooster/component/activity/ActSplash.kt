/*
 * Runs the splash screen. It fetches remote config first, and its flags decide the next step:
 * gather ad consent (optionally behind a custom consent panel), switch app-open ads on resume on
 * or off, and load a splash interstitial before sending the user to the language, intro or main
 * screen. Control moves from fetchConfig to consent or customConsent, then configRemoteAds,
 * checkLoadAndShowFull and loadSplash, and adCallback's onNextAction or the fallback paths call
 * startMain. isMobileAdsInitializeCalled lets the ad setup past the resume toggle run once,
 * however many paths reach it, and viewModel.isLoading drives the loading overlay.
 */
package com.talrarel.app.volumebooster.component.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.ads.control.admob.AppOpenManager
import com.ads.control.admob.GoogleMobileAdsConsentManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.event.LogEventApp
import com.google.android.ump.FormError
import com.talrarel.app.volumebooster.R
import com.talrarel.app.volumebooster.component.activity.language.LanguageActivity
import com.talrarel.app.volumebooster.component.activity.language.PreferencesHelper
import com.talrarel.app.volumebooster.databinding.ActivitySplashBinding
import com.talrarel.app.volumebooster.production.remote.RemoteCompleteCallback
import com.talrarel.app.volumebooster.production.remote.RemoteConfig
import com.talrarel.app.volumebooster.production.utils.LogUtil
import com.talrarel.app.volumebooster.production.utils.Pref
import java.util.concurrent.atomic.AtomicBoolean

class ActSplash : BaseActivity<ActivitySplashBinding>()
{
    private val TAG = "CheckSplashActivity"
    /**
     * Starts false; the first checkLoadAndShowFull call flips it to true, and every later call
     * returns early.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    /**
     * Stays true until the first onResume, so only later resumes retry the splash ad.
     */
    private var isFirstRunApp = true
    /**
     * Set in checkLoadAndShowFull from the mediation provider and read by loadSplash, so
     * loadSplash depends on that method running first.
     */
    private var idAdSplash: String? = null
    private var isCheckAndShowFull = false
    /**
     * Assigned at the start of initView, so consent and canRequestAds checks work only after
     * initView has run.
     */
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    override fun initData() {}
    override fun initListener() {}

    override fun initView()
    {
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext)
        // All ad work waits for the remote config result; onComplete picks a path from the
        // isEnableUPM and isShowCustomUMP flags.
        RemoteConfig.getInstance().fetchConfig(object : RemoteCompleteCallback {
            @SuppressLint("LogNotTimber")
            override fun onComplete() {
                if (RemoteConfig.getInstance().getBoolean("isEnableUPM"))
                {
                    if (RemoteConfig.getInstance().getBoolean("isShowCustomUMP"))
                    {
                        // This stored flag defaults to true and is cleared only by the panel's
                        // consent result, so the custom panel keeps showing until consent through
                        // it allows ad requests.
                        if (Pref.getBoolean("isShowCustomUMP", true)) {
                            binding.ump.root.visibility = View.VISIBLE
                            Log.d("TAG", "1")
                            customConsent()
                        } else {
                            binding.ump.root.visibility = View.GONE
                            Log.d("TAG", "2")
                            consent { }
                        }
                    } else {
                        Log.d("TAG", "3")
                        consent { }
                    }
                    // Checked right after consent gathering starts, so consent already granted on
                    // an earlier run lets ads set up at once; if consent's own callback later
                    // calls configRemoteAds too, the once-guard stops the second splash load.
                    if (googleMobileAdsConsentManager.canRequestAds) {
                        Log.d("TAG", "4")
                        configRemoteAds()
                    }
                } else {
                    Log.d("TAG", "5")
                    configRemoteAds()
                }
            }
            override fun onFail() {
                // On a failed fetch no ads are set up; the splash waits 4000 ms and then moves on.
                Handler(Looper.getMainLooper()).postDelayed({
                    startMain()
                }, 4000)
            }
        }, this)

        LogEventApp.logSplashScreen(this)
        // Posted true by the consent panel's continue button and false by startMain.
        viewModel.isLoading.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }
    @SuppressLint("LogNotTimber")
    private fun consent(result : () -> Unit = { })
    {
        // A consent form error is only logged; canRequestAds alone decides between setting up ads
        // and leaving the splash.
        googleMobileAdsConsentManager.gatherConsent(this) { consentError: FormError? ->
            if (consentError != null) Log.w(TAG, "${consentError.errorCode}: ${consentError.message}")
            // When ads cannot be requested, neither result nor configRemoteAds runs and the app
            // moves on without them.
            if (googleMobileAdsConsentManager.canRequestAds)
            {
                Log.d(TAG, "onCreate: Requesting ${googleMobileAdsConsentManager.isPrivacyOptionsRequired}")
                // result runs before configRemoteAds, so the custom-panel flag is stored before ad
                // loading begins.
                result()
                configRemoteAds()
            } else startMain()
        }
    }

    private fun customConsent() {
        // Shows the loading overlay and starts consent gathering, passing a result that hides the
        // custom panel on later launches.
        binding.ump.btnContinue.setOnClickListener {
            viewModel.isLoading.postValue(true)
            consent { Pref.putBoolean("isShowCustomUMP", false) }
        }
        binding.ump.tvPrivacyPolicy.setOnClickListener {
            // Opens the policy link from string resources with an ACTION_VIEW intent.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_policy))))
        }
    }

    @SuppressLint("LogNotTimber")
    private fun checkLoadAndShowFull()
    {
        LogUtil.debug("CheckSplashLoad", "checkLoadAndShowFull")
        // getAndSet returns the old value: the first caller sees false and continues, and any
        // later caller sees true and returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) return
        preloadAds()
        isCheckAndShowFull = true
        // Provider 0 selects the Interstitial_splash unit; any other value selects the applovin
        // one.
        idAdSplash = if(AperoAd.getInstance().mediationProvider == 0) getString(R.string.Interstitial_splash) else getString(R.string.applovin_inter)
        // SHOW_FULL_SPLASH is read here before configRemoteAds stores the fresh remote value, so a
        // change to the Interstitial_splash remote flag takes effect from the next launch.
        if (Pref.getBoolean("SHOW_FULL_SPLASH", true) && !Pref.getBoolean("REMOVED_ADS", false)) {
            loadSplash()
        } else {
            startMain()
        }
    }

    private fun configRemoteAds()
    {
        if (RemoteConfig.getInstance().getBoolean("App_open_resume") && !Pref.getBoolean("REMOVED_ADS", false)) {
            AppOpenManager.getInstance().enableAppResume()
        } else {
            AppOpenManager.getInstance().disableAppResume()
        }
        checkLoadAndShowFull()
        // Stores the remote flag for the next launch's check in checkLoadAndShowFull.
        if (RemoteConfig.getInstance().getBoolean("Interstitial_splash")) {
            Pref.putBoolean("SHOW_FULL_SPLASH", true)
        } else {
            Pref.putBoolean("SHOW_FULL_SPLASH", false)
        }
    }

    @SuppressLint("LogNotTimber")
    private fun loadSplash() {
        // The load request is made inside AperoAd's init callback, so it waits for the ad library
        // to finish initializing.
        AperoAd.getInstance().setInitCallback {
            LogUtil.debug("CheckSplashLoad", "loadSplash")
            AperoAd.getInstance().loadSplashInterstitialAds(this, idAdSplash, 30000, 0, adCallback)
        }
    }
    @SuppressLint("LogNotTimber")
    private val adCallback: AperoAdCallback = object : AperoAdCallback() {
        override fun onAdFailedToLoad(adError: ApAdError?) {
            super.onAdFailedToLoad(adError)
            LogUtil.debug("CheckSplashLoad", "onAdFailedToLoad " + adError?.message)
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            LogUtil.debug("CheckSplashLoad", "onAdLoaded")
        }

        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
            super.onNativeAdLoaded(nativeAd)
            LogUtil.debug("CheckSplashLoad", "onNativeAdLoaded")
        }

        override fun onNextAction() {
            super.onNextAction()
            startMain()
            LogUtil.debug("CheckSplashLoad", "onNextAction")
        }

        override fun onAdSplashReady() {
            super.onAdSplashReady()
            LogUtil.debug("CheckSplashLoad", "onAdSplashReady")
        }

        override fun onAdClosed() {
            super.onAdClosed()
            LogUtil.debug("CheckSplashLoad", "onAdClosed")
        }
    }

    /**
     * Routing order: language selection, then intro, then main; both keys default to true, so a
     * fresh install goes to language selection. Each branch finishes this activity so the splash
     * leaves the back stack.
     */
    private fun startMain() {
        viewModel.isLoading.postValue(false)
        if (PreferencesHelper.getBoolean("show select language first", true)) {
            startActivity(Intent(this, LanguageActivity::class.java))
            finish()
            return
        } else if (PreferencesHelper.getBoolean("show intro first", true)) {
            LogUtil.debug("CheckScreen", "Go to Intro")
            startActivity(Intent(this, ActIntro::class.java))
            finish()
            return
        } else {
            LogUtil.debug("CheckScreen", "Go to Main")
            startActivity(Intent(this, ActMain::class.java))
            finish()
            return
        }
    }

    @SuppressLint("LogNotTimber")
    override fun onResume() {
        super.onResume()
        Log.e(TAG, "Splash onPause: ")

        // On later resumes, retry showing the splash ad if it failed to show
        if (isFirstRunApp) {
            isFirstRunApp = false
            return
        }
        AperoAd.getInstance().onCheckShowSplashWhenFail(this, adCallback, 1000)
    }

    override fun viewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(LayoutInflater.from(this))
    }

    private fun preloadAds() {
        // Uses the same key startMain checks first, so the native language ad is preloaded only
        // when the language screen will come next.
        if (PreferencesHelper.getBoolean("show select language first", true) == true) {
            loadAds.preLoadNativeLanguage(this)
        }
    }
}
