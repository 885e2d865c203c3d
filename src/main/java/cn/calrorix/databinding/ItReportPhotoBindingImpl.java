/*
 * Concrete binding that finds the two ImageViews under root by id and passes them on with zero
 * local fields.
 */
package cn.calrorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.chat.sa.app.R;

public class ItReportPhotoBindingImpl extends ItReportPhotoBinding {

    /**
     * Both ids must exist under root, because findViewById returns null for an id it cannot find.
     */
    public ItReportPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.ivDelete),
                root.findViewById(R.id.ivPhoto));
    }
}
