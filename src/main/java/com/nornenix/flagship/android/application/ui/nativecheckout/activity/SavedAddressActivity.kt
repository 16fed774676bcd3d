/*
 * Shows the shopper's saved addresses for the current checkout order, lets them pick, edit or add
 * one, and hands the result back to the checkout landing screen. onCreate builds the list from
 * intent extras, adds a trailing add-address row, and passes it to SavedAddressAdapter, which
 * calls back through AddressActionListener. Picking a row fills addressRequest with the order id
 * and billing flags and reveals the confirm container, and the save answers through
 * responseCallback. On a good answer, the new order details or billing address are written into
 * CheckoutLandingActivity's shared static state before that screen is reopened and this one
 * finishes. The addressType extra switches between the delivery and billing flows throughout.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import app.ui.CookieActivity
import adapters.SavedAddressAdapter
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils
import com.nornenix.flagship.android.app.utils.LoadingDialogManager
import com.nornenix.flagship.android.application.nativebasket.model.address.AddAddressRequest
import com.nornenix.flagship.android.application.nativebasket.model.initialise.BillingAddress
import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutErrorUtils
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker
import com.google.gson.Gson
import com.calberel.android.cui.navigation.LaunchIntentManager
import app.database2.AppContextHolder
import com.calberel.android.framework.component.network.ResponseCallback
import app.appstate.NetworkHelper
import app.checkout2.CheckoutManager
import java.nio.file.NotLinkException
import java.nio.file.ProviderNotFoundException

/**
 * Acts as its own adapter listener, so row taps arrive at onEditAddress, onAddressSelected and
 * onAddAddress.
 */
class SavedAddressActivity : CookieActivity(),
    SavedAddressAdapter.AddressActionListener {
    private lateinit var rvSavedAddressList: RecyclerView
    private lateinit var layoutBottomContainer: ConstraintLayout
    private lateinit var btnConfirm: TextView
    private var adapter: SavedAddressAdapter? = null
    /**
     * Raw list from the KEY_SavedAddressResponse extra. It stays null when the extra is absent,
     * which leaves addressList empty with no add-address row.
     */
    private var savedAddresses: List<AddAddressRequest>? = null
    /**
     * Set only when a row's addressId equals the incoming checkout address id, or when a row is
     * picked. Reading it before either happens throws, because it is lateinit.
     */
    lateinit var addressRequest: AddAddressRequest
    var addressType: String? = null
    private lateinit var deliveryToLayout: ConstraintLayout
    private lateinit var tvErrorTxt: TextView
    /**
     * Comes from the KEY_CheckoutAddressFailure extra and picks which message updateErrorView
     * shows.
     */
    private var checkoutAddressFailure = false
    private lateinit var errorTxt: TextView
    /**
     * Prefix for the crash report messages built in responseCallback.
     */
    private val tag: String = "SavedAddressActivity"
    /**
     * Id of the currently chosen address. Empty means nothing is chosen, which keeps the confirm
     * container hidden on start.
     */
    private var checkoutAddressId = ""
    /**
     * Rows given to the adapter: the saved addresses in their order, then one entry whose only set
     * field is the add-new nickname.
     */
    private val addressList: ArrayList<AddAddressRequest> = ArrayList()
    /**
     * Taken from the shared initialise response in onCreate and stamped onto each picked request.
     */
    private var orderId = ""
    /**
     * Shared loading dialog that both callback branches dismiss when the save answers.
     */
    val loadingDialogManager = LoadingDialogManager.getInstance()
    /** Set while an address save is under way; the confirm click clears it before saving. */
    var isProcessing = false
    /** The answer of the address save that the confirm click starts. */
    val callback: ResponseCallback<Any?>
        get() = responseCallback
    private val checkoutTracker = CheckoutTracker.getInstance()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checkout_address_list)

        rvSavedAddressList = findViewById(R.id.rv_address_list)
        layoutBottomContainer = findViewById(R.id.layout_bottomButtonContainer)
        btnConfirm = findViewById(R.id.btn_confirm)
        deliveryToLayout = findViewById(R.id.delivery_to_layout)
        // Both error views resolve to the same view id, so the text set through tvErrorTxt in
        // updateErrorView sits in the same view CheckoutErrorUtils receives as errorTxt.
        tvErrorTxt = findViewById(R.id.no_store_list)
        errorTxt = findViewById(R.id.no_store_list)
        // Reads the shared static response of CheckoutLandingActivity, so that screen must have
        // set it before this one starts.
        orderId =
            CheckoutLandingActivity.initialiseResponse.orderDetails.orderId.toString()
        // Hidden first; updateErrorView a few lines down shows it again when the failure flag is
        // set.
        deliveryToLayout.visibility = View.GONE
        btnConfirm.setOnClickListener(ClickDispatcher(this, 5))
        toolbar.navigationContentDescription = getString(R.string.back)
        announceTitle(getString(R.string.str_deliver_to), getString(R.string.str_heading))
        if (intent.hasExtra("KEY_CheckoutAddressFailure")) {
            checkoutAddressFailure = intent.getBooleanExtra(
                "KEY_CheckoutAddressFailure",
                false
            )
        }
        // Runs after the flag is read so the banner matches the extra; for example, a true extra
        // shows the adding-address error.
        updateErrorView()
        if (intent.hasExtra("address_type")) {
            addressType = intent.getStringExtra("address_type")
            // Only the exact value BILLING changes the title and the add-row label; any other
            // value keeps the delivery flow.
            if (addressType != null && addressType == "BILLING") {
                title = getString(R.string.billing_address)
            }
            announceTitle(
                getString(R.string.billing_address),
                getString(R.string.str_heading)
            )
        }
        if (intent.hasExtra("KEY_SavedAddressResponse")) {
            // The cast is unchecked, so the extra must hold a serialized list of
            // AddAddressRequest.
            savedAddresses =
                intent.getSerializableExtra("KEY_SavedAddressResponse") as List<AddAddressRequest>
            addressList.addAll(savedAddresses!!)
            // Trailing row that opens the add-address flow
            val addAddressRequest = AddAddressRequest().apply {
                nickName =
                    if (addressType == "BILLING") getString(R.string.add_a_new_billing_address) else getString(
                        R.string.add_a_new_address
                    )
            }
            addressList.add(addAddressRequest)
        }
        if (intent.hasExtra("KEY_CheckoutAddressId")) {
            checkoutAddressId =
                intent.getStringExtra("KEY_CheckoutAddressId") as String
        }
        // With a preselected id, the confirm container shows at once and the first row whose id
        // matches becomes addressRequest. If no row matches, addressRequest stays unset.
        if (checkoutAddressId.isNotEmpty()) {
            layoutBottomContainer.visibility = View.VISIBLE
            for (address in addressList) {
                if (address.addressId == checkoutAddressId) {
                    addressRequest = address
                    break
                }
            }
        } else {
            layoutBottomContainer.visibility = View.GONE
        }
        if (intent.hasExtra("SelectedPaymentMethod")) {
            intent.getStringExtra("SelectedPaymentMethod")
        }

        // The adapter gets the preselected id so it can mark that row, and the listener is
        // attached once the adapter is bound.
        adapter = SavedAddressAdapter(this, addressList, checkoutAddressId)
        rvSavedAddressList.layoutManager = LinearLayoutManager(this)
        rvSavedAddressList.adapter = adapter
        adapter?.listener = this
    }

    override fun onResume() {
        super.onResume()
        // Reports the existing-customer page each time the screen returns to the foreground,
        // tagged as home delivery.
        CheckoutTracker.trackWithFulfilmentType(
            this@SavedAddressActivity,
            getString(com.calberel.mobile.android.bootscommon.R.string.omnitureCustomerExisting),
            null,
            "Home delivery"
        )
    }

    /**
     * For billing, the saved address is copied into a BillingAddress, with the contact's first and
     * last name and country code sent alongside, and opened through launchBillingAddress without
     * the add-new prefill. For delivery, the whole saved request travels as savedAddress to the
     * delivery screen in a new task.
     */
    override fun onEditAddress(address: AddAddressRequest) {
        CheckoutTracker.trackWithFulfilmentType(
                this,
                "click_edit_delivery_address",
                null,
                "Home delivery"
            )
        val intent = Intent()
        intent.putExtra("isSavedAddress", true)
        if (addressType == "BILLING") {
            val billingAddress = BillingAddress()
            billingAddress.address = address.address
            billingAddress.addressId = address.addressId
            billingAddress.addressNickname = address.nickName
            intent.putExtra("billing_address", billingAddress)
            intent.putExtra(
                "billing_address_first_name",
                address.contactDetails.contact.name.first
            )
            intent.putExtra(
                "billing_address_last_name",
                address.contactDetails.contact.name.last
            )
            intent.putExtra(
                "billing_address_country_code",
                address.address.countryCode
            )
            launchBillingAddress(intent, false)
        } else {
            intent.putExtra("savedAddress", address)
            LaunchIntentManager.startDeliveryToNewTask(this, intent)
        }
    }

    /**
     * Works on a copy of the given intent so the caller's extras stay untouched. When adding a new
     * address, it prefills the name from the order's shipping contact and sets the country by
     * build flag: IE with Ireland for the ROI build, otherwise GB with United Kingdom. Every
     * launch also carries a BTT_TIMER value from a timer started here.
     */
    fun launchBillingAddress(intent: Intent?, addNewAddress: Boolean) {
        val intentCpy = Intent(intent)
        if (addNewAddress) {
            intentCpy.putExtra(
                "billing_address_first_name",
                CheckoutLandingActivity.initialiseResponse.orderDetails.shippingDetails.shippingContactDetails.name.first
            )
            intentCpy.putExtra(
                "billing_address_last_name",
                CheckoutLandingActivity.initialiseResponse.orderDetails.shippingDetails.shippingContactDetails.name.last
            )
            intentCpy.putExtra("isSavedAddress", false)
            if (AppContextHolder.appContext.resources.getBoolean(R.bool.IS_ROI_BUILD)) {
                intentCpy.putExtra(
                    "billing_address_country_code",
                    "IE"
                )
                intentCpy.putExtra(
                    "billing_address_country_name",
                    getString(
                        R.string.str_ireland
                    )
                )
            } else {
                intentCpy.putExtra(
                    "billing_address_country_code",
                    "GB"
                )
                intentCpy.putExtra(
                    "billing_address_country_name",
                    getString(
                        R.string.str_united_kingdom
                    )
                )
            }
            intentCpy.putExtra("add_address", true)
        }
        intentCpy.putExtra(
            "BTT_TIMER",
            LorvoFenTimerUtils.startTimer("Ntv Checkout Billingaddress")
        )
        LaunchIntentManager.startBillingAddress(this, intentCpy)
    }

    /**
     * request and addressRequest are the same object, so the billing flag set through request
     * lands on addressRequest too. Same shipping and billing is true for the delivery flow and
     * false for BILLING. The call also records the chosen id, reveals and enables the confirm
     * button, turns it blue and refreshes the error banner.
     */
    override fun onAddressSelected(request: AddAddressRequest) {
        addressRequest = request
        request.setBillingAddressPresent(true)
        addressRequest.setSameShippingAndBillingAddress(addressType != "BILLING")
        addressRequest.orderId = orderId
        layoutBottomContainer.visibility = View.VISIBLE
        checkoutAddressId = request.addressId
        btnConfirm.setClickable(true)
        updateErrorView()
        btnConfirm.setBackgroundResource(R.drawable.bg_button_blue_filled)
    }

    /**
     * Answers the address save. A failed call and an answer that CheckoutErrorUtils flags as an
     * error both clear the adapter's selection and log a crash record. Only a clean answer updates
     * CheckoutLandingActivity and closes this screen.
     */
    private val responseCallback: ResponseCallback<Any?> = object : ResponseCallback<Any?> {
        override fun onFailure(errorCode: Int, message: String) {
            loadingDialogManager.dismissDialog()
            // Clearing selectedAddressId and redrawing drops the highlight from the row whose save
            // failed.
            if (adapter != null) {
                adapter!!.selectedAddressId = ""
                adapter!!.notifyDataSetChanged()
            }
            val debugInfo =
                CheckoutManager.buildDebugInfo(this@SavedAddressActivity, message).toString()
            // The exception only carries the tag, error label and debug info into the crash
            // record; it is not thrown.
            NetworkHelper.recordCrashWithKeys(
                ProviderNotFoundException(
                    String.format(
                        "%s -%s - %s - %s",
                        tag,
                        "NATIVE_CHECKOUT_ADD_ADDRESS_ERROR",
                        "onFailure: ",
                        debugInfo
                    )
                ),
                NetworkHelper.buildErrorParams(this@SavedAddressActivity)
            )
            val errorUtils = CheckoutErrorUtils()
            errorUtils.handleCheckoutError(
                this@SavedAddressActivity,
                errorCode,
                message,
                btnConfirm,
                errorTxt,
                deliveryToLayout
            )
            // The tracked message is always the fixed editing-error string, whatever message the
            // server sent; the emptiness check only guards against an empty resource.
            val errorMsg: String =
                getString(R.string.sorry_we_re_unable_to_save_your_address_please_try_editing_the_address)
            val dataHashmap = HashMap<String, String>()
            dataHashmap["message_type"] = "Banner"
            if (!TextUtils.isEmpty(errorMsg)) dataHashmap["error_message"] =
                errorMsg
            CheckoutTracker.trackPageOrEvent(
                this@SavedAddressActivity,
                null,
                "error_message",
                dataHashmap
            )
        }

        override fun onSuccess(response: Any?) {
            // A null answer makes the !! below throw, since handleInitialiseResponse is given a
            // non-null response.
            val initialiseResponse = response as CheckoutInitialiseResponse?
            deliveryToLayout.visibility = View.GONE
            loadingDialogManager.dismissDialog()
            val errorUtils = CheckoutErrorUtils()
            // A true result means the answer holds an error, which is then handled like a failure:
            // crash record plus cleared selection, with the screen left open.
            if (errorUtils.handleInitialiseResponse(
                    this@SavedAddressActivity,
                    initialiseResponse!!,
                    btnConfirm,
                    errorTxt,
                    deliveryToLayout
                )
            ) {
                NetworkHelper.recordCrashWithKeys(
                    NotLinkException(
                        String.format(
                            "%s -%s - %s - %s",
                            tag,
                            "NATIVE_CHECKOUT_ADD_ADDRESS_ERROR",
                            "onFailure: ",
                            CheckoutManager.buildDebugInfo(
                                this@SavedAddressActivity,
                                Gson().toJson(initialiseResponse)
                            ).toString()
                        )
                    ),
                    NetworkHelper.buildErrorParams(this@SavedAddressActivity)
                )
                if (adapter != null) {
                    adapter!!.selectedAddressId = ""
                    adapter!!.notifyDataSetChanged()
                }
            } else {
                // Marks the address as changed for the landing screen before it is reopened.
                CheckoutLandingActivity.isAddressUpdated = true
                // Billing saves store only the returned billing address, in the static field and
                // as an extra. Delivery saves replace the order details and delivery options in
                // the shared response, so the landing screen reads the updated order.
                if (addressType == "BILLING") {
                    CheckoutLandingActivity.billingAddress =
                        initialiseResponse.orderDetails?.billingDetails?.address
                    val intent = Intent()
                    intent.putExtra(
                        "isCollectionDateSelected",
                        CheckoutLandingActivity.isCollectionDateSelected
                    )
                    intent.putExtra(
                        "billing_address",
                        initialiseResponse.orderDetails?.billingDetails?.address
                    )
                    LaunchIntentManager.openCheckoutLanding(this@SavedAddressActivity, intent)
                } else {
                    CheckoutLandingActivity.initialiseResponse.orderDetails =
                        initialiseResponse.orderDetails
                    CheckoutLandingActivity.initialiseResponse.deliveryOptions =
                        initialiseResponse.deliveryOptions
                    val newIntent = Intent()
                    newIntent.putExtra("edit_address", true)
                    LaunchIntentManager.openCheckoutLanding(this@SavedAddressActivity, newIntent)
                }
                // Reached only on a clean answer; on any error the screen stays open so the
                // shopper can pick again.
                finish()
            }
        }
    }

    /**
     * Billing goes through launchBillingAddress with the add-new prefill. Delivery is tracked,
     * then starts the delivery screen with add_address and isAddNewAddress both true and
     * isSavedAddress false.
     */
    override fun onAddAddress() {
        val intent = Intent()
        intent.putExtra("isSavedAddress", false)
        if (addressType == "BILLING") {
            launchBillingAddress(intent, true)
        } else {
            CheckoutTracker.trackWithFulfilmentType(
                this,
                null,
                "click_add_new_address",
                "Home delivery"
            )
            intent.putExtra("add_address", true)
            intent.putExtra("isAddNewAddress", true)
            LaunchIntentManager.startDeliveryTo(this@SavedAddressActivity, intent)
        }
    }

    /**
     * With the failure flag set, the banner is shown with the adding-address error. Otherwise it
     * is hidden, with the editing-address text preset in the shared error view.
     */
    fun updateErrorView() {
        if (checkoutAddressFailure) {
            deliveryToLayout.visibility = View.VISIBLE
            tvErrorTxt.text =
                getString(R.string.sorry_we_re_unable_to_save_your_address_please_try_adding_address_error)
        } else {
            tvErrorTxt.text =
                getString(R.string.sorry_we_re_unable_to_save_your_address_please_try_editing_the_address)
            deliveryToLayout.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
