/*
 * Function object that applies an EqualizerModel to FrmEqualizer's screen. It compares two
 * consecutive isPlaying reads of the service's player and calls onPlayMusic(null) or onPauseMusic
 * only when they differ. It then sets the category label and the five bars.
 */
package com.talrarel.app.volumebooster.component.fragment

import com.talrarel.app.volumebooster.model.EqualizerModel

class EqualizerItemApplier(val equalizer: FrmEqualizer): (EqualizerModel) -> Unit {

    override fun invoke(it:EqualizerModel) {
        val playing = equalizer.service?.mediaPlayer?.isPlaying == true
        (equalizer.service?.mediaPlayer?.isPlaying == true).let { isPlaying ->
            if (isPlaying != playing ) {
                if (playing ) {
                    equalizer.service?.onPlayMusic(null)
                } else {
                    equalizer.service?.onPauseMusic()
                }
            }
        }
        equalizer.binding.categoryNameEqualizer.text = it.name
        // Each assignment that changes a value fires that bar's change listener, which writes the
        // band level to the service's equalizer.
        equalizer.binding.seekbar1.progress = it.value60Hz
        equalizer.binding.seekbar2.progress = it.value230Hz
        equalizer.binding.seekbar3.progress = it.value910Hz
        equalizer.binding.seekbar4.progress = it.value3kHz
        equalizer.binding.seekbar5.progress = it.value14kHz
    }

}
