// Stand-in for the Gigya (SAP Customer Data Cloud) SDK's RegisteredPhonesResolver (not served by any registry).
package com.gigya.android.sdk.tfa.resolvers.phone;

import com.gigya.android.sdk.network.GigyaError;
import com.gigya.android.sdk.tfa.models.RegisteredPhone;
import com.gigya.android.sdk.tfa.resolvers.IVerifyCodeResolver;
import java.util.List;

/** Lists the user's two-factor phones; with no sign-in service it answers with an error. */
public class RegisteredPhonesResolver {
    public void getPhoneNumbers(ResultCallback callback) {
        callback.onError(GigyaError.unavailable());
    }

    /** Sends a code to the registered phone with phoneId: with no sign-in service it answers with an error. */
    public void sendVerificationCode(long phoneId, String method, ResultCallback callback) {
        callback.onError(GigyaError.unavailable());
    }

    /** The outcome of the listing, or of sending a code. */
    public interface ResultCallback {
        void onRegisteredPhoneNumbers(List<RegisteredPhone> phones);

        /** A code was sent; resolver checks it. */
        default void onVerificationCodeSent(IVerifyCodeResolver resolver) {
        }

        void onError(GigyaError error);
    }
}
