package com.talrarel.app.volumebooster.dialog

import android.content.Context

/**
 * Texts and listeners that a BaseDialog reads; build creates the dialog without showing it.
 */
abstract class BuilderDialog(val context: Context) {
    var title: String? = null
    var message: String? = null
    var positiveButton: String? = null
    var negativeButton: String? = null
    var positiveButtonListener: ((BaseDialog<*, *>, HashMap<String, Any>) -> Unit)? = null
    var negativeButtonListener: ((BaseDialog<*, *>) -> Unit)? = null
    var dismissDialogListener: (() -> Unit)? = null

    abstract fun build(): BaseDialog<*, *>
}
