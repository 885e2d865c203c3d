/*
 * Shows a title-less dialog asking for a room password. Cancel only closes it; confirm closes it
 * and then passes the field's current text, which may be empty, to the registered listener, and
 * without a listener it only closes.
 */
package cn.calrorix.hh.mt.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.EditText
import com.chat.sa.app.R

/**
 * Asks for a room's password and hands the entered text to the confirm listener.
 */
class InputRoomPwdDialog(context: Context) : Dialog(context) {

    fun interface OnConfirmClickListener {
        fun onConfirm(dialog: InputRoomPwdDialog, pwd: String)
    }

    private var mListener: OnConfirmClickListener? = null

    init {
        // Must precede setContentView, since Android throws when a window feature is requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_input_room_pwd)
        val input = findViewById<EditText>(R.id.et_room_pwd)
        findViewById<View>(R.id.tv_room_pwd_cancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_room_pwd_confirm).setOnClickListener {
            dismiss()
            mListener?.onConfirm(this, input.text.toString())
        }
    }

    /**
     * Returns the dialog so the call can chain into show(); a later call replaces the earlier
     * listener.
     */
    fun setConfirmClickListener(listener: OnConfirmClickListener): InputRoomPwdDialog {
        mListener = listener
        return this
    }
}
