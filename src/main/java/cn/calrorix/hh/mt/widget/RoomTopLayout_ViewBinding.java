/*
 * Fills the eight view fields of a RoomTopLayout from a source view when constructed and clears
 * them again in unbind. Each view is looked up by its resource ID and type-checked against the
 * field's class, so the source must already hold the inflated top bar.
 */
package cn.calrorix.hh.mt.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrorix.hh.base.weight.MarqueeTextView;

import com.chat.sa.app.R;

/**
 * Binds the views of RoomTopLayout from its inflated audio_top content. unbind() undoes this,
 * and may run only once.
 */
public class RoomTopLayout_ViewBinding implements Unbinder {
    private RoomTopLayout target;

    @UiThread
    public RoomTopLayout_ViewBinding(RoomTopLayout target, View source) {
        this.target = target;

        // A missing ID or a view of another class throws here at once, with the quoted field name
        // in the message, so no field is left silently null.
        target.mMore = Utils.findRequiredViewAsType(source, R.id.top_more, "field 'mMore'", ImageView.class);
        target.mLocked = Utils.findRequiredViewAsType(source, R.id.top_locked, "field 'mLocked'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'mTitle'", MarqueeTextView.class);
        target.mTag = Utils.findRequiredViewAsType(source, R.id.top_tag, "field 'mTag'", TextView.class);
        target.mNO = Utils.findRequiredViewAsType(source, R.id.top_no, "field 'mNO'", TextView.class);
        target.mID = Utils.findRequiredViewAsType(source, R.id.top_id, "field 'mID'", TextView.class);
        target.mCollection = Utils.findRequiredViewAsType(source, R.id.top_collection, "field 'mCollection'", TextView.class);
        target.mRule = Utils.findRequiredViewAsType(source, R.id.top_rule, "field 'mRule'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomTopLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind call hits the check above instead of
        // running again.
        this.target = null;

        target.mMore = null;
        target.mLocked = null;
        target.mTitle = null;
        target.mTag = null;
        target.mNO = null;
        target.mID = null;
        target.mCollection = null;
        target.mRule = null;
    }
}
