/*
 * Abstract binding for a page layout, holding a TextView, a FrameLayout and a LinearLayout as
 * public final fields. The constructor sets each field once from its argument, and none is
 * reassigned afterwards.
 */
package cn.calrorix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrMessagePageBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnNotificationSettings;

    @NonNull
    public final FrameLayout frContainer;

    @NonNull
    public final LinearLayout rcNotificationStatus;

    /**
     * The three parameter types all differ, so passing views in the wrong order fails to compile
     * rather than binding the wrong field.
     */
    protected FrMessagePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnNotificationSettings,
            FrameLayout frContainer,
            LinearLayout rcNotificationStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNotificationSettings = btnNotificationSettings;
        this.frContainer = frContainer;
        this.rcNotificationStatus = rcNotificationStatus;
    }
}
