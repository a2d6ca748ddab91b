/*
 * Vibrates the device once for the given number of milliseconds, 20 by default, using the
 * VibrationEffect API on Android O and later and the older duration call below it.
 */
package com.talrarel.app.volumebooster.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.Toast

object VibrationUtil {
    const val KEY_VIBRATION = "KEY_VIBRATION"
    fun startVibration(context: Context, time: Long = 20) {
        val mVibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // On API 26+ vibration takes a VibrationEffect.
                mVibrator?.vibrate(VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE))
            } catch (e: NullPointerException) {
                // Only the O and later branch tells the user about a failure; below O a missing
                // vibrator is skipped silently.
                Toast.makeText(context, "Can't start vibrate in your device .", Toast.LENGTH_SHORT)
                    .show()
            }
        } else if (mVibrator != null) {
            mVibrator.vibrate(time)
        }
    }
}
