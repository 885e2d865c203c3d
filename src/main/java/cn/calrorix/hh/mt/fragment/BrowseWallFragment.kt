/*
 * A pager page that shows one image, cropped to fill. newInstance stores the chosen entry's url
 * and the isWallPhoto flag in the arguments. onCreateView loads that url, and isWallPhoto lets the
 * host tell wall photo pages from the avatar page.
 */
package cn.calrorix.hh.mt.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import cn.calrorix.hh.base.net.model.PhotoWallEntity
import cn.calrorix.hh.base.utils.ImageLoader

/**
 * One page of the profile's photo pager: a wall photo, or the avatar when isWallPhoto is false.
 */
class BrowseWallFragment : Fragment() {
    /**
     * Without arguments, the page counts as the avatar page.
     */
    fun isWallPhoto(): Boolean = arguments?.getBoolean("isWallPhoto") ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val image = ImageView(inflater.context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        ImageLoader.load(arguments?.getString("url"), image)
        return image
    }

    companion object {
        @JvmStatic
        fun newInstance(
            list: List<PhotoWallEntity>, position: Int, userId: String?, userName: String?,
            isWallPhoto: Boolean, isSelf: Boolean
        ) = BrowseWallFragment().apply {
            arguments = Bundle().apply {
                // position must be a valid index into list, otherwise the lookup throws.
                putString("url", list[position].url)
                putBoolean("isWallPhoto", isWallPhoto)
            }
        }
    }
}
