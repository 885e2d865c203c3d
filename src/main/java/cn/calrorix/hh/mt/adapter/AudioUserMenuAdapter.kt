/*
 * Binds room user card menu entries to rows: each row's text view shows the label, with the icon
 * drawn above it.
 */
package cn.calrorix.hh.mt.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.sa.app.R

class AudioUserMenuAdapter : BaseQuickAdapter<AudioUserMenu, BaseViewHolder>(R.layout.item_audio_user_menu) {
    override fun convert(holder: BaseViewHolder, item: AudioUserMenu) {
        val text = holder.getView<TextView>(R.id.tv_menu)
        text.text = item.text
        // A null icon becomes 0, which also removes any drawable left over from a recycled row.
        text.setCompoundDrawablesWithIntrinsicBounds(0, item.icon ?: 0, 0, 0)
    }
}
