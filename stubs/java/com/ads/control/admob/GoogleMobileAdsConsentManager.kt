// Stand-in for the Apero ads SDK's consent manager in this project: Google's consent SDK is not
// served, so there is no form to show; gathering records consent in SharedPreferences.
package com.ads.control.admob

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.ump.FormError

class GoogleMobileAdsConsentManager private constructor(private val context: Context) {

    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)
    }

    private val prefs get() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    val canRequestAds: Boolean
        get() = prefs.getBoolean(KEY_GATHERED, false)

    val isPrivacyOptionsRequired: Boolean
        get() = false

    fun gatherConsent(activity: Activity, listener: OnConsentGatheringCompleteListener) {
        prefs.edit().putBoolean(KEY_GATHERED, true).apply()
        Handler(Looper.getMainLooper()).post { listener.consentGatheringComplete(null) }
    }

    companion object {
        private const val PREFS = "ads_consent"
        private const val KEY_GATHERED = "consent_gathered"
        private var instance: GoogleMobileAdsConsentManager? = null

        @Synchronized
        fun getInstance(context: Context): GoogleMobileAdsConsentManager {
            val app = context.applicationContext
            if (instance?.context !== app) instance = GoogleMobileAdsConsentManager(app)
            return instance!!
        }
    }
}
