/*
 * Handles the result of a stock-availability request for a set of stores and gives the
 * store-locator activity a map from store ID to stock flag. On success the JSON body is parsed
 * with Gson into GetStockDetailsResponse items. On failure each known store is marked "unknown".
 * Both paths dismiss the shared progress dialog first, then call showStores with the storeIds list
 * from construction. onResponse only logs, and onStart and onFinish do nothing.
 */
package com.nornenix.flagship.android.app.ui.storelocator.activity;

import android.util.Log;

import app.appstate.NetworkHelper;

import com.google.gson.Gson;
import com.calberel.android.application.storelocator.model.GetStockDetailsResponse;
import com.calberel.android.application.storelocator.model.Store;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import progress.ProgressDialogHelper;

public final class StockDetailsCallback implements ServiceCallback<GetStockDetailsResponse> {
    public final BootsStoreLocatorActivity activity;
    /**
     * Passed back unchanged to showStores on both paths.
     */
    public final List storeIds;
    /**
     * Read only on failure, to build the fallback map.
     */
    public final List stores;

    /**
     * stores arrives as an ArrayList but is kept as a plain List.
     */
    public StockDetailsCallback(BootsStoreLocatorActivity activity, List storeIds, ArrayList stores) {
        this.activity = activity;
        this.storeIds = storeIds;
        this.stores = stores;
    }

    @Override // com.calberel.android.framework.component.network.ServiceCallback
    public final void onFailure(String s, Throwable e) {
        ProgressDialogHelper.getInstance().dismissProgress(this.activity);
        // Without a response every store's stock is shown as unknown
        HashMap hashMap = new HashMap();
        // Keys come from the Store objects, not from storeIds, and stores sharing an ID collapse
        // into one map entry.
        for (int i = 0; i < this.stores.size(); i++) {
            hashMap.put(((Store) this.stores.get(i)).getStoreID(), "unknown");
        }
        this.activity.showStores(this.storeIds, hashMap);
        // The error is reported after the activity has been updated.
        NetworkHelper.reportPdpError("BootsStoreLocatorActivity", "native_pdp_stockmx", "onFailure: ", s);
    }

    @Override // com.calberel.android.framework.component.network.ServiceCallback
    public final void onResponse(ServiceResponse<List<GetStockDetailsResponse>> serviceResponse) {
        // Logs only the first element of the target list.
        Log.d("GetStockDetailsResponse", serviceResponse.getTargetType().get(0).toString());
    }

    @Override // com.calberel.android.framework.component.network.ServiceCallback
    public final Class<GetStockDetailsResponse> getResponseClass() {
        return GetStockDetailsResponse.class;
    }

    @Override // com.calberel.android.framework.component.network.ServiceCallback
    public final void onFinish() {
    }

    @Override // com.calberel.android.framework.component.network.ServiceCallback
    public final void onStart() {
    }

    @Override // com.calberel.android.framework.component.network.ServiceCallback
    public final void onSuccess(String s) {
        ProgressDialogHelper.getInstance().dismissProgress(this.activity);
        // The token subclass keeps the ArrayList<GetStockDetailsResponse> type, so Gson builds
        // typed elements rather than generic maps.
        StockDetailsTypeToken stockDetailsTypeToken = new StockDetailsTypeToken();
        List list = (List) new Gson().fromJson(s, stockDetailsTypeToken.getType());
        HashMap hashMap = new HashMap();
        for (int i = 0; i < list.size(); i++) {
            // A null flag is stored as an empty string, which is distinct from the "unknown" used
            // on failure. For example, store 12 with no flag maps to "". A later entry with the
            // same store ID overwrites an earlier one.
            if (((GetStockDetailsResponse) list.get(i)).getStockAvailabilityFlag() != null) {
                hashMap.put(((GetStockDetailsResponse) list.get(i)).getStoreId(), ((GetStockDetailsResponse) list.get(i)).getStockAvailabilityFlag());
            } else {
                hashMap.put(((GetStockDetailsResponse) list.get(i)).getStoreId(), "");
            }
        }
        this.activity.showStores(this.storeIds, hashMap);
        Log.d("GetStockDetailsResponse String Response", s);
    }
}
