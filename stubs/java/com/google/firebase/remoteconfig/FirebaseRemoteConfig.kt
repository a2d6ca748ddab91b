// Stand-in for Firebase Remote Config in this project: no server can be had, so values come from
// the defaults given (the app's defaults XML) and a fetch activates nothing new.
package com.google.firebase.remoteconfig

import android.content.Context
import androidx.annotation.XmlRes
import com.google.android.gms.tasks.Task
import org.xmlpull.v1.XmlPullParser

/**
 * Values live in one in-memory map that only the two setDefaultsAsync overloads fill, unlike
 * Firebase, which also keeps fetched and activated values, and each returned Task is already
 * complete.
 */
class FirebaseRemoteConfig private constructor(private val context: Context) {
    private val values = HashMap<String, String>()
    private var settings: FirebaseRemoteConfigSettings? = null

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        // Nothing reads the stored settings, so minimumFetchIntervalInSeconds has no effect here,
        // unlike Firebase, where it limits how often fetches go to the server.
        this.settings = settings
        return Task(null)
    }

    /** Reads `<defaultsMap><entry><key>K</key><value>V</value></entry>...</defaultsMap>`. */
    fun setDefaultsAsync(@XmlRes resourceId: Int): Task<Void?> {
        val parser = context.resources.getXml(resourceId)
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text
                    "value" -> value = parser.text
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry") {
                        key?.let { values[it] = value ?: "" }
                        key = null
                        value = null
                    }
                    tag = null
                }
            }
        }
        parser.close()
        return Task(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        defaults.forEach { (k, v) -> values[k] = v.toString() }
        return Task(null)
    }

    fun fetchAndActivate(): Task<Boolean> = Task(false)

    fun getString(key: String): String = values[key] ?: ""

    fun getBoolean(key: String): Boolean = values[key].orEmpty().trim().lowercase() in TRUE_VALUES

    fun getLong(key: String): Long = values[key]?.trim()?.toLongOrNull() ?: 0L

    companion object {
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private var appContext: Context? = null
        private var instance: FirebaseRemoteConfig? = null

        /** Called by FirebaseInitProvider; a new application context starts a fresh instance. */
        @Synchronized
        internal fun initialize(context: Context) {
            if (context !== appContext) instance = null
            appContext = context
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig {
            val context = appContext ?: throw IllegalStateException(
                "Firebase is not initialised: com.google.firebase.provider.FirebaseInitProvider has not run " +
                    "(declare it in the manifest, or set it up in the test)"
            )
            return instance ?: FirebaseRemoteConfig(context).also { instance = it }
        }
    }
}
