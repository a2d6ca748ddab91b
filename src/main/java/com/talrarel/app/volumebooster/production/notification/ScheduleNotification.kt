/*
 * Gson model for one schedule notification: title, description and image URL, each nullable and
 * read from noti_list_* JSON keys.
 */
package com.talrarel.app.volumebooster.production.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ScheduleNotification(
    @SerializedName("noti_list_title")
    @Expose
    val title: String?,
    @SerializedName("noti_list_description")
    @Expose
    val desc: String?,
    @SerializedName("noti_list_image")
    @Expose
    val thumbnailUrl: String?
)
