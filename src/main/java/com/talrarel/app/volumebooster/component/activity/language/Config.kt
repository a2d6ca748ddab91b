package com.talrarel.app.volumebooster.component.activity.language

import com.talrarel.app.volumebooster.R

/**
 * One offered language: its own name, its code and its flag drawable.
 */
data class LanguageItem(val title: String, val value: String, val flag: Int)

object Config {
    /**
     * The first entry is the language used until one is chosen.
     */
    val itemsLanguage = arrayOf(
        LanguageItem("English", "en", R.drawable.ic_flag_en),
        LanguageItem("Español", "es", R.drawable.ic_flag_es),
        LanguageItem("Français", "fr", R.drawable.ic_flag_fr),
        LanguageItem("Português", "pt", R.drawable.ic_flag_pt)
    )
}
