// Stand-in for x.lib's CustomGridLayoutManager: a GridLayoutManager.
package x.lib.view.recycler;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class CustomGridLayoutManager extends GridLayoutManager {
    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
