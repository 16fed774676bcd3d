/*
 * Shape of the review cache as Gson maps it to and from JSON: a list of actions, each mapping keys
 * to a stored date string.
 */
package com.nornenix.flagship.android.app.ui.shop.utils;

import java.util.List;
import java.util.Map;

public final class ReviewCacheData
{
	public List<ReviewAction> actions;
	
	public ReviewCacheData()
	{
		
	}
	
	public static final class ReviewAction
	{
		//Keyed by productId_reviewId.
		public Map<String,ActionTimestamp> entries;
		
		public ReviewAction()
		{
			
		}
	}
	
	public static final class ActionTimestamp
	{
		/**
		 * Written by ReviewCacheManager.addEntry in the order-status date format, and parsed back
		 * with that same format when checking age.
		 */
		public String date;
		
		public ActionTimestamp()
		{
			
		}
	}
}
