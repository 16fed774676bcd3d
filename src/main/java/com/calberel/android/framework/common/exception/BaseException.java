/*
 * Checked exception base that offers the four standard Exception constructors: none, message,
 * cause, or message with cause.
 */
package com.calberel.android.framework.common.exception;

public class BaseException extends Exception {
    public BaseException() {
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }

    public BaseException(String detailMessage) {
        super(detailMessage);
    }

    public BaseException(Throwable cause) {
        super(cause);
    }
}
