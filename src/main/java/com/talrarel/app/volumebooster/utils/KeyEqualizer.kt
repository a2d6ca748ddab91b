/*
 * Groups string key constants whose values are the same as their names.
 */
package com.talrarel.app.volumebooster.utils

object KeyEqualizer {
    const val KEY_EQUALIZER_CUSTOM = "KEY_EQUALIZER_CUSTOM"
    const val KEY_EQUALIZER_NAME = "KEY_EQUALIZER_NAME"
    const val KEY_PATH_MUSIC = "KEY_PATH_MUSIC"
}
