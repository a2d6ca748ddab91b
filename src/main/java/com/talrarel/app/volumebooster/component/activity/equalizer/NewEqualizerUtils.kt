/*
 * Builds the equalizer preset list anew on every call: eight fixed presets with five band values
 * each, then one entry per custom preset read from Hawk under KEY_EQUALIZER_CUSTOM. Each custom
 * entry gets the custom icon and the trailing true flag, and its values are copied from its
 * listValues in order.
 */
package com.talrarel.app.volumebooster.component.activity.equalizer

import android.content.Context
import com.orhanobut.hawk.Hawk
import com.talrarel.app.volumebooster.R
import com.talrarel.app.volumebooster.model.CustomEqualizerModel
import com.talrarel.app.volumebooster.utils.KeyEqualizer

/**
 * The built-in presets (bar units 0..3000, 1500 flat), followed by the ones saved in Hawk.
 */
object NewEqualizerUtils {
    /**
     * The context is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getListEqualizer(context: Context): List<NewEqualizerModel> {
        val list = mutableListOf(
            NewEqualizerModel("Normal", R.drawable.pre_normal, 1500, 1500, 1500, 1500, 1500),
            NewEqualizerModel("Classical", R.drawable.pre_classical, 2000, 1800, 1300, 1900, 1900),
            NewEqualizerModel("Dance", R.drawable.pre_dance, 2100, 1500, 1700, 1900, 1600),
            NewEqualizerModel("EDM", R.drawable.pre_edm, 2100, 1600, 1500, 1800, 2000),
            NewEqualizerModel("Hip Hop", R.drawable.pre_hiphop, 2000, 1800, 1500, 1600, 1800),
            NewEqualizerModel("Jazz", R.drawable.pre_jazz, 1900, 1700, 1300, 1700, 2000),
            NewEqualizerModel("Pop", R.drawable.pre_pop, 1400, 1700, 2000, 1600, 1300),
            NewEqualizerModel("Rock", R.drawable.pre_rock, 2000, 1800, 1400, 1800, 2000)
        )
        // With nothing saved, the empty default gives only the built-ins; each saved entry needs
        // at least five values, since v[4] is read.
        Hawk.get(KeyEqualizer.KEY_EQUALIZER_CUSTOM, ArrayList<CustomEqualizerModel>()).forEach {
            val v = it.listValues
            list.add(
                NewEqualizerModel(it.name, R.drawable.pre_custom, v[0], v[1], v[2], v[3], v[4], true)
            )
        }
        return list
    }
}
