/*
 * Holds one server response as a single Gson-mapped data class, with fields for remove-app,
 * new-app and update-app prompts, a developer id and ad display settings.
 */
package com.talrarel.app.volumebooster.production

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseSever(
        @Expose
        @SerializedName("show_dialog_remove_app")
        var showDialogRemoveApp: Boolean?,
        @Expose
        @SerializedName("link_app_replace")
        var linkAppReplace: String?,
        @Expose
        @SerializedName("message_remove_app")
        var messageRemoveApp: String?,
        @Expose
        @SerializedName("link_image_app_replace")
        var linkImageAppReplace: String?,
        @Expose
        @SerializedName("title_remove_app")
        var titleRemoveApp: String?,
        @Expose
        @SerializedName("link_new_app")
        var linkNewApp: String?,
        @Expose
        @SerializedName("title_new_app")
        var titleNewApp: String?,
        @Expose
        @SerializedName("message_new_app")
        var messageNewApp: String?,
        @Expose
        @SerializedName("link_image_new_app")
        var linkImageNewApp: String?,
        @Expose
        @SerializedName("version_name_new")
        var versionNameNew: String?,
        @Expose
        @SerializedName("link_update_app")
        var linkUpdateApp: String?,
        @Expose
        @SerializedName("title_update_app")
        var titleUpdateApp: String?,
        @Expose
        @SerializedName("message_update_app")
        var messageUpdateApp: String?,
        @Expose
        @SerializedName("link_image_update_app")
        var linkImageUpdateApp: String?,
        @Expose
        @SerializedName("id_developer")
        var idDeveloper: String?,
        @Expose
        @SerializedName("interval_show_ads")
        var intervalShowAds: Int?,
        @Expose
        @SerializedName("count_click_first_show")
        var countClickFirstShow: Int?,
        @Expose
        @SerializedName("old_user")
        var oldUser: Boolean?,
        @Expose
        @SerializedName("type_show_ads")
        var typeShowAds: Int?
) : Serializable
