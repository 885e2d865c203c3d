// Plain stand-in for libpag's PAGView: no PAG renderer here, so play() reports start and end at once and draws nothing.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends View {
    private final List<PAGViewListener> mListeners = new ArrayList<>();

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addListener(PAGViewListener listener) {
        mListeners.add(listener);
    }

    /**
     * Ignored here, while libpag repeats playback that many times.
     */
    public void setRepeatCount(int repeatCount) {
    }

    /**
     * Always false here, while libpag returns true once the file loads.
     */
    public boolean setPath(String path) {
        return false;
    }

    public void play() {
        for (PAGViewListener listener : new ArrayList<>(mListeners)) {
            listener.onAnimationStart(this);
            listener.onAnimationEnd(this);
        }
    }

    public void stop() {
    }

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }
}
