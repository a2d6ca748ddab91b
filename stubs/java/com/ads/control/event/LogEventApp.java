// Stand-in for the Apero ads SDK's analytics events in this project: each call logs its event name.
package com.ads.control.event;

import android.content.Context;
import android.util.Log;

public class LogEventApp {
    private static void log(String event) { Log.d("LogEventApp", event); }

    public static void logDialogPermissionRecordAllow(Context context) { log("dialog_permission_record_allow"); }
    public static void logDialogPermissionRecordClose(Context context) { log("dialog_permission_record_close"); }
    public static void logDialogSaveChangeBtnNo(Context context) { log("dialog_save_change_btn_no"); }
    public static void logDialogSaveChangeBtnYes(Context context) { log("dialog_save_change_btn_yes"); }
    public static void logDialogSaveChangeScreen(Context context) { log("dialog_save_change_screen"); }
    public static void logDoneBoosterBtnBackClicked(Context context) { log("done_booster_btn_back_clicked"); }
    public static void logDoneBoosterBtnDoneClicked(Context context) { log("done_booster_btn_done_clicked"); }
    public static void logDoneBoosterScreen(Context context) { log("done_booster_screen"); }
    public static void logDonePresetBtnBackClicked(Context context) { log("done_preset_btn_back_clicked"); }
    public static void logDonePresetBtnDoneClicked(Context context) { log("done_preset_btn_done_clicked"); }
    public static void logDonePresetScreen(Context context) { log("done_preset_screen"); }
    public static void logEqualizerBtnCancelSavePresetClicked(Context context) { log("equalizer_btn_cancel_save_preset_clicked"); }
    public static void logEqualizerBtnNoAlertClicked(Context context) { log("equalizer_btn_no_alert_clicked"); }
    public static void logEqualizerBtnOffClicked(Context context) { log("equalizer_btn_off_clicked"); }
    public static void logEqualizerBtnOnClicked(Context context) { log("equalizer_btn_on_clicked"); }
    public static void logEqualizerBtnSaveClicked(Context context) { log("equalizer_btn_save_clicked"); }
    public static void logEqualizerBtnSaveSavePresetClicked(Context context) { log("equalizer_btn_save_save_preset_clicked"); }
    public static void logEqualizerBtnYesAlertClicked(Context context) { log("equalizer_btn_yes_alert_clicked"); }
    public static void logEqualizerScreen(Context context) { log("equalizer_screen"); }
    public static void logEqualizerSlider60Changed(Context context) { log("equalizer_slider_60_changed"); }
    public static void logEqualizerSlider230Changed(Context context) { log("equalizer_slider_230_changed"); }
    public static void logEqualizerSlider910Changed(Context context) { log("equalizer_slider_910_changed"); }
    public static void logEqualizerSlider3kChanged(Context context) { log("equalizer_slider_3k_changed"); }
    public static void logEqualizerSlider14kChanged(Context context) { log("equalizer_slider_14k_changed"); }
    public static void logEqualizerSliderBassChanged(Context context) { log("equalizer_slider_bass_changed"); }
    public static void logEqualizerSliderVirtualChanged(Context context) { log("equalizer_slider_virtual_changed"); }
    public static void logHomeBtnLightingClicked(Context context) { log("home_btn_lighting_clicked"); }
    public static void logLanguageBtnDone(Context context) { log("language_btn_done"); }
    public static void logLanguageScreen(Context context) { log("language_screen"); }
    public static void logLeftMenuBtnClicked(Context context) { log("left_menu_btn_clicked"); }
    public static void logLeftMenuItemLanguageSelected(Context context) { log("left_menu_item_language_selected"); }
    public static void logLeftMenuItemLightingSettingSelected(Context context) { log("left_menu_item_lighting_setting_selected"); }
    public static void logLeftMenuItemMoreSelected(Context context) { log("left_menu_item_more_selected"); }
    public static void logLeftMenuItemPolicySelected(Context context) { log("left_menu_item_policy_selected"); }
    public static void logLeftMenuItemRateSelected(Context context) { log("left_menu_item_rate_selected"); }
    public static void logLeftMenuItemShareSelected(Context context) { log("left_menu_item_share_selected"); }
    public static void logLeftMenuItemUpgradeSelected(Context context) { log("left_menu_item_upgrade_selected"); }
    public static void logLeftMenuSwLightingOffChanged(Context context) { log("left_menu_sw_lighting_off_changed"); }
    public static void logLeftMenuSwLightingOnChanged(Context context) { log("left_menu_sw_lighting_on_changed"); }
    public static void logLeftMenuSwVibrationOffChanged(Context context) { log("left_menu_sw_vibration_off_changed"); }
    public static void logLeftMenuSwVibrationOnChanged(Context context) { log("left_menu_sw_vibration_on_changed"); }
    public static void logLightingAnticlockwiseSelected(Context context) { log("lighting_anticlockwise_selected"); }
    public static void logLightingBorderChanged(Context context) { log("lighting_border_changed"); }
    public static void logLightingBtnApplyCLicked(Context context) { log("lighting_btn_apply_clicked"); }
    public static void logLightingBtnBackCLicked(Context context) { log("lighting_btn_back_clicked"); }
    public static void logLightingClockwiseSelected(Context context) { log("lighting_clockwise_selected"); }
    public static void logLightingOffSelected(Context context) { log("lighting_off_selected"); }
    public static void logLightingOnSelected(Context context) { log("lighting_on_selected"); }
    public static void logLightingScreen(Context context) { log("lighting_screen"); }
    public static void logLightingTimeChanged(Context context) { log("lighting_time_changed"); }
    public static void logLightingWidthChanged(Context context) { log("lighting_width_changed"); }
    public static void logMyMusicBtnNextPlayerClicked(Context context) { log("my_music_btn_next_player_clicked"); }
    public static void logMyMusicBtnPausePlayerClicked(Context context) { log("my_music_btn_pause_player_clicked"); }
    public static void logMyMusicBtnPlayPlayerClicked(Context context) { log("my_music_btn_play_player_clicked"); }
    public static void logMyMusicBtnPreviousPlayerClicked(Context context) { log("my_music_btn_previous_player_clicked"); }
    public static void logPermissionMediaAllow(Context context) { log("permission_media_allow"); }
    public static void logPermissionMediaDenied(Context context) { log("permission_media_denied"); }
    public static void logPermissionRecordAllow(Context context) { log("permission_record_allow"); }
    public static void logPermissionRecordDenied(Context context) { log("permission_record_denied"); }
    public static void logPresetEqualizerBtnApplyCLicked(Context context) { log("preset_equalizer_btn_apply_clicked"); }
    public static void logPresetEqualizerBtnBackCLicked(Context context) { log("preset_equalizer_btn_back_clicked"); }
    public static void logPresetEqualizerItemSelected(Context context) { log("preset_equalizer_item_selected"); }
    public static void logPresetEqualizerScreen(Context context) { log("preset_equalizer_screen"); }
    public static void logRemoveAdsBtnCloseClicked(Context context) { log("remove_ads_btn_close_clicked"); }
    public static void logRemoveAdsBtnRemoveClicked(Context context) { log("remove_ads_btn_remove_clicked"); }
    public static void logRemoveAdsScreen(Context context) { log("remove_ads_screen"); }
    public static void logSplashScreen(Context context) { log("splash_screen"); }
    public static void logTutorialBtnDoneCLicked(Context context) { log("tutorial_btn_done_clicked"); }
    public static void logTutorialScreen(Context context) { log("tutorial_screen"); }
}
