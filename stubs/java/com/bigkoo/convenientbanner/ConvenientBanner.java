// Stand-in for ConvenientBanner's ConvenientBanner: a ViewPager of holder-made pages with page dots, optional looping
// and auto turning.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import banner.BaseHolder;

public class ConvenientBanner<T> extends FrameLayout {
    private static final int LOOP_PAGES = 10000;
    private final ViewPager mViewPager;
    private final LinearLayout mDots;
    private final List<T> mData = new ArrayList<>();
    private CBViewHolderCreator mCreator;
    private int[] mIndicatorIds;
    /**
     * Looping stays off until setCanLoop(true), and no layout attributes are read;
     * ConvenientBanner reads canLoop from XML and defaults it to true.
     */
    private boolean mCanLoop;
    private long mTurningTime;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Touch does not pause the turning here, unlike ConvenientBanner, which stops it on touch down
     * and restarts it on release.
     */
    private final Runnable mTurning = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = mViewPager.getAdapter();
            if (adapter != null && mData.size() > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                mViewPager.setCurrentItem(next < adapter.getCount() ? next : 0);
            }
            postDelayed(this, mTurningTime);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDots = new LinearLayout(context);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(mDots, dotsParams);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots();
            }
        });
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator creator, List<T> data) {
        mCreator = creator;
        mData.clear();
        mData.addAll(data);
        mViewPager.setAdapter(new BannerAdapter());
        if (mCanLoop && mData.size() > 1) {
            mViewPager.setCurrentItem(LOOP_PAGES / 2 - (LOOP_PAGES / 2) % mData.size(), false);
        }
        buildDots();
        return this;
    }

    public ConvenientBanner<T> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    /** ids[0] is the dot of an unselected page, ids[1] that of the selected page. */
    public ConvenientBanner<T> setPageIndicator(int[] ids) {
        mIndicatorIds = ids;
        buildDots();
        return this;
    }

    public ConvenientBanner<T> startTurning(long turningTime) {
        stopTurning();
        mTurningTime = turningTime;
        postDelayed(mTurning, turningTime);
        return this;
    }

    public void stopTurning() {
        removeCallbacks(mTurning);
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTurningTime > 0) {
            startTurning(mTurningTime);
        }
    }

    private int realPosition(int position) {
        return mData.isEmpty() ? 0 : position % mData.size();
    }

    private void buildDots() {
        mDots.removeAllViews();
        if (mIndicatorIds == null || mData.size() < 2) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(4, 0, 4, 0);
            mDots.addView(dot);
        }
        updateDots();
    }

    private void updateDots() {
        int current = realPosition(mViewPager.getCurrentItem());
        for (int i = 0; i < mDots.getChildCount(); i++) {
            ((ImageView) mDots.getChildAt(i)).setImageResource(mIndicatorIds[i == current ? 1 : 0]);
        }
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mCanLoop && mData.size() > 1 ? LOOP_PAGES : mData.size();
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int real = realPosition(position);
            BaseHolder<T> holder = mCreator.createHolder();
            View view = holder.createView(getContext());
            view.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(real);
                }
            });
            container.addView(view);
            holder.UpdateUI(getContext(), real, mData.get(real));
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    public interface CBViewHolderCreator {
        @SuppressWarnings("rawtypes")
        BaseHolder createHolder();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
