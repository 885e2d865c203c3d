/*
 * Abstract binding exposing no views; its constructor only passes component, root view and field
 * count up to ViewDataBinding.
 */
package cn.calrorix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeHomeRoom2Binding extends ViewDataBinding {

    protected IncludeHomeRoom2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
