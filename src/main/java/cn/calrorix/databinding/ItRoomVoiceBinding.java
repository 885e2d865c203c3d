/*
 * Exposes four views of one layout, one image and three text views, as public final fields set
 * once in the constructor. A subclass finds them by id and passes them in, and ViewDataBinding
 * keeps the root and the binding component.
 */
package cn.calrorix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItRoomVoiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView tvHeat;

    @NonNull
    public final TextView tvRoomName;

    @NonNull
    public final TextView tvUserName;

    protected ItRoomVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView cover,
            TextView tvHeat,
            TextView tvRoomName,
            TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.tvHeat = tvHeat;
        this.tvRoomName = tvRoomName;
        this.tvUserName = tvUserName;
    }
}
