package com.base.library.http;

/**
 * Body of every backend answer: {"code": int, "message": String, "data": T}.
 * A request succeeded when code is {@link #SUCCESS_CODE}.
 */
public class HttpResult<T> {

    public static final int SUCCESS_CODE = 200;

    public int code;
    public String message;
    public T data;

    public HttpResult() {
    }

    public static <T> HttpResult<T> createSuccess(T data) {
        HttpResult<T> result = new HttpResult<>();
        result.code = SUCCESS_CODE;
        result.data = data;
        return result;
    }

    public static <T> HttpResult<T> createError(int code, String message) {
        HttpResult<T> result = new HttpResult<>();
        result.code = code;
        result.message = message;
        return result;
    }

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
