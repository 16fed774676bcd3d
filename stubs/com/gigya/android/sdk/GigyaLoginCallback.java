// Stand-in for the Gigya (SAP Customer Data Cloud) SDK's GigyaLoginCallback (not served by any registry).
package com.gigya.android.sdk;

import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.interruption.tfa.TFAResolverFactory;
import com.gigya.android.sdk.network.GigyaError;
import java.util.List;

/** Receives a sign-in answer; a pending two-factor step reports an error unless overridden. */
public abstract class GigyaLoginCallback<T> extends GigyaCallback<T> {
    public void onPendingTwoFactorRegistration(GigyaApiResponse response, List providers, TFAResolverFactory resolverFactory) {
        onError(new GigyaError(403102, "Two-factor registration is pending", response == null ? null : response.asJson()));
    }

    public void onPendingTwoFactorVerification(GigyaApiResponse response, List providers, TFAResolverFactory resolverFactory) {
        onError(new GigyaError(403101, "Two-factor verification is pending", response == null ? null : response.asJson()));
    }
}
