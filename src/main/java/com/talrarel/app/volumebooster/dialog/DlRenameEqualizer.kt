/*
 * Edit dialog that shows the current name with all of it selected and hands the edited text to
 * listenerYes when OK is tapped; Cancel only dismisses.
 */
package com.talrarel.app.volumebooster.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.talrarel.app.volumebooster.databinding.DialogRenameEqualizerBinding

@SuppressLint("SetTextI18n")
class DlRenameEqualizer(context: Context, style: Int, var name: String) : DlCustom(context, style) {
    /**
     * Assigned only in initView, so initListener must run after it, or reading binding throws.
     */
    private lateinit var binding: DialogRenameEqualizerBinding

    var listenerYes: ((String) -> Unit)? = null

    //=======================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        initData()
        initView()
        initListener()
    }

    //=======================================================

    private fun initView() {
        binding = DialogRenameEqualizerBinding.inflate(LayoutInflater.from(context))
        binding.edtInput.setText(name)
        // Calling selectAll after setText highlights the whole existing name, so typing replaces
        // it.
        binding.edtInput.selectAll()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(binding.root)
    }

    private fun initListener() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvOk.setOnClickListener {
            // The text is passed as typed, an empty string included, and the callback runs before
            // dismiss.
            listenerYes?.invoke(binding.edtInput.text.toString())
            dismiss()
        }
    }

    private fun initData() {}

}
