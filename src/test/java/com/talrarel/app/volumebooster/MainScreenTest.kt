/*
 * Robolectric tests of ActMain: the permission explanation dialog and the system answer to it, the
 * bound service reaching the tab pages, the drawer rows, the lighting switch and the premium
 * purchase. Most tests go through granted(), which taps Allow in the latest dialog and only then
 * answers the system request with a grant. Tests that check the service call hostService() before
 * launching and compare its result with what the screen holds. tap() clicks a view in whichever
 * dialog was shown last and then idles, and frm() finds the main fragment by its MAIN tag.
 */
package com.talrarel.app.volumebooster

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.anjlab.android.iab.v3.BillingProcessor
import com.talrarel.app.volumebooster.component.activity.ActEdgeLighting
import com.talrarel.app.volumebooster.component.activity.ActMain
import com.talrarel.app.volumebooster.component.activity.language.LanguageActivity
import com.talrarel.app.volumebooster.component.fragment.FrmEqualizer
import com.talrarel.app.volumebooster.component.fragment.FrmMain
import com.talrarel.app.volumebooster.component.fragment.FrmMusic
import com.talrarel.app.volumebooster.component.fragment.FrmSound
import com.talrarel.app.volumebooster.dialog.DlPremium
import com.talrarel.app.volumebooster.production.notification.PreferenceUtil
import com.talrarel.app.volumebooster.production.utils.Pref
import com.talrarel.app.volumebooster.utils.PreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class MainScreenTest : AppTestBase() {
    /**
     * Only the most recently shown dialog is searched. The idle() afterwards lets the click's
     * effects settle before the next step asserts on them.
     */
    private fun tap(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        idle()
    }

    /**
     * The cast throws when no fragment carries the MAIN tag, as happens after a refusal, so only
     * call this on a granted screen.
     */
    private fun frm(act: ActMain) = act.supportFragmentManager.findFragmentByTag("MAIN") as FrmMain

    /** The explanation's Allow, then the system grant. */
    private fun granted(): ActMain {
        val act = launch(ActMain::class.java)
        // The order matters: Allow is tapped first, and only then is the system request answered.
        // refusalClosesTheApp uses the same order with a refusal.
        tap(R.id.btn_allow)
        answerPermission(act, true)
        return act
    }

    @Test
    fun grantBindsTheServiceAndShowsTheThreeTabs() {
        // This is fetched before launch so that assertSame can check that the activity bound this
        // very object.
        val service = hostService()
        val act = granted()
        assertSame(service, act.service)
        val tab = frm(act).binding.tab
        assertEquals(3, tab.tabCount)
        // Indexes 0 to 2 are all within tabCount 3, so getTabAt gives a tab and the !! holds. Each
        // of the three tabs must carry an icon.
        assertTrue((0..2).all { tab.getTabAt(it)!!.icon != null })
        val pages = act.supportFragmentManager.fragments.map { it.javaClass }
        // containsAll ignores order and extra entries, so FrmMain itself may also appear in the
        // list.
        assertTrue(pages.containsAll(listOf<Class<*>>(FrmSound::class.java, FrmEqualizer::class.java, FrmMusic::class.java)))
        // The remote key_response (two reminders by default) is kept for the reminders.
        assertEquals(2, PreferenceUtil.scheduleNotification.size)
    }

    /** A rotation rebuilds the screen: one main fragment again, its pages on the bound service. */
    @Test
    fun rebuiltScreenKeepsOneMainWithTheService() {
        // The permission is granted beforehand, so unlike granted() no explanation dialog is
        // answered here.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val service = hostService()
        val state = Bundle()
        // The first instance goes through save, pause, stop and destroy, as on a rotation. Its
        // saved state, including fragments, is restored by setup(state) on the second instance.
        Robolectric.buildActivity(ActMain::class.java).setup().also { idle() }.saveInstanceState(state).pause().stop().destroy()
        val act = Robolectric.buildActivity(ActMain::class.java).setup(state).get().also { idle(); idle() }
        // If a fresh FrmMain were added on top of the restored one, this count would be 2.
        assertEquals(1, act.supportFragmentManager.fragments.filterIsInstance<FrmMain>().size)
        // Every restored page must end up holding the very object hostService() returned.
        assertSame(service, act.pageOf<FrmEqualizer>().service)
        assertSame(service, act.pageOf<FrmSound>().service)
        assertSame(service, act.pageOf<FrmMusic>().service)
    }

    @Test
    fun refusalClosesTheApp() {
        hostService()
        val act = launch(ActMain::class.java)
        tap(R.id.btn_allow)
        // A refusal finishes the activity and leaves no MAIN fragment behind.
        answerPermission(act, false)
        assertTrue(act.isFinishing)
        assertNull(act.supportFragmentManager.findFragmentByTag("MAIN"))
    }

    @Test
    fun closeInTheExplanationClosesWithoutAsking() {
        val act = launch(ActMain::class.java)
        // btn_close ends the explanation without any system request, so lastRequestedPermission
        // stays null.
        tap(R.id.btn_close)
        assertTrue(act.isFinishing)
        assertNull(shadowOf(act).lastRequestedPermission)
    }

    @Test
    fun drawerItemsOpenTheirScreens() {
        hostService()
        val act = granted()
        val b = frm(act).binding
        // The first six drawer rows are clicked in turn. Clearing beforehand makes each entry the
        // activity started by that row alone, or null when the row started none.
        val started = (0 until 6).map {
            shadowOf(app).clearNextStartedActivities()
            b.rclSettings.findViewHolderForAdapterPosition(it)!!.itemView.performClick()
            idle()
            shadowOf(app).nextStartedActivity
        }
        val pkg = app.packageName
        // Row 0 shares the app: the started intent carries an ACTION_SEND intent under
        // EXTRA_INTENT, as a chooser does, and its text ends with the package name.
        val shared = started[0].getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(pkg))
        assertEquals("market://dev?id=" + act.getString(R.string.id_develop), started[1].dataString)
        assertEquals(LanguageActivity::class.java.name, started[2].component!!.className)
        assertEquals("market://details?id=$pkg", started[3].dataString)
        // Row 4 starts no activity and opens the premium dialog instead.
        assertNull(started[4])
        assertTrue(ShadowDialog.getLatestDialog() is DlPremium)
        assertEquals(act.getString(R.string.link_policy), started[5].dataString)

        b.switchVibrator.performClick()
        // The default true means a missing key fails this check, so one click must actually store
        // false.
        assertFalse(PreferencesUtils.getBoolean("KEY_VIBRATION", true))
        b.layoutEdgeLighting.performClick()
        assertEquals(ActEdgeLighting::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun lightingSwitchStoresAndShowsTheBorder() {
        hostService()
        val act = granted()
        val switch = frm(act).binding.switchLighting
        switch.performClick()
        // The reads use opposite defaults, so a missing key fails both checks. Two clicks turn the
        // lighting on and then off again.
        assertTrue(Pref.getBoolean("EDGE_LIGHTING", false))
        // The border lives in the activity's binding, not in the fragment that holds the switch.
        assertEquals(View.VISIBLE, act.binding.edgeLighting.visibility)
        switch.performClick()
        assertFalse(Pref.getBoolean("EDGE_LIGHTING", true))
        assertEquals(View.GONE, act.binding.edgeLighting.visibility)
    }

    @Test
    fun premiumWithoutBillingIsRefused() {
        remote("Price_remove_ads", "$2.99")
        hostService()
        val act = granted()
        frm(act).binding.icPremium.performClick()
        val price = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txt_price).text
        // The remote price string is shown as it is, followed by the forever suffix from
        // resources.
        assertEquals("$2.99" + act.getString(R.string.str_price_forever), price.toString())
        tap(R.id.btn_remove_ads)
        // Without initialized billing, the buy button only shows this toast and leaves REMOVED_ADS
        // unset.
        assertEquals("Billing not initialized.", ShadowToast.getTextOfLatestToast())
        assertFalse(Pref.getBoolean("REMOVED_ADS", false))
    }

    /** The test stands in for a finished purchase; the restarted screen hides the premium icon. */
    @Test
    fun purchaseAsksRestartAndThePremiumIconHides() {
        hostService()
        val act = granted()
        assertEquals(View.VISIBLE, frm(act).binding.icPremium.visibility)
        // Reflection reads FrmMain's private bp field and then the BillingProcessor's private
        // eventHandler. Renaming either field breaks this test with NoSuchFieldException.
        val bp = FrmMain::class.java.getDeclaredField("bp").apply { isAccessible = true }.get(frm(act))
        val handler = BillingProcessor::class.java.getDeclaredField("eventHandler")
            .apply { isAccessible = true }.get(bp) as BillingProcessor.IBillingHandler
        // The remove-ads product id is passed with null details, which is enough to set
        // REMOVED_ADS.
        handler.onProductPurchased(act.getString(R.string.id_remove_ads), null)
        assertTrue(Pref.getBoolean("REMOVED_ADS", false))
        // The purchase brings up a restart prompt. Yes finishes this activity, and followNext()
        // then picks up the new ActMain.
        tap(R.id.btnYesRestart)
        assertTrue(act.isFinishing)
        val next = followNext() as ActMain
        // With REMOVED_ADS now stored, the new screen hides the premium icon.
        assertEquals(View.GONE, frm(next).binding.icPremium.visibility)
    }
}
