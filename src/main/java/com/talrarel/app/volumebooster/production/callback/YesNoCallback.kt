/*
 * Listener interface declaring yes and no actions for a two-choice answer.
 */
package com.talrarel.app.volumebooster.production.callback

interface YesNoCallback {
    fun yes()
    fun no()
}
