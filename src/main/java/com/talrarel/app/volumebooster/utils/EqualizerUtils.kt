package com.talrarel.app.volumebooster.utils

import android.app.Activity
import android.content.Context
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.talrarel.app.volumebooster.component.activity.equalizer.NewEqualizerUtils
import com.talrarel.app.volumebooster.model.EqualizerModel

object EqualizerUtils {
    /**
     * Same presets and order as NewEqualizerUtils.getListEqualizer, built-in ones first.
     */
    fun getListEqualizer(context: Context): List<EqualizerModel> =
        NewEqualizerUtils.getListEqualizer(context).map {
            EqualizerModel(it.name, it.value60Hz, it.value230Hz, it.value910Hz, it.value3kHz, it.value14kHz)
        }

    /**
     * The preset named by KEY_EQUALIZER_NAME; when none matches, the first built-in one (flat).
     */
    fun getEqualizerSave(context: Context): EqualizerModel {
        val name = PreferencesUtils.getString(KeyEqualizer.KEY_EQUALIZER_NAME, null)
        val list = getListEqualizer(context)
        return list.firstOrNull { it.name == name }
            ?: EqualizerModel(list[0].name, FLAT, FLAT, FLAT, FLAT, FLAT)
    }

    fun getNameEqualizerSave(context: Context): String = getEqualizerSave(context).name

    /**
     * Hides the navigation bar; a swipe shows it for a while.
     */
    fun hideNavigation(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).apply {
            hide(WindowInsetsCompat.Type.navigationBars())
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    private const val FLAT = 1500
}
