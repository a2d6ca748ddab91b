/*
 * Binds drawer entries from the shared list into rows and forwards a tapped row's position to the
 * one listener set through setOnClickItem; the listener, not the adapter, decides what that
 * position means.
 */
package com.talrarel.app.volumebooster.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrarel.app.volumebooster.databinding.ItemSettingsBinding
import com.talrarel.app.volumebooster.model.SettingModel

/**
 * Drawer entries: icon and name; a tap hands the row's position to the click listener.
 */
class SettingsAdapter(context: Context, list: MutableList<SettingModel>) :
    BaseRecyclerAdapter<SettingModel, SettingsAdapter.ViewHolder>(context, list) {
    /**
     * Null until setOnClickItem is called, so taps before that do nothing.
     */
    private var clickListener: ((Int) -> Unit)? = null

    class ViewHolder(val binding: ItemSettingsBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnClickItem(listener: (Int) -> Unit) {
        clickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSettingsBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.icIcon.setImageResource(item.icon)
        holder.binding.name.text = item.name
        holder.itemView.setOnClickListener {
            // The position is read at tap time, not captured at bind, so it stays right after rows
            // move; NO_POSITION, seen while a change is pending, is dropped.
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) clickListener?.invoke(pos)
        }
    }
}
