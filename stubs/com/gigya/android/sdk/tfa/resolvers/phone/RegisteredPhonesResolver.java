// Stand-in for the Gigya (SAP Customer Data Cloud) SDK's RegisteredPhonesResolver (not served by any registry).
package com.gigya.android.sdk.tfa.resolvers.phone;

import com.gigya.android.sdk.network.GigyaError;
import com.gigya.android.sdk.tfa.TwoFactorLogin;
import com.gigya.android.sdk.tfa.models.RegisteredPhone;
import com.gigya.android.sdk.tfa.resolvers.IVerifyCodeResolver;
import java.util.Collections;
import java.util.List;

/**
 * Lists the phone registered for the waiting sign-in's codes (id 1) and sends a code to it.
 * Without a sign-in waiting it answers with an error.
 */
public class RegisteredPhonesResolver {
    private final TwoFactorLogin login;

    public RegisteredPhonesResolver() { this(null); }

    public RegisteredPhonesResolver(TwoFactorLogin login) { this.login = login; }

    public void getPhoneNumbers(ResultCallback callback) {
        if (login == null) {
            callback.onError(GigyaError.unavailable());
            return;
        }
        String phone = login.getPhone();
        callback.onRegisteredPhoneNumbers(phone.isEmpty() ? Collections.emptyList()
                : Collections.singletonList(new RegisteredPhone(1, phone.replaceAll("\\d(?=\\d{3})", "*"), "sms")));
    }

    /** Sends a code to the registered phone with phoneId. */
    public void sendVerificationCode(long phoneId, String method, ResultCallback callback) {
        if (login == null) {
            callback.onError(GigyaError.unavailable());
        } else if (phoneId != 1 || login.getPhone().isEmpty()) {
            callback.onError(new GigyaError(400006, "Invalid parameter value: phoneId"));
        } else {
            callback.onVerificationCodeSent(login.send(login.getPhone(), method));
        }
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
