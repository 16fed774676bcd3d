/*
 * Background task that reconciles stored favourite data with two static lists on
 * ShopSearchListActivity, then sets each list it handled to null. Part numbers in
 * searchResultsCache are removed from the JSON favourite cache in preferences, which is then saved
 * and synced. A non-empty searchHistoryCache instead wipes both cached favourite entries. Both
 * steps run in order in one doInBackground call, so a wipe follows any removal done just before
 * it.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.app.Application;
import android.os.AsyncTask;

import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.calberel.android.application.model.AppPreferences;
import com.google.gson.Gson;
import app.database2.AppContextHolder;
import favourites.FavouritesSync;

import java.util.ArrayList;
import java.util.Iterator;

public final class FavouriteCacheCleanupTask extends AsyncTask<Void, Void, Void> {
    @Override // android.os.AsyncTask
    public Void doInBackground(Void... voidArr) {
        ArrayList<String> arrayList = ShopSearchListActivity.searchResultsCache;
        if (arrayList != null && !arrayList.isEmpty()) {
            Application application = AppContextHolder.application;
            String stringOrNull = AppPreferences.getStringOrNull(application, "home_page_favourite_cache");
            // A missing preference gives no list, so nothing is rewritten or synced, yet the
            // static list is still cleared below.
            ArrayList<ShopSearchHits> arrayList2 = stringOrNull == null ? null : (ArrayList) new Gson().fromJson(stringOrNull, new ShopSearchHitListType().getType());
            if (arrayList2 != null) {
                Iterator<String> it = ShopSearchListActivity.searchResultsCache.iterator();
                while (it.hasNext()) {
                    // Each cached part number drops every hit whose parent maps to it; e.g. cache
                    // ["A"] with stored hits whose parents map to A and B leaves only the B hit.
                    arrayList2.removeIf(new ShopHitParentMatcher(it.next()));
                }
                AppPreferences.putPlainStringValue(application, "home_page_favourite_cache", new Gson().toJson(arrayList2));
                FavouritesSync.sync(application, arrayList2);
            }
            ShopSearchListActivity.searchResultsCache = null;
        }
        ArrayList<String> arrayList3 = ShopSearchListActivity.searchHistoryCache;
        if (arrayList3 != null && !arrayList3.isEmpty()) {
            Application application2 = AppContextHolder.application;
            AppPreferences.putPlainStringValue(application2, "home_page_favourite_cache", null);
            AppPreferences.putPlainStringValue(application2, "native_fav_cache", null);
            ShopSearchListActivity.searchHistoryCache = null;
        }
        return null;
    }
}
