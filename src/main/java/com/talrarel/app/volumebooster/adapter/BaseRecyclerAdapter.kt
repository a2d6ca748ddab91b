package com.talrarel.app.volumebooster.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the caller's list itself, so items the caller adds later are shown on the next layout.
 */
abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder>(
    context: Context,
    var list: MutableList<T>
) : RecyclerView.Adapter<VH>() {
    protected val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int = list.size
}
