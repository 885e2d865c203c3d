/*
 * Builds the exchange binding by finding each view under root by id and passing the results in
 * constructor order.
 */
package cn.calrorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.chat.sa.app.R;

public class AcExchangeBindingImpl extends AcExchangeBinding {

    public AcExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each lookup's type is inferred from its parameter, so a different view class under an id
        // throws ClassCastException. An absent id yields null.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.etAmount),
                root.findViewById(R.id.ivBack),
                root.findViewById(R.id.tvAll),
                root.findViewById(R.id.tvFreeze),
                root.findViewById(R.id.tvExchange),
                root.findViewById(R.id.tvAmount),
                root.findViewById(R.id.tvRecord),
                root.findViewById(R.id.tvCoin));
    }
}
