/*
 * Checked exception carrying an integer error code that is fixed at construction and read back by
 * getErrorCode; the three constants give codes callers can pass in.
 */
package com.calberel.android.application.utils;

public class CalberelUtilService$CalberelUtintServiceError extends Exception {

    private static final long serialVersionUID = 1L;
    public int mErrorCode = 0;
    public static final int ERROR_SDCARD_UNAVAILABLE = 666;
    public static final int ERROR_REMOTE_URL = 667;
    public static final int ERROR_DOWNLOAD_URL = 668;

    public CalberelUtilService$CalberelUtintServiceError(int error) {
        this.mErrorCode = error;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
