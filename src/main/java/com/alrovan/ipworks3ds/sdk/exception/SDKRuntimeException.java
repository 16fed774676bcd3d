package com.alrovan.ipworks3ds.sdk.exception;

/**
 * Thrown when the 3-D Secure SDK fails at run time; errorCode names the failure.
 */
public class SDKRuntimeException extends RuntimeException {

    private final String errorCode;

    public SDKRuntimeException(String message, String errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
