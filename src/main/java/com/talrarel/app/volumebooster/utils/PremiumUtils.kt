/*
 * Holds the TIME_SHOW_ADS key name and a helper that builds a new DlPremium with
 * StyleDialogPremium on each call and shows it.
 */
package com.talrarel.app.volumebooster.utils

import androidx.fragment.app.FragmentActivity
import com.talrarel.app.volumebooster.R
import com.talrarel.app.volumebooster.dialog.DlPremium

object PremiumUtils {
    const val TIME_SHOW_ADS = "TIME_SHOW_ADS"
    fun showDialogPremium(activity: FragmentActivity) {
        val dialog = DlPremium(activity, R.style.StyleDialogPremium)
        dialog.show()
    }
}
