/*
 * Maps each level to its NotificationManager importance constant. The Int, not the enum, travels
 * in the work input and reaches the channel builder.
 */
package com.talrarel.app.volumebooster.production.notification.schedule.model

import android.app.NotificationManager

/**
 * Importance of the notification channel, as NotificationManager defines it.
 */
enum class NotificationImportanceLevel(val importance: Int) {
    MIN(NotificationManager.IMPORTANCE_MIN),
    LOW(NotificationManager.IMPORTANCE_LOW),
    DEFAULT(NotificationManager.IMPORTANCE_DEFAULT),
    HIGH(NotificationManager.IMPORTANCE_HIGH),
    MAX(NotificationManager.IMPORTANCE_MAX)
}
