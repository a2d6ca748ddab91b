// Stand-in for Firebase's Kotlin extensions in this project: the receiver of Firebase.remoteConfig.
package com.google.firebase.ktx

object Firebase
