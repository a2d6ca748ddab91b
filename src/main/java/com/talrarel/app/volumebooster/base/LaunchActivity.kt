/*
 * Starts an activity named by a reified type parameter. newIntent builds an explicit Intent for T,
 * and init then adds extras or flags before the launch.
 */
package com.talrarel.app.volumebooster.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

inline fun <reified T> Activity.launchActivity(
    requestCode: Int = -1,
    options: Bundle? = null,
    init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    init(intent)
    // With the default requestCode of -1, no result is delivered to onActivityResult.
    startActivityForResult(intent, requestCode, options)
}

inline fun <reified T> Context.launchActivity(
    options: Bundle? = null,
    init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    init(intent)
    startActivity(intent, options)
}

inline fun <reified T> newIntent(context: Context): Intent = Intent(context, T::class.java)
