package com.talrarel.app.volumebooster.component.activity.language

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrarel.app.volumebooster.databinding.ItemLanguage2Binding

/**
 * Lists the languages; the row whose code equals selected has its radio button checked.
 */
class Language2Adapter(
    private val list: List<LanguageItem>,
    private val context: Context,
    selected: String
) : RecyclerView.Adapter<Language2Adapter.ViewHolder>() {
    var selected: String = selected
        private set

    class ViewHolder(val binding: ItemLanguage2Binding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemLanguage2Binding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.ivFlag.setImageResource(item.flag)
        holder.binding.tvTitle.text = item.title
        holder.binding.rdSelect.isChecked = item.value == selected
        // The radio button takes its own taps, so both it and the row select the language.
        val select = View.OnClickListener {
            selected = item.value
            notifyDataSetChanged()
        }
        holder.binding.root.setOnClickListener(select)
        holder.binding.rdSelect.setOnClickListener(select)
    }

    override fun getItemCount(): Int = list.size
}
