// Stand-in for x.lib's XOnClickListener: a click listener that drops taps within 500 ms of the last one.
package x.lib.utils;

import android.os.SystemClock;
import android.view.View;

public abstract class XOnClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL = 500L;
    private static long sLastClickTime = Long.MIN_VALUE / 2;

    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now >= sLastClickTime && now - sLastClickTime < MIN_INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }

    @Override
    public void onClick(View v) {
        if (!isFastDoubleClick()) {
            onXClick(v);
        }
    }

    public abstract void onXClick(View v);
}
