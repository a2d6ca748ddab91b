/*
 * Hosts the main screen: a three-page pager with icon tabs, a mini player bar driven by the
 * injected LoudnessService and VMMusicActive LiveData, a side drawer with settings and two
 * switches, a home banner, and a remove-ads purchase through BillingProcessor. initView builds the
 * pager, drawer adapter and billing client, initData fills the drawer list and observes song data,
 * and initListener wires clicks, tab changes and the media permission request. The REMOVED_ADS
 * preference is the shared state: a finished purchase writes it, and the premium icon and banner
 * check read it.
 */
package com.talrarel.app.volumebooster.component.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.ads.control.ads.AperoAd
import com.ads.control.event.LogEventApp
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.talrarel.app.volumebooster.R
import com.talrarel.app.volumebooster.adapter.BasePagerAdapter
import com.talrarel.app.volumebooster.adapter.SettingsAdapter
import com.talrarel.app.volumebooster.component.activity.ActEdgeLighting
import com.talrarel.app.volumebooster.component.activity.BaseActivity
import com.talrarel.app.volumebooster.component.activity.language.LanguageActivity
import com.talrarel.app.volumebooster.component.service.LoudnessService
import com.talrarel.app.volumebooster.databinding.FragmentMainBinding
import com.talrarel.app.volumebooster.dialog.DlPremium
import com.talrarel.app.volumebooster.eventbus.AppEventAds
import com.talrarel.app.volumebooster.model.SettingModel
import com.talrarel.app.volumebooster.production.remote.RemoteConfig
import com.talrarel.app.volumebooster.production.callback.YesNoCallback
import com.talrarel.app.volumebooster.production.showDialogRestart
import com.talrarel.app.volumebooster.production.utils.LogUtil
import com.talrarel.app.volumebooster.production.utils.Pref
import com.talrarel.app.volumebooster.production.utils.newApp
import com.talrarel.app.volumebooster.production.utils.rateApp
import com.talrarel.app.volumebooster.production.utils.shareApp
import com.talrarel.app.volumebooster.utils.EqualizerUtils
import com.talrarel.app.volumebooster.utils.PreferencesUtils
import com.talrarel.app.volumebooster.viewmodel.VMMusicActive
import com.talrarel.app.volumebooster.widget.edgelighting.LightingCallback
import org.koin.android.ext.android.inject

/**
 * The audio manager and service may be null; the player bar then keeps the play icon and clicks
 * that need the service do nothing.
 */
class FrmMain(
    var audioManager: AudioManager?,
    var service: LoudnessService?,
    var lightingCallback: LightingCallback
) : BaseFragment<FragmentMainBinding>() {

    /**
     * Resolved lazily by Koin on first access, so the first read of viewModel creates or fetches
     * the shared instance.
     */
    private val viewModel: VMMusicActive by inject()
    /**
     * Backs the drawer adapter by reference; initData refills this same list object rather than
     * replacing it.
     */
    private val listSettings: MutableList<SettingModel> = mutableListOf()
    /**
     * Built once at construction with the service value held at that moment, so later assignments
     * to the service property do not reach this page.
     */
    private val frmSound = FrmSound(service)
    private var settingsAdapter: SettingsAdapter? = null
    private var bp: BillingProcessor? = null
    /**
     * Becomes true only in onBillingInitialized; showDialogPremium checks it before starting a
     * purchase.
     */
    private var readyToPurchase = false
    private var MERCHANT_ID: String? = null
    private var dialogPremium: DlPremium? = null
    override fun initView() {
        Log.d("CheckLogEventxx", "initView")
        // The result is discarded; the read only forces the lazy view model to resolve early.
        viewModel.isLoading
        fragmentManager?.apply {
            val adapter = BasePagerAdapter(this, 0)
            adapter.addFragment(frmSound, getString(R.string.scr_tab_boost))
            adapter.addFragment(FrmEqualizer(service), getString(R.string.title_equalizer))
            adapter.addFragment(FrmMusic(service), getString(R.string.title_music))
            // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
            // rebuild the boost, equalizer or music pages.
            binding.viewPager.offscreenPageLimit = 3
            binding.viewPager.adapter = adapter
            binding.viewPager.setCurrentItem(0, true)
            binding.tab.setupWithViewPager(binding.viewPager)
            // Tab icons must be set after setupWithViewPager, because that call rebuilds the tabs
            // from the adapter and drops icons set earlier. Each tab shows its icon beside the
            // pager title.
            setupTabIcons()
            // Tints the first tab by hand so the start state matches the highlight the tab
            // listener in initListener gives a selected tab, using the same colour.
            binding.tab.getTabAt(0)?.icon?.setColorFilter(
                Color.parseColor("#00d6fc"), PorterDuff.Mode.SRC_IN
            )
        }
        // The icon reflects the service's player only when an audio manager was passed in. A null
        // service or null player counts as not playing and shows the play icon.
        audioManager?.let {
            binding.icPlay.setImageResource(if (service?.let { service ->
                    service.mediaPlayer?.isPlaying ?: false
                } == true) {
                R.drawable.ic_pause_music
            } else {
                R.drawable.ic_play_music
            })
        }
        // TextViews only run marquee scrolling while selected, so this lets long titles scroll if
        // the layout uses marquee ellipsizing.
        binding.nameMusic.isSelected = true
        binding.nameAuthor.isSelected = true
        settingsAdapter = SettingsAdapter(requireContext(), listSettings)
        binding.rclSettings.adapter = settingsAdapter
        binding.switchVibrator.isChecked = PreferencesUtils.getBoolean("KEY_VIBRATION", true)
        // Hidden once ads have been bought off, so the header no longer offers the premium dialog.
        binding.icPremium.visibility = if (Pref.getBoolean("REMOVED_ADS", false)) View.GONE else View.VISIBLE
        initPayment()
        checkLoadBanner()
        binding.btnLighting.loadGIFResource(context, R.drawable.ic_lighting)
        binding.icIconLighting.loadGIFResource(context, R.drawable.ic_lighting)
    }

    /**
     * May run more than once, from initView and again whenever AppEventAds fires its load
     * callback, so it sets the banner's visibility both ways each time.
     */
    private fun checkLoadBanner() {
        context?.let {
            // A mediation provider of 0 picks the Banner_home unit id; any other value picks the
            // AppLovin banner id.
            val BANNER_ID = if (AperoAd.getInstance().getMediationProvider() == 0) {
                it.getString(R.string.Banner_home)
            } else {
                it.getString(R.string.applovin_banner)
            }
            // The banner loads only when the remote flag is on and ads have not been removed. A
            // second flag chooses the collapsible variant.
            val IS_LOAD_ADS = RemoteConfig.getInstance().getBoolean("Banner_home")
            if (IS_LOAD_ADS && !Pref.getBoolean("REMOVED_ADS", false)) {
                if (RemoteConfig.getInstance().getBoolean("Banner_Collapsible_Home")) {
                    AperoAd.getInstance()
                        .loadBannerFragmentCollapsible(activity, BANNER_ID, binding.root, null)
                } else {
                    AperoAd.getInstance()
                        .loadBannerFragment(activity, BANNER_ID, binding.root, null)
                }
                binding.adsBanner.visibility = View.VISIBLE
            } else {
                binding.adsBanner.visibility = View.GONE
            }
        }
    }

    /**
     * Setting isChecked calls the switch's change listener when the stored value differs, which
     * also turns edge lighting on or off through lightingCallback and logs the event. This keeps
     * the switch in step after the preference changes elsewhere, such as in ActEdgeLighting.
     */
    override fun onResume() {
        super.onResume()
        binding.switchLighting.isChecked = Pref.getBoolean("EDGE_LIGHTING", false)
    }

    override fun initData() {
        // LiveData observers here use the fragment itself as owner, while isChangeSound uses
        // viewLifecycleOwner.
        viewModel.isMusicActive.observe(this) { setUpViewPlayOrPause(it) }
        viewModel.nameMusicSong.observe(this) {
            binding.nameMusic.text = it
        }

        viewModel.nameAuthorSong.observe(this) {
            binding.nameAuthor.text = it
        }

        // Glide shows the placeholder while loading and the same image if loading fails.
        viewModel.imgSong.observe(this) {
            Glide.with(requireContext())
                .load(it)
                .placeholder(R.drawable.ic_image_song)
                .error(R.drawable.ic_image_song)
                .into(binding.imgMusic)
        }
        // Clearing first means a repeated initData call rebuilds the six entries instead of
        // appending duplicates. Positions 0 to 5 are share, more apps, language, rate, premium and
        // privacy policy.
        listSettings.clear()
        listSettings.add(SettingModel(R.drawable.ic_share, getString(R.string.share)))
        listSettings.add(
            SettingModel(
                R.drawable.ic_more_app,
                getString(R.string.more_our_apps)
            )
        )
        listSettings.add(
            SettingModel(
                R.drawable.ic_language,
                getString(R.string.language)
            )
        )
        listSettings.add(SettingModel(R.drawable.ic_rate, getString(R.string.rate_us)))
        listSettings.add(
            SettingModel(
                R.drawable.ic_premium_settings,
                getString(R.string.premium)
            )
        )
        listSettings.add(
            SettingModel(
                R.drawable.ic_policy_main,
                getString(R.string.privacy_policy)
            )
        )
    }

    override fun initListener() {
        // Three cases: with no player yet it starts the stored track, or sends the user to the
        // music tab when none is stored. A playing player is paused. An idle player resumes with a
        // null path.
        binding.icPlay.setOnClickListener {
            service?.apply {
                if (mediaPlayer == null) {
                    val path = PreferencesUtils.getString("KEY_PATH_MUSIC", null)
                    LogUtil.debug("CheckPath", "path: $path")
                    if (path == null) {
                        // Tab index 2 is the music page, where a track can be picked. onPlayMusic
                        // is still called with the null path.
                        binding.tab.getTabAt(2)?.select()
                    }
                    onPlayMusic(path)
                    LogUtil.debug("CheckLogEvent", "Play")
                    LogEventApp.logMyMusicBtnPlayPlayerClicked(context)
                } else if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    onPauseMusic()
                    LogUtil.debug("CheckLogEvent", "Pause")
                    LogEventApp.logMyMusicBtnPausePlayerClicked(context)
                } else {
                    onPlayMusic(null)
                    LogUtil.debug("CheckLogEvent", "Play")
                    LogEventApp.logMyMusicBtnPlayPlayerClicked(context)
                }
            }
        }
        // Next and back only set a flag on the view model; whoever observes actionNext or
        // actionBack does the skip.
        binding.icNext.setOnClickListener {
            val path = PreferencesUtils.getString("KEY_PATH_MUSIC", null)
            LogUtil.debug("CheckPath", "path: $path")
            if (path == null) {
                binding.tab.getTabAt(2)?.select()
            }
            viewModel.actionNext.value = true
            LogUtil.debug("CheckLogEvent", "next")
            LogEventApp.logMyMusicBtnNextPlayerClicked(context)
        }
        binding.icBack.setOnClickListener {
            val path = PreferencesUtils.getString("KEY_PATH_MUSIC", null)
            LogUtil.debug("CheckPath", "path: $path")
            if (path == null) {
                binding.tab.getTabAt(2)?.select()
            }
            viewModel.actionBack.value = true
            LogUtil.debug("CheckLogEvent", "previous")
            LogEventApp.logMyMusicBtnPreviousPlayerClicked(context)
        }

        // Highlights the icon of the selected tab
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only the tinted icon changes here; the header title is set by the second tab
            // listener below, and both listeners run on every selection.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.icon?.setColorFilter(Color.parseColor("#00d6fc"), PorterDuff.Mode.SRC_IN)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.icon?.clearColorFilter()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.btnMusicPlayer.setOnClickListener {
            binding.tab.getTabAt(2)?.select()
        }

        viewModel.isChangeSound.observe(viewLifecycleOwner) {
            // Swiping between pages is blocked while isChangeSound is true. The observer is tied
            // to the fragment's view lifecycle.
            binding.viewPager.setPagingEnabled(!it)
        }
        binding.layoutMenu.setOnClickListener {
            binding.layoutDrawer.openDrawer(GravityCompat.START)
            LogEventApp.logLeftMenuBtnClicked(context)
        }

        // Only the open and closed callbacks act; slide and state changes are ignored.
        binding.layoutDrawer.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {
                // INVISIBLE rather than GONE keeps the banner's space, so the layout does not
                // shift while the drawer is open. A banner that checkLoadBanner hid stays GONE.
                if (binding.adsBanner.visibility == View.VISIBLE) binding.adsBanner.visibility = View.INVISIBLE
            }

            // Restores only a banner that onDrawerOpened hid, so a GONE banner stays hidden.
            override fun onDrawerClosed(drawerView: View) {
                if (binding.adsBanner.visibility == View.INVISIBLE) binding.adsBanner.visibility = View.VISIBLE
            }

            override fun onDrawerStateChanged(newState: Int) {

            }

        })
        // Items are matched by display text, not position, so each branch must use the same string
        // resource as the matching entry built in initData. The vibration_setting branch matches
        // no entry that initData adds.
        settingsAdapter?.setOnClickItem {
            when (listSettings[it].name) {
                getString(R.string.vibration_setting) -> {
                    binding.layoutDrawer.closeDrawer(GravityCompat.START)
                }

                getString(R.string.share) -> {
                    binding.layoutDrawer.closeDrawer(GravityCompat.START)
                    activity?.apply {
                        shareApp(this)
                    }
                    LogEventApp.logLeftMenuItemShareSelected(context)
                }
                getString(R.string.more_our_apps) -> {
                    binding.layoutDrawer.closeDrawer(GravityCompat.START)
                    activity?.apply {
                        newApp(this@FrmMain, getString(R.string.id_develop))
                    }
                    LogEventApp.logLeftMenuItemMoreSelected(context)
                }

                // This branch leaves the drawer open. A negative request code means the platform
                // returns no result to the activity.
                getString(R.string.language) -> {
                    activity?.let {
                        val intent = Intent(it, LanguageActivity::class.java)
                        it.startActivityForResult(intent, -1, null)
                    }
                    LogEventApp.logLeftMenuItemLanguageSelected(context)
                }
                getString(R.string.rate_us) -> {
                    binding.layoutDrawer.closeDrawer(GravityCompat.START)
                    activity?.apply {
                        rateApp(this)
                    }
                    LogEventApp.logLeftMenuItemRateSelected(context)
                }

                // Closes the drawer first, then opens the purchase dialog on top of the screen.
                getString(R.string.premium) -> {
                    binding.layoutDrawer.closeDrawer(GravityCompat.START)
                    LogEventApp.logLeftMenuItemUpgradeSelected(context)
                    showDialogPremium()
                }

                getString(R.string.privacy_policy) -> {
                    binding.layoutDrawer.closeDrawer(GravityCompat.START)
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.link_policy))
                        )
                    )
                    LogEventApp.logLeftMenuItemPolicySelected(context)
                }
            }
        }

        // The value is written before logging, and initView reads it back with true as default, so
        // vibration counts as on until the user turns it off.
        binding.switchVibrator.setOnCheckedChangeListener { _, isChecked ->
            PreferencesUtils.putBoolean("KEY_VIBRATION", isChecked)

            if (isChecked) {
                LogUtil.debug("CheckLogEvent", "Vibration On")
                LogEventApp.logLeftMenuSwVibrationOnChanged(context)
            } else {
                LogUtil.debug("CheckLogEvent", "Vibration Off")
                LogEventApp.logLeftMenuSwVibrationOffChanged(context)
            }
        }

        // Saves the choice first so onResume and other screens read the new state, then asks the
        // host through lightingCallback to start or stop the effect.
        binding.switchLighting.setOnCheckedChangeListener { _, isChecked ->
            Pref.putBoolean("EDGE_LIGHTING", isChecked)
            if (isChecked) {
                LogUtil.debug("CheckLogEvent", "Lighting On")
                lightingCallback.onLighting()
                LogEventApp.logLeftMenuSwLightingOnChanged(context)
            } else {
                LogUtil.debug("CheckLogEvent", "Lighting Off")
                lightingCallback.offLighting()
                LogEventApp.logLeftMenuSwLightingOffChanged(context)
            }
        }

        binding.layoutEdgeLighting.setOnClickListener {
            binding.layoutDrawer.closeDrawer(GravityCompat.START)
            LogEventApp.logLeftMenuItemLightingSettingSelected(context)
            startActivity(Intent(context, ActEdgeLighting::class.java))
        }
        binding.drawer.setOnClickListener {

        }

        // Every selection of the music tab, index 2, asks for the audio read permission again and
        // reloads offline music only when granted. Android 13 (TIRAMISU) and later use
        // READ_MEDIA_AUDIO; older versions use READ_EXTERNAL_STORAGE.
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    val activity = requireActivity()
                    EqualizerUtils.hideNavigation(activity)
                    if (tab.position == 2) {
                        (requireActivity() as BaseActivity<*>).requestPermission({ isGranted: Boolean ->
                            if (isGranted) {
                                viewModel.getDataMusicOffline(requireContext())
                            }
                        }, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            Manifest.permission.READ_MEDIA_AUDIO
                        } else {
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        })
                    }
                    // Sets the header title to match the page: 0 home, 1 equalizer, 2 music.
                    when (position) {
                        0 -> {
                            binding.txtTitleHome.text = getString(R.string.title_home)

                        }

                        1 -> {
                            binding.txtTitleHome.text = getString(R.string.title_equalizer)

                        }

                        2 -> {
                            binding.txtTitleHome.text = getString(R.string.title_music)

                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Lets the ad event hub re-run the banner check, for example once ad state changes after
        // the screen was built.
        AppEventAds.getInstance().setLoad {
            checkLoadBanner()
        }
        binding.icPremium.setOnClickListener {
            showDialogPremium()
        }

        binding.btnLighting.setOnClickListener {
            LogEventApp.logHomeBtnLightingClicked(context)
            startActivity(Intent(context, ActEdgeLighting::class.java))
        }
        (requireActivity() as BaseActivity<*>).requestPermission({ isGranted: Boolean ->
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Manifest.permission.READ_MEDIA_AUDIO
                    } else {
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    }
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                viewModel.getDataMusicOffline(requireContext())
                Log.d("CheckLogEvent", "requestPermission - true")
                Log.d("CheckLogEventxx", isGranted.toString())
                // Each preference flag makes the allow and deny events log only the first time,
                // across launches, not on every start.
                if (!Pref.getBoolean("PERMISSION_MEDIA_ALLOW", false)) {
                    LogUtil.debug("CheckLogEvent", "Cho phep quyen load nhac")
                    Pref.putBoolean("PERMISSION_MEDIA_ALLOW", true)
                    LogEventApp.logPermissionMediaAllow(context)
                }
            } else {
                if (!Pref.getBoolean("PERMISSION_MEDIA_DENIED", false)) {
                    LogUtil.debug("CheckLogEvent", "tu choi quyen load nhac")
                    Pref.putBoolean("PERMISSION_MEDIA_DENIED", true)
                    LogEventApp.logPermissionMediaDenied(context)
                }
            }
        }, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_AUDIO
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        })

        // The warning panel is shown by its icon and hidden by tapping the panel itself.
        binding.imgWarning.setOnClickListener {
            binding.layoutWarning.visibility = View.VISIBLE
        }
        binding.layoutWarning.setOnClickListener {
            binding.layoutWarning.visibility = View.GONE
        }
    }

    private var idPurchase = ""
    private var licenseKey: String = ""
    /**
     * Builds a new dialog on each call. Remove Now buys the idPurchase product only after billing
     * has initialized; otherwise it shows a toast.
     */
    private fun showDialogPremium() {
        dialogPremium = DlPremium(requireContext(), R.style.StyleDialogPremium)
        dialogPremium!!.onClickRemoveNow = {
            if (readyToPurchase) {
                payMultiProduct(idPurchase)
            } else {
                showToast("Billing not initialized.")
            }
            LogUtil.debug("CheckLogEvent", "Remove Now remove ads")
            LogEventApp.logRemoveAdsBtnRemoveClicked(context)
        }
        dialogPremium?.onClickClose = {
            LogUtil.debug("CheckLogEvent", "Close remove ads")
            LogEventApp.logRemoveAdsBtnCloseClicked(context)
        }
        dialogPremium?.show()
        LogUtil.debug("CheckLogEvent", "Show remove ads")
        LogEventApp.logRemoveAdsScreen(context)
    }

    /**
     * Opens the Play Store listing for this package through a market: URI with ACTION_VIEW.
     */
    private fun rateUs() {
        val playStoreUrl = "market://details?id="
        val appPackageName = "com.talrarel.app.volumebooster"
        val uri = Uri.parse("$playStoreUrl$appPackageName")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    private fun openMoreApp() {
        val playStoreUrl = "https://play.google.com/store/apps/developer?id=xxx"
        val uri = Uri.parse(playStoreUrl)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMainBinding.inflate(inflater, container, false)


    /**
     * Tab 0 gets the selected plate icon, tab 1 the wave icon and tab 2 the music icon; tinting is
     * applied separately.
     */
    private fun setupTabIcons() {
        binding.tab.getTabAt(0)?.icon =
            requireContext().getDrawable(R.drawable.ic_plate_selected)
        binding.tab.getTabAt(1)?.icon =
            requireContext().getDrawable(R.drawable.ic_wave_sound)
        binding.tab.getTabAt(2)?.icon =
            requireContext().getDrawable(R.drawable.ic_music)
    }

    /**
     * Called from the isMusicActive observer; true shows the pause icon, false the play icon.
     */
    private fun setUpViewPlayOrPause(it: Boolean) {
        if (it) {
            binding.icPlay.setImageResource(R.drawable.ic_pause_music)
        } else {
            binding.icPlay.setImageResource(R.drawable.ic_play_music)
        }
    }

    /**
     * Must run before any purchase, since it sets idPurchase and creates bp. An unavailable
     * billing service only shows a toast; the processor is still created, and readyToPurchase
     * stays false until the handler reports initialization.
     */
    private fun initPayment() {
        idPurchase = getString(R.string.id_remove_ads)
        licenseKey = getString(R.string.license_key)
        if (!BillingProcessor.isIabServiceAvailable(context)) {
            showToast("In-app billing service is unavailable, please upgrade Android Market/Play to version >= 3.9.16")
        }

        bp =
            BillingProcessor(context, licenseKey, object : BillingProcessor.IBillingHandler {
                // After a purchase the product is consumed, so it can be bought again. REMOVED_ADS
                // is set at once, without waiting for the consume result.
                override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
                    Log.d(LOG_TAG, "Thanh toán thành công $productId")
                    bp?.consumePurchaseAsync(idPurchase, object : BillingProcessor.IPurchasesResponseListener {

                        override fun onPurchasesSuccess() {
                            Log.d(LOG_TAG, "onPurchasesSuccess")
                        }

                        override fun onPurchasesError() {
                            Log.d(LOG_TAG, "onPurchasesError")
                        }
                    })
                    Pref.putBoolean("REMOVED_ADS", true)
                    val text = getString(R.string.please_restart)
                    context?.apply {
                        // Yes restarts the activity by finishing it and starting its own intent,
                        // so the premium icon and banner are rebuilt with REMOVED_ADS already set.
                        // No leaves the screen as it is until the next start.
                        showDialogRestart(this, text, object : YesNoCallback { override fun yes() {
                            requireActivity().finish()
                            startActivity(requireActivity().intent)
                        } override fun no() {} })
                    }
                }

                // Only logs the owned products and subscriptions; it does not set REMOVED_ADS from
                // them.
                override fun onPurchaseHistoryRestored() {
                    for (sku in bp!!.listOwnedProducts())
                        Log.d(LOG_TAG, "Owned Managed Product: $sku")
                    for (sku in bp!!.listOwnedSubscriptions())
                        Log.d(LOG_TAG, "Owned Subscription: $sku")
                }

                override fun onBillingError(errorCode: Int, error: Throwable?) {
                    Log.e(LOG_TAG, "onBillingError: ${error?.printStackTrace()}")
                }

                // The single place that allows purchases; until this callback the premium dialog
                // answers with a toast.
                override fun onBillingInitialized() {
                    readyToPurchase = true
                    Log.d(LOG_TAG, "onBillingInitialized")
                }
            })
    }

    /**
     * Tag shared by all billing log lines in the handler above.
     */
    val LOG_TAG = "CheckPayment"

    private fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Starts the Play purchase flow from the host activity; the result comes back through
     * onProductPurchased or onBillingError. Does nothing if initPayment has not created bp.
     */
    private fun payMultiProduct(idProductConsumable: String,) {
        bp?.apply {
            purchase(activity, idProductConsumable)
        }
    }


}
