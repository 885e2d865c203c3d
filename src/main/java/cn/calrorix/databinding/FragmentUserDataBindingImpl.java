/*
 * Concrete binding that looks up the twelve views under root by their R.id constants, once, and
 * hands them to the abstract constructor with zero local fields.
 */
package cn.calrorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.chat.sa.app.R;

public class FragmentUserDataBindingImpl extends FragmentUserDataBinding {

    /**
     * Every id must exist under root, since findViewById returns null for a missing one; ids are
     * listed in parameter order so each view reaches its same-named field.
     */
    public FragmentUserDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.chatAvatar),
                root.findViewById(R.id.chatRoomLayout),
                root.findViewById(R.id.chatRoomText),
                root.findViewById(R.id.giftLayout),
                root.findViewById(R.id.giftNumsText),
                root.findViewById(R.id.giftWallRecycler),
                root.findViewById(R.id.guardLayout),
                root.findViewById(R.id.guardNumsText),
                root.findViewById(R.id.guardRecycler),
                root.findViewById(R.id.introText),
                root.findViewById(R.id.vowTitle),
                root.findViewById(R.id.vowViewFlipper));
    }
}
