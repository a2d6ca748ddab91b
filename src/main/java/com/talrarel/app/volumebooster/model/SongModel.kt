package com.talrarel.app.volumebooster.model

import android.view.View

/**
 * One song of the device. resId is what Glide loads as the art (an album-art Uri, or null for
 * the default image); ads, when set, makes the row an ad slot.
 */
class SongModel(
    var resId: Any?,
    var songName: String?,
    var singer: String?,
    var path: String?,
    var isSelected: Boolean = false,
    var ads: View? = null
)
