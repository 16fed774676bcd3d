/*
 * Checked exception that only wraps another Exception as its cause.
 */
package com.calberel.android.framework.component.cache.exception;

public class CacheException
        extends Exception {
    public CacheException(Exception exception) {
        super(exception);
    }
}
