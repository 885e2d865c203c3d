// Stand-in for x.lib's XArithUtil: counts of ten thousand or more shown in ten-thousands, e.g. 12345 -> "1.2w".
package x.lib.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class XArithUtil {
    public static String scale(long count) {
        return withUnit(count, 10000, "w");
    }

    static String withUnit(long count, long unit, String suffix) {
        if (Math.abs(count) < unit) {
            return String.valueOf(count);
        }
        return BigDecimal.valueOf(count).divide(BigDecimal.valueOf(unit), 1, RoundingMode.DOWN)
                .stripTrailingZeros().toPlainString() + suffix;
    }
}
