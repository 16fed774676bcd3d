/*
 * Handles the result of a Gigya account request made after login. On failure it shows the generic
 * login error on the context, which must be an Activity, and reports the error code and message.
 * On success it clears the guest flag and stores the account's UID, birth year, first name and
 * email in AppPreferences, with an empty string for any missing profile part. If sendEvent is set,
 * it then posts event 80023 with eventFlag.
 */
package app.login.identity;

import android.app.Activity;
import android.content.Context;

import app.appstate.NetworkHelper;
import app.shop.TaggstarHelper;
import com.nornenix.flagship.android.app.model.MyAccount;
import com.gigya.android.sdk.GigyaLoginCallback;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.network.GigyaError;
import com.calberel.android.application.model.AppPreferences;

public final class AccountFetchCallback extends GigyaLoginCallback {
    public final Context context;
    public final boolean sendEvent;
    /**
     * Passed to TaggstarHelper.postEvent as its payload, and only when sendEvent is true.
     */
    public final boolean eventFlag;

    public AccountFetchCallback(
            Context context,
            boolean sendEvent,
            boolean eventFlag
    ) {
        this.context = context;
        this.sendEvent = sendEvent;
        this.eventFlag = eventFlag;
    }

    @Override
    public void onError(GigyaError gigyaError) {
        // The cast throws ClassCastException if the callback was built with a context that is not
        // an Activity, such as an application context.
        Activity activity = (Activity) this.context;
        LoginManager.showLoginError(LoginManager.ERROR_CODE_OTHER, activity, false);

        NetworkHelper.reportUserProfileError(
                LoginManager.TAG,
                gigyaError.getErrorCode() + " ; " + gigyaError.getLocalizedMessage()
        );
    }

    @Override
    public void onSuccess(Object obj) {
        GigyaAccount account = (MyAccount) obj;
        // Stays empty when the profile or its birth year is missing, so USER_ODB_YEAR is
        // overwritten with an empty string rather than kept.
        String yearAsString = "";
        if (account.getProfile() != null && account.getProfile().getBirthYear() != null) {
            yearAsString = account.getProfile().getBirthYear().toString();
        }
        Context context = this.context;
        AppPreferences.putBooleanValue(context, "IS_CONTINUE_AS_GUEST", false);
        AppPreferences.putPlainStringValue(context, "USER_UID", account.getUID());
        AppPreferences.putPlainStringValue(this.context, "USER_ODB_YEAR", yearAsString);
        LoginManager.logValue("ACCOUNT_YEAR_OF_BIRTH", "Get Account Response", yearAsString);
        AppPreferences.putPlainStringValue(this.context, "USER_FIRST_NAME", account.getProfile() != null ? account.getProfile().getFirstName() : "");
        AppPreferences.putPlainStringValue(this.context, "USER_EMAIL_ADDRESS", account.getProfile() != null ? account.getProfile().getEmail() : "");

        if (this.sendEvent) {
            TaggstarHelper.postEvent("", 80023, this.eventFlag);
        }
    }
}
