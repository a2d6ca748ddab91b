/*
 * Loading dialog that only inflates its layout. It overrides none of the view getters, so the
 * builder's title, message and buttons are never applied, and it adds no listeners of its own.
 */
package com.talrarel.app.volumebooster.dialog

import android.content.Context
import android.view.LayoutInflater
import com.talrarel.app.volumebooster.databinding.DialogLoadingBinding

class DialogLoading(context: Context, builder: ExtendBuilder) :
    BaseDialog<DialogLoadingBinding, DialogLoading.ExtendBuilder>(builder, context) {

    class ExtendBuilder(context: Context) : BuilderDialog(context) {
        override fun build(): BaseDialog<*, *> {
            return DialogLoading(context, this)
        }
    }

    override fun getViewBinding(): DialogLoadingBinding {
        return DialogLoadingBinding.inflate(LayoutInflater.from(context))
    }

    override fun initListener() {

    }

}
