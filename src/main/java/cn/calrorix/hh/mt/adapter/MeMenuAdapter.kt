/*
 * Binds menu entries to grid cells; the layout passed in must hold the title text view and the
 * icon image view that convert fills.
 */
package cn.calrorix.hh.mt.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.sa.app.R

/**
 * The "me" screen's menu grid: an icon over a title per entry.
 */
class MeMenuAdapter(@LayoutRes layoutResId: Int, data: MutableList<MenuTab>?) :
    BaseQuickAdapter<MeMenuAdapter.MenuTab, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: MenuTab) {
        holder.setText(R.id.tv_menu_title, item.title)
        holder.setImageResource(R.id.iv_menu_icon, item.icon)
    }

    class MenuTab(val title: String, @DrawableRes val icon: Int) {
        companion object {
            @JvmStatic
            fun create(title: String, @DrawableRes icon: Int) = MenuTab(title, icon)
        }
    }
}
