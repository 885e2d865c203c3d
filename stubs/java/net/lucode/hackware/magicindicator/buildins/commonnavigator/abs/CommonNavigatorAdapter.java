// Stand-in for MagicIndicator's CommonNavigatorAdapter: supplies the tab title views and the optional indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

import indicator.TabIndicatorProvider;
import indicator.TitleViewProvider;

/**
 * Lacks the library's notifyDataSetChanged, so titles rebuild only on setAdapter.
 */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract TitleViewProvider getTitleView(Context context, int index);

    public abstract TabIndicatorProvider getIndicator(Context context);
}
