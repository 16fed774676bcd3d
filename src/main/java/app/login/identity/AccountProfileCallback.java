/*
 * Handles an account response fetched in the background, with no error dialog: failures are only
 * reported with their code and message. On success it posts event 80040 with the first name. It
 * then stores the UID and birth year through the context of LoginManager.gigya, so that field must
 * be set before this runs. First name, last name and email are written only when a profile exists;
 * otherwise values stored earlier remain.
 */
package app.login.identity;

import app.appstate.NetworkHelper;
import app.shop.TaggstarHelper;
import com.nornenix.flagship.android.app.model.MyAccount;
import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.GigyaLoginCallback;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.network.GigyaError;
import com.calberel.android.application.model.AppPreferences;

public final class AccountProfileCallback extends GigyaLoginCallback {
    @Override
    public void onError(GigyaError gigyaError) {
        NetworkHelper.reportUserProfileError(
                LoginManager.TAG,
                gigyaError.getErrorCode() + " ; " + gigyaError.getLocalizedMessage()
        );
    }

    @Override
    public void onSuccess(Object obj) {
        GigyaAccount account = (MyAccount) obj;
        // Stays empty unless a birth year exists, so a missing year clears USER_ODB_YEAR.
        String yearAsString = "";
        if (!(account == null || account.getProfile() == null)) {
            TaggstarHelper.postEvent("", 80040, account.getProfile().getFirstName());
        }
        if (!(account.getProfile() == null || account.getProfile().getBirthYear() == null)) {
            yearAsString = account.getProfile().getBirthYear().toString();
        }

        Gigya gigya = LoginManager.gigya;

        // Unlike AccountFetchCallback, this leaves the guest flag untouched.
        AppPreferences.putPlainStringValue(gigya.getContext(), "USER_UID", account.getUID());
        AppPreferences.putPlainStringValue(gigya.getContext(), "USER_ODB_YEAR", yearAsString);
        gigya.getContext();
        LoginManager.logValue("ACCOUNT_YEAR_OF_BIRTH", "Get Account Response", yearAsString);
        if (account.getProfile() != null) {
            AppPreferences.putPlainStringValue(gigya.getContext(), "USER_FIRST_NAME", account.getProfile().getFirstName());
            AppPreferences.putPlainStringValue(gigya.getContext(), "USER_LAST_NAME", account.getProfile().getLastName());
            AppPreferences.putPlainStringValue(gigya.getContext(), "USER_EMAIL_ADDRESS", account.getProfile().getEmail());
        }
    }
}
