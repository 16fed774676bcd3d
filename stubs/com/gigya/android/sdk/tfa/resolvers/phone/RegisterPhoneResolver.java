// Stand-in for the Gigya (SAP Customer Data Cloud) SDK's RegisterPhoneResolver (not served by any registry).
package com.gigya.android.sdk.tfa.resolvers.phone;

import com.gigya.android.sdk.network.GigyaError;
import com.gigya.android.sdk.tfa.TwoFactorLogin;
import com.gigya.android.sdk.tfa.resolvers.IVerifyCodeResolver;

/**
 * Registers a phone for two-factor codes: a code goes to it by sms or voice, and the phone is the
 * account's once that code comes back. Without a sign-in waiting it answers with an error.
 */
public class RegisterPhoneResolver {
    private final TwoFactorLogin login;

    public RegisterPhoneResolver() { this(null); }

    public RegisterPhoneResolver(TwoFactorLogin login) { this.login = login; }

    public void registerPhone(String phoneNumber, String language, String method, ResultCallback callback) {
        if (login == null) {
            callback.onError(GigyaError.unavailable());
        } else if (!"sms".equals(method) && !"voice".equals(method)) {
            callback.onError(new GigyaError(400006, "Invalid parameter value: method"));
        } else if (phoneNumber == null || phoneNumber.replaceAll("\\D", "").length() < 8) {
            callback.onError(new GigyaError(400006, "Invalid parameter value: phoneNumber"));
        } else {
            callback.onVerificationCodeSent(login.send("+" + phoneNumber.replaceAll("\\D", ""), method));
        }
    }

    /** The outcome of a registration. */
    public interface ResultCallback {
        void onVerificationCodeSent(IVerifyCodeResolver resolver);

        void onError(GigyaError error);
    }
}
