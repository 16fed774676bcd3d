/*
 * Runs the collect-in-store step of checkout. It shows the chosen store, taken either from a
 * StoreModel extra or from a shippingDetails extra, and asks for first name, last name and mobile
 * number. On save, all three fields are checked with regular expressions, and only then is an
 * AddAddressRequest sent through SubmitCollectAddFormAction. SaveStoreCallback handles the result.
 * On success it caches the store, order and user coordinates in AppPreferences under
 * "Key.Local.Store.Information", updates the static checkout state held on
 * CheckoutLandingActivity, and finishes. findLocalStoreInfo reads that cache back so that a later
 * visit can restore the store and its distance.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import app.database2.AppContextHolder
import app.ui.CookieActivity
import app.checkout2.CheckoutManager
import com.lorvofen.analytics.Timer
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils
import com.nornenix.flagship.android.app.utils.LoadingDialogManager
import com.nornenix.flagship.android.application.nativebasket.model.address.AddAddressRequest
import com.nornenix.flagship.android.application.nativebasket.model.address.ContactDetails
import com.nornenix.flagship.android.application.nativebasket.model.address.LocalStoreInformationModel
import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.LocationModel
import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.StoreAddressModel
import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.StoreModel
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Address
import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Contact
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Email
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Name
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Phone
import com.nornenix.flagship.android.application.nativebasket.model.initialise.ShippingDetails
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.RegexUtils
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.SpacedDigitsAccessibilityDelegate
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.doubleOrZero
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.hasText
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.intOrZero
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calberel.android.application.model.AppPreferences
import com.calberel.android.cui.navigation.LaunchIntentManager
import com.calberel.android.framework.font.FontTextView
import com.calberel.mobile.android.bootscommon.R as CommonR
import app.appstate.NetworkHelper
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.util.Locale
import app.login.identity.LoginManager
import com.calberel.android.framework.component.network.ResponseCallback

/**
 * The view fields are nullable and are bound in onCreate, yet many methods reach them with !!. Any
 * caller of the validators, builders or handleIntent must therefore run after onCreate has bound
 * the views, or it will throw.
 */
class ClickAndCollectFormStoreActivity : CookieActivity() {

    /**
     * Read from the "BTT_TIMER" extra in handleIntent and ended in onResume. It stays null when
     * the extra is absent.
     */
    private var btTimer: Timer? = null

    private var deliveryLayout: ConstraintLayout? = null
    /**
     * Comes from the "Key.Selected.Store.Address" extra, or is rebuilt in the shippingDetails
     * branch from the cache or from the shipping address. buildAddressRequest reads its address,
     * id and display name, and onSuccess dereferences it with !!.
     */
    var selectedStore: StoreModel? = null

    var selectedPaymentMethod : String? = null
    /**
     * Taken from the "latitude"/"longitude" extras or from cached source coordinates. It feeds the
     * distance calculation, the store picker opened by chooseDifferentAddressView, and the cached
     * entry.
     */
    private var userLatLng: LatLng? = null
    private var storeNameView: FontTextView? = null
    private var storeAddressView: FontTextView? = null
    private var distanceView: FontTextView? = null
    private var fullAddressLayout: ConstraintLayout? = null
    private var chooseDifferentAddressView: TextView? = null
    private var deliveryAddressView: TextView? = null
    var saveButton: TextView? = null
    var separatorView: View? = null

    var firstNameField: EditText? = null
    var lastNameField: EditText? = null
    var mobileField: EditText? = null
    var firstNameError: TextView? = null
    var lastNameError: TextView? = null
    var mobileError: TextView? = null
    /**
     * One shared dialog manager. It is shown just before a submit, and both callback paths dismiss
     * it.
     */
    val loadingDialog = LoadingDialogManager.getInstance()
    val regexUtils = RegexUtils()
    private val checkoutTracker = CheckoutTracker.getInstance()

    /**
     * Sent in the address request. Together with the store id, it forms the key used to find an
     * entry in the local store cache.
     */
    var orderId: String? = null

    /**
     * Started when a valid form is submitted. onSuccess ends it through endTimer; onFailure uses
     * finishTimer instead.
     */
    private var submitTimer: Timer? = null

    var errorLayout : ConstraintLayout? = null
    private var noStoreListView : TextView? = null

    /**
     * A single callback instance is reused for every submit on this screen.
     */
    val saveStoreCallback = SaveStoreCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_click_collect_form_store)
        toolbar.navigationContentDescription = getString(R.string.back)
        announceTitle(getString(R.string.collect_from), getString(R.string.str_heading))
        val toolBar = supportActionBar
        toolBar?.setTitle(getString(R.string.str_collect_from))
        announceTitle(getString(R.string.str_collect_from), getString(R.string.str_heading))
        deliveryLayout = findViewById(R.id.constraint_delivery)
        fullAddressLayout = findViewById(R.id.constraint_delivery_full_address)
        chooseDifferentAddressView = findViewById(R.id.text_choose_different_address)
        deliveryAddressView = findViewById(R.id.text_delivery_address)
        saveButton = findViewById(R.id.btn_save)
        separatorView = findViewById(R.id.line_separator)

        firstNameField = findViewById(R.id.editText_first_name)
        distanceView = findViewById(R.id.uiTvDistance)
        storeAddressView = findViewById(R.id.uiTvStoreAddress)
        storeNameView = findViewById(R.id.uiTvStoreName)

        lastNameField = findViewById(R.id.editText_last_name)
        mobileField = findViewById(R.id.editText_mobile)
        firstNameError = findViewById(R.id.textvw_first_name_error)
        lastNameError = findViewById(R.id.textvw_last_name_error)
        mobileError = findViewById(R.id.textvw_mobile_error)
        errorLayout  = findViewById(R.id.collect_error_layout)
        noStoreListView =  findViewById(R.id.no_store_list)
        // handleIntent must come after all the findViewById calls, because it writes text and
        // visibility into those views. It also runs before the text watchers are added, so text it
        // pre-fills into the fields does not reach them.
        handleIntent(intent)

        // Each field gets its own SubmitButtonTextWatcher bound to this activity.
        firstNameField!!.addTextChangedListener(SubmitButtonTextWatcher(this))
        lastNameField!!.addTextChangedListener(SubmitButtonTextWatcher(this))
        mobileField!!.addTextChangedListener(SubmitButtonTextWatcher(this))

        firstNameField!!.onFocusChangeListener =
            FormFieldFocusListener("FirstName", this, firstNameField!!)

        lastNameField!!.onFocusChangeListener =
            FormFieldFocusListener("LastName", this, lastNameField!!)

        mobileField!!.onFocusChangeListener =
            FormFieldFocusListener("MobileNumber", this, mobileField!!)

        // The static flag is set before the landing screen opens, so that the landing screen can
        // read it.
        deliveryLayout?.setOnClickListener {
            CheckoutLandingActivity.activityDeliveryAddressChange = true
            NativeCheckoutActivities.openNativeCheckoutLandingWithNoHistory(this)
        }

        saveButton?.setOnClickListener {

            // All three validators run before the combined check. A short-circuited && would skip
            // the later ones, leaving their error labels un-updated.
            val isFirstNameValid: Boolean = isFirstNameValid()
            val isLastNameValid: Boolean = isLastNameValid()
            val isMobileValid: Boolean = isMobileValid()

            if (isFirstNameValid && isLastNameValid && isMobileValid) {
                val submitFormAction = SubmitCollectAddFormAction()
                // The timer starts before the dialog and the request, so it covers the full submit
                // round trip.
                submitTimer = LorvoFenTimerUtils.startTimer(submitFormAction.getAction())
                postLoadingDialog(loadingDialog, this, "")
                submitFormAction.submitAddress(this, saveStoreCallback, buildAddressRequest())
            } else {
                // Each label is set on its own: it becomes visible for a failing field and hidden
                // for a passing one.
                firstNameError!!.visibility = if (isFirstNameValid) View.GONE else View.VISIBLE
                lastNameError!!.visibility = if (isLastNameValid) View.GONE else View.VISIBLE
                mobileError!!.visibility = if (isMobileValid) View.GONE else View.VISIBLE
            }
        }

        chooseDifferentAddressView?.setOnClickListener {
            // Passes the order id, the payment method, the flag true, an empty string and the user
            // coordinates to the store picker. The coordinates are null when no location was
            // received.
            NativeCheckoutActivities.openCollectCheckoutWithFlags(this, CheckoutUtils.getCollectInStoreIntentWithExtra(orderId,selectedPaymentMethod,true,"",userLatLng?.latitude, userLatLng?.longitude))
        }

        toolbar?.setNavigationOnClickListener {
            // When an accessibility service is on, opening the basket is posted 400 ms later
            // instead of running at once.
            if (isAccessibilityEnabled(this)) {
                runOnMainThread({
                    NativeCheckoutActivities.openMyBasketWithNoHistoryAndAutoSelect(
                        this,
                        autoSelectCheckOutButton = false,
                    )
                }, 400)
            } else {
                NativeCheckoutActivities.openMyBasketWithNoHistoryAndAutoSelect(
                    this,
                    autoSelectCheckOutButton = false
                )
            }
        }

        // The mobile field gets SpacedDigitsAccessibilityDelegate as its accessibility delegate.
        mobileField?.let {
            ViewCompat.setAccessibilityDelegate(
                it,
                SpacedDigitsAccessibilityDelegate(it)
            )
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Re-runs handleIntent with the new intent. Values whose extras are missing from it, such as
     * orderId or selectedStore, keep their earlier values. The timer extra is still read from
     * getIntent(), which is not replaced here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            handleIntent(it)
        }
    }

    /**
     * Runs on every resume. It ends the timer and records the customer-details page, tagged as
     * "Collect in store" and checkout step "2".
     */
    override fun onResume() {
        super.onResume()
        LorvoFenTimerUtils.endTimer(btTimer)
        CheckoutTracker.trackWithFulfilmentType(this, getString(CommonR.string.omniturePageCustomerDetails),null,"Collect in store")
        CheckoutTracker.trackPageOrEvent(this, null, getString(CommonR.string.omniturecheckoutCustomerDetails), hashMapOf("checkout_step" to "2"))
    }

    /**
     * The store address is copied into an Address by a Gson round trip, so only JSON fields whose
     * names match carry over. If there is no store or no address, request.address stays null. An
     * empty building is replaced with the literal "string". The nickname is the display name plus
     * a space and a random positive int, e.g. "Market St 4821". Because onSuccess calls this
     * method again, the cached nickname suffix can differ from the one that was sent.
     */
    fun buildAddressRequest(): AddAddressRequest {

        val request = AddAddressRequest()
        var address: Address? = null
        if (selectedStore?.location?.address != null) {
            address = Gson().fromJson(Gson().toJson(selectedStore?.location?.address), Address::class.java)
        }
        if (address != null && TextUtils.isEmpty(address?.building)) {
            address.building = "string"
        }
        request.address = address
        request.billingAddressPresent = true
        request.sameShippingAndBillingAddress = true
        request.orderId = orderId
        request.contactDetails = buildContactDetails()
        request.nickName =
            (selectedStore?.location?.displayName ?: "") + " ${NetworkHelper.randomPositiveInt()}"
        // The store id goes through intOrZero before it is sent as bootsStoreId.
        request.bootsStoreId = intOrZero(selectedStore?.location?.id)

        return request
    }

    /**
     * Name parts are set only when their field is non-empty. The phone is always set from the
     * mobile field. Its isValid flag needs at least 8 characters, so "0712345" (7) gives false and
     * "07123456" gives true. The email is "USER_EMAIL_ADDRESS" for a signed-in session, and that
     * value may be null. Guests get "NATIVE_CHECKOUT_GUEST_EMAIL", defaulting to "". The email
     * isValid flag is always true.
     */
    fun buildContactDetails(): ContactDetails {
        val contactDetails = ContactDetails()

        val name = Name()
        if (firstNameField!!.length() > 0) {
            name.first = firstNameField!!.text.toString()
        }
        if (lastNameField!!.length() > 0) {
            name.last = lastNameField!!.text.toString()
        }

        val phone = Phone()
        phone.phone = mobileField!!.text.toString()
        phone.isValid = intOrZero(mobileField!!.length()) >= 8
        val phoneList: ArrayList<Phone?> = ArrayList()
        phoneList.add(phone)

        val email = Email()
        if (LoginManager.hasActiveSession()) {
            email.email =
                AppPreferences.getStringOrNull(this, "USER_EMAIL_ADDRESS")
        } else {
            email.email = AppPreferences.getStringOrDefault(
                this,
                "NATIVE_CHECKOUT_GUEST_EMAIL",
                ""
            )
        }
        email.isValid = true

        val contact = Contact()
        contact.email = email
        contact.phones = phoneList

        contactDetails.contact = contact
        contactDetails.name = name

        return contactDetails
    }


    /**
     * Receives the submit result from SubmitCollectAddFormAction. Success ends in finish().
     * Failure keeps the activity open and either opens the basket (on 401) or shows an error
     * banner.
     */
    inner class SaveStoreCallback : ResponseCallback<Any?> {

        override fun onSuccess(obj: Any?) {
            // A non-null result that is not a CheckoutInitialiseResponse would throw
            // ClassCastException here.
            val response = obj as CheckoutInitialiseResponse?

            CheckoutTracker.trackPageOrEvent(this@ClickAndCollectFormStoreActivity, null, "checkout_confirm_customer_details", hashMapOf("page_id" to getString(CommonR.string.omniturePageCustomerDetails)))
            LorvoFenTimerUtils.endTimer(submitTimer)
            loadingDialog.dismissDialog()
            resetSaveButton()

            // In ROI builds, the ROI flow flag is set on each successful save.
            if (AppContextHolder.appContext.resources.getBoolean(R.bool.IS_ROI_BUILD)) {
                CheckoutLandingActivity.roiFlowActive = true
            }

            // Old messages on the shared checkout response are cleared before it is reset and then
            // updated below.
            if (CheckoutLandingActivity.isValidCheckoutResponse(CheckoutLandingActivity.checkoutResponse)) {
                CheckoutLandingActivity.checkoutResponse.messages.clear()
                CheckoutLandingActivity.resetCheckoutResponse(CheckoutLandingActivity.checkoutResponse)
            }

            // Caching and copying the order happen only when the response carries order details
            // with shipping details. Otherwise the screen still finishes without them.
            if (response != null && response.orderDetails != null && response.orderDetails?.shippingDetails != null) {

                CheckoutLandingActivity.shouldRefreshOrder = false
                // Cache the chosen store for this order so it can be restored later
                val request = buildAddressRequest()
                // Throws if no store was ever chosen or rebuilt.
                val store = selectedStore!!
                val localStoreInformationModel =
                    Gson().fromJson(request.toJson(), LocalStoreInformationModel::class.java)
                localStoreInformationModel.storeModel = store
                localStoreInformationModel.orderId = orderId
                localStoreInformationModel.sourceLongitude = doubleOrZero(userLatLng?.longitude)
                localStoreInformationModel.sourceLatitude = doubleOrZero(userLatLng?.latitude)
                val localStoreInformationModels: MutableList<LocalStoreInformationModel?> =
                    ArrayList()
                // The list holds only this entry, so writing it replaces any earlier cache. Only
                // the latest store and order can be found afterwards.
                localStoreInformationModels.add(localStoreInformationModel)

                val localList = Gson().toJson(localStoreInformationModels)

                AppPreferences.putPlainStringValue(
                    this@ClickAndCollectFormStoreActivity,
                    "Key.Local.Store.Information",
                    localList
                )

                // The landing screen's shared response takes the new order details.
                CheckoutLandingActivity.checkoutResponse.orderDetails = response.orderDetails

                // Delivery options are kept from before when the response has none.
                if (response.deliveryOptions != null) {
                    CheckoutLandingActivity.checkoutResponse.deliveryOptions = response.deliveryOptions
                }
            }

            // These flags are set even when the response lacked shipping details.
            CheckoutLandingActivity.paymentFlowComplete = true
            AppPreferences.putBooleanValue(
                this@ClickAndCollectFormStoreActivity,
                "IS_APP_IN_BACKGROUND_DURING_PAYMENT",
                false
            )
            finish()
        }

        /**
         * The loading dialog is dismissed in every failure case. Only a 401 leaves the screen, by
         * opening the shop basket with the session-renewed extra. This activity itself is not
         * finished here.
         */
        override fun onFailure(statusCode: Int, message: String) {
            LorvoFenTimerUtils.finishTimer(submitTimer)
            loadingDialog.dismissDialog()
            if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) { //401
                val checkoutIntent = Intent()
                checkoutIntent.putExtra("checkout_flow_wcs_session_renewed", true)
                LaunchIntentManager.openShopBasketWithFlags(
                    this@ClickAndCollectFormStoreActivity,
                    checkoutIntent
                )
            } else {
                val errorMessage =
                    getString(R.string.str_error_technical_issues)
                val errorEvent = HashMap<String, String>()
                errorEvent["message_type"] = "Banner"
                // The tracking event includes error_message only when the resource string is
                // non-empty.
                if (!TextUtils.isEmpty(errorMessage)) {
                    errorEvent["error_message"] = errorMessage
                }
                CheckoutTracker.trackPageOrEvent(this@ClickAndCollectFormStoreActivity, null, "error_message", errorEvent)

                errorLayout?.visibility = View.VISIBLE
                noStoreListView?.text = errorMessage
                // Save stays disabled until resetSaveButton runs again, either after a later
                // success or from handleIntent when the form is valid.
                saveButton?.setBackgroundResource(R.drawable.bg_button_blue_filled_disabled)
                saveButton?.isClickable = false
                // Focus, a focus event and an announcement are all sent to the error text, so that
                // screen readers pick up the banner.
                noStoreListView?.requestFocus()
                noStoreListView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                noStoreListView?.announceForAccessibility(errorMessage)

                // Only a status code equal to DEFAULT_CODE (0) is reported, as a store-address
                // timeout, with debug info built from the message.
                if (statusCode == DEFAULT_CODE) {
                    val errorString = CheckoutManager.buildDebugInfo(
                        this@ClickAndCollectFormStoreActivity,
                        message
                    )
                    NetworkHelper.reportCheckoutStoreError(
                        this@ClickAndCollectFormStoreActivity,
                        CheckoutManager::class.java.simpleName,
                        "NATIVE_CHECKOUT_ADD_STORE_ADDRESS_TIMEOUT_ERROR",
                        "onFailure: ",
                        errorString.toString()
                    )
                }
            }
        }
    }

    /**
     * Undoes the disabled state set in onFailure and hides the error banner.
     */
    fun resetSaveButton() {
        errorLayout?.visibility = View.GONE
        saveButton?.let {
            it.setBackgroundResource(R.drawable.bg_button_blue_filled)
            it.isClickable = true
        }
    }

    /**
     * Hides all three error labels only when every field is valid. Otherwise it changes nothing
     * and returns false.
     */
    fun hideErrorsIfValid(): Boolean {
        return if (isFirstNameValid() && isLastNameValid() && isMobileValid()) {
            firstNameError!!.visibility = View.GONE
            lastNameError!!.visibility = View.GONE
            mobileError!!.visibility = View.GONE
            true
        } else{
            false
        }
    }

    /** True when the first name, last name and mobile number are all valid. */
    fun isFormValid() = isFirstNameValid() && isLastNameValid() && isMobileValid()

    /**
     * The trim drops leading and trailing characters up to and including space. The value must
     * then be 2–30 characters of ASCII letters, digits, U+00C0–U+02AF, comma, period, apostrophe,
     * backtick, space or hyphen. "Jo" passes; "J" and "J@n" fail.
     */
    fun isFirstNameValid() =
        (!TextUtils.isEmpty(firstNameField!!.text.toString().trim { it <= ' ' }) && RegexUtils.matches2(
            firstNameField!!.text.toString().trim { it <= ' ' },
            "^[A-Za-z0-9\\u00C0-\\u02AF,.'` -]{2,30}\$"
        ))

    /**
     * Same rules as the first name, but allows 2–60 characters.
     */
    fun isLastNameValid() =
        (!TextUtils.isEmpty(lastNameField!!.text.toString().trim { it <= ' ' }) && RegexUtils.matches2(
            lastNameField!!.text.toString().trim { it <= ' ' },
            "^[A-Za-z0-9\\u00C0-\\u02AF,.'` -]{2,60}\$"
        ))

    /**
     * Allows 8–30 characters made only of digits, parentheses, plus and hyphen. "07123456789"
     * passes, but "07123 456789" fails because inner spaces are not allowed.
     */
    fun isMobileValid() =
        (!TextUtils.isEmpty(mobileField!!.text.toString().trim { it <= ' ' }) && RegexUtils.matches2(
            mobileField!!.text.toString().trim { it <= ' ' }, "^[0-9()+-]{8,30}\$"
        ))

    /**
     * The flag is set before super, so it is already set when the screen goes back.
     */
    override fun onBackPressed() {
        CheckoutLandingActivity.backPressedFromCollect = true
        super.onBackPressed()
    }

    /**
     * Starts by resetting the heading to "find a store". The store branch and the shippingDetails
     * branch can both run; when they do, the later branch overwrites the fields, the address text
     * and the title. phones[0] is read directly in both contact branches, so an empty phones list
     * throws.
     */
    fun handleIntent(intent: Intent) {
        deliveryAddressView?.text = getString(R.string.str_find_a_store)
        // This reads getIntent(), not the intent parameter.
        if (getIntent().hasExtra("BTT_TIMER")) {
            btTimer = getIntent().getParcelableExtra(
                "BTT_TIMER"
            )
        }
        if (intent.hasExtra("orderId")) {
            orderId = intent.getStringExtra("orderId")
        }

        // Longitude falls back to 0.0 when only latitude is present.
        if (intent.hasExtra("latitude")) {
            userLatLng = LatLng(
                intent.getDoubleExtra("latitude", 0.0),
                intent.getDoubleExtra("longitude", 0.0)
            )
        }

        if (intent.hasExtra("ContactDetails")){
            val addressObj = intent.getStringExtra("ContactDetails")
            val dataModel: ContactDetails? =
                Gson().fromJson(addressObj, ContactDetails::class.java)
            dataModel?.let {
                firstNameField?.setText(it.name.first)
                lastNameField?.setText(it.name.last)
                mobileField?.setText(it.contact.phones[0].phone)
            }
        }

        if (intent.hasExtra("Key.Selected.Store.Address")) {
            selectedStore =
                intent.getSerializableExtra("Key.Selected.Store.Address") as StoreModel?
        }

        // The address line joins street, town and postcode with ", ". A missing part leaves an
        // empty segment, e.g. "1 High St, , AB1 2CD".
        if (intent.hasExtra("Key.Selected.Store.Address") && selectedStore != null) {
            deliveryAddressView?.text = getString(R.string.str_collection_store)
            val storeModel = selectedStore!!
            fullAddressLayout?.visibility = View.VISIBLE
            chooseDifferentAddressView?.visibility = View.VISIBLE
            saveButton?.visibility = View.VISIBLE
            separatorView?.visibility = View.VISIBLE
            deliveryLayout!!.visibility = View.GONE

            // Hidden first, so the distance stays hidden when the store has no address.
            distanceView?.visibility = View.GONE
            storeModel.location?.address?.let { address ->
                var line = ""
                line += address.street ?: ""
                line += ", ${address.town ?: ""}"
                line += ", ${address.postcode ?: ""}"

                val distance = CheckoutUtils.distanceInMiles(
                    doubleOrZero(userLatLng?.latitude),
                    doubleOrZero(userLatLng?.longitude),
                    doubleOrZero(address.gridLocation.latitude),
                    doubleOrZero(address.gridLocation.longitude)
                )

                storeAddressView?.text = line
                // An empty or "0.0" distance means no usable user location. The cached coordinates
                // are tried next. With no cache hit, the UK-formatted "0.0" keeps the view hidden.
                // The inner distance shadows the outer one.
                distanceView?.visibility = if (TextUtils.isEmpty(distance) || distance.trim() == "0.0") {
                    // Fall back to the distance cached for this store and order
                    val localstoreinfo =
                        findLocalStoreInfo(intOrZero(storeModel.location.id))
                    val distance = if (localstoreinfo != null) {
                        CheckoutUtils.distanceInMiles(
                            doubleOrZero(localstoreinfo.sourceLatitude),
                            doubleOrZero(localstoreinfo.sourceLongitude),
                            doubleOrZero(localstoreinfo.storeModel?.location?.address?.gridLocation?.latitude),
                            doubleOrZero(localstoreinfo.storeModel?.location?.address?.gridLocation?.longitude)
                        )
                    } else {
                        String.format(Locale.UK, "%.1f", 0.0)
                    }
                    if (TextUtils.isEmpty(distance) || distance.trim() == "0.0") {
                        View.GONE
                    } else {
                        distanceView?.text = "$distance miles"
                        View.VISIBLE
                    }
                } else {
                    distanceView?.text = "$distance miles"
                    View.VISIBLE
                }
            }

            val storeName = storeModel.location?.displayName
            // Without a display name, the title and the save-button check are skipped, and save
            // stays visible from the lines above.
            if (hasText(storeName)) {
                storeNameView?.text = storeName
                title = storeName
                announceTitle(storeName, getString(R.string.str_heading))

                // At this point the fields can already be valid, filled by the ContactDetails
                // extra earlier in this call or kept from before.
                if (isFirstNameValid() && isLastNameValid() && isMobileValid()) {
                    resetSaveButton()
                    saveButton!!.visibility = View.VISIBLE
                    separatorView!!.visibility = View.VISIBLE
                } else {
                    saveButton!!.visibility = View.GONE
                    separatorView!!.visibility = View.GONE
                }
            }

        }
        if (intent.hasExtra("SelectedPaymentMethod")) {
            selectedPaymentMethod =
                intent.getStringExtra("SelectedPaymentMethod")
        }
        // Fills the form from the order's shipping contact. When no store was chosen yet, it
        // rebuilds one: first from the cache entry for this store id and order, and otherwise from
        // the shipping address, id and nickname.
        if (intent.hasExtra("shippingDetails")) {
            deliveryAddressView?.text = getString(R.string.str_collection_store)
            val shippingDetails: ShippingDetails =
                intent.getSerializableExtra("shippingDetails") as ShippingDetails
            fullAddressLayout?.visibility = View.VISIBLE
            chooseDifferentAddressView?.visibility = View.VISIBLE
            deliveryLayout!!.visibility = View.GONE
            firstNameField?.setText(shippingDetails.shippingContactDetails.name.first)
            lastNameField?.setText(shippingDetails.shippingContactDetails.name.last)
            mobileField?.setText(shippingDetails.shippingContactDetails.contact.phones[0].phone)

            var line = ""
            line += shippingDetails.shippingContactDetails.address.street ?: ""
            line += ", ${shippingDetails.shippingContactDetails.address.town ?: ""}"
            line += ", ${shippingDetails.shippingContactDetails.address.postcode ?: ""}"
            val shippingDetailsJSON = Gson().toJson(shippingDetails.shippingContactDetails.address)

            if (selectedStore == null) {
                val localstoreinfo = findLocalStoreInfo(shippingDetails.bootsStoreId.toInt())
                if (localstoreinfo != null) {
                    selectedStore = localstoreinfo.storeModel
                    // The cached source coordinates replace the user location, so later distances
                    // use them.
                    userLatLng = LatLng(localstoreinfo.sourceLatitude, localstoreinfo.sourceLongitude)
                } else {
                    selectedStore = StoreModel()
                    selectedStore?.location = LocationModel()
                    // The address is copied by a Gson round trip into StoreAddressModel, matching
                    // fields by JSON name.
                    selectedStore?.location?.address = Gson().fromJson(shippingDetailsJSON, StoreAddressModel::class.java)
                    selectedStore?.location?.id = shippingDetails.bootsStoreId.toInt()
                    selectedStore?.location?.displayName = shippingDetails.shippingContactDetails.addressNickname
                }
            }
            // This branch never shows a distance.
            distanceView?.visibility = View.GONE
            storeAddressView?.text = line
            // The title, announcement and save-button check run only when the shipping address is
            // flagged valid.
            if (shippingDetails.shippingContactDetails.address.isValid) {
                storeNameView?.text = shippingDetails.shippingContactDetails.addressNickname
                title = shippingDetails.shippingContactDetails.addressNickname
                announceTitle(shippingDetails.shippingContactDetails.addressNickname, getString(R.string.str_heading))
                if (isFirstNameValid() && isLastNameValid() && isMobileValid()) {
                    resetSaveButton()
                    saveButton!!.visibility = View.VISIBLE
                    separatorView!!.visibility = View.VISIBLE
                } else {
                    saveButton!!.visibility = View.GONE
                    separatorView!!.visibility = View.GONE
                }
            }
        }
    }

    // Returns the cached store information matching this store id and the current order
    // Shows the loading dialog; the message is not shown by the dialog.
    private fun postLoadingDialog(dialogManager: LoadingDialogManager, context: Context, message: String) {
        // Any dialog still open from an earlier call is closed before a new one is shown.
        dialogManager.dismissDialog()
        dialogManager.showDialog(context)
    }

    /**
     * Returns false when the service is missing or disabled.
     */
    private fun isAccessibilityEnabled(context: Context): Boolean =
        (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?)?.isEnabled == true

    // Runs the block on the main thread after the delay, in milliseconds.
    private fun runOnMainThread(block: () -> Unit, delayMillis: Long) {
        // The Handler is bound to the main looper, so the block runs on the main thread whatever
        // thread calls this.
        Handler(Looper.getMainLooper()).postDelayed(block, delayMillis)
    }

    /**
     * Reads the JSON list cached by onSuccess and returns the first entry whose bootsStoreId
     * (through intOrZero) equals storeId and whose orderId equals the current orderId. Returns
     * null when nothing matches. As a side effect, it hides the distance view when no cache
     * exists. A null element in the stored list throws at the !!.
     */
    fun findLocalStoreInfo(storeId: Int): LocalStoreInformationModel? {
        var dataModel: LocalStoreInformationModel? = null
        val addressObj: String?
        addressObj =
            AppPreferences.getStringOrNull(this, "Key.Local.Store.Information")

        if (addressObj != null) {
            val typeToken: Type =
                object : TypeToken<ArrayList<LocalStoreInformationModel?>?>() {}.type
            val gson = Gson()
            val list: List<LocalStoreInformationModel?> =
                gson.fromJson(addressObj, typeToken)
            for (model in list) {
                if (intOrZero(model!!.bootsStoreId) == storeId && model.orderId == orderId) {
                    dataModel = model
                    break
                }
            }
        } else {
            distanceView?.visibility = View.GONE
        }
        return dataModel
    }

    companion object {
        @JvmField
        val DEFAULT_CODE = 0
    }
}
