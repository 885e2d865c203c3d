/*
 * Banner page holder that inflates one image item. Once the picture for an ActivityData has
 * loaded, it sizes the ImageView to the drawable's own pixel size before showing it. createView
 * must run before UpdateUI, because UpdateUI writes through the binding that createView stores.
 */
package cn.calrorix.hh.mt.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import banner.BaseHolder
import cn.calrorix.databinding.ItemImgBinding
import cn.calrorix.hh.base.net.model.ActivityData
import cn.calrorix.hh.base.utils.ImageLoader
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chat.sa.app.R

class ImageHolderView : BaseHolder<ActivityData> {
    private var mBinding: ItemImgBinding? = null

    override fun createView(context: Context): View {
        mBinding =
            DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.item_img, null, false))
        // The !! throws if the inflated layout has no data binding.
        return mBinding!!.root
    }

    override fun UpdateUI(context: Context, position: Int, data: ActivityData) {
        ImageLoader.load(context, data.imgUrl, object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {

                // Intrinsic sizes are in pixels, so the image shows unscaled. A drawable with no
                // intrinsic size reports -1, which equals MATCH_PARENT.
                mBinding?.ivImage?.layoutParams?.height= resource.intrinsicHeight
                mBinding?.ivImage?.layoutParams?.width= resource.intrinsicWidth

                mBinding?.ivImage?.setImageDrawable(resource)

            }
        })
    }

}
