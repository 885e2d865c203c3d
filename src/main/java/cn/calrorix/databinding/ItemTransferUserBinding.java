/*
 * Exposes a user's name and number text views and a UserHead view of one layout as final fields. A
 * subclass finds them and passes them in, and ViewDataBinding keeps the root and the component.
 */
package cn.calrorix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.calrorix.hh.mt.widget.UserHead;

public abstract class ItemTransferUserBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserNo;

    @NonNull
    public final UserHead userHead;

    protected ItemTransferUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvUserName,
            TextView tvUserNo,
            UserHead userHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUserName = tvUserName;
        this.tvUserNo = tvUserNo;
        this.userHead = userHead;
    }
}
