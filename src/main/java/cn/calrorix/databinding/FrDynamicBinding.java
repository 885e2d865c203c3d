/*
 * Abstract binding holding four views of one layout as public final fields: an ImageView, a
 * MagicIndicator, a LinearLayout and a ViewPager2. Each field is set once by the constructor and
 * never replaced, so callers read the views directly without casting.
 */
package cn.calrorix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FrDynamicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cameraIcon;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The superclass call runs first, then each argument is stored unchanged; the four parameter
     * types all differ, so a swapped argument fails to compile.
     */
    protected FrDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView cameraIcon,
            MagicIndicator indicator,
            LinearLayout rootContainer,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraIcon = cameraIcon;
        this.indicator = indicator;
        this.rootContainer = rootContainer;
        this.viewPager = viewPager;
    }
}
