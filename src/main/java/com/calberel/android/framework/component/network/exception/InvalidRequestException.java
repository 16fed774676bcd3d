/*
 * A NetworkException subtype whose only constructor wraps the exception that caused it.
 */
package com.calberel.android.framework.component.network.exception;

public class InvalidRequestException extends NetworkException
{
    public InvalidRequestException(Exception cause)
    {
        super(cause);
    }
}
