/*
 * Exposes one cover image and four text views, for category, heat, room name and user name, as
 * public final fields. A subclass looks them up and passes them through the constructor, which
 * hands root and component to ViewDataBinding before it sets the fields.
 */
package cn.calrorix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItVoiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvHeat;

    @NonNull
    public final TextView tvRoomName;

    @NonNull
    public final TextView tvUserName;

    protected ItVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCover,
            TextView tvCategory,
            TextView tvHeat,
            TextView tvRoomName,
            TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvCategory = tvCategory;
        this.tvHeat = tvHeat;
        this.tvRoomName = tvRoomName;
        this.tvUserName = tvUserName;
    }
}
