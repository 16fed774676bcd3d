// Stand-in for the Gigya (SAP Customer Data Cloud) SDK's IVerifyCodeResolver (not served by any registry).
package com.gigya.android.sdk.tfa.resolvers;

/** Checks a two-factor code. */
public interface IVerifyCodeResolver {
    void verifyCode(String provider, String verificationCode, boolean rememberDevice, VerifyCodeResolver.ResultCallback callback);
}
