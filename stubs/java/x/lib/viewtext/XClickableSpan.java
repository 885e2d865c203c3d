// Stand-in for x.lib's XClickableSpan: a coloured, not underlined span whose taps go to an XOnClickListener.
package x.lib.viewtext;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import x.lib.utils.XOnClickListener;

public class XClickableSpan extends ClickableSpan {
    private final int mColor;
    private final XOnClickListener mListener;

    public XClickableSpan(Context context, int colorResId, XOnClickListener listener) {
        mColor = ContextCompat.getColor(context, colorResId);
        mListener = listener;
    }

    @Override
    public void onClick(View widget) {
        mListener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(mColor);
        ds.setUnderlineText(false);
    }
}
