// Stand-in for the Gigya (SAP Customer Data Cloud) SDK's TFAResolverFactory (not served by any registry).
package com.gigya.android.sdk.interruption.tfa;

import com.gigya.android.sdk.tfa.TwoFactorLogin;
import com.gigya.android.sdk.tfa.resolvers.phone.RegisterPhoneResolver;
import com.gigya.android.sdk.tfa.resolvers.phone.RegisteredPhonesResolver;

/** Makes the two-factor resolvers of a sign-in that waits for its second factor. */
public class TFAResolverFactory {
    private final TwoFactorLogin login;

    public TFAResolverFactory() { this(null); }

    public TFAResolverFactory(TwoFactorLogin login) { this.login = login; }

    public <T> T getResolverFor(Class<T> type) {
        if (type == RegisteredPhonesResolver.class) return type.cast(new RegisteredPhonesResolver(login));
        if (type == RegisterPhoneResolver.class) return type.cast(new RegisterPhoneResolver(login));
        throw new IllegalArgumentException("No resolver " + type.getName());
    }
}
