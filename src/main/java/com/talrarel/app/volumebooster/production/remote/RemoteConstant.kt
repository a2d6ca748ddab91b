/*
 * Remote config key names collected as compile-time constants, each string identical to its
 * constant's name. Firebase Remote Config matches keys as exact, case-sensitive strings, so
 * lookups depend on the string values, not on the constant names.
 */
package com.talrarel.app.volumebooster.production.remote

object RemoteConstant {
    /**
     * const val values are inlined where they are used, so changing a string requires recompiling
     * the code that uses it.
     */
    const val Price_remove_ads = "Price_remove_ads"
    const val Interval_low_volume = "Interval_low_volume"
    const val Interval_high_volume = "Interval_high_volume"

    const val First_click_high_volume = "First_click_high_volume"
    const val First_click_low_volume = "First_click_low_volume"

    const val Interstitial_splash = "Interstitial_splash"
    const val Interstitial_intro = "Interstitial_intro"
    const val Interstitial_apply_preset = "Interstitial_apply_preset"
    const val Interstitial_press_booster = "Interstitial_press_booster"
    const val Interstitial_on_equalizer = "Interstitial_on_equalizer"
    const val Interstitial_apply_lighting = "Interstitial_apply_lighting"

    const val Banner_home = "Banner_home"
    const val Banner_Collapsible_Home = "Banner_Collapsible_Home"

    const val Native_done = "Native_done"
    const val Native_intro = "Native_intro"
    const val Native_language = "Native_language"
    const val Native_preset_equalizer = "Native_preset_equalizer"
    const val Native_edge_lighting = "Native_edge_lighting"
    const val Native_policy = "Native_policy"

    const val App_open_resume = "App_open_resume"

    const val isShowCustomUMP = "isShowCustomUMP"
    const val isShowIntroScreen = "isShowIntroScreen"
    const val isEnableUPM = "isEnableUPM"
    const val isMediaViewLanguage = "isMediaViewLanguage"
    const val key_response = "key_response"

}
