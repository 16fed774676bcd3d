/*
 * Checked exception for the app-upgrade flow that carries an integer error code and an optional
 * message. Constructors given no code set ERROR_UNDEFINED. The code-only constructor sets neither
 * a cause nor a message. getMessage returns the stored message if there is one.
 */
package com.calberel.android.application.appupgrade.exception;

public class AppUpgradeException extends Exception 
{
    private static final long serialVersionUID = 1L;
    
    public static final int ERROR_UNPARSABLE_RESPONSE = 600;
    
    public static final int ERROR_UNDEFINED = 999;

    private int errorCode;
    
    private String errorMsg;

    public AppUpgradeException(int errorCode)
    {
        this.errorCode = errorCode;
    }
    
    public AppUpgradeException(final Throwable throwable, 
                                    final int errorCode)
    {
        super(throwable);
        this.errorCode = errorCode;
    }

    public AppUpgradeException(final Throwable throwable, final String errorMsg){
        super(throwable);
        errorCode = ERROR_UNDEFINED;
        this.errorMsg = (errorMsg);
    }
    
    public AppUpgradeException(final Throwable throwable) {
        super(throwable);
        errorCode = ERROR_UNDEFINED;
    }
    
    public AppUpgradeException(final Throwable throwable, final int errorCode, final String errorMsg){
        super(throwable);
        this.errorCode = errorCode;
        this.errorMsg = (errorMsg);
    }
    
    public int getErrorCode()
    {
        return errorCode;
    }
    
    @Override
    public String getMessage()
    {
    	// A null errorMsg falls back to Throwable's own message: for the cause-wrapping
    	// constructors that is the cause's toString, and for the code-only constructor it is null.
    	if(null != errorMsg)
    	{
    		return errorMsg;
    	} else {
    		return super.getMessage();
    	}
    }
}
