// Stand-in for x.lib's XLog: error-level log lines.
package x.lib.utils;

import android.util.Log;

public class XLog {
    public static void e(String msg) {
        Log.e("XLog", String.valueOf(msg));
    }
}
