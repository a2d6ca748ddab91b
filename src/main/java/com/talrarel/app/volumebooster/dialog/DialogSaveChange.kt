/*
 * Shows a yes/no prompt on a transparent window and records analytics events through LogEventApp,
 * one when the view is built and one for each button tap. Each tap logs its event, then dismisses,
 * then calls the matching optional callback, so the event is sent even when the callback is null.
 */
package com.talrarel.app.volumebooster.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.ads.control.event.LogEventApp
import com.talrarel.app.volumebooster.databinding.DialogSaveChangeBinding

class DialogSaveChange(context: Context, style: Int) : DlCustom(context, style) {
    private lateinit var binding: DialogSaveChangeBinding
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
        binding = DialogSaveChangeBinding.inflate(LayoutInflater.from(context))
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        setContentView(binding.root)
        // Runs inside onCreate, so it is logged each time the dialog is created, before any button
        // is tapped.
        LogEventApp.logDialogSaveChangeScreen(context)
    }

    private fun initListener() {
        binding.btnNo.setOnClickListener{
            LogEventApp.logDialogSaveChangeBtnNo(context)
            dismiss()
            listenerNo?.invoke()
        }
        binding.btnYes.setOnClickListener{
            LogEventApp.logDialogSaveChangeBtnYes(context)
            dismiss()
            listenerYes?.invoke()
        }
    }

    private fun initData() {

    }
}
