/*
 * Collects a billing address for the native checkout and saves it to the order. onCreate binds the
 * views, prefills the country and names from intent extras, then passes the intent to
 * handleIntent; onNewIntent passes each later intent there too. handleIntent decides whether the
 * form edits a saved address or adds a new one, and shows any address that was passed in. The
 * country picker reports back through onActivityResult. The save button builds an
 * AddAddressRequest for CheckoutManager.saveOrderAddress. billingCallback then writes the result
 * into static state on CheckoutLandingActivity and reopens that screen, or reports the error and
 * disables saving.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.appstate.NetworkHelper
import app.checkout2.CheckoutManager
import com.lorvofen.analytics.Timer
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils
import com.nornenix.flagship.android.app.utils.LoadingDialogManager
import com.nornenix.flagship.android.application.nativebasket.model.address.AddAddressRequest
import com.nornenix.flagship.android.application.nativebasket.model.address.ContactDetails
import com.nornenix.flagship.android.application.nativebasket.model.initialise.BillingAddress
import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Contact
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Email
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Name
import com.nornenix.flagship.android.application.nativebasket.model.orderplace.Country
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.RegexUtils
import com.calberel.android.application.model.AppPreferences
import com.calberel.android.cui.Alert
import com.calberel.android.cui.navigation.LaunchIntentManager
import com.calberel.android.framework.font.FontButton
import com.calberel.android.framework.font.FontTextView
import app.login.identity.LoginManager
import com.calberel.android.framework.component.network.ResponseCallback
import app.ui.ButtonClickListener
import app.ui.ClickHandler
import app.ui.CookieActivity
import app.ui.DialogClickHandler
import java.util.HashMap

/**
 * Acts as its own click listener, so one onClick switches on the view id for every view registered
 * in onCreate and handleIntent. Save-button visibility comes from the same four checks everywhere:
 * first name, last name, country and full address.
 */
class BillingAddressActivity : CookieActivity(), View.OnClickListener {
    lateinit var tvFirstNameError: FontTextView
    lateinit var tvLastNameError: FontTextView
    lateinit var etFirstName: EditText
    lateinit var etLastName: EditText
    lateinit var tvCountry: FontTextView
    lateinit var tvBillingAddressSearch: FontTextView
    lateinit var editBillingAddress: FontTextView
    lateinit var tvFullAddress: FontTextView
    lateinit var saveBtn: FontButton
    lateinit var saveBtnDivider: View
    /**
     * Read from AppPreferences in onCreate, with an empty-string default, and copied into every
     * save request.
     */
    lateinit var orderId: String
    /**
     * Set only in onActivityResult. While it is null, the search and edit actions fall back to the
     * country extras of the activity's intent.
     */
    var selectedCountry: Country? = null
    lateinit var billingAddressSearchLayout: ConstraintLayout
    lateinit var billingSelectedAddress: ConstraintLayout
    lateinit var chooseDifferentBillingAddress: FontTextView
    lateinit var billingAddressErrorLayout: ConstraintLayout
    /**
     * When true, the country can't be changed, the request reuses the address's nickname and id,
     * and a failed save is reported with the str_update suffix instead of str_new.
     */
    var isSavedAddress: Boolean = false
    /**
     * Set only when an intent carries "billing_address". Save does nothing while this is null,
     * because the request is built inside billingAddress?.let.
     */
    var billingAddress: BillingAddress? = null
    var countries: List<Country>? = null
    var selectedPaymentMethod: String? = null
    /**
     * checkoutTimer is marked interactive in onStart and ended in onResume. saveTimer is started
     * on each save, then ended on success or failed on failure.
     */
    var checkoutTimer: Timer? = null
    var saveTimer: Timer? = null
    val logTag = "BillingAddressActivity"
    val validationUtil = lazy { RegexUtils() }
    val customProgress = lazy { LoadingDialogManager.getInstance() }
    val trackingUtil = CheckoutTracker.getInstance()
    /**
     * Passed to CheckoutManager.saveOrderAddress. On success the result is cast to
     * CheckoutInitialiseResponse?, so every later read is null-safe.
     */
    val billingCallback = object : ResponseCallback<Any?> {
        override fun onSuccess(result: Any?) {
            val checkoutInitialiseResponse = result as CheckoutInitialiseResponse?
            val deliveryAddress = CheckoutLandingActivity.selectedBillingAddress
            if (deliveryAddress != null) {
                CheckoutLandingActivity.savedAddressResponse?.orderAddresses?.firstOrNull { it.addressId == deliveryAddress.addressId }
                    ?.apply {
                        addressId =
                            checkoutInitialiseResponse?.orderDetails?.billingDetails?.address?.addressId
                        address =
                            checkoutInitialiseResponse?.orderDetails?.billingDetails?.address?.address
                        nickName =
                            checkoutInitialiseResponse?.orderDetails?.billingDetails?.address?.addressNickname
                    }
            }
            CheckoutLandingActivity.selectedBillingAddress =
                checkoutInitialiseResponse?.orderDetails?.billingDetails?.address
            // Copies the returned billing details into the landing screen's shared response, which
            // the save path also reads for the basket currency.
            CheckoutLandingActivity.checkoutInitialiseResponse.orderDetails.billingDetails =
                checkoutInitialiseResponse?.orderDetails?.billingDetails
            customProgress.value.dismissDialog()
            LorvoFenTimerUtils.endTimer(saveTimer)
            // The landing screen is reopened with the new address and the collection-date flag,
            // and this activity finishes so it leaves the back stack.
            CheckoutLandingActivity.isAddressUpdated = true
            val intent = Intent()
            intent.putExtra("isCollectionDateSelected", CheckoutLandingActivity.isCollectionDateSelected)
            intent.putExtra(
                "billing_address",
                checkoutInitialiseResponse?.orderDetails?.billingDetails?.address
            )
            LaunchIntentManager.openCheckoutLanding(this@BillingAddressActivity, intent)
            finish()
        }

        // The dialog is dismissed and the timer failed before any reporting. For example, a failed
        // edit of a saved address reports "NATIVE_CHECKOUT_ADD_ADDRESS_BILLING_ERROR - " followed
        // by the str_update text.
        override fun onFailure(errorCode: Int, errorMsg: String) {
            customProgress.value.dismissDialog()
            LorvoFenTimerUtils.failTimer(saveTimer)
            val eventName: String
            if (isSavedAddress) {
                eventName = "NATIVE_CHECKOUT_ADD_ADDRESS_BILLING_ERROR" + " - " + getString(R.string.str_update)
            } else {
                eventName = "NATIVE_CHECKOUT_ADD_ADDRESS_BILLING_ERROR" + " - " + getString(R.string.str_new)
            }
            val additionalInfo =
                CheckoutManager.buildDebugInfo(this@BillingAddressActivity, errorMsg).toString()
            NetworkHelper.reportCheckoutError(
                this@BillingAddressActivity,
                logTag,
                eventName,
                "onFailure: ",
                additionalInfo
            )
            // Error code 401 opens the shop basket with "checkout_flow_wcs_session_renewed" set,
            // and this activity is not finished. Any other code greys out and locks the save
            // button and shows the error banner; onNewIntent and a successful country pick undo
            // that.
            if (errorCode == 401) {
                logBillingStatus("error: banner", errorMsg)
                val intent = Intent()
                intent.putExtra("checkout_flow_wcs_session_renewed", true)
                LaunchIntentManager.openShopBasketWithFlags(this@BillingAddressActivity, intent)
            } else {
                logBillingStatus("error: message", errorMsg)
                saveBtn.setBackgroundResource(R.drawable.bg_button_blue_filled_disabled)
                saveBtn.isClickable = false
                billingAddressErrorLayout.visibility = View.VISIBLE
                val errorText =
                    getString(R.string.sorry_we_re_unable_to_save_your_address_please_try_editing_the_address)
                val eventParams = HashMap<String, String>()
                eventParams["message_type"] = "Banner"
                // The error text comes from a string resource, so it is added to the event only
                // when the resource is non-empty.
                if (!errorText.isNullOrEmpty()) {
                    eventParams["error_message"] = errorText
                }
                CheckoutTracker.trackPageOrEvent(
                    this@BillingAddressActivity,
                    null,
                    "error_message",
                    eventParams,
                )
            }

        }
    }

    companion object {
        const val defaultFlag = 0

        /**
         * Declared as a private extension on the activity inside the companion, so billingCallback
         * can call it with the activity as receiver. It sends an "error_message" event tagged with
         * this page's id.
         */
        private fun BillingAddressActivity.logBillingStatus(
            messageType: String,
            errorText: String
        ) {
            val eventParams = HashMap<String, String>()
            eventParams["page_id"] = "Checkout: Add billing address"
            eventParams["message_type"] = messageType
            eventParams["error_message"] = errorText
            CheckoutTracker.trackPageOrEvent(
                this@logBillingStatus,
                null,
                "error_message",
                eventParams,
            )
        }
    }

    /**
     * Every view must be bound before handleIntent runs, because handleIntent writes to tvCountry,
     * saveBtn and the address layouts, and lateinit fields throw if read before assignment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_billing_address)
        toolbar.navigationContentDescription = getString(R.string.back)
        toolbar?.title = getString(R.string.str_billing_address)
        announceTitle(getString(R.string.str_billing_address), getString(R.string.str_heading))
        orderId = AppPreferences.getStringOrDefault(this, "orderId", "")
        tvFirstNameError = findViewById(R.id.tv_first_name_error)
        tvLastNameError = findViewById(R.id.tv_last_name_error)
        etFirstName = findViewById(R.id.et_first_name)
        etLastName = findViewById(R.id.et_last_name)
        tvCountry = findViewById(R.id.text_billing_country)
        tvBillingAddressSearch = findViewById(R.id.tv_search_billing_address)
        billingAddressSearchLayout = findViewById(R.id.constraint_billing_address_search)
        billingSelectedAddress = findViewById(R.id.constraint_billing_selected_address)
        editBillingAddress = findViewById(R.id.text_full_billing_address_edit)
        billingAddressErrorLayout = findViewById(R.id.billing_address_layout_error)
        tvFullAddress = findViewById(R.id.text_full_billing_address)
        saveBtn = findViewById(R.id.btn_save_billing_address)
        saveBtnDivider = findViewById(R.id.line_separator_billing_address)
        chooseDifferentBillingAddress = findViewById(R.id.choose_different_billing_address)
        // The presence of the country code extra gates the prefill, but the text shown is the
        // country name extra.
        if (intent.hasExtra("billing_address_country_code")) {
            tvCountry.text = intent.getStringExtra("billing_address_country_name")
            etFirstName.setText(intent.getStringExtra("billing_address_first_name"))
            etLastName.setText(intent.getStringExtra("billing_address_last_name"))
        }
        // Reuses the parcelled timer. A new timer is started only when the extra key exists but
        // holds no value; if the key is absent, checkoutTimer stays null.
        if (intent.hasExtra("BTT_TIMER")) {
            checkoutTimer = intent.getParcelableExtra<Timer>("BTT_TIMER")
                ?: LorvoFenTimerUtils.startTimer("Ntv Checkout Billingaddress")
        }
        tvBillingAddressSearch.setOnClickListener(this)
        editBillingAddress.setOnClickListener(this)
        saveBtn.setOnClickListener(this)
        chooseDifferentBillingAddress.setOnClickListener(this)
        etFirstName.addTextChangedListener(AddressTextWatcher(this))
        etLastName.addTextChangedListener(AddressTextWatcher(this))
        etFirstName.onFocusChangeListener = NameFieldFocusListener(etFirstName,   "FirstName",this)
        etLastName.onFocusChangeListener = NameFieldFocusListener(etLastName,   "LastName",this)
        handleIntent(intent)
        // The navigation handler is replaced after handleIntent, so the toolbar back action uses
        // ClickHandler rather than the default.
        toolbar.setNavigationOnClickListener(ClickHandler(this, 2))
    }

    /**
     * Reads the intent passed in, not getIntent(). The country list is fetched only when that
     * intent has no country name, and CountryLoadCallback receives the country code from the
     * extras, which may be null.
     */
    fun handleIntent(intent: Intent?) {
        if (intent == null) return
        val initialCountryDisplayName =
            intent.getStringExtra("billing_address_country_name")
        val initialCountryCode =
            intent.getStringExtra("billing_address_country_code")
        if (initialCountryDisplayName.isNullOrEmpty()) {
            requireInternet {
                customProgress.value.dismissDialog()
                customProgress.value.showDialog(this)
                CheckoutManager.getCountryList(this, CountryLoadCallback(this, initialCountryCode))
            }
        }
        isSavedAddress = intent.getBooleanExtra("isSavedAddress", false)
        // In saved-address mode the country row is disabled and loses its listener. The title and
        // button text depend on whether a login session is active, and the save button is shown
        // without running the field checks.
        if (isSavedAddress) {
            tvCountry.isEnabled = false
            tvCountry.setOnClickListener(null)
            if (LoginManager.hasActiveSession()) {
                setTitle(R.string.edit_address)
                announceTitle(getString(R.string.edit_address), getString(R.string.str_heading))
                saveBtn.text = getString(R.string.save_and_use_this_address)
            } else {
                setTitle(R.string.str_billing_address)
                announceTitle(getString(R.string.str_billing_address), getString(R.string.str_heading))
                saveBtn.text = getString(R.string.save)
            }
            setSaveButtonVisible(true)
        } else {
            tvCountry.isEnabled = true
            tvCountry.setOnClickListener(this)
            // In add mode the country row opens the picker, and the title follows the
            // "add_address" flag of the activity's original intent.
            setTitleForMode()
        }

        // Builds the one-line summary as building S street S [locality S] town S [S county] [S
        // postcode], where S is R.string.space_empty_string. For example, with no locality and no
        // county, building 12, street High St, town Leeds and postcode LS1 give 12 S High St S
        // Leeds S S LS1.
        if (intent.hasExtra("billing_address")) {
            val selectedBillingAddress =
                intent.getSerializableExtra("billing_address") as BillingAddress
            billingAddress = selectedBillingAddress
            billingAddressSearchLayout.visibility = View.GONE
            billingSelectedAddress.visibility = View.VISIBLE
            val sb = StringBuilder()
            sb.append(selectedBillingAddress.address?.building).append(getString(R.string.space_empty_string))
                .append(selectedBillingAddress.address?.street)
                .append(getString(R.string.space_empty_string))
            if (!TextUtils.isEmpty(selectedBillingAddress.address?.locality)) sb.append(
                selectedBillingAddress.address?.locality
            ).append(getString(R.string.space_empty_string))
            sb.append(selectedBillingAddress.address?.town)
                .append(getString(R.string.space_empty_string))
            if (!TextUtils.isEmpty(
                    selectedBillingAddress.address?.county
                )
            ) sb.append(getString(R.string.space_empty_string))
                .append(selectedBillingAddress.address?.county)
            if (!TextUtils.isEmpty(
                    selectedBillingAddress.address?.postcode
                )
            ) sb.append(getString(R.string.space_empty_string))
                .append(selectedBillingAddress.address?.postcode)
            tvFullAddress.text = sb
            // The save button appears only when all four checks pass. The summary has to be longer
            // than two characters once trimmed, so an address always counts as filled unless its
            // parts are very short.
            if (isFirstNameValid() && isLastNameValid() && isCountryFilled() && isFullAddressFilled()) {
                setSaveButtonVisible(true)
            } else {
                setSaveButtonVisible(false)
            }
            // "Choose a different address" is offered only when adding, never when editing a saved
            // address.
            chooseDifferentBillingAddress.visibility =
                if (isSavedAddress) View.GONE else View.VISIBLE
        }
        if (intent.hasExtra("SelectedPaymentMethod")) {
            selectedPaymentMethod = intent.getStringExtra("SelectedPaymentMethod")
            android.support.v4.media.DebugLog.log(
                "+++++++++++++++formstore",
                selectedPaymentMethod,
                "landing"
            )
        }

    }

    /**
     * Setting up the form again on a new intent also clears the error state that onFailure set.
     * getIntent() is not replaced here, because setIntent is never called, so setTitleForMode and
     * onClick still read the first intent's extras.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
        saveBtn.isClickable = true
        billingAddressErrorLayout.visibility = View.GONE
        saveBtn.setBackgroundResource(R.drawable.bg_button_blue_filled)
    }

    /**
     * Trimming removes characters up to and including a space, which covers control characters.
     * For example, " 12 " trims to "12", whose length 2 fails the check, while "12a" passes.
     */
    fun isFullAddressFilled() =
        if (tvFullAddress.text.isNullOrEmpty()) {
            false
        } else tvFullAddress.text.toString().trim { it <= ' ' }.length > 2

    fun isCountryFilled() = !TextUtils.isEmpty(tvCountry.text.toString().trim { it <= ' ' })

    fun isFirstNameValid(): Boolean {
        if (TextUtils.isEmpty(etFirstName.text.toString().trim { it <= ' ' })) {
            return false
        }
        return RegexUtils.matches2(
            etFirstName.text.toString().trim { it <= ' ' },
            "^[A-Za-z0-9\\u00C0-\\u02AF,.'` -]{2,30}$"
        )
    }

    /**
     * Uses the same character set as the first name, but allows 2 to 60 characters.
     */
    fun isLastNameValid(): Boolean {
        if (TextUtils.isEmpty(etLastName.text.toString().trim { it <= ' ' })) {
            return false
        }
        return RegexUtils.matches2(
            etLastName.text.toString().trim { it <= ' ' },
            "^[A-Za-z0-9\\u00C0-\\u02AF,.'` -]{2,60}$"
        )
    }

    /**
     * Always resets the button text to "save", which can overwrite the "save and use this address"
     * text that handleIntent set for a saved address.
     */
    fun setTitleForMode() {
        if (intent.getBooleanExtra("add_address", false)) {
            setTitle(R.string.add_a_new_billing_address)
            announceTitle(getString(R.string.add_a_new_billing_address), getString(R.string.str_heading))
        } else {
            setTitle(R.string.str_billing_address)
            announceTitle(getString(R.string.str_billing_address), getString(R.string.str_heading))
        }
        saveBtn.text = getString(R.string.save)
    }

    /**
     * A null view is ignored. Each branch matches an id whose view was given this listener in
     * onCreate or handleIntent.
     */
    override fun onClick(view: View?) {
        view ?: return
        when (view.id) {
            // Clearing the summary text makes isFullAddressFilled fail, so the form can't be saved
            // until a new address arrives. billingAddress itself keeps its old value.
            R.id.choose_different_billing_address -> {
                chooseDifferentBillingAddress.visibility = View.GONE
                billingSelectedAddress.visibility = View.GONE
                billingAddressSearchLayout.visibility = View.VISIBLE
                tvFullAddress.text = ""
                setSaveButtonVisible(false)
            }

            // The extras intent is copied with Intent(this), then given a component by class name.
            // Request code 1008 is the one that onActivityResult handles.
            R.id.text_billing_country -> {
                requireInternet {
                    Intent().apply {
                        putExtra("add_address", intent.getBooleanExtra("add_address", false))
                    }.apply {
                        Intent(this).apply {
                            component = ComponentName(
                                this@BillingAddressActivity,
                                "com.nornenix.flagship.android.application.ui.nativecheckout.activity.CountrySelectionActivity"
                            )
                        }.also { startActivityForResult(it, 1008) }
                    }
                }
            }

            // Opens the address search by class name as a plain startActivity, not for a result.
            // It sends the picked country, or failing that the country from the extras, along with
            // the mode flags.
            R.id.tv_search_billing_address -> {
                val countryCode =
                    selectedCountry?.code
                        ?: intent.getStringExtra("billing_address_country_code")
                val countryDisplayName =
                    selectedCountry?.displayName
                        ?: intent.getStringExtra("billing_address_country_name")
                Intent().apply {
                    putExtra("address_type", "BILLING")
                    putExtra("billing_address_country_code", countryCode)
                    putExtra("billing_address_country_name", countryDisplayName)
                    putExtra("isSavedAddress", isSavedAddress)
                    putExtra(
                        "add_address",
                        intent.getBooleanExtra("add_address", false)
                    )
                }.apply {
                    Intent(this).apply {
                        component = ComponentName(
                            this@BillingAddressActivity,
                            "com.nornenix.flagship.android.application.ui.nativecheckout.activity.DeliveryAddressActivity"
                        )
                    }.also { startActivity(it) }
                }
            }

            // Opens the manual-address screen with the current address under both
            // "deliveryAddress" and "billing_address", plus "billing_address_edit". The payment
            // method is added only when it is known.
            R.id.text_full_billing_address_edit -> {
                val countryCode =
                    selectedCountry?.code
                        ?: intent.getStringExtra("billing_address_country_code")
                val countryDisplayName =
                    selectedCountry?.displayName
                        ?: intent.getStringExtra("billing_address_country_name")
                Intent().apply {
                    putExtra("isFromManualAddressFlow", false)
                    putExtra(
                        "deliveryAddress",
                        billingAddress?.address
                    )
                    putExtra("billing_address", billingAddress)
                    putExtra("isSavedAddress", isSavedAddress)
                    putExtra("address_type", "BILLING")
                    putExtra("billing_address_country_code", countryCode)
                    putExtra("billing_address_country_name", countryDisplayName)
                    putExtra("billing_address_edit", true)
                    putExtra(
                        "add_address",
                        intent.getBooleanExtra("add_address", false)
                    )
                    if (selectedPaymentMethod != null) {
                        putExtra("SelectedPaymentMethod", selectedPaymentMethod)
                    }
                }.apply {
                    LaunchIntentManager.startManualAddress(this@BillingAddressActivity, this)
                }

            }

            // The confirm event is tracked before validation, so it fires even when the form is
            // invalid or billingAddress is null.
            R.id.btn_save_billing_address -> {
                CheckoutTracker.trackPageOrEvent(
                    this,
                    null,
                    "billing_address_confirm",
                    null,
                )
                if (!validateRequiredFields()) return
                billingAddress?.let { billingAddress ->
                    requireInternet {
                        saveTimer = LorvoFenTimerUtils.startTimer("Ntv Checkout Billingaddresssave").apply { LorvoFenTimerUtils.markInteractive(this) }
                        customProgress.value.dismissDialog()
                        customProgress.value.showDialog(this)
                        val request = AddAddressRequest().apply {
                            // A saved address keeps its nickname. A new one is named from
                            // building, street and a random positive integer, for example "12 High
                            // St 4821".
                            nickName =
                                if (isSavedAddress) billingAddress.addressNickname else "${billingAddress.address?.building} ${billingAddress.address?.street} ${NetworkHelper.randomPositiveInt()}"
                            if (isSavedAddress) {
                                addressId = billingAddress.addressId
                            }
                            val name = Name().apply {
                                // The checks use untrimmed lengths. first and last are set only
                                // when both fields hold text; otherwise Name keeps its defaults.
                                if (etFirstName.length() > 0 && etLastName.length() > 0) {
                                    first = etFirstName.text.toString()
                                    last = etLastName.text.toString()
                                }
                            }
                            val email = Email().apply {
                                // A logged-in user's email comes from "USER_EMAIL_ADDRESS"; a
                                // guest's comes from "NATIVE_CHECKOUT_GUEST_EMAIL", defaulting to
                                // an empty string. isValid is set to true either way.
                                if (LoginManager.hasActiveSession()) {
                                    this.email = AppPreferences.getStringValue(this@BillingAddressActivity, "USER_EMAIL_ADDRESS")
                                } else {
                                    this.email = AppPreferences.getStringOrDefault(
                                        this@BillingAddressActivity,
                                        "NATIVE_CHECKOUT_GUEST_EMAIL",
                                        ""
                                    )
                                }
                                isValid = true
                            }
                            val contact = Contact().apply {
                                this.email = email
                            }
                            this.contactDetails = ContactDetails().apply {
                                this.contact = contact
                                this.name = name
                            }
                            address = billingAddress.address
                            address?.type = "BILLING"
                            billingAddressPresent = true
                            orderId = this@BillingAddressActivity.orderId
                            sameShippingAndBillingAddress = false
                        }
                        val paymentMethod = selectedPaymentMethod
                        // The currency is read from the landing screen's shared response, which
                        // billingCallback updates after a successful save.
                        val basketCurrency = CheckoutUtils.getGrandTotalCurrencyCode(CheckoutLandingActivity.checkoutInitialiseResponse)
                        CheckoutManager.saveOrderAddress(
                            request,
                            this@BillingAddressActivity,
                            this@BillingAddressActivity.billingCallback,
                            "BILLING",
                            basketCurrency
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs the job at once when a network is connected. Otherwise it shows the connection alert
     * and hands the job to the try-again handler.
     */
    fun requireInternet(totaljob:()-> Unit) {
        if (!NetworkHelper.isNetworkConnected(this@BillingAddressActivity)) {
            Alert.showDialog(
                this@BillingAddressActivity,
                getString(R.string.common_ui_alert_InternetConnection_title), getString(R.string.common_ui_alert_InternetConnection),
                getString(R.string.alert_button_try_again), DialogClickHandler(this@BillingAddressActivity,totaljob, 1), getString(R.string.alert_button_close),
                ButtonClickListener(3)
            )
        } else {
            totaljob()
        }
    }

    /**
     * Returns true only when all four checks pass, and only then hides the two name error labels.
     * On false, it leaves the labels as they are.
     */
    fun validateRequiredFields(): Boolean {
        var isRequiredFieldEmpty = true
        if (!isFirstNameValid() || !isLastNameValid() || !isCountryFilled() || !isFullAddressFilled()) {
            isRequiredFieldEmpty = false
        } else {
            tvFirstNameError.visibility = View.GONE
            tvLastNameError.visibility = View.GONE
        }
        return isRequiredFieldEmpty
    }

    /**
     * Uses GONE rather than INVISIBLE, so the layout closes the gap, and the divider is always
     * hidden or shown together with the button.
     */
    fun setSaveButtonVisible(isEnabled: Boolean) {
        saveBtn.visibility = if (isEnabled) View.VISIBLE else View.GONE
        saveBtnDivider.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Writes the field and message to Logcat, then sends a form_validation_error event tagged with
     * this page's id.
     */
    fun logFormValidationError(formField: String, errorMessage: String) {
        Log.d("formField", formField)
        Log.d("errorMessage", errorMessage)
        var eventParams = HashMap<String, String>()
        eventParams["page_id"] = "Checkout: Add billing address"
        eventParams["form_field"] = formField
        eventParams["error_message"] = errorMessage
        CheckoutTracker.trackPageOrEvent(
            this,
            null,
            "form_validation_error",
            eventParams,
        )
    }

    /**
     * Runs on every resume, including after returning from the country picker. The timer is ended
     * each time, and both the page view and form_view events are tracked again.
     */
    override fun onResume() {
        super.onResume()
        LorvoFenTimerUtils.endTimer(checkoutTimer)
        CheckoutTracker.trackPageOrEvent(
            this@BillingAddressActivity,
            "Checkout: Add billing address",
            null,
            null
        )

        val formStartEventParams = HashMap<String, String>()
        formStartEventParams["form_name"] = "Billing address"
        CheckoutTracker.trackPageOrEvent(
            this@BillingAddressActivity,
            null,
            "form_view",
            formStartEventParams,
        )
    }

    override fun onStart() {
        super.onStart()
        // onStart runs before onResume, so the timer is marked interactive before onResume ends
        // it.
        LorvoFenTimerUtils.markInteractive(checkoutTimer)
    }

    /**
     * The landing screen's static flag is set after super, which finishes this activity, so the
     * landing screen can tell a cancelled billing change apart.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        CheckoutLandingActivity.isReturningFromBilling = true
        CheckoutTracker.trackPageOrEvent(this@BillingAddressActivity, null, "cancel_billing_address_change", null)

    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: android.content.Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the country picker's request code with RESULT_OK. Picking a different
        // country code clears the chosen address and shows the search again; picking the same
        // country keeps it.
        if (requestCode == 1008 && resultCode == android.app.Activity.RESULT_OK) {
            setTitleForMode()
            val newSelected = data?.getSerializableExtra("selected_country_name") as Country
            if (newSelected.code != selectedCountry?.code) {
                selectedCountry = newSelected
                billingAddressSearchLayout.visibility = View.VISIBLE
                billingSelectedAddress.visibility = View.GONE
                chooseDifferentBillingAddress.visibility = View.GONE
                tvFullAddress.text = ""
            }
            tvCountry.text = selectedCountry?.displayName
            // The save button is shown only if the form still passes validation. For example,
            // after a country change the summary is empty, so the button hides; saving is also
            // unlocked again after any earlier failure.
            setSaveButtonVisible(validateRequiredFields())
            saveBtn.isClickable = true
            billingAddressErrorLayout.visibility = View.GONE
            saveBtn.setBackgroundResource(R.drawable.bg_button_blue_filled)
        }
    }
}
