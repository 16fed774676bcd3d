/*
 * Receives the events of one network request. onResponse gets the parsed list in a
 * ServiceResponse; the rest report start, finish, the raw success body, and an error with its
 * cause.
 */
package com.calberel.android.framework.component.network;

import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

public interface ServiceListener<E> {
    void  onResponse(ServiceResponse<List<E>> response);
    Class<E> getResponseType();

    void onStart();
    void onFinish();
    void onSuccess(String responseXml);
    void onError(String message, Throwable ex);
}
