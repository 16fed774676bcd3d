package app.login.identity;

import com.gigya.android.sdk.network.GigyaError;
import com.gigya.android.sdk.tfa.models.RegisteredPhone;
import com.gigya.android.sdk.tfa.resolvers.IVerifyCodeResolver;
import com.gigya.android.sdk.tfa.resolvers.phone.RegisteredPhonesResolver;

import java.util.List;

import callbacks.GigyaCallback2;

/**
 * Sends a new two-factor code to the account's registered phone: the first phone listed gets the
 * code by the method it last used ("sms" when none is known). The code's resolver is kept on the
 * registrar for the later verification step, as registerPhone does.
 */
public final class RegisteredPhonesCallback implements RegisteredPhonesResolver.ResultCallback {
    public final TfaPhoneRegistrar registrar;
    public final RegisteredPhonesResolver resolver;
    public final GigyaCallback2 callback;

    public RegisteredPhonesCallback(TfaPhoneRegistrar registrar, RegisteredPhonesResolver resolver, GigyaCallback2 callback) {
        this.registrar = registrar;
        this.resolver = resolver;
        this.callback = callback;
    }

    @Override
    public void onRegisteredPhoneNumbers(List<RegisteredPhone> phones) {
        // No registered phone: reported like a missing resolver factory, with a null error.
        if (phones == null || phones.isEmpty()) {
            callback.onError(null);
            return;
        }
        RegisteredPhone phone = phones.get(0);
        String method = phone.getLastMethod() != null ? phone.getLastMethod() : "sms";
        resolver.sendVerificationCode(phone.getId(), method, this);
    }

    @Override
    public void onVerificationCodeSent(IVerifyCodeResolver verifyCodeResolver) {
        registrar.verifyCodeResolver = verifyCodeResolver;
        callback.onSuccess();
    }

    @Override
    public void onError(GigyaError error) {
        callback.onError(error);
    }
}
