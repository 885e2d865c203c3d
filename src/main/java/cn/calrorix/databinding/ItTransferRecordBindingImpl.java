/*
 * Finds the amount, remarks and time text views by id under root and passes them in that order to
 * ItTransferRecordBinding, which tracks no observed fields.
 */
package cn.calrorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.chat.sa.app.R;

public class ItTransferRecordBindingImpl extends ItTransferRecordBinding {

    public ItTransferRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.tvAmount),
                root.findViewById(R.id.tvRemarks),
                root.findViewById(R.id.tvTime));
    }
}
