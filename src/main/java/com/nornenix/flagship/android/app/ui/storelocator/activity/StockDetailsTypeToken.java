/*
 * Gson type token for ArrayList<GetStockDetailsResponse>, so a JSON array of stock responses
 * parses into typed objects.
 */
package com.nornenix.flagship.android.app.ui.storelocator.activity;

import com.google.gson.reflect.TypeToken;
import com.calberel.android.application.storelocator.model.GetStockDetailsResponse;

import java.util.ArrayList;

class StockDetailsTypeToken extends TypeToken<ArrayList<GetStockDetailsResponse>> {
    public StockDetailsTypeToken() {
    }
}
