/*
 * Screen where the user confirms or edits the name, mobile number and address for home delivery
 * during checkout. parseIntent reads the launch extras into state fields: the address source (a
 * bare address, a saved-address request or the checkout initialise response), the timer, the
 * payment method and the mode flags. onCreate then prefills the inputs from those fields, and
 * updateTitleAndButtons picks the title and button wording. showAddress renders the address and
 * shows the save button only when the four field checks pass. saveCallback handles the result of a
 * save: on success it merges the response into CheckoutLandingActivity's static state and returns
 * there, and on failure it logs the error and shows error messages.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import app.ui.CookieActivity;
import app.checkout2.CheckoutManager;
import app.checkout.ui.ClickActionListener;
import app.deeplink3.ActivityClickListener;
import app.zalrobex.DispatchingClickListener;
import app.zalrobex.MultiActionClickListener;
import app.appstate.NetworkHelper;
import com.calberel.android.framework.component.network.ResponseCallback;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.home.activity.NavigationClickListener;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.application.nativebasket.model.address.AddAddressRequest;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Address;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.Phone;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.ShippingDetails;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutErrorUtils;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.OrderItemAnalytics;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.RegexUtils;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.SpacedDigitsAccessibilityDelegate;
import com.google.gson.Gson;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.framework.font.FontTextView;

import java.nio.file.NotDirectoryException;
import java.nio.file.ProviderMismatchException;
import java.util.HashMap;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Views are found once in onCreate and kept in public fields; the address state fields are filled
 * by parseIntent and read by onCreate, updateTitleAndButtons, showAddress and the save callback.
 */
public class DeliveryToActivity extends CookieActivity {
    public AppCompatImageView backButton;
    public FontTextView toolbarTitle;

    public ConstraintLayout constraintDelivery;
    public ConstraintLayout fullAddressLayout;
    public TextView chooseDifferentAddress;
    public TextView saveButton;
    public View separatorLine;
    public EditText firstNameEdit;
    public EditText lastNameEdit;
    public EditText mobileEdit;
    public TextView fullAddressText;
    public FontTextView firstNameDesc;
    public FontTextView lastNameDesc;
    public FontTextView mobileDesc;
    public FontTextView mobileError;
    public ConstraintLayout deliveryToLayout;
    public TextView editAddressLink;
    public TextView noStoreList;
    /**
     * Set from the KEY_CheckoutAddressFailure extra; when true, onCreate and onResume switch the
     * screen to edit-address wording and hide the choose-different-address link.
     */
    public boolean addressFailure;

    /**
     * The address taken from the intent; sanitizeAddress edits this object's building and street,
     * and whether it is null decides the choose-different-address visibility in the landing and
     * add-new branches of updateTitleAndButtons.
     */
    public Address deliveryAddress;
    /**
     * The last address passed to showAddress, whichever source it came from.
     */
    public Address displayedAddress;
    public RegexUtils regexUtils;
    /**
     * Non-null means an existing saved address is being edited; it takes priority both for
     * prefilling in onCreate and for the wording in updateTitleAndButtons.
     */
    public AddAddressRequest savedAddressRequest;
    /**
     * Checkout initialise response from the landingPage extra; its shipping contact details are a
     * prefill source when hasDeliveryShippingAddress is true.
     */
    public CheckoutInitialiseResponse landingResponse;


    /**
     * Taken from the BTT_TIMER extra; ended at the end of onCreate and marked interactive in
     * onStart.
     */
    public Timer loadTimer;
    /**
     * Finished when the save returns a 400 or fails, and ended when the save succeeds.
     */
    public Timer saveTimer;
    public boolean isSavedAddress;
    /**
     * When true, a failed save also shows the save-address failure message and sets failureShown.
     */
    public boolean isAddNewAddress;
    public String addressId;

    /**
     * Shared dialog instance; both callback outcomes and onDestroy dismiss it, so it does not stay
     * up after a result or after this screen is gone.
     */
    public final LoadingDialogManager loadingDialog = LoadingDialogManager.getInstance();
    public final CheckoutTracker checkoutTracker = CheckoutTracker.getInstance();
    /**
     * Set true once the add-new-address failure message has been shown by either callback path.
     */
    public boolean failureShown;

    public static final int DEFAULT_CODE = 0;
    public static long lastEventTime = 0;

    /**
     * Copied from the SelectedPaymentMethod extra and sent back to the landing screen after a
     * successful save.
     */
    public String selectedPaymentMethod;
    /**
     * Starts empty and is replaced by the saved request's nickname when one is supplied.
     */
    public String nickName;
    /**
     * From the add_address extra; switches the title to add-new-address in the last branch of
     * updateTitleAndButtons.
     */
    public boolean addNewAddress = false;
    /**
     * Order id read from app preferences; null if none is stored.
     */
    public String orderId;

    /**
     * Gives nickName a non-null value before any intent is parsed.
     */
    public DeliveryToActivity() {
        this.nickName = "";
    }

    /**
     * Builds the screen: finds the views, wires the listeners, parses the intent, prefills the
     * inputs, sets the wording and, if an address failure was flagged, switches to the error
     * state. The order matters because prefilling reads the fields set by parseIntent.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkout_activity_delivery_to);
        regexUtils = new RegexUtils();
        orderId = AppPreferences.getStringOrNull(this, "orderId");

        // The shared toolbar is hidden; this layout supplies its own back button and title view.
        toolbar.setVisibility(View.GONE);
        toolbar.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        toolbar.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        toolbar.setVisibility(View.GONE);
        setTitle(getString(R.string.str_deliver_to));

        backButton = findViewById(R.id.back_button);
        toolbarTitle = findViewById(R.id.tv_ToolBar_title);

        constraintDelivery = findViewById(R.id.constraint_delivery);
        fullAddressLayout = findViewById(R.id.constraint_delivery_full_address);
        chooseDifferentAddress = findViewById(R.id.text_choose_different_address);
        saveButton = findViewById(R.id.btn_save);
        separatorLine = findViewById(R.id.line_separator);

        firstNameEdit = findViewById(R.id.editText_first_name);
        lastNameEdit = findViewById(R.id.editText_last_name);
        mobileEdit = findViewById(R.id.editText_mobile);

        fullAddressText = findViewById(R.id.text_full_delivery_address);
        firstNameDesc = findViewById(R.id.text_first_name_desc);
        lastNameDesc = findViewById(R.id.text_last_name_desc);
        mobileDesc = findViewById(R.id.text_mobile_desc);
        mobileError = findViewById(R.id.text_mobile_error);
        deliveryToLayout = findViewById(R.id.delivery_to_layout);
        editAddressLink = findViewById(R.id.text_full_delivery_address_edit);
        noStoreList = findViewById(R.id.no_store_list);
        deliveryToLayout.setVisibility(View.GONE);
        mobileError.setVisibility(View.GONE);

        // Click handling is delegated to listener classes that are given this activity; the save
        // button also gets a separate touch listener.
        constraintDelivery.setOnClickListener(new ClickActionListener(this, 4));
        editAddressLink.setOnClickListener(new DispatchingClickListener(this, 3));
        saveButton.setOnClickListener(new MultiActionClickListener(this, 6));
        saveButton.setOnTouchListener(new TouchClickListener());
        chooseDifferentAddress.setOnClickListener(new ActivityClickListener(this, 7));

        // The same watcher type is attached to all three inputs, and each focus listener gets a
        // field label plus the field it watches.
        firstNameEdit.addTextChangedListener(new AddressTextWatcher2(this));
        lastNameEdit.addTextChangedListener(new AddressTextWatcher2(this));
        mobileEdit.addTextChangedListener(new AddressTextWatcher2(this));
        firstNameEdit.setOnFocusChangeListener(new DeliveryFieldFocusListener(this, "FirstName", firstNameEdit));
        lastNameEdit.setOnFocusChangeListener(new DeliveryFieldFocusListener(this, "LastName", lastNameEdit));
        mobileEdit.setOnFocusChangeListener(new DeliveryFieldFocusListener(this, "MobileNumber", mobileEdit));
        toolbarTitle.setText(R.string.str_deliver_to);
        toolbarTitle.setContentDescription(getString(R.string.str_deliver_to) + " " + getString(R.string.str_heading));

        // Must run before the prefill below, because it sets savedAddressRequest, landingResponse
        // and deliveryAddress, which choose the branch.
        parseIntent(getIntent());
        // Prefill order: a saved request with a contact name first, then the landing response's
        // delivery address, then a bare delivery address. Both contact branches read the phone at
        // index 0, so they need at least one phone in the list.
        if (savedAddressRequest != null && savedAddressRequest.getContactDetails().getContact().getName() != null) {
            firstNameEdit.setText(savedAddressRequest.getContactDetails().getContact().getName().getFirst());
            lastNameEdit.setText(savedAddressRequest.getContactDetails().getContact().getName().getLast());
            mobileEdit.setText(((com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Phone) savedAddressRequest.getContactDetails().getContact().getPhones().get(0)).getPhone());
            showAddress(savedAddressRequest.getAddress());
        } else if (hasDeliveryShippingAddress()) {
            ShippingDetails shippingDetails = landingResponse.getOrderDetails().getShippingDetails();
            // Fills the names and mobile only when the address type is DELIVERY or
            // DELIVERYANDBILLING (case-insensitive); any other type leaves the inputs empty.
            if ("DELIVERY".equalsIgnoreCase(landingResponse.getOrderDetails().getShippingDetails().getShippingContactDetails()
                    .getAddress().getType()) ||
                    "DELIVERYANDBILLING".equalsIgnoreCase(landingResponse.getOrderDetails().getShippingDetails().getShippingContactDetails()
                            .getAddress().getType())) {
                if (!landingResponse.getOrderDetails().getShippingDetails().getIsCFS()) {
                    firstNameEdit.setText(shippingDetails.getShippingContactDetails().getName().getFirst());
                    lastNameEdit.setText(shippingDetails.getShippingContactDetails().getName().getLast());
                    mobileEdit.setText(((com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Phone) shippingDetails.getShippingContactDetails().getContact().getPhones().get(0)).getPhone());
                    showAddress(shippingDetails.getShippingContactDetails().getAddress());
                }
            }
        } else {
            // A bare address carries no contact details, so only the address is shown and the name
            // and mobile inputs stay empty.
            if (deliveryAddress != null) {
                showAddress(deliveryAddress);
            }
        }

        TextUtils.isEmpty(mobileEdit.getText().toString());
        // Runs after the prefill, so its address-based visibility choices see the final
        // deliveryAddress.
        updateTitleAndButtons();
        // Failure mode overrides the wording set just above and shows the error text inside
        // deliveryToLayout. The focus request, the focus event and the announcement move
        // screen-reader users to the message.
        if (addressFailure) {
            showBanner(getString(R.string.str_api_delivery_address_failure_error));
            deliveryToLayout.setVisibility(View.VISIBLE);
            noStoreList.setText(R.string.str_api_delivery_address_failure_error);
            toolbarTitle.setText(R.string.edit_address);
            toolbarTitle.setContentDescription(getString(R.string.edit_address) + " " + getString(R.string.str_heading));
            chooseDifferentAddress.setVisibility(View.GONE);
            saveButton.setText(getString(R.string.save_and_use_this_address));
            saveButton.setContentDescription(getString(R.string.save_and_use_this_address_btn));
            // Request focus on the failure message TextView
            noStoreList.requestFocus();
            noStoreList.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            // Announce the failure message to TalkBack
            noStoreList.announceForAccessibility(getString(R.string.str_api_delivery_address_failure_error));
        }
        // Page load timing ends once setup and prefill are done.
        LorvoFenTimerUtils.endTimer(loadTimer);
        backButton.setOnClickListener(new NavigationClickListener(this, 4));

        ViewCompat.setAccessibilityDelegate(mobileEdit, new SpacedDigitsAccessibilityDelegate(mobileEdit));

    }

    /**
     * Dismissing here stops the loading dialog from outliving the activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        loadingDialog.dismissDialog();
    }

    /**
     * Reparses the new extras into the same fields. parseIntent only assigns fields whose extras
     * are present, so values from earlier intents carry over. It then restores the save button's
     * clickable state and background and hides the error layout. The name and mobile inputs are
     * not prefilled again.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
        updateTitleAndButtons();
        saveButton.setClickable(true);
        deliveryToLayout.setVisibility(View.GONE);
        saveButton.setBackgroundResource(R.drawable.bg_button_blue_filled);
    }

    /**
     * The four address sources are tried in the order deliveryAddress, savedAddress, landingPage,
     * add_address, and only the first present one is used. Each one also needs the isSavedAddress
     * extra. Because hasExtra is checked first, the differing defaults (false or true) apply only
     * if the extra is not a boolean.
     */
    public final void parseIntent(Intent intent) {
        if (intent.hasExtra("BTT_TIMER")) {
            loadTimer = intent.getParcelableExtra("BTT_TIMER");
        }
        if (intent.hasExtra("SelectedPaymentMethod")) {
            intent.getStringExtra("SelectedPaymentMethod");
        }
        if (intent.hasExtra("deliveryAddress") && intent.hasExtra("isSavedAddress")) {
            isSavedAddress = intent.getBooleanExtra("isSavedAddress", false);
            deliveryAddress = (Address) intent.getSerializableExtra("deliveryAddress");
            if (deliveryAddress != null) {
                // Sanitising happens before showAddress, so the rendered text already lacks the
                // stripped characters.
                sanitizeAddress();
                showAddress(deliveryAddress);
            }
        } else if (intent.hasExtra("savedAddress") && intent.hasExtra("isSavedAddress")) {
            isSavedAddress = intent.getBooleanExtra("isSavedAddress", true);
            savedAddressRequest = (AddAddressRequest) intent.getSerializableExtra("savedAddress");
            if (savedAddressRequest != null && savedAddressRequest.getAddress() != null) {
                // The saved request's address also becomes deliveryAddress, so sanitizeAddress and
                // later visibility checks act on it.
                deliveryAddress = savedAddressRequest.getAddress();
                sanitizeAddress();
                showAddress(savedAddressRequest.getAddress());
                nickName = savedAddressRequest.getNickName();
                addressId = savedAddressRequest.getAddressId();
            }
        } else if (intent.hasExtra("landingPage") && intent.hasExtra("isSavedAddress")) {
            isSavedAddress = intent.getBooleanExtra("isSavedAddress", true);
            landingResponse = (CheckoutInitialiseResponse) intent.getSerializableExtra("landingPage");
            // Taken only when the full shipping chain exists and getIsCFS is false; otherwise
            // deliveryAddress keeps its earlier value.
            if (hasDeliveryShippingAddress()) {
                deliveryAddress = landingResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getAddress();
                sanitizeAddress();
                showAddress(landingResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getAddress());
            }
        } else if (intent.hasExtra("add_address") && intent.hasExtra("isSavedAddress")) {
            addNewAddress = intent.getBooleanExtra("add_address", true);
            isSavedAddress = intent.getBooleanExtra("isSavedAddress", false);
        }

        if (intent.hasExtra("isFromManualAddressFlow")) {
            intent.getBooleanExtra("isFromManualAddressFlow", false);
        }
        if (intent.hasExtra("KEY_CheckoutAddressFailure")) {
            addressFailure = intent.getBooleanExtra("KEY_CheckoutAddressFailure", false);
        }
        if (intent.hasExtra("SelectedPaymentMethod")) {
            // requireNonNull throws if the extra key is present but its value is null.
            selectedPaymentMethod = Objects.requireNonNull(intent.getStringExtra("SelectedPaymentMethod"));
        }
        if (intent.hasExtra("isAddNewAddress")) {
            isAddNewAddress = intent.getBooleanExtra("isAddNewAddress", false);
        }
    }

    /**
     * Wording priority: a saved request, then a landing response (which only toggles the
     * choose-different link), then isSavedAddress. addNewAddress overrides the title only in that
     * last branch. Example: isSavedAddress false, addNewAddress true and deliveryAddress null
     * gives a Save button, the add-new-address title and a hidden link. Any exception is printed
     * and swallowed, so the views can be left partly updated.
     */
    public final void updateTitleAndButtons() {
        try {
            if (null != savedAddressRequest) {
                setTitle(getString(R.string.edit_address));
                saveButton.setText(getString(R.string.save_and_use_this_address));
                saveButton.setContentDescription(getString(R.string.save_and_use_this_address_btn));
                toolbarTitle.setText(R.string.edit_address);
                toolbarTitle.setContentDescription(getString(R.string.edit_address) + " " + getString(R.string.str_heading));
                chooseDifferentAddress.setVisibility(View.GONE);
            } else if (null != landingResponse) {
                if (deliveryAddress != null) {
                    chooseDifferentAddress.setVisibility(View.VISIBLE);
                } else {
                    chooseDifferentAddress.setVisibility(View.GONE);
                }
            } else {
                if (isSavedAddress) {
                    setTitle(getString(R.string.edit_address));
                    saveButton.setText(getString(R.string.save_and_use_this_address));
                    saveButton.setContentDescription(getString(R.string.save_and_use_this_address_btn));
                    toolbarTitle.setText(R.string.edit_address);
                    toolbarTitle.setContentDescription(getString(R.string.edit_address) + " " + getString(R.string.str_heading));
                    chooseDifferentAddress.setVisibility(View.GONE);
                } else {
                    saveButton.setText(getString(R.string.save));
                    saveButton.setContentDescription(getString(R.string.str_save_button));
                    chooseDifferentAddress.setVisibility(View.VISIBLE);
                    setTitle(getString(R.string.str_deliver_to));
                    toolbarTitle.setText(R.string.str_deliver_to);
                    toolbarTitle.setContentDescription(getString(R.string.str_deliver_to) + " " + getString(R.string.str_heading));
                }
                if (addNewAddress) {
                    setTitle(getString(R.string.add_new_address));
                    toolbarTitle.setText(R.string.add_new_address);
                    toolbarTitle.setContentDescription(getString(R.string.add_new_address) + " " + getString(R.string.str_heading));
                    if (deliveryAddress != null) {
                        chooseDifferentAddress.setVisibility(View.VISIBLE);
                    } else {
                        chooseDifferentAddress.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the order, shipping, contact and address chain with null checks, so callers can then
     * read the address without further checks; a true getIsCFS also yields false.
     */
    public final boolean hasDeliveryShippingAddress() {
        if ((null != landingResponse) && (null != landingResponse.getOrderDetails())
                && landingResponse.getOrderDetails().getShippingDetails() != null
                && landingResponse.getOrderDetails().getShippingDetails().getShippingContactDetails() != null
                && landingResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getAddress() != null
                && !landingResponse.getOrderDetails().getShippingDetails().getIsCFS()) {
            return true;
        }
        return false;
    }

    /** True when the first name, last name and mobile fields all hold text other than spaces. */
    public final boolean isNotEmptyDeliveryDialog() {
        return !TextUtils.isEmpty(firstNameEdit.getText().toString().trim())
                && !TextUtils.isEmpty(lastNameEdit.getText().toString().trim())
                && !TextUtils.isEmpty(mobileEdit.getText().toString().trim());
    }

    /**
     * Requires more than two characters after trimming. For example " AB " trims to 2 characters
     * and fails, while "A B" has 3 and passes. A string of spaces passes the isEmpty check but
     * trims to length 0 and fails.
     */
    public final boolean isFullAddressValid() {
        return !TextUtils.isEmpty(fullAddressText.getText().toString())
                && fullAddressText.getText().toString().trim().length() > 2;
    }

    /**
     * All four checks must pass. On success it also hides the name hints and resets the mobile
     * hint text and colour to the neutral state. On failure it leaves the views untouched.
     */
    public final boolean isAllValid() {
        if (isFirstNameValid() && isLastNameValid() && isMobileValid() && isFullAddressValid()) {
            firstNameDesc.setVisibility(View.GONE);
            lastNameDesc.setVisibility(View.GONE);
            mobileDesc.setText(getString(R.string.str_phone_number_hint));
            mobileDesc.setTextColor(getColor(R.color.bottom_nav_gray));
            return true;
        }
        return false;
    }

    /**
     * Removes invalid characters from address fields
     */
    public final void sanitizeAddress() {
        // Needs deliveryAddress to be non-null, and only building and street are touched. Each
        // value is trimmed before characters are removed, so "Flat 1 #" becomes "Flat 1 " with a
        // trailing space left behind.
        Pattern invalidCharsPattern = Pattern.compile("[^a-zA-Z0-9\\s,.'`\\-\\u00C0-\\u02AF]");

        if (deliveryAddress.getBuilding() != null) {
            String sanitizedBuilding = invalidCharsPattern.matcher(deliveryAddress.getBuilding().trim()).replaceAll("");
            deliveryAddress.setBuilding(sanitizedBuilding);
        }

        if (deliveryAddress.getStreet() != null) {
            String sanitizedStreet = invalidCharsPattern.matcher(deliveryAddress.getStreet().trim()).replaceAll("");
            deliveryAddress.setStreet(sanitizedStreet);
        }
    }

    /**
     * Renders the address and updates the save button. When parseIntent calls it during onCreate,
     * the name inputs are still empty, so the button is hidden at that point. The saved-request
     * and landing prefill paths call it again after filling the names, which re-evaluates the
     * button.
     */
    public final void showAddress(Address address) {
        displayedAddress = address;
        fullAddressLayout.setVisibility(View.VISIBLE);
        chooseDifferentAddress.setVisibility(View.VISIBLE);
        StringBuilder fullAddress = new StringBuilder();

        if (!TextUtils.isEmpty(address.getLocality())) {
            address.getLocality();
            getString(R.string.space_empty_string);
        }

        // Building, street, town and postcode are always appended, with null becoming an empty
        // string. Locality and county are added only when non-empty. Each part except the postcode
        // is followed by the separator resource.
        fullAddress.append(Objects.toString(address.getBuilding(), ""));
        fullAddress.append(getString(R.string.space_empty_string));
        fullAddress.append(Objects.toString(address.getStreet(), ""));
        fullAddress.append(getString(R.string.space_empty_string));
        if (!TextUtils.isEmpty(address.getLocality())) {
            fullAddress.append(address.getLocality());
            fullAddress.append(getString(R.string.space_empty_string));
        }
        fullAddress.append(Objects.toString(address.getTown(), ""));
        fullAddress.append(getString(R.string.space_empty_string));

        if (!TextUtils.isEmpty(address.getCounty())) {
            fullAddress.append(address.getCounty());
            fullAddress.append(getString(R.string.space_empty_string));
        }
        fullAddress.append(Objects.toString(address.getPostcode(), ""));

        // The joined text goes through the shared comma and whitespace cleanup before display, so
        // empty parts do not leave stray separators.
        fullAddressText.setText(CheckoutUtils.trimAndCollapseCommas(fullAddress.toString()));

        // Uses the same four checks as isAllValid but without its side effects on the hint views.
        if (isFirstNameValid() && isLastNameValid() && isMobileValid() && isFullAddressValid()) {
            saveButton.setVisibility(View.VISIBLE);
            separatorLine.setVisibility(View.VISIBLE);
        } else {
            saveButton.setVisibility(View.GONE);
            separatorLine.setVisibility(View.GONE);
        }
        // Once an address is shown, the constraintDelivery view is hidden.
        constraintDelivery.setVisibility(View.GONE);
    }

    /**
     * Records an analytics event of message type Banner; the error_message key is added only for a
     * non-empty message, and nothing is drawn on screen here.
     */
    public final void showBanner(String errorMessage) {
        HashMap boxEventDataMap = androidx.compose.ui.node.BuilderHelpers.singleEntryMap("message_type", "Banner");
        if (!TextUtils.isEmpty(errorMessage)) {
            boxEventDataMap.put("error_message", errorMessage);
        }
        checkoutTracker.trackPageOrEvent(DeliveryToActivity.this, null, "error_message", boxEventDataMap);
    }

    /**
     * The trimmed value must be 2 to 30 characters of letters, digits, U+00C0 to U+02AF, comma,
     * period, apostrophe, backtick, space or hyphen. For example "J" fails, "Jo" passes and "Jo!"
     * fails.
     */
    public final boolean isFirstNameValid() {
        return !TextUtils.isEmpty(firstNameEdit.getText().toString().trim())
                && regexUtils.matches2(firstNameEdit.getText().toString().trim(), "^[A-Za-z0-9\\u00C0-\\u02AF,.'` -]{2,30}$");
    }

    /**
     * Same character set as the first name, but allows 2 to 60 characters.
     */
    public final boolean isLastNameValid() {
        return !TextUtils.isEmpty(lastNameEdit.getText().toString().trim())
                && regexUtils.matches2(lastNameEdit.getText().toString().trim(), "^[A-Za-z0-9\\u00C0-\\u02AF,.'` -]{2,60}$");
    }

    /**
     * Allows 8 to 30 characters of digits, parentheses, plus and hyphen, and no spaces. For
     * example "07123 456789" fails because of the space, while "07123456789" (11 digits) passes.
     */
    public final boolean isMobileValid() {
        return !TextUtils.isEmpty(mobileEdit.getText().toString().trim())
                && regexUtils.matches2(mobileEdit.getText().toString().trim(), "^[0-9()+-]{8,30}$");
    }


    /**
     * Sets a static flag on CheckoutLandingActivity before the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        CheckoutLandingActivity.backPressedFromChild = true;
        super.onBackPressed();
    }

    /**
     * On every resume it hides the keyboard, clears focus from all three inputs, and tracks the
     * customer-details page with checkout step 2. Failure wording is applied again so it holds
     * after returning to the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(mobileEdit.getWindowToken(), 0);
        mobileEdit.clearFocus();
        lastNameEdit.clearFocus();
        firstNameEdit.clearFocus();
        String pageName = getString(com.calberel.mobile.android.bootscommon.R.string.omniturePageCustomerDetails);
        checkoutTracker.trackWithFulfilmentType(this, pageName, null, "Home delivery");
        HashMap<String, String> eventData = new HashMap<>();
        eventData.put("checkout_step", "2");
        checkoutTracker.trackPageOrEvent(DeliveryToActivity.this, null,
                getString(com.calberel.mobile.android.bootscommon.R.string.omniturecheckoutCustomerDetails), eventData);

        if (addressFailure) {
            toolbarTitle.setText(R.string.edit_address);
            toolbarTitle.setContentDescription(getString(R.string.edit_address) + " " + getString(R.string.str_heading));
            chooseDifferentAddress.setVisibility(View.GONE);
            saveButton.setText(getString(R.string.save_and_use_this_address));
            saveButton.setContentDescription(getString(R.string.save_and_use_this_address_btn));
        }
    }

    /**
     * Marks the load timer interactive each time the screen starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        LorvoFenTimerUtils.markInteractive(loadTimer);
    }

    /**
     * Handles the save request's result. A success response is cast to CheckoutInitialiseResponse,
     * so a response of any other type would throw.
     */
    public final ResponseCallback saveCallback = new ResponseCallback() {
        @Override
        public void onSuccess(Object responseObject) {
            CheckoutInitialiseResponse response = (CheckoutInitialiseResponse) responseObject;
            loadingDialog.dismissDialog();
            checkoutTracker.trackPageOrEvent(DeliveryToActivity.this, null,
                    "checkout_confirm_customer_details", null);

            // HTTP error statuses are reported as a crash record carrying the response serialised
            // by Gson, then handled further by the checks below.
            if (CheckoutErrorUtils.isHttpErrorStatus(response.getStatus())) {
                String errString = new Gson().toJson(response);
                String debugInfo = CheckoutManager.buildDebugInfo(DeliveryToActivity.this, errString).toString();
                String crashMessage = String.format("%s -%s - %s - %s", "DeliveryToActivity",
                        "NATIVE_CHECKOUT_ADD_ADDRESS_ERROR", "onFailure: ", debugInfo);
                HashMap errorParams = NetworkHelper.buildErrorParams(DeliveryToActivity.this);
                NetworkHelper.recordCrashWithKeys(new NotDirectoryException(crashMessage), errorParams);
            }
            // A 400 goes through the shared error handler, and in add-new mode it also shows the
            // save-address failure message. Any other status counts as success only when
            // handleInitialiseResponse returns false.
            if (response.getStatus() == 400) {
                LorvoFenTimerUtils.finishTimer(saveTimer);
                new CheckoutErrorUtils().handleInitialiseResponse(DeliveryToActivity.this, (CheckoutInitialiseResponse) response, saveButton, noStoreList, deliveryToLayout);
                if (isAddNewAddress) {
                    failureShown = true;
                    deliveryToLayout.setVisibility(View.VISIBLE);
                    showBanner(getString(R.string.str_api_delivery_save_address_failure_error));
                    CheckoutErrorUtils checkoutErrorUtils = new CheckoutErrorUtils();
                    checkoutErrorUtils.showErrorMessage(
                            DeliveryToActivity.this,
                            saveButton,
                            noStoreList,
                            deliveryToLayout,
                            getString(R.string.str_api_delivery_save_address_failure_error)
                    );
                }
            } else if (!new CheckoutErrorUtils().handleInitialiseResponse(DeliveryToActivity.this, (CheckoutInitialiseResponse) response, saveButton, noStoreList, deliveryToLayout)) {
                // On success the button and error layout are restored before leaving, in case an
                // earlier failure disabled them.
                LorvoFenTimerUtils.endTimer(saveTimer);
                saveButton.setClickable(true);
                deliveryToLayout.setVisibility(View.GONE);
                saveButton.setBackgroundResource(R.drawable.bg_button_blue_filled);

                // Only non-null parts of the response overwrite the landing screen's static
                // response, and tracking maps are rebuilt from the merged result.
                if (((CheckoutInitialiseResponse) response).getOrderDetails() != null) {
                    CheckoutLandingActivity.checkoutResponse.setOrderDetails(((CheckoutInitialiseResponse) response).getOrderDetails());
                }
                if (((CheckoutInitialiseResponse) response).getDeliveryOptions() != null) {
                    CheckoutLandingActivity.checkoutResponse.setDeliveryOptions(((CheckoutInitialiseResponse) response).getDeliveryOptions());
                }
                OrderItemAnalytics.populateTrackingMaps(CheckoutLandingActivity.checkoutResponse);
                // addressId is refreshed only when the whole shipping contact chain in the
                // response is non-null; otherwise it keeps its earlier value.
                if (((CheckoutInitialiseResponse) response).getOrderDetails() != null && ((CheckoutInitialiseResponse) response).getOrderDetails().getShippingDetails() != null && ((CheckoutInitialiseResponse) response).getOrderDetails().getShippingDetails().getShippingContactDetails() != null && ((CheckoutInitialiseResponse) response).getOrderDetails().getShippingDetails().getShippingContactDetails().getAddressId() != null) {
                    addressId = CheckoutLandingActivity.checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getAddressId();
                }
                // Return to the checkout landing page with the updated address
                Intent intent = new Intent();
                if (selectedPaymentMethod != null) {
                    intent.putExtra("SelectedPaymentMethod", selectedPaymentMethod);
                }
                intent.putExtra("edit_address", true);
                LaunchIntentManager.openCheckoutLanding(DeliveryToActivity.this, intent);
                // Clears the landing screen's cached address and delivery state and flags the
                // address as updated, then finishes this screen.
                CheckoutLandingActivity.cachedAddressState = null;
                CheckoutLandingActivity.cachedDeliveryState = null;
                CheckoutLandingActivity.addressUpdated = true;
                finish();
            }
        }

        // Logs the failure, with the message tagged as an update or a new address from
        // isSavedAddress. The generic banner is used unless the error code or the status parsed
        // from the body is 400. For example, code 500 with a body status of 400 takes the 400
        // path. The early return means the add-new-address message is shown only in the 400 case.
        @Override
        public void onFailure(int errorCode, String errorMessage) {
            loadingDialog.dismissDialog();
            LorvoFenTimerUtils.finishTimer(saveTimer);
            String analyticsMessage = "NATIVE_CHECKOUT_ADD_ADDRESS_ERROR" + " - " + (isSavedAddress ? getString(R.string.str_update) : getString(R.string.str_new));
            String debugInfo = CheckoutManager.buildDebugInfo(DeliveryToActivity.this, errorMessage).toString();
            String crashMessage = String.format("%s -%s - %s - %s", "DeliveryToActivity", analyticsMessage,
                    "onFailure: ", debugInfo);
            HashMap errorParams = NetworkHelper.buildErrorParams(DeliveryToActivity.this);
            NetworkHelper.recordCrashWithKeys(new ProviderMismatchException(crashMessage), errorParams);
            // Errors other than a 400 only get the generic banner
            if ((errorCode != 400) && ((CheckoutErrorUtils.tryParseBaseResponse(errorMessage) == null) || CheckoutErrorUtils.tryParseBaseResponse(errorMessage).getStatus() != 400)) {
                showBanner(getString(R.string.sorry_we_re_unable_to_save_your_address_please_try_editing_the_address));
                new CheckoutErrorUtils().handleCheckoutError(DeliveryToActivity.this, errorCode, errorMessage, saveButton, noStoreList, deliveryToLayout);
                return;
            }
            new CheckoutErrorUtils().handleCheckoutError(DeliveryToActivity.this, errorCode, errorMessage, saveButton, noStoreList, deliveryToLayout);
            if (isAddNewAddress) {
                failureShown = true;
                deliveryToLayout.setVisibility(View.VISIBLE);
                showBanner(getString(R.string.str_api_delivery_save_address_failure_error));
                CheckoutErrorUtils checkoutErrorUtils = new CheckoutErrorUtils();
                checkoutErrorUtils.showErrorMessage(
                        DeliveryToActivity.this,
                        saveButton,
                        noStoreList,
                        deliveryToLayout,
                        getString(R.string.str_api_delivery_save_address_failure_error)
                );
            }
        }
    };

}
