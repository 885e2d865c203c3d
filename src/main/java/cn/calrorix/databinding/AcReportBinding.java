/*
 * Holds six views of one layout as final fields: content and user-id EditTexts, a back ImageView,
 * photo and reason RecyclerViews, and a submit TextView.
 */
package cn.calrorix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AcReportBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etUserId;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvPhoto;

    @NonNull
    public final RecyclerView rvReason;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Order is positional. The two EditTexts share a type, and so do the two RecyclerViews, so
     * swapping either pair compiles and binds the wrong view.
     */
    protected AcReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etContent, EditText etUserId, ImageView ivBack, RecyclerView rvPhoto,
            RecyclerView rvReason, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etUserId = etUserId;
        this.ivBack = ivBack;
        this.rvPhoto = rvPhoto;
        this.rvReason = rvReason;
        this.tvSubmit = tvSubmit;
    }
}
