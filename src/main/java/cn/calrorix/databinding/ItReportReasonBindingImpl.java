/*
 * Concrete binding that finds tvReason under root by its id and passes it on with zero local
 * fields.
 */
package cn.calrorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.chat.sa.app.R;

public class ItReportReasonBindingImpl extends ItReportReasonBinding {

    /**
     * The id must exist in the layout under root, since findViewById returns null when nothing
     * matches.
     */
    public ItReportReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.tvReason));
    }
}
