/*
 * Holds the immutable channel settings that NotificationSchedule.Builder copies into each
 * request's input data. The worker later creates the channel from those copied values. Builder
 * starts from a fixed id and name, DEFAULT importance and badges shown. Each build call returns a
 * new config.
 */
package com.talrarel.app.volumebooster.production.notification.schedule.config

import com.talrarel.app.volumebooster.production.notification.schedule.model.NotificationImportanceLevel

/**
 * The channel a scheduled notification is posted on (created on API 26+).
 */
class NotificationManChannelConfig private constructor(
    val channelId: String,
    val channelName: String,
    val importanceLevel: NotificationImportanceLevel,
    val showBadge: Boolean
) {
    class Builder {
        /**
         * Every notification scheduled without a custom config posts on this one channel id.
         */
        private var channelId = "notification-schedule-channel"
        private var channelName = "NotificationSchedule"
        private var importanceLevel = NotificationImportanceLevel.DEFAULT
        private var showBadge = true

        fun setChannelId(channelId: String) = apply { this.channelId = channelId }

        fun setChannelName(channelName: String) = apply { this.channelName = channelName }

        fun setImportanceLevel(importanceLevel: NotificationImportanceLevel) =
            apply { this.importanceLevel = importanceLevel }

        fun setShowBadge(showBadge: Boolean) = apply { this.showBadge = showBadge }

        fun build() = NotificationManChannelConfig(channelId, channelName, importanceLevel, showBadge)
    }
}
