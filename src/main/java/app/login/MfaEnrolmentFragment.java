/*
 * Drives the first step of phone enrolment for two-factor sign-in inside an expanded,
 * non-draggable bottom sheet. setupDialog inflates the layout, loads the parallel country and
 * phone-length arrays, and wires up the spinner, buttons and text watcher. onItemSelected then
 * sets the dialling code, the length limit and the allowed code delivery types for the chosen
 * country. Tapping Get Code validates the country and number, logs analytics and, when online,
 * sends the full number and delivery type to TfaPhoneRegistrar with a lazily created
 * MfaEnrolmentCallback. That callback reads this fragment's public fields to hide the overlay, end
 * the timer, show errors or open MfaOtpFragment.
 */
package app.login;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.login.utils.FeaturePageEnum;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.login.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.framework.font.FontEditText;
import com.calberel.android.framework.font.FontTextView;

import app.appstate.NetworkHelper;
import app.login.country.CountrySpinnerAdapter;
import app.login.identity.LoginManager;
import app.login.identity.TfaPhoneRegistrar;

import java.util.Arrays;
import java.util.List;

public class MfaEnrolmentFragment extends TrackedBottomSheetFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Country entries from a string-array resource; each is expected to hold its dialling code in
     * parentheses, and onItemSelected treats index 0 as the no-country placeholder.
     */
    public String[] countries;
    /**
     * Required digit count for each country, indexed by spinner position in step with countries.
     */
    public int[] phoneNumberLengths;
    /**
     * Length the entered number must match exactly for Get Code to pass; it is set from
     * phoneNumberLengths on each selection.
     */
    public int phoneNumberLength = 0;
    public FontTextView countryCodeLabel;
    public FontEditText phoneNumberField;
    public Spinner countrySpinner;
    public RadioGroup otpTypeGroup;

    public BottomSheetBehavior sheetBehavior;
    public BottomSheetDialog bottomSheetDialog;

    public RadioButton smsButton;
    public RadioButton voiceCallButton;
    public ConstraintLayout countryLayout;
    public ConstraintLayout phoneNumberLayout;

    public ConstraintLayout errorLayout;
    public FontTextView errorText;
    public ConstraintLayout progressLayout;
    /**
     * Timer for the registration request; it is started on a valid Get Code tap and ended by
     * MfaEnrolmentCallback on success or error.
     */
    public Timer timer;

    public View rootView;
    /**
     * The dialling code, number and country name below are read by MfaEnrolmentCallback and passed
     * as arguments to MfaOtpFragment.
     */
    public String countryCode = "";
    public String phoneNumber = "";
    public String selectedOtpType = "";
    /**
     * Taken from the arguments under LoginManager.uidKey; it stays null if no arguments were
     * given.
     */
    public String uid;
    public String selectedCountry = "";

    public MfaEnrolmentCallback callback;
    /**
     * Simple class name, used as the first part of the crash-report message built in
     * MfaEnrolmentCallback.onError.
     */
    public final String tag = MfaEnrolmentFragment.class.getSimpleName();

    /**
     * Static, so every instance shares it; the close icon calls its hideSheet after dismissing
     * this dialog.
     */
    public static LoginFragment host;

    public final TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Any edit restores the normal field background and hides the error, so a field
            // flagged by Get Code clears as soon as the user types.
            phoneNumberLayout.setBackgroundResource(R.drawable.otp_input_background);
            showError(null, false);
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.buttonGetCode) {
            // Spaces are removed before the length checks, so "7700 900 123" becomes "7700900123"
            // and counts as 10 digits.
            phoneNumber = phoneNumberField.getText().toString().trim().replace(" ", "");

            // Four mutually exclusive cases follow. The placeholder country with a wrong-length or
            // empty number flags both fields. A real country with a wrong length flags only the
            // number. The placeholder with a right-length number flags only the country. Anything
            // else proceeds to the request.
            if (countrySpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.select_country_title))
                    && (phoneNumber.trim().length() != phoneNumberLength || phoneNumber.trim().length() == 0)) {
                phoneNumberLayout.setBackgroundResource(R.drawable.otp_input_background_error);
                countryLayout.setBackgroundResource(R.drawable.otp_input_background_error);
                showError(getActivity().getString(R.string.error_general_required_field), true);
            } else if (!countrySpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.select_country_title))
                    && phoneNumber.trim().length() != phoneNumberLength) {
                countryLayout.setBackgroundResource(R.drawable.otp_input_background);
                phoneNumberLayout.setBackgroundResource(R.drawable.otp_input_background_error);
                showError(getActivity().getString(R.string.error_general_required_field), true);
            } else if (countrySpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.select_country_title))
                    && phoneNumber.trim().length() == phoneNumberLength) {
                countryLayout.setBackgroundResource(R.drawable.otp_input_background_error);
                phoneNumberLayout.setBackgroundResource(R.drawable.otp_input_background);
                showError(getActivity().getString(R.string.error_general_required_field), true);
            } else {
                phoneNumberLayout.setBackgroundResource(R.drawable.otp_input_background);
                countryLayout.setBackgroundResource(R.drawable.otp_input_background);
                showError(null, false);
                int checkedId = otpTypeGroup.getCheckedRadioButtonId();
                // The text of the checked radio button becomes selectedOtpType, which is sent to
                // the registrar and to both analytics calls.
                RadioButton checkedButton = rootView.findViewById(checkedId);
                selectedOtpType = checkedButton.getText().toString();
                DeviceUtils.hideKeyboardDelayed(view);

                // The two strings list keys and values in the same order: page name, action,
                // country and code mechanism.
                String str = "nativepagenameA1B@C~actionA1B@C~countryA1B@C~codemechanism";
                com.android.volley.toolbox.LogAndTrack.trackJoinedAction(requireActivity(), str, "app_MFAEnrolmentA1B@C~bootsapp_getthecodeA1B@C~" + selectedCountry + "A1B@C~" + selectedOtpType);

                // Analytics event attributes: country, codemechanism
                String mfaEnrolmentEventName = "bootsapp_getthecode";
                String mfaOtpPageName = "app_MFAEnrolment";
                String visitorState = "guest";
                String country = selectedCountry;
                String methodType = selectedOtpType;
                com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(getActivity(), mfaEnrolmentEventName,
                        com.belritra.datacapture.core.internal.sdk.extensions.Analytics.buildUserStateBundle(mfaOtpPageName, visitorState, "country", country, "codemechanism", methodType));

                // Without a connection no request is sent and only the connectivity error is
                // shown, so the overlay stays hidden.
                if (NetworkHelper.isNetworkConnected(getActivity())) {
                    // The clickable overlay, brought to the front, blocks taps on the form until
                    // MfaEnrolmentCallback hides it.
                    progressLayout.setVisibility(View.VISIBLE);
                    progressLayout.setClickable(true);
                    progressLayout.bringToFront();

                    timer = LorvoFenTimerUtils.startTimer("Ntv Get The Code");
                    LorvoFenTimerUtils.markInteractive(timer);

                    // The dialling code and number are concatenated, so "+44" and "7700900123"
                    // give "+447700900123"; the same callback instance is reused across taps.
                    TfaPhoneRegistrar.getInstance().registerPhone(countryCode + phoneNumber, selectedOtpType, getCallback());
                } else {
                    showError(getActivity().getString(R.string.mfa_internet_availability_error), true);
                }
            }
        } else if (view.getId() == R.id.mfa_close_ion) {
            com.android.volley.toolbox.LogAndTrack.trackJoinedAction(requireActivity(), "nativepagenameA1B@C~action", "app_MFAEnrolmentA1B@C~" + "bootsapp_closeicon");
            trackScreen("bootsapp_closeicon", "app_MFAEnrolment");
            sheetBehavior.setHideable(false);
            bottomSheetDialog.dismiss();
            host.hideSheet();

        }
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Nothing changes while the spinner has no selected view, because the country label
        // further down is looked up inside that view.
        if (countrySpinner.getSelectedView() == null) {
            return;
        }
        InputFilter[] filters = new InputFilter[1];

        // Changing country clears the number, so a number typed for one length is not checked
        // against another.
        phoneNumberLength = phoneNumberLengths[i];
        phoneNumberField.setText("");
        // Position 0 is the placeholder: a bare "+" label, a 10-digit limit, and both delivery
        // types re-enabled with SMS checked.
        if (i == 0) {
            countryCodeLabel.setText("+");
            phoneNumberField.setHint("0000000000");
            filters[0] = new InputFilter.LengthFilter(10);
            resetPreferredType();
        } else {
            // Only a length of 9 gets the nine-zero hint; every other length shows the ten-zero
            // hint, while the filter still uses the real length.
            if (phoneNumberLengths[i] == 9) {
                phoneNumberField.setHint("000000000");
            } else {
                phoneNumberField.setHint("0000000000");
            }
            filters[0] = new InputFilter.LengthFilter(phoneNumberLengths[i]);

            String country = countries[i];

            // The dialling code is the part of the entry inside the parentheses
            countryCode = country.substring(country.indexOf("(") + 1, country.indexOf(")"));
            // For an entry such as "India (+91)", the substring above gives "+91", and that is
            // what the label shows.
            countryCodeLabel.setText(countryCode);

            if ((country.contains("(") && country.contains(")"))) {
                int openIndex = country.indexOf("(");
                int closeIndex = country.indexOf(")");

                // The parenthesised code is cut out, so "India (+91)" becomes "India ", which is
                // shown in the spinner and trimmed to "India" for selectedCountry.
                StringBuilder builder = new StringBuilder(country);
                builder.delete(openIndex, closeIndex + 1);
                country = builder.toString();
                FontTextView textView = countrySpinner.getSelectedView().findViewById(R.id.textMfaCountry);
                textView.setText(country);
                selectedCountry = country.trim();
                // Delivery rules go by country name. India and UK allow both types with SMS
                // checked, ROI allows SMS only, and every other country allows voice call only.
                if (!selectedCountry.equalsIgnoreCase(getContext().getString(R.string.mfa_country_india)) && !selectedCountry.equalsIgnoreCase(getContext().getString(R.string.mfa_country_uk))) {
                    if (selectedCountry.equalsIgnoreCase(getContext().getString(R.string.mfa_country_roi))) {
                        smsButton.setEnabled(true);
                        smsButton.setChecked(true);
                        smsButton.setButtonDrawable(R.drawable.checked_preferred_type);
                        voiceCallButton.setButtonDrawable(R.drawable.disabled_preferred_type);
                        voiceCallButton.setEnabled(false);
                    } else {
                        smsButton.setButtonDrawable(R.drawable.disabled_preferred_type);
                        smsButton.setEnabled(false);
                        voiceCallButton.setEnabled(true);
                        voiceCallButton.setButtonDrawable(R.drawable.checked_preferred_type);
                        voiceCallButton.setChecked(true);
                    }
                } else {
                    resetPreferredType();
                }
            }

            countryLayout.setBackgroundResource(R.drawable.otp_input_background);
            showError(null, false);
            trackScreen("bootsapp_countryselection", "app_MFAEnrolment");
            com.android.volley.toolbox.LogAndTrack.trackJoinedAction(requireActivity(), "nativepagenameA1B@C~action", "app_MFAEnrolmentA1B@C~" + "bootsapp_countryselection");

            Timer countryTimer = LorvoFenTimerUtils.startTimer("Ntv Country Selection");
            LorvoFenTimerUtils.markInteractive(countryTimer);
            // The country-selection timer is handed to a job posted on the main looper 100 ms
            // later.
            new Handler(Looper.getMainLooper()).postDelayed(new androidx.profileinstaller.DeferredJob(countryTimer, 3), 100);
        }
        // The filters are applied after the text was cleared, and they replace any earlier limit
        // with the one for this selection.
        phoneNumberField.setFilters(filters);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On each resume the feedback controller is rebuilt for this page and told that the page
        // changed.
        GetFeedbackController.Builder builder = GetFeedbackController.builderFor(getActivity());
        builder.pageName = "MFAAuthenticationPage";
        builder.rootView = rootView.getRootView();
        builder.fragmentManager = getChildFragmentManager();
        GetFeedbackController controller = builder.build();
        controller.handlePageChange("MFAAuthenticationPage");
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public final void resetPreferredType() {
        smsButton.setEnabled(true);
        smsButton.setButtonDrawable(R.drawable.checkbox);
        voiceCallButton.setEnabled(true);
        voiceCallButton.setButtonDrawable(R.drawable.checkbox);
        // Clearing the group first and then checking SMS leaves SMS as the single default
        // selection.
        otpTypeGroup.clearCheck();
        smsButton.setChecked(true);
    }

    public final void showError(String error, boolean isVisible) {
        // Hiding leaves the previous message text in place; the text is only replaced the next
        // time an error is shown.
        if (isVisible) {
            errorLayout.setVisibility(View.VISIBLE);
            errorText.setText(error);
        } else {
            errorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        rootView = View.inflate(getContext(), R.layout.mfa_enrolment_fragment, null);
        Resources res = getResources();
        // Both arrays are indexed by spinner position, so they must have the same order and at
        // least as many length entries as countries.
        countries = res.getStringArray(R.array.mfa_country_list);
        phoneNumberLengths = res.getIntArray(R.array.mfa_country_mobile_number_length);

        countrySpinner = rootView.findViewById(R.id.spinnerCountry);
        countryCodeLabel = rootView.findViewById(R.id.label_countryCode);
        phoneNumberField = rootView.findViewById(R.id.editText_phoneNumber);
        ConstraintLayout contentView = rootView.findViewById(R.id.content_view);
        FontTextView button = rootView.findViewById(R.id.buttonGetCode);
        otpTypeGroup = rootView.findViewById(R.id.radioGroup_PreferredOtpType);
        smsButton = rootView.findViewById(R.id.radioButtonSms);
        voiceCallButton = rootView.findViewById(R.id.radioButtonVoiceCall);
        ImageView closeButton = rootView.findViewById(R.id.mfa_close_ion);
        countryLayout = rootView.findViewById(R.id.spinnerCountryLayout);
        phoneNumberLayout = rootView.findViewById(R.id.phone_number_layout);
        errorLayout = rootView.findViewById(R.id.networkErrorLayout);
        errorText = rootView.findViewById(R.id.mfa_error_text);
        progressLayout = rootView.findViewById(R.id.progressbarMfa);

        closeButton.setOnClickListener(this);
        button.setOnClickListener(this);
        countrySpinner.setOnItemSelectedListener(this);

        List<String> countriesList = Arrays.asList(countries);
        ArrayAdapter<String> adapter = new CountrySpinnerAdapter(getActivity(), countriesList);
        adapter.setDropDownViewResource(R.layout.country_list_spinner);
        countrySpinner.setAdapter(adapter);
        phoneNumberField.addTextChangedListener(phoneWatcher);

        Bundle arguments = getArguments();

        if (arguments != null) {
            uid = arguments.getString(LoginManager.uidKey, null);
        }

        // Stored so the close icon can dismiss it and MfaEnrolmentCallback can pass it on to
        // MfaOtpFragment.
        this.bottomSheetDialog = (BottomSheetDialog) dialog;

        dialog.setContentView(rootView);

        // After setContentView the root view sits in the sheet container, whose behaviour is read
        // from its coordinator layout parameters.
        View parent = ((View) rootView.getParent());

        int height = getContext().getResources().getDisplayMetrics().heightPixels;

        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();

        if (layoutParams.getBehavior() instanceof BottomSheetBehavior) {
            sheetBehavior = (BottomSheetBehavior) layoutParams.getBehavior();
            // Setting the peek height to the screen height, with the expanded state and dragging
            // turned off, keeps the sheet fully open and stops the user from dragging it down.
            sheetBehavior.setPeekHeight(height);
            sheetBehavior.setSkipCollapsed(false);
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            sheetBehavior.setDraggable(false);
        }
        com.adobe.marketing.mobile.util.TrackingHelpers.trackSignInPage(requireActivity(), FeaturePageEnum.MFA_ENROLMENT_SCREEN);
    }

    /**
     * Created on first use and then reused, so every registration request reports to the same
     * MfaEnrolmentCallback.
     */
    private MfaEnrolmentCallback getCallback() {
        if (callback == null) {
            callback = new MfaEnrolmentCallback(this);
        }
        return callback;
    }

}
