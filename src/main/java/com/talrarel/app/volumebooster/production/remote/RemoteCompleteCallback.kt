/*
 * Callback for a remote config fetch, signalling completion or failure.
 */
package com.talrarel.app.volumebooster.production.remote

interface RemoteCompleteCallback {
    fun onComplete()
    fun onFail()
}
