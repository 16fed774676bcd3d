/*
 * Base unchecked exception that carries a numeric code with its message. The message-only
 * constructor sets the code to -1.
 */
package com.calberel.provider.reminder.external.exception;

public abstract class PRRuntimeException extends RuntimeException {

  protected int mCode;

  public PRRuntimeException(final String message) {
    super(message);
    mCode = -1;
  }

  public PRRuntimeException(final int code, final String message) {
    super(message);
    this.mCode = code;
  }
}
