// Stand-in for x.lib's StringUtils: blank-string check.
package x.lib.utils;

public class StringUtils {
    public static boolean isEmptyStr(String s) {
        return s == null || s.trim().isEmpty();
    }
}
