// Stand-in for x.lib's XDateUtils: formats millisecond times as dates.
package x.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class XDateUtils {
    public static String formatMillisToDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String translateDate2(long millis) {
        return formatMillisToDate(millis, "yyyy-MM-dd");
    }
}
