/*
 * Robolectric tests of the launch path: splash, language list, intro and the consent step at the
 * splash. splashGoesOnTo() launches ActSplash, idles twice, requires the splash to be finishing
 * and returns the next started activity. A first run goes to the language list; Done there saves
 * and applies the language and opens the intro, and finishing the intro opens ActMain. With "show
 * select language first" set to false, a later splash skips the language list and goes to the
 * intro, or to ActMain once the intro is done.
 */
package com.talrarel.app.volumebooster

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import com.ads.control.admob.GoogleMobileAdsConsentManager
import com.talrarel.app.volumebooster.component.activity.ActIntro
import com.talrarel.app.volumebooster.component.activity.ActMain
import com.talrarel.app.volumebooster.component.activity.ActSplash
import com.talrarel.app.volumebooster.component.activity.language.LanguageActivity
import com.talrarel.app.volumebooster.component.activity.language.PreferencesHelper
import com.talrarel.app.volumebooster.production.utils.Pref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StartTest : AppTestBase() {
    private fun splashGoesOnTo(): Any? {
        val splash = launch(ActSplash::class.java)
        idle(2)
        assertTrue(splash.isFinishing)
        return followNext()
    }

    @Test
    fun firstRunGoesFromSplashToTheLanguageList() {
        val next = splashGoesOnTo()
        assertTrue(next is LanguageActivity)
        // A first run lists four languages.
        assertEquals(4, (next as LanguageActivity).binding.rcvData.adapter!!.itemCount)
    }

    @Test
    fun doneSavesTheTappedLanguageAppliesItAndOpensTheIntro() {
        val language = launch(LanguageActivity::class.java)
        language.binding.rcvData.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        language.onBackPressed()
        // After a pick, Back is ignored: the list stays open until Done.
        assertFalse(language.isFinishing)

        language.binding.ivDone.performClick()
        // Row 1 gives the code es. It is both saved and applied to the app's locale, so the intro
        // then shows its Spanish Next label.
        assertEquals("es", PreferencesHelper.getString("language", ""))
        assertEquals("es", app.resources.configuration.locales[0].language)
        val intro = followNext() as ActIntro
        assertEquals("Siguiente", intro.binding.tvNext.text.toString())
    }

    @Test
    fun introDoneOpensMainAndLaterStartsSkipLanguageAndIntro() {
        val intro = launch(ActIntro::class.java)
        repeat(2) { intro.binding.tvNext.performClick(); idle() }
        // After two Next taps the label reads Done, and the next tap opens ActMain.
        assertEquals(intro.getString(R.string.str_done), intro.binding.tvNext.text.toString())
        intro.binding.tvNext.performClick()
        assertTrue(followNext() is ActMain)
        assertTrue(intro.isFinishing)

        PreferencesHelper.putBoolean("show select language first", false)
        // The intro finished above, so once the language step is marked done, the splash goes
        // straight to ActMain.
        assertTrue(splashGoesOnTo() is ActMain)
    }

    @Test
    fun languageChosenButIntroPendingOpensTheIntro() {
        PreferencesHelper.putBoolean("show select language first", false)
        // The language step is done but the intro never finished, so the splash goes to the intro.
        assertTrue(splashGoesOnTo() is ActIntro)
    }

    @Test
    fun offlineSplashSkipsConsentAndMovesOnAfterFourSeconds() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network reads as offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        launch(ActSplash::class.java)
        idle(2)
        // Nothing has started after idle(2). Only after idle(3) more does the language list open,
        // and with no consent gathered, canRequestAds stays false.
        assertNull(shadowOf(app).peekNextStartedActivity())
        idle(3)
        assertTrue(followNext() is LanguageActivity)
        assertFalse(GoogleMobileAdsConsentManager.getInstance(app).canRequestAds)
    }

    @Test
    fun customConsentFormWaitsForContinueAndLinksThePolicy() {
        remote("isShowCustomUMP", true)
        val splash = launch(ActSplash::class.java)
        idle(2)
        // With isShowCustomUMP on, the splash shows its own consent form and waits rather than
        // moving on.
        assertEquals(View.VISIBLE, splash.binding.ump.root.visibility)
        assertNull(shadowOf(app).peekNextStartedActivity())

        splash.binding.ump.tvPrivacyPolicy.performClick()
        val policy = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        // The policy link opens the policy URL from resources in an ACTION_VIEW intent.
        assertEquals(Uri.parse(app.getString(R.string.link_policy)), policy.data)

        splash.binding.ump.btnContinue.performClick()
        idle(2)
        // Continue stores false under isShowCustomUMP so later launches skip the form. The default
        // true makes a missing key fail the check.
        assertFalse(Pref.getBoolean("isShowCustomUMP", true))
        assertTrue(followNext() is LanguageActivity)
    }

    @Test
    fun withConsentOffNoConsentIsGathered() {
        remote("isEnableUPM", false)
        assertTrue(splashGoesOnTo() is LanguageActivity)
        // With isEnableUPM off, the splash moves on without gathering consent, so canRequestAds
        // stays false.
        assertFalse(GoogleMobileAdsConsentManager.getInstance(app).canRequestAds)
    }
}
