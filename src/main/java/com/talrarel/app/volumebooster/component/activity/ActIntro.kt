/*
 * Runs a three-page onboarding pager that ends by opening ActMain. The Next button advances one
 * page at a time. On the last page it stores the intro flag, hands control to the application's
 * interstitial check, and starts ActMain only when that check's callback fires. initView preloads
 * the intro interstitial if none is held. initData shows or hides the native ad slot based on a
 * remote flag and the removed-ads preference.
 */
package com.talrarel.app.volumebooster.component.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.viewpager.widget.ViewPager

import com.ads.control.ads.AperoAd
import com.ads.control.event.LogEventApp
import com.facebook.shimmer.ShimmerFrameLayout
import com.talrarel.app.volumebooster.R
import com.talrarel.app.volumebooster.VolumeApplication
import com.talrarel.app.volumebooster.adapter.BasePagerAdapter
import com.talrarel.app.volumebooster.component.activity.language.PreferencesHelper
import com.talrarel.app.volumebooster.component.fragment.FrmIntro
import com.talrarel.app.volumebooster.databinding.ActivityIntroBinding
import com.talrarel.app.volumebooster.production.callback.ShowFullCallback
import com.talrarel.app.volumebooster.production.remote.RemoteConfig
import com.talrarel.app.volumebooster.production.utils.LogUtil
import com.talrarel.app.volumebooster.production.utils.Pref

class ActIntro : BaseActivity<ActivityIntroBinding>() {
    private var pagerAdapter: BasePagerAdapter? = null
    override fun initView() {
        // Pages are indexed in the order they are added, so the third fragment is index 2, which
        // both onPageSelected and the click handler treat as the last page.
        pagerAdapter = BasePagerAdapter(supportFragmentManager, 0)
        pagerAdapter!!.addFragment(
            FrmIntro.getInstance(R.drawable.on_boarding_1, R.string.welcome_to, R.string.app_name),
            ""
        )
        pagerAdapter!!.addFragment(
            FrmIntro.getInstance(R.drawable.on_boarding_2, R.string.txt_12, R.string.txt_13), ""
        )
        pagerAdapter!!.addFragment(
            FrmIntro.getInstance(R.drawable.on_boarding_3, R.string.coming_soon, R.string.txt_14),
            ""
        )
        binding.vpOnBoarding.adapter = pagerAdapter
        binding.vpOnBoarding.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            // The button label follows the selected page, whether it was reached by swiping or by
            // tapping. Adding or removing a page means changing the hard-coded 2 here and in
            // initListener.
            override fun onPageSelected(position: Int) {
                if (position == 2) {
                    binding.tvNext.text = getString(R.string.str_done)
                } else {
                    binding.tvNext.text = getString(R.string.next)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        binding.indicate.attachTo(binding.vpOnBoarding)
        //Analytics
        LogEventApp.logTutorialScreen(this)
        // A new load starts only when no intro interstitial is cached, so reopening this screen
        // does not request a second one.
        if (VolumeApplication.getInstance()?.mInterstitialAdIntro == null) {
            VolumeApplication.getInstance()?.loadAdInterstitialIntro()
        }
    }

    override fun initData() {
        // The ad loads only when the remote flag is true and REMOVED_ADS is false; an unset
        // preference counts as false, so ads show by default.
        if (RemoteConfig.getInstance().getBoolean("Native_intro")
            && !Pref.getBoolean("REMOVED_ADS", false)
        ) {
            loadNative()
        } else {
            binding.adsNative.visibility = View.GONE
        }
    }

    private fun loadNative() {
        val nativeId: String
        val layout: Int
        // Provider value 0 selects the Native_intro unit with the admob-named layout. Any other
        // value selects the applovin unit with the max layout.
        if (AperoAd.getInstance().getMediationProvider() == 0) {
            nativeId = getString(R.string.Native_intro)
            layout =
                R.layout.custom_native_admob_free_size_language_action_top
        } else {
            nativeId = getString(R.string.applovin_native)
            layout = R.layout.custom_native_max_free_size_intro
        }
        // The ad is placed into fl_adplaceholder, while the shimmer container serves as its
        // loading placeholder.
        AperoAd.getInstance().loadNativeAd(
            this,
            nativeId,
            layout,
            binding.root.findViewById<FrameLayout>(R.id.fl_adplaceholder),
            binding.root.findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native)
        )
    }

    override fun initListener() {
        binding.tvNext.setOnClickListener {
            if (binding.vpOnBoarding.currentItem == 2) {
                LogEventApp.logTutorialBtnDoneCLicked(this)
                // The flag is written before the interstitial check, so it is stored even if the
                // user leaves during the ad.
                PreferencesHelper.putBoolean("show intro first", false)
                LogUtil.debug("CheckScreen", "Set false Intro")
                VolumeApplication.getInstance()?.checkShowFullIntro(
                    this@ActIntro,
                    object : ShowFullCallback {
                        override fun onNextAction() {
                            val i = Intent(this@ActIntro, ActMain::class.java)
                            // Together with finish(), these flags keep the intro out of the back
                            // stack, so pressing back from ActMain does not return here.
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(i)
                            finish()
                        }
                    })
            } else {
                // This is reached only from pages 0 and 1, so the index never goes past the last
                // page.
                binding.vpOnBoarding.currentItem = binding.vpOnBoarding.currentItem + 1
            }
        }
    }

    override fun viewBinding(): ActivityIntroBinding {
        return ActivityIntroBinding.inflate(LayoutInflater.from(this))
    }
}
