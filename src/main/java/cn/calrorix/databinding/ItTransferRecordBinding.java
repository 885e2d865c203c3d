/*
 * Exposes the amount, remarks and time text views of one layout as final fields, set once when a
 * subclass passes in the views it found. ViewDataBinding keeps the root and the component.
 */
package cn.calrorix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItTransferRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvRemarks;

    @NonNull
    public final TextView tvTime;

    protected ItTransferRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAmount,
            TextView tvRemarks,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvRemarks = tvRemarks;
        this.tvTime = tvTime;
    }
}
