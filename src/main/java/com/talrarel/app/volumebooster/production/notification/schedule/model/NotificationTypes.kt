package com.talrarel.app.volumebooster.production.notification.schedule.model

/**
 * DEFAULT posts title and text only; IMAGE also shows the thumbnail when one is given.
 */
enum class NotificationTypes(val type: Int) {
    DEFAULT(0),
    IMAGE(1)
}
