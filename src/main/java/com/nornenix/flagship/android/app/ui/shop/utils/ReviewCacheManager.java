/*
 * Keeps a list of review actions in one app preference as Gson JSON, each action stamped with the
 * date it was added. Every operation reloads the list through loadReviewCache and writes it back
 * with saveCache, so nothing is held in memory between calls. addEntry runs trimToLimit and
 * removeExpiredEntries before it reloads and appends, so the stored list stays in insertion order
 * with the oldest action first. Size and age limits come from Shop config values, and errors are
 * logged at debug level and swallowed rather than thrown.
 */
package com.nornenix.flagship.android.app.ui.shop.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.R;

import app.database2.AppContextHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ReviewCacheManager
{
	//Static method to trim down limit according to config setting.
	public static void trimToLimit()
	{
		try
		{			
			// A missing or non-numeric config value throws here, the catch logs it, and nothing is
			// trimmed.
			final int TRIM_LIMIT = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("Shop","reviewCacheLimit"));
			
			List<ReviewCacheData.ReviewAction> reviewList = loadReviewCache();
			
			// size > TRIM_LIMIT-1 means size >= limit: with a limit of 5 and 5 stored, one is
			// dropped to leave 4, so the append in addEntry brings it back to 5. Only one action
			// goes per call, so a list already far over the limit shrinks by just one each time.
			if(reviewList.size() > TRIM_LIMIT-1)
			{
				// Index 0 is the oldest action, because addEntry always appends at the end.
				reviewList.remove(0);
				saveCache(reviewList);
			}
		}
		catch (Exception e) 
		{
			Log.d(ReviewCacheManager.class.getSimpleName(), e.getMessage());
		}
	}
	
	//Method to remove entries older than config setting.
	public static void removeExpiredEntries()
	{
		try
		{			
			final int AGE_LIMIT = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("Shop","reviewCacheExpiry"));
			
			List<ReviewCacheData.ReviewAction> reviewList = loadReviewCache();
				
			for(int i=0;i<reviewList.size();i++)
			{
					ReviewCacheData.ReviewAction action = reviewList.get(i);
					for (String name: action.entries.keySet())
					{
						ReviewCacheData.ActionTimestamp timeStamp = action.entries.get(name);
						String dateValue =  timeStamp.date;
						
						DateFormat simpleDateFormat = new SimpleDateFormat(AppContextHolder.context.getString(R.string.order_status_update_date_format));
						
						// Now is formatted and then parsed with the same pattern as the stored
						// date, so both dates have the same precision before they are subtracted.
						String currentDateServer = com.adobe.marketing.mobile.internal.util.CustomTabsAndDates.formatNow(AppContextHolder.context.getString(R.string.order_status_update_date_format));
						
						Date date2 = simpleDateFormat.parse(currentDateServer);
						
						Date date3 = simpleDateFormat.parse(dateValue);
						
					    long diff = date2.getTime() - date3.getTime();
					    // Integer division truncates to whole days: with a limit of 30, an entry
					    // 30 days and 23 hours old gives 30 and is kept, while one 31 days old is
					    // removed.
					    long diffDays = (diff / (24 * 60 * 60 * 1000));	
					    if(diffDays > AGE_LIMIT)
					    {
					    	// Removing shifts later actions left, so i-- makes the loop look at
					    	// index i again, and break stops iterating the keys of the action that
					    	// was just removed.
					    	reviewList.remove(i);
					    	i--;
					    	break;
					    }
					}			
			}
			// Reached only if every date parses; a single bad date throws and skips this save
			// entirely, so no expired action is removed.
			saveCache(reviewList);
		}
		catch (Exception e) 
		{
			Log.d(ReviewCacheManager.class.getSimpleName(), e.getMessage());
		}
	}
	
	//Static method to load reviewCache from PDP_RATINGSANDREVIEWS_ACTIONS_APP_CACHE (appPreferenceKey) key.
	public static List<ReviewCacheData.ReviewAction> loadReviewCache()
	{
		// Returned when the preference is missing or unparseable, or when it holds no actions.
		List<ReviewCacheData.ReviewAction> reviewList = new ArrayList<ReviewCacheData.ReviewAction>();
		try
		{
			String jsonResponse = (String)AppPreferences.getObjectValue(AppContextHolder.context, "PDP_RATINGSANDREVIEWS_ACTIONS_APP_CACHE");
			
			Gson gson = new Gson();
			ReviewCacheData responseObject = gson.fromJson(jsonResponse, ReviewCacheData.class);
			
			// If actions is null, the size call throws, and the catch still leads to the empty
			// list being returned.
			if(responseObject != null && responseObject.actions.size() > 0)
				reviewList = responseObject.actions;

		}
		catch (Exception e) 
		{
			Log.d(ReviewCacheManager.class.getSimpleName(), e.getMessage());
		}
		
		return reviewList;
	}
	
	//Static method to check if an entry with review id and prod id exists in the Cache.
	public static boolean hasEntry(String reviewId)
	{
		// Stays false if loading fails or no key matches.
		boolean res = false;
		
		try
		{
			List<ReviewCacheData.ReviewAction> reviewList = loadReviewCache();
			
			for(int i=0;i<reviewList.size();i++)
			{
					ReviewCacheData.ReviewAction action = reviewList.get(i);
					for(Map.Entry<String, ReviewCacheData.ActionTimestamp> eachEntry : action.entries.entrySet())
					{
						String key = eachEntry.getKey();
						
						// Keys are stored by addEntry as productId + "_" + reviewId, so this
						// matches only when callers pass that combined form, not a bare review id.
						if(key.equals(reviewId))
							{
								res = true;
								// This break leaves only the inner loop; the outer loop carries
								// on, but res cannot turn back to false.
								break;
							}
					}	
			}
		}
		catch (Exception e) 
		{
			Log.d(ReviewCacheManager.class.getSimpleName(), e.getMessage());
		}
		
		return res;
	}
	
	//Static method to add entry to Cache.
	public static void addEntry(String ProductId,String reviewId)
	{
		try
		{		
			//Create a new ReviewAction Cache item
			HashMap<String, ReviewCacheData.ActionTimestamp> review = new HashMap<String, ReviewCacheData.ActionTimestamp>();
			
			ReviewCacheData.ReviewAction reviewAction = new ReviewCacheData.ReviewAction();
			
			ReviewCacheData.ActionTimestamp action = new ReviewCacheData.ActionTimestamp();
			
			action.date = com.adobe.marketing.mobile.internal.util.CustomTabsAndDates.formatNow(AppContextHolder.context.getString(R.string.order_status_update_date_format));
			
			// Builds the productId_reviewId key that hasEntry compares against; each new action
			// holds exactly this one entry.
			review.put(ProductId + "_" + reviewId, action);
					
			reviewAction.entries = review;
			
			//Create an new ReviewActionList
			List<ReviewCacheData.ReviewAction> newActionsList = new ArrayList<ReviewCacheData.ReviewAction>();
			
			// Pruning runs before the reload, so the list appended to below is the pruned one;
			// each of these calls does its own load and save.
			trimToLimit();
			removeExpiredEntries();
			
			List<ReviewCacheData.ReviewAction> oldActionsList = loadReviewCache();
					
			if(oldActionsList.size() > 0)
				newActionsList.addAll(oldActionsList);
			
			// Nothing checks for duplicates here, so adding the same pair twice stores two
			// actions.
			newActionsList.add(reviewAction);
			
			saveCache(newActionsList);
		}
		catch (Exception e) 
		{
			 Log.d(ReviewCacheManager.class.getSimpleName(), e.getMessage());
		}
			
	}
	
	//Method to save Cache items to PDP_RATINGSANDREVIEWS_ACTIONS_APP_CACHE key.
	public static void saveCache(List<ReviewCacheData.ReviewAction> actionsList)
	{
		try
		{
			//First clear the value by setting it to null.
			AppPreferences.putObjectValue(AppContextHolder.context, "PDP_RATINGSANDREVIEWS_ACTIONS_APP_CACHE", null);
			
			// Gson leaves out null fields by default, so a null actionsList is saved with no
			// actions and loads back as an empty list.
			ReviewCacheData cacheData = new ReviewCacheData();
			
			cacheData.actions = actionsList;
			
			Gson gson = new Gson();
			String updatedData = gson.toJson(cacheData);
			
			//Then save the new cache.
			AppPreferences.putObjectValue(AppContextHolder.context, "PDP_RATINGSANDREVIEWS_ACTIONS_APP_CACHE", updatedData);
		}
		
		catch(Exception e)
		{
			Log.d(ReviewCacheManager.class.getSimpleName(), e.getMessage());
		}
	}
	
}
