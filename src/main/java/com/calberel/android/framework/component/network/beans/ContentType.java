package com.calberel.android.framework.component.network.beans;

/**
 * Content types of a request body and of the responses it accepts; value() is the MIME type sent
 * in the Content-Type and Accept headers.
 */
public enum ContentType {
	JSON("application/json"),
	XML("application/xml"),
	TEXT("text/plain"),
	PNG("image/png"),
	JPEG("image/jpeg");

	private final String mimeType;

	ContentType(String mimeType) {
		this.mimeType = mimeType;
	}

	public String value() {
		return mimeType;
	}
}
