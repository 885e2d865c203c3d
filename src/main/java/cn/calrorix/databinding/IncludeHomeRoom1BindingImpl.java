/*
 * Concrete binding over one root view, passing zero local fields so it watches no observable data
 * and binds no expressions.
 */
package cn.calrorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class IncludeHomeRoom1BindingImpl extends IncludeHomeRoom1Binding {

    public IncludeHomeRoom1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
