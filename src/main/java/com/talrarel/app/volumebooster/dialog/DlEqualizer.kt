package com.talrarel.app.volumebooster.dialog

import android.content.Context

/**
 * Only its type is used (a field of FrmEqualizer that nothing fills).
 */
class DlEqualizer(context: Context, style: Int) : DlCustom(context, style)
