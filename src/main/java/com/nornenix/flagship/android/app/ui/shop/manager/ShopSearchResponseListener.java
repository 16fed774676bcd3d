/*
 * Forwards the result of a shop search request to a ResponseCallback and closes a timing record
 * when the request ends. A response passes its first ShopSearchResponseV2 to onSuccess. A
 * plain-string onSuccess and any failure give onFailure(1234, "Service Unavailable"). Cookies are
 * restored only in onFinish, which also calls markEnd on the CapturedRequest and then passes it to
 * LorvoFenTimerUtils.INSTANCE.endTimer.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.nornenix.flagship.android.app.ui.shop.fragment.ShopSearchWidgetFragment;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchResponseV2;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

import app.appstate.NetworkHelper;
import app.cookie.CookieUtils;
import app.tracking.CapturedRequest;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.calberel.android.framework.component.network.ResponseCallback;

public final class ShopSearchResponseListener implements ServiceCallback<ShopSearchResponseV2> {
    public final ResponseCallback listener;
    /**
     * Marked as ended and passed to endTimer in onFinish; it must not be null, because it is used
     * without a check.
     */
    public final CapturedRequest callback;
    public final Context context;

    public ShopSearchResponseListener(ResponseCallback listener, FragmentActivity activity, CapturedRequest callback) {
        this.listener = listener;
        context = activity;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        //Do nothing
    }

    @Override
    public void onSuccess(String s) {
        this.listener.onFailure(1234, "Service Unavailable");

    }

    @Override
    public void onFailure(String msg, Throwable throwable) {
        if(NetworkHelper.debug){
            android.support.v4.media.DebugLog.log("SEARCH Response: ", msg, "search service");
        }
        this.listener.onFailure(1234, "Service Unavailable");
        int defaultCode = ShopSearchWidgetFragment.DEFAULT_INT;
        // Failures go to reportSearchResultError, not to the PDP error report.
        NetworkHelper.reportSearchResultError("onFailure: ", msg);
    }

    @Override
    public void onResponse(ServiceResponse<List<ShopSearchResponseV2>> serviceResponse) {
        List<ShopSearchResponseV2> shopSearchResponse = serviceResponse.getTargetType();
        // Only the first item is read, with no size or null check, so an empty list makes get(0)
        // throw.
        ShopSearchResponseV2 shopResponse = shopSearchResponse.get(0);
        this.listener.onSuccess(shopResponse);
    }

    @Override
    public void onFinish() {
        CookieUtils.restoreUserActivityCookies(context);
        callback.markEnd();
        LorvoFenTimerUtils.INSTANCE.endTimer(callback);
    }

    @Override
    public Class<ShopSearchResponseV2> getResponseClass() {
        return ShopSearchResponseV2.class;
    }
}
