/*
 * Small tag view showing a gender icon on a coloured background, optionally with the age as its
 * text. A userSex of 1 picks the male icon and shape. Every other value, including 0 or unknown
 * codes, picks the female ones.
 */
package cn.calrorix.hh.mt.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.calrorix.databinding.LayoutSexBinding
import cn.calrorix.hh.base.ext.setDrawable
import cn.calrorix.hh.base.utils.ResourceUtils
import com.chat.sa.app.R

class SexLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private var mBinding: LayoutSexBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_sex, this, true)


    /**
     * Leaves the text unchanged, so an age set earlier by the two-argument overload stays visible.
     */
    fun setSex(userSex: Int) {
        mBinding.tvTagSex.setDrawable(if (userSex == 1) R.drawable.ic_me_male else R.drawable.ic_me_female)
        mBinding.tvTagSex.background = ResourceUtils.getDrawable(if (userSex == 1) R.drawable.shape_me_male else R.drawable.shape_me_female)

    }

    fun setSex(userSex: Int, age: Int) {
        // The age is shown as given, so 0 or a negative number appears as is.
        mBinding.tvTagSex.text = age.toString()
        mBinding.tvTagSex.setDrawable(if (userSex == 1) R.drawable.ic_me_male else R.drawable.ic_me_female)
        mBinding.tvTagSex.background =
            ResourceUtils.getDrawable(if (userSex == 1) R.drawable.shape_me_male else R.drawable.shape_me_female)

    }


}
