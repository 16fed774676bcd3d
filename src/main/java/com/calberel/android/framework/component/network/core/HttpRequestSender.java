/*
 * Sends ServiceRequests through one static client shared by the whole process and exposes that
 * client's cookie store. send posts either a string body with the request's headers or, when
 * upload data is present, multipart form parameters that include the file stream.
 */
package com.calberel.android.framework.component.network.core;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.calberel.android.framework.component.network.beans.FileUploadData;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.exception.NetworkException;

import cz.msebera.android.httpclient.client.CookieStore;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

public final class HttpRequestSender extends ConnectionHandler {
	
	
	
	public static final CustomAsyncClient client;
	
	static {
		client = new CustomAsyncClient();
		
	}
	
	/**
	 * Returns null when the library's underlying client is not a DefaultHttpClient.
	 */
	public static CookieStore getCookieStore2() throws NetworkException {
		HttpClient httpClient = client.getHttpClient();
		if (httpClient instanceof DefaultHttpClient) {
			return ((DefaultHttpClient) httpClient).getCookieStore();
		}
		return null;
	}
	
	 public static <T extends Serializable> void send(Context context,
			ServiceRequest request, ResponseHandler<T> responseHandler)
			throws UnsupportedEncodingException {
		FileUploadData fileUploadData = request.getFileUploadData();
		// Every call goes out as a POST; the request's verb is not read. The content type sent
		// here is the response type's value, so getResponseType must be non-null.
		if (fileUploadData == null) {
			client.post(context,
					request.getURL(),
					buildHeaders(request),
					createStringEntity(request.getBody(),
							request.isUtfEncodingRequired()), request
							.getResponseType().value(), responseHandler);
		} else {
			// This branch sends no custom or authorization headers; the parameters and the file go
			// as multipart form fields.
			RequestParams requestParams = toRequestParams(request.getParams());
			requestParams.put(fileUploadData.getKey(),
					fileUploadData.getInputStream(),
					fileUploadData.getFileName());
			client.post(context,
					request.getURL(),
					requestParams,responseHandler);
		}
	}
	
}
