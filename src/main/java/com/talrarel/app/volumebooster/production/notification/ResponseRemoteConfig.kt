/*
 * Gson model wrapping a nullable list of schedule notifications under the notification key.
 */
package com.talrarel.app.volumebooster.production.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseRemoteConfig(
    @SerializedName("notification")
    @Expose
    var notification: List<ScheduleNotification>?
)
