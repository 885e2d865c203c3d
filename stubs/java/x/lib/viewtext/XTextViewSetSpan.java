// Stand-in for x.lib's XTextViewSetSpan: builds colour, size and bold spans over a text, then shows it in a TextView.
package x.lib.viewtext;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

public class XTextViewSetSpan {
    private final TextView mTextView;
    private final SpannableString mText;

    public XTextViewSetSpan(TextView textView, String text) {
        mTextView = textView;
        mText = new SpannableString(text);
    }

    public XTextViewSetSpan setForegroundColorSpan(int start, int end, int color) {
        return span(new ForegroundColorSpan(color), start, end);
    }

    /** Size in dp. */
    public XTextViewSetSpan setSizeSpan(int start, int end, int size) {
        return span(new AbsoluteSizeSpan(size, true), start, end);
    }

    public XTextViewSetSpan setStyleSpanBold(int start, int end) {
        return span(new StyleSpan(Typeface.BOLD), start, end);
    }

    public void show() {
        mTextView.setText(mText);
    }

    private XTextViewSetSpan span(Object what, int start, int end) {
        mText.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}
