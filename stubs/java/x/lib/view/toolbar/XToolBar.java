// Stand-in for x.lib's XToolBar: a title bar view, and a helper that finds the title TextView of a bar by id.
package x.lib.view.toolbar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class XToolBar extends FrameLayout {
    public TextView mTvTitle;

    public XToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTvTitle = new TextView(context);
        mTvTitle.setTextSize(17);
        addView(mTvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Points mTvTitle at the title of the bar with the given id in the activity. */
    public XToolBar(Activity activity, int toolbarId) {
        super(activity);
        View bar = activity.findViewById(toolbarId);
        mTvTitle = findTitle(bar);
        if (mTvTitle == null) {
            mTvTitle = new TextView(activity);
            if (bar instanceof ViewGroup) {
                ((ViewGroup) bar).addView(mTvTitle);
            }
        }
    }

    private static TextView findTitle(View view) {
        if (view instanceof XToolBar) {
            return ((XToolBar) view).mTvTitle;
        }
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView title = findTitle(group.getChildAt(i));
                if (title != null) {
                    return title;
                }
            }
        }
        return null;
    }
}
