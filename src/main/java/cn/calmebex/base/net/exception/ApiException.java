package cn.calmebex.base.net.exception;

/**
 * A backend reply whose result code is not success; the code tells callers which failure it was
 * (e.g. 801 not enough balance, 424 on login) and the message is the server's text.
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
