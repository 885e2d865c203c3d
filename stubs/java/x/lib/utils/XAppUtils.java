// Stand-in for x.lib's XAppUtils: the status bar height.
package x.lib.utils;

import android.content.Context;

public class XAppUtils {
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
