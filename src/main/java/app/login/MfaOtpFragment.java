/*
 * Collects and submits the six-digit code for two-factor phone sign-in or enrolment inside an
 * expanded, non-draggable bottom sheet. setupDialog picks the mode from the KEY_LOGIN_MFA_OTP_FLOW
 * argument. Without it, the phone details passed by MfaEnrolmentCallback are stored; with it, the
 * registered phones are requested through TfaPhoneRegistrar's resolver factory and a
 * RegisteredPhonesCallback. Submitting hands the code and the remember-device choice to the
 * registrar's verify-code resolver, which reports to one lazily created VerifyOtpCallback that the
 * phone lookup also uses. Resend opens ResendOtpFragment in login mode with the stored details,
 * and close hides the sheet and asks the static host to hide its own.
 */
package app.login;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.login.utils.FeaturePageEnum;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.login.R;
import com.gigya.android.sdk.interruption.tfa.TFAResolverFactory;
import com.gigya.android.sdk.tfa.resolvers.IVerifyCodeResolver;
import com.gigya.android.sdk.tfa.resolvers.phone.RegisteredPhonesResolver;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.framework.font.FontTextView;

import app.appstate.NetworkHelper;
import app.login.identity.LoginManager;
import app.login.identity.RegisteredPhonesCallback;
import app.login.identity.TfaPhoneRegistrar;
import app.login.identity.VerifyCodeCallbackAdapter;

public class MfaOtpFragment extends TrackedBottomSheetFragment implements View.OnClickListener {

    public View rootView;
    public EditText otpField;
    public FontTextView submitButton;

    public FontTextView resendButton;
    public FontTextView errorText;
    /**
     * rememberDevice mirrors this checkbox; the checkbox is read once in setupDialog and again on
     * each of its clicks.
     */
    public CheckBox rememberDeviceCheck;
    public boolean rememberDevice = false;

    public Timer timer;

    public ConstraintLayout networkErrorLayout;
    public ConstraintLayout progressLayout;

    /**
     * Read from the arguments under LoginManager.uidKey in both modes, and passed on under the
     * same key when resending.
     */
    public String sessionToken;
    /**
     * The phone, dialling code and country are set only in enrolment mode; in login mode they stay
     * null, and resend passes them on as they are.
     */
    public String phoneNumber;
    public String countryCode;
    public String countryName;

    /**
     * Set by MfaEnrolmentCallback to the enrolment sheet's dialog, while dialog below holds this
     * fragment's own dialog.
     */
    public BottomSheetDialog bottomSheetDialog;

    public BottomSheetDialog dialog;

    public VerifyOtpCallback verifyCallback;
    public BottomSheetBehavior sheetBehavior;

    /**
     * Static and shared by every instance; the close icon calls its hideSheet.
     */
    public static LoginFragment host;
    public ImageView closeButton;

    public final TextWatcher otpWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Typing hides any error and restores the normal field background.
            showError(null, false);
            otpField.setBackgroundResource(R.drawable.otp_input_background);
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_submit_otp) {
            String rememberDeviceSelectionStatus;
            DeviceUtils.hideKeyboardDelayed(view);
            if (rememberDevice) {
                rememberDeviceSelectionStatus = "TRUE";
            } else {
                rememberDeviceSelectionStatus = "FALSE";
            }
            // The analytics strings list keys and values in the same order: page name, action, and
            // the remember-device choice as "TRUE" or "FALSE".
            com.android.volley.toolbox.LogAndTrack.trackJoinedAction(requireActivity(), "nativepagenameA1B@C~actionA1B@C~rememberthisdevicecheck", "app_MFADataEntryA1B@C~bootsapp_submitmfacode" + "A1B@C~" + rememberDeviceSelectionStatus);

            // Analytics event attributes: userstate, rememberthisdevicecheck
            String mfaOtpEventName = "bootsapp_submitmfacode";
            String mfaOtpPageName = "app_MFADataEntry";
            String visitorState = "guest";

            // Analytics are sent before the code is checked, so every tap on submit is recorded,
            // including taps that fail validation.
            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(getActivity(), mfaOtpEventName,
                    com.belritra.datacapture.core.internal.sdk.extensions.Analytics.buildPageBundle(mfaOtpPageName, "userstate", visitorState, "rememberthisdevicecheck", rememberDeviceSelectionStatus));

            Editable editable = otpField.getText();
            String otpCode = editable.toString();
            // The length filter caps input at 6, so only a full code passes; "12345" falls to the
            // error branch below.
            if (otpCode.length() == 6) {
                if (NetworkHelper.isNetworkConnected(getActivity())) {
                    progressLayout.setVisibility(View.VISIBLE);
                    progressLayout.setClickable(true);
                    // The clickable overlay in front blocks further taps while verification runs.
                    progressLayout.bringToFront();
                    timer = LorvoFenTimerUtils.startTimer("Ntv Submit OTP");
                    LorvoFenTimerUtils.markInteractive(timer);
                    otpField.setBackgroundResource(R.drawable.otp_input_background);
                    showError(null, false);
                    TfaPhoneRegistrar registrar = TfaPhoneRegistrar.getInstance();
                    VerifyOtpCallback callback = getVerifyOtpCallback();
                    // The remember flag is boxed for the resolver's Boolean parameter.
                    Boolean remember = rememberDevice;
                    IVerifyCodeResolver verifyCodeResolver = registrar.verifyCodeResolver;
                    if (verifyCodeResolver != null) {
                        // The code is verified through the resolver kept on the registrar, and
                        // VerifyCodeCallbackAdapter relays its outcome to the shared
                        // VerifyOtpCallback.
                        verifyCodeResolver.verifyCode("gigyaPhone", otpCode, remember, new VerifyCodeCallbackAdapter(callback));
                    } else {
                        // With no resolver, the overlay is taken down here and the callback gets
                        // onError with null, because no request can be made.
                        progressLayout.setVisibility(View.GONE);
                        progressLayout.setClickable(false);
                        callback.onError(null);
                    }
                } else {
                    showError(getActivity().getString(R.string.mfa_internet_availability_error), true);
                }
            } else {
                otpField.setBackgroundResource(R.drawable.otp_input_background_error);
                showError(getActivity().getString(R.string.otp_error), true);
            }
        } else if (view.getId() == R.id.button_resend_otp) {
            com.android.volley.toolbox.LogAndTrack.trackJoinedAction(requireActivity(), "nativepagenameA1B@C~action", "app_MFADataEntryA1B@C~" + "bootsapp_resendmfacode");
            trackScreen("bootsapp_resendmfacode", "app_MFADataEntry");
            Timer resendTimer = LorvoFenTimerUtils.startTimer("Ntv Resend Code");
            LorvoFenTimerUtils.markInteractive(resendTimer);
            // The resend timer is handed to a job posted on the main looper 100 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new androidx.profileinstaller.DeferredJob(resendTimer, 3), 100);
            ResendOtpFragment resendOtpFragment = new ResendOtpFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean(LoginManager.loginWindowFullSizeKey, true);
            // The resend sheet always gets the login-mode flag, together with the session token
            // and whatever phone details this fragment holds.
            bundle.putBoolean("KEY_LOGIN_MFA_OTP_FLOW", true);
            bundle.putString(LoginManager.uidKey, sessionToken);
            bundle.putString(LoginManager.enrolmentMobileNoMfaKey, phoneNumber);
            bundle.putString(LoginManager.enrolmentCountryCodeMfaKey, countryCode);
            bundle.putString(LoginManager.enrolmentSelectedCountryMfaKey, countryName);
            resendOtpFragment.setArguments(bundle);
            resendOtpFragment.show(getActivity().getSupportFragmentManager(), resendOtpFragment.getTag());
            // The entered code and any error are cleared after the resend sheet is opened.
            otpField.setText("");
            showError(null, false);
        } else if (view.getId() == R.id.close_ion) {
            com.android.volley.toolbox.LogAndTrack.trackJoinedAction(requireActivity(), "nativepagenameA1B@C~action", "app_MFADataEntryA1B@C~" + "bootsapp_closeicon");
            trackScreen("bootsapp_closeicon", "app_MFADataEntry");
            // The sheet is moved to the hidden state through its behaviour rather than by
            // dismissing the dialog, and then the host is told to hide.
            sheetBehavior.setHideable(false);
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            host.hideSheet();
        } else if (view.getId() == R.id.labelRememberThisDevice) {
            // The checkbox's own click updates the flag, so the value sent on submit is its state
            // at the last click.
            rememberDevice = rememberDeviceCheck.isChecked();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        GetFeedbackController.Builder builder = GetFeedbackController.builderFor(getActivity());
        builder.pageName = "MFAOTPPage";
        builder.rootView = rootView.getRootView();
        builder.fragmentManager = getChildFragmentManager();
        GetFeedbackController controller = builder.build();
        controller.handlePageChange("MFAOTPPage");
    }

    public final void showError(String error, boolean isVisible) {
        if (isVisible) {
            networkErrorLayout.setVisibility(View.VISIBLE);
            errorText.setText(error);
        } else {
            networkErrorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        rootView = View.inflate(getContext(), R.layout.otp_verification_fragment, null);
        otpField = rootView.findViewById(R.id.ediText_enter_code);
        submitButton = rootView.findViewById(R.id.button_submit_otp);
        resendButton = rootView.findViewById(R.id.button_resend_otp);
        errorText = rootView.findViewById(R.id.mfa_error_text);
        closeButton = rootView.findViewById(R.id.close_ion);
        rememberDeviceCheck = rootView.findViewById(R.id.labelRememberThisDevice);
        networkErrorLayout = rootView.findViewById(R.id.networkErrorLayout);
        progressLayout = rootView.findViewById(R.id.progressbarMfa);
        InputFilter[] filters = new InputFilter[1];
        // Caps the code at six characters, matching the length check on submit.
        filters[0] = new InputFilter.LengthFilter(6);
        otpField.setFilters(filters);
        // Starts from the layout's initial checkbox state, since no click has happened yet.
        rememberDevice = rememberDeviceCheck.isChecked();
        Bundle bundle = getArguments();
        // A missing bundle, or a false or missing flag, means enrolment mode; only login mode
        // starts a request here.
        if (bundle == null || !bundle.getBoolean("KEY_LOGIN_MFA_OTP_FLOW")) {
            if (bundle != null) {
                sessionToken = bundle.getString(LoginManager.uidKey, null);
                countryCode = bundle.getString(LoginManager.enrolmentCountryCodeMfaKey);
                phoneNumber = bundle.getString(LoginManager.enrolmentMobileNoMfaKey);
                countryName = bundle.getString(LoginManager.enrolmentSelectedCountryMfaKey);
            }
        } else {
            sessionToken = bundle.getString(LoginManager.uidKey, null);
            // Login flow: look up the registered phones so a code is sent to one of them
            TfaPhoneRegistrar registrar = TfaPhoneRegistrar.getInstance();
            VerifyOtpCallback callback = getVerifyOtpCallback();
            TFAResolverFactory resolverFactory = registrar.tfaResolverFactory;
            // Without a resolver factory the phone lookup cannot start, so the shared callback
            // gets onError with null.
            if (resolverFactory == null) {
                callback.onError(null);
            } else {
                RegisteredPhonesResolver phonesResolver = resolverFactory.getResolverFor(RegisteredPhonesResolver.class);
                // The lookup result goes to RegisteredPhonesCallback, which is also given the
                // registrar and the shared VerifyOtpCallback.
                phonesResolver.getPhoneNumbers(new RegisteredPhonesCallback(registrar, phonesResolver, callback));
            }
        }
        submitButton.setOnClickListener(this);
        resendButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        rememberDeviceCheck.setOnClickListener(this);
        otpField.addTextChangedListener(otpWatcher);
        // Stored separately from bottomSheetDialog, which refers to the enrolment sheet.
        this.dialog = (BottomSheetDialog) dialog;
        dialog.setContentView(rootView);
        View parent = ((View) rootView.getParent());
        int height = getActivity().getResources().getDisplayMetrics().heightPixels;
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        // Same sheet setup as enrolment: the peek height equals the screen height, the sheet
        // starts expanded, and it cannot be dragged.
        if (layoutParams.getBehavior() instanceof BottomSheetBehavior) {
            sheetBehavior = (BottomSheetBehavior) layoutParams.getBehavior();
            sheetBehavior.setPeekHeight(height);
            sheetBehavior.setSkipCollapsed(false);
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            sheetBehavior.setDraggable(false);
        }
        showError(null, false);
        com.adobe.marketing.mobile.util.TrackingHelpers.trackSignInPage(requireActivity(), FeaturePageEnum.MFA_VERIFY_OTP_SCREEN);
    }

    /**
     * Created on first use, so the phone lookup in setupDialog and later submissions report to the
     * same callback.
     */
    private VerifyOtpCallback getVerifyOtpCallback() {
        if (verifyCallback == null) {
            verifyCallback = new VerifyOtpCallback(this);
        }
        return verifyCallback;
    }
}
