// Stand-in for MagicIndicator's pager title view interface (IPagerTitleView): a tab title that is told when it is selected.
package indicator;

public interface TitleViewProvider {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * Empty by default here; IPagerTitleView requires both.
     */
    default void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    default void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
