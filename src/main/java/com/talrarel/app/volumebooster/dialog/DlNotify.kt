/*
 * Shows a cancelable two-button notice dialog whose layout is inflated in onCreate; each button
 * first dismisses the dialog and then runs its optional callback, while setTextContent needs the
 * binding that onCreate creates.
 */
package com.talrarel.app.volumebooster.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.talrarel.app.volumebooster.databinding.DialogNotifyBinding

class DlNotify(
    context: Context,
    style: Int,
) : DlCustom(context, style) {
    /**
     * Either callback may stay null, in which case its button only dismisses.
     */
    var listenerYes: (() -> Unit)? = null
    var listenerNo: (() -> Unit)? = null
    private lateinit var binding: DialogNotifyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        initData()
        initView()
        initListener()
    }

    private fun initData() {}

    /**
     * Only valid after onCreate, since the lateinit binding throws before then.
     */
    fun setTextContent(content: String) {
        binding.txtContent.text = content
    }

    private fun initView() {
        binding = DialogNotifyBinding.inflate(LayoutInflater.from(context))
        // Clears the window background so only the inflated layout is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(binding.root)
    }

    private fun initListener() {
        binding.btnNo.setOnClickListener {
            dismiss()
            listenerNo?.invoke()
        }
        binding.btnYes.setOnClickListener {
            dismiss()
            listenerYes?.invoke()
        }
    }
}
