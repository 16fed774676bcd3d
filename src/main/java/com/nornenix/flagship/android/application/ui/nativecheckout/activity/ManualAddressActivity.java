/*
 * Lets a shopper type or edit a delivery or billing address by hand during checkout, checks each
 * field against a character pattern, and passes the result to the delivery or billing screen.
 * onCreate finds the views, picks the postcode pattern from the build flag or the billing country
 * extra, fills and partly locks the fields when an address is passed in, and wires the focus and
 * save listeners. attachValidationOnFocusChange and sendDataBackandFinish both go through
 * validateField, which styles each field and its error label and clears the shared isValid flag on
 * a failure. sendDataBackandFinish resets that flag, checks every field again, and only then
 * builds the Address and starts the next screen. onResume reports a screen view chosen from the
 * same intent extras that onCreate reads.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import app.database2.AppContextHolder;
import app.ui.CookieActivity;

import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Address;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.BillingAddress;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.DeviceUtils;

import java.util.regex.Pattern;

/**
 * Screen state is kept in public fields that onCreate fills from the layout and the launching
 * intent; the listeners and sendDataBackandFinish read those fields later, so onCreate must have
 * run before any of them fire.
 */
public class ManualAddressActivity extends CookieActivity {

    /**
     * House number maps to the building, town to the locality and city to the town of the Address,
     * both when filling and when saving.
     */
    public EditText houseNumberInput, cityInput, streetInput, countryInput, countyInput, postcodeInput, townInput;
    public TextView saveButton;
    /**
     * Chosen in onCreate from the build flag and possibly replaced from the billing country extra;
     * validateField uses it only while isPostcodeMandatory is true.
     */
    public String postcodeRegex;
    /**
     * Starts true and is set to false by validateField on a failed check, so one failed check stays
     * recorded even after the field is corrected, until sendDataBackandFinish checks every field
     * again.
     */
    public boolean isValid = true;

    /**
     * Set first from the CommonUtils call in onCreate, then replaced by the edited address's
     * country code on the billing path when that code is non-empty.
     */
    public String countryCode;
    public TextView houseNumberError;
    public TextView streetError;
    public TextView cityError;
    public TextView postcodeError;

    /**
     * Non-null only when the intent carried a "deliveryAddress" extra holding an Address;
     * sendDataBackandFinish then writes the typed values into this same object instead of a new
     * one.
     */
    public Address deliveryAddress;
    public TextView postcodeOptionalLabel;
    /**
     * When true, an edited delivery address keeps town, county, city and postcode editable, and
     * the flag is passed back to the delivery screen.
     */
    public boolean isFromManualAddressFlow;

    public TextView townError;
    public TextView countyError;

    public Boolean isSavedAddress = false;
    public TextView postcodeLabel;
    /**
     * Together with isFromManualAddressFlow this decides whether onCreate locks the location
     * fields, and onResume uses it to pick the tracked screen name.
     */
    public Boolean isBillingAddressEdit = false;
    /**
     * Cleared only for a billing address whose country code is neither IE nor GB; then no postcode
     * check is run, on focus loss or on save.
     */
    public Boolean isPostcodeMandatory = true;
    /**
     * Stays empty unless the intent sets "address_type"; only the value "BILLING" changes the
     * title, postcode rules and the screen the result goes to.
     */
    public String addressType = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_address_entry);
        toolbar.setNavigationContentDescription(getString(R.string.back));
        // Sets the default delivery title; the edit and billing branches below announce a
        // different title when they apply.
        announceTitle(getString(R.string.delivery_address), getString(R.string.str_heading));
        countryInput = findViewById(R.id.et_country);

        ScrollView view = findViewById(R.id.scroll_view_address);
        houseNumberInput = findViewById(R.id.et_house_no);
        DeviceUtils.hideKeyboardDelayed(view);
        countryCode = com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.customerNumber();
        streetInput = findViewById(R.id.et_street);
        townInput = findViewById(R.id.et_town);
        cityInput = findViewById(R.id.et_city);
        countyInput = findViewById(R.id.et_county);
        postcodeInput = findViewById(R.id.et_postcode);
        saveButton = findViewById(R.id.tv_save);
        postcodeOptionalLabel = findViewById(R.id.tv_post_code_optional);
        houseNumberError = findViewById(R.id.tv_house_error_message);
        streetError = findViewById(R.id.tv_street_error_message);
        cityError = findViewById(R.id.tv_city_error_message);
        postcodeError = findViewById(R.id.tv_postcode_error_message);
        townError = findViewById(R.id.tv_town_error_message);
        countyError = findViewById(R.id.tv_county_error_message);
        postcodeLabel = findViewById(R.id.tv_postcode);

        // The build flag decides the starting country, label, error text and postcode pattern; a
        // billing country code of IE or GB further down replaces them.
        if(AppContextHolder.context.getResources().getBoolean(R.bool.IS_ROI_BUILD)){
            countryInput.setText(getString(R.string.str_ireland));
            postcodeLabel.setText(getString(R.string.str_eircode));
            postcodeRegex = "(?:^[AC-FHKNPRTV-Yac-fhknprtv-y][0-9]{2}|D6W|d6w)[ -]?[0-9AC-FHKNPRTV-Yac-fhknprtv-y]{0,8}$|^$/";
            postcodeError.setText(getString(R.string.please_enter_a_valid_eircode));
        }else{
            postcodeRegex = "^(([Gg][Ii][Rr]0[Aa]{2})|((([A-Za-z][0-9]{1,2})|(([A-Za-z][A-Ha-hJ-Yj-y][0-9]{1,2})|(([A-Za-z][0-9][A-Za-z])|([A-Za-z][A-Ha-hJ-Yj-y][0-9][A-Za-z]?))))\\s?[0-9][A-Za-z]{2})){0,8}$";
            postcodeError.setText(getString(R.string.please_enter_a_valid_postcode));
        }
        attachValidationOnFocusChange(houseNumberInput, "HouseNumber");
        attachValidationOnFocusChange(streetInput, "Street");
        attachValidationOnFocusChange(townInput, "Town");
        attachValidationOnFocusChange(cityInput, "City");
        attachValidationOnFocusChange(countyInput, "County");
        attachValidationOnFocusChange(postcodeInput, "Postcode");
        // Save runs the full check of every field; a field that was never focused has not been
        // checked before this point.
        saveButton.setOnClickListener(view1 -> sendDataBackandFinish());

        if (getIntent().hasExtra("billing_address_edit")) {
            isBillingAddressEdit = getIntent().getBooleanExtra("billing_address_edit", false);
        }

        // The address is cast from a Serializable extra; when the cast result is null the screen
        // stays in new-address mode even though the extra exists.
        if (getIntent().hasExtra("deliveryAddress")) {
            deliveryAddress = (Address) getIntent().getSerializableExtra("deliveryAddress");
            isFromManualAddressFlow = getIntent().getBooleanExtra("isFromManualAddressFlow", false);
            if (deliveryAddress != null) {
                // Editing an existing delivery address
                setTitle(R.string.edit_address);
                announceTitle(getString(R.string.edit_address), getString(R.string.str_heading));
                saveButton.setText(R.string.update_address);
                saveButton.setContentDescription(getString(R.string.update_address_btn));
                // The layout's length limit is removed before the stored text is set, so a longer
                // saved value is not cut short; a 20-character limit is appended afterwards, once
                // the text is in place.
                removeLengthFilters(houseNumberInput);
                houseNumberInput.setText(CheckoutUtils.trimAndCollapseCommas(deliveryAddress.getBuilding()));
                townInput.setText(CheckoutUtils.trimAndCollapseCommas(deliveryAddress.getLocality()));
                countyInput.setText(CheckoutUtils.trimAndCollapseCommas(deliveryAddress.getCounty()));
                postcodeInput.setText(CheckoutUtils.trimAndCollapseCommas(deliveryAddress.getPostcode()));
                cityInput.setText(CheckoutUtils.trimAndCollapseCommas(deliveryAddress.getTown()));
                InputFilter[] filters = houseNumberInput.getFilters();

                // Add the new filter
                InputFilter[] newFilters = new InputFilter[filters.length + 1];
                System.arraycopy(filters, 0, newFilters, 0, filters.length);
                newFilters[filters.length] = new InputFilter.LengthFilter(20);

                // Apply the new filters
                houseNumberInput.setFilters(newFilters);

                // Street gets the same treatment with a 30-character limit, but only when the
                // saved address has a street.
                if(!TextUtils.isEmpty(deliveryAddress.getStreet())) {
                    removeLengthFilters(streetInput);
                    streetInput.setText(CheckoutUtils.trimAndCollapseCommas(deliveryAddress.getStreet()));
                    // Add the length filter after text is set
                    InputFilter[] amsFilters = streetInput.getFilters();
                    InputFilter[] newAms = new InputFilter[amsFilters.length + 1];
                    System.arraycopy(amsFilters, 0, newAms, 0, amsFilters.length);
                    newAms[amsFilters.length] = new InputFilter.LengthFilter(30);
                    streetInput.setFilters(newAms);
                } else {
                    // With no saved street the field is checked at once against a non-optional
                    // 30-character rule, so the empty field shows its error as soon as the screen
                    // opens; the isValid flag this clears is reset again on save.
                    validateField(streetInput, streetError, "^[a-zA-Z0-9\\s,.'`\\-\\u00C0-\\u02AF]{0,30}$", false);
                }

                // When editing a delivery address that is neither a billing edit nor from the
                // manual flow, town, county, city and postcode are greyed out, get a lock icon and
                // are disabled, leaving only house number and street editable.
                if(!isBillingAddressEdit && !isFromManualAddressFlow){
                    townInput.setBackground(AppCompatResources.getDrawable(this, R.drawable.bg_grey_rectangle_filled));
                    townInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_text_lock, 0);
                    townInput.setContentDescription(getString(R.string.lock_icon));
                    townInput.setEnabled(false);
                    countyInput.setBackground(AppCompatResources.getDrawable(this, R.drawable.bg_grey_rectangle_filled));
                    countyInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_text_lock, 0);
                    countyInput.setContentDescription(getString(R.string.lock_icon));
                    countyInput.setEnabled(false);
                    cityInput.setBackground(AppCompatResources.getDrawable(this, R.drawable.bg_grey_rectangle_filled));
                    cityInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_text_lock, 0);
                    cityInput.setContentDescription(getString(R.string.lock_icon));
                    cityInput.setEnabled(false);
                    postcodeInput.setBackground(AppCompatResources.getDrawable(this, R.drawable.bg_grey_rectangle_filled));
                    postcodeInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_text_lock, 0);
                    postcodeInput.setContentDescription(getString(R.string.lock_icon));
                    postcodeInput.setEnabled(false);
                }

            }

        }

        if (getIntent().hasExtra("isSavedAddress")) {
            isSavedAddress = getIntent().getBooleanExtra("isSavedAddress", false);
        }

        if (getIntent().hasExtra("address_type")) {
            addressType = getIntent().getStringExtra("address_type");
            // The null check matters because getStringExtra returns null when the extra holds no
            // String.
            if (addressType != null && addressType.equals("BILLING")) {

                if (deliveryAddress != null) {
                    setTitle(R.string.edit_address);
                    announceTitle(getString(R.string.edit_address), getString(R.string.str_heading));
                } else {
                    setTitle(getString(R.string.billing_address));
                    announceTitle(getString(R.string.billing_address), getString(R.string.str_heading));
                }
                // The country code is taken from the edited address only when it is non-empty, so
                // an address without one keeps the value set earlier in onCreate.
                if (deliveryAddress != null && !deliveryAddress.getCountryCode().isEmpty()) {
                    countryCode = deliveryAddress.getCountryCode();
                }
                // IE and GB are matched ignoring case, so "ie" or "gb" take these branches too;
                // any other code, or none, falls through to the optional-postcode branch.
                if ("IE".equalsIgnoreCase(getIntent().getStringExtra("billing_address_country_code"))) {
                    countryInput.setText(getString(R.string.str_ireland));
                    postcodeLabel.setText(getString(R.string.str_eircode));
                    postcodeError.setText(getString(R.string.please_enter_a_valid_eircode));
                    postcodeRegex = "(?:^[AC-FHKNPRTV-Yac-fhknprtv-y][0-9]{2}|D6W|d6w)[ -]?[0-9AC-FHKNPRTV-Yac-fhknprtv-y]{0,8}$|^$/";
                } else if ("GB".equalsIgnoreCase(getIntent().getStringExtra("billing_address_country_code"))) {
                    countryInput.setText(getString(R.string.str_united_kingdom));
                    postcodeLabel.setText(getString(R.string.str_postcode));
                    postcodeError.setText(getString(R.string.please_enter_a_valid_postcode));
                    postcodeRegex = "^(([Gg][Ii][Rr]0[Aa]{2})|((([A-Za-z][0-9]{1,2})|(([A-Za-z][A-Ha-hJ-Yj-y][0-9]{1,2})|(([A-Za-z][0-9][A-Za-z])|([A-Za-z][A-Ha-hJ-Yj-y][0-9][A-Za-z]?))))\\s?[0-9][A-Za-z]{2})){0,8}$";
                } else {
                    // For another country, for example code "FR", the postcode is not checked at
                    // all, so both "75001" and an empty field are accepted, and the optional label
                    // is shown.
                    isPostcodeMandatory = false;
                    postcodeOptionalLabel.setVisibility(View.VISIBLE);
                    String countryName = getIntent().getStringExtra("billing_address_country_name");
                    // Falls back to showing the raw code, for example "FR", when no country name
                    // was passed.
                    if (countryName != null) {
                        countryInput.setText(countryName);
                    } else {
                        countryInput.setText(getIntent().getStringExtra("billing_address_country_code"));
                    }
                    postcodeLabel.setText(getString(R.string.str_postcode));
                    postcodeError.setText(getString(R.string.please_enter_a_valid_postcode));
                }
            }
        }
    }

    // Validates the field named by fieldName when focus leaves it, highlights it when focus enters
    public final void attachValidationOnFocusChange(EditText field, String fieldName) {
        // fieldName must be one of the six keys used in onCreate; any other key matches the
        // default branch and the listener does nothing, neither checking nor highlighting.
        field.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                switch (fieldName) {
                    case "HouseNumber":
                        validateField(houseNumberInput, houseNumberError, "^[a-zA-Z0-9\\s,.'`\\-\\u00C0-\\u02AF]{0,100}$", false);
                        break;
                    case "Street":
                        validateField(streetInput, streetError, "^[a-zA-Z0-9\\s,.'`\\-\\u00C0-\\u02AF]{0,100}$", false);
                        break;
                    case "Town":
                        // Town and county are the only optional fields, so leaving them empty
                        // passes, while an empty house number, street or city shows its error.
                        validateField(townInput, townError, "^[a-zA-Z0-9\\s,.'`\\-\\u00C0-\\u02AF]{0,30}$", true);
                        break;
                    case "City":
                        validateField(cityInput, cityError, "^[a-zA-Z0-9\\s,.'`\\-\\u00C0-\\u02AF]{0,30}$", false);
                        break;
                    case "County":
                        validateField(countyInput, countyError, "^[a-zA-Z0-9\\s,.'`\\-\\u00C0-\\u02AF]{0,30}$", true);
                        break;
                    case "Postcode":
                        // When isPostcodeMandatory is false the postcode field is neither checked
                        // nor cleared of an earlier error on focus loss.
                        if(isPostcodeMandatory){
                            validateField(postcodeInput, postcodeError, postcodeRegex, false);
                        }
                        break;
                    default:
                        break;
                }
            } else {
                switch (fieldName) {
                    case "HouseNumber":
                        // Gaining focus only swaps in the focused background; it leaves the error
                        // label as the last check set it.
                        houseNumberInput.setBackgroundResource(R.drawable.bg_border_gift_dark_stroke);
                        break;
                    case "Street":
                        streetInput.setBackgroundResource(R.drawable.bg_border_gift_dark_stroke);
                        break;
                    case "Town":
                        townInput.setBackgroundResource(R.drawable.bg_border_gift_dark_stroke);
                        break;
                    case "City":
                        cityInput.setBackgroundResource(R.drawable.bg_border_gift_dark_stroke);
                        break;
                    case "County":
                        countyInput.setBackgroundResource(R.drawable.bg_border_gift_dark_stroke);
                        break;
                    case "Postcode":
                        postcodeInput.setBackgroundResource(R.drawable.bg_border_gift_dark_stroke);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Expects the field to carry exactly one LengthFilter, because the new array is sized one
     * shorter than the current filters and keeps every non-LengthFilter in its original order.
     */
    public static void removeLengthFilters(EditText editText) {
        InputFilter[] filters = editText.getFilters();

        // Create a new array to hold the filters except LengthFilter
        InputFilter[] newFilters = new InputFilter[filters.length - 1];
        int index = 0;

        for (int i = 0; i < filters.length; i++) {
            if (!(filters[i] instanceof InputFilter.LengthFilter)) {
                newFilters[index++] = filters[i];
            }
        }

        // Set the new filters back to the EditText
        editText.setFilters(newFilters);
    }

    public final void validateField(EditText field, TextView errorView, String regex, boolean optional) {
        // The text is trimmed before matching, so leading or trailing spaces never cause a
        // failure, and a field holding only spaces counts as empty.
        String text = field.getText().toString().trim();
        // A field passes when it is empty and optional, or non-empty and fully matching the
        // pattern; an empty required field fails even though every pattern allows zero characters.
        // For example city "Leeds" passes, while town "Main St #2" fails because '#' is not among
        // the letters, digits, whitespace, comma, period, apostrophe, backtick, hyphen and U+00C0
        // to U+02AF range the pattern allows.
        if ((TextUtils.isEmpty(text) && optional)
                || (!TextUtils.isEmpty(text) && Boolean.valueOf(Pattern.compile(regex).matcher(text).matches()).booleanValue())) {
            field.setBackgroundResource(R.drawable.checkout_login_input_background);
            errorView.setVisibility(View.GONE);
        } else {
            field.setBackgroundResource(R.drawable.checkout_login_error_input_background);
            errorView.setVisibility(View.VISIBLE);
            // Only a failure writes the flag; a pass never sets it back to true, so the caller
            // must reset it before a round of checks.
            isValid = false;
        }
    }

    /**
     * Checks every field again with the focus-loss rules and, when all pass, hands the typed
     * address back: a billing address to the billing screen, any other to the delivery screen,
     * each brought back to the top. The screen then closes; with an error it stays open.
     */
    public final void sendDataBackandFinish() {
        // Clears any failure left by earlier focus-loss checks, so only the checks below decide
        // whether the address is saved.
        isValid = true;
        validateField(houseNumberInput, houseNumberError, "^[a-zA-Z0-9\\s,.'`\\-\\u00C0-\\u02AF]{0,100}$", false);
        validateField(streetInput, streetError, "^[a-zA-Z0-9\\s,.'`\\-\\u00C0-\\u02AF]{0,100}$", false);
        validateField(townInput, townError, "^[a-zA-Z0-9\\s,.'`\\-\\u00C0-\\u02AF]{0,30}$", true);
        validateField(cityInput, cityError, "^[a-zA-Z0-9\\s,.'`\\-\\u00C0-\\u02AF]{0,30}$", false);
        validateField(countyInput, countyError, "^[a-zA-Z0-9\\s,.'`\\-\\u00C0-\\u02AF]{0,30}$", true);
        if (isPostcodeMandatory) {
            validateField(postcodeInput, postcodeError, postcodeRegex, false);
        }
        // On any failed field the screen stays open with the error labels that validateField just
        // made visible.
        if (!isValid) {
            return;
        }
        // An edited address keeps its id, type and country; the fields map back as onCreate
        // filled them.
        Address address = deliveryAddress != null ? deliveryAddress : new Address();
        address.setBuilding(houseNumberInput.getText().toString().trim());
        address.setStreet(streetInput.getText().toString().trim());
        address.setLocality(townInput.getText().toString().trim());
        address.setTown(cityInput.getText().toString().trim());
        address.setCounty(countyInput.getText().toString().trim());
        address.setPostcode(postcodeInput.getText().toString().trim());
        Intent intent = new Intent();
        // isSavedAddress is always sent back, false when the launching intent did not set it.
        intent.putExtra("isSavedAddress", isSavedAddress.booleanValue());
        // The selected payment method is passed through unchanged only when the launching intent
        // carried it.
        if (getIntent().hasExtra("SelectedPaymentMethod")) {
            intent.putExtra("SelectedPaymentMethod", getIntent().getStringExtra("SelectedPaymentMethod"));
        }
        if ("BILLING".equals(addressType)) {
            String billingCountryCode = getIntent().getStringExtra("billing_address_country_code");
            // A billing address keeps its existing country code when the intent has no billing
            // country code, yet the null code is still written to the result intent below.
            if (billingCountryCode != null) {
                address.setCountryCode(billingCountryCode);
            }
            address.setType("BILLING");
            // A BillingAddress passed in by the caller is reused, keeping its other values, and
            // only its address is replaced; without one a new BillingAddress is created.
            BillingAddress billingAddress = getIntent().hasExtra("billing_address")
                    ? (BillingAddress) getIntent().getSerializableExtra("billing_address") : null;
            if (billingAddress == null) {
                billingAddress = new BillingAddress();
            }
            billingAddress.setAddress(address);
            intent.putExtra("billing_address", billingAddress);
            intent.putExtra("billing_address_country_code", billingCountryCode);
            intent.putExtra("billing_address_country_name", getIntent().getStringExtra("billing_address_country_name"));
            // add_address is passed through, defaulting to false when the launching intent did not
            // set it.
            intent.putExtra("add_address", getIntent().getBooleanExtra("add_address", false));
            LaunchIntentManager.startBillingAddress(this, intent);
        } else {
            intent.putExtra("deliveryAddress", address);
            intent.putExtra("isFromManualAddressFlow", isFromManualAddressFlow);
            // Every address type other than "BILLING", including the empty default, goes to the
            // delivery screen along with the manual-flow flag.
            LaunchIntentManager.startDeliveryToClearTop(this, intent);
        }
        // The screen closes only after the next screen has been started, so the back stack does
        // not return here.
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, so each resume sends the screen view again;
        // the billing-edit flag takes priority over the delivery extras.
        if (isBillingAddressEdit) {
            CheckoutTracker.getInstance().trackWithFulfilmentType(this, "Checkout: Edit billing address", null, "Home delivery");
        } else {
            // When the "deliveryAddress" extra exists but holds no Address, none of the three
            // screen names is tracked.
            if (getIntent().hasExtra("deliveryAddress")) {
                if (deliveryAddress != null) {
                    CheckoutTracker.getInstance().trackWithFulfilmentType(this, "Checkout: Home Delivery: Edit address", null, "Home delivery");
                }
            } else {
                CheckoutTracker.getInstance().trackWithFulfilmentType(this, "Checkout: Home delivery manual address entry", null, "Home delivery");
            }
        }
    }

}
