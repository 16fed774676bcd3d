// Stand-in for the Gigya (SAP Customer Data Cloud) SDK's VerifyCodeResolver (not served by any registry).
package com.gigya.android.sdk.tfa.resolvers;

import com.gigya.android.sdk.network.GigyaError;
import com.gigya.android.sdk.tfa.TwoFactorLogin;

/**
 * Checks a two-factor code against the one its sign-in sent; the right code resolves it and
 * finishes the sign-in. Without a sign-in waiting, every check answers with an error.
 */
public class VerifyCodeResolver implements IVerifyCodeResolver {
    private final TwoFactorLogin login;

    public VerifyCodeResolver() { this(null); }

    public VerifyCodeResolver(TwoFactorLogin login) { this.login = login; }

    @Override
    public void verifyCode(String provider, String verificationCode, boolean rememberDevice, ResultCallback callback) {
        if (login == null) {
            callback.onError(GigyaError.unavailable());
        } else if (!login.matches(verificationCode)) {
            callback.onInvalidCode();
        } else {
            callback.onResolved();
            login.finish();
        }
    }

    /** The outcome of a check. */
    public interface ResultCallback {
        void onResolved();

        void onInvalidCode();

        void onError(GigyaError error);
    }
}
