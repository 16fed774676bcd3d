package com.calberel.android.framework.component.network;

import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

/**
 * Callbacks of one request: start and finish, the parsed list of getResponseType() results, the
 * raw body when no parsing is asked for, and the failure message with its cause.
 */
public interface NetworkCallback<E> {
    Class<E> getResponseType();

    void onStart();

    void onFinish();

    void onResponse(ServiceResponse<List<E>> response);

    void onSuccess(String response);

    void onFailure(String message, Throwable cause);
}
