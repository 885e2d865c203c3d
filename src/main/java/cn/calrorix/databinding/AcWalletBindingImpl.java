/*
 * Builds the wallet binding by finding twenty views under root by id and passing them in the base
 * constructor's order.
 */
package cn.calrorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.chat.sa.app.R;

public class AcWalletBindingImpl extends AcWalletBinding {

    public AcWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // refreshLayout's lookup is cast to SmartRefreshLayout by inference, so another class
        // under that id throws ClassCastException. The sixteen TextView lookups are only checked
        // as TextView, so any TextView subclass fits. An absent id gives null.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.ivBack),
                root.findViewById(R.id.ivBankLogo),
                root.findViewById(R.id.ivBg4),
                root.findViewById(R.id.refreshLayout),
                root.findViewById(R.id.tvBankName),
                root.findViewById(R.id.tvCardNo),
                root.findViewById(R.id.tvCoin),
                root.findViewById(R.id.tvDetail1),
                root.findViewById(R.id.tvDetail2),
                root.findViewById(R.id.tvDetail3),
                root.findViewById(R.id.tvDetail5),
                root.findViewById(R.id.tvExchange),
                root.findViewById(R.id.tvExchange5),
                root.findViewById(R.id.tvExchangeCoin),
                root.findViewById(R.id.tvGameCoin),
                root.findViewById(R.id.tvGoldBalance),
                root.findViewById(R.id.tvRecharge),
                root.findViewById(R.id.tvStarChen),
                root.findViewById(R.id.tvTransfer),
                root.findViewById(R.id.tvWithout));
    }
}
