// Stand-in for the Gigya (SAP Customer Data Cloud) SDK's RegisterPhoneResolver (not served by any registry).
package com.gigya.android.sdk.tfa.resolvers.phone;

import com.gigya.android.sdk.network.GigyaError;
import com.gigya.android.sdk.tfa.resolvers.IVerifyCodeResolver;

/** Registers a phone for two-factor codes; with no sign-in service it answers with an error. */
public class RegisterPhoneResolver {
    public void registerPhone(String phoneNumber, String language, String method, ResultCallback callback) {
        callback.onError(GigyaError.unavailable());
    }

    /** The outcome of a registration. */
    public interface ResultCallback {
        void onVerificationCodeSent(IVerifyCodeResolver resolver);

        void onError(GigyaError error);
    }
}
