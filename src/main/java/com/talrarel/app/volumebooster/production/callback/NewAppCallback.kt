/*
 * Listener interface declaring agree and cancel actions for implementers.
 */
package com.talrarel.app.volumebooster.production.callback

interface NewAppCallback {
    fun agree()
    fun cancel()
}
