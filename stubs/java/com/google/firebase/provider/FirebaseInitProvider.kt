// Stand-in for Firebase's init provider in this project: hands the application context to the
// Remote Config stand-in, as the real library initialises from its provider.
package com.google.firebase.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FirebaseInitProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        context?.applicationContext?.let { FirebaseRemoteConfig.initialize(it) }
        return false
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                       selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?,
                        selectionArgs: Array<out String>?): Int = 0
}
