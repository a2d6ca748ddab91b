/*
 * Preloads one native ad for the language screen and exposes it through LiveData.
 * preLoadNativeLanguage returns early when ads are removed, the remote Native_language flag is
 * off, or a ready ad is already held. Otherwise it picks an ad unit and layout from the mediation
 * provider and the isMediaViewLanguage flag, then starts the load. Observers read nativeLanguage
 * for the ad and isLoadedNativeLanguage for the load status.
 */
package com.talrarel.app.volumebooster.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.talrarel.app.volumebooster.R
import com.talrarel.app.volumebooster.production.remote.RemoteConfig
import com.talrarel.app.volumebooster.production.utils.Pref

class LoadAds (application: Application) : BaseViewModel(application) {
    /**
     * Stays null until a load succeeds, then holds the most recently loaded ad.
     */
    var nativeLanguage: MutableLiveData<ApNativeAd> = MutableLiveData()
    var isLoadedNativeLanguage: MutableLiveData<Boolean> = MutableLiveData()
    fun preLoadNativeLanguage(activity: Activity) {
        if (Pref.getBoolean("REMOVED_ADS", false)) {
            return
        }
        // Loading stops when the remote flag is false.
        if (!RemoteConfig.getInstance().getBoolean("Native_language")) {
            return
        }
        // A held ad whose isNotReady is true does not stop the call, so a stale ad leads to a
        // fresh load.
        if (nativeLanguage.value != null && (nativeLanguage.value?.isNotReady == false)) {
            return
        }
        var adId: String
        val layout: Int
        // Provider 0 is AdMob; anything else uses the AppLovin native unit
        if (AperoAd.getInstance().mediationProvider == 0) {
            adId = activity.getString(R.string.Native_language)
            layout = if (RemoteConfig.getInstance().getBoolean("isMediaViewLanguage")) {
                R.layout.custom_native_admob_free_size_language_action_top
            } else {
                R.layout.custom_native_admod_medium
            }
        } else {
            adId = activity.getString(R.string.applovin_native)
            layout = if (RemoteConfig.getInstance().getBoolean("isMediaViewLanguage")) {
                R.layout.custom_native_max_free_size_intro
            } else {
                R.layout.custom_native_max_medium
            }
        }
        // Set to true before the request starts and reset to false only on failure, so true covers
        // both the in-flight and the loaded state.
        isLoadedNativeLanguage.postValue(true)
        AperoAd.getInstance().loadNativeAdResultCallback(activity, adId, layout,
            object : AperoAdCallback() {
                override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                    super.onNativeAdLoaded(nativeAd)
                    nativeLanguage.postValue(nativeAd)
                }

                override fun onAdFailedToLoad(adError: ApAdError?) {
                    super.onAdFailedToLoad(adError)
                    isLoadedNativeLanguage.postValue(false)
                }
            })
    }


}
