/*
 * Holds eight views of one layout as final fields: an amount EditText, a back ImageView and six
 * TextViews. The subclass finds the views and passes them in, and they stay fixed for the
 * binding's lifetime.
 */
package cn.calrorix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AcExchangeBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAmount;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvFreeze;

    @NonNull
    public final TextView tvExchange;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvCoin;

    /**
     * Parameter order must match the subclass's arguments exactly. Six TextViews run in a row, so
     * a swap still compiles and binds the wrong view.
     */
    protected AcExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etAmount,
            ImageView ivBack,
            TextView tvAll,
            TextView tvFreeze,
            TextView tvExchange,
            TextView tvAmount,
            TextView tvRecord,
            TextView tvCoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAmount = etAmount;
        this.ivBack = ivBack;
        this.tvAll = tvAll;
        this.tvFreeze = tvFreeze;
        this.tvExchange = tvExchange;
        this.tvAmount = tvAmount;
        this.tvRecord = tvRecord;
        this.tvCoin = tvCoin;
    }
}
