package com.norralin.environmentalPEM.model.http.exception;

public class OtherException extends Exception {
    /* 这里可以添加错误码和raw error */
}
