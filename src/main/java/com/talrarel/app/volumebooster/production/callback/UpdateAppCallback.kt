/*
 * Listener interface declaring agree and cancel actions, same shape as NewAppCallback.
 */
package com.talrarel.app.volumebooster.production.callback

interface UpdateAppCallback {
    fun agree()
    fun cancel()
}
