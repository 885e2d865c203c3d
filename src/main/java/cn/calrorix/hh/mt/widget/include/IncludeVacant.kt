/*
 * Inflates three avatar slots into a container found under parent and shows each slot,
 * circle-cropped, when it is given a URL. setEmpty hides all three, and the show calls only ever
 * make a slot visible, so going from three avatars to fewer needs setEmpty first.
 */
package cn.calrorix.hh.mt.widget.include

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import cn.calrorix.hh.base.utils.ImageLoader
import com.bumptech.glide.request.RequestOptions
import com.chat.sa.app.R

/**
 * The three avatar places of a room's weekly rank, filled into the view [id] of [parent].
 */
class IncludeVacant(parent: View, id: Int) {

    private val mView: ViewGroup = parent.findViewById(id)
    private val mAvatars: List<ImageView>

    init {
        LayoutInflater.from(mView.context).inflate(R.layout.include_vacant, mView, true)
        // The order fixes the indexes: index 0 is iv_vacant_1, so setVacantOne fills the first
        // slot.
        mAvatars = listOf(R.id.iv_vacant_1, R.id.iv_vacant_2, R.id.iv_vacant_3).map { mView.findViewById(it) }
    }

    fun getView(): View = mView

    fun setEmpty() {
        mAvatars.forEach { it.visibility = View.GONE }
    }

    fun setVacantOne(url: String?) = show(0, url)

    fun setVacantTwo(url: String?) = show(1, url)

    fun setVacantThree(url: String?) = show(2, url)

    private fun show(index: Int, url: String?) {
        mAvatars[index].visibility = View.VISIBLE
        // circleCropTransform crops the loaded image to a circle that fits the view.
        ImageLoader.load(url, mAvatars[index], RequestOptions.circleCropTransform())
    }
}
