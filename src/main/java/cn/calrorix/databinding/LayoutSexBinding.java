/*
 * Exposes the one text view tvTagSex of a layout, set once in the constructor after
 * ViewDataBinding takes the root and the component.
 */
package cn.calrorix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSexBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTagSex;

    protected LayoutSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTagSex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTagSex = tvTagSex;
    }
}
