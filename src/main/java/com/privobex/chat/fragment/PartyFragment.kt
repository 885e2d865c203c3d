/*
 * Builds a tabbed page of room lists from a category list cached as JSON in shared preferences.
 * Each category name becomes both a tab title and a RtcRoomFragment page in a ViewPager2, which is
 * bound to a MagicIndicator navigator. Selecting a tab restyles it and sets the room title.
 * EventBus switch events move the pager to the tab whose title matches a string resource. The
 * list-type toggle broadcasts a layout code to the pages. mTitles must be filled before either
 * adapter is set, because both read it for their counts.
 */
package com.privobex.chat.fragment

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.calrorix.databinding.FrPartyBinding
import cn.calrorix.hh.base.BaseFragment
import cn.calrorix.hh.base.net.model.LiveCategory
import cn.calrorix.hh.base.utils.ResourceUtils
import cn.calrorix.hh.base.utils.SpHelper
import cn.calrorix.hh.base.utils.ViewPagerHelper
import cn.calrorix.hh.mt.adapter.MagicTabAdapter
import cn.calrorix.hh.mt.fragment.RtcRoomFragment
import cn.calrorix.hh.mt.helper.PagerHelper
import com.chat.sa.app.R
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import indicator.TabIndicatorProvider
import indicator.TitleViewProvider
import x.lib.eventbus.XEvent
import x.lib.utils.XJSONUtils
import org.greenrobot.eventbus.EventBus

class PartyFragment : BaseFragment<FrPartyBinding>(R.layout.fr_party) {

    /**
     * This list stays empty when no JSON is cached, which gives zero tabs and zero pages.
     */
    private var mCategoryList: List<LiveCategory> = emptyList()
    /**
     * Titles are kept in the same order as mCategoryList, so index i of both lists refers to the
     * same category.
     */
    private var mTitles: ArrayList<String> = ArrayList()
    private val mPagerHelper: PagerHelper by lazy {
        PagerHelper(context)
    }

    /**
     * Maps the event type to a title resource and selects the first tab whose title equals it. For
     * example, "SWITCH_AUCTION_TAB" with titles [hot, auction] selects index 1. An unknown type,
     * or no matching title, leaves the pager unchanged.
     */
    private fun setCurrentItem(type: String?) {
        if (type == null) {
            return
        }
        for (i in 0 until mTitles.size) {
            if (type == "SWITCH_HOT_ROOM") {
                if (getString(R.string.hot) == mTitles[i]) {
                    mBinding.viewPager.setCurrentItem(i)
                    break
                }
            } else if (type == "SWITCH_BLIND_DATE_ROOM") {
                if (getString(R.string.blind_date) == mTitles[i]) {
                    mBinding.viewPager.setCurrentItem(i)
                    break
                }
            } else if (type == "SWITCH_DELIVERY_HALL") {
                if (getString(R.string.dispatch_hall) == mTitles[i]) {
                    mBinding.viewPager.setCurrentItem(i)
                    break
                }
            } else if (type == "SWITCH_AUCTION_TAB") {
                if (getString(R.string.auction) == mTitles[i]) {
                    mBinding.viewPager.setCurrentItem(i)
                    break
                }
            } else if (type == "SWITCH_GAME_TAB") {
                if (getString(R.string.tab_game) == mTitles[i]) {
                    mBinding.viewPager.setCurrentItem(i)
                    break
                }
            }
        }
    }

    override fun initView() {
        // 指示器下移状态栏的高度
        val layoutParams = mBinding.indicator.layoutParams as LinearLayout.LayoutParams
        // The status bar height is used as the top margin, so the tabs are not drawn under the
        // status bar.
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this)
        mBinding.indicator.layoutParams = layoutParams
        // Defaults to an empty string, which skips parsing and keeps the empty list.
        val categoryJson = SpHelper.get(context, "RTC_ROOM_CATEGORY", "") as String
        if (!TextUtils.isEmpty(categoryJson)) {
            mCategoryList = XJSONUtils.fromJson<List<LiveCategory>>(
                categoryJson,
                object : TypeToken<List<LiveCategory>>() {}.type
            )
        }
        for (i in 0 until mCategoryList.size) {
            mTitles.add(mCategoryList[i].categoryName)
        }
        mBinding.viewPager.setAdapter(object : FragmentStateAdapter(this@PartyFragment) {
            override fun createFragment(position: Int): Fragment {
                val label = mTitles.get(position)
                // A label containing "收藏" loads with the id "fav" instead of its categoryId. The
                // 41 here equals the value the toggle posts when it is unselected.
                return if (label.contains("收藏")) {
                    RtcRoomFragment.newInstance("fav", null, 41, 0, 0)
                } else {
                    // The position indexes mCategoryList directly, which relies on it matching
                    // mTitles in length and order.
                    RtcRoomFragment.newInstance(mCategoryList[position].categoryId, null, 41, 0, 0)
                }
            }

            override fun getItemCount(): Int {
                return mTitles.size
            }
        })
        val navigator = CommonNavigator(context)
        navigator.setAdapter(object : MagicTabAdapter(context, mTitles) {
            override fun onTabClicked(position: Int) {
                mBinding.viewPager.currentItem = position
            }

            override fun getTitleView(context: Context, index: Int): TitleViewProvider {
                //设置导航栏标题
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.item_magic_dynamic)
                // 初始化
                val tabItem: TextView = commonPagerTitleView.findViewById(R.id.item_tab)
                tabItem.text = mTitles[index]
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        // The selected tab becomes 22sp, bold and dark, and "房间" is appended to
                        // the room title; a tab "Hot" gives "Hot房间".
                        override fun onSelected(index: Int, totalCount: Int) {
                            // 选中,高亮色,加粗
                            tabItem.textSize = 22f
                            tabItem.setTextColor(ResourceUtils.getColor(R.color.c_212121))
                            tabItem.typeface = Typeface.DEFAULT_BOLD
                            mBinding.roomTitle.text = "${tabItem.text}房间"
                        }

                        // The tab returns to 14sp, regular weight and grey when another tab is
                        // selected.
                        override fun onDeselected(index: Int, totalCount: Int) {
                            // 非选中,正常色,非粗体
                            tabItem.textSize = 14f
                            tabItem.typeface = Typeface.DEFAULT
                            tabItem.setTextColor(ResourceUtils.getColor(R.color.c_8e8e8e))
                        }
                    }
                commonPagerTitleView.setOnClickListener {
                    mBinding.viewPager.currentItem = index
                }
                return commonPagerTitleView
            }

            // Returning null means no indicator line is drawn under the tabs.
            override fun getIndicator(context: Context): TabIndicatorProvider? {
                return null
            }
        })
        mBinding.indicator.navigator = navigator
        // Links scrolling and selection, so swiping pages also updates the tab styles and the room
        // title.
        ViewPagerHelper.bind(mBinding.indicator, mBinding.viewPager)
        mBinding.viewPager.setCurrentItem(0)
        // 监听两种模式切换
        mBinding.listType.setOnClickListener {
            // Flips the toggle first, then posts 11 when it is selected and 41 when it is not, to
            // every "update_adapter" listener.
            mBinding.listType.isSelected = !mBinding.listType.isSelected
            EventBus.getDefault()
                .post(XEvent("update_adapter", if (mBinding.listType.isSelected) 11 else 41))
        }
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    /**
     * Only the five switch types move the pager; every other event type is ignored.
     */
    override fun onXEventMainThread(event: XEvent) {
        when (event.eventType) {
            "SWITCH_HOT_ROOM",
            "SWITCH_BLIND_DATE_ROOM",
            "SWITCH_DELIVERY_HALL",
            "SWITCH_AUCTION_TAB",
            "SWITCH_GAME_TAB" -> setCurrentItem(event.eventType)
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
