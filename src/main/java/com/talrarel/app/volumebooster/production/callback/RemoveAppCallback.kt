/*
 * Listener interface declaring a single installNow action for implementers.
 */
package com.talrarel.app.volumebooster.production.callback

interface RemoveAppCallback {
    fun installNow()
}
