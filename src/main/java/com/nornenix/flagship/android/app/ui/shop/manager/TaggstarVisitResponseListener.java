/*
 * Converts the result of a TaggstarVisitResponse request into ResponseCallback calls. The first
 * parsed item goes to onSuccess. A null or empty list, a plain-string onSuccess or any failure
 * gives onFailure(1234, "Service Unavailable"). It keeps no context or timer, restores no cookies
 * and sends no error report, and onStart and onFinish do nothing.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import com.nornenix.flagship.android.app.ui.shop.model.TaggstarVisitResponse;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

import app.appstate.NetworkHelper;
import com.calberel.android.framework.component.network.ResponseCallback;

public final class TaggstarVisitResponseListener implements ServiceCallback<TaggstarVisitResponse> {

    public final ResponseCallback listener;

    public TaggstarVisitResponseListener(final ResponseCallback listener){
        this.listener = listener;
    }

    @Override
    public void onStart() {
        //Do nothing
    }

    @Override
    public void onSuccess(String s) {
        // The string is dropped; the listener is only told of a failure.
        this.listener.onFailure(1234, "Service Unavailable");

    }

    @Override
    public void onFailure(String msg, Throwable throwable) {
        // The message is written to the debug log only when NetworkHelper.debug is set; the
        // listener never sees msg.
        if(NetworkHelper.debug){
            android.support.v4.media.DebugLog.log("Taggstar_RESPONSE", msg, "Taggstar_SERVICE");
        }
        this.listener.onFailure(1234, "Service Unavailable");
    }

    @Override
    public void onResponse(ServiceResponse<List<TaggstarVisitResponse>> serviceResponse) {
        // Only the first item is used. An empty or missing list is reported to the listener as a
        // failure.
        List<TaggstarVisitResponse> taggstarVisitResponse = serviceResponse.getTargetType();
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
        return TaggstarVisitResponse.class;
    }
}
