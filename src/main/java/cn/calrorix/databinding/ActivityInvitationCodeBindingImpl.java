/*
 * Builds the invitation-code binding from five id lookups under root, in constructor order.
 */
package cn.calrorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.chat.sa.app.R;

public class ActivityInvitationCodeBindingImpl extends ActivityInvitationCodeBinding {

    public ActivityInvitationCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The inferred cast to XToolBar throws ClassCastException if another view class holds that
        // id.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.llInput),
                root.findViewById(R.id.etCode),
                root.findViewById(R.id.ivClear),
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.tvBind));
    }
}
