/*
 * Lists the HTTP methods a request can name.
 */
package com.calberel.android.framework.component.network.beans;

public enum HttpVerb {
	GET, POST, PUT, DELETE, HEAD, PATCH;
}
