/*
 * Builds the app's alert and loading dialogs without showing them, so callers must call show
 * themselves.
 */
package cn.calrorix.hh.base.manager

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog

/**
 * createDialog's listeners receive the dialog; AlertDialog closes itself after any button click,
 * so a listener does not need to dismiss it.
 */
object DialogManager {
    /** A dialog with a title, a message and up to two buttons; a button without text is left out. */
    @JvmStatic
    fun createDialog(
        context: Context,
        title: String?,
        message: String?,
        confirm: String? = null,
        confirmLis: ((DialogInterface) -> Unit)? = null,
        cancel: String? = null,
        cancelLis: ((DialogInterface) -> Unit)? = null
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(confirm) { dialog, _ -> confirmLis?.invoke(dialog) }
        .setNegativeButton(cancel) { dialog, _ -> cancelLis?.invoke(dialog) }
        .create()

    /** The spinner shown while a screen waits for a reply; it closes only when dismissed. */
    @JvmStatic
    fun createLoadingDialog(context: Context): Dialog = Dialog(context).apply {
        setContentView(ProgressBar(context))
        setCancelable(false)
        // The transparent background leaves only the spinner visible over the screen.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
