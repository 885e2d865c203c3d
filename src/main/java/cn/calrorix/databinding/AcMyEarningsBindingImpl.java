/*
 * Builds the earnings binding by finding seven views under root by id, in the order the base
 * constructor declares them.
 */
package cn.calrorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.chat.sa.app.R;

public class AcMyEarningsBindingImpl extends AcMyEarningsBinding {

    public AcMyEarningsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The inferred casts to XToolBar and UserHead throw ClassCastException if the layout puts
        // another view class under those ids.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.tvTotal),
                root.findViewById(R.id.tvParent),
                root.findViewById(R.id.tvName),
                root.findViewById(R.id.tvToday),
                root.findViewById(R.id.tvYesterday),
                root.findViewById(R.id.userHead));
    }
}
