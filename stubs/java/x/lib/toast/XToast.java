// Stand-in for x.lib's XToast: short toasts on the application context, optionally with an icon.
package x.lib.toast;

import android.app.Application;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import x.lib.utils.XAppManager;

public class XToast {
    public static void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(app(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(int resId) {
        showToast(app().getString(resId));
    }

    public static void showToastImage(String msg, int iconResId) {
        Application app = app();
        LinearLayout layout = new LinearLayout(app);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(app);
        icon.setImageResource(iconResId);
        TextView text = new TextView(app);
        text.setText(msg);
        layout.addView(icon);
        layout.addView(text);
        Toast toast = new Toast(app);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    private static Application app() {
        return XAppManager.getAppManager().getApplication();
    }
}
