/*
 * Abstract binding holding two ImageViews, ivDelete and ivPhoto, as public final fields set once
 * by the constructor.
 */
package cn.calrorix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItReportPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivPhoto;

    /**
     * Both arguments are ImageViews, so their order alone decides which view becomes ivDelete and
     * which becomes ivPhoto.
     */
    protected ItReportPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivDelete,
            ImageView ivPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivPhoto = ivPhoto;
    }
}
