package com.alrovan.ipworks3ds.sdk.exception;

/**
 * Thrown when a caller hands the 3-D Secure SDK a parameter that is missing or not valid.
 */
public class InvalidInputException extends RuntimeException {

    public InvalidInputException(String message) {
        super(message);
    }

    public InvalidInputException(String message, Throwable cause) {
        super(message, cause);
    }
}
