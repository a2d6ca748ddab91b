/*
 * Turns off change animations when the RecyclerView's item animator is a SimpleItemAnimator; a
 * missing or other animator is left as is.
 */
package com.talrarel.app.volumebooster.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

object RecycleViewUtils {
    fun clearAnimation(rcl: RecyclerView) {
        val itemAnimator = rcl.itemAnimator as? SimpleItemAnimator
        itemAnimator?.let {
            itemAnimator.supportsChangeAnimations = false

        }
    }
}
