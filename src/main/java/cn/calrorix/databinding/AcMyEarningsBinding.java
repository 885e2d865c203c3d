package cn.calrorix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.calrorix.hh.mt.widget.UserHead;
import x.lib.view.toolbar.XToolBar;

public abstract class AcMyEarningsBinding extends ViewDataBinding {
    @NonNull
    public final XToolBar d;

    @NonNull
    public final TextView e;

    @NonNull
    public final TextView f;

    @NonNull
    public final TextView g;

    @NonNull
    public final TextView i;

    @NonNull
    public final TextView j;

    @NonNull
    public final UserHead k;

    protected AcMyEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            XToolBar d,
            TextView e,
            TextView f,
            TextView g,
            TextView i,
            TextView j,
            UserHead k) {
        super(_bindingComponent, _root, _localFieldCount);
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
