/*
 * Checked exception whose four constructors only forward an optional message and cause to
 * Exception, so callers must declare or catch it.
 */
package com.calberel.android.framework.ui.navigation;

public class RouteNodeNotFound extends Exception
{
  public RouteNodeNotFound()
  {
  }

  public RouteNodeNotFound(String message)
  {
    super(message);
  }

  public RouteNodeNotFound(String message, Throwable cause)
  {
    super(message, cause);
  }

  public RouteNodeNotFound(Throwable cause)
  {
    super(cause);
  }
}
