/*
 * Shows a delete layout supplied by the caller on a transparent window and forwards Yes and No
 * taps to optional callbacks. Unlike the other dialogs, the buttons here do not dismiss it, so
 * each callback must close the dialog itself, and a tap does nothing when its callback is null.
 */
package com.talrarel.app.volumebooster.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.talrarel.app.volumebooster.databinding.DialogDeleteBinding

class DlDeleteEqualizer(context: Context, style: Int, binding: DialogDeleteBinding) : DlCustom(context, style) {
    /**
     * Read once in onCreate, so assigning a new binding later changes neither the content view nor
     * the button listeners.
     */
    var binding = binding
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
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        setContentView(binding.root)
    }

    private fun initListener() {
        binding.btnNo.setOnClickListener{
            listenerNo?.invoke()
        }
        binding.btnYes.setOnClickListener{
            listenerYes?.invoke()
        }
    }

    private fun initData() {

    }
}
