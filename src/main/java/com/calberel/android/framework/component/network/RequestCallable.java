/*
 * Sends one ServiceRequest through the shared HttpRequestSender.client and returns null. The
 * response is delivered asynchronously to the given ResponseHandler rather than returned. Each
 * call first purges cookies for the two listed hosts. It then sets proxy, user agent, URL encoding
 * and timeout on the shared client, and those settings stay in place for later requests. It then
 * dispatches on the verb. NetworkManager.requestAsync wraps this in executeCached, directly or
 * through a ConnectionThread.
 */
package com.calberel.android.framework.component.network;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.datatransport.runtime.NetworkComponent;
import com.loopj.android.http.AsyncHttpClient;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.core.ConnectionHandler;
import com.calberel.android.framework.component.network.core.CustomAsyncClient;
import com.calberel.android.framework.component.network.core.HttpContextManager;
import com.calberel.android.framework.component.network.core.HttpRequestSender;
import com.calberel.android.framework.component.network.core.ResponseHandler;
import com.calberel.android.framework.component.network.exception.NetworkException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.Callable;

public final class RequestCallable implements Callable {
    public final Context context;
    public final ServiceRequest request;
    public final ResponseHandler responseHandler;

    public RequestCallable(final Context context, final ServiceRequest request, final ResponseHandler responseHandler) {
        this.context = context;
        this.request = request;
        this.responseHandler = responseHandler;
    }

    @Override
    public final Object call() throws Exception {
        final Context context = this.context;
        final ServiceRequest request = this.request;
        final ResponseHandler responseHandler = this.responseHandler;
        final CustomAsyncClient client = HttpRequestSender.client;
        try {
            // This is a prefix match, so every path under either host purges cookies before
            // sending.
            if (request.getURL().startsWith("https://m-qa2.shop.example") ||
                    request.getURL().startsWith("https://www.shop.example")) {
                HttpContextManager.purgeCookies();
            }

            final AsyncHttpClient client2 = HttpRequestSender.client;
            // The proxy is set only when the host is non-empty and the port is positive. Otherwise
            // whatever proxy the client already had stays.
            if (client2 != null) {
                final String proxyHost = ConnectionHandler.proxyHost;
                if (!TextUtils.isEmpty((CharSequence) proxyHost)) {
                    final int proxyPort = ConnectionHandler.proxyPort;
                    if (proxyPort > 0) {
                        client2.setProxy(proxyHost, proxyPort);
                    }
                }
            }
            final AsyncHttpClient client3 = HttpRequestSender.client;
            client3.setUserAgent(ConnectionHandler.getUserAgent(context));
            // URL encoding is turned off, so request URLs must already be encoded.
            client3.setURLEncodingEnabled(false);
            final int timeout = request.getTimeout();
            // A timeout of zero or less uses NetworkComponent.defaultTimeoutMillis.
            client3.setTimeout((timeout > 0) ? timeout : NetworkComponent.defaultTimeoutMillis);
            switch (request.getVerb()) {
                case GET: {
                    // GET and HEAD send the request's params as RequestParams and no body.
                    client3.get(context, request.getURL(),
                            ConnectionHandler.buildHeaders(request),
                            ConnectionHandler.toRequestParams(request.getParams()), responseHandler);
                    return null;
                }
                case POST: {
                    // POST is handed to HttpRequestSender.send instead of calling the client
                    // directly.
                    HttpRequestSender.send(context, request, responseHandler);
                    return null;
                }

                case PUT: {
                    // PUT and PATCH send the body as a string entity, UTF-encoded when the request
                    // asks for it, with request.getResponseType().value() as the content type.
                    client3.put(context, request.getURL(),
                            ConnectionHandler.buildHeaders(request),
                            ConnectionHandler.createStringEntity(request.getBody(),
                                    request.isUtfEncodingRequired()), request.getResponseType().value(),
                            responseHandler);
                    return null;
                }
                case HEAD: {
                    client3.head(context, request.getURL(), ConnectionHandler.buildHeaders(request),
                            ConnectionHandler.toRequestParams(request.getParams()), responseHandler);
                    return null;
                }
                case DELETE: {
                    // DELETE sends only the URL and headers; params and body are not used.
                    client3.delete(context, request.getURL(), ConnectionHandler.buildHeaders(request),
                            responseHandler);
                    return null;
                }
                case PATCH: {
                    client3.patch(context, request.getURL(),
                            ConnectionHandler.buildHeaders(request),
                            ConnectionHandler.createStringEntity(request.getBody(),
                                    request.isUtfEncodingRequired()), request.getResponseType().value(),
                            responseHandler);
                    return null;
                }
            }
            // A verb with no case here returns without sending anything, and the handler is never
            // called.
            return null;
        }
        catch (UnsupportedEncodingException e) {
            // Only an encoding failure from building the entity is wrapped here. Other exceptions
            // propagate unchanged.
            throw new NetworkException(e);
        }
    }

}
