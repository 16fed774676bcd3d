/*
 * Shows a bottom sheet where the user picks SMS or voice delivery and asks for a new one-time
 * passcode. setupDialog reads the phone details from the arguments, limits the delivery choice by
 * country, and opens the sheet fully expanded. A resend tap logs analytics, shows the progress
 * view and starts a timer. It then asks the phone registrar either to send to the phones already
 * registered or to register the given number. One shared ResendOtpCallback reports the outcome
 * back through this fragment's public views and timer, and the close icon hides the sheet through
 * the static login fragment.
 */
package app.login;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.appstate.NetworkHelper;
import app.login.identity.LoginManager;
import app.login.identity.RegisteredPhonesCallback;
import app.login.identity.TfaPhoneRegistrar;
import com.android.volley.toolbox.LogAndTrack;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.login.utils.FeaturePageEnum;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.login.R;
import com.gigya.android.sdk.interruption.tfa.TFAResolverFactory;
import com.gigya.android.sdk.tfa.resolvers.phone.RegisteredPhonesResolver;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belritra.datacapture.core.internal.sdk.extensions.Analytics;
import com.calberel.android.framework.font.FontTextView;

public class ResendOtpFragment extends TrackedBottomSheetFragment implements View.OnClickListener {
    /**
     * The phone fields start empty rather than null. With no arguments, countryCode stays empty
     * and a resend takes the registered-phones path; a missing key stores null, which
     * TextUtils.isEmpty also treats as empty.
     */
    public String countryCode="";
    public String phoneNumber="";
    public String dialingCode="";
    public String accountUid;

    public ConstraintLayout progressLayout;
    public FontTextView resendButton;
    public RadioGroup otpTypeGroup;
    public RadioButton smsRadio, voiceRadio;
    public ConstraintLayout networkErrorLayout;
    public FontTextView errorText;
    public View dialogView;
    /**
     * Static, so it is shared by every instance; it must be set elsewhere before the close icon is
     * tapped, because hideSheet is called on it directly.
     */
    public static LoginFragment loginFragment;
    public String selectedCodeMechanism;
    /**
     * Created on the first resend and reused afterwards, so every request from this sheet reports
     * through one callback object.
     */
    public ResendOtpCallback resendCallback;
    public BottomSheetDialog bottomSheetDialog;
    public BottomSheetBehavior bottomSheetBehavior;
    public ImageView closeIcon;
    /**
     * Started for each resend request that goes out; the callback ends it on success or error.
     */
    public Timer loadTimer;

    @Override
    public void setupDialog(Dialog dialog, int style){
        // Inflated with no parent because dialog.setContentView attaches it further down.
        dialogView = View.inflate(getContext(), R.layout.mfa_resend_otp_fragment, null);
        resendButton = dialogView.findViewById(R.id.btnResendCode);
        otpTypeGroup = dialogView.findViewById(R.id.radioGroup_PreferredOtpType);
        smsRadio = dialogView.findViewById(R.id.radioButtonSms);
        voiceRadio = dialogView.findViewById(R.id.radioButtonVoiceCall);
        closeIcon = dialogView.findViewById(R.id.mfa_close_ion);
        networkErrorLayout = dialogView.findViewById(R.id.networkErrorLayout);
        errorText = dialogView.findViewById(R.id.mfa_error_text);
        progressLayout = dialogView.findViewById(R.id.progressbarMfa);
        Bundle bundle = getArguments();
        if(bundle!=null) {
            accountUid = getArguments().getString(LoginManager.uidKey, null);
            dialingCode = bundle.getString(LoginManager.enrolmentCountryCodeMfaKey);
            phoneNumber = bundle.getString(LoginManager.enrolmentMobileNoMfaKey);
            countryCode = bundle.getString(LoginManager.enrolmentSelectedCountryMfaKey);
            // Delivery options depend on the country resource strings. India or UK enables both
            // options with SMS checked, and the ROI string enables SMS only. Any other country
            // disables SMS and checks voice. A null country or no activity leaves the radios as
            // inflated.
            if(countryCode != null && getActivity() != null) {
                if (countryCode.equalsIgnoreCase(getActivity().getString(R.string.mfa_country_india)) || countryCode.equalsIgnoreCase(getActivity().getString(R.string.mfa_country_uk))) {
                    smsRadio.setEnabled(true);
                    smsRadio.setButtonDrawable(R.drawable.checkbox);
                    voiceRadio.setEnabled(true);
                    voiceRadio.setButtonDrawable(R.drawable.checkbox);
                    // Clearing the group first makes SMS its only checked button.
                    otpTypeGroup.clearCheck();
                    smsRadio.setChecked(true);

                } else if (countryCode.equalsIgnoreCase(getActivity().getString(R.string.mfa_country_roi))) {
                    smsRadio.setEnabled(true);
                    smsRadio.setChecked(true);
                    smsRadio.setButtonDrawable(R.drawable.checked_preferred_type);
                    voiceRadio.setButtonDrawable(R.drawable.disabled_preferred_type);
                    voiceRadio.setEnabled(false);

                } else {
                    smsRadio.setButtonDrawable(R.drawable.disabled_preferred_type);
                    smsRadio.setEnabled(false);
                    voiceRadio.setEnabled(true);
                    voiceRadio.setButtonDrawable(R.drawable.checked_preferred_type);
                    voiceRadio.setChecked(true);
                }
            }
        }
        closeIcon.setOnClickListener(this);
        resendButton.setOnClickListener(this);

        // The dialog is cast to BottomSheetDialog and kept so the resend callback can dismiss it
        // on success.
        bottomSheetDialog = (BottomSheetDialog) dialog;
        dialog.setContentView(dialogView);

        // After setContentView, the view's parent is the sheet container, and its
        // CoordinatorLayout params carry the BottomSheetBehavior. The peek height is set to the
        // screen height: on a 2400-pixel-tall screen the collapsed height is 2400, so the sheet
        // opens expanded and cannot be dragged.
        View parent = (View) dialogView.getParent();
        int height = getContext().getResources().getDisplayMetrics().heightPixels;
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            bottomSheetBehavior = (BottomSheetBehavior) behavior;
            bottomSheetBehavior.setPeekHeight(height);
            bottomSheetBehavior.setSkipCollapsed(false);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior.setDraggable(false);
        }
        // Each setup re-enables resend and hides any old error, undoing a disable left by an
        // earlier error callback.
        resendButton.setEnabled(true);
        showNetworkError(null, false);
        com.adobe.marketing.mobile.util.TrackingHelpers.trackSignInPage(requireActivity(), FeaturePageEnum.MFA_RESENT_OTP_SCREEN);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnResendCode) {
            showNetworkError(null, false);
            // The checked button's text, not its id, becomes the code mechanism sent both to
            // analytics and to registerPhone.
            int selectedId = otpTypeGroup.getCheckedRadioButtonId();
            RadioButton radioButton = dialogView.findViewById(selectedId);
            selectedCodeMechanism = radioButton.getText().toString();
            Analytics.logFirebaseEvent(getActivity(), "bootsapp_resendpasscode", Analytics.buildPageBundle("app_MFAResendCode", "userstate", "guest", "codemechanism", selectedCodeMechanism));
            // Each key segment of the state string lines up in order with one segment of the value
            // string: page name, then action, then the chosen mechanism.
            String trackState = "nativepagenameA1B@C~actionA1B@C~codemechanism";
            String trackValue = "app_MFAResendCodeA1B@C~bootsapp_resendpasscodeA1B@C~" + selectedCodeMechanism;
            LogAndTrack.trackJoinedAction(requireActivity(),trackState,trackValue);
            // When offline, only the error is shown: nothing is sent, no timer starts and the
            // progress view stays hidden.
            if (!NetworkHelper.isNetworkConnected(getActivity())) {
                showNetworkError(getActivity().getString(R.string.mfa_internet_availability_error), true);
            } else {
                // The progress view is made clickable and brought to the front so it blocks taps
                // on the sheet while the request runs.
                progressLayout.setVisibility(View.VISIBLE);
                progressLayout.setClickable(true);
                progressLayout.bringToFront();
                loadTimer = LorvoFenTimerUtils.startTimer("Ntv Resend Passcode");

                if (TextUtils.isEmpty(countryCode)) {
                    // No country given: resend to the phones already registered for the account
                    TfaPhoneRegistrar registrar = TfaPhoneRegistrar.getInstance();
                    if (resendCallback == null) {
                        resendCallback = new ResendOtpCallback(this);
                    }
                    ResendOtpCallback callback = resendCallback;
                    TFAResolverFactory resolverFactory = registrar.tfaResolverFactory;
                    // With no resolver factory, the callback's onError(null) runs at once, ending
                    // the timer and hiding progress just as a failed request does.
                    if (resolverFactory == null) {
                        callback.onError(null);
                    } else {
                        RegisteredPhonesResolver resolver = resolverFactory.getResolverFor(RegisteredPhonesResolver.class);
                        // The registered-phones callback is handed the registrar, the resolver and
                        // the shared resend callback.
                        resolver.getPhoneNumbers(new RegisteredPhonesCallback(registrar, resolver, callback));
                    }
                } else {
                    TfaPhoneRegistrar registrar = TfaPhoneRegistrar.getInstance();
                    if (resendCallback == null) {
                        resendCallback = new ResendOtpCallback(this);
                    }
                    // The full number is the dialing code followed by the local number, e.g. "+1"
                    // and "5550100" give "+15550100".
                    registrar.registerPhone(dialingCode + phoneNumber,
                            selectedCodeMechanism,
                            resendCallback);
                }
            }
        }
        else if(view.getId()==R.id.mfa_close_ion){
            // The close tap is tracked before the sheet is hidden and the login fragment is told
            // to hide it.
            trackScreen("bootsapp_closeicon","app_MFAResendCode");
            LogAndTrack.trackJoinedAction(requireActivity(),"nativepagenameA1B@C~action","app_MFAResendCodeA1B@C~bootsapp_closeicon");
            bottomSheetBehavior.setHideable(false);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            loginFragment.hideSheet();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GetFeedbackController.Builder builder = GetFeedbackController.builderFor(getActivity());
        builder.pageName = "MFAResendOTPPage";
        // Uses dialogView from setupDialog, which the dialog fragment runs while building its
        // dialog, before onResume.
        builder.rootView = dialogView.getRootView();
        builder.fragmentManager = getChildFragmentManager();
        builder.build().handlePageChange("MFAResendOTPPage");
    }
    /**
     * True shows the error layout with the message. False only hides it and leaves the previous
     * text in place.
     */
    public void showNetworkError(String message,boolean isVisible) {
        if(isVisible){
            networkErrorLayout.setVisibility(View.VISIBLE);
            errorText.setText(message);
        }
        else
            networkErrorLayout.setVisibility(View.GONE);
    }
}
