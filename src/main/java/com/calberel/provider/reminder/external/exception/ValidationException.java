/*
 * Adds no state of its own: both constructors pass the message, and the code when one is given,
 * straight to PRRuntimeException.
 */
package com.calberel.provider.reminder.external.exception;

/**
 * Thrown when supplied input fails validation.
 */
public class ValidationException extends PRRuntimeException {

  public ValidationException(final String message) {
    super(message);
  }

  public ValidationException(final int code, final String message) {
    super(code, message);
  }
}
