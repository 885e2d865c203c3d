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
    public final LinearLayout a;

    @NonNull
    public final EditText b;

    @NonNull
    public final ImageView c;

    @NonNull
    public final XToolBar d;

    @NonNull
    public final TextView f;

    protected ActivityInvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout a,
            EditText b,
            ImageView c,
            XToolBar d,
            TextView f) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = f;
    }
}
