package com.calberel.android.framework.component.network;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface ResponseCallback {
}
