/*
 * Runs one HTTP request synchronously through a shared CookieAwareSyncClient and returns the
 * response body as a string. executeRequest clears the static result fields, applies proxy and
 * user agent, dispatches on the request verb, then reads what the static response handler wrote
 * into those fields during the call. Because handler and results are static and shared,
 * executeRequest is synchronized on the class, so concurrent calls to it run one after another. A
 * failure recorded by the handler becomes a NetworkException once the call returns.
 */
package com.calberel.android.framework.component.network.core;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.ResponseHandlerInterface;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.exception.NetworkException;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;

public final class LoopjRequestExecutor extends ConnectionHandler
{
    /**
     * Not reset per request, so it still holds the previous status until a response or failure arrives.
     */
    public static int statusCode;
    /**
     * Cleared at the start of each executeRequest and filled by the handler; it is the value
     * executeRequest returns.
     */
    public static String responseBody;
    /**
     * Like statusCode, not cleared by executeRequest.
     */
    public static Header[] responseHeaders;
    /**
     * Set only by sendFailureMessage and cleared per request; non-null after the call means the
     * request failed.
     */
    private static Throwable requestError;
    /**
     * Shared by every request, so a proxy set once stays on the client for later calls even if the
     * proxy settings are emptied.
     */
    public static final CookieAwareSyncClient syncClient;
    public static final ResponseHandlerInterface responseHandler;
    
    static {
        syncClient = new CookieAwareSyncClient();
        // Synchronous handler that stores the last response in the static fields
        responseHandler = new ResponseHandlerInterface() {
            // Request-side getters return null and setters ignore their input, so the handler
            // keeps no state besides the static result fields.
            @Override
            public final Header[] getRequestHeaders() {
                return null;
            }
            
            @Override
            public final URI getRequestURI() {
                return null;
            }
            
            @Override
            public final Object getTag() {
                return null;
            }
            
            @Override
            public final boolean getUsePoolThread() {
                return false;
            }
            
            @Override
            public final boolean getUseSynchronousMode() {
                // Synchronous mode keeps callbacks on the request thread, so with the sync client
                // the fields are set before the verb call in executeRequest returns.
                return true;
            }
            
            @Override
            public final void onPostProcessResponse(final ResponseHandlerInterface responseHandlerInterface, final HttpResponse httpResponse) {
            }
            
            @Override
            public final void onPreProcessResponse(final ResponseHandlerInterface responseHandlerInterface, final HttpResponse httpResponse) {
            }
            
            @Override
            public final void sendCancelMessage() {
            }
            
            // Records the failure so executeRequest can report it; responseBody stays as the null
            // set at the start of executeRequest.
            @Override
            public final synchronized void sendFailureMessage(final int code, final Header[] headers, final byte[] bytes, final Throwable error) {
                LoopjRequestExecutor.responseHeaders = headers;
                LoopjRequestExecutor.statusCode = code;
                LoopjRequestExecutor.requestError = error;
            }
            
            @Override
            public final void sendFinishMessage() {
            }
            
            @Override
            public final void sendProgressMessage(final long written, final long total) {
            }
            
            @Override
            public final synchronized void sendResponseMessage(final HttpResponse httpResponse) throws IOException {
                LoopjRequestExecutor.responseHeaders = httpResponse.getAllHeaders();
                if (httpResponse.getEntity() != null) {
                    LoopjRequestExecutor.responseBody = EntityUtils.toString(httpResponse.getEntity());
                }
                LoopjRequestExecutor.statusCode = httpResponse.getStatusLine().getStatusCode();
            }
            
            @Override
            public final void sendRetryMessage(final int retryCount) {
            }
            
            @Override
            public final void sendStartMessage() {
            }
            
            @Override
            public final synchronized void sendSuccessMessage(final int statusCode, final Header[] responseHeaders, final byte[] bytes) {
                LoopjRequestExecutor.responseHeaders = responseHeaders;
                LoopjRequestExecutor.statusCode = statusCode;
                LoopjRequestExecutor.responseBody = new String(bytes);
            }
            
            @Override
            public final void setRequestHeaders(final Header[] headers) {
            }
            
            @Override
            public final void setRequestURI(final URI uri) {
            }
            
            @Override
            public final void setTag(final Object tag) {
            }
            
            @Override
            public final void setUsePoolThread(final boolean usePoolThread) {
            }
            
            @Override
            public final void setUseSynchronousMode(final boolean synchronous) {
            }
        };
    }
    
    /**
     * Returns null when no body arrived or the verb is not one of those in the switch.
     */
    public static synchronized String executeRequest(final Context context, final ServiceRequest serviceRequest) throws NetworkException {
        String body = null;
        LoopjRequestExecutor.responseBody = null;
        LoopjRequestExecutor.requestError = null;
        if (LoopjRequestExecutor.syncClient != null) {
            final String proxyHost = ConnectionHandler.proxyHost;
            // The proxy is applied only when host and port are both set; a host with port 0 leaves
            // the client's current proxy as it is.
            if (!TextUtils.isEmpty(proxyHost) && LoopjRequestExecutor.proxyPort > 0) {
                LoopjRequestExecutor.syncClient.setProxy(proxyHost, LoopjRequestExecutor.proxyPort);
            }
        }
        try {
            final AsyncHttpClient syncClient = LoopjRequestExecutor.syncClient;
            syncClient.setUserAgent(ConnectionHandler.getUserAgent(context));
            final ResponseHandlerInterface responseHandler = LoopjRequestExecutor.responseHandler;
            switch (serviceRequest.getVerb()) {
                case GET: {
                    // GET sends the request params as query parameters; DELETE sends neither
                    // params nor body.
                    syncClient.get(context, serviceRequest.getURL(), ConnectionHandler.buildHeaders(serviceRequest), ConnectionHandler.toRequestParams(serviceRequest.getParams()), responseHandler);
                    body = LoopjRequestExecutor.responseBody;
                    break;
                }
                case DELETE: {
                    syncClient.delete(context, serviceRequest.getURL(), ConnectionHandler.buildHeaders(serviceRequest), responseHandler);
                    body = LoopjRequestExecutor.responseBody;
                    break;
                }
                case POST: {
                    // POST, PUT and PATCH send the body as a string entity, with the response
                    // type's value passed as its content type.
                    syncClient.post(context, serviceRequest.getURL(), ConnectionHandler.buildHeaders(serviceRequest), ConnectionHandler.createStringEntity(serviceRequest.getBody(), serviceRequest.isUtfEncodingRequired()), serviceRequest.getResponseType().value(), responseHandler);
                    body = LoopjRequestExecutor.responseBody;
                    break;
                }
                case PUT: {
                    syncClient.put(context, serviceRequest.getURL(), ConnectionHandler.buildHeaders(serviceRequest), ConnectionHandler.createStringEntity(serviceRequest.getBody(), serviceRequest.isUtfEncodingRequired()), serviceRequest.getResponseType().value(), responseHandler);
                    body = LoopjRequestExecutor.responseBody;
                    break;
                }
                case PATCH: {
                    syncClient.patch(context, serviceRequest.getURL(), ConnectionHandler.buildHeaders(serviceRequest), ConnectionHandler.createStringEntity(serviceRequest.getBody(), serviceRequest.isUtfEncodingRequired()), serviceRequest.getResponseType().value(), responseHandler);
                    body = LoopjRequestExecutor.responseBody;
                    break;
                }
            }
        }
        catch (UnsupportedEncodingException ex) {
            throw new NetworkException(ex);
        }
        // A recorded failure wins over any body, and the original Throwable is wrapped in an
        // IOException inside the NetworkException.
        if (LoopjRequestExecutor.requestError != null) {
            throw new NetworkException(new IOException(LoopjRequestExecutor.requestError));
        }
        return body;
    }
}
