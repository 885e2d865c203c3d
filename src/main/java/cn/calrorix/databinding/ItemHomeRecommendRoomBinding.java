/*
 * Exposes two images, cover and ivRank, and two text views, heat and room name, as final fields
 * filled once by the constructor. A subclass finds the views and passes them in, and
 * ViewDataBinding keeps the root.
 */
package cn.calrorix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeRecommendRoomBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cover;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final TextView tvHeat;

    @NonNull
    public final TextView tvRoomName;

    protected ItemHomeRecommendRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView cover,
            ImageView ivRank,
            TextView tvHeat,
            TextView tvRoomName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.ivRank = ivRank;
        this.tvHeat = tvHeat;
        this.tvRoomName = tvRoomName;
    }
}
