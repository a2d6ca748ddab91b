/*
 * Long-lived audio holder that clients reach through MyBinder and that the notification buttons
 * start with actions. A boost maps a percent onto the music stream volume and, above 100, onto a
 * LoudnessEnhancer on audio session 0. Playback uses one MediaPlayer at a time, replaced for each
 * new path, and skipping asks VMMusicActive's moveSong for the target. Play state and song names
 * are written into the view model, which the notification reads back each time it is rebuilt. The
 * notification is first posted by showForeground; updateNotification only refreshes it after that.
 */
package com.talrarel.app.volumebooster.component.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.LoudnessEnhancer
import android.media.audiofx.PresetReverb
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.talrarel.app.volumebooster.R
import com.talrarel.app.volumebooster.component.activity.ActMain
import com.talrarel.app.volumebooster.utils.KeyEqualizer
import com.talrarel.app.volumebooster.utils.PreferencesUtils
import com.talrarel.app.volumebooster.viewmodel.VMMusicActive
import org.koin.android.ext.android.inject
import java.io.File
import kotlin.math.roundToInt

/**
 * Foreground service that holds the boost (music volume plus a LoudnessEnhancer above 100 %),
 * the equalizer effects and the music player, and shows them in its notification.
 */
class LoudnessService : Service() {

    /**
     * Bound clients get the service object itself from getService and call its methods directly.
     */
    inner class MyBinder : Binder() {
        fun getService(): LoudnessService = this@LoudnessService
    }

    private val binder = MyBinder()
    /**
     * Receives play state and song names from this service; buildNotification reads the names back
     * from it.
     */
    private val viewModel: VMMusicActive by inject()
    private lateinit var audioManager: AudioManager
    /**
     * Created on the first boost above 100 and reused afterwards.
     */
    private var enhancer: LoudnessEnhancer? = null
    /**
     * Lets updateNotification post only after showForeground has run and not after a close.
     */
    private var isForeground = false

    var mediaPlayer: MediaPlayer? = null
    var mEqualizer: Equalizer? = null
    var bassBoost: BassBoost? = null
    var virtualization: PresetReverb? = null

    /**
     * Boost level in percent, 0..200.
     */
    var boostLevel = 0
        private set

    override fun onCreate() {
        super.onCreate()
        running = true
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Starts at the stream's current percent, which cannot exceed 100, so no enhancer applies
        // until a boost is set.
        boostLevel = currentVolumePercent(this)
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A start with no action, or an unknown one, falls through to showForeground.
        when (intent?.action) {
            ACTION_PLAY_PAUSE -> when {
                mediaPlayer?.isPlaying == true -> onPauseMusic()
                // A paused player resumes; with no player the last saved path is played, and a
                // null path plays nothing.
                mediaPlayer != null -> onPlayMusic(null)
                else -> onPlayMusic(PreferencesUtils.getString(KeyEqualizer.KEY_PATH_MUSIC, null))
            }
            ACTION_NEXT -> onSkip(1)
            ACTION_BACK -> onSkip(-1)
            ACTION_CLOSE -> {
                onPauseMusic()
                isForeground = false
                ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
                stopSelf()
                // Returns before showForeground, so a closed notification is not posted again.
                return START_NOT_STICKY
            }
        }
        showForeground()
        return START_NOT_STICKY
    }

    /**
     * Up to 100 % sets the music volume to that share of its maximum; above, the volume is at its
     * maximum and the enhancer adds 20 mB per extra percent (2000 mB at 200 %).
     */
    fun onChangeBoost(level: Int) {
        boostLevel = level.coerceIn(0, 200)
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // For example, a stream maximum of 15 at 60 % gives 9, and 33 % gives 4.95, rounded to 5.
        val volume = if (boostLevel >= 100) max else (max * boostLevel / 100f).roundToInt()
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
        // If the effect throws, the exception is printed and the volume set above still stands.
        try {
            if (boostLevel > 100) {
                val effect = enhancer ?: LoudnessEnhancer(0).also { enhancer = it }
                effect.setTargetGain((boostLevel - 100) * 20)
                effect.enabled = true
            } else {
                // At or below 100 the enhancer is kept but silenced, so a later boost reuses it.
                enhancer?.setTargetGain(0)
                enhancer?.enabled = false
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        updateNotification()
    }

    /**
     * A path plays that file from its start; null resumes the current player, if any.
     */
    fun onPlayMusic(path: String?) {
        if (path == null) {
            // Resuming keeps the song names already set.
            mediaPlayer?.let {
                it.start()
                viewModel.isMusicActive.value = true
                updateNotification()
            }
            return
        }
        // The old player is released first, so at most one exists; if the new one fails, none is
        // left and play state becomes false.
        releasePlayer()
        val player = MediaPlayer()
        try {
            player.setDataSource(path)
            player.prepare()
            // On completion it moves to the next song; when there is none, play is marked stopped.
            player.setOnCompletionListener { if (!onSkip(1)) onPauseMusic() }
            player.start()
        } catch (e: Exception) {
            e.printStackTrace()
            player.release()
            viewModel.isMusicActive.value = false
            updateNotification()
            return
        }
        mediaPlayer = player
        // Names come from the loaded song with a matching path; otherwise the file name is used,
        // for example "/music/a.mp3" gives "a".
        val song = viewModel.songs.value?.firstOrNull { it.path == path }
        viewModel.nameMusicSong.value = song?.songName ?: File(path).nameWithoutExtension
        viewModel.nameAuthorSong.value = song?.singer ?: ""
        viewModel.imgSong.value = song?.resId
        viewModel.isMusicActive.value = true
        // showForeground, not updateNotification, so starting a song also puts the service in the
        // foreground.
        showForeground()
    }

    fun onPauseMusic() {
        // Pauses only while playing and keeps the player, so a later onPlayMusic(null) resumes it.
        mediaPlayer?.let { if (it.isPlaying) it.pause() }
        viewModel.isMusicActive.value = false
        updateNotification()
    }

    /**
     * Plays the song step places away in the list; false when there is none.
     */
    fun onSkip(step: Int): Boolean {
        // moveSong picks the target; a null answer leaves playback as it is.
        val song = viewModel.moveSong(step) ?: return false
        onPlayMusic(song.path)
        return true
    }

    /**
     * Releases whichever effects are set and nulls the fields, so a repeat call does nothing.
     */
    fun releaseEqualizer() {
        mEqualizer?.release()
        bassBoost?.release()
        virtualization?.release()
        mEqualizer = null
        bassBoost = null
        virtualization = null
    }

    private fun releasePlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun showForeground() {
        isForeground = true
        // The media playback type is passed from API 29 on; older versions get 0.
        ServiceCompat.startForeground(
            this, NOTIFICATION_ID, buildNotification(),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
            } else 0
        )
    }

    private fun updateNotification() {
        if (isForeground) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .notify(NOTIFICATION_ID, buildNotification())
        }
    }

    private fun buildNotification(): Notification {
        // Creating a channel that already exists is allowed, so each build makes sure it exists on
        // API 26 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(
                    NotificationChannel(
                        CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW
                    )
                )
        }
        val views = RemoteViews(packageName, R.layout.layout_notification)
        views.setTextViewText(R.id.txt_value, "$boostLevel%")
        // Song lines are filled only once a player exists; otherwise the layout's own text stays.
        if (mediaPlayer != null) {
            views.setTextViewText(R.id.name_song, viewModel.nameMusicSong.value ?: "")
            views.setTextViewText(R.id.author_name, viewModel.nameAuthorSong.value ?: "")
        }
        views.setImageViewResource(
            R.id.ic_play_pause,
            if (mediaPlayer?.isPlaying == true) R.drawable.ic_pause_music else R.drawable.ic_play_music
        )
        // Each button starts this service with its action, which onStartCommand handles; request
        // codes 1 to 4 give each button its own PendingIntent.
        views.setOnClickPendingIntent(R.id.ic_play_pause, action(ACTION_PLAY_PAUSE, 1))
        views.setOnClickPendingIntent(R.id.ic_next_notify, action(ACTION_NEXT, 2))
        views.setOnClickPendingIntent(R.id.ic_back_notify, action(ACTION_BACK, 3))
        views.setOnClickPendingIntent(R.id.ic_close, action(ACTION_CLOSE, 4))
        // Tapping the body brings ActMain forward, reusing an instance already on top instead of
        // stacking a new one.
        val open = PendingIntent.getActivity(
            this, 0,
            Intent(this, ActMain::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_music)
            .setCustomContentView(views)
            .setContentIntent(open)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()
    }

    private fun action(name: String, requestCode: Int): PendingIntent = PendingIntent.getService(
        this, requestCode, Intent(this, LoudnessService::class.java).setAction(name),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    override fun onDestroy() {
        running = false
        releasePlayer()
        releaseEqualizer()
        // Released only here, since onChangeBoost just disables it.
        enhancer?.release()
        enhancer = null
        viewModel.isMusicActive.value = false
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "loudness_service"
        private const val NOTIFICATION_ID = 1001
        private const val ACTION_PLAY_PAUSE = "com.talrarel.app.volumebooster.PLAY_PAUSE"
        private const val ACTION_NEXT = "com.talrarel.app.volumebooster.NEXT"
        private const val ACTION_BACK = "com.talrarel.app.volumebooster.BACK"
        private const val ACTION_CLOSE = "com.talrarel.app.volumebooster.CLOSE"
        private var running = false

        /**
         * True from onCreate to onDestroy.
         */
        fun isRunning(): Boolean = running

        /**
         * The music stream's volume as a percent of its maximum.
         */
        fun currentVolumePercent(context: Context): Int {
            val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val max = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // For example, a volume of 7 of 15 gives 47; a maximum of 0 gives 0 instead of
            // dividing by zero.
            return if (max == 0) 0 else (manager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100f / max).roundToInt()
        }
    }
}
