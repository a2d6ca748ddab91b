/*
 * Listener interface declaring one onNextAction method, same shape as ShowFullCallback.
 */
package com.talrarel.app.volumebooster.production.callback

interface ShowRewardCallback {
    fun onNextAction()
}
