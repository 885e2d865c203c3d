// Stand-in for MagicIndicator's pager indicator interface (IPagerIndicator): a view drawn under the tab titles.
package indicator;

import android.view.View;

import java.util.List;

public interface TabIndicatorProvider {
    /**
     * Gets title views, not MagicIndicator's PositionData list.
     */
    default void onPositionDataProvide(List<View> titleViews) {
    }

    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    default void onPageSelected(int position) {
    }

    default void onPageScrollStateChanged(int state) {
    }
}
