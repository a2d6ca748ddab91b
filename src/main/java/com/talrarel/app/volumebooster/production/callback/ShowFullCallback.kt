/*
 * Listener interface declaring one onNextAction method for implementers to handle.
 */
package com.talrarel.app.volumebooster.production.callback

interface ShowFullCallback {
    fun onNextAction()
}
