/*
 * Function object that hides the soft keyboard, then calls EqualizerUtils.hideNavigation, both on
 * the given FrmEqualizer's activity; requireActivity throws if the fragment is detached.
 */
package com.talrarel.app.volumebooster.component.fragment

import com.talrarel.app.volumebooster.utils.EqualizerUtils
import com.talrarel.app.volumebooster.utils.KeyboardUtils

class DismissKeyboardAndHideNavigation(val equalizer: FrmEqualizer): () -> Unit {
    override fun invoke() {
        KeyboardUtils.hideSoftKeyboardToggleSoft(equalizer.requireActivity())
        EqualizerUtils.hideNavigation(equalizer.requireActivity())
    }
}
