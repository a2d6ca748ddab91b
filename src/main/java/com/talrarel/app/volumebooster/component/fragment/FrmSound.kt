/*
 * Boost tab holding one level in 0..200 percent, shared by the dial, seek bar, plus and minus
 * buttons and preset row. Every input goes through changeLevel, which clamps and shows the value
 * via showLevel and then sends the clamped level to the service. initView only shows the service's
 * level, or the current music volume when there is no service, without sending it. Touch start and
 * end on the dial and the seek bar are published in isChangeSound.
 */
package com.talrarel.app.volumebooster.component.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrarel.app.volumebooster.component.service.LoudnessService
import com.talrarel.app.volumebooster.databinding.FragmentSoundBinding
import com.talrarel.app.volumebooster.databinding.ItemVolumeBinding
import com.talrarel.app.volumebooster.viewmodel.VMMusicActive
import org.koin.android.ext.android.inject
import kotlin.math.roundToInt

/**
 * Boost tab: the dial, the seek bar, + and - and the presets all set one level (0..200 %) that
 * the service applies.
 */
class FrmSound(var service: LoudnessService?) : BaseFragment<FragmentSoundBinding>() {

    private val viewModel: VMMusicActive by inject()
    private val presets = listOf(0, 40, 80, 100, 150, 200)
    private val presetAdapter = PresetAdapter()
    /**
     * Always the clamped value last shown; plus and minus step from it.
     */
    private var level = 0

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSoundBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.seekBar.max = MAX_LEVEL
        binding.rclSetVolume.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rclSetVolume.adapter = presetAdapter
        // For example, with no service and the stream at 7 of 15, the tab opens at 47%.
        showLevel(service?.boostLevel ?: LoudnessService.currentVolumePercent(requireContext()))
    }

    override fun initData() {
    }

    override fun initListener() {
        // The dial's 0..240 runs over 0..200 %.
        binding.viewVolume.setOnPercent { changeLevel((it * MAX_LEVEL / 240f).roundToInt()) }
        binding.viewVolume.setOnTouch { viewModel.isChangeSound.value = it }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags are handled; progress set by showLevel reports fromUser false,
                // so it does not loop back into changeLevel.
                if (fromUser) changeLevel(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                viewModel.isChangeSound.value = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                viewModel.isChangeSound.value = false
            }
        })
        // Steps stop at the ends because showLevel clamps; for example, 195 + 10 becomes 200.
        binding.icVolumeAdd.setOnClickListener { changeLevel(level + STEP) }
        binding.icVolumeReduction.setOnClickListener { changeLevel(level - STEP) }
    }

    private fun changeLevel(value: Int) {
        showLevel(value)
        // Sends level, not value, so the service always gets the clamped number.
        service?.onChangeBoost(level)
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun showLevel(value: Int) {
        level = value.coerceIn(0, MAX_LEVEL)
        binding.tvPercent.text = "$level%"
        // Set only when it differs, so the bar is not reset to the value it already shows.
        if (binding.seekBar.progress != level) binding.seekBar.progress = level
        // Dial angle is (value - 120) wrapped, value = level * 240 / 200.
        binding.viewVolume.setRotate((level * 240f / MAX_LEVEL - 120f + 360f) % 360f)
        // The amplitude follows the level from 0 to 1; the second wave is 60 % of it, for example
        // 0.5 and 0.3 at 100 %.
        binding.wave1.setAmplitude(level / MAX_LEVEL.toFloat())
        binding.wave2.setAmplitude(level / MAX_LEVEL.toFloat() * 0.6f)
        // Rebinds the preset row so the highlight follows the level; only an exact match is
        // highlighted, so 155 lights none.
        presetAdapter.notifyDataSetChanged()
    }

    private inner class PresetAdapter : RecyclerView.Adapter<PresetAdapter.Holder>() {
        inner class Holder(val binding: ItemVolumeBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemVolumeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val value = presets[position]
            holder.binding.txtName.text = "$value%"
            holder.binding.layout.isSelected = value == level
            holder.binding.txtName.setTextColor(
                Color.parseColor(if (value == level) "#00d6fc" else "#FFFFFF")
            )
            holder.binding.layout.setOnClickListener { changeLevel(value) }
        }

        override fun getItemCount() = presets.size
    }

    companion object {
        private const val MAX_LEVEL = 200
        private const val STEP = 10
    }
}
