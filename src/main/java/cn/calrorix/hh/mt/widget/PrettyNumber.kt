/*
 * Compound view that shows either a plain user ID row (llID) or a styled nice-number badge (flID),
 * never both. setID and setTextID show llID and hide flID, while setUserNiceNo does the reverse,
 * so the last call wins. When copying is enabled, a tap puts the shown value on the clipboard and
 * shows a toast.
 */
package cn.calrorix.hh.mt.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.calrorix.databinding.LayoutPrettyNumberBinding
import cn.calrorix.hh.base.ext.gone
import cn.calrorix.hh.base.ext.show
import cn.calrorix.hh.base.utils.ResourceUtils
import com.chat.sa.app.R
import me.jessyan.autosize.utils.AutoSizeUtils
import x.lib.toast.XToast
import x.lib.utils.XSystemUtil

/**
 * 个人信息靓号
 */
class PrettyNumber @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated with attach-to-root true, so the bound views become children of this layout.
     */
    private var mBinding: LayoutPrettyNumberBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_pretty_number, this, true)

    fun setID(id: String, onClick: Boolean) {
        mBinding.tvID.text = id
        // The left icon is always the ID icon; the right copy icon appears only when onClick is
        // true.
        mBinding.tvID.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_me_id,
            0,
            if (onClick) R.drawable.ic_me_copy else 0,
            0
        )
        // With onClick false, no listener is set, but one attached by an earlier call stays and
        // copies that earlier id.
        if(onClick) {
            mBinding.tvID.setOnClickListener {
                XSystemUtil.copy(context, id)
                XToast.showToast(R.string.hint_copy)
            }
        }
        mBinding.llID.show()
        mBinding.flID.gone()
    }
    @SuppressLint("SetTextI18n")
    fun setTextID(id: String) {
        // Unlike setID, this leaves the compound drawables and click listener as they were.
        mBinding.tvID.text ="ID:$id"
        mBinding.llID.show()
        mBinding.flID.gone()
    }

    fun setUserNiceNo(niceNo: String, niceLevel: Int, onClick:Boolean) {
        mBinding.tvNiceNo.text = niceNo


        // Width grows 7dp for each character after the first: 5 characters give 30 + 4*7 = 58dp.
        // The else branch only changes the empty case, since 1 character gives 30dp either way.
        if(niceNo.length>=2){
            mBinding.tvNiceNo.layoutParams.width = AutoSizeUtils.dp2px(context,30f+(niceNo.length-1)*7f)
        }else{
            mBinding.tvNiceNo.layoutParams.width = AutoSizeUtils.dp2px(context,30f)
        }
        // Levels 2 and 3 get their own background and icon; any other value, including 0 or
        // negatives, falls back to the level-1 style.
        when (niceLevel) {
            2->{
                mBinding.tvNiceNo.background = ResourceUtils.getDrawable(R.drawable.icon_nice_no_2_bg)
                mBinding.ivNiceNo.setImageResource(R.drawable.icon_nice_no_2)
            }
            3->{
                mBinding.tvNiceNo.background = ResourceUtils.getDrawable(R.drawable.icon_nice_no_3_bg)
                mBinding.ivNiceNo.setImageResource(R.drawable.icon_nice_no_3)
            }
            else->{
                mBinding.tvNiceNo.background = ResourceUtils.getDrawable(R.drawable.icon_nice_no_1_bg)
                mBinding.ivNiceNo.setImageResource(R.drawable.icon_nice_no_1)
            }
        }
        if(onClick) {
            mBinding.tvNiceNo.setOnClickListener {
                XSystemUtil.copy(context, niceNo)
                XToast.showToast(R.string.hint_copy)
            }
        }
        mBinding.flID.show()
        mBinding.llID.gone()

    }


    /**
     * Only tvID is recoloured, so the colour is seen only in ID mode.
     */
    fun setTextIDColor(resId: Int) {
        mBinding.tvID.setTextColor(ResourceUtils.getColor(resId))
    }
}
