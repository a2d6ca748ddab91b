package com.talrarel.app.volumebooster.component.activity.language

import android.content.Context
import android.content.SharedPreferences

/**
 * Language and first-run flags in their own preferences file. Call init before any get or put.
 */
object PreferencesHelper {
    private const val PREF_FILE = "LanguagePrefs"
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
    }

    fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun getString(key: String, def: String): String = prefs.getString(key, def) ?: def

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
