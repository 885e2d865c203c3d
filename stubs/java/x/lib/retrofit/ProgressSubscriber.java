// Stand-in for x.lib's ProgressSubscriber: an RxJava observer that hands the reply to a listener, with a loading dialog while it waits.
package x.lib.retrofit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ProgressSubscriber<T> implements Observer<T> {
    private final Context mContext;
    private final HttpOnNextListener<T> mListener;
    private final boolean mShowLoading;
    private ProgressDialog mDialog;

    public ProgressSubscriber(Context context, HttpOnNextListener<T> listener) {
        this(context, listener, true);
    }

    public ProgressSubscriber(Context context, HttpOnNextListener<T> listener, boolean showLoading) {
        mContext = context;
        mListener = listener;
        mShowLoading = showLoading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (mShowLoading && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            mDialog = new ProgressDialog(mContext);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setOnCancelListener(dialog -> d.dispose());
            mDialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        mListener.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        mListener.error(e);
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    private void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
}
