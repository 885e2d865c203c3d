/*
 * Abstract binding holding four views as public final fields: a MagicIndicator, an ImageView, a
 * TextView and a ViewPager2. The constructor sets each once, and callers read them directly
 * without casts or lookups.
 */
package cn.calrorix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FrPartyBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ImageView listType;

    @NonNull
    public final TextView roomTitle;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * All four parameter types differ, so an argument passed in the wrong position is rejected by
     * the compiler.
     */
    protected FrPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MagicIndicator indicator,
            ImageView listType,
            TextView roomTitle,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.listType = listType;
        this.roomTitle = roomTitle;
        this.viewPager = viewPager;
    }
}
