// Stand-in for x.lib's XSystemUtil: copies text to the clipboard.
package x.lib.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class XSystemUtil {
    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
