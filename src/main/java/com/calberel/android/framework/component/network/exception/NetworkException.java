/*
 * A BaseException subtype that can be built with no details, around a causing exception, or with a
 * message; both invalid-request and invalid-response exceptions extend it.
 */
package com.calberel.android.framework.component.network.exception;

import com.calberel.android.framework.common.exception.BaseException;

public class NetworkException extends BaseException
{
    public NetworkException()
    {
    }

    public NetworkException(Exception cause)
    {
        super(cause);
    }

    public NetworkException(String message)
    {
        super(message);
    }
}
