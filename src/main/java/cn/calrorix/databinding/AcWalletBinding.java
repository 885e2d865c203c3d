/*
 * Holds twenty views of one layout as final fields: three ImageViews, a SmartRefreshLayout and
 * sixteen TextViews. The subclass looks each view up and passes it in by position. Once assigned,
 * the fields never change, so the binding always points at the views found at construction.
 */
package cn.calrorix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AcWalletBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBankLogo;

    @NonNull
    public final ImageView ivBg4;

    /**
     * This is the only view held here that does not come from android.widget.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvCardNo;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvDetail1;

    @NonNull
    public final TextView tvDetail2;

    @NonNull
    public final TextView tvDetail3;

    @NonNull
    public final TextView tvDetail5;

    @NonNull
    public final TextView tvExchange;

    @NonNull
    public final TextView tvExchange5;

    @NonNull
    public final TextView tvExchangeCoin;

    @NonNull
    public final TextView tvGameCoin;

    @NonNull
    public final TextView tvGoldBalance;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final TextView tvStarChen;

    @NonNull
    public final TextView tvTransfer;

    @NonNull
    public final TextView tvWithout;

    /**
     * Sixteen TextView parameters run back to back, so the compiler cannot catch a reordering. Any
     * edit to this list must be mirrored at the same position in the subclass's lookups, or a
     * field silently receives a neighbouring view. ivBack, ivBankLogo and ivBg4 also share the
     * ImageView type.
     */
    protected AcWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            ImageView ivBankLogo,
            ImageView ivBg4,
            SmartRefreshLayout refreshLayout,
            TextView tvBankName,
            TextView tvCardNo,
            TextView tvCoin,
            TextView tvDetail1,
            TextView tvDetail2,
            TextView tvDetail3,
            TextView tvDetail5,
            TextView tvExchange,
            TextView tvExchange5,
            TextView tvExchangeCoin,
            TextView tvGameCoin,
            TextView tvGoldBalance,
            TextView tvRecharge,
            TextView tvStarChen,
            TextView tvTransfer,
            TextView tvWithout) {
        // The fields are final, so each is assigned exactly once, here, after the base class is
        // initialised.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivBankLogo = ivBankLogo;
        this.ivBg4 = ivBg4;
        this.refreshLayout = refreshLayout;
        this.tvBankName = tvBankName;
        this.tvCardNo = tvCardNo;
        this.tvCoin = tvCoin;
        this.tvDetail1 = tvDetail1;
        this.tvDetail2 = tvDetail2;
        this.tvDetail3 = tvDetail3;
        this.tvDetail5 = tvDetail5;
        this.tvExchange = tvExchange;
        this.tvExchange5 = tvExchange5;
        this.tvExchangeCoin = tvExchangeCoin;
        this.tvGameCoin = tvGameCoin;
        this.tvGoldBalance = tvGoldBalance;
        this.tvRecharge = tvRecharge;
        this.tvStarChen = tvStarChen;
        this.tvTransfer = tvTransfer;
        this.tvWithout = tvWithout;
    }
}
