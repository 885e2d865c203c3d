/*
 * Finds flID, ivNiceNo, llID, tvID and tvNiceNo under root and passes them to
 * LayoutPrettyNumberBinding. Each id must be in the layout, because findViewById answers null for
 * a missing one.
 */
package cn.calrorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.chat.sa.app.R;

public class LayoutPrettyNumberBindingImpl extends LayoutPrettyNumberBinding {

    public LayoutPrettyNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.flID),
                root.findViewById(R.id.ivNiceNo),
                root.findViewById(R.id.llID),
                root.findViewById(R.id.tvID),
                root.findViewById(R.id.tvNiceNo));
    }
}
