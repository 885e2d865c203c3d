// Stand-in for x.lib's BaseBottomDialog: a full-width dialog at the bottom of the screen showing getLayoutId() in mView.
package x.lib.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BaseBottomDialog extends Dialog {
    protected View mView;

    public BaseBottomDialog(Context context, int themeResId) {
        super(context, themeResId);
        mView = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        setContentView(mView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(x.lib.R.style.XDialogBottomAnim);
        if (isTransparent()) {
            window.setDimAmount(0f);
        }
    }

    public abstract int getLayoutId();

    public boolean isTransparent() {
        return false;
    }
}
