/*
 * Abstract binding for eleven views held as public final fields, set once by the constructor. It
 * has the same five UserHead avatars and three TextViews as ItRoomBinding, but a FrameLayout
 * flBorder and ImageView ivCover in place of cover and ivPassword. The two classes share no
 * supertype beyond ViewDataBinding, so code cannot use one where the other is expected.
 */
package cn.calrorix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.calrorix.hh.mt.widget.UserHead;

public abstract class ItRoomGridBinding extends ViewDataBinding {
    @NonNull
    public final UserHead avatar1;

    @NonNull
    public final UserHead avatar2;

    @NonNull
    public final UserHead avatar3;

    @NonNull
    public final UserHead avatar4;

    @NonNull
    public final UserHead avatar5;

    /**
     * flBorder is the only FrameLayout here, so its argument is the one position the compiler
     * checks by type alone.
     */
    @NonNull
    public final FrameLayout flBorder;

    @NonNull
    public final ImageView ivCategory;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvHeat;

    @NonNull
    public final TextView tvRoomName;

    @NonNull
    public final TextView tvSeatCount;

    /**
     * Parameters follow alphabetical field order; within the UserHead, ImageView and TextView
     * runs, position alone decides which view each field receives.
     */
    protected ItRoomGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
            UserHead avatar1,
            UserHead avatar2,
            UserHead avatar3,
            UserHead avatar4,
            UserHead avatar5,
            FrameLayout flBorder,
            ImageView ivCategory,
            ImageView ivCover,
            TextView tvHeat,
            TextView tvRoomName,
            TextView tvSeatCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.avatar3 = avatar3;
        this.avatar4 = avatar4;
        this.avatar5 = avatar5;
        this.flBorder = flBorder;
        this.ivCategory = ivCategory;
        this.ivCover = ivCover;
        this.tvHeat = tvHeat;
        this.tvRoomName = tvRoomName;
        this.tvSeatCount = tvSeatCount;
    }
}
