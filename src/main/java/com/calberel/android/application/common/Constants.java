package com.calberel.android.application.common;

import com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils;

import java.util.regex.Pattern;

/**
* @class Constants
*
* @description
*	Private local instance of the constants variable used widely inside the application
*	Please go through the variables before use 
*	to avoid creation of new variables for an existing use case
**/
public class Constants extends CommonUtils{
	
	public static String storedValue;
	public static byte[] keyBytes;

	static {
		Pattern.compile("^((.*)(/store/catalog/shopLanding))");
	}
	
	/* Used in Startforeground notification id's of services */
	public enum StartForegroundIdentifier
	{
		/**
		 * Ids run from 2147482638 to 2147482647, just below Integer.MAX_VALUE. Each must stay
		 * distinct, and an offset above 1007 would overflow int.
		 */
		PILL_REMINDER_NOTIFICATION_ID(2147482640 + 7),
		DEV_REG_NOTIFICATION_ID(2147482640 + 6),
		IN_STORE_NOTIFICATION_ID(2147482640 + 5), 
		ENCRYPTION_NOTIFICATION_ID(2147482640 + 4),
		QP_SUBMIT_ORDERS_NOTIFICATION_ID(2147482640 + 3),
		GENERATE_CANVAS_NOTIFICATION_ID(2147482640 + 2),
		PHOTO_CROPPER_NOTIFICATION_ID(2147482640 + 1),
		PILL_REMINDER_UPDATE_NOTIFICATION_ID(2147482640 + 0),
		BOTTOM_NAVBAR_CART_COUNT_UPDATE(2147482640 - 1),
		BOTTOM_NAVBAR_NEW_OFFER_UPDATE(2147482640 - 2);

	    private final int value;
	    private StartForegroundIdentifier(int value) 
	    {
	        this.value = value;
	    }

	    public int getValue() 
	    {
	        return value;
	    }
	}
	
	public static String appPrefix = "WAG";
	public static boolean defaultEnabled = true; 
	public static String cookieDomain = ".walgreen";
	
	public static String extraValue = "";
}
