// Stand-in for x.lib's ApiCallback: receives a request's reply (onSuccess) or its error (onError).
package x.lib.retrofit;

public class ApiCallback<T> {
    public void onSuccess(T t) {
    }

    public void onError(Throwable e) {
    }
}
