// Stand-in for the Gigya (SAP Customer Data Cloud) SDK's GigyaCallback (not served by any registry).
package com.gigya.android.sdk;

import com.gigya.android.sdk.network.GigyaError;

/** Receives an answer or an error. */
public abstract class GigyaCallback<T> {
    public abstract void onSuccess(T obj);

    public abstract void onError(GigyaError error);
}
