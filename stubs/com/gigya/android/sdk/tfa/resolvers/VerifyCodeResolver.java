// Stand-in for the Gigya (SAP Customer Data Cloud) SDK's VerifyCodeResolver (not served by any registry).
package com.gigya.android.sdk.tfa.resolvers;

import com.gigya.android.sdk.network.GigyaError;

/** Checks a two-factor code; with no sign-in service, every check answers with an error. */
public class VerifyCodeResolver implements IVerifyCodeResolver {
    @Override
    public void verifyCode(String provider, String verificationCode, boolean rememberDevice, ResultCallback callback) {
        callback.onError(GigyaError.unavailable());
    }

    /** The outcome of a check. */
    public interface ResultCallback {
        void onResolved();

        void onInvalidCode();

        void onError(GigyaError error);
    }
}
