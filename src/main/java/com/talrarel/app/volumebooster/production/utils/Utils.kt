/*
 * Helpers for opening links and store pages, sharing the app, reading the ad-removal flag and
 * guarding Glide loads. rateApp and newApp try a market URI first and fall back to the web store
 * through goToLink, which logs and ignores a missing handler. isValidContextForGlide unwraps
 * ContextWrappers until it reaches an Activity, so that Glide is not started for one that is
 * finishing or destroyed.
 */
package com.talrarel.app.volumebooster.production.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.talrarel.app.volumebooster.R

private const val PLAY_DETAILS = "https://play.google.com/store/apps/details?id="
private const val PLAY_DEVELOPER = "https://play.google.com/store/apps/dev?id="

/**
 * Opens the link in whatever app handles it; a null link opens nothing.
 */
fun goToLink(context: Context, link: String?) {
    // A blank string also opens nothing.
    if (link.isNullOrBlank()) return
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

/**
 * Opens the developer's store page, in the web store when no store app is installed.
 */
fun newApp(fragment: Fragment, id: String) {
    openStore(fragment.requireContext(), "market://dev?id=$id", PLAY_DEVELOPER + id)
}

fun rateApp(context: Context) {
    openStore(context, "market://details?id=${context.packageName}", PLAY_DETAILS + context.packageName)
}

fun shareApp(context: Context) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        putExtra(Intent.EXTRA_TEXT, PLAY_DETAILS + context.packageName)
    }
    context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)))
}

private fun openStore(context: Context, marketUri: String, webUrl: String) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(marketUri)))
    } catch (e: ActivityNotFoundException) {
        // The web URL goes through goToLink, so a device with no browser either just logs the
        // failure.
        goToLink(context, webUrl)
    }
}

/**
 * False when the key has never been written.
 */
fun isRemovedAds(): Boolean = Pref.getBoolean("REMOVED_ADS", false)

/**
 * False for null or for a context whose activity is finishing or destroyed.
 */
fun Context?.isValidContextForGlide(): Boolean {
    var context: Context = this ?: return false
    // Example: a theme wrapper around an Activity unwraps once to that Activity. For the
    // application context, the loop stops at a base that is not a ContextWrapper, and the result
    // is true.
    while (context !is Activity && context is ContextWrapper) {
        // A wrapper with a null base counts as valid.
        context = context.baseContext ?: return true
    }
    return context !is Activity || (!context.isFinishing && !context.isDestroyed)
}

/**
 * The extension has the same JVM signature, so this static form for Java callers needs its own
 * name.
 */
@JvmName("isValidContextForGlideOf")
fun isValidContextForGlide(context: Context?): Boolean = context.isValidContextForGlide()

fun ImageView.show(context: Context, url: String) {
    if (context.isValidContextForGlide()) {
        // When the context is not valid nothing is loaded, and the view keeps its current image.
        Glide.with(context).load(url).into(this)
    }
}
