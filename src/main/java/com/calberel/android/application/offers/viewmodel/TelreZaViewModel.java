/*
 * Backs a card-entry form with card number, date of birth and optional postcode fields, checks the
 * input, and submits it through a device-registration-then-login sequence. Text watchers and the
 * date picker write into a TelreZaModel and raise data-binding change notifications, while
 * keyboard DONE, a picked date or the footer button lead to showTelreZaConfirmationScreen, which
 * checks the network, logs a tracking page and calls addTelreZa. addTelreZa either logs in at once
 * or sets canWait and waits for a RegisterDeviceIdResult, whose handler resumes login or shows an
 * error. The LogInServerResponse handler stores session data and shows a barcode on success, or
 * turns the response status into an alert. An IEvent with a matching id then closes the progress
 * dialog and opens the confirmation activity, and progressDialog, canWait, mServiceStatus and
 * errorCodeCount are shared by all these callbacks.
 */
package com.calberel.android.application.offers.viewmodel;

import device.registration.RegisterDeviceIdResult;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Bindable;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils;
import com.adobe.marketing.mobile.internal.eventhub.DeviceRegistration;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.deviceregistration.events.IEvent;
import com.nornenix.flagship.android.app.deviceregistration.model.response.RegisterDeviceIdResponse;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.baseservice.platform.network.response.ServiceStatus;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.OffersServiceManager;
import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.model.TelreZaModel;
import com.calberel.android.application.offers.transaction.response.LogInServerResponse;
import com.calberel.android.application.offers.transaction.response.LoginResponse;
import com.calberel.android.application.offers.utils.OfferUtils;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.util.AdobeAuthenticationHelper;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.cui.util.PushNotificationHelper;
import com.calberel.android.cui.widget.RichEditText;
import com.calberel.android.cui.widget.RichTextInputLayout;

import app.appstate.NetworkHelper;
import app.offers.OfferBusinessManager;
import app.camera.callback.CameraIconClickListener;

import de.greenrobot.event.EventBus;

import app.database2.AppContextHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import errors.OfferErrorHandler;

/**
 * Lets layouts bind an editor-action listener through the attribute shown; the binding calls
 * setOnEditorActionListener on the TextView, and the value comes from this class's
 * setOnEditorActionListener factory.
 */
@BindingMethods({
        @BindingMethod(type = TextView.class, attribute = "android:addEditorActionListener", method = "setOnEditorActionListener")
})
public final class TelreZaViewModel extends BaseViewModel {

    // Set from outside through setCameraClickListener; while it is null, tapping the card number
    // help icon does nothing, not even the tracking call.
    private CameraIconClickListener cameraClickListener;

    // True while a submission is parked waiting for a RegisterDeviceIdResult; set only by
    // addTelreZa and cleared only by onEvent(RegisterDeviceIdResult) on an OK or ERROR status.
    private boolean canWait;
    // Counts handleErrorMessages calls since the last RegisterDeviceIdResult; once it passes 5 the
    // customer-care message replaces every other error text.
    private int errorCodeCount = 0;

    private boolean isFromISMCard;

    // Starts at STATUS_IGNORE, so the first submission with an empty device id asks for
    // registration instead of waiting; each RegisterDeviceIdResult overwrites it with that
    // result's statusCode.
    private int mServiceStatus = 4; //default
    private static final int STATUS_INITIALIZING = 1;
    private static final int STATUS_OK = 2;
    private static final int STATUS_ERROR = 3;
    private static final int STATUS_IGNORE = 4;//default

    // Holds the values the form edits; goToConfirmationScreen passes this same object to the next
    // screen, so any card number the server sent back after login travels with it.
    private TelreZaModel mAddTelreZaModel = new TelreZaModel("", "", "");
    private int whichFlow = 0;
    private RichEditText cardNoRichEditText, dobRichEditText, postRichEditText;
    private ProgressDialog progressDialog;

    // Behaves the same as the listener that dobFocusChangeListener builds: gaining focus opens the
    // date picker and hides the keyboard, so the date field gets its value from the picker and not
    // from typing.
    public View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                OfferUtils.showDatePicker(mActivity, new DOBDatePicker(), cancelListener);
                DeviceUtils.hideKeyboardDelayed(v);
            }
        }
    };


    // All three views are looked up once here, so the activity's layout must already be set before
    // construction or the fields stay null and later calls such as onClean fail.
    public TelreZaViewModel(AppCompatActivity activity) {
        this.mActivity = activity;
        // The value read here picks the tracking page in showTelreZaConfirmationScreen and
        // trackOmnitureForFailureScenarios; values other than 12, 14, 15 or 16 skip tracking in
        // both.
        whichFlow = LogAndTrack.advantageCardFlow(mActivity.getIntent());
        cardNoRichEditText = mActivity.findViewById(R.id.editCardNumber);
        dobRichEditText = mActivity.findViewById(R.id.editDOB);
        postRichEditText = mActivity.findViewById(R.id.editPostCode);
    }

    // Assigned in the constructor and used by every callback for resources, dialogs, UI-thread
    // posting and navigation.
    private AppCompatActivity mActivity;

    // Only acts when a submission is waiting (canWait). A status other than OK or ERROR leaves
    // canWait set, so a later result can still resume the submission. progressDialog is assigned
    // in addTelreZa before canWait becomes true.
    public void onEvent(RegisterDeviceIdResult result) {
        // The status is stored even when no submission is waiting, so a later addTelreZa sees it;
        // the error count restarts at 0 on every result, which means the error call below always
        // runs with a count of 1 and never shows the customer-care message.
        mServiceStatus = result.statusCode;
        errorCodeCount = 0;
        // an add card request was waiting for device registration to finish
        if (canWait && mServiceStatus == STATUS_OK) {
            canWait = false;
            initLoginService();

        } else if(canWait && mServiceStatus == STATUS_ERROR) {
            canWait = false;
            // The dialog was shown by addTelreZa; it is closed before any alert so the alert is
            // not covered by it.
            progressDialog.dismiss();
            RegisterDeviceIdResponse registerDeviceIdResponse = result.response;

            if (null != registerDeviceIdResponse) {
                if (OfferErrorHandler.isBusinessError(registerDeviceIdResponse)) {
                    // The alert work is posted to the UI thread because this handler may run on
                    // another thread, and dialogs must be shown from the main thread.
                    mActivity.runOnUiThread(new Runnable(){
                        public void run() {
                            // A business error and a missing response both get the general
                            // add-card message, because showCommonError is true and no login
                            // response exists to inspect.
                            handleErrorMessages(null,true);
                        }
                    });
                } else {
                    mActivity.runOnUiThread(new Runnable(){
                        public void run() {
                            OfferErrorHandler.showServiceError(registerDeviceIdResponse, mActivity, false);
                        }
                    });
                }
            } else {
                mActivity.runOnUiThread(new Runnable(){
                    public void run() {
                        handleErrorMessages(null,true);
                    }
                });

            }
        }
    }

    private boolean isValidCardNo() {
        // Length bounds come from integer resources and are inclusive; with bounds of, say, 10 and
        // 16, a 9-character entry fails and a 16-character one passes. Digits are not checked
        // here.
        return !TextUtils.isEmpty(this.getCardNumber()) && this.getCardNumber().length() >= mActivity.getResources().getInteger(R.integer.card_no_min_length) && this.getCardNumber().length() <= mActivity.getResources().getInteger(R.integer.card_no_max_length);
    }

    private boolean isValidDOB() {
        // Only the length is compared with the date_format pattern; with a ten-character pattern
        // such as MM/dd/yyyy, a date formatted by DOBDatePicker has ten characters and passes,
        // while an empty value always fails.
        return !TextUtils.isEmpty(this.getDateOfBirth()) && this.getDateOfBirth().length() == mActivity.getString(R.string.date_format).length();
    }

    private boolean isValidPostalCode() {
        // Postal code is optional

        return true;
    }

    // Also feeds isEnabled, so the bound enabled state and keyDownValidation use the same rule.
    public boolean isValidationSuccess() {
        return isValidCardNo() && isValidDOB() && isValidPostalCode();
    }

    // Called from the postcode watcher on every edit; setEnabled follows so the validity-based
    // binding is notified again.
    public void setPostCode(String postCode) {
        mAddTelreZaModel.setPostCode(postCode);
        notifyPropertyChanged(28);
        setEnabled();

    }

    public void setCameraClickListener(CameraIconClickListener cameraClickListener) {
        this.cameraClickListener = cameraClickListener;
    }

    public void setEnabled() {
        notifyPropertyChanged(11);
    }

    public void setIsFromHamburgerMenu(boolean isFromHamburgerMenu) {
        this.mAddTelreZaModel.setFromHamburgerMenu(isFromHamburgerMenu);
    }

    public void setIsFromISMCard(boolean isFromISMCard) {
        this.isFromISMCard = isFromISMCard;
    }

    @Override
    public void onClean() {
        // Clearing the text fires any attached TextWatchers, so the model values are emptied
        // through the setters and not directly.
        cardNoRichEditText.getText().clear();
        dobRichEditText.getText().clear();
        postRichEditText.getText().clear();
        cardNoRichEditText.requestFocus();
        ((RichTextInputLayout) dobRichEditText.getParent().getParent()).resetEditText();
        ((RichTextInputLayout) postRichEditText.getParent().getParent()).resetEditText();
    }

    // Replays the last sticky RegisterDeviceIdResult, if EventBus holds one, so a result posted
    // before this object was listening still updates mServiceStatus and can resume a waiting
    // submission.
    public void   getSticky() {
        RegisterDeviceIdResult registerDeviceIdResult = EventBus.getDefault().getStickyEvent(RegisterDeviceIdResult.class);
        if (!(registerDeviceIdResult == null)){
            onEvent(registerDeviceIdResult);

        }
    }

    public TextView.OnEditorActionListener setOnEditorActionListener() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // Any action other than DONE returns true, which tells the TextView the action was
                // handled; for DONE the result is whether validation went on to start submission.
                boolean isAllValid = true;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isAllValid = keyDownValidation();
                }
                return isAllValid;
            }
        };
    }

    public TextWatcher cardTextWatcher(){
        // Getting this watcher also focuses the card field and shows the keyboard, so the binding
        // that asks for it decides when the form opens with the card field active.
        cardNoRichEditText.requestFocus();
        DeviceUtils.showKeyboardDelayed(cardNoRichEditText);
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Passes the whole current text to the model on every change, so the model always
                // matches the field.
                setCardNumber(editable.toString());
            }
        };
    }
    public TextWatcher dobTextWatcher(){
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setDateOfBirth(editable.toString());
            }
        };
    }
    public TextWatcher postalCodeTextWatcher(){

        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setPostCode(editable.toString());
            }
        };
    }

    // Runs when the date picker is cancelled and asks the window to keep the soft keyboard hidden,
    // matching the hide done when the picker opened.
    DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    };

    public View.OnFocusChangeListener dobFocusChangeListener() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    OfferUtils.showDatePicker(mActivity, new DOBDatePicker(), cancelListener);
                    DeviceUtils.hideKeyboardDelayed(v);
                }
            }
        };
    }
    // Receives the date chosen in the picker, writes it in the date_format pattern and then
    // re-runs validation, which can start submission straight away.
    public class DOBDatePicker implements DatePickerDialog.OnDateSetListener {
        public DOBDatePicker() {
        }

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // Acts only while the picker view is still on screen, so a callback from a picker that
            // is no longer shown does not change the date.
            if (view.isShown()) {
                Calendar myCalendar = Calendar.getInstance();
                // Locale.US keeps digits and month text in a fixed form whatever the device locale
                // is, so the length check in isValidDOB stays stable.
                DateFormat dateFormat = new SimpleDateFormat(
                        mActivity.getString(R.string.date_format), Locale.US);

                // DatePicker months are zero-based, like Calendar's, so monthOfYear goes in
                // unchanged: picking March passes 2, which Calendar also reads as March.
                myCalendar.set(year, monthOfYear, dayOfMonth);

                setDateOfBirth(dateFormat.format(myCalendar.getTime()));
                keyDownValidation();

            }
        }
    }

    // Focuses the first invalid field in form order, card number before date of birth, and shows
    // the keyboard only for the card field, since the date field uses the picker. Returns true
    // only when both are valid and submission has started; the optional postcode never blocks.
    private boolean keyDownValidation() {
        View viewToFocus = null;
        if (!isValidCardNo()) {
            viewToFocus = cardNoRichEditText;

        }
        if (!isValidDOB() && viewToFocus == null) {
            viewToFocus = dobRichEditText;
        }
        if (viewToFocus != null) {
            viewToFocus.requestFocus();
            if (viewToFocus == cardNoRichEditText) {
                DeviceUtils.showKeyboardDelayed(cardNoRichEditText);
            }
        } else {
            if (isValidationSuccess()) {
                showTelreZaConfirmationScreen();
                return true;
            }
        }
        return false;
    }
    public View.OnClickListener onClick(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the date field reopens the picker only if the field already has focus;
                // a first tap only gives focus, and the focus listener opens the picker then.
                if (v.getId() == R.id.editDOB) {
                    if (v.hasFocus()) {
                        OfferUtils.showDatePicker(mActivity, new DOBDatePicker(), cancelListener);
                        DeviceUtils.hideKeyboardDelayed(v);
                    }
                } else if(v.getId() == R.id.footer_button) {
                    // The footer button goes straight to the network check and submission without
                    // calling keyDownValidation.
                    showTelreZaConfirmationScreen();
                } else if (v.getId() == R.id.card_number_help) {
                    if (null != cameraClickListener) {
                        if (isFromISMCard) {
                            // The tracking page depends on whether the form was reached from the
                            // ISM card path, which setIsFromISMCard sets; the camera callback runs
                            // afterwards in both cases.
                            String eMail = mActivity.getString(R.string.omnitureMyOffersScanFromISM);
                            mActivity.getApplication();
                            LogAndTrack.trackPage(eMail, null, null, null);
                        } else {
                            String eMail = mActivity.getString(R.string.omnitureMyOffersScanFromHome);
                            mActivity.getApplication();
                            LogAndTrack.trackPage(eMail, null, null, null);
                        }
                        cameraClickListener.onCameraIconClick(v);
                    }
                }
            }
        };
    }
    private void showTelreZaConfirmationScreen() {
        // Without a connection nothing is tracked or sent; Try again calls this method again, so
        // the check repeats until the network is back or the user closes the alert.
        if (!NetworkHelper.isNetworkConnected(mActivity)) {
            Alert.showDialog(mActivity, "", mActivity.getString(R.string.myaccount_internet_err_msg), mActivity.getString(R.string.alert_button_try_again), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    showTelreZaConfirmationScreen();
                }
            }, mActivity.getString(R.string.alert_button_close), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            return;
        }

        // Logs a tracking page for the current flow before each submission attempt; unlisted flow
        // values fall through with no tracking.
        switch (whichFlow) {
            case 12:
                String onBoardingEMail = mActivity.getString(R.string.omniture_adv_card_NextSelection_onboarding);
                mActivity.getApplication();
                LogAndTrack.trackPage(onBoardingEMail, null, null, null);
                break;
            case 15:
                String eMail = mActivity.getString(R.string.omnitureOffersAddAdvantageNextSelection);
                mActivity.getApplication();
                LogAndTrack.trackPage(eMail, null, null, null);
                break;
            case 14:
                String ePlusEMail = mActivity.getString(R.string.omnitureMyCardAddAdvantageNextSelection);
                mActivity.getApplication();
                LogAndTrack.trackPage(ePlusEMail, null, null, null);
                break;
            case 16:
                String nativePreflow = mActivity.getString(R.string.omnitureNextAddAdvantage);
                mActivity.getApplication();
                LogAndTrack.trackPage(nativePreflow, null, null, null);
                break;
        }

        addTelreZa();
    }

    private void addTelreZa() {
        // Indeterminate and not cancelable, so the user cannot dismiss it; it stays up until an
        // error path or the IEvent handler dismisses it.
        progressDialog = ProgressDialog.show(mActivity, "",
                mActivity.getString(R.string.adding_card), true, false);
        progressDialog.show();

        // When DeviceRegistration.deviceId() is non-empty, login starts at once; the same value is passed to login.
        if(!TextUtils.isEmpty(DeviceRegistration.deviceId())){
            initLoginService();
        }else if (mServiceStatus == STATUS_INITIALIZING){
            // Registration is already running, so the submission waits for its
            // RegisterDeviceIdResult instead of requesting again.
            canWait = true;

        } else if (mServiceStatus == STATUS_ERROR || mServiceStatus == STATUS_IGNORE){
            // The notification flag comes from stored preferences, falling back to a boolean
            // resource when nothing is stored; onEvent(RegisterDeviceIdResult) later resumes login
            // on success.
            DeviceRegistration.requestRegistration(mActivity, AppPreferences.getBooleanValueOr(mActivity,
                    "notification_flag", mActivity.getResources().getBoolean(R.bool.default_notification_status)), false);
            canWait = true;

        } else {
            // Reached with STATUS_OK and an empty DeviceRegistration.deviceId(), or with an unknown status: the dialog
            // closes with no message.
            progressDialog.dismiss();
        }

    }

    private void initLoginService(){
        String cardNumber = mAddTelreZaModel.getCardNumber();
        String dob = mAddTelreZaModel.getDateOfBirth();
        // Sends the card number and date of birth as the model holds them, with the stored
        // customer number and the device id; the reply arrives through
        // onEvent(LogInServerResponse).
        OffersServiceManager.login(OfferBusinessManager.buildWorkFlow(4, false), cardNumber, dob, CommonUtils.customerNumber(), DeviceRegistration.deviceId(), "default", "");
    }

    public void onEvent(final LogInServerResponse response) {
        // A login counts as valid only when the response, its login body, its success flag and a
        // non-empty session id are all present; anything missing takes the error branch.
        boolean validLogin=response!=null && response.getLoginResponse()!=null  && response.isSuccess() && !TextUtils.isEmpty(response.getLoginResponse().getSessionID());
        if(validLogin) {
            trackUrbanAirshipForSuccessScenarios();
            // Session id and customer number are stored before the barcode step, and the progress
            // dialog is left open, since the IEvent handler closes it.
            CommonUtils.setSessionId(response.getLoginResponse().getSessionID());
            String customerID = response.getLoginResponse().getCustomerNumber();
            CommonUtils.setCustomerNumber(customerID);
            if(!TextUtils.isEmpty(customerID)) {
                if(NetworkHelper.debug) {
                    Log.e(" Addvantage Card Login", " Customer ID Value "+customerID);
                }
                // Adobe customer authentication runs only when the server returned a customer
                // number.
                AdobeAuthenticationHelper.authenticateAdobeCustomer(customerID);
            } else {
                if(NetworkHelper.debug) {
                    Log.e(" Addvantage Card Login", " Customer ID Empty Or Null "+customerID);
                }
            }
            int width = (int) mActivity.getResources().getDimension(R.dimen.advantage_barcode_image_width);
            int hight = (int) mActivity.getResources().getDimension(R.dimen.advantage_barcode_image_height);
            // The server's card number replaces the typed one when it is non-empty; otherwise the
            // typed number is kept, and either way it is what the barcode and the confirmation
            // screen show.
            String telreza = (!TextUtils.isEmpty(response.getLoginResponse().getTelreZa()) ? response.getLoginResponse().getTelreZa() : mAddTelreZaModel.getCardNumber());
            this.mAddTelreZaModel.setCardNumber(telreza);
            OfferUtils.showBarcode(mActivity, width, hight, telreza);
            // Stores the date of birth under a fixed preference key in the application context, so
            // it lasts beyond this screen.
            AppPreferences.putStringValue(AppContextHolder.context, "ADVANTAGE_CARD_DOB", mAddTelreZaModel.getDateOfBirth());

        } else {
            progressDialog.dismiss();
            // Nothing is tracked or shown once the activity is finishing, so no dialog is attached
            // to a closing window.
            if (!mActivity.isFinishing()) {
                trackOmnitureForFailureScenarios();
                if (OfferErrorHandler.isBusinessError(response)) {
                    handleErrorMessages(response, false);
                } else {
                    OfferErrorHandler.showServiceError(response, mActivity, false);
                }
            }
        }
    }

    public void onEvent(final IEvent iEvent) {
       // Only the event with this id ends the flow; other IEvent instances are ignored and the
       // progress dialog stays up.
       if (iEvent.getEventID() == 111111) {
           progressDialog.dismiss();
           goToConfirmationScreen();
       }
    }

    private void goToConfirmationScreen(){
        Intent intent = new Intent();
        // Forwards the flow extra from the incoming intent, or -1 when none was set.
        intent.putExtra("GET_FLOW_FOR_ADVANTAGE_CARD",
                mActivity.getIntent().getIntExtra("GET_FLOW_FOR_ADVANTAGE_CARD", -1));

        intent.putExtra("ADVANTAGE_CARD_KEY", mAddTelreZaModel);

        // The target activity is named by a string resource, and the result comes back to the
        // activity with request code 3.
        intent.setComponent(new ComponentName(this.mActivity, mActivity.getString(R.string.component_name_card_confirmation_activity)));
        // A timer is started here and its value passed as an extra, so timing covers the switch to
        // the next screen.
        intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Card Confirmation"));
        // Copies any deep-link data from the current activity onto the new intent before it
        // starts.
        TelreZaNavigator.copyDeepLinkTo(mActivity,intent);
        mActivity.startActivityForResult(intent, 3);
    }

    // Checks run in a fixed order: the repeat limit, then the general message, then a silent
    // return for a null response, then status and error-code matching. For example, the sixth call
    // since the last registration result shows the customer-care text even for a known error code.
    private void handleErrorMessages(LogInServerResponse response, boolean showCommonError) {
        errorCodeCount++;
        final DialogInterface.OnClickListener closeListner = getConfirmationPositiveListener();
        if(errorCodeCount > 5) {
            Alert.showDialog(mActivity, null, mActivity.getString(R.string.call_to_customer_care_for_account_issue), mActivity.getString(R.string.alert_button_ok), getConfirmationPositiveListener(), null, null);
            return;
        }

        if(showCommonError) {
            Alert.showDialog(mActivity, null, mActivity.getString(R.string.error_message_add_advantage_card), mActivity.getString(R.string.alert_button_ok), getConfirmationPositiveListener(), null, null);
            return;
        }

        if (null == response) {
            return;
        }
        ServiceStatus status = response.getServiceStatus();
        LoginResponse loginResponse = response.getLoginResponse();

        // A success status with no error code and a returned card number still ends here with the
        // temporary-card message, which is reached when isBusinessError accepts such a response.
        if (null != status
                && mActivity.getString(R.string.success).equalsIgnoreCase(status.getStatusCode()) &&
                TextUtils.isEmpty(status.getErrorCode()) &&
                (null != loginResponse && !TextUtils.isEmpty(loginResponse.getTelreZa()))) {
            Alert.showDialog(mActivity, null, mActivity.getString(R.string.add_card_temporary_card_error_message), mActivity.getString(R.string.alert_ok), closeListner, null, null);

        } else if (null != status && mActivity.getString(R.string.failed).equalsIgnoreCase(status.getStatusCode()) && TextUtils.isEmpty(status.getErrorCode())) {
            Alert.showDialog(mActivity, null, mActivity.getString(R.string.add_card_parameter_validation_error_message), mActivity.getString(R.string.alert_ok), closeListner, null, null);

        } else if (null != status && mActivity.getString(R.string.failed).equalsIgnoreCase(status.getStatusCode()) && mActivity.getString(R.string.add_card_error_code_1021).equalsIgnoreCase(status.getErrorCode())) {

            Alert.showDialog(mActivity, null, mActivity.getString(R.string.add_card_error_message_1021), mActivity.getString(R.string.alert_ok), closeListner, null, null);

        } else if (null != status && mActivity.getString(R.string.failed).equalsIgnoreCase(status.getStatusCode()) && mActivity.getString(R.string.add_card_error_code_1086).equalsIgnoreCase(status.getErrorCode())) {

            Alert.showDialog(mActivity, null, mActivity.getString(R.string.add_card_error_message_1086), mActivity.getString(R.string.alert_ok), closeListner, null, null);

        } else if (null != status && mActivity.getString(R.string.failed).equalsIgnoreCase(status.getStatusCode()) && mActivity.getString(R.string.add_card_error_code_1083).equalsIgnoreCase(status.getErrorCode())) {

            Alert.showDialog(mActivity, null, mActivity.getString(R.string.add_card_error_message_1083), mActivity.getString(R.string.alert_ok), closeListner, null, null);

        } else if (null != status && mActivity.getString(R.string.failed).equalsIgnoreCase(status.getStatusCode()) && mActivity.getString(R.string.add_card_error_code_1082).equalsIgnoreCase(status.getErrorCode())) {

            Alert.showDialog(mActivity, null, mActivity.getString(R.string.add_card_error_message_1082), mActivity.getString(R.string.alert_ok), closeListner, null, null);

        } else if (null != status && mActivity.getString(R.string.failed).equalsIgnoreCase(status.getStatusCode()) && mActivity.getString(R.string.add_card_error_code_1085).equalsIgnoreCase(status.getErrorCode())) {

            Alert.showDialog(mActivity, null, mActivity.getString(R.string.add_card_error_message_1085), mActivity.getString(R.string.alert_ok), closeListner, null, null);

        } else if (null != status && mActivity.getString(R.string.failed).equalsIgnoreCase(status.getStatusCode()) && mActivity.getString(R.string.add_card_error_code_1020).equalsIgnoreCase(status.getErrorCode())) {

            Alert.showDialog(mActivity, null, mActivity.getString(R.string.add_card_error_message_1020), mActivity.getString(R.string.alert_ok), closeListner, null, null);

        } else if (null != status && mActivity.getString(R.string.failed).equalsIgnoreCase(status.getStatusCode()) && mActivity.getString(R.string.add_card_error_code_1061).equalsIgnoreCase(status.getErrorCode())) {

            // This error code closes the current screen and opens the activity named below instead
            // of showing an alert; the new intent carries no extras.
            mActivity.finish();
            Intent intent = new Intent();
            Intent intent1 = new Intent(intent);
            intent1.setComponent(new ComponentName(mActivity, "com.calberel.android.application.offers.activity.UnregisteredTelreZaActivity"));
            mActivity.startActivity(intent1);

        } else {
            // Any status or code not matched above falls back to the message used for the 1021
            // code.
            Alert.showDialog(mActivity, null, mActivity.getString(R.string.add_card_error_message_1021), mActivity.getString(R.string.alert_ok), closeListner, null, null);
        }
    }

    // Returns a fresh listener on each call that only dismisses the dialog; the specific error
    // branches use it through closeListner as well.
    private DialogInterface.OnClickListener getConfirmationPositiveListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        };
    }

    // Mirrors the flow switch in showTelreZaConfirmationScreen with failure pages; called only
    // from the login failure path, after the dialog is dismissed.
    private void trackOmnitureForFailureScenarios() {
        switch (whichFlow){
            case 12:
                String onBoardingEMail = mActivity.getString(R.string.omniture_adv_card_failure_onboarding);
                mActivity.getApplication();
                LogAndTrack.trackPage(onBoardingEMail, null, null, null);
                break;
            case 15:
                String eMail = mActivity.getString(R.string.omnitureAdvantageMyTelreZaError);
                mActivity.getApplication();
                LogAndTrack.trackPage(eMail, null, null, null);
                break;
            case 14:
                String ePlusEMail = mActivity.getString(R.string.omniture_adv_card_failure);
                mActivity.getApplication();
                LogAndTrack.trackPage(ePlusEMail, null, null, null);
                break;
            case 16:
                String nativeEMail = mActivity.getString(R.string.omnitureErrorAddAdvantage);
                mActivity.getApplication();
                LogAndTrack.trackPage(nativeEMail, null, null, null);
                break;
        }
    }

    private void trackUrbanAirshipForSuccessScenarios() {
        // Sends a push-tracking event named by a string resource; called only after a valid login.
        PushNotificationHelper.trackPushEvent(mActivity.getString(R.string.urbanairship_added_advantage_card));
    }

    @Bindable
    public String getCardNumber() {
        return mAddTelreZaModel.getCardNumber();
    }


    @Bindable
    public String getPostCode() {
        return mAddTelreZaModel.getPostCode();
    }

    @Bindable
    public String getDateOfBirth() {
        return mAddTelreZaModel.getDateOfBirth();
    }

    // Derived rather than stored, so each change notification re-reads the current validity of all
    // three fields.
    @Bindable
    public boolean isEnabled() {
        return isValidationSuccess();
    }

    // Called by the card watcher on every edit; the model is updated first so bindings notified
    // after it read the new value.
    public void setCardNumber(final String number) {
        mAddTelreZaModel.setCardNumber(number);
        notifyPropertyChanged(5);
        setEnabled();
    }

    // Called both by the date watcher and by DOBDatePicker, so typed and picked dates go through
    // the same model update and notifications.
    public void setDateOfBirth(String dateOfBirth) {
        mAddTelreZaModel.setDateOfBirth(dateOfBirth);
        notifyPropertyChanged(9);
        setEnabled();
    }
}
