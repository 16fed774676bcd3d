/*
 * Forwards the raw success string of a product image request to listener. Failures are reported
 * through NetworkHelper's PDP error reporting rather than to the listener. onResponse ignores
 * decoded responses, so data reaches the listener only through onSuccess.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import app.appstate.NetworkHelper;
import com.nornenix.flagship.android.app.ui.shop.activity.ProductDetailsPageActivity;
import com.nornenix.flagship.android.app.ui.shop.model.ImageResponse;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

import com.calberel.android.framework.component.network.ResponseCallback;

public final class ProductImageCallback implements ServiceCallback<ImageResponse> {
    public final ResponseCallback listener;

    /**
     * The listener is held as a ResponseCallback.
     */
    public ProductImageCallback(ResponseCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {
        System.out.println("");
    }

    @Override
    public void onFailure(String e, Throwable t) {
        // The failure message goes out with fixed tag strings; the listener gets no call on
        // failure.
        NetworkHelper.reportPdpError("q", "native_pdp_scene7", "onFailure: ", e);
    }

    @Override
    public void onSuccess(String s) {
        listener.onSuccess(s);
    }

    @Override
    public void onResponse(ServiceResponse<List<ImageResponse>> serviceResponse) {

    }

    @Override
    public Class<ImageResponse> getResponseClass() {
        return ImageResponse.class;
    }
}
