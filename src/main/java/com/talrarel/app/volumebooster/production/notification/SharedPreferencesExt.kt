package com.talrarel.app.volumebooster.production.notification

import android.content.SharedPreferences

/**
 * Like getString, but never null.
 */
fun SharedPreferences.getStringOrDefault(key: String, default: String): String =
    getString(key, default) ?: default
