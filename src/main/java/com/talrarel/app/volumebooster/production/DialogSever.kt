/*
 * Five top-level functions each build a dialog from a generated view-binding layout and show it
 * through AlertDialog.Builder with a transparent window background. Each one fills in any optional
 * texts or image and attaches click listeners to its buttons. Every function first checks the
 * context with isValidContextForGlide and returns without showing anything or calling the callback
 * when that check fails. Most button handlers dismiss the dialog before calling the matching
 * callback method, so the callback runs with the dialog already closed.
 */
package com.talrarel.app.volumebooster.production

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.talrarel.app.volumebooster.databinding.DialogExitBinding
import com.talrarel.app.volumebooster.databinding.DialogNewAppBinding
import com.talrarel.app.volumebooster.databinding.DialogRemoveAppBinding
import com.talrarel.app.volumebooster.databinding.DialogRestartAppBinding
import com.talrarel.app.volumebooster.databinding.DialogUpdateAppBinding
import com.talrarel.app.volumebooster.production.callback.NewAppCallback
import com.talrarel.app.volumebooster.production.callback.RemoveAppCallback
import com.talrarel.app.volumebooster.production.callback.UpdateAppCallback
import com.talrarel.app.volumebooster.production.callback.YesNoCallback
import com.talrarel.app.volumebooster.production.utils.isValidContextForGlide
import com.talrarel.app.volumebooster.production.utils.show

fun showDialogNewApp(
    context: Context,
    title: String?,
    description: String?,
    imageNewApp: String?,
    newAppCallback: NewAppCallback
) {
    // A failed check means no dialog and no callback call at all, so callers cannot rely on either
    // answer arriving.
    if (!context.isValidContextForGlide()) {
        return
    }
    val binding = DialogNewAppBinding.inflate(LayoutInflater.from(context))
    val dialog = AlertDialog.Builder(context)
        .setView(binding.root)
        .show()
    // Cancelable: a back press or an outside touch closes the dialog without calling cancel or
    // agree.
    dialog.setCancelable(true)
    // Color int 0 is fully transparent, so only the inflated layout's own shapes show instead of
    // the default dialog frame.
    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
    // A null argument skips the assignment and leaves whatever text or image the layout defines by
    // default.
    title?.let { binding.txtTitle.text = it }
    description?.let { binding.txtMessage.text = it }
    imageNewApp?.let { binding.imgNewApp.show(context, it) }

    binding.btnCancel.setOnClickListener {
        dialog.dismiss()
        newAppCallback.cancel()
    }
    binding.btnAgree.setOnClickListener {
        dialog.dismiss()
        newAppCallback.agree()
    }
}

fun showDialogRemoveApp(
    context: Context,
    message: String?,
    linkImageAppReplace: String?,
    titleRemoveApp: String?,
    removeAppCallback: RemoveAppCallback
) {
    if (!context.isValidContextForGlide()) {
        return
    }
    val binding = DialogRemoveAppBinding.inflate(LayoutInflater.from(context))
    val dialog = AlertDialog.Builder(context)
        .setView(binding.root)
        .show()
    // Text and image are set after show() because the views already belong to the visible dialog
    // and update in place.
    message?.let {
        binding.txtMessageRemove.text = it
    }
    linkImageAppReplace?.let {
        binding.imgAppReplace.show(context, it)
    }
    titleRemoveApp?.let {
        binding.txtTitleRemoveApp.text = it
    }

    // The dialog is not cancelable, and the install button below does not dismiss it, so it stays
    // on screen after installNow is called. No code in this function closes it.
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(0))

    binding.btnInstallNow.setOnClickListener {
        removeAppCallback.installNow()
    }
}

fun showDialogUpdateApp(
    context: Context,
    title: String?,
    description: String?,
    imageUpdateApp: String?,
    updateAppCallback: UpdateAppCallback
) {
    if (!context.isValidContextForGlide()) {
        return
    }
    val binding = DialogUpdateAppBinding.inflate(LayoutInflater.from(context))
    val dialog = AlertDialog.Builder(context)
        .setView(binding.root)
        .show()
    // Back presses and outside touches are ignored, so the user must pick one of the two buttons.
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
    title?.let { binding.txtTitleUpdateApp.text = it }
    description?.let { binding.txtMessageUpdateApp.text = it }
    imageUpdateApp?.let { binding.imgUpdateApp.show(context, it) }

    binding.btnCancelUpdateApp.setOnClickListener {
        dialog.dismiss()
        updateAppCallback.cancel()
    }
    binding.btnAgreeUpdateApp.setOnClickListener {
        dialog.dismiss()
        updateAppCallback.agree()
    }
}

fun showDialogExit(
    context: Context,
    yesNoCallback: YesNoCallback
) {
    if (!context.isValidContextForGlide()) {
        return
    }
    val binding = DialogExitBinding.inflate(LayoutInflater.from(context))
    val dialog = AlertDialog.Builder(context)
        .setView(binding.root)
        .show()
    // Cancelable, so closing it with back or an outside touch calls neither yes nor no.
    dialog.setCancelable(true)
    dialog.window?.setBackgroundDrawable(ColorDrawable(0))

    binding.btnYes.setOnClickListener {
        dialog.dismiss()
        yesNoCallback.yes()
    }
    binding.btnNo.setOnClickListener {
        dialog.dismiss()
        yesNoCallback.no()
    }
}

fun showDialogRestart(
    context: Context,
    message: String,
    yesNoCallback: YesNoCallback
) {
    if (!context.isValidContextForGlide()) {
        return
    }
    val binding = DialogRestartAppBinding.inflate(LayoutInflater.from(context))
    val dialog = AlertDialog.Builder(context)
        .setView(binding.root)
        .show()
    // message is non-null here and always replaces the header text.
    binding.txtHeader.text = message
    // Only the two buttons below can close this dialog, and each one reports its choice through
    // yesNoCallback.
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(0))

    binding.btnYesRestart.setOnClickListener {
        dialog.dismiss()
        yesNoCallback.yes()
    }
    binding.btnNoRestart.setOnClickListener {
        dialog.dismiss()
        yesNoCallback.no()
    }
}
