/*
 * Extends AsyncHttpClient so that its requests run in the context from
 * HttpContextManager.getOrCreateContext() instead of any context the caller passed.
 */
package com.calberel.android.framework.component.network.core;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.ResponseHandlerInterface;

import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.protocol.HttpContext;

public final class CustomAsyncClient extends AsyncHttpClient {


	@Override
	public final RequestHandle sendRequest(DefaultHttpClient defaultHttpClient, HttpContext httpContext,
			HttpUriRequest request, String str, ResponseHandlerInterface responseHandler, Context context) {
		request.getURI();

		// The httpContext argument is never used; every request sent through this override gets
		// the context that call returns.
		return super.sendRequest(defaultHttpClient, HttpContextManager.getOrCreateContext(), request, str,
				responseHandler, context);
	}
}
