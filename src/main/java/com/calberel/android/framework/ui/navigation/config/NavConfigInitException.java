/*
 * Checked exception with the four usual Exception constructors; the no-argument one leaves both
 * message and cause null.
 */
package com.calberel.android.framework.ui.navigation.config;

public class NavConfigInitException extends Exception
{
  public NavConfigInitException()
  {
  }

  public NavConfigInitException(String message)
  {
    super(message);
  }

  public NavConfigInitException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public NavConfigInitException(Throwable cause)
  {
    super(cause);
  }
}
