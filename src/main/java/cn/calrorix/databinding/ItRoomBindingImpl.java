/*
 * Concrete binding that looks up all eleven views under root by their R.id constants, once, and
 * passes them to the abstract constructor with zero local fields.
 */
package cn.calrorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.chat.sa.app.R;

public class ItRoomBindingImpl extends ItRoomBinding {

    public ItRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Every id must exist under root, since findViewById returns null for a missing one; the
        // ids follow parameter order so each view reaches its same-named field.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.avatar1),
                root.findViewById(R.id.avatar2),
                root.findViewById(R.id.avatar3),
                root.findViewById(R.id.avatar4),
                root.findViewById(R.id.avatar5),
                root.findViewById(R.id.cover),
                root.findViewById(R.id.ivCategory),
                root.findViewById(R.id.ivPassword),
                root.findViewById(R.id.tvHeat),
                root.findViewById(R.id.tvRoomName),
                root.findViewById(R.id.tvSeatCount));
    }
}
