// Stand-in for x.lib's XStringUtils: empty-string check.
package x.lib.utils;

public class XStringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
