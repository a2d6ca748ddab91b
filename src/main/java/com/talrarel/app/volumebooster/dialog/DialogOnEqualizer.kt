/*
 * Shows a yes/no prompt with a GIF on a transparent window and reports the choice through two
 * optional callbacks. onCreate has to build the view before it wires the buttons, because binding
 * is lateinit and is only set in initView.
 */
package com.talrarel.app.volumebooster.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.talrarel.app.volumebooster.R
import com.talrarel.app.volumebooster.databinding.DialogOnEqualizerBinding

class DialogOnEqualizer(context: Context, style: Int) : DlCustom(context, style) {
    private lateinit var binding: DialogOnEqualizerBinding
    /**
     * Either callback may stay null, and its button then only dismisses the dialog.
     */
    var listenerNo: (() -> Unit)? = null
    var listenerYes: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        initData()
        initView()
        initListener()
    }

    private fun initView() {
        binding = DialogOnEqualizerBinding.inflate(LayoutInflater.from(context))
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        setContentView(binding.root)
        binding.gifView.loadGIFResource(context, R.drawable.on_boarding_2)
    }

    private fun initListener() {
        binding.btnNo.setOnClickListener{
            // Dismissing first means the callback runs with this dialog already closing.
            dismiss()
            listenerNo?.invoke()
        }
        binding.btnYes.setOnClickListener{
            dismiss()
            listenerYes?.invoke()
        }
    }

    private fun initData() {

    }
}
