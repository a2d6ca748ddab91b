/*
 * Feeds a RecyclerView a mixed list of song entries and ad entries. getItemViewType picks the row
 * kind from whether an entry carries an ad view, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder hands the entry to its holder. Song rows read the service's player state to
 * run or pause the wave animation, and taps report the row position through onClickItem.
 */
package com.talrarel.app.volumebooster.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talrarel.app.volumebooster.R
import com.talrarel.app.volumebooster.component.service.LoudnessService
import com.talrarel.app.volumebooster.databinding.ItemAdsBinding
import com.talrarel.app.volumebooster.databinding.ItemSongBinding
import com.talrarel.app.volumebooster.model.SongModel

/**
 * The service may be null, and song rows then treat playback as stopped.
 */
class SongAdapter(var context: Context, var list: List<SongModel>, var service: LoudnessService?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class ViewHolder(var binding: ItemSongBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: SongModel) {
            // Held as Any? so Glide gets the resource id when set and the placeholder drawable
            // when resId is null.
            val resId: Any? = data.resId
            Glide.with(context).load(resId ?: R.drawable.ic_image_song).into(binding.imgSong)
            binding.name.text = data.songName
            binding.author.text = data.singer
            if (data.isSelected) {
                binding.name.setTextColor(Color.parseColor("#00d6fc"))
                binding.animationView.setAnimation(R.raw.wave_music)
                // A null service or player counts as not playing, so the selected row keeps its
                // highlight colour but hides the paused animation.
                when (service?.mediaPlayer?.isPlaying ?: false) {
                    true -> {
                        binding.animationView.playAnimation()
                        binding.animationView.visibility = View.VISIBLE
                    }
                    false -> {
                        binding.animationView.pauseAnimation()
                        binding.animationView.visibility = View.INVISIBLE
                    }
                }
            } else {
                // Holders are recycled, so an unselected row must reset the colour and hide an
                // animation left over from a selected row.
                binding.name.setTextColor(Color.parseColor("#FFFFFF"))
                binding.animationView.visibility = View.INVISIBLE
            }
        }
    }
    /**
     * Receives the adapter position of a tapped song row; taps do nothing while it is null.
     */
    var onClickItem: ((Int) -> Unit)? = null
    inner class ViewHolderAds(var bindingAds: ItemAdsBinding) : RecyclerView.ViewHolder(bindingAds.root) {
        fun bindData(data: SongModel) {
            data.ads?.let {
                // A View can have only one parent and addView throws otherwise, so the ad view is
                // detached from any earlier row first.
                if (it.parent != null) {
                    (it.parent as ViewGroup).removeView(it)
                }
                // Clearing first keeps a recycled holder from showing an earlier ad beside the new
                // one.
                bindingAds.adsView.removeAllViews()
                bindingAds.adsView.addView(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType: 1 builds a song row and any other value builds an
        // ad row.
        return if (viewType == 1) {
            val binding = ItemSongBinding.inflate(LayoutInflater.from(context), parent, false)
            ViewHolder(binding)
        } else {
            val binding = ItemAdsBinding.inflate(LayoutInflater.from(context), parent, false)
            ViewHolderAds(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = list[position]
        data.let {
            if (holder is ViewHolder) {
                holder.bindData(list[position])
                holder.itemView.setOnClickListener {
                    // The position is read when the tap happens, not when the row is bound, so it
                    // follows moves and inserts; it can be -1 while the row is being removed.
                    onClickItem?.invoke(holder.adapterPosition)
                }
            } else if (holder is ViewHolderAds) {
                holder.bindData(it)
            }
        }
    }

    override fun getItemCount(): Int = list.size

    // 1 = song item, 0 = ad item
    override fun getItemViewType(position: Int): Int {
        // An entry with an ad view is an ad row even if its song fields are also set.
        return if (list[position].ads == null) 1 else 0
    }
}
