/*
 * Receives the Gigya SDK login callbacks for the login screen. onError parses the error body with
 * Gson and acts only while the login fragment is attached to a live activity. Depending on the
 * error, it opens an MFA enrolment or OTP dialog, loads the captcha page into the fragment's web
 * view, or shows a credential, account or generic failure message as a dialog or inline. The
 * two-factor callbacks keep the resolver factory in TfaPhoneRegistrar. onSuccess records the login
 * in analytics, saves account fields to plain preferences and then requests a JWT for the explicit
 * site id.
 */
package app.login.identity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import t0.AnalyticsTracker;
import app.appstate.NetworkHelper;
import app.deeplink3.DismissButtonListener;
import app.login.LoginFragment;
import app.login.MfaEnrolmentFragment;
import app.login.MfaOtpFragment;
import app.login.WebPageFinishedListener;

import callbacks.Marker2;

import com.adobe.marketing.mobile.VisitorID;
import com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils;
import com.adobe.marketing.mobile.IdentityHelper;
import com.adobe.marketing.mobile.util.AppConfig;
import com.adobe.marketing.mobile.util.TrackingHelpers;
import com.nornenix.analytics.data.EventDataLayer;
import com.nornenix.flagship.android.app.model.MyAccount;
import com.nornenix.flagship.android.app.ui.login.activity.LoginActivity;
import com.nornenix.flagship.android.app.ui.login.model.response.GigyaErrorResponseModel;
import com.nornenix.flagship.android.login.R;
import com.gigya.android.sdk.GigyaLoginCallback;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.interruption.tfa.TFAResolverFactory;
import com.gigya.android.sdk.network.GigyaError;
import com.google.gson.Gson;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.util.NavigationState;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

public final class GigyaLoginHandler
        extends GigyaLoginCallback {

    /**
     * Used only by onSuccess, for string resources, preferences and the build-type flag.
     */
    public final Activity activity;
    /**
     * Must be a LoginFragment, since onError casts it to reach that fragment's views and flags.
     */
    public final Marker2 loginView;

    public GigyaLoginHandler(
            final FragmentActivity activity,
            final Marker2 loginView
    ) {
        this.activity = activity;
        this.loginView = loginView;
    }

    @Override
    public final void onError(@NonNull GigyaError error) {
        Pair<String, String> alertMessages = null;

        int errorCode = error.getErrorCode();
        LoginFragment fragment = (LoginFragment)this.loginView;
        String errMsg = error.getData();

        Gson gson = new Gson();
        // Gson returns null for null or empty input, so missing error data is parsed as an empty
        // JSON object to keep model usable below.
        GigyaErrorResponseModel model = gson.fromJson(errMsg == null || errMsg.trim().isEmpty() ? "{}" : errMsg, GigyaErrorResponseModel.class);

        // Computed before the lifecycle check, so it runs even when the screen is gone. An empty
        // result makes the report below fall back to the alert text.
        String errorText = TrackingHelpers.signInErrorReport(model, model.getUID());

        Context context;
        // Every UI step needs a fragment that is added and an activity that is not null, finishing
        // or destroyed. Otherwise the error is dropped with no display and no toaster report.
        if (fragment.isAdded() && fragment.getActivity() != null && !fragment.getActivity().isFinishing() && !fragment.getActivity().isDestroyed()) {
            // Progress and open dialogs are cleared before any branch, so the MFA dialogs, alert
            // or captcha page appear on their own.
            fragment.hideProgress();
            fragment.dismissDialogs();

            // Branches on the SDK error code. The alert chain further down uses the code from the
            // parsed body instead.
            if (errorCode == 403102) {
                // Also shows the verification code layout, then opens the enrolment dialog at full
                // size with the user id taken from the parsed body.
                fragment.verificationCodeLayout.setVisibility(View.VISIBLE);
                String UID = model.getUID();
                MfaEnrolmentFragment enrolmentFragment = new MfaEnrolmentFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean(LoginManager.loginWindowFullSizeKey, true);
                bundle.putString(LoginManager.uidKey, UID);

                enrolmentFragment.setArguments(bundle);
                enrolmentFragment.show(fragment.getActivity().getSupportFragmentManager(), enrolmentFragment.getTag());
            } else if (errorCode == 403101) {
                String UID = model.getUID();
                MfaOtpFragment otpFragment = new MfaOtpFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean(LoginManager.loginWindowFullSizeKey, true);
                // Unlike enrolment, the OTP dialog also gets KEY_LOGIN_MFA_OTP_FLOW set to true,
                // and the verification layout is left as it was.
                bundle.putBoolean("KEY_LOGIN_MFA_OTP_FLOW", true);
                bundle.putString(LoginManager.uidKey, UID);

                otpFragment.setArguments(bundle);
                otpFragment.show(fragment.getActivity().getSupportFragmentManager(), otpFragment.getTag());
            } else if (errorCode != 401020 && errorCode != 401021) {
                context = fragment.getActivity();

                // Each known body code picks a title/body pair of string resources. For example, a
                // body code of 403120 gives the account-block pair, and any code not listed gives
                // the generic login-failed pair.
                if (model.getErrorCode() == 403042) {
                    alertMessages = new Pair<>(
                            context.getString(R.string.message_invalid_credentials1),
                            context.getString(R.string.message_invalid_credentials2)
                    );

                } else if (model.getErrorCode() == 401030) {
                    // This code shares the invalid-credentials pair with 403042.
                    alertMessages = new Pair<>(
                            context.getString(R.string.message_invalid_credentials1),
                            context.getString(R.string.message_invalid_credentials2)
                    );

                } else if (model.getErrorCode() == 403120) {
                    alertMessages = new Pair<>(
                            context.getString(R.string.message_account_block1),
                            context.getString(R.string.message_account_block2)
                    );
                } else if (model.getErrorCode() == 403041) {
                    alertMessages = new Pair<>(
                            context.getString(R.string.message_account_disabled1),
                            context.getString(R.string.message_account_disabled2)
                    );
                } else if (model.getErrorCode() == 206001) {
                    alertMessages = new Pair<>(
                            context.getString(R.string.message_account_not_registered1),
                            context.getString(R.string.message_account_not_registered2)
                    );
                } else if (model.getErrorCode() == 400006) {
                    alertMessages = new Pair<>(
                            context.getString(R.string.gigya_otp_failed_message1),
                            context.getString(R.string.gigya_otp_failed_message2)
                    );
                } else {
                    alertMessages = new Pair<>(
                            context.getString(R.string.login_failed1),
                            context.getString(R.string.login_failed2)
                    );
                }

                // Title and body are joined with one space, so "A" and "B" become "A B". This
                // joined form is used by the dialog and by the fallback report.
                String message = alertMessages.first + " " + alertMessages.second;

                // The tracking report text wins when it is non-empty; otherwise the joined message
                // is reported.
                if (!errorText.equalsIgnoreCase("")) {
                    NetworkHelper.reportToasterError(fragment.TAG, errorText);
                } else {
                    NetworkHelper.reportToasterError(fragment.TAG, message);
                }

                // Outside the basket flow the error is a modal dialog with an OK button. In the
                // basket flow it is shown inline in the fragment's error container.
                if (!fragment.isFromBasket) {
                    DismissButtonListener dismissButtonListener = new DismissButtonListener(1);

                    Alert.showDialog(fragment.getActivity(), null, message, fragment.getString(R.string.button_ok), dismissButtonListener, null, null);
                } else {
                    String displayTitle = (String) alertMessages.first;
                    String displayMessage = (String) alertMessages.second;

                    // Both text views must exist inside errorViewsContainer for the inline path to
                    // work.
                    TextView tvMessageInfoTextView = fragment.errorViewsContainer.findViewById(R.id.message_info);
                    TextView tvMessageTitleTextView = fragment.errorViewsContainer.findViewById(R.id.message_title);

                    tvMessageTitleTextView.setText(displayTitle);
                    tvMessageInfoTextView.setText(displayMessage);
                    fragment.errorViewsContainer.setVisibility(View.VISIBLE);
                    // The container takes focus and fires a focused event so screen readers move
                    // to it. The spoken text joins title and body with no separator.
                    fragment.errorViewsContainer.requestFocus();
                    fragment.errorViewsContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    fragment.errorViewsContainer.announceForAccessibility(displayTitle + displayMessage);

                    // Only the inline path logs the failed-login analytics event; the dialog path
                    // does not.
                    EventDataLayer eventdata = new EventDataLayer();

                    // Set the event for FailedLogin
                    eventdata.setEvent(fragment.getString(com.calberel.mobile.android.bootscommon.R.string.omnitureLoginFail));

                    // Map the event with eventdata
                    AnalyticsTracker.getInstance().getClass();
                    AnalyticsTracker.trackEvent(fragment.getContext(), eventdata, null, null);
                }
            } else {
                // Captcha path for SDK codes 401020 and 401021. It sets isUrlLoading, clears the
                // web view's cache and history, then loads the captcha URL from app config.
                fragment.isUrlLoading = true;
                fragment.webFragment.clearCache();
                fragment.webFragment.clearHistory();
                String url = AppConfig.value("Login", "captchaURL");
                HashMap requestHeaders = new HashMap();
                String accessToken = null;

                try {
                    URL captchaURL = new URL(url);
                    // The host part of the configured URL is what gets passed as accessToken. A
                    // malformed URL leaves it null and prints the trace, and the load still goes
                    // ahead.
                    accessToken = captchaURL.getHost();
                } catch (MalformedURLException ex) {
                    ex.printStackTrace();
                }

                Activity activity = fragment.getActivity();
                // The host activity must be a LoginActivity, which supplies the session cookie for
                // the load.
                LoginActivity loginActivity = (LoginActivity) activity;
                fragment.webFragment.loadUrl(url, requestHeaders, accessToken, loginActivity.getSessionCookie());
                // A new WebPageFinishedListener bound to the fragment replaces any earlier one
                // each time this branch runs.
                fragment.webFragment.pageFinishedListener = new WebPageFinishedListener(fragment);
            }
        }
    }

    @Override
    public final void onPendingTwoFactorRegistration(@NonNull GigyaApiResponse response,
                                               @NonNull List regProviders,
                                               @NonNull TFAResolverFactory tfaResolver) {
        // Stores the resolver factory in the shared TfaPhoneRegistrar instance before the
        // superclass runs. A later two-factor callback overwrites it.
        TfaPhoneRegistrar.getInstance().tfaResolverFactory = tfaResolver;
        super.onPendingTwoFactorRegistration(response, regProviders, tfaResolver);
    }

    @Override
    public final void onPendingTwoFactorVerification(@NonNull GigyaApiResponse response,
                                               @NonNull List verProviders,
                                               @NonNull TFAResolverFactory tfaResolver) {
        // Works like the registration case: the verification resolver factory replaces any stored
        // one.
        TfaPhoneRegistrar.getInstance().tfaResolverFactory = tfaResolver;
        super.onPendingTwoFactorVerification(response,verProviders, tfaResolver);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The SDK result is cast to MyAccount; its session info is read further down for the
        // expiry.
        MyAccount myAccount = (MyAccount) obj;

        EventDataLayer eventdata = new EventDataLayer();

        // Set event
        eventdata.setEvent(activity.getString(com.calberel.mobile.android.bootscommon.R.string.omnitureLogin));

        // Map the event with eventdata
        AnalyticsTracker.getInstance().getClass();
        AnalyticsTracker.trackEvent(activity, eventdata, null, null);
        // Clears any pending navigation route once login has succeeded.
        NavigationState.pendingRoute = null;

        // Stays empty when there is no profile or no birth year; a birth year of 1990 becomes
        // "1990".
        String currentUserBirthYear = "";
        if (myAccount.getProfile() != null && myAccount.getProfile().getBirthYear() != null) {
            // Extract current user birth year from obj
            currentUserBirthYear = myAccount.getProfile().getBirthYear().toString();
        }

        String uid = myAccount.getUID();

        // DEBUG User Reg/Login
        if (!TextUtils.isEmpty(uid)) {
            NetworkHelper.logCommon(" adobeGigyaLogin", " Gigya ID Value ", uid);
            IdentityHelper.syncIdentifier("BootsCIAMSID", uid, VisitorID.AuthenticationState.AUTHENTICATED);
        } else {
            NetworkHelper.logCommon(" adobeGigyaLogin", " Gigya ID Empty or NULL ", uid);
        }

        AnalyticsTracker.getInstance().getClass();
        AnalyticsTracker.userDataLayer.setGigyaId(myAccount.getUID());

        AnalyticsTracker.getInstance().getClass();
        AnalyticsTracker.userDataLayer.setUserDOBYear(currentUserBirthYear);
        LoginManager.logValue("LOGIN_YEAR_OF_BIRTH", "Gigya Login Response", currentUserBirthYear);

        AnalyticsTracker.getInstance().getClass();
        AnalyticsTracker.userDataLayer.setUserIsLoggedIn("true");

        // ROI Specific
        AnalyticsTracker.getInstance().getClass();
        // The channel depends on the IS_ROI_BUILD boolean resource: true gives the ROI value and
        // false gives the UK value.
        AnalyticsTracker.userDataLayer.setChannel(this.activity.getResources().getBoolean(R.bool.IS_ROI_BUILD) ? "MobileApp-Android-ROI" : "MobileApp-Android-UK");

        AnalyticsTracker.getInstance().getClass();
        AnalyticsTracker.userDataLayer.setUserType("Existing");

        AnalyticsTracker.getInstance().getClass();
        // The flag is true only when CommonUtils.cardNumber() returns non-empty text.
        AnalyticsTracker.userDataLayer.setAdvCardFlag(!TextUtils.isEmpty(CommonUtils.cardNumber()));

        // Session expiry and user fields are stored as plain strings; the expiration time is
        // converted with String.valueOf.
        AppPreferences.putPlainStringValue(activity, "GIGYA_EXPIRE_TIME", String.valueOf(myAccount.getSessionInfo().getExpirationTime()));
        AppPreferences.putPlainStringValue(activity, "USER_UID", myAccount.getUID());
        AppPreferences.putPlainStringValue(activity, "USER_ODB_YEAR", currentUserBirthYear);
        // Without a profile, the first name, last name and email entries are stored as null.
        AppPreferences.putPlainStringValue(activity, "USER_FIRST_NAME", myAccount.getProfile() != null ? myAccount.getProfile().getFirstName() : null);
        AppPreferences.putPlainStringValue(activity, "USER_LAST_NAME", myAccount.getProfile() != null ? myAccount.getProfile().getLastName() : null);
        AppPreferences.putPlainStringValue(activity, "USER_EMAIL_ADDRESS", myAccount.getProfile() != null ? myAccount.getProfile().getEmail() : null);

        // Sets the dialog flag before the JWT request for the explicit site id, which passes the
        // account's UID and two false flags.
        LoginManager.isLoginDialogShowing = true;
        LoginManager.requestJwtWithUid(activity, activity.getString(R.string.site_id_explicit), myAccount.getUID(), false, false);
    }

}
