/*
 * Sends a video player time model to a tracking endpoint as a JSON POST. The request is built with
 * caching disabled and handed to NetworkManager with an ExplicitLoginResponseListener, whose
 * onResponse stores a login cookie from the reply. An exception while building or sending the
 * request is logged and reported instead of thrown.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import android.content.Context;
import android.util.Log;

import com.nornenix.flagship.android.app.ui.shop.activity.VideoPlayerActivity;
import com.nornenix.flagship.android.app.ui.shop.model.VideoPlayerTimeModel;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;

import app.appstate.NetworkHelper;
import app.storelocator.network.RequestHelper;

public final class VideoPlayerTimeUpdater extends RequestHelper {

    /**
     * Named after ProductPdpService and shared with ExplicitLoginResponseListener, whose failures
     * are reported under it.
     */
    public static final String TAG = ProductPdpService.class.getSimpleName();

    public static void updateVideoPlayerTime(final Context context, final VideoPlayerTimeModel model) {
        try{
            Log.d("updateVideoPlayerTime", "updateVideoPlayerTime URL: https://tracking.example/api/Event");
            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder("https://tracking.example/api/Event");
            builder.verb = HttpVerb.POST;
            // The body is the model's JSON; a null model throws here, and the exception is handled
            // by the catch below.
            builder.body = model.toJson();
            builder.cachePolicy = CachePolicy.NEVER;
            builder.type = ContentType.JSON;
            NetworkManager.sendRequest(context, builder.build(), new ExplicitLoginResponseListener());
        } catch (Exception e) {
            Log.d("ProductDetailsActivity", "onFailure: "+"1234");
            Log.d("ProductDetailsActivity", "onFailure: "+"Service Unavailable");
            NetworkHelper.reportPdpError(TAG, "native_pdp_isitetv_progress", "Exception: ", e.getMessage());
        }
    }
}
