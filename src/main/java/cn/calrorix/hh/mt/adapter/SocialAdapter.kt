/*
 * Binds each SocialEntity into an item_social row: avatar with the logo as placeholder, name,
 * online dot, a sex and age badge, and a status pill. The pill's label, background and icon depend
 * on userState. The isMe flag, set through setIsMe, combines with the mType given at construction
 * to decide whether the cancel-focus view shows. Because rows are recycled, each bind sets
 * visibility explicitly rather than relying on the layout's defaults.
 */
package cn.calrorix.hh.mt.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import cn.calrorix.hh.base.net.model.SocialEntity
import cn.calrorix.hh.base.utils.ImageLoader
import cn.calrorix.hh.mt.widget.SexLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.sa.app.R

class SocialAdapter(private val mType: Int, data: MutableList<SocialEntity>?) : BaseQuickAdapter<SocialEntity, BaseViewHolder>(R.layout.item_social, data) {

    /**
     * Read on every bind; setIsMe does not refresh rows already on screen, so they keep the old
     * state until they are bound again.
     */
    private var isMe = false

    private var isVisibleChat = false

    override fun convert(helper: BaseViewHolder, item: SocialEntity) {
        ImageLoader.load(item.userAvatar, helper.getView<ImageView>(R.id.item_avatar), ImageLoader.placeholder(R.mipmap.ic_logo))
        helper.setText(R.id.tv_name, item.userName)
        // Only an isOnline of exactly 1 shows the dot; 0 or any other value hides it.
        helper.setVisible(R.id.iv_online, item.isOnline == 1)
        helper.setGone(R.id.tv_cancel_focus, isVisibleChat)
        // With isVisibleChat false, this makes ll_status visible on every bind, which the branches
        // for states 1 to 4 depend on because only the else branch hides it.
        helper.setGone(R.id.ll_status, isVisibleChat)
        // Shown only when isMe is true and mType is 0; an adapter built with mType 1, for example,
        // hides it whatever isMe is.
        helper.setGone(R.id.tv_cancel_focus, !(isMe && mType == 0))
        val ivStatus = helper.getView<ImageView>(R.id.iv_status)
        val tvStatus = helper.getView<SexLayout>(R.id.sexRoot)
        tvStatus.setSex(item.userSex, item.userAge)
        // Holders are recycled, so states other than 1 to 4 hide the status a previous item left.
        when (item.userState) {
            1, 2 -> {
                // Made visible again because states 3 and 4 hide this icon on a holder that may be
                // reused here.
                ivStatus.visibility = View.VISIBLE
                // State 1 shows the live label and state 2 the from_party label; both share the
                // same icon and background.
                helper.setText(R.id.tv_status, if (item.userState == 1) context.getString(R.string.live) else context.getString(R.string.from_party))
                helper.getView<View>(R.id.ll_status)
                    .setBackgroundResource(R.drawable.stroke_191a1d_c50)
                Glide.with(helper.getView<View>(R.id.iv_status))
                    .load(R.drawable.ic_index_popular)
                    .addListener(object : RequestListener<Drawable> {
                        // Returning false from both callbacks leaves Glide's normal handling in
                        // place, so the drawable is still set into the view.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            return false
                        }

                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            return false
                        }
                    })
                    .into(helper.getView<ImageView>(R.id.iv_status))
            }
            3 -> {
                ivStatus.setImageResource(R.drawable.icon_add_focus)
                ivStatus.visibility = View.GONE
                helper.setText(R.id.tv_status, context.getString(R.string.focus))
                helper.getView<View>(R.id.ll_status)
                    .setBackgroundResource(R.drawable.stroke_191a1d_c50)
            }
            4 -> {
                ivStatus.visibility = View.GONE
                helper.setText(R.id.tv_status, context.getString(R.string.chat_focus))
                helper.getView<View>(R.id.ll_status)
                    .setBackgroundResource(R.drawable.stroke_191a1d_c50)
            }
            else -> helper.setGone(R.id.ll_status, true)
        }
    }

    fun setIsMe(isMe: Boolean) {
        this.isMe = isMe
    }
}
