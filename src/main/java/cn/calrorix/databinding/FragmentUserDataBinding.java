/*
 * Abstract binding for a layout with twelve views, held as public final fields that the
 * constructor sets once each. The views include five TextViews, three LinearLayouts, two
 * RecyclerViews, an ImageView and a ViewFlipper, so several share a type and only argument
 * position decides which field each lands on. Callers read the fields directly and do all
 * configuration themselves.
 */
package cn.calrorix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentUserDataBinding extends ViewDataBinding {
    @NonNull
    public final ImageView chatAvatar;

    @NonNull
    public final LinearLayout chatRoomLayout;

    @NonNull
    public final TextView chatRoomText;

    @NonNull
    public final LinearLayout giftLayout;

    @NonNull
    public final TextView giftNumsText;

    /**
     * One of two RecyclerViews; because both share a type, swapping giftWallRecycler and
     * guardRecycler arguments would compile yet bind each to the other's view.
     */
    @NonNull
    public final RecyclerView giftWallRecycler;

    @NonNull
    public final LinearLayout guardLayout;

    @NonNull
    public final TextView guardNumsText;

    @NonNull
    public final RecyclerView guardRecycler;

    @NonNull
    public final TextView introText;

    @NonNull
    public final TextView vowTitle;

    /**
     * A ViewFlipper shows one child at a time; this binding adds no children and starts no
     * flipping, leaving both to callers.
     */
    @NonNull
    public final ViewFlipper vowViewFlipper;

    /**
     * Parameters follow alphabetical field order, from chatAvatar to vowViewFlipper; the Impl must
     * pass its lookups in exactly this order.
     */
    protected FragmentUserDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView chatAvatar,
            LinearLayout chatRoomLayout,
            TextView chatRoomText,
            LinearLayout giftLayout,
            TextView giftNumsText,
            RecyclerView giftWallRecycler,
            LinearLayout guardLayout,
            TextView guardNumsText,
            RecyclerView guardRecycler,
            TextView introText,
            TextView vowTitle,
            ViewFlipper vowViewFlipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatAvatar = chatAvatar;
        this.chatRoomLayout = chatRoomLayout;
        this.chatRoomText = chatRoomText;
        this.giftLayout = giftLayout;
        this.giftNumsText = giftNumsText;
        this.giftWallRecycler = giftWallRecycler;
        this.guardLayout = guardLayout;
        this.guardNumsText = guardNumsText;
        this.guardRecycler = guardRecycler;
        this.introText = introText;
        this.vowTitle = vowTitle;
        this.vowViewFlipper = vowViewFlipper;
    }
}
