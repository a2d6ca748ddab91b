/*
 * Decides on each app launch whether to ask the user to rate the app, keeping its counters in a
 * private preferences file. appLaunched adds one to the stored launch count and saves the time of
 * the first launch if none is stored. It shows the dialog once there have been at least three
 * launches and two days have passed since the first. Once the dont-show flag is set, appLaunched
 * returns at once and stops counting.
 */
package com.talrarel.app.volumebooster.production

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import com.talrarel.app.volumebooster.R
import com.talrarel.app.volumebooster.production.utils.rateApp

/**
 * Counts launches and days since the first one; once both are reached it offers to rate the app.
 */
object AppRater {
    private const val PREF_FILE = "AppRater"
    private const val KEY_LAUNCHES = "launch_count"
    private const val KEY_FIRST_LAUNCH = "date_first_launch"
    private const val KEY_DONT_SHOW = "dont_show_again"
    private const val LAUNCHES_UNTIL_PROMPT = 3
    private const val DAYS_UNTIL_PROMPT = 2
    /**
     * 86,400,000 ms. The L suffix makes this a Long, so DAYS_UNTIL_PROMPT * DAY_MS is also Long.
     */
    private const val DAY_MS = 24 * 60 * 60 * 1000L

    fun appLaunched(context: Context) {
        val prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
        if (prefs.getBoolean(KEY_DONT_SHOW, false)) return
        val launches = prefs.getLong(KEY_LAUNCHES, 0) + 1
        val now = System.currentTimeMillis()
        // A stored 0 means no first launch yet, so this launch becomes the first. Example: with
        // the first launch at time t, a third launch at t plus one day is counted but not
        // prompted; a fourth at t plus two days prompts.
        val firstLaunch = prefs.getLong(KEY_FIRST_LAUNCH, 0).takeIf { it > 0 } ?: now
        prefs.edit().putLong(KEY_LAUNCHES, launches).putLong(KEY_FIRST_LAUNCH, firstLaunch).apply()
        // The dialog shows again on every later launch that meets both limits, until the flag is
        // set.
        if (launches >= LAUNCHES_UNTIL_PROMPT && now >= firstLaunch + DAYS_UNTIL_PROMPT * DAY_MS) {
            showRateDialog(context, prefs)
        }
    }

    /**
     * Rate and No thanks end the prompts for good; Later asks again on a later launch.
     */
    private fun showRateDialog(context: Context, prefs: SharedPreferences) {
        val neverAgain = { prefs.edit().putBoolean(KEY_DONT_SHOW, true).apply() }
        AlertDialog.Builder(context)
            .setTitle(R.string.rate_us)
            .setMessage("If you enjoy " + context.getString(R.string.app_name) + ", please take a moment to rate it.")
            .setPositiveButton(R.string.rate_us) { _, _ ->
                neverAgain()
                // The flag is saved before the store opens, so the prompt ends even if the user
                // leaves the store without rating.
                rateApp(context)
            }
            .setNeutralButton("Later", null)
            .setNegativeButton("No thanks") { _, _ -> neverAgain() }
            .show()
    }
}
