package com.norralin.environmentalPEM.model.http.exception;

/**
 * A failure reported by the server in its envelope; the message is the server's.
 */
public class OtherException extends Exception {
    /* 这里可以添加错误码和raw error */
    public OtherException(String message) {
        super(message);
    }
}
