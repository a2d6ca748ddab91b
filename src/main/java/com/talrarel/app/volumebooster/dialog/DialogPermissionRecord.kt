/*
 * Shows a Close/Allow prompt with a GIF on a transparent window and passes the answer to
 * listenerNo or listenerYes after dismissing. onCreate first makes the dialog cancelable, but
 * initView ends by making it non-cancelable, so only the two buttons can close it.
 */
package com.talrarel.app.volumebooster.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.talrarel.app.volumebooster.R
import com.talrarel.app.volumebooster.databinding.DialogPermissionRecordBinding

class DialogPermissionRecord(context: Context, style: Int) : DlCustom(context, style) {
    private lateinit var binding: DialogPermissionRecordBinding
    var listenerNo: (() -> Unit)? = null
    var listenerYes: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has no lasting effect, because initView runs next and sets cancelable to false.
        setCancelable(true)
        initData()
        initView()
        initListener()
    }

    private fun initView() {
        binding = DialogPermissionRecordBinding.inflate(LayoutInflater.from(context))
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        setContentView(binding.root)
        binding.gifView.loadGIFResource(context, R.drawable.on_boarding_1)
        setCancelable(false)
    }

    private fun initListener() {
        // Close reports through listenerNo, the same slot that a No button uses in the other
        // dialogs.
        binding.btnClose.setOnClickListener{
            dismiss()
            listenerNo?.invoke()
        }
        binding.btnAllow.setOnClickListener{
            dismiss()
            listenerYes?.invoke()
        }
    }

    private fun initData() {

    }
}
