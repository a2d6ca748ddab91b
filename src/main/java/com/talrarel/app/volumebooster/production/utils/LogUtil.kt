package com.talrarel.app.volumebooster.production.utils

import android.util.Log

/**
 * Debug logging that stays silent unless init(true) was called.
 */
object LogUtil {
    private const val TAG = "LogUtil"
    private var enabled = false

    fun init(enabled: Boolean) {
        this.enabled = enabled
    }

    fun debug(message: String) {
        debug(TAG, message)
    }

    fun debug(tag: String, message: String) {
        if (enabled) Log.d(tag, message)
    }
}
