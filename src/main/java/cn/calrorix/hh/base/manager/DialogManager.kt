package cn.calrorix.hh.base.manager

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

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
}
