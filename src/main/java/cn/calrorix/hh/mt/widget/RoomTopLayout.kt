/*
 * Room header bar that inflates audio_top, binds its views with ButterKnife and exposes setters
 * that return this, so title, ID, tag, heat, lock, rule and favourite state can be chained in one
 * expression. The nested OnClickListener receives five actions, and each tap is dropped when
 * XOnClickListener.isFastDoubleClick reports a rapid repeat. The favourite button reports
 * mIsCollect, so setCollect must be kept in step with the real state. The weekly rank avatars go
 * through IncludeVacant.
 */
package cn.calrorix.hh.mt.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import cn.calrorix.hh.base.net.model.AudioRankEntity
import cn.calrorix.hh.base.utils.ResourceUtils
import cn.calrorix.hh.base.weight.MarqueeTextView
import cn.calrorix.hh.mt.widget.include.IncludeVacant
import com.chat.sa.app.R
import kotlin.jvm.JvmField
import x.lib.utils.XOnClickListener

class RoomTopLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : RelativeLayout(context, attrs, defStyleAttr) {
    @SuppressLint("NonConstantResourceId")
    @JvmField
    @BindView(R.id.top_more)
    var mMore: ImageView? = null

    @SuppressLint("NonConstantResourceId")
    @JvmField
    @BindView(R.id.top_locked)
    var mLocked: ImageView? = null

    @SuppressLint("NonConstantResourceId")
    @JvmField
    @BindView(R.id.top_name)
    var mTitle: MarqueeTextView? = null

    @SuppressLint("NonConstantResourceId")
    @JvmField
    @BindView(R.id.top_tag)
    var mTag: TextView? = null

    @SuppressLint("NonConstantResourceId")
    @JvmField
    @BindView(R.id.top_no)
    var mNO: TextView? = null

    @SuppressLint("NonConstantResourceId")
    @JvmField
    @BindView(R.id.top_id)
    var mID: TextView? = null

    @SuppressLint("NonConstantResourceId")
    @JvmField
    @BindView(R.id.top_collection)
    var mCollection: TextView? = null

    @SuppressLint("NonConstantResourceId")
    @JvmField
    @BindView(R.id.top_rule)
    var mRule: TextView? = null

    /**
     * The last value given to setCollect, handed to onCollect as the state at the time of the tap.
     */
    private var mIsCollect = false
    private var mVacantLayout: IncludeVacant

    /**
     * Order matters: the layout must be inflated before bind and before IncludeVacant looks up
     * R.id.top_vacant inside this view.
     */
    init {
        inflate(context, R.layout.audio_top, this)
        ButterKnife.bind(this)
        mVacantLayout = IncludeVacant(this, R.id.top_vacant)
    }

    fun setCollect(isCollect: Boolean): RoomTopLayout {
        mIsCollect = isCollect
        mCollection?.setBackgroundResource(
            if (isCollect) R.drawable.shape_cancel_btn_eb else R.drawable.shape_command_btn
        )
        mCollection?.text = if (isCollect) "取消收藏" else "收藏"
        return this
    }

    @SuppressLint("SetTextI18n")
    fun setId(id: String): RoomTopLayout {
        mID?.text = id
        return this
    }

    /**
     * Takes the nested OnClickListener interface, not View's, and sets one listener on each child;
     * calling it again replaces them all.
     */
    fun setOnClickListener(listener: OnClickListener): RoomTopLayout {
        mMore?.setOnClickListener {
            if (XOnClickListener.isFastDoubleClick()) return@setOnClickListener
            listener.onMore()
        }
        mCollection?.setOnClickListener {
            if (XOnClickListener.isFastDoubleClick()) return@setOnClickListener
            // mIsCollect is read when the tap happens, so it reflects the latest setCollect call.
            listener.onCollect(mIsCollect)
        }
        mNO?.setOnClickListener {
            if (XOnClickListener.isFastDoubleClick()) return@setOnClickListener
            listener.onUser()
        }
        mVacantLayout.getView().setOnClickListener {
            if (XOnClickListener.isFastDoubleClick()) return@setOnClickListener
            listener.onRank()
        }
        mRule?.setOnClickListener {
            if (XOnClickListener.isFastDoubleClick()) return@setOnClickListener
            listener.onRule()
        }
        return this
    }

    fun setRankWeek(rankEntityList: List<AudioRankEntity>?): RoomTopLayout {
        // Null or empty clears the avatars. Otherwise, up to three slots are filled in list order.
        // With two entries, the third slot is left untouched, so an avatar from an earlier call
        // can remain there.
        if (rankEntityList == null || rankEntityList.isEmpty()) {
            mVacantLayout.setEmpty()
        } else {
            mVacantLayout.setVacantOne(rankEntityList[0].userAvatar)
            if (rankEntityList.size >= 2) {
                mVacantLayout.setVacantTwo(rankEntityList[1].userAvatar)
            }
            if (rankEntityList.size >= 3) {
                mVacantLayout.setVacantThree(rankEntityList[2].userAvatar)
            }
        }
        return this
    }

    @SuppressLint("SetTextI18n")
    fun setTag(tag: String?): RoomTopLayout {
        val string = tag ?: ""
        if (string.isNotEmpty()) {
            // These four tags show an image from getTagDrawableRes with no text. Any other
            // non-empty tag is shown as text with no background. A null or empty tag leaves the
            // view unchanged.
            if (tag in listOf("女神", "派单", "男神", "相亲")) {
                mTag?.setBackgroundResource(ResourceUtils.getTagDrawableRes(string))
                mTag?.text = ""
            } else {
                mTag?.text = tag.toString()
                mTag?.background = null
            }
        }
        return this
    }


    /**
     * Writes the same view as setHotValue, taking a number instead of preformatted text.
     */
    fun setHot(hotValue: Long): RoomTopLayout {
        mNO?.text = hotValue.toString()
        return this
    }

    fun setHotValue(hotValue: String?): RoomTopLayout {
        // Unlike setHot, this uses !!, so a missing top_no view throws here instead of being
        // skipped.
        mNO!!.text = hotValue
        return this
    }

    fun setLockVisibility(visibility: Boolean): RoomTopLayout {
        // GONE rather than INVISIBLE, so a hidden lock gives up its space.
        mLocked!!.visibility = if (visibility) VISIBLE else GONE
        return this
    }

    fun setRule(hasRule: Boolean): RoomTopLayout {
        mRule!!.visibility = if (hasRule) VISIBLE else GONE
        return this
    }

    fun setTitle(title: String?): RoomTopLayout {
        mTitle?.text = title
        return this
    }

    interface OnClickListener {
        fun onMore()
        fun onRule()
        fun onUser()
        fun onCollect(collect: Boolean)
        fun onRank()
    }
}
