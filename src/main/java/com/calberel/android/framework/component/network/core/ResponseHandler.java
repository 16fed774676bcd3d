/*
 * Adapts the async HTTP library's callbacks to a ServiceListener. Start, finish and cancel pass
 * straight through, and a failure hands over the error body as text. A success either parses the
 * body into a typed list wrapped in a ServiceResponse or hands over the raw text. Under five cache
 * policies the list is also serialized, gzipped, to a file chosen from the hash of the
 * transId-stripped request.
 */
package com.calberel.android.framework.component.network.core;

import android.app.Application;
import android.util.Log;

import com.android.volley.toolbox.LogAndTrack;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.ServiceListener;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import cz.msebera.android.httpclient.Header;

import it.restrung.rest.cache.RequestCache;

import app.database2.AppContextHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.GZIPOutputStream;

public final class ResponseHandler<T extends Serializable> extends AsyncHttpResponseHandler {
	public final ServiceListener<T> listener;
	/**
	 * Onsuccess picks its branch from the request's response type but parses with this value.
	 */
	public final ContentType contentType;
	public final ServiceRequest request;
	public final CachePolicy cachePolicy;

	public ResponseHandler(ServiceListener<T> listener,
			ContentType responseList, ServiceRequest request, CachePolicy cachePolicy) {
		super();
		this.listener = listener;
		this.contentType = responseList;
		this.request = request;
		this.cachePolicy = cachePolicy;
	}

	/**
	 * Returning false keeps the library in asynchronous mode for these callbacks.
	 */
	public final boolean getUseSynchronousMode()
	  {
	    return false;
	  }

	/**
	 * A cancelled request ends the listener the same way a finished one does.
	 */
	public void onCancel() {
		listener.onFinish();
	}

	public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {

		String responseData = null;

		// A null error body reaches the listener as null; otherwise the bytes are decoded with the
		// platform default charset.
		if (errorResponse != null) {
			responseData = new String(errorResponse);
		}
		listener.onError(responseData, e);

	}

	public void onFinish() {
		listener.onFinish();
	}

	public void onStart() {
		listener.onStart();
	}

	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

		try {
			// handle  json ,any type
			if (request.getResponseType() == ContentType.JSON || request.getResponseType() == ContentType.XML) {

				if (request.isParsingRequired()) {
					ServiceResponse<List<T>> response = new ServiceResponse<List<T>>();

					// A null body skips parsing and caching, but the listener still gets a
					// response with the status and headers and no target.
					if (responseBody != null) {
						ArrayList<?> responseList1 = ConnectionHandler.parseResponse(contentType,
								new String(responseBody), listener.getResponseType());
						@SuppressWarnings("unchecked")
						ArrayList<T> responseList = (ArrayList<T>) responseList1;

						response.setTargetType(responseList);
						Object tmpObj = ConnectionHandler.stripTransId(this.request);
						// Arrays.deepHashCode of a one-element array is 31 plus the element's
						// hash, so a request hashing to 100 gets the key "131"; saveToCache
						// derives the same number.
						response.setCacheKey(String.valueOf(Arrays.deepHashCode(new Object[] { tmpObj })));
						boolean isSaveToCache = this.cachePolicy == CachePolicy.ENABLED
								|| this.cachePolicy == CachePolicy.CACHE_HOURS_24
								|| this.cachePolicy == CachePolicy.CACHE_MINS
								|| this.cachePolicy == CachePolicy.RETURN_CACHE_AND_HIT_SERVICE
								|| this.cachePolicy == CachePolicy.LOAD_ON_ERROR;
						if (isSaveToCache) {
							saveToCache(responseList1);
						}
					}

					response.setHttpStatusCode(statusCode);
					response.setHeaders(headers);

					listener.onResponse(response);

				} else {
					// The raw text is cached as a one-element list, the same shape parseResponse
					// returns.
					ArrayList<Object> responseList = new ArrayList<Object>(1);

					responseList.add(new String(responseBody));
					boolean isSaveToCache = this.cachePolicy == CachePolicy.ENABLED
							|| this.cachePolicy == CachePolicy.CACHE_HOURS_24
							|| this.cachePolicy == CachePolicy.CACHE_MINS
							|| this.cachePolicy == CachePolicy.RETURN_CACHE_AND_HIT_SERVICE
							|| this.cachePolicy == CachePolicy.LOAD_ON_ERROR;
					if (isSaveToCache) {
						saveToCache(responseList);
					}
					listener.onSuccess(new String(responseBody));
				}

			} else {
				listener.onSuccess(new String(responseBody));
			}
		} catch (Exception e) {
			LogAndTrack.logError(e, "com.calberel.android.framework.component.network.core.b");
			listener.onSuccess(responseBody != null ? new String(responseBody) : "");
		}

	}

	// Writes the list gzipped to the cache file keyed by the request without its transId
	private void saveToCache(ArrayList<?> responseList) {
		ServiceRequest cacheRequest = ConnectionHandler.stripTransId(request);
		Application application = AppContextHolder.application;
		File file = RequestCache.a(Arrays.deepHashCode(new Object[] { cacheRequest }), application);
		try {
			// Deleting and recreating the file starts the entry empty each time.
			file.delete();
			file.createNewFile();
			FileOutputStream fileStream = new FileOutputStream(file);
			try {
				GZIPOutputStream gzipStream = new GZIPOutputStream(fileStream);
				ObjectOutputStream objectStream = new ObjectOutputStream(gzipStream);
				objectStream.writeObject(responseList);
				objectStream.flush();
				// Closing the object stream also closes the gzip stream and writes its trailer;
				// the finally block closes the file even when writing throws.
				objectStream.close();
			} finally {
				fileStream.close();
			}
		} catch (FileNotFoundException e) {
			Log.d(ResponseHandler.class.getName(), "Error, file not found for save serializable object to disk");
			// I/O failures become RuntimeExceptions, which the catch in onSuccess turns into a
			// raw-text success.
			throw new RuntimeException(e);
		} catch (IOException e) {
			Log.d(ResponseHandler.class.getName(), "Error on save serializable object");
			throw new RuntimeException(e);
		}
	}

}
