package com.talrarel.app.volumebooster.widget.edgelighting

/**
 * Lets a screen show or hide the edge-lighting border owned by its activity.
 */
interface LightingCallback {
    fun onLighting()
    fun offLighting()
}
