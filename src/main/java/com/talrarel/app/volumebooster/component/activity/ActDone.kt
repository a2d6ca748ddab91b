/*
 * Shows a completion screen whose two text lines and analytics category come from the TYPE_DONE,
 * TEXT_1 and TEXT_2 extras of the launching intent. initView does all the work: it underlines the
 * done label, starts the image animation, wires both buttons, reads the extras and decides whether
 * to load a native ad. typeDone is kept so the click handlers log under the same category as the
 * screen view, and both buttons end by closing the activity.
 */
package com.talrarel.app.volumebooster.component.activity

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ads.control.ads.AperoAd
import com.ads.control.event.LogEventApp
import com.facebook.shimmer.ShimmerFrameLayout
import com.talrarel.app.volumebooster.R
import com.talrarel.app.volumebooster.databinding.ActivityDoneBinding
import com.talrarel.app.volumebooster.eventbus.AppEventAds
import com.talrarel.app.volumebooster.production.remote.RemoteConfig
import com.talrarel.app.volumebooster.production.utils.LogUtil
import com.talrarel.app.volumebooster.production.utils.Pref

class ActDone : BaseActivity<ActivityDoneBinding>() {

    /**
     * Empty until the TYPE_DONE extra is read; any value other than TYPE_BOOSTER or TYPE_PRESET,
     * including this empty default, makes the click handlers log nothing.
     */
    private var typeDone = ""

    override fun viewBinding(): ActivityDoneBinding {
        return ActivityDoneBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData() {
    }

    override fun initListener() {

    }

    override fun initView() {
        val underline = getString(R.string.str_done)
        val spanString = SpannableString(underline)
        // The span runs from index 0 to the string's length, so the whole label is underlined.
        spanString.setSpan(UnderlineSpan(), 0, underline.length, 0)
        binding.btnDone.text = spanString
        binding.imgDone.playAnimation()
        binding.btnDone.setOnClickListener {
            // The load callback is optional; when it is null the call is skipped and the click
            // still logs and finishes.
            AppEventAds.getInstance().load?.invoke()
            when (typeDone) {
                "TYPE_BOOSTER" -> LogEventApp.logDoneBoosterBtnDoneClicked(this)
                "TYPE_PRESET" -> LogEventApp.logDonePresetBtnDoneClicked(this)
            }
            finish()
        }

        binding.btnBack.setOnClickListener {
            AppEventAds.getInstance().load?.invoke()
            when (typeDone) {
                "TYPE_BOOSTER" -> LogEventApp.logDoneBoosterBtnBackClicked(this)
                "TYPE_PRESET" -> LogEventApp.logDonePresetBtnBackClicked(this)
            }
            finish()
        }

        // A missing TEXT_1 or TEXT_2 extra yields null, which leaves that text view empty.
        intent?.let {
            it.getStringExtra("TYPE_DONE")?.let { typeDone ->
                this.typeDone = typeDone
                LogUtil.debug("CheckLogEvent", "TypeDone: $typeDone")
                when (typeDone) {
                    "TYPE_BOOSTER" -> LogEventApp.logDoneBoosterScreen(this)
                    "TYPE_PRESET" -> LogEventApp.logDonePresetScreen(this)
                }
            }

            val text1 = it.getStringExtra("TEXT_1")
            val text2 = it.getStringExtra("TEXT_2")
            binding.txt1.text = text1
            binding.txt2.text = text2
        }
        // The native ad shows only when the remote flag is on and the user has not removed ads;
        // otherwise its container is hidden so it takes no space.
        if (RemoteConfig.getInstance().getBoolean("Native_done")
            && !Pref.getBoolean("REMOVED_ADS", false)
        ) {
            loadNative()
        } else {
            binding.adsNative.visibility = View.GONE
        }
    }

    private fun loadNative() {
        val idNative: String
        val layoutCustomNative: Int
        // Provider 0 uses the done-screen ad id with its free-size layout, and any other provider
        // uses the shared applovin id and layout; the placeholder and shimmer views found below
        // are handed to the loader along with these.
        if (AperoAd.getInstance().getMediationProvider() == 0) {
            idNative = getString(R.string.Native_done)
            layoutCustomNative =
                R.layout.custom_native_admob_free_size_language_action_top
        } else {
            idNative = getString(R.string.applovin_native)
            layoutCustomNative = R.layout.custom_native_max_free_size
        }
        val adPlaceHolder = binding.root.findViewById<FrameLayout>(R.id.fl_adplaceholder)
        val shimmer = binding.root.findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native)
        AperoAd.getInstance().loadNativeAd(
            this,
            idNative,
            layoutCustomNative,
            adPlaceHolder,
            shimmer
        )
    }
}
