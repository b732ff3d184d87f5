package com.base.library.http;

/**
 * Thrown for an answer whose code is not a success; callers read result.code and result.message.
 */
public class ApiException extends RuntimeException {

    public HttpResult result;

    public ApiException(HttpResult result) {
        super(result.message);
        this.result = result;
    }
}
