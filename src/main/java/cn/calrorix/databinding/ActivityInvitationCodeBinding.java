/*
 * Holds five views of one layout as final fields: an input LinearLayout, a code EditText, a clear
 * ImageView, an XToolBar and a bind TextView.
 */
package cn.calrorix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import x.lib.view.toolbar.XToolBar;

public abstract class ActivityInvitationCodeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llInput;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final XToolBar toolbar;

    @NonNull
    public final TextView tvBind;

    /**
     * Every parameter has a different type, so a misordered call fails to compile instead of
     * binding the wrong view.
     */
    protected ActivityInvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llInput,
            EditText etCode,
            ImageView ivClear,
            XToolBar toolbar,
            TextView tvBind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llInput = llInput;
        this.etCode = etCode;
        this.ivClear = ivClear;
        this.toolbar = toolbar;
        this.tvBind = tvBind;
    }
}
