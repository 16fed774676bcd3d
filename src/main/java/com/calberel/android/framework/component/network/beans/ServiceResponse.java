package com.calberel.android.framework.component.network.beans;

import cz.msebera.android.httpclient.Header;

import java.io.Serializable;

/***
 * This is the response object used to return different types of response to the
 * requester
 * 
 * 
 */
public class ServiceResponse<T> implements Serializable {

	// Holds the service response to be sent back to the callee
	private transient T targetType;

	// Holds the http status code of the response
	private int httpStatusCode;

	// Holds the headers if any for the response
	private transient Header[] headers;

	// Holds the cache key to be used in the request
	private String cacheKey;

	public String getCacheKey() {
		return cacheKey;
	}

	public Header[] getHeaders() {
		return headers;
	}

	public int getHttpStatusCode() {
		return httpStatusCode;
	}

	public T getTargetType() {
		return targetType;
	}

	public void setCacheKey(String cacheKey) {
		this.cacheKey = cacheKey;
	}

	public void setHeaders(Header[] headers) {
		this.headers = headers;
	}

	public void setHttpStatusCode(int httpStatusCode) {
		this.httpStatusCode = httpStatusCode;
	}

	public void setTargetType(T targetType) {
		this.targetType = targetType;
	}

}
