/*
 * Runs the equalizer screen on top of a LoudnessService: five seekbars drive bands 0 to 4 of its
 * Equalizer, and two rotary views drive its BassBoost strength and PresetReverb preset. initView
 * shows the saved preset with every control disabled. checkIcOffClick flips isEnableEqualizer and
 * then either builds the three effects through the init functions or disables, releases and nulls
 * them, before restyling the widgets. Dragging a bar marks VMMusicActive as custom, and on release
 * the bar values are stored in the Hawk list under KEY_EQUALIZER_CUSTOM. The category row opens
 * ActEqualizer, whose pick returns through itemSelected.
 */
package com.talrarel.app.volumebooster.component.fragment

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.PresetReverb
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import com.ads.control.event.LogEventApp
import com.orhanobut.hawk.Hawk
import com.talrarel.app.volumebooster.R
import com.talrarel.app.volumebooster.VolumeApplication
import com.talrarel.app.volumebooster.component.activity.equalizer.ActEqualizer
import com.talrarel.app.volumebooster.component.activity.equalizer.CustomModel
import com.talrarel.app.volumebooster.component.activity.equalizer.NewEqualizerModel
import com.talrarel.app.volumebooster.component.service.LoudnessService
import com.talrarel.app.volumebooster.databinding.FragmentWaveSoundBinding
import com.talrarel.app.volumebooster.dialog.DialogOnEqualizer
import com.talrarel.app.volumebooster.dialog.DlEqualizer
import com.talrarel.app.volumebooster.dialog.DlSaveNameEqualizer
import com.talrarel.app.volumebooster.model.CustomEqualizerModel
import com.talrarel.app.volumebooster.model.EqualizerModel
import com.talrarel.app.volumebooster.production.callback.ShowFullCallback
import com.talrarel.app.volumebooster.production.remote.RemoteConfig
import com.talrarel.app.volumebooster.production.utils.LogUtil
import com.talrarel.app.volumebooster.utils.EqualizerUtils
import com.talrarel.app.volumebooster.utils.KeyboardUtils
import com.talrarel.app.volumebooster.utils.PreferencesUtils
import com.talrarel.app.volumebooster.utils.VibrationUtil
import com.talrarel.app.volumebooster.viewmodel.VMMusicActive
import kotlin.math.roundToInt

/**
 * The service is passed in and may be null; every effect call goes through a safe call, so with no
 * service the controls still move but no audio effect changes.
 */
class FrmEqualizer(var service: LoudnessService?) :BaseFragment<FragmentWaveSoundBinding>(), CustomModel.OnCustomStateListener{
    /**
     * Loaded once in initView from EqualizerUtils and only read there, to seed the label and the
     * bars.
     */
    private lateinit var equalizerSave: EqualizerModel


    // chek xem ngươi dùng có bật hệ thống equalizer trong android hay k
    private var isEnableEqualizer = false
    /**
     * Each flag lets its bar's analytics event fire only on the first ACTION_UP for this fragment
     * instance; later releases log nothing.
     */
    private var logSeek1 = false
    private var logSeek2 = false
    private var logSeek3 = false
    private var logSeek4 = false
    private var logSeek5 = false

    /**
     * Scoped to the host activity, so isChangeSound and isCustom are shared with other screens of
     * that activity; the first access needs the fragment attached.
     */
    private val viewModel: VMMusicActive by lazy {
        ViewModelProvider(requireActivity()).get(VMMusicActive::class.java)
    }

    private var dialogEqualizer: DlEqualizer? = null
    /**
     * Holds the most recent save-name dialog; a new one replaces it on each accepted Save click,
     * and its listeners close over this fragment.
     */
    var dialogSaveNameEqualizer: DlSaveNameEqualizer? = null

    /**
     * Lower and upper band limits read from the Equalizer in initEqualizer; both stay 0 until
     * then, and every bar maps progress p to band level p plus the lower limit.
     */
    private var upperEqualizerBandLevel: Short = 0
    private var lowerEqualizerBandLevel: Short = 0
    /**
     * While true, tapping icOff shows DialogOnEqualizer instead of toggling. It turns false when
     * the user accepts that dialog or when the remote flag Interstitial_on_equalizer is false, and
     * nothing sets it back.
     */
    var clickOnFirst = true
    override fun initData() {

    }

    /**
     * Draws the off state: every control is disabled and tinted with the off colour, and the bars
     * are seeded from the saved preset. The effects themselves are not created here; that waits
     * for the first checkIcOffClick.
     */
    override fun initView() {

        equalizerSave = EqualizerUtils.getEqualizerSave(requireContext())

        binding.categoryNameEqualizer.text = equalizerSave.name


        // Disabled bars ignore touches, so until the equalizer is switched on their listeners only
        // see programmatic progress changes.
        with(binding.seekbar1) {
            isEnabled = false
            progress = equalizerSave.value60Hz
            progressDrawable = this.resources.getDrawable(R.drawable.seekbar_drawable_progress_disable)
        }

        with(binding.seekbar2) {
            isEnabled = false
            progress = equalizerSave.value230Hz
            progressDrawable = this.resources.getDrawable(R.drawable.seekbar_drawable_progress_disable)
        }

        with(binding.seekbar3) {
            isEnabled = false
            progress = equalizerSave.value910Hz
            progressDrawable = this.resources.getDrawable(R.drawable.seekbar_drawable_progress_disable)
        }

        with(binding.seekbar4) {
            isEnabled = false
            progress = equalizerSave.value3kHz
            progressDrawable = this.resources.getDrawable(R.drawable.seekbar_drawable_progress_disable)
        }

        with(binding.seekbar5) {
            isEnabled = false
            progress = equalizerSave.value14kHz
            progressDrawable = this.resources.getDrawable(R.drawable.seekbar_drawable_progress_disable)
        }

        // Only seekbar1's bounds are measured, and they are reused for all five bars, so the bars
        // are expected to share one size.
        binding.seekbar1.progressDrawable.copyBounds().also {
            setBoundSeekbar(it)
        }

        // Both knobs also start disabled in the off colour, matching the bars.
        with(binding.viewVolumeVirtualization) {
            isEnable = false
            setColor(Color.parseColor("#80949392"))
            invalidate()
        }

        with(binding.viewVolumeBass) {
            isEnable = false
            setColor(Color.parseColor("#80949392"))
            invalidate()
        }

        binding.categoryNameEqualizer.setTextColor(Color.parseColor("#80949392"))
        binding.icCategory.setColorFilter(Color.parseColor("#80949392"), PorterDuff.Mode.SRC_IN)
        binding.icSave.setColorFilter(Color.parseColor("#80949392"), PorterDuff.Mode.SRC_IN)

        // Starts loading the interstitial used by the icOff unlock flow, but only when the
        // application holds none.
        if (VolumeApplication.getInstance()?.mInterstitialAdOnEqualizer == null) {
            VolumeApplication.getInstance()?.loadAdInterstitialOnEqualizer()
        }
    }

    /**
     * Logs the screen event every time the fragment is reported visible, not once per creation.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            LogUtil.debug("CheckLogEvent","Equalizer dang hien thi")
            LogEventApp.logEqualizerScreen(context)
        }
    }
    /**
     * Callback from CustomModel, registered when the category row opens ActEqualizer; the chosen
     * preset is applied through selectedItem.
     */
    override fun itemSelected(item: NewEqualizerModel) {
        selectedItem(item)
        LogUtil.debug("CheckSelected","Name: ${item.name}")
    }

    /**
     * Shows the picked preset's name and bar values. Band levels reach the audio only through the
     * bars' change listeners, so this works whether or not the equalizer is on; when it is off,
     * initEqualizer later applies whatever the bars hold.
     */
    private fun selectedItem(item:NewEqualizerModel) {
        val playing = service?.mediaPlayer?.isPlaying == true
        binding.categoryNameEqualizer.text = item.name
        (service?.mediaPlayer?.isPlaying == true).let {
            if (it != playing ) {
                if (playing ) {
                    service?.onPlayMusic(null)
                } else {
                    service?.onPauseMusic()
                }
            }
        }

        // Each assignment that changes a value fires onProgressChanged with fromUser false, which
        // writes that band. onStopTrackingTouch does not fire, so the custom entry is not
        // rewritten and isCustom is not set.
        binding.seekbar1.progress = item.value60Hz
        binding.seekbar2.progress = item.value230Hz
        binding.seekbar3.progress = item.value910Hz
        binding.seekbar4.progress = item.value3kHz
        binding.seekbar5.progress = item.value14kHz
    }

    /**
     * Wires every control. Each bar gets two listeners: a touch listener for vibration and
     * one-time analytics, and a change listener that writes the band and tracks the start and stop
     * of a drag.
     */
    override fun initListener() {

        // Each ACTION_MOVE calls VibrationUtil with 20, unless the KEY_VIBRATION preference is
        // false; the preference defaults to true.
        binding.seekbar1.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_MOVE) {
                if (PreferencesUtils.getBoolean("KEY_VIBRATION", true)) {
                    VibrationUtil.startVibration(requireContext(), 20)
                }
            } else if (motionEvent.action == MotionEvent.ACTION_UP) {
                // On the first release of this bar only, logs the 60 Hz slider event and sets
                // logSeek1 so the event is not sent again.
                if (!logSeek1) {
                    logSeek1 = true
                    LogUtil.debug("CheckLogEvent", "Seek1 out")
                    LogEventApp.logEqualizerSlider60Changed(context)
                }
            }
            // Returning false leaves the event unconsumed, so the SeekBar still performs its own
            // drag; returning true would freeze the bar.
            return@setOnTouchListener false
        }


        // Same vibration and one-time logging as the first bar, for the second bar and logSeek2.
        binding.seekbar2.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_MOVE) {
                if (PreferencesUtils.getBoolean("KEY_VIBRATION", true)) {
                    VibrationUtil.startVibration(requireContext(), 20)
                }
            } else if (motionEvent.action == MotionEvent.ACTION_UP) {
                if (!logSeek2) {
                    logSeek2 = true
                    LogUtil.debug("CheckLogEvent", "Seek2 out")
                    LogEventApp.logEqualizerSlider230Changed(context)

                }
            }
            return@setOnTouchListener false
        }
        // Same pattern for the third bar, with logSeek3.
        binding.seekbar3.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_MOVE) {
                if (PreferencesUtils.getBoolean("KEY_VIBRATION", true)) {
                    VibrationUtil.startVibration(requireContext(), 20)
                }
            } else if (motionEvent.action == MotionEvent.ACTION_UP) {
                if (!logSeek3) {
                    logSeek3 = true
                    LogUtil.debug("CheckLogEvent", "Seek3 out")
                    LogEventApp.logEqualizerSlider910Changed(context)
                }
            }
            return@setOnTouchListener false
        }
        // Same pattern for the fourth bar, with logSeek4.
        binding.seekbar4.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_MOVE) {
                if (PreferencesUtils.getBoolean("KEY_VIBRATION", true)) {
                    VibrationUtil.startVibration(requireContext(), 20)
                }
            } else if (motionEvent.action == MotionEvent.ACTION_UP) {
                if (!logSeek4) {
                    logSeek4 = true
                    LogUtil.debug("CheckLogEvent", "Seek4 out")
                    LogEventApp.logEqualizerSlider3kChanged(context)
                }
            }
            return@setOnTouchListener false
        }
        // Same pattern for the fifth bar, with logSeek5.
        binding.seekbar5.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_MOVE) {
                if (PreferencesUtils.getBoolean("KEY_VIBRATION", true)) {
                    VibrationUtil.startVibration(requireContext(), 20)
                }
            } else if (motionEvent.action == MotionEvent.ACTION_UP) {
                if (!logSeek5) {
                    logSeek5 = true
                    LogUtil.debug("CheckLogEvent", "Seek5 out")
                    LogEventApp.logEqualizerSlider14kChanged(context)
                }
            }
            return@setOnTouchListener false
        }


        // Opens the preset grid only when the effect is on and the click passes aVoidDoubleClick;
        // when the effect is off, the tap does nothing.
        binding.layoutCategory.setOnClickListener {
            if (!aVoidDoubleClick()) {

                if (isEnableEqualizer == true){

                    // Registered before launching, so that a pick made through CustomModel reaches
                    // itemSelected; the current label is sent under KEY_SELECTED.
                    CustomModel.getInstance().listener = this
                    val selectedName = binding.categoryNameEqualizer.text.toString()
                    val intent = Intent(context, ActEqualizer::class.java)
                    val bundle = Bundle()
                    bundle.putString("KEY_SELECTED", selectedName)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

            }
        }


        // Writes band 0 as progress plus the lower limit; for example, with limits of -1500 and
        // 1500 a progress of 1500 gives level 0. It runs for drags and programmatic changes alike,
        // and the safe call skips it while mEqualizer is null. UnsupportedOperationException is
        // itself a RuntimeException, so both catches show the same toast.
        binding.seekbar1.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                try {
                    service?.mEqualizer?.setBandLevel(0.toShort(), (progress + lowerEqualizerBandLevel).toShort())
                } catch (e: UnsupportedOperationException) {
                    toast(getString(R.string.unsupported_device))
                } catch (e: RuntimeException) {
                    toast(getString(R.string.unsupported_device))
                }
            }

            // isChangeSound stays true for the whole drag. Setting isCustom triggers the observer
            // below, which relabels the screen as custom.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                viewModel.isChangeSound.value = true
                viewModel.isCustom().value = true

            }

            // On release, the five bar values are stored as the unnamed custom entry before
            // isChangeSound is cleared.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                saveCustomEqualizerNoName()
                viewModel.isChangeSound.value = false
            }
        })

        // Same as the first bar, for band 1.
        binding.seekbar2.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                try {
                    service?.mEqualizer?.setBandLevel(1.toShort(), (progress + lowerEqualizerBandLevel).toShort())
                } catch (e: UnsupportedOperationException) {
                    toast(getString(R.string.unsupported_device))
                } catch (e: RuntimeException) {
                    toast(getString(R.string.unsupported_device))
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                viewModel.isChangeSound.value = true
                viewModel.isCustom().value = true

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                saveCustomEqualizerNoName()
                viewModel.isChangeSound.value = false
            }
        })
        // Same as the first bar, for band 2.
        binding.seekbar3.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                try {
                    service?.mEqualizer?.setBandLevel(2.toShort(), (progress + lowerEqualizerBandLevel).toShort())
                } catch (e: UnsupportedOperationException) {
                    toast(getString(R.string.unsupported_device))
                } catch (e: RuntimeException) {
                    toast(getString(R.string.unsupported_device))
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                viewModel.isChangeSound.value = true
                viewModel.isCustom().value = true

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                saveCustomEqualizerNoName()
                viewModel.isChangeSound.value = false
            }
        })
        // Same as the first bar, for band 3.
        binding.seekbar4.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                try {
                    service?.mEqualizer?.setBandLevel(3.toShort(), (progress + lowerEqualizerBandLevel).toShort())
                } catch (e: UnsupportedOperationException) {
                    toast(getString(R.string.unsupported_device))
                } catch (e: RuntimeException) {
                    toast(getString(R.string.unsupported_device))
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                viewModel.isChangeSound.value = true
                viewModel.isCustom().value = true

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                saveCustomEqualizerNoName()
                viewModel.isChangeSound.value = false
            }
        })
        // Same as the first bar, for band 4.
        binding.seekbar5.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                try {
                    service?.mEqualizer?.setBandLevel(4.toShort(), (progress + lowerEqualizerBandLevel).toShort())
                } catch (e: UnsupportedOperationException) {
                    toast(getString(R.string.unsupported_device))
                } catch (e: RuntimeException) {
                    toast(getString(R.string.unsupported_device))
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                viewModel.isChangeSound.value = true
                viewModel.isCustom().value = true

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                saveCustomEqualizerNoName()
                viewModel.isChangeSound.value = false
            }
        })

        // The callback's flag is true while the knob is held and false on release, and it is
        // mirrored into isChangeSound. Unlike the bars' one-time events, every release logs the
        // bass event.
        binding.viewVolumeBass.setOnTouch {
            viewModel.isChangeSound.value = it

            if (!it) {
                LogUtil.debug("CheckLogEvent", "Bass ACTION_UP")
                LogEventApp.logEqualizerSliderBassChanged(context)
            }
        }


        // Same touch mirroring for the virtualization knob, which also logs on every release.
        binding.viewVolumeVirtualization.setOnTouch {
            viewModel.isChangeSound.value = it

            if (!it) {
                LogUtil.debug("CheckLogEvent", "Virtual ACTION_UP")
                LogEventApp.logEqualizerSliderVirtualChanged(context)

            }
        }

        // The observer ignores the value, so every set of isCustom, true or false, relabels the
        // screen and stores the custom name under KEY_EQUALIZER_NAME. It is bound to the
        // activity's lifecycle rather than the fragment's view, and LiveData also delivers any
        // value already set when the observer becomes active.
        viewModel.isCustom().observe(requireActivity()) {

            binding.categoryNameEqualizer.text = getString(R.string.custom)
            PreferencesUtils.putString("KEY_EQUALIZER_NAME", getString(R.string.custom))

        }

        // Save works only when the effect is on and the label reads exactly the custom string, so
        // a label set from a grid pick is refused. In that case a can_not_save toast appears.
        binding.layoutSave.setOnClickListener {
            if (!aVoidDoubleClick()){
                if (isEnableEqualizer == true){
                    if (binding.categoryNameEqualizer.text == getString(R.string.custom) ) {
                        LogEventApp.logEqualizerBtnSaveClicked(context)
                        KeyboardUtils.showSoftKeyboard(requireActivity())
                        // A new dialog is built on every click, and the keyboard is shown just
                        // before it opens.
                        dialogSaveNameEqualizer = DlSaveNameEqualizer(
                            requireContext(), R.style.StyleDialog
                        )
                        dialogSaveNameEqualizer?.show()
                        dialogSaveNameEqualizer?.mActivity = activity
                        // Cancel only logs; the custom entry and the label stay as they were.
                        dialogSaveNameEqualizer?.listenerNo = {

                            LogEventApp.logEqualizerBtnCancelSavePresetClicked(context)

                        }
                        // A unique name is appended with the current bar values, and then the
                        // first entry named custom is removed; for example, [custom] becomes
                        // [custom, Rock] and then [Rock]. A name already returned by
                        // EqualizerUtils.getListEqualizer only shows exists_already and leaves the
                        // dialog open.
                        dialogSaveNameEqualizer?.listenerYes = {name->
                            LogEventApp.logEqualizerBtnSaveSavePresetClicked(context)
                            if (!checkDuplicateName(name)) {
                                binding.categoryNameEqualizer.text= name
                                val list = Hawk.get("KEY_EQUALIZER_CUSTOM", ArrayList<CustomEqualizerModel>())
                                list.add(
                                    CustomEqualizerModel(
                                        name, mutableListOf(
                                            binding.seekbar1.progress,
                                            binding.seekbar2.progress,
                                            binding.seekbar3.progress,
                                            binding.seekbar4.progress,
                                            binding.seekbar5.progress,
                                        )
                                    )
                                )
                                // The loop breaks right after remove, so the iterator is never
                                // advanced over the changed list and no
                                // ConcurrentModificationException is thrown.
                                for (it in list) {
                                    if (it.name == getString(R.string.custom)) {
                                        list.remove(it)
                                        break
                                    }
                                }
                                Hawk.put("KEY_EQUALIZER_CUSTOM", list)

                                toast(getString(R.string.saved))
                                dialogSaveNameEqualizer?.dismiss()

                                val playing = service?.mediaPlayer?.isPlaying == true
                                (service?.mediaPlayer?.isPlaying == true).let {
                                    if (it != playing ) {
                                        if (playing ) {
                                            service?.onPlayMusic(null)
                                        } else {
                                            service?.onPauseMusic()
                                        }
                                    }
                                }
                            } else {
                                toast(getString(R.string.exists_already))
                            }

                        }

                        // Runs on every dismissal, after save or cancel alike, hiding the keyboard
                        // and calling hideNavigation.
                        dialogSaveNameEqualizer?.setOnDismissListener {
                            KeyboardUtils.hideSoftKeyboardToggleSoft(requireActivity())
                            EqualizerUtils.hideNavigation(requireActivity())
                        }

                    } else {
                        toast(getString(R.string.can_not_save))
                    }
                }

            }

        }

        // A false remote flag drops the unlock dialog for the rest of this fragment's life.
        binding.icOff.setOnClickListener {
            if (!RemoteConfig.getInstance().getBoolean("Interstitial_on_equalizer")){
                clickOnFirst = false
            }

            // Yes clears clickOnFirst before the ad check, so later taps toggle directly even if
            // onNextAction never runs; onNextAction toggles the effect and opens the done screen.
            // No only logs and leaves the effect unchanged.
            if (clickOnFirst) {
                DialogOnEqualizer(
                    requireContext(), R.style.StyleDialog
                ).apply {
                    listenerYes = {
                        clickOnFirst = false
                        LogEventApp.logEqualizerBtnYesAlertClicked(this@FrmEqualizer.context)
                        activity?.let {activity->
                            VolumeApplication.getInstance()?.checkShowFullOnEqualizer(activity, object : ShowFullCallback {
                                override fun onNextAction() {
                                    checkIcOffClick()
                                    VolumeApplication.getInstance()?.goToDoneActivity(
                                        activity,
                                        "Unlocked this feature!",
                                        "",
                                        "TYPE_BOOSTER"
                                    )
                                }
                            })
                        }
                    }
                    listenerNo = {
                        LogEventApp.logEqualizerBtnNoAlertClicked(this@FrmEqualizer.context)
                    }
                }.show()
            } else {
                checkIcOffClick()
            }
        }

        // Enables the bass boost on each change and scales the view's value, with 240 as full,
        // onto the 0 to 1000 strength range; for example, 120 gives 500. Failures are only
        // printed.
        binding.viewVolumeBass.setOnPercent {
            try {
                service?.bassBoost?.setEnabled(true)
                service?.bassBoost?.setStrength(((it / 240f) * 1000).toInt().toShort())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Maps the value, with 240 as full, onto presets 0 to 6 and truncates the result; for
        // example, 100 gives 2.5 and so preset 2.
        binding.viewVolumeVirtualization.setOnPercent {
            try {
                service?.virtualization?.setEnabled(true)
                service?.virtualization?.setPreset(((it / 240f) * 6).toInt().toShort())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Puts back the name that EqualizerUtils reports as saved; the dialog argument is not read.
     */
    private fun restoreCategoryName(dialog: DialogInterface) {
        binding.categoryNameEqualizer.text = EqualizerUtils.getNameEqualizerSave(requireContext())
    }

    /**
     * Toggles the three effects and restyles the screen to match. It is public so that the
     * interstitial callback can call it, and the whole toggle is skipped when aVoidDoubleClick
     * rejects the call.
     */
    fun checkIcOffClick() {
        val playing = service?.mediaPlayer?.isPlaying == true
        if (!aVoidDoubleClick()) {
            (service?.mediaPlayer?.isPlaying == true).let {
                if (it != playing ) {
                    if (playing ) {
                        service?.onPlayMusic(null)
                    } else {
                        service?.onPauseMusic()
                    }
                }
            }

            isEnableEqualizer = !isEnableEqualizer
            if (isEnableEqualizer) {
                LogUtil.debug("CheckLogEvent", "On")
                LogEventApp.logEqualizerBtnOnClicked(context)

                // The equalizer comes first, so bar maxima and band levels are set; the two init
                // calls after it set the knobs from the effects' current strength and preset.
                initEqualizer()

                initBassBoost()

                initVirtualization()


            } else {

                LogUtil.debug("CheckLogEvent", "Off")
                LogEventApp.logEqualizerBtnOffClicked(context)


                // Disabled, released, then nulled, so the init functions build fresh instances on
                // the next switch-on.
                service?.mEqualizer?.enabled = false
                service?.bassBoost?.enabled = false
                service?.virtualization?.enabled = false

                service?.mEqualizer?.release()
                service?.bassBoost?.release()
                service?.virtualization?.release()

                service?.mEqualizer = null
                service?.bassBoost = null
                service?.virtualization = null

            }

            // From here on every widget follows isEnableEqualizer; when off, this matches the
            // disabled look set in initView.
            binding.state.setImageResource(if (isEnableEqualizer) R.drawable.ic_state_on_equalizer else R.drawable.ic_state_off_equalizer)

            binding.seekbar1.isEnabled = isEnableEqualizer
            binding.seekbar2.isEnabled = isEnableEqualizer
            binding.seekbar3.isEnabled = isEnableEqualizer
            binding.seekbar4.isEnabled = isEnableEqualizer
            binding.seekbar5.isEnabled = isEnableEqualizer
            // A drawable freshly loaded from resources does not carry the recentred bounds, so
            // setBoundSeekbar runs again below after the swap.
            binding.seekbar1.progressDrawable =
                resources.getDrawable(if (isEnableEqualizer) R.drawable.seekbar_drawable_progress_enable else R.drawable.seekbar_drawable_progress_disable)
            binding.seekbar2.progressDrawable =
                resources.getDrawable(if (isEnableEqualizer) R.drawable.seekbar_drawable_progress_enable else R.drawable.seekbar_drawable_progress_disable)
            binding.seekbar3.progressDrawable =
                resources.getDrawable(if (isEnableEqualizer) R.drawable.seekbar_drawable_progress_enable else R.drawable.seekbar_drawable_progress_disable)
            binding.seekbar4.progressDrawable =
                resources.getDrawable(if (isEnableEqualizer) R.drawable.seekbar_drawable_progress_enable else R.drawable.seekbar_drawable_progress_disable)
            // The condition is inverted here, but the result is the same as for the four bars
            // above.
            binding.seekbar5.progressDrawable =
                resources.getDrawable(if (!isEnableEqualizer) R.drawable.seekbar_drawable_progress_disable else R.drawable.seekbar_drawable_progress_enable)


            binding.seekbar1.progressDrawable.copyBounds().also {
                setBoundSeekbar(it)
            }




            // The knobs are enabled and take the on colour only while the effect is on.
            with(binding.viewVolumeBass) {
                isEnable = isEnableEqualizer
                setColor(Color.parseColor(if (isEnableEqualizer) "#00d6fc" else "#80949392"))
                invalidate()
            }



            with(binding.viewVolumeVirtualization) {
                isEnable = isEnableEqualizer
                setColor(Color.parseColor(if (!isEnableEqualizer) "#80949392" else "#00d6fc"))
                invalidate()
            }




            binding.categoryNameEqualizer.setTextColor(Color.parseColor(if (isEnableEqualizer) "#FFFFFF" else "#80949392"))
            binding.icCategory.setColorFilter(
                Color.parseColor(if (isEnableEqualizer) "#FFFFFF" else "#80949392"),
                PorterDuff.Mode.SRC_IN
            )
            binding.icSave.setColorFilter(Color.parseColor(if (isEnableEqualizer) "#FFFFFF" else "#80949392"), PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Priority Integer.MAX_VALUE on session 0 attaches to the global output mix. A new equalizer
     * is flattened to 0 on bands 0..4 before the bars' values are applied. Any RuntimeException
     * silently stops the rest of this setup.
     */
    private fun initEqualizer() {
        try {

            // A new instance is built only when none exists, which is always the case after a
            // switch-off, because switching off nulls it.
            if (service?.mEqualizer == null) {
                service?.mEqualizer = Equalizer(Integer.MAX_VALUE, 0)
                service?.mEqualizer?.enabled = true
                for (i in 0 until 5) {
                    service?.mEqualizer!!.setBandLevel(i.toShort(), 0)
                }
            }
            // A null range falls back to 0 and 0, which leaves every bar with max 0. For example,
            // a range of -1200 to 1200 gives max 2400, and a progress of 600 then means level
            // -600.
            lowerEqualizerBandLevel = service?.mEqualizer?.bandLevelRange?.get(0) ?: 0
            upperEqualizerBandLevel = service?.mEqualizer?.bandLevelRange?.get(1) ?: 0
            // SeekBar clamps any progress above the new max, which lowers the level applied next
            // and fires the change listener.
            binding.seekbar1.max = (upperEqualizerBandLevel - lowerEqualizerBandLevel)
            binding.seekbar2.max = (upperEqualizerBandLevel - lowerEqualizerBandLevel)
            binding.seekbar3.max = (upperEqualizerBandLevel - lowerEqualizerBandLevel)
            binding.seekbar4.max = (upperEqualizerBandLevel - lowerEqualizerBandLevel)
            binding.seekbar5.max = (upperEqualizerBandLevel - lowerEqualizerBandLevel)

            // cái này là lấy các giá trị cũ dô rồi
            service?.mEqualizer?.setBandLevel(0.toShort(), (binding.seekbar1.progress + lowerEqualizerBandLevel).toShort())
            // Levels come from what the bars show: the saved preset on the first switch-on, then
            // any drag, grid pick or saved preset since.
            service?.mEqualizer?.setBandLevel(1.toShort(), (binding.seekbar2.progress + lowerEqualizerBandLevel).toShort())
            service?.mEqualizer?.setBandLevel(2.toShort(), (binding.seekbar3.progress + lowerEqualizerBandLevel).toShort())
            service?.mEqualizer?.setBandLevel(3.toShort(), (binding.seekbar4.progress + lowerEqualizerBandLevel).toShort())
            service?.mEqualizer?.setBandLevel(4.toShort(), (binding.seekbar5.progress + lowerEqualizerBandLevel).toShort())



        } catch (exception: RuntimeException) {
        }
    }

    /**
     * Builds the bass boost if it is missing, then turns its strength into a knob angle. Strengths
     * 500 to 1000 map to 0 to 120, and 0 to 499 map to 240 up to just under 360, so 250 gives 300.
     * Errors end the setup quietly.
     */
    private fun initBassBoost() {
        try {
            if (service?.bassBoost == null) {
                service?.bassBoost = BassBoost(Integer.MAX_VALUE, 0)
                service?.bassBoost?.setEnabled(true)
            }
            service?.bassBoost?.roundedStrength?.let {
                if (it >= 500) {
                    binding.viewVolumeBass.setRotate((it / 1000f) * 240 - 120)
                } else {
                    binding.viewVolumeBass.setRotate((it / 1000f) * 240 + 240)
                }
            }
            binding.viewVolumeBass.invalidate()

        } catch (exception: RuntimeException) {

        }
    }

    /**
     * Same mapping for the reverb preset, with 3 as the midpoint: 3 gives 0, 6 gives 120, 0 gives
     * 240 and 2 gives 320.
     */
    private fun initVirtualization() {
        try {
            if (service?.virtualization == null) {
                service?.virtualization = PresetReverb(Integer.MAX_VALUE, 0)
                service?.virtualization?.setEnabled(true)
            }
            service?.virtualization?.preset?.let {
                if (it >= 3) {
                    binding.viewVolumeVirtualization.setRotate((it / 6f) * 240 - 120)
                } else {
                    binding.viewVolumeVirtualization.setRotate((it / 6f) * 240 + 240)
                }

            }
            binding.viewVolumeVirtualization.invalidate()
        } catch (exception: RuntimeException) {

        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWaveSoundBinding {
        return FragmentWaveSoundBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Exact, case-sensitive match against EqualizerUtils.getListEqualizer. It returns true on the
     * first hit, and an empty list gives false.
     */
    fun checkDuplicateName(name: String): Boolean {
        EqualizerUtils.getListEqualizer(requireContext()).forEach {
            if (it.name == name) return true
        }
        return false
    }


    /**
     * Hands effect cleanup to the service's releaseEqualizer when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        service?.releaseEqualizer()
    }




    /**
     * Upserts the entry named with the custom string: an existing entry has its listValues
     * replaced in place, otherwise a new one is appended, and the list is written back either way.
     */
    private fun saveCustomEqualizerNoName() {// lưu cái custom vào hawk
        val customModel = CustomEqualizerModel(
            getString(R.string.custom), mutableListOf(
                binding.seekbar1.progress,
                binding.seekbar2.progress,
                binding.seekbar3.progress,
                binding.seekbar4.progress,
                binding.seekbar5.progress
            )
        )


        val listEqualizer = Hawk.get("KEY_EQUALIZER_CUSTOM", ArrayList<CustomEqualizerModel>())
        listEqualizer.forEach {
            if (it.name == customModel.name) {
                it.listValues.clear()
                it.listValues.addAll(customModel.listValues)
                Hawk.put("KEY_EQUALIZER_CUSTOM", listEqualizer)
                // This return sits inside an inline forEach, so it leaves
                // saveCustomEqualizerNoName and skips the append below.
                return
            }
        }
        listEqualizer.add(customModel)
        Hawk.put("KEY_EQUALIZER_CUSTOM", listEqualizer)
    }

    // Centres each seekbar's progress track vertically with the thumb's height
    private fun setBoundSeekbar(it: Rect) {
        // topNew is half the source height minus half the thumb, counted from 0 rather than from
        // it.top; for example, a source 40 px tall and a 20 px thumb give top 10 and bottom 30.
        val heightThumb = resources.getDimensionPixelOffset(R.dimen._15sdp)
        val topNew = (((it.bottom - it.top) / 2.0) - heightThumb / 2.0).roundToInt()
        binding.seekbar1.progressDrawable.setBounds(it.left, topNew, it.right, topNew + heightThumb)
        binding.seekbar2.progressDrawable.setBounds(it.left, topNew, it.right, topNew + heightThumb)
        binding.seekbar3.progressDrawable.setBounds(it.left, topNew, it.right, topNew + heightThumb)
        binding.seekbar4.progressDrawable.setBounds(it.left, topNew, it.right, topNew + heightThumb)
        binding.seekbar5.progressDrawable.setBounds(it.left, topNew, it.right, topNew + heightThumb)
    }

}
