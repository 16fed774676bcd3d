/*
 * Checked error type for store-service failures, carrying an integer code and an optional message
 * that overrides the inherited one.
 */
package com.calberel.android.application.storelocator.exception;

public class StoreServiceException extends Throwable {
    public static final int ERROR_PARSING = 801;
    public static final int ERROR_UNDIFINED = 999;
    private int errorCode;
    private String message;

    /**
     * Only this constructor defaults the code to ERROR_UNDIFINED; the two cause-only constructors
     * leave it at 0.
     */
    public StoreServiceException() {
        super();
        this.errorCode = ERROR_UNDIFINED;
    }

    public StoreServiceException(int errorCode) {
        super();
        this.errorCode = errorCode;
    }

    public StoreServiceException(int errorCode, Throwable exception) {
        super(exception);
        this.errorCode = errorCode;
    }

    /**
     * The message is kept here instead of being passed to super, so getMessage returns it; if it
     * is null here, getMessage yields null.
     */
    public StoreServiceException(int errorCode, String message) {
        if (null != message) {
            this.message = message;
        }
        this.errorCode = errorCode;
    }

    public StoreServiceException(Throwable exception) {
        super(exception);
    }

    public StoreServiceException(Throwable exception, String message) {
        super(exception);
        if (null != message) {
            this.message = message;
        }
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    @Override
    public String getMessage() {
        if (this.message != null) {
            return this.message;
        }
        return super.getMessage();
    }

}
