/*
 * Exposes five views of one layout: the containers flID and llID, the image ivNiceNo and the text
 * views tvID and tvNiceNo. They are fixed in the constructor, after ViewDataBinding receives the
 * root and the component, and they never change afterwards.
 */
package cn.calrorix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPrettyNumberBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flID;

    @NonNull
    public final ImageView ivNiceNo;

    @NonNull
    public final LinearLayout llID;

    @NonNull
    public final TextView tvID;

    @NonNull
    public final TextView tvNiceNo;

    /**
     * The parameters run in alphabetical order of field name rather than in layout order, so
     * callers must pass the views in exactly this sequence.
     */
    protected LayoutPrettyNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flID,
            ImageView ivNiceNo,
            LinearLayout llID,
            TextView tvID,
            TextView tvNiceNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flID = flID;
        this.ivNiceNo = ivNiceNo;
        this.llID = llID;
        this.tvID = tvID;
        this.tvNiceNo = tvNiceNo;
    }
}
