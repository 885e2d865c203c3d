// Stand-in for ConvenientBanner's Holder: makes one page view and fills it with its item.
package banner;

import android.content.Context;
import android.view.View;

public interface BaseHolder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
