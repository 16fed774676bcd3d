package com.calberel.android.framework.component.network;

import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

/**
 * Callbacks of one service request: start and finish, the response parsed into a list of
 * getResponseClass() objects, the raw body when no parsing applies, and the failure with its cause.
 */
public interface ServiceCallback<E> {
    Class<E> getResponseClass();

    void onStart();

    void onFinish();

    void onResponse(ServiceResponse<List<E>> response);

    void onSuccess(String response);

    void onFailure(String message, Throwable cause);
}
