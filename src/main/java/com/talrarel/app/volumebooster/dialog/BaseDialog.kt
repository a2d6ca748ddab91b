/*
 * Base for full-screen dialogs with a transparent background whose texts and click callbacks come
 * from a BuilderDialog. onCreate inflates the subclass binding, sizes and dims the window, then
 * calls initView and then initListener. initView sets up only the views that a subclass exposes
 * through the nullable view getters.
 */
package com.talrarel.app.volumebooster.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.talrarel.app.volumebooster.production.utils.isValidContextForGlide

abstract class BaseDialog<BD : ViewBinding, B : BuilderDialog>(
    builder: B,
    context: Context
) : Dialog(context) {

    lateinit var binding: BD
    var builder: B = builder

    protected abstract fun getViewBinding(): BD
    protected abstract  fun initListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = getViewBinding()
        setContentView(binding.root)
        window?.run {
            val attributes = this.attributes
            this.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            attributes.dimAmount = 0.7f
            this.attributes = attributes
            this@BaseDialog.setCancelable(true)
            this@BaseDialog.setCanceledOnTouchOutside(true)
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        initView()
        initListener()
    }



    override fun dismiss() {
        // Skips super.dismiss when the dialog is not showing or the context check fails.
        if (isValidContextForGlide(context) && isShowing) super.dismiss()

    }

    override fun show() {
        if (isValidContextForGlide(context)) {
            super.show()
        }
        // The dismiss listener is set on every show call, even when the check skipped super.show,
        // and it forwards to the builder's optional callback.
        setOnDismissListener {
            builder.dismissDialogListener?.invoke()
        }
    }

    open fun initView() {
        getTitle()?.let { title ->
            title.text = builder.title ?: ""
        }
        getNegativeButton()?.run {
            // A null or empty label leaves the button untouched, with no text and no click
            // listener.
            if (builder.negativeButton.isNullOrEmpty()) {
                return@run
            }
            this.text = builder.negativeButton
            this.setOnClickListener {
                handleClickNegativeButton(it)
            }
        }
        getPositiveButton()?.run {
            if (builder.positiveButton.isNullOrEmpty())
                return@run
            this.text = builder.positiveButton
            this.setOnClickListener {
                handleClickPositiveButton(hashMapOf())
            }
        }
        getMessage()?.let {
            it.text = builder.message ?: ""
        }
        // A subclass that returns its root view here makes a tap anywhere on that view close the
        // dialog.
        getContainer()?.setOnClickListener { dismiss() }
    }

    protected open fun handleClickNegativeButton(view: View) {
        builder.negativeButtonListener?.invoke(this)
        dismiss()
    }

    protected open fun handleClickPositiveButton(data: HashMap<String, Any>) {
        builder.positiveButtonListener?.invoke(this, data)
        dismiss()
    }


    /**
     * Each getter returns null by default, so the matching setup step in initView is skipped
     * unless a subclass overrides it.
     */
    protected open fun getTitle(): TextView? = null
    protected open fun getPositiveButton(): TextView? = null
    protected open fun getNegativeButton(): TextView? = null
    protected open fun getMessage(): TextView? = null
    protected open fun getContainer(): View? = null

}
