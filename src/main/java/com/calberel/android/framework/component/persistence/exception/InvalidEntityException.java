/*
 * A DatabaseException subtype, built either with no details or around a causing Throwable.
 */
package com.calberel.android.framework.component.persistence.exception;

public class InvalidEntityException extends DatabaseException
{
    public InvalidEntityException()
    {
    }

    public InvalidEntityException(Throwable cause)
    {
        super(cause);
    }
}
