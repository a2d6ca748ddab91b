/*
 * No-argument form of the same check: two consecutive isPlaying reads of the service's player. It
 * calls onPlayMusic(null) when the first read is true and the second false, and onPauseMusic for
 * the reverse.
 */
package com.talrarel.app.volumebooster.component.fragment

class SyncPlaybackOnly(val equalizer: FrmEqualizer):() -> Unit{
    override fun invoke() {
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
