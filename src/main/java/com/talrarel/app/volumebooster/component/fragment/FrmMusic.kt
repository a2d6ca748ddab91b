/*
 * Music tab that lists songs from VMMusicActive and passes taps, next and back requests to the
 * LoudnessService it was constructed with. The view model drives the screen: the loading flag runs
 * the animation, each new song list replaces the adapter's list and swaps the list for the empty
 * message, and play-state changes rebind the rows. With a null service, a tap still selects the
 * song but nothing plays.
 */
package com.talrarel.app.volumebooster.component.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrarel.app.volumebooster.adapter.SongAdapter
import com.talrarel.app.volumebooster.component.service.LoudnessService
import com.talrarel.app.volumebooster.databinding.FragmentMusicBinding
import com.talrarel.app.volumebooster.model.SongModel
import com.talrarel.app.volumebooster.viewmodel.VMMusicActive
import org.koin.android.ext.android.inject

/**
 * Music tab: the device's songs; a tap plays one through the service, which marks it.
 */
class FrmMusic(var service: LoudnessService?) : BaseFragment<FragmentMusicBinding>() {

    private val viewModel: VMMusicActive by inject()
    private var adapter: SongAdapter? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMusicBinding.inflate(inflater, container, false)

    override fun initView() {
        // Starts with whatever songs are already loaded, or an empty list; the songs observer
        // replaces it when data arrives.
        adapter = SongAdapter(requireContext(), viewModel.songs.value ?: mutableListOf(), service)
        binding.rclSong.layoutManager = LinearLayoutManager(requireContext())
        binding.rclSong.adapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.viewLoading.visibility = if (it) View.VISIBLE else View.GONE
            if (it) binding.viewLoading.playAnimation() else binding.viewLoading.cancelAnimation()
        }
        viewModel.songs.observe(viewLifecycleOwner) {
            adapter?.list = it
            adapter?.notifyDataSetChanged()
            binding.txtNoSong.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            binding.rclSong.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.isMusicActive.observe(viewLifecycleOwner) { adapter?.notifyDataSetChanged() }
        viewModel.actionNext.observe(viewLifecycleOwner) {
            if (it) {
                // Resetting the flag before acting consumes the request, so a true value delivered
                // again to a new observer does not skip a second time.
                viewModel.actionNext.value = false
                service?.onSkip(1)
            }
        }
        viewModel.actionBack.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.actionBack.value = false
                // The same consume-then-act pattern, with step -1 moving to the previous song.
                service?.onSkip(-1)
            }
        }
    }

    override fun initListener() {
        // The song is looked up at tap time from the adapter's current list, so a position past
        // its end after a list swap is ignored.
        adapter?.onClickItem = { position ->
            val song: SongModel? = adapter?.list?.getOrNull(position)
            if (song != null && !aVoidDoubleClick()) {
                viewModel.selectSong(song)
                service?.onPlayMusic(song.path)
            }
        }
    }
}
