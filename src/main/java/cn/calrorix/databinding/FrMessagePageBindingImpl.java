/*
 * Concrete binding that looks up three views under root by id, once, and passes them on with zero
 * local fields.
 */
package cn.calrorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.chat.sa.app.R;

public class FrMessagePageBindingImpl extends FrMessagePageBinding {

    /**
     * Each of the three ids must exist under root, since findViewById returns null for an id it
     * cannot find.
     */
    public FrMessagePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.btnNotificationSettings),
                root.findViewById(R.id.frContainer),
                root.findViewById(R.id.rcNotificationStatus));
    }
}
