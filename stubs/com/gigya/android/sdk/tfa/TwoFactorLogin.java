// Part of the stand-in for the Gigya (SAP Customer Data Cloud) SDK (not served by any registry): a sign-in held
// back until its second factor is given. The service is not rebuilt; its code "message" is printed to the log.
package com.gigya.android.sdk.tfa;

import android.util.Log;
import com.gigya.android.sdk.tfa.resolvers.IVerifyCodeResolver;
import com.gigya.android.sdk.tfa.resolvers.VerifyCodeResolver;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.function.Consumer;

/**
 * A sign-in that waits for a code: the phone that the codes go to (empty until the user registers
 * one), the code last sent, and what finishes the sign-in, given the phone, once the code comes back.
 */
public final class TwoFactorLogin {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Consumer<String> finish;
    private String phone;
    private String code;

    public TwoFactorLogin(String phone, Consumer<String> finish) {
        this.phone = phone;
        this.finish = finish;
    }

    /** The registered phone, or "" when none is registered yet. */
    public String getPhone() { return phone; }

    /** Sends a new six-digit code to the phone by the method (sms or voice); earlier codes no longer count. */
    public IVerifyCodeResolver send(String toPhone, String method) {
        phone = toPhone;
        code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        Log.i("GigyaTFA", "code " + code + " sent by " + method + " to " + toPhone);
        return new VerifyCodeResolver(this);
    }

    /** true when the code is the one last sent. */
    public boolean matches(String given) {
        return code != null && code.equals(given);
    }

    /** Finishes the sign-in; the code is used up. */
    public void finish() {
        code = null;
        finish.accept(phone);
    }
}
