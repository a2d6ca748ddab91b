/*
 * Wraps Firebase Remote Config in a lazily created shared instance with typed getters. The
 * constructor sets a one-hour fetch interval and XML defaults, so the getters return default
 * values until fetchConfig activates fetched ones. fetchConfig checks connectivity first and
 * reports through RemoteCompleteCallback.
 */
package com.talrarel.app.volumebooster.production.remote

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.talrarel.app.volumebooster.R
import com.talrarel.app.volumebooster.production.utils.LogUtil

class RemoteConfig {

    private var remoteConfig: FirebaseRemoteConfig? = null

    init {
        remoteConfig = Firebase.remoteConfig
        remoteConfig?.also {
            it.setConfigSettingsAsync(remoteConfigSettings {
                // Within 3600 seconds of the last fetch, fetchAndActivate serves cached values
                // instead of contacting the server.
                minimumFetchIntervalInSeconds = 3600
            })
            it.setDefaultsAsync(R.xml.config_remote)
        }
        LogUtil.debug("RemoteConfigCheck", "init RemoteConfig")
    }

    fun fetchConfig(remoteCompleteCallback: RemoteCompleteCallback, context: Context) {
        // Without an active or connecting network, only onFail is called and no fetch starts.
        if (!isNetworkAvailable(context)) {
            remoteCompleteCallback.onFail()
            return
        }
        // onComplete fires whether the task succeeded or failed, so the callback alone does not
        // tell which.
        remoteConfig?.fetchAndActivate()?.addOnCompleteListener { task ->
            remoteCompleteCallback.onComplete()
            if (task.isSuccessful) {
                val updated = task.result
                LogUtil.debug("RemoteConfigCheck", "Fetch and activate succeeded with updated:$updated")
            }
        }
    }

    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        // A network that is still connecting counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }

    /**
     * Reads the value as a string and parses it, so a non-integer value throws
     * NumberFormatException.
     */
    fun getInt(key: String): Int = remoteConfig?.getString(key)
        ?.let { it.toInt() }!!

    fun getLong(key: String, defaultValue: Long): Long {
        // defaultValue is used only when remoteConfig is null, not when the key is absent.
        return remoteConfig?.getLong(key) ?: defaultValue
    }

    fun getBoolean(key: String): Boolean =
        remoteConfig?.getBoolean(key)!!

    fun getString(key: String): String {
        return remoteConfig?.getString(key).toString()
    }

    companion object {
        private var instance: RemoteConfig? = null

        /**
         * Creates the instance on the first call and returns that same one afterward.
         */
        fun getInstance(): RemoteConfig {
            if (instance == null)
                instance = RemoteConfig()
            return instance!!
        }
    }
}
