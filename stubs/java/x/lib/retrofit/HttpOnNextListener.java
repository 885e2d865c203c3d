// Stand-in for x.lib's HttpOnNextListener: receives a request's reply, and its error if it fails.
package x.lib.retrofit;

public abstract class HttpOnNextListener<T> {
    public abstract void onNext(T t);

    public void error(Throwable e) {
    }
}
