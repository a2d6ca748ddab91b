/*
 * Mutable preset holding a display name, icon drawable, a custom flag and one integer level per
 * band (60 Hz, 230 Hz, 910 Hz, 3 kHz, 14 kHz); omitted bands default to 0 and the icon to pre_edm.
 */
package com.talrarel.app.volumebooster.component.activity.equalizer

import com.talrarel.app.volumebooster.R

class NewEqualizerModel(
    name: String,
    image: Int = R.drawable.pre_edm,
    value60Hz: Int = 0,
    value230Hz: Int = 0,
    value910Hz: Int = 0,
    value3kHz: Int = 0,
    value14kHz: Int = 0,
    isCustom: Boolean = false,
) {
    var name: String = name
    var image: Int = image
    var isCustom: Boolean = isCustom
    var value60Hz: Int = value60Hz
    var value230Hz: Int = value230Hz
    var value910Hz: Int = value910Hz
    var value3kHz: Int = value3kHz
    var value14kHz: Int = value14kHz
}
