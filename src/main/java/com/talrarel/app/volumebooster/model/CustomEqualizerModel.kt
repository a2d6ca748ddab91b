package com.talrarel.app.volumebooster.model

/**
 * A user preset as stored in Hawk: its name and the five band values, 60 Hz first.
 */
data class CustomEqualizerModel(var name: String, var listValues: MutableList<Int>)
