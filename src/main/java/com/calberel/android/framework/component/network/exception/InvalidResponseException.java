/*
 * A NetworkException subtype whose only constructor wraps the exception that caused it.
 */
package com.calberel.android.framework.component.network.exception;

public class InvalidResponseException extends NetworkException
{
    public InvalidResponseException(Exception cause)
    {
        super(cause);
    }

}
