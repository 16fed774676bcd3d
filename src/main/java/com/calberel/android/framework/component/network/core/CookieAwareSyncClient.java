/*
 * Sends each request of the synchronous loopj client with the one cookie-holding HttpContext kept
 * by HttpContextManager, so cookies stored from earlier responses go out with later requests.
 */
package com.calberel.android.framework.component.network.core;

import android.content.Context;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.ResponseHandlerInterface;
import com.loopj.android.http.SyncHttpClient;

import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.protocol.HttpContext;

public final class CookieAwareSyncClient extends SyncHttpClient
{
    // Every request is sent with the shared cookie context instead of the given one
    @Override
    public final RequestHandle sendRequest(final DefaultHttpClient defaultHttpClient, final HttpContext httpContext, final HttpUriRequest httpUriRequest, final String contentType, final ResponseHandlerInterface responseHandlerInterface, final Context context) {
        // The result is discarded and does not change the request.
        httpUriRequest.getURI();
        // getOrCreateContext builds the context on first use, so no earlier initContext call is
        // required.
        return super.sendRequest(defaultHttpClient, HttpContextManager.getOrCreateContext(), httpUriRequest, contentType, responseHandlerInterface, context);
    }
}
