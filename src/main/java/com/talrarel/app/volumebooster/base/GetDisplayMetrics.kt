/*
 * Fills a new DisplayMetrics from the window manager's default display and returns it, giving
 * screen size and density.
 */
package com.talrarel.app.volumebooster.base

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

fun Context.getDisplayMetrics() = run {
    val metrics = DisplayMetrics()
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getMetrics(metrics)
    metrics
}
