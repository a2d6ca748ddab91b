/*
 * String-taking callback that never reads its argument, because the inner it shadows it. It
 * compares two consecutive isPlaying reads of the service's player and calls onPlayMusic(null) or
 * onPauseMusic only when they differ.
 */
package com.talrarel.app.volumebooster.component.fragment

class SyncPlaybackOnName(val equalizer: FrmEqualizer):(String) -> Unit{
    override fun invoke(it: String) {
        val playing = equalizer.service?.mediaPlayer?.isPlaying == true
        (equalizer.service?.mediaPlayer?.isPlaying == true).let {
            if (it != playing) {
                if (playing) {
                    equalizer.service?.onPlayMusic(null)
                } else {
                    equalizer.service?.onPauseMusic()
                }
            }
        }

    }


}
