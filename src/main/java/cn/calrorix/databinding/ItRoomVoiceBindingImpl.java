/*
 * Looks up the cover image and the heat, room-name and user-name text views by id under root and
 * passes them to ItRoomVoiceBinding, with no observed fields.
 */
package cn.calrorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.chat.sa.app.R;

public class ItRoomVoiceBindingImpl extends ItRoomVoiceBinding {

    public ItRoomVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each id must exist in the layout, because findViewById answers null for a missing one.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.cover),
                root.findViewById(R.id.tvHeat),
                root.findViewById(R.id.tvRoomName),
                root.findViewById(R.id.tvUserName));
    }
}
