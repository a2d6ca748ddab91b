package com.talrarel.app.volumebooster.viewmodel

import android.app.Application
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrarel.app.volumebooster.model.SongModel
import com.talrarel.app.volumebooster.utils.KeyEqualizer
import com.talrarel.app.volumebooster.utils.PreferencesUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Player state shared by the service, the player bar and the music list, plus the device's songs.
 */
class VMMusicActive(application: Application) : BaseViewModel(application) {
    var isMusicActive = MutableLiveData(false)
    var nameMusicSong = MutableLiveData<String>()
    var nameAuthorSong = MutableLiveData<String>()
    var imgSong = MutableLiveData<Any?>()
    var actionNext = MutableLiveData(false)
    var actionBack = MutableLiveData(false)
    var songs = MutableLiveData<MutableList<SongModel>>(mutableListOf())

    /**
     * One instance for every VMMusicActive: Koin's single and the activity-scoped one.
     */
    val isChangeSound: MutableLiveData<Boolean> get() = changeSound

    // No initial value: its observer renames the preset on every emission.
    private val custom = MutableLiveData<Boolean>()
    fun isCustom(): MutableLiveData<Boolean> = custom

    /**
     * Reads the device's music off the main thread and posts it, the saved path marked selected.
     */
    fun getDataMusicOffline(context: Context) {
        val resolver = context.applicationContext.contentResolver
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val saved = PreferencesUtils.getString(KeyEqualizer.KEY_PATH_MUSIC, null)
            val list = mutableListOf<SongModel>()
            val projection = arrayOf(
                MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ALBUM_ID
            )
            try {
                resolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                    "${MediaStore.Audio.Media.IS_MUSIC} != 0", null,
                    "${MediaStore.Audio.Media.TITLE} ASC"
                )?.use {
                    while (it.moveToNext()) {
                        val path = it.getString(2) ?: continue
                        val art = ContentUris.withAppendedId(ALBUM_ART, it.getLong(3))
                        list.add(SongModel(art, it.getString(0), it.getString(1), path, path == saved))
                    }
                }
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            songs.postValue(list)
            isLoading.postValue(false)
        }
    }

    /**
     * Marks song as the only selected one, remembers its path and republishes the list.
     */
    fun selectSong(song: SongModel) {
        val list = songs.value ?: return
        list.forEach { it.isSelected = it === song }
        PreferencesUtils.putString(KeyEqualizer.KEY_PATH_MUSIC, song.path)
        songs.value = list
    }

    /**
     * Selects the song step places from the current one (wrapping) and returns it, or null when
     * there is no song.
     */
    fun moveSong(step: Int): SongModel? {
        val list = songs.value
        if (list.isNullOrEmpty()) return null
        val path = PreferencesUtils.getString(KeyEqualizer.KEY_PATH_MUSIC, null)
        val current = list.indexOfFirst { it.path == path }
        val song = if (current < 0) list[0] else list[((current + step) % list.size + list.size) % list.size]
        selectSong(song)
        return song
    }

    companion object {
        private val changeSound = MutableLiveData(false)
        private val ALBUM_ART: Uri = Uri.parse("content://media/external/audio/albumart")
    }
}
