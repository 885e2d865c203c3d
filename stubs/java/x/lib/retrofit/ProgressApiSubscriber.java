// Stand-in for x.lib's ProgressApiSubscriber: an RxJava observer that hands the reply to an ApiCallback, without a loading dialog.
package x.lib.retrofit;

import android.content.Context;

public class ProgressApiSubscriber<T> extends ProgressSubscriber<T> {
    public ProgressApiSubscriber(Context context, final ApiCallback<T> callback) {
        super(context, new HttpOnNextListener<T>() {
            @Override
            public void onNext(T t) {
                callback.onSuccess(t);
            }

            @Override
            public void error(Throwable e) {
                callback.onError(e);
            }
        }, false);
    }
}
