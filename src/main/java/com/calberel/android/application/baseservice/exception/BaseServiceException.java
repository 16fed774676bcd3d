package com.calberel.android.application.baseservice.exception;

/**
 * Base service exception class.
 */
public class BaseServiceException extends Exception
{
	/**
	 * Constant for error.
	 */
    public static final int ERROR_UNDEFINED = -1;
    
    /** Variable to hold error code. */
    private int errorCode;
    
    /** Constructor with exception as parameter.
     * @param throwable the Throwable instance
     */
    public BaseServiceException(final Throwable throwable)
    {
        // Uses -1 here, unlike the 999 used by AppUpgradeException and
        // UserPreferenceServiceException. Compare codes only against this class's constant.
        super(throwable);
        errorCode = ERROR_UNDEFINED;
    }
    
    /**
     * Constructor with error code.
     * @param errorCode the integer error code
     */
    public BaseServiceException(final int errorCode)
    {
        // No cause or message is recorded, so getMessage returns null.
        this.errorCode = errorCode;
    }
    
    /** Constructor with both exception and error code.
     * @param throwable the Throwable instance
     * @param errorCode the integer error code
     */
    public BaseServiceException(final Throwable throwable, 
                                    final int errorCode)
    {
        super(throwable);
        this.errorCode = errorCode;
    }
    
    /**
     * Gets the integer error code.
     * @return the error code
     */
    public int getErrorCode()
    {
        return errorCode;
    }
}
