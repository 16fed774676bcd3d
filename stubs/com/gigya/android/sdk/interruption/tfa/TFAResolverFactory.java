// Stand-in for the Gigya (SAP Customer Data Cloud) SDK's TFAResolverFactory (not served by any registry).
package com.gigya.android.sdk.interruption.tfa;

/** Makes the two-factor resolvers. */
public class TFAResolverFactory {
    public <T> T getResolverFor(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No resolver " + type.getName(), e);
        }
    }
}
