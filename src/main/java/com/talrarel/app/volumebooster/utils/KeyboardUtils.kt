/*
 * Shows and hides the soft keyboard through the activity's InputMethodManager; hiding needs a
 * window token.
 */
package com.talrarel.app.volumebooster.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    /**
     * Forces the keyboard up, for the editor of a dialog about to open.
     */
    @Suppress("DEPRECATION")
    fun showSoftKeyboard(activity: Activity) {
        inputManager(activity).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    fun hideSoftKeyboardToggleSoft(activity: Activity) {
        // With nothing focused, the decor view's token still lets the hide call reach the window.
        val token = (activity.currentFocus ?: activity.window.decorView).windowToken
        inputManager(activity).hideSoftInputFromWindow(token, 0)
    }

    private fun inputManager(activity: Activity) =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
