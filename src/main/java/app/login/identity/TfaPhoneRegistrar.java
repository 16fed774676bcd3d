/*
 * Registers a phone number as a two-factor method through the SDK's TFA resolvers. A caller sets
 * tfaResolverFactory on the shared instance, then calls registerPhone, which maps the chosen
 * delivery method and trims the number before asking the resolver to send a code. When the code is
 * sent, the verification resolver is kept in verifyCodeResolver for the next step.
 */
package app.login.identity;

import android.text.TextUtils;

import callbacks.GigyaCallback2;

import com.gigya.android.sdk.interruption.tfa.TFAResolverFactory;
import com.gigya.android.sdk.network.GigyaError;
import com.gigya.android.sdk.tfa.resolvers.IVerifyCodeResolver;
import com.gigya.android.sdk.tfa.resolvers.phone.RegisterPhoneResolver;

import java.util.Locale;

/**
 * Helper class for phone registrations and verifications during TFA process.
 */
public final class TfaPhoneRegistrar {

    public static TfaPhoneRegistrar instance;
    public TFAResolverFactory tfaResolverFactory;
    public IVerifyCodeResolver verifyCodeResolver;

    public static TfaPhoneRegistrar getInstance() {
        if (instance == null) {
            instance = new TfaPhoneRegistrar();
        }
        return instance;
    }

    public final void registerPhone(String phone, String method, final GigyaCallback2 callback) {
        // Without a factory, the callback gets onError with a null error, so its handler must
        // accept null.
        if (tfaResolverFactory == null) {
            callback.onError(null);
            return;
        }
        RegisterPhoneResolver resolver = tfaResolverFactory.getResolverFor(RegisterPhoneResolver.class);
        String modify = null;
        // "Phone (SMS)" (exact match) or "Text (SMS)" (any case) maps to "sms", and "Phone
        // (Voice)" (exact) or "Voice Call" (any case) maps to "voice". Any other, empty or null
        // method passes null.
        if (!TextUtils.isEmpty(method)) {
            if (method.equals("Phone (SMS)") || method.equalsIgnoreCase("Text (SMS)")) {
                modify = "sms";
            } else if (method.equals("Phone (Voice)") || method.equalsIgnoreCase("Voice Call")) {
                modify = "voice";
            }
        }
        // Only "(", ")" and "+" are removed; spaces and dashes stay. For example, "+1 (555) 010"
        // becomes "1 555 010".
        String phoneNumber = phone.replace("(", "").replace(")", "").replace("+", "");
        // This is the language code of the default locale, such as "en", not a name like
        // "English".
        String language = Locale.getDefault().getLanguage();
        resolver.registerPhone(phoneNumber, language, modify, new RegisterPhoneResolver.ResultCallback() {
            @Override
            public final void onError(GigyaError error) {
                callback.onError(error);
            }

            @Override
            public final void onVerificationCodeSent(IVerifyCodeResolver resolver) {
                // Each code sent replaces any resolver kept from an earlier registration.
                verifyCodeResolver = resolver;
                callback.onSuccess();
            }
        });
    }

}
