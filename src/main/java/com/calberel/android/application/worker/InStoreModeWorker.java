/*
 * Runs as a WorkManager job that looks up stores for a location held by RenraNo.defaultIntent and
 * marks every returned store with type 0. It tells in-process listeners through local broadcasts.
 * It first clears the saved STORE_NUMBER_KEY list, and it caches the stores only when the home
 * screen is on top. Which broadcast action is sent depends on that check and on the intent's
 * isFromShop flag.
 */
package com.calberel.android.application.worker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.volley.toolbox.LogAndTrack;
import com.google.gson.Gson;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.storelocator.platform.network.request.StoreListRequest;
import com.calberel.android.application.storelocator.platform.network.response.StoreList;

import java.util.ArrayList;

import app.database2.AppContextHolder;
import app.appstate.NetworkHelper;
import app.launch.RenraNo;
import app.reminder.db3.StoreCache;
import app.reminder.db3.StoreListFetcher;

/**
 * Fetches stores near the LATITUDE/LONGITUDE extras of RenraNo.defaultIntent and broadcasts
 * them. It always returns success, so WorkManager never retries, not even when offline, when the
 * intent is missing, or when the fetch fails.
 */
public class InStoreModeWorker extends Worker
{

    public InStoreModeWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams)
    {
        super(appContext, workerParams);
        new ArrayList();
    }

    /**
     * Puts the list under nearest_stores with isForPrivilegedStore set to false.
     */
    public final void broadcastStoreList(StoreList storeList, String action)
    {
        Intent intent = new Intent();
        intent.setAction(action);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isForPrivilegedStore", false);
        bundle.putSerializable("nearest_stores", storeList);
        intent.putExtras(bundle);
        // Sent in-process, where the in-store screens register for it.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    @NonNull
    @Override
    public final Result doWork()
    {
        String latitude, longitude;
        Intent intent = RenraNo.defaultIntent;
        // When offline or with no intent, nothing is fetched, cleared or broadcast.
        if (NetworkHelper.isNetworkConnected(AppContextHolder.application) && intent != null) {
            if (intent.getExtras() != null) {
                latitude = intent.getExtras().getString("LATITUDE");
                longitude = intent.getExtras().getString("LONGITUDE");
                // Clearing comes first, so a fetch that fails or returns nothing still leaves the
                // stored store numbers empty.
                try {
                    // Reset the cached store numbers to an empty list
                    AppPreferences.putPlainStringValue(AppContextHolder.application, "STORE_NUMBER_KEY", new Gson().toJson(new ArrayList<>()));


                    StoreList storeList;

                    String appVersionValue = "";
                    String versionName = NetworkHelper.getAppVersionName(AppContextHolder.application);
                    StoreListRequest storeListRequest = new StoreListRequest(latitude, longitude, appVersionValue, versionName, null);
                    // The fetch runs synchronously on the worker thread. Any exception is logged
                    // below and the job still ends in success.
                    storeList = StoreListFetcher.fetchStoreList(getApplicationContext(), storeListRequest);


                    // Only a non-empty list counts as a result.
                    if (storeList != null && storeList.getStoreInfoList() != null && !storeList.getStoreInfoList().isEmpty()) {
                        for(int index = 0; index < storeList.getStoreInfoList().size(); index++){
                            storeList.getStoreInfoList().get(index).setIsmStoreType(0);
                        }

                        // With the home screen on top, the stores are cached and the home action
                        // is sent, even if isFromShop is set. Otherwise the shop action is sent
                        // only when isFromShop is true, and with neither condition nothing is
                        // sent.
                        if (NetworkHelper.isHomeActivityOnTop(getApplicationContext())) {
                            StoreCache.saveStores(AppContextHolder.application, storeList.getStoreInfoList());
                            broadcastStoreList(storeList, "com.nornenix.NEAREST_STORE_NOTIFY_LISTNER");
                        }else if(intent.getBooleanExtra("isFromShop", false)){
                            broadcastStoreList(storeList, "com.nornenix.SHOP_NEAREST_STORE_NOTIFY_LISTNER");
                        }

                    } else {
                        // An empty or missing result still notifies the shop listener, but with no
                        // nearest_stores extra, so receivers must handle a missing list. The home
                        // listener gets nothing in this case.
                        if(intent.getBooleanExtra("isFromShop", false)){
                                Intent intent1 = new Intent();
                            intent1.setAction("com.nornenix.SHOP_NEAREST_STORE_NOTIFY_LISTNER");
                            intent1.setPackage(getApplicationContext().getPackageName());
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent1);
                        }
                    }
                } catch (Exception ex) {
                    LogAndTrack.logError(ex,"InStoreModeWorker");
                }

            }
        }

        return Result.success();
    }
}
