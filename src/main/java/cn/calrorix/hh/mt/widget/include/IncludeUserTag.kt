/*
 * Inflates the user-tag row into a container found in a dialog and offers setters that each update
 * one badge. Sex and age share one view: setSex stores the sex so that setAge, which redraws the
 * view with both, can reuse it, which means setSex must run first or the age is drawn with sex 0.
 * Role, noble and medal badges are hidden when there is nothing to show, while setUserNiceNo
 * always makes the nice number visible.
 */
package cn.calrorix.hh.mt.widget.include

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.calrorix.hh.base.utils.ImageLoader
import cn.calrorix.hh.base.utils.ResourceUtils
import cn.calrorix.hh.base.weight.GrayImageView
import cn.calrorix.hh.mt.widget.PrettyNumber
import cn.calrorix.hh.mt.widget.SexLayout
import com.chat.sa.app.R

/**
 * The tag row of a user card, filled into the view [id] of [dialog]: room role, wealth and star
 * level, sex and age, nice number, noble, medal and activity medals.
 */
class IncludeUserTag(dialog: Dialog, id: Int) {

    /**
     * The dialog must already have its content set, and id must name a ViewGroup in it; the tag
     * row is appended to that group.
     */
    private val mView: ViewGroup = dialog.findViewById(id)
    private val mRole: ImageView
    private val mWealth: GrayImageView
    private val mStar: TextView
    private val mSex: SexLayout
    private val mNiceNo: PrettyNumber
    private val mNoble: ImageView
    private val mMedal: ImageView
    private val mActivityMedals: LinearLayout
    /**
     * The last sex given to setSex; 0 until then.
     */
    private var mUserSex = 0

    init {
        // attachToRoot is true, so the row is added to mView and the lookups below search inside
        // it.
        LayoutInflater.from(mView.context).inflate(R.layout.include_user_tag, mView, true)
        mRole = mView.findViewById(R.id.iv_tag_role)
        mWealth = mView.findViewById(R.id.iv_tag_wealth)
        mStar = mView.findViewById(R.id.tv_tag_star)
        mSex = mView.findViewById(R.id.tag_sex)
        mNiceNo = mView.findViewById(R.id.tag_nice_no)
        mNoble = mView.findViewById(R.id.iv_tag_noble)
        mMedal = mView.findViewById(R.id.iv_tag_medal)
        mActivityMedals = mView.findViewById(R.id.ll_tag_activity_medal)
    }

    /** Role 2 is the host, 3 the master, 4 the super manager; others show no badge. */
    fun setUserRole(role: Int?) {
        // E.g. role 3 gives the chat-master icon, while null or 1 gives 0 and the badge is hidden.
        val res = when (role) {
            2 -> R.drawable.icon_host
            3 -> R.drawable.icon_chat_master
            4 -> R.drawable.icon_chat_super
            else -> 0
        }
        mRole.visibility = if (res == 0) View.GONE else View.VISIBLE
        // The image is changed only when a badge is shown, so a hidden badge keeps its previous
        // drawable.
        if (res != 0) mRole.setImageResource(res)
    }

    /** Gray unless the shiny wealth level is 1. */
    fun setWealthLevel(level: Int, shiny: Int) {
        mWealth.setWealthLevel(level)
        // Level 1 shows the icon in colour; 0, 2 or any other value shows it grey.
        mWealth.setGrayMode(shiny != 1)
    }

    fun setStarLevel(level: Int) {
        mStar.text = level.toString()
        // The background is chosen from the same level, so the number and its badge colour change
        // together.
        mStar.setBackgroundResource(ResourceUtils.getStarLevelBackground(level))
    }

    fun setSex(sex: Int) {
        mUserSex = sex
        mSex.setSex(sex)
    }

    fun setAge(age: Int) {
        mSex.setSex(mUserSex, age)
    }

    fun setUserNiceNo(niceNo: String, niceLevel: Int) {
        mNiceNo.visibility = View.VISIBLE
        mNiceNo.setUserNiceNo(niceNo, niceLevel, false)
    }

    fun setNobleLevel(icon: String?) {
        mNoble.visibility = if (icon.isNullOrEmpty()) View.GONE else View.VISIBLE
        ImageLoader.loadIcon(icon, mNoble)
    }

    fun setMeal(url: String?) {
        mMedal.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
        ImageLoader.load(url, mMedal)
    }

    fun setActivityMeal(urls: List<String>) {
        // Cleared first so each call replaces the earlier medals; an empty list leaves the row
        // empty.
        mActivityMedals.removeAllViews()
        // Each medal is a 20 dp square, e.g. 60 px at density 3.0; the image is loaded after it is
        // added to the row.
        val size = (20 * mView.resources.displayMetrics.density).toInt()
        urls.forEach {
            val image = ImageView(mView.context)
            mActivityMedals.addView(image, LinearLayout.LayoutParams(size, size))
            ImageLoader.load(it, image)
        }
    }
}
