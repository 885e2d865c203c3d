/*
 * Holds seven views of one layout as final fields: an XToolBar, five TextViews and a UserHead. The
 * subclass looks them up and passes them in, and they stay fixed for the binding's lifetime.
 */
package cn.calrorix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.calrorix.hh.mt.widget.UserHead;
import x.lib.view.toolbar.XToolBar;

public abstract class AcMyEarningsBinding extends ViewDataBinding {
    @NonNull
    public final XToolBar toolbar;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvParent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvToday;

    @NonNull
    public final TextView tvYesterday;

    @NonNull
    public final UserHead userHead;

    /**
     * Arguments bind by position. The five consecutive TextView parameters would silently accept a
     * swapped order, so keep this list in step with the subclass.
     */
    protected AcMyEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            XToolBar toolbar,
            TextView tvTotal,
            TextView tvParent,
            TextView tvName,
            TextView tvToday,
            TextView tvYesterday,
            UserHead userHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvTotal = tvTotal;
        this.tvParent = tvParent;
        this.tvName = tvName;
        this.tvToday = tvToday;
        this.tvYesterday = tvYesterday;
        this.userHead = userHead;
    }
}
