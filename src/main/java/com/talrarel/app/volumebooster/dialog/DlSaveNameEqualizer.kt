/*
 * Asks for a new equalizer preset name. On OK the dialog dismisses, then hands the save to
 * VolumeApplication's checkShowFullPressBooster; the onNextAction callback it receives stores the
 * name, calls listenerYes and may open the done screen. Cancel dismisses and then calls
 * listenerNo.
 */
package com.talrarel.app.volumebooster.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.talrarel.app.volumebooster.VolumeApplication
import com.talrarel.app.volumebooster.databinding.DialogSaveNameEqualizerBinding
import com.talrarel.app.volumebooster.production.callback.ShowFullCallback
import com.talrarel.app.volumebooster.utils.EqualizerUtils
import com.talrarel.app.volumebooster.utils.PreferencesUtils

class DlSaveNameEqualizer(context: Context, style: Int) : DlCustom(context, style) {
    lateinit var binding: DialogSaveNameEqualizerBinding

    var listenerYes: ((String) -> Unit)? = null
    var listenerNo: (() -> Unit)? = null
    /**
     * Must be set before OK is tapped: if it is null, the OK tap only dismisses, and nothing is
     * saved or reported.
     */
    var mActivity: Activity? = null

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
        // initListener reads binding, so this assignment must happen first.
        binding = DialogSaveNameEqualizerBinding.inflate(LayoutInflater.from(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(binding.root)
    }

    private fun initListener() {
        binding.tvCancel.setOnClickListener {
            dismiss()
            listenerNo?.invoke()
        }

        binding.tvOk.setOnClickListener {
            dismiss()
            mActivity?.let { activity ->
                VolumeApplication.getInstance()?.checkShowFullPressBooster(activity, object : ShowFullCallback {
                    override fun onNextAction() {
                        val value = binding.edtInput.text.toString()
                        val name = "Name: " + value
                        // The raw input is stored; the "Name: " prefix is only for the done
                        // screen. A name in use is refused by listenerYes: not stored, not done.
                        val isNew = EqualizerUtils.getListEqualizer(context).none { it.name == value }
                        if (isNew) PreferencesUtils.putString("KEY_EQUALIZER_NAME", value)
                        // listenerYes is called whether or not the name is new; only the stored
                        // preference and the done screen depend on isNew.
                        listenerYes?.invoke(value)
                        if (isNew) VolumeApplication.getInstance()?.goToDoneActivity(activity, "SAVED!", name, "TYPE_PRESET")
                    }

                })
            }

        }
    }

    private fun initData() {}
}
