/*
 * Delivers the result of a PayPal request to a ResultCallback2 and works with a CountDownTimer
 * started alongside the request. Each outcome path (onResponse, onSuccess, onFailure) cancels that
 * timer when it is present, so the timeout does not fire after an answer has arrived. Errors are
 * reported under a basket or PDP code, chosen by comparing contentName with two Shop configuration
 * values. Cookies are restored from the activity on each path and again in onFinish.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import com.nornenix.flagship.android.app.ui.shop.model.PayPalResponse;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

import app.appstate.NetworkHelper;
import app.cookie.CookieUtils;
import callback.ResultCallback2;

public final class PayPalResponseListener implements ServiceCallback<PayPalResponse> {
    /**
     * Compared case-insensitively with the Shop values paypal_content_name_basket and
     * paypal_content_name_pdp. A name that matches neither skips error reporting but still
     * notifies the callback.
     */
    public final String contentName;
    public final ResultCallback2 callback;
    public final CountDownTimer timer;
    public final Context context;

    public PayPalResponseListener(final String contentName, final Activity activity, final CountDownTimer timer, final ResultCallback2 callback) {
        this.contentName = contentName;
        this.context = activity;
        this.timer = timer;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        //Do nothing
    }

    public void onResponse(ServiceResponse<List<PayPalResponse>> serviceResponse) {
        if(timer !=null) {
            timer.cancel();
        }
        CookieUtils.restoreUserActivityCookies(context);
        // A response counts as success only if the list is non-null and non-empty and its first
        // item is non-null; any other case calls onFailure with code 0.
        if (serviceResponse.getTargetType() != null && !serviceResponse.getTargetType().isEmpty() && serviceResponse.getTargetType().get(0) != null) {
            this.callback.onSuccess(serviceResponse.getTargetType().get(0));
        } else {
            this.callback.onFailure(0,"Service Unavailable");
        }
    }

    @Override
    public void onSuccess(String errorMessage) {
        if (contentName.equalsIgnoreCase(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "paypal_content_name_basket"))) {
            int defaultCode = ProductPdpService.defaultCode;
            NetworkHelper.reportSignatureError(this.context, "PAYPAL_BASKET_GET_API_ERROR", "On Failure: ", errorMessage);
        } else if (contentName.equalsIgnoreCase(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "paypal_content_name_pdp"))) {
            int defaultCode = ProductPdpService.defaultCode;
            NetworkHelper.reportSignatureError(this.context, "PAYPAL_PDP_GET_API_ERROR", "On Failure: ", errorMessage);
        }
            CookieUtils.restoreUserActivityCookies(this.context);
        if(timer !=null) {
            timer.cancel();
        }
        this.callback.onFailure(0, errorMessage);
    }

    @Override
    public void onFailure(String msg, Throwable throwable) {
        if (contentName.equalsIgnoreCase(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "paypal_content_name_basket"))) {
            int defaultCode = ProductPdpService.defaultCode;
            NetworkHelper.reportSignatureError(this.context, "PAYPAL_BASKET_GET_API_ERROR", "On Failure: ", throwable.getMessage());
        } else if (contentName.equalsIgnoreCase(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "paypal_content_name_pdp"))) {
            int defaultCode = ProductPdpService.defaultCode;
            NetworkHelper.reportSignatureError(this.context, "PAYPAL_PDP_GET_API_ERROR", "On Failure: ", throwable.getMessage());
        }
        if (timer != null) {
            timer.cancel();
        }
        // Unlike in onSuccess, the callback is told before cookies are restored. The report uses
        // the throwable's message, while the callback gets msg.
        this.callback.onFailure(0, msg);
        CookieUtils.restoreUserActivityCookies(context);
    }

    @Override
    public void onFinish() {
            CookieUtils.restoreUserActivityCookies(context);
    }

    @Override
    public Class<PayPalResponse> getResponseClass() {
        return PayPalResponse.class;
    }
}
