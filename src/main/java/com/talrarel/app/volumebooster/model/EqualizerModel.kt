package com.talrarel.app.volumebooster.model

/**
 * A preset's five band values in bar units (0..3000, 1500 flat).
 */
class EqualizerModel(
    var name: String,
    var value60Hz: Int,
    var value230Hz: Int,
    var value910Hz: Int,
    var value3kHz: Int,
    var value14kHz: Int
)
