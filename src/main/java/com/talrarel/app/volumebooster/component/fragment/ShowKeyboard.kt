/*
 * Function object that calls KeyboardUtils.showSoftKeyboard with the given FrmEqualizer's host
 * activity.
 */
package com.talrarel.app.volumebooster.component.fragment

import com.talrarel.app.volumebooster.utils.KeyboardUtils

class ShowKeyboard(val equalizer: FrmEqualizer):() ->Unit {
    override fun invoke() {
        KeyboardUtils.showSoftKeyboard(equalizer.requireActivity())
    }


}
