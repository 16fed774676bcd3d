/*
 * Turns the result of a request for TaggstarVisitResponse data on the product details page into
 * ResponseCallback calls. The first parsed item goes to onSuccess. A null or empty list, a
 * plain-string onSuccess and any failure all become onFailure(1234, "Service Unavailable"). It
 * keeps no context and restores no cookies, and onStart and onFinish do nothing.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import com.nornenix.flagship.android.app.ui.shop.activity.ProductDetailsPageActivity;
import com.nornenix.flagship.android.app.ui.shop.model.TaggstarVisitResponse;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

import app.appstate.NetworkHelper;
import com.calberel.android.framework.component.network.ResponseCallback;

public final class ProductTaggstarResponseListener implements ServiceCallback<TaggstarVisitResponse> {

    public final ResponseCallback listener;

    public ProductTaggstarResponseListener(final ResponseCallback listener){
        this.listener = listener;
    }

    @Override
    public void onStart() {
        //Do nothing
    }

    @Override
    public void onSuccess(String s) {
        // A raw string success is not passed on; the listener sees it as a failure.
        this.listener.onFailure(1234, "Service Unavailable");

    }

    @Override
    public void onFailure(String msg, Throwable throwable) {
        // Failures are written to the debug log only when NetworkHelper.debug is set. They are
        // then reported with the key native_pdp_taggstar, after the listener has been told.
        if(NetworkHelper.debug){
            android.support.v4.media.DebugLog.log("Taggstar_RESPONSE", msg, "Taggstar_SERVICE");
        }
        this.listener.onFailure(1234, "Service Unavailable");
        int defaultCode = ProductDetailsPageActivity.DEFAULT_CODE;
        NetworkHelper.reportPdpError("q", "native_pdp_taggstar", "onFailure: ", msg);
    }

    @Override
    public void onResponse(ServiceResponse<List<TaggstarVisitResponse>> serviceResponse) {
        List<TaggstarVisitResponse> taggstarVisitResponse = serviceResponse.getTargetType();
        // An empty or missing list is reported to the listener as a failure.
        if (taggstarVisitResponse == null || taggstarVisitResponse.isEmpty()) {
            this.listener.onFailure(1234, "Service Unavailable");
            return;
        }
        TaggstarVisitResponse taggResponse = taggstarVisitResponse.get(0);
        this.listener.onSuccess(taggResponse);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public Class<TaggstarVisitResponse> getResponseClass() {
        // Tells the network layer to parse each item as TaggstarVisitResponse.
        return TaggstarVisitResponse.class;
    }
}
