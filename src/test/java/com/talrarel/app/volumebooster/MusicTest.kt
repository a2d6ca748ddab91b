/*
 * Robolectric tests of song playback: the music tab's list, the player bar in FrmMain, the
 * service's MediaPlayer and the notification's buttons. store(count) registers a provider under
 * the media authority whose every query returns the first count of the two paths as rows. It also
 * gives ShadowMediaPlayer an entry for each path so that preparing succeeds. open() launches the
 * tabs, answers the audio permission and polls the Koin-provided VMMusicActive until loading ends.
 * Each test calls store, then open, then taps.
 */
package com.talrarel.app.volumebooster

import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore.Audio.Media
import android.view.View
import android.widget.FrameLayout
import com.talrarel.app.volumebooster.adapter.SongAdapter
import com.talrarel.app.volumebooster.component.activity.ActMain
import com.talrarel.app.volumebooster.component.fragment.FrmMain
import com.talrarel.app.volumebooster.component.fragment.FrmMusic
import com.talrarel.app.volumebooster.utils.KeyEqualizer
import com.talrarel.app.volumebooster.utils.PreferencesUtils
import com.talrarel.app.volumebooster.viewmodel.VMMusicActive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.util.DataSource

class MusicTest : AppTestBase() {
    private val paths = listOf("/sdcard/Music/a.mp3", "/sdcard/Music/b.mp3")

    /** The device's media store holding the first count songs, playable by MediaPlayer. */
    private fun store(count: Int) {
        // Every query under the media authority gets the same rows, whatever its uri, projection,
        // selection or sort order. The index i is also used as ALBUM_ID.
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(arrayOf(Media.TITLE, Media.ARTIST, Media.DATA, Media.ALBUM_ID)).apply {
                    paths.take(count).forEachIndexed { i, path -> addRow(arrayOf("Song $i", "Singer $i", path, i)) }
                }
            override fun getType(u: Uri): String? = null
            override fun insert(u: Uri, v: ContentValues?): Uri? = null
            override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
            override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        // MediaInfo(60000, 0) means a one-minute duration and no preparation delay, so a prepare
        // completes at once. Both paths get an entry even when count is lower.
        paths.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), MediaInfo(60000, 0)) }
    }

    /** Main screen with read-audio access answered; waits for the songs read off the main thread. */
    private fun open(granted: Boolean): ActMain {
        val main = launchMainTabs().first
        answerPermission(main, granted)
        val vm = GlobalContext.get().get<VMMusicActive>()
        // This makes up to 200 polls, 10 ms apart, about two seconds in all. If loading is still
        // true after that, the loop just ends and the test goes on regardless.
        repeat(200) { if (vm.isLoading.value == true) Thread.sleep(10).also { idle() } }
        idle()
        return main
    }

    private fun tapSong(main: ActMain) {
        // Row 0 is Song 0, taken from paths[0].
        main.pageOf<FrmMusic>().binding.rclSong.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
    }

    @Test
    fun aTappedSongPlaysAndTheBarSkipsAndPauses() {
        store(2)
        val main = open(true)
        val list = main.pageOf<FrmMusic>().binding.rclSong
        val bar = main.pageOf<FrmMain>().binding
        val service = main.service!!
        // Two rows, matching store(2).
        assertEquals(2, list.adapter!!.itemCount)
        tapSong(main)
        assertTrue(service.mediaPlayer!!.isPlaying)
        assertEquals("Song 0", bar.nameMusic.text.toString())
        val row = list.findViewHolderForAdapterPosition(0) as SongAdapter.ViewHolder
        // The playing row shows its animation view.
        assertEquals(View.VISIBLE, row.binding.animationView.visibility)
        bar.icNext.performClick()
        idle()
        assertEquals("Song 1", bar.nameMusic.text.toString())
        // The chosen song's path is stored under KEY_PATH_MUSIC. After one skip from Song 0, that
        // is paths[1].
        assertEquals(paths[1], PreferencesUtils.getString(KeyEqualizer.KEY_PATH_MUSIC, null))
        bar.icPlay.performClick()
        // With a song playing, the bar's play button pauses it.
        assertFalse(service.mediaPlayer!!.isPlaying)
    }

    /** A tap on the notification's button, its start delivered to the service (earlier entries: the bind). */
    private fun tapNotification(main: ActMain, id: Int) {
        // single() fails unless exactly one notification has been posted.
        val n = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The notification's RemoteViews are inflated into a throwaway FrameLayout so that its
        // button can be clicked.
        n.contentView.apply(app, FrameLayout(app)).findViewById<View>(id).performClick()
        // generateSequence drains the started services until it reaches null and keeps the last
        // one, or throws if there were none. onStartCommand is then called by hand with flags 0
        // and startId 1.
        main.service!!.onStartCommand(generateSequence { shadowOf(app).nextStartedService }.last(), 0, 1)
        idle()
    }

    @Test
    fun notificationButtonsGoBackWrappingAndPlayPause() {
        store(2)
        val main = open(true)
        tapSong(main)
        tapNotification(main, R.id.ic_back_notify)
        // Going back from the first of two songs wraps around to the last one, Song 1.
        assertEquals("Song 1", main.pageOf<FrmMain>().binding.nameMusic.text.toString())
        tapNotification(main, R.id.ic_play_pause)
        // Play/pause toggles: the first tap pauses and the second resumes.
        assertFalse(main.service!!.mediaPlayer!!.isPlaying)
        tapNotification(main, R.id.ic_play_pause)
        assertTrue(main.service!!.mediaPlayer!!.isPlaying)
    }

    @Test
    fun noSongsShowTheNoSongText() {
        store(0)
        val music = open(true).pageOf<FrmMusic>()
        // With no rows, the empty text shows and the list is gone.
        assertEquals(View.VISIBLE, music.binding.txtNoSong.visibility)
        assertEquals(View.GONE, music.binding.rclSong.visibility)
    }

    @Test
    fun refusedAccessListsNothing() {
        store(2)
        // The adapter exists but holds nothing, even though the store has two songs.
        assertEquals(0, open(false).pageOf<FrmMusic>().binding.rclSong.adapter!!.itemCount)
    }

    @Test
    fun playWithNothingChosenSelectsTheMusicTab() {
        store(2)
        val main = open(true)
        val bar = main.pageOf<FrmMain>().binding
        bar.icPlay.performClick()
        idle()
        // Play with no song chosen selects tab index 2 and creates no MediaPlayer.
        assertEquals(2, bar.tab.selectedTabPosition)
        assertNull(main.service!!.mediaPlayer)
    }
}
