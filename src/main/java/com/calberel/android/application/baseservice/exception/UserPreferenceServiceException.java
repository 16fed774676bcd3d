package com.calberel.android.application.baseservice.exception;

/**
 * User preferences exception class.
 */
public class UserPreferenceServiceException extends Exception
{
	/**
	 * Constant for general error.
	 */
    private static final int ERROR_UNDEFINED = 999;
    
    /**
     * Constant for unreadable response error.
     */
    public static final int ERROR_UNREADABLE_RESPONSE = 600;
    
    /**
     * Variable hold the integer error code.
     */
    private int errorCode;
    
    /**
     * Constructor with exception as parameter.
     * @param throwable the Throwable instance
     */
    public UserPreferenceServiceException(final Throwable throwable)
    {
        super(throwable);
        // ERROR_UNDEFINED (999) is private, so callers can compare by name only with
        // ERROR_UNREADABLE_RESPONSE (600). A cause-only construction reports 999.
        errorCode = ERROR_UNDEFINED;
    }
    
    /**
     * Constructor with error code as parameter.
     * @param errorCode the integer error code.
     */
    public UserPreferenceServiceException(final int errorCode)
    {
        // No cause or message is recorded, so getMessage returns null.
        this.errorCode = errorCode;
    }
    /**
     * Constructor with both exception and error code.
     * @param throwable the Throwable instance.
     * @param errorCode the integer error code instance.
     */
    public UserPreferenceServiceException(final Throwable throwable, 
                                    final int errorCode)
    {
        super(throwable);
        this.errorCode = errorCode;
    }
    
    /**
     * Returns the error code.
     * @return error code
     */
    public int getErrorcode()
    {
        // Spelled getErrorcode here, while the other exceptions use getErrorCode, so callers
        // cannot treat them alike by method name.
        return this.errorCode;
    }
}
