package cn.calmebex.base.net.bean;

/**
 * The envelope of every backend reply: a result code, a message and the payload. Callers read code
 * and data; 200 is success, and the network layer turns other codes (except 440, session ended)
 * into an ApiException.
 */
public class ResultBean<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
