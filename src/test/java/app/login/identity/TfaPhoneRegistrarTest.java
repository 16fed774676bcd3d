/*
 * Unit-tests TfaPhoneRegistrar.registerPhone against a fake resolver factory. Its register-phone
 * resolver records the phone, method and language it is given, then at once reports that a code
 * was sent, passing codeStep. The callback records each outcome as a string in outcomes. The tests
 * check how the number is cleaned, how the chosen method is mapped, the language that is sent, and
 * what happens when no factory is set.
 */
package app.login.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import callbacks.GigyaCallback2;

import com.gigya.android.sdk.interruption.tfa.TFAResolverFactory;
import com.gigya.android.sdk.network.GigyaError;
import com.gigya.android.sdk.tfa.resolvers.IVerifyCodeResolver;
import com.gigya.android.sdk.tfa.resolvers.phone.RegisterPhoneResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TfaPhoneRegistrarTest {

    /**
     * JUnit makes a new instance for each test, so these lists start empty in every test.
     */
    private final List<String> sent = new ArrayList<>();
    private final List<String> outcomes = new ArrayList<>();
    private final List<String> languages = new ArrayList<>();
    /**
     * Does nothing; it is used only by identity, to check that the registrar keeps the resolver
     * handed to it.
     */
    private final IVerifyCodeResolver codeStep = (provider, code, remember, callback) -> { };

    private final GigyaCallback2 callback = new GigyaCallback2() {
        @Override public void onSuccess() { outcomes.add("success"); }
        @Override public void onCancel() { outcomes.add("cancel"); }
        // The outcome is built by string concatenation, so a null error is recorded as "error
        // null".
        @Override public void onError(GigyaError error) { outcomes.add("error " + error); }
    };

    private TfaPhoneRegistrar registrar() {
        TfaPhoneRegistrar registrar = new TfaPhoneRegistrar();
        registrar.tfaResolverFactory = new TFAResolverFactory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> T getResolverFor(Class<T> type) {
                return (T) new RegisterPhoneResolver() {
                    @Override
                    public void registerPhone(String phone, String language, String method, ResultCallback result) {
                        sent.add(phone + " by " + method);
                        languages.add(language);
                        // The reply comes synchronously, so the outcome is already recorded when
                        // registerPhone returns.
                        result.onVerificationCodeSent(codeStep);
                    }
                };
            }
        };
        return registrar;
    }

    @Test
    public void theNumberIsSentWithoutBracketsOrPlusAndTheChosenMethodAsACode() {
        TfaPhoneRegistrar registrar = registrar();
        // "+44 (7700) 900123" is expected to arrive as "44 7700 900123": the plus sign and
        // brackets are dropped and the spaces kept. The method "text (sms)" is expected to become
        // "sms".
        registrar.registerPhone("+44 (7700) 900123", "text (sms)", callback);
        registrar.registerPhone("07700900123", "Phone (Voice)", callback);
        // "Email" is expected to map to a null method, yet the fake resolver still answers, so the
        // call still ends in success.
        registrar.registerPhone("07700900123", "Email", callback);
        assertEquals(List.of("44 7700 900123 by sms", "07700900123 by voice", "07700900123 by null"), sent);
        assertEquals(List.of("success", "success", "success"), outcomes);
        // The registrar must keep the code step from the last answer, which here is the same
        // object each time.
        assertSame(codeStep, registrar.verifyCodeResolver);
    }

    @Test
    public void withoutTheSignInServiceTheCallerHearsAnErrorAndNothingIsSent() {
        TfaPhoneRegistrar registrar = new TfaPhoneRegistrar();
        registrar.registerPhone("07700900123", "Text (SMS)", callback);
        // Without a factory the caller gets onError with a null error, nothing is sent, and no
        // code step is stored.
        assertEquals(List.of("error null"), outcomes);
        assertEquals(0, sent.size());
        assertNull(registrar.verifyCodeResolver);
    }

    @Test
    public void theCodeMessageLanguageIsSentAsALanguageCode() {
        Locale before = Locale.getDefault();
        // Locale.UK is English for the United Kingdom, and only its language part, "en", is
        // expected to be sent.
        Locale.setDefault(Locale.UK);
        try {
            registrar().registerPhone("07700900123", "Text (SMS)", callback);
        } finally {
            // The default locale is restored in finally, so later tests in the same JVM see the
            // default they started with even if the call throws.
            Locale.setDefault(before);
        }
        assertEquals(List.of("en"), languages);
    }
}
