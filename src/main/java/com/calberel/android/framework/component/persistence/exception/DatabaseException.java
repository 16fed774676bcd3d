/*
 * A BaseException subtype built with no details or around any Throwable; InvalidEntityException
 * extends it, so catching this type also catches that one.
 */
package com.calberel.android.framework.component.persistence.exception;

import com.calberel.android.framework.common.exception.BaseException;

public class DatabaseException extends BaseException
{
    public DatabaseException()
    {
    }

    public DatabaseException(Throwable cause)
    {
        super(cause);
    }
}
