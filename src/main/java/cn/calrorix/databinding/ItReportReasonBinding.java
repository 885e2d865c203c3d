/*
 * Abstract binding holding a single TextView, tvReason, as a public final field that the
 * constructor sets once and that callers read directly to show or change text.
 */
package cn.calrorix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItReportReasonBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvReason;

    protected ItReportReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReason = tvReason;
    }
}
