/*
 * Boots app-wide services when the process starts, keeps five interstitial ads, one per screen
 * action, and schedules notifications shortly after launch. Each placement has a load method and a
 * checkShowFull method. The load method stores an ApInterstitialAd in a public field, and the show
 * method later reads that field back. The show method plays the ad only when the ad is present and
 * isReady; otherwise it lets the caller continue at once. Both methods of a placement check the
 * same remote-config key, so one flag turns off loading and showing together.
 */
package com.talrarel.app.volumebooster

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkManager

import com.ads.control.admob.Admob
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.application.AdsMultiDexApplication
import com.orhanobut.hawk.Hawk
import com.talrarel.app.volumebooster.R
import com.talrarel.app.volumebooster.component.activity.ActDone
import com.talrarel.app.volumebooster.component.activity.ActSplash
import com.talrarel.app.volumebooster.component.activity.language.PreferencesHelper
import com.talrarel.app.volumebooster.di.appModule
import com.talrarel.app.volumebooster.production.callback.ShowFullCallback
import com.talrarel.app.volumebooster.production.notification.ApplicationLifecycleListener
import com.talrarel.app.volumebooster.production.notification.schedule.NotificationSchedule
import com.talrarel.app.volumebooster.production.notification.showSchedule
import com.talrarel.app.volumebooster.production.remote.RemoteConfig
import com.talrarel.app.volumebooster.production.utils.LogUtil
import com.talrarel.app.volumebooster.production.utils.Pref
import com.talrarel.app.volumebooster.production.utils.isRemovedAds
import com.talrarel.app.volumebooster.utils.PreferencesUtils

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The Application object is also the shared owner of ad state, so activities reach the cached ads
 * through getInstance instead of holding their own.
 */
class VolumeApplication : AdsMultiDexApplication() {
    /**
     * Ad unit id last chosen by loadAdInterstitialPressBooster; the other four id fields follow
     * the same rule for their own placement. Each is overwritten on every load that gets past the
     * early returns and stays empty until then.
     */
    private var idInterPressBooster: String = ""
    private var idInterOnEqualizer: String = ""
    private var idInterIntro: String = ""
    private var idInterApplyLighting: String = ""
    private var idInterApplyPreset: String = ""

    /**
     * Cached interstitials, one per placement, each written by its load method and read by the
     * matching checkShowFull method. Nothing here sets them back to null, so after a show the old
     * object stays until a later load replaces it once isReady is false.
     */
    var mInterstitialAdPressBooster: ApInterstitialAd? = null
    var mInterstitialAdOnEqualizer: ApInterstitialAd? = null
    var mInterstitialAdIntro: ApInterstitialAd? = null
    var mInterstitialAdApplyLighting: ApInterstitialAd? = null
    var mInterstitialAdApplyPreset: ApInterstitialAd? = null

    var isInBackground: Boolean = false

    /**
     * Created on first use and shared by the lifecycle observer and scheduleWorker; MainScope runs
     * its coroutines on the main thread, and no code in this class cancels it.
     */
    private val appScope by lazy { MainScope() }

    companion object {
        /**
         * Holds the first Application object to run onCreate; getInstance returns null until that
         * happens.
         */
        private var instance: VolumeApplication? = null

        @Synchronized
        private fun setInstance(instance: VolumeApplication) {
            Companion.instance = instance
        }

        @JvmStatic
        fun getInstance(): VolumeApplication? {
            return instance
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Only the first call records itself, so a later onCreate would not replace the stored
        // instance.
        if (instance == null) {
            setInstance(this)
        }

        PreferencesUtils.init(this)
        PreferencesHelper.init(this)

        Hawk.init(this).build()

        setupKoin()

        Pref.init(this)
        LogUtil.init(false)

        initFastNetworking()


        // The resume ad is turned off for ActSplash, and setNumToShowAds(0) is applied before
        // initAds builds the ad config.
        AppOpenManager.getInstance().disableAppResumeWithActivity(ActSplash::class.java)
        Admob.getInstance().setNumToShowAds(0)
        initAds()
        // The observer gets the same appScope, so its coroutines share the main-thread scope that
        // scheduleWorker launches into.
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationLifecycleListener(this, appScope))

        // Scheduling waits 5000 ms on the looper of the thread running onCreate instead of running
        // inside onCreate itself.
        Handler().postDelayed({
            scheduleWorker()
        }, 5000)
    }

    // --------------- Ads

    // press booster
    fun loadAdInterstitialPressBooster() {
        // Removed ads and the remote flag are checked before any request, so neither case creates
        // or replaces the cached ad.
        if (isRemovedAds()) {
            return
        }

        // Check remote config allows the press booster interstitial
        val remoteConfig = RemoteConfig.getInstance()
        if (!remoteConfig.getBoolean("Interstitial_press_booster"))
            return


        // A ready ad is kept, so repeated calls do not start a second load; a non-null ad that is
        // not ready yet is replaced by a new request.
        if (mInterstitialAdPressBooster != null && mInterstitialAdPressBooster!!.isReady) {
            LogUtil.debug("CheckInterstitialPressBooster", "mInterstitialAdPressBooster loaded. Not Load New")
            return
        }

        // Unit id depends on the mediation provider: 0, the value initAds sets, picks this
        // placement's own id, and any other value picks applovin_inter, which all five placements
        // share.
        idInterPressBooster = if (AperoAd.getInstance().mediationProvider == 0)
            getString(R.string.Interstitial_press_booster)
        else
            getString(R.string.applovin_inter)

        LogUtil.debug("CheckInterstitialPressBooster", "Load mInterstitialAdPressBooster")

        // The returned object is stored right away, and its isReady flag is what
        // checkShowFullPressBooster later tests to decide whether to show it.
        mInterstitialAdPressBooster = AperoAd.getInstance().getInterstitialAds(this, idInterPressBooster)
    }

    /**
     * Each branch that shows no ad calls showFullCallback.onNextAction right away. Example: with
     * the remote flag false, the caller continues at once with no ad. When an ad is shown, the
     * caller continues through the wrapper's onNextAction.
     */
    fun checkShowFullPressBooster(activity: Activity, showFullCallback: ShowFullCallback) {
        if (isRemovedAds()) {
            showFullCallback.onNextAction()
            return
        }

        val remoteConfig = RemoteConfig.getInstance()
        if (!remoteConfig.getBoolean("Interstitial_press_booster")) {
            showFullCallback.onNextAction()
            return
        }

        if (mInterstitialAdPressBooster != null) {
            if (mInterstitialAdPressBooster!!.isReady) {
                // Press booster passes true as the last argument of forceShowInterstitial, while
                // the other four placements pass false.
                AperoAd.getInstance().forceShowInterstitial(
                    activity,
                    mInterstitialAdPressBooster,
                    object : AperoAdCallback() {
                        override fun onNextAction() {
                            LogUtil.debug("CheckShowFull", "onNextAction")
                            showFullCallback.onNextAction()
                        }

                        // After the base handling this override only logs; the caller's callback
                        // is reached through onNextAction, not from here.
                        override fun onAdFailedToShow(adError: ApAdError?) {
                            super.onAdFailedToShow(adError)
                            LogUtil.debug("CheckShowFull", "onAdFailedToShow")
                        }
                    }, true
                )
            } else {
                LogUtil.debug("CheckShowFull", "Full not Ready")
                showFullCallback.onNextAction()
            }
        } else {
            LogUtil.debug("CheckShowFull", "Full null")
            showFullCallback.onNextAction()
        }
    }

    // ads on equalizer
    fun loadAdInterstitialOnEqualizer() {
        // Same steps as loadAdInterstitialPressBooster, gated by the Interstitial_on_equalizer key
        // and cached in mInterstitialAdOnEqualizer, so one ready ad is reused across calls.
        if (isRemovedAds()) {
            return
        }

        // Check remote config allows the equalizer interstitial
        val remoteConfig = RemoteConfig.getInstance()
        if (!remoteConfig.getBoolean("Interstitial_on_equalizer"))
            return


        if (mInterstitialAdOnEqualizer != null && mInterstitialAdOnEqualizer!!.isReady) {
            LogUtil.debug("CheckInterstitialOnEqualizer", "mInterstitialAdOnEqualizer loaded. Not Load New")
            return
        }

        idInterOnEqualizer = if (AperoAd.getInstance().mediationProvider == 0)
            getString(R.string.Interstitial_on_equalizer)
        else
            getString(R.string.applovin_inter)

        LogUtil.debug("CheckInterstitialOnEqualizer", "Load mInterstitialAdOnEqualizer")

        mInterstitialAdOnEqualizer = AperoAd.getInstance().getInterstitialAds(this, idInterOnEqualizer)
    }

    /**
     * Mirrors checkShowFullPressBooster for the equalizer ad; the only difference is the false
     * flag given to forceShowInterstitial.
     */
    fun checkShowFullOnEqualizer(activity: Activity, showFullCallback: ShowFullCallback) {
        if (isRemovedAds()) {
            showFullCallback.onNextAction()
            return
        }

        val remoteConfig = RemoteConfig.getInstance()
        if (!remoteConfig.getBoolean("Interstitial_on_equalizer")) {
            showFullCallback.onNextAction()
            return
        }

        if (mInterstitialAdOnEqualizer != null) {
            if (mInterstitialAdOnEqualizer!!.isReady) {
                AperoAd.getInstance().forceShowInterstitial(
                    activity,
                    mInterstitialAdOnEqualizer,
                    object : AperoAdCallback() {
                        override fun onNextAction() {
                            LogUtil.debug("CheckShowFull", "onNextAction")
                            showFullCallback.onNextAction()
                        }

                        override fun onAdFailedToShow(adError: ApAdError?) {
                            super.onAdFailedToShow(adError)
                            LogUtil.debug("CheckShowFull", "onAdFailedToShow")
                        }
                    }, false
                )
            } else {
                LogUtil.debug("CheckShowFull", "Full not Ready")
                showFullCallback.onNextAction()
            }
        } else {
            LogUtil.debug("CheckShowFull", "Full null")
            showFullCallback.onNextAction()
        }
    }

    // ads on intro
    fun loadAdInterstitialIntro() {
        // Intro placement: the Interstitial_intro key must be true both here and in
        // checkShowFullIntro, otherwise the field is never filled and the show method skips
        // straight to the callback.
        if (isRemovedAds()) {
            return
        }

        // Check remote config allows the intro interstitial
        val remoteConfig = RemoteConfig.getInstance()
        if (!remoteConfig.getBoolean("Interstitial_intro"))
            return


        if (mInterstitialAdIntro != null && mInterstitialAdIntro!!.isReady) {
            LogUtil.debug("CheckInterstitialIntro", "mInterstitialAdIntro loaded. Not Load New")
            return
        }

        idInterIntro = if (AperoAd.getInstance().mediationProvider == 0)
            getString(R.string.Interstitial_intro)
        else
            getString(R.string.applovin_inter)

        LogUtil.debug("CheckInterstitialIntro", "Load mInterstitialAdIntro")

        mInterstitialAdIntro = AperoAd.getInstance().getInterstitialAds(this, idInterIntro)
    }

    /**
     * Falls through to onNextAction whenever mInterstitialAdIntro is null or still loading, so
     * calling this before loadAdInterstitialIntro just continues without an ad.
     */
    fun checkShowFullIntro(activity: Activity, showFullCallback: ShowFullCallback) {
        if (isRemovedAds()) {
            showFullCallback.onNextAction()
            return
        }

        val remoteConfig = RemoteConfig.getInstance()
        if (!remoteConfig.getBoolean("Interstitial_intro")) {
            showFullCallback.onNextAction()
            return
        }

        if (mInterstitialAdIntro != null) {
            if (mInterstitialAdIntro!!.isReady) {
                AperoAd.getInstance().forceShowInterstitial(
                    activity,
                    mInterstitialAdIntro,
                    object : AperoAdCallback() {
                        override fun onNextAction() {
                            LogUtil.debug("CheckShowFull", "onNextAction")
                            showFullCallback.onNextAction()
                        }

                        override fun onAdFailedToShow(adError: ApAdError?) {
                            super.onAdFailedToShow(adError)
                            LogUtil.debug("CheckShowFull", "onAdFailedToShow")
                        }
                    }, false
                )
            } else {
                LogUtil.debug("CheckShowFull", "Full not Ready")
                showFullCallback.onNextAction()
            }
        } else {
            LogUtil.debug("CheckShowFull", "Full null")
            showFullCallback.onNextAction()
        }
    }

    // ads on apply lighting
    fun loadAdInterstitialApplyLighting() {
        // Apply-lighting placement follows the same load rules, keyed by
        // Interstitial_apply_lighting and stored in mInterstitialAdApplyLighting.
        if (isRemovedAds()) {
            return
        }

        // Check remote config allows the apply lighting interstitial
        val remoteConfig = RemoteConfig.getInstance()
        if (!remoteConfig.getBoolean("Interstitial_apply_lighting"))
            return


        if (mInterstitialAdApplyLighting != null && mInterstitialAdApplyLighting!!.isReady) {
            LogUtil.debug("CheckInterstitialApplyLighting", "mInterstitialAdApplyLighting loaded. Not Load New")
            return
        }

        idInterApplyLighting = if (AperoAd.getInstance().mediationProvider == 0)
            getString(R.string.Interstitial_apply_lighting)
        else
            getString(R.string.applovin_inter)

        LogUtil.debug("CheckInterstitialApplyLighting", "Load mInterstitialAdApplyLighting")

        mInterstitialAdApplyLighting = AperoAd.getInstance().getInterstitialAds(this, idInterApplyLighting)
    }

    /**
     * Shows mInterstitialAdApplyLighting only if the load above has finished; every other path
     * resumes the caller immediately.
     */
    fun checkShowFullApplyLighting(activity: Activity, showFullCallback: ShowFullCallback) {
        if (isRemovedAds()) {
            showFullCallback.onNextAction()
            return
        }

        val remoteConfig = RemoteConfig.getInstance()
        if (!remoteConfig.getBoolean("Interstitial_apply_lighting")) {
            showFullCallback.onNextAction()
            return
        }

        if (mInterstitialAdApplyLighting != null) {
            if (mInterstitialAdApplyLighting!!.isReady) {
                AperoAd.getInstance().forceShowInterstitial(
                    activity,
                    mInterstitialAdApplyLighting,
                    object : AperoAdCallback() {
                        override fun onNextAction() {
                            LogUtil.debug("CheckShowFull", "onNextAction")
                            showFullCallback.onNextAction()
                        }

                        override fun onAdFailedToShow(adError: ApAdError?) {
                            super.onAdFailedToShow(adError)
                            LogUtil.debug("CheckShowFull", "onAdFailedToShow")
                        }
                    }, false
                )
            } else {
                LogUtil.debug("CheckShowFull", "Full not Ready")
                showFullCallback.onNextAction()
            }
        } else {
            LogUtil.debug("CheckShowFull", "Full null")
            showFullCallback.onNextAction()
        }
    }

    // ads on apply preset
    fun loadAdInterstitialApplyPreset() {
        // Apply-preset placement, keyed by Interstitial_apply_preset; an ad that is already ready
        // is kept instead of being requested again.
        if (isRemovedAds()) {
            return
        }

        // Check remote config allows the apply preset interstitial
        val remoteConfig = RemoteConfig.getInstance()
        if (!remoteConfig.getBoolean("Interstitial_apply_preset"))
            return


        if (mInterstitialAdApplyPreset != null && mInterstitialAdApplyPreset!!.isReady) {
            LogUtil.debug("CheckInterstitialApplyPreset", "mInterstitialAdApplyPreset loaded. Not Load New")
            return
        }

        idInterApplyPreset = if (AperoAd.getInstance().mediationProvider == 0)
            getString(R.string.Interstitial_apply_preset)
        else
            getString(R.string.applovin_inter)

        LogUtil.debug("CheckInterstitialApplyPreset", "Load mInterstitialAdApplyPreset")

        mInterstitialAdApplyPreset = AperoAd.getInstance().getInterstitialAds(this, idInterApplyPreset)
    }

    /**
     * Same decision order as the other show methods: removed ads, then the remote flag, then null,
     * then not ready, and only then the ad is shown.
     */
    fun checkShowFullApplyPreset(activity: Activity, showFullCallback: ShowFullCallback) {
        if (isRemovedAds()) {
            showFullCallback.onNextAction()
            return
        }

        val remoteConfig = RemoteConfig.getInstance()
        if (!remoteConfig.getBoolean("Interstitial_apply_preset")) {
            showFullCallback.onNextAction()
            return
        }

        if (mInterstitialAdApplyPreset != null) {
            if (mInterstitialAdApplyPreset!!.isReady) {
                AperoAd.getInstance().forceShowInterstitial(
                    activity,
                    mInterstitialAdApplyPreset,
                    object : AperoAdCallback() {
                        override fun onNextAction() {
                            LogUtil.debug("CheckShowFull", "onNextAction")
                            showFullCallback.onNextAction()
                        }

                        override fun onAdFailedToShow(adError: ApAdError?) {
                            super.onAdFailedToShow(adError)
                            LogUtil.debug("CheckShowFull", "onAdFailedToShow")
                        }
                    }, false
                )
            } else {
                LogUtil.debug("CheckShowFull", "Full not Ready")
                showFullCallback.onNextAction()
            }
        } else {
            LogUtil.debug("CheckShowFull", "Full null")
            showFullCallback.onNextAction()
        }
    }

    // -------------- schedule

    fun scheduleWorker() {
        // coolDownAllFires finishes inside the coroutine before schedule runs, so the new schedule
        // is always set up after that step.
        appScope.launch {
            NotificationSchedule.coolDownAllFires(this@VolumeApplication)
            schedule()
        }
    }

    fun schedule() {
        // Every WorkManager job of the app is cancelled, not only notification jobs, before
        // showSchedule is called with (10, 0) and (19, 0).
        WorkManager.getInstance(this).cancelAllWork()

        showSchedule(10, 0)
        showSchedule(19, 0)
    }

    private fun initAds() {
        // The shared config is changed in place with apply. The mediationProvider of 0 set here is
        // the value the load methods compare against when choosing unit ids. The resume ad id is
        // set only while ads are not removed.
        AperoAd.getInstance().init(this, aperoAdConfig.apply {
            mediationProvider = 0
            variant = false
            if (!isRemovedAds()) {
                idAdResume = getString(R.string.App_open_resume)
            }
            listDeviceTest = listOf("B856815025A5334C4ED38BAC1A4249FD")
        }, false)

        // These Admob switches are applied after AperoAd.init has received the config.
        Admob.getInstance().setOpenActivityAfterShowInterAds(false)
        Admob.getInstance().setDisableAdResumeWhenClickAds(true)
    }

    private fun setupKoin() {
        // Koin is started once per process with appModule; calling startKoin again while a Koin
        // context is running throws, so this must stay in onCreate only.
        startKoin {
            androidContext(this@VolumeApplication)
            modules(appModule)
        }
    }

    /**
     * Starts ActDone from the given activity rather than the Application context. The three
     * strings travel under the keys TYPE_DONE, TEXT_1 and TEXT_2, and the receiving screen has to
     * read them back under the same names.
     */
    fun goToDoneActivity(activity: Activity, text1: String, text2: String, typeDone: String) {
        val intent = Intent(this, ActDone::class.java)
        intent.putExtra("TYPE_DONE", typeDone)
        intent.putExtra("TEXT_1", text1)
        intent.putExtra("TEXT_2", text2)
        activity.startActivity(intent)
    }


    private fun initFastNetworking() {
    }

}
