/*
 * Acts as a timeout for a PayPal request. It is a CountDownTimer of 2000 ms with 1000 ms ticks. If
 * it runs out, it reports a timeout error, cancels the context's pending network requests and
 * tells the callback the request failed. For none of this to happen, it must be cancelled before
 * two seconds pass, for example by PayPalResponseListener.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import com.calberel.android.framework.component.network.NetworkManager;

import app.appstate.NetworkHelper;
import callback.ResultCallback2;

public final class PayPalTimeoutTimer extends CountDownTimer {
    public final String contentName;
    public final ResultCallback2 callback;
    public final Context context;

    public PayPalTimeoutTimer(final String contentName, final Activity activity, final ResultCallback2 callback) {
        // Ticks fall every 1000 ms but onTick does nothing, so only onFinish at 2000 ms has any
        // effect.
        super(2000, 1000);
        this.contentName = contentName;
        this.context = activity;
        this.callback = callback;
    }

    public void onTick(long millisUntilFinished) {
        //Do nothing
    }

    public void onFinish() {
        if (contentName.equalsIgnoreCase(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "paypal_content_name_basket"))) {
            int defaultCode = ProductPdpService.defaultCode;
            NetworkHelper.reportSignatureError(this.context, "PAYPAL_BASKET_TIMEOUT_API_ERROR", "Timeout Error: ", "Paypal has timed out");
        } else if(contentName.equalsIgnoreCase(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "paypal_content_name_pdp"))) {
            int defaultCode = ProductPdpService.defaultCode;
            NetworkHelper.reportSignatureError(this.context, "PAYPAL_PDP_TIMEOUT_API_ERROR", "Timeout Error: ", "Paypal has timed out");
        }
        // Requests tied to this context are dropped before the callback is told.
        NetworkManager.cancelRequests(context);
        if(callback != null){
            callback.onFailure(0, "onSuccess | Response list is empty or null");
        }
    }
}
