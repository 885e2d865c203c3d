/*
 * Shows a two-tab feed screen and starts publishing from it. A ViewPager2 holds two LineFragment
 * pages, and a CommonNavigator tab strip both switches the pages and follows them. initView first
 * moves the content below the status bar and then builds the pager and tabs. It also wires a
 * camera button to a dialog offering a video or a photo pick. The picker result comes back through
 * onActivityResult, where request code 102 or 103 chooses the FEED_TYPE sent to PublishActivity
 * along with the picked media.
 */
package com.privobex.chat.fragment

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import cn.calrorix.databinding.FrDynamicBinding
import cn.calrorix.hh.base.BaseFragment
import cn.calrorix.hh.base.utils.EngineProvider
import cn.calrorix.hh.base.utils.ResourceUtils
import cn.calrorix.hh.base.utils.ViewPagerHelper
import cn.calrorix.hh.mt.activity.PublishActivity
import cn.calrorix.hh.mt.adapter.MagicTabAdapter
import cn.calrorix.hh.mt.fragment.LineFragment
import cn.calrorix.hh.mt.helper.PagerHelper
import cn.calrorix.hh.mt.widget.dialog.TakeOptionDialog

import com.chat.sa.app.R
import com.gyf.immersionbar.ImmersionBar
import com.huantansheng.easyphotos.models.album.entity.Photo

import picker.PhotoPicker

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import indicator.TabIndicatorProvider
import indicator.TitleViewProvider

class DynamicFragment : BaseFragment<FrDynamicBinding>(R.layout.fr_dynamic) {


    /**
     * The array length sets both the pager's page count and the tab count, so page and tab indexes
     * line up one to one.
     */
    private var mTitles = arrayOf<String>("推荐", "关注")

    private val mPagerHelper: PagerHelper by lazy { PagerHelper(context) }

    private fun initPageView() {
        mBinding.viewPager.setAdapter(object : FragmentStateAdapter(this@DynamicFragment) {
            override fun createFragment(position: Int): Fragment {
                // Position 0 gets newInstance(3) and every other position gets newInstance(1);
                // with two titles, only position 1 takes the second branch.
                return if (position == 0) LineFragment.newInstance(3) else LineFragment.newInstance(1)
            }

            override fun getItemCount(): Int {
                return mTitles.size
            }
        })
        val navigator = CommonNavigator(context)
        navigator.setAdapter(object : MagicTabAdapter(context, mTitles) {
            override fun getTitleView(context: Context, index: Int): TitleViewProvider {
                val commonPagerTitleView = CommonPagerTitleView(context)
                // Each tab inflates its own item_magic_dynamic view, and the item_tab TextView
                // inside it shows the title at the same index as the page.
                commonPagerTitleView.setContentView(R.layout.item_magic_dynamic)
                val tabItem = commonPagerTitleView.findViewById<TextView>(R.id.item_tab)
                tabItem.text = mTitles.get(index)
                // 设置选中切换时的文字样式
                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    // The selected tab is drawn at 22 (sp, the TextView setter's unit), bold and
                    // in c_212121; onDeselected restores 16, regular weight and c_8e8e8e.
                    override fun onSelected(index: Int, totalCount: Int) {
                        tabItem.textSize = 22f
                        tabItem.setTextColor(ResourceUtils.getColor(R.color.c_212121))
                        tabItem.typeface = Typeface.DEFAULT_BOLD
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tabItem.textSize = 16f
                        tabItem.setTextColor(ResourceUtils.getColor(R.color.c_8e8e8e))
                        tabItem.typeface = Typeface.DEFAULT
                    }

                    // onLeave and onEnter are left empty, so the style switches at once on
                    // selection rather than blending while a swipe is in progress.
                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                    }

                })
                // Tapping a tab moves the pager to that tab's index, the same effect as
                // onTabClicked below.
                commonPagerTitleView.setOnClickListener { mBinding.viewPager.setCurrentItem(index) }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): TabIndicatorProvider? {
                return null
            }

            override fun onTabClicked(position: Int) {
                mBinding.viewPager.setCurrentItem(position)
            }
        })

        mBinding.indicator.setNavigator(navigator)
        ViewPagerHelper.bind(mBinding.indicator, mBinding.viewPager)
        // Opens on the first page, the one built with newInstance(3).
        mBinding.viewPager.setCurrentItem(0);
    }

    override fun initView() {
        // The cast assumes rootContainer sits inside a LinearLayout; any other parent layout type
        // would throw a ClassCastException here.
        val params = mBinding.rootContainer.layoutParams as LinearLayout.LayoutParams
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        params.topMargin = statusBarHeight
        // The params must be reassigned after topMargin is changed so the new margin is applied at
        // the next layout pass.
        mBinding.rootContainer.layoutParams = params
        initPageView()

        mBinding.cameraIcon.setOnClickListener {
            // optionOne picks at most one video under request code 102, and optionTwo picks up to
            // nine items under 103; the two labels passed to setOptions follow the same order.
            object : TakeOptionDialog(context) {
                override fun optionOne() {
                    PhotoPicker.create(this@DynamicFragment, false, EngineProvider.getEngine())
                        .setFileProviderAuthority("com.chat.sa.app.FileProvider")
                        .setCount(1) .filter("video").start(102)
                }

                override fun optionTwo() {
                    PhotoPicker.create(this@DynamicFragment, false, EngineProvider.getEngine())
                        .setFileProviderAuthority("com.chat.sa.app.FileProvider")
                        .setCount(9).start(103)

                }
            }.setOptions(
                getString(R.string.title_line_video),
              getString(R.string.title_line_photo)
            ).show()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and request codes other than 102 and 103 fall through and do nothing.
        if (RESULT_OK == resultCode) {
            // 102：选择视频，103：选择图片
            when (requestCode) {
                102 -> {
                    // The `!!` throws if an OK result arrives with no Intent. A video pick yields
                    // one Photo, which is sent with FEED_TYPE 30.
                    val photo = data!!.getParcelableExtra<Photo>("keyOfEasyPhotosResult")
                    val intent = Intent(context, PublishActivity::class.java)
                    intent.putExtra("FEED_TYPE", 30)
                    intent.putExtra("PUBLISH_PATH", photo)
                    startActivity(intent)
                }
                103 -> {
                    val resultPhotos =
                        data!!.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResultArrayList")
                    val intent = Intent(context, PublishActivity::class.java)
                    intent.putExtra("FEED_TYPE", 20)
                    // PUBLISH_PATH holds an ArrayList of Photo here but a single Photo in the
                    // video branch, so the receiver has to use FEED_TYPE (20 here) to know which
                    // type to read.
                    intent.putExtra("PUBLISH_PATH", resultPhotos)
                    startActivity(intent)
                }

            }
        }
    }
}
