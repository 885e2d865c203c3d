// Stand-in for x.lib's ResultEntity: the server reply {"code":0,"msg":"","data":...}; code 0 means success.
package x.lib.retrofit;

public class ResultEntity<T> {
    private int code;
    private String msg;
    private T data;

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
