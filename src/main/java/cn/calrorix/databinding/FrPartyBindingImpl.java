/*
 * Concrete binding that finds the four views under root by their R.id constants and passes them on
 * with zero local fields.
 */
package cn.calrorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.chat.sa.app.R;

public class FrPartyBindingImpl extends FrPartyBinding {

    /**
     * Every id must exist in the layout under root, because findViewById returns null when it
     * finds no match.
     */
    public FrPartyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.indicator),
                root.findViewById(R.id.listType),
                root.findViewById(R.id.roomTitle),
                root.findViewById(R.id.viewPager));
    }
}
