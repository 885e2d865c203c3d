// Stand-in for x.lib's XNumUtils: counts of a thousand or more shown in thousands, e.g. 1234 -> "1.2k".
package x.lib.utils;

public class XNumUtils {
    public static String getThousandUnitsFormat(long count) {
        return XArithUtil.withUnit(count, 1000, "k");
    }
}
