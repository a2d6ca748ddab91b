/*
 * Stores the list of schedule notifications as one Gson JSON string in the default shared
 * preferences under key_schedule_notification. Each read decodes the string anew, and each write
 * replaces the whole list.
 */
package com.talrarel.app.volumebooster.production.notification

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.talrarel.app.volumebooster.VolumeApplication

@Suppress("unused")
object PreferenceUtil {
    /**
     * This is created on first access to the object, and VolumeApplication.getInstance() must
     * already be non-null by then.
     */
    private val sharedPreferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(VolumeApplication.getInstance()!!)
    var scheduleNotification: List<ScheduleNotification>
        get() {
            val listType = object : TypeToken<List<ScheduleNotification>>() {}.type
            // Gson writes an empty list as [], so a missing key reads back as an empty list.
            val defaultValue = Gson().toJson(emptyList<ScheduleNotification>(), listType)
            val response = sharedPreferences.getStringOrDefault(
                "key_schedule_notification",
                defaultValue
            )
            return try {
                Gson().fromJson(response, listType)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                emptyList()
            }
        }
        set(value) {
            val listType = object : TypeToken<List<ScheduleNotification>>() {}.type
            // With commit = false the edit uses apply(), so the disk write finishes asynchronously
            // while later reads see the new value at once.
            sharedPreferences.edit(commit = false) {
                putString("key_schedule_notification", Gson().toJson(value, listType))
            }
        }
}
