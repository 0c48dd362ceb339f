package com.norralin.environmentalPEM.model.http.response;

/**
 * The server's envelope: code is SUCCESS_CODE when the call succeeded, otherwise message says why;
 * data holds the payload.
 */
public class NorralinHttpResponse<T> {
    public static final int SUCCESS_CODE = 200;

    private int code;
    private String message;
    private T data;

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
