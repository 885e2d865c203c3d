/*
 * Concrete binding that wraps the given root and passes zero as the local field count, so no
 * observable fields are tracked.
 */
package cn.calrorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class IncludeHomeRoom2BindingImpl extends IncludeHomeRoom2Binding {

    public IncludeHomeRoom2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
