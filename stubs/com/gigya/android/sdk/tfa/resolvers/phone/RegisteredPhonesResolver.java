// Stand-in for the Gigya (SAP Customer Data Cloud) SDK's RegisteredPhonesResolver (not served by any registry).
package com.gigya.android.sdk.tfa.resolvers.phone;

import com.gigya.android.sdk.network.GigyaError;
import java.util.List;

/** Lists the user's two-factor phones; with no sign-in service it answers with an error. */
public class RegisteredPhonesResolver {
    public void getPhoneNumbers(ResultCallback callback) {
        callback.onError(GigyaError.unavailable());
    }

    /** The outcome of the listing. */
    public interface ResultCallback {
        void onRegisteredPhoneNumbers(List<?> phones);

        void onError(GigyaError error);
    }
}
