/*
 * Renders each preset as a grid cell showing its name and a Glide-loaded icon. The cell whose name
 * equals selected gets cyan text and a padded, bordered background. A tap reports the holder's
 * position to onClickListener, then moves selected to that preset and rebinds every row, so the
 * old highlight clears. Matching is by name, so presets sharing a name highlight together.
 */
package com.talrarel.app.volumebooster.component.activity.equalizer

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talrarel.app.volumebooster.R
import com.talrarel.app.volumebooster.adapter.BaseRecyclerAdapter
import com.talrarel.app.volumebooster.databinding.LayoutCustomItemEqualizerBinding

class NewEqualizerAdapter(
    var context: Context,
    list: MutableList<NewEqualizerModel>
) : BaseRecyclerAdapter<NewEqualizerModel, NewEqualizerAdapter.ViewHolder>(context, list) {
    var onClickDeleteListener: ((Int) -> Unit)? = null
    var onClickEditListener: ((Int) -> Unit)? = null
    var onClickListener: ((Int) -> Unit)? = null
    /**
     * Holds a preset name, not a position; the activity seeds it from the intent.
     */
    var selected: String = ""

    inner class ViewHolder(var binding: LayoutCustomItemEqualizerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: NewEqualizerModel) {
            binding.name.text = data.name

            var color = "#FFFFFF"
            if (selected == data.name) {
                color = "#00d6fc"
            }

            binding.name.setTextColor(Color.parseColor(color))

            Glide.with(context)
                .load(data.image)
                .into(binding.icLogo)

            if (data.name == selected) {
                binding.layoutIsSelected.setBackgroundResource(R.drawable.bg_custom_is_selected_item_equalizer)
                // setPadding takes pixels, so the border width changes with screen density.
                binding.layoutIsSelected.setPadding(5, 5, 5, 5)
            } else {
                // Holders are recycled, so both background and padding must be reset or a reused
                // cell would keep the old highlight.
                binding.layoutIsSelected.background = null
                binding.layoutIsSelected.setPadding(0, 0, 0, 0)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: LayoutCustomItemEqualizerBinding =
            LayoutCustomItemEqualizerBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])

        holder.binding.itemSelectedEqualizer.setOnClickListener {
            // The caller is notified before selected changes; notifyDataSetChanged then rebinds
            // all rows so the highlight moves.
            onClickListener?.invoke(holder.adapterPosition)
            selected = list[position].name
            notifyDataSetChanged()
        }
    }
}
