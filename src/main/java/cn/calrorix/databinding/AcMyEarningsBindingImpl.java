package cn.calrorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.chat.sa.app.R;

public class AcMyEarningsBindingImpl extends AcMyEarningsBinding {

    public AcMyEarningsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.d),
                root.findViewById(R.id.e),
                root.findViewById(R.id.f),
                root.findViewById(R.id.g),
                root.findViewById(R.id.i),
                root.findViewById(R.id.j),
                root.findViewById(R.id.k));
    }
}
