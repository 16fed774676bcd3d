/*
 * Checked exception that carries an optional message and cause, each constructor passing them
 * unchanged to Exception, so throwers must declare it.
 */
package com.calberel.android.framework.ui.navigation.UriScheme;

public class InvalidUriScheme extends Exception
{
  public InvalidUriScheme()
  {
  }

  public InvalidUriScheme(String message)
  {
    super(message);
  }

  public InvalidUriScheme(String message, Throwable cause)
  {
    super(message, cause);
  }

  public InvalidUriScheme(Throwable cause)
  {
    super(cause);
  }
}
