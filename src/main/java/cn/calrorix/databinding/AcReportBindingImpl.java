/*
 * Builds the report binding from six id lookups under root, passed in constructor order.
 */
package cn.calrorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.chat.sa.app.R;

public class AcReportBindingImpl extends AcReportBinding {

    public AcReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // etContent precedes etUserId and rvPhoto precedes rvReason, matching the base parameters.
        // A missing id leaves that field null.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.etContent),
                root.findViewById(R.id.etUserId),
                root.findViewById(R.id.ivBack),
                root.findViewById(R.id.rvPhoto),
                root.findViewById(R.id.rvReason),
                root.findViewById(R.id.tvSubmit));
    }
}
