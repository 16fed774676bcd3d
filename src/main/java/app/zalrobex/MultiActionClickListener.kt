/*
 * Dispatches a click to one of several screen actions chosen by actionId, casting target to the
 * type that action needs; ids with no branch do nothing because the when has no else. The heaviest
 * paths serve checkout. Id 5 switches the landing screen to home delivery by clearing messages in
 * the shared checkout response and resetting its sections. Id 6 builds an address save request
 * from the delivery form and hands it to the checkout manager. Several branches read or write
 * static state on the checkout activities, such as the shared response, the collect flag and the
 * last tap time, so the order of their steps matters.
 */
package app.zalrobex

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.nornenix.flagship.android.app.deviceregistration.ui.BootsHoldingPageActivity
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.PromoItemClickListener
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.PromoBannerItemFragment
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils
import com.nornenix.flagship.android.app.utils.LoadingDialogManager
import com.nornenix.flagship.android.application.nativebasket.model.address.AddAddressRequest
import com.nornenix.flagship.android.application.nativebasket.model.address.ContactDetails
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Address
import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Contact
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Email
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Name
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Phone
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.DeliveryToActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.OrderConfirmationActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils
import com.nornenix.flagshiproi.android.R.id as ResourceIds
import com.braintreepayments.api.HomeAnalytics
import com.zentero.mobile.connect.core.nfc.ui.NfcCardReaderActivity
import com.calberel.android.cui.Alert
import com.calberel.android.application.model.AppPreferences
import com.calberel.mobile.android.bootscommon.R
import app.checkout2.CheckoutManager
import app.login.identity.LoginManager
import app.home3.HomeFragment2
import app.basket.ui2.BasketItemHolder
import app.appstate.NetworkHelper
import kotlin.jvm.functions.Function0

class MultiActionClickListener(
    @JvmField val target: Any?,
    @JvmField val actionId: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val holder = target as InfoTileAdapter.InfoTileViewHolder
                val listener = holder.adapter.blockInteractionListener
                // Without an interaction listener on the adapter, the tile click is dropped.
                if (listener != null) {
                    (listener as BootsHoldingPageActivity).onTileClick(holder.tile)
                }
            }
            1 -> {
                val fragment = target as HomeFragment2
                // The home screen's retry: HomeFragment2 drops its outage banner and reloads its
                // content once the connection is back.
                fragment.onConnectivityChanged(NetworkHelper.isNetworkConnected(view.context))
            }
            2 -> {
                val fragment = target as PromoBannerItemFragment
                // A banner with a default CTA link hands the click to its own handler and skips
                // tracking. Otherwise the tracking key uses the 1-based position, so position 0
                // yields banner1image in the key.
                if (fragment.hasDefaultCtaLink) {
                    fragment.onCtaClicked(view)
                } else {
                    HomeAnalytics.trackHomeAction(
                        fragment.activity,
                        "bootsapp.banner${fragment.position + 1}image",
                        "shop")
                    val item: AEMElementRoot.AEMElementChild? = fragment.item
                    // With a null item, the tracking call has already gone out but no item click
                    // is forwarded.
                    if (item != null) {
                        (fragment.clickListener as PromoItemClickListener).onItemClick(item, view)
                    }
                }
            }
            3 -> {
                val view1 = target as View
                // target is a root view here; only its child container is hidden, not the root.
                view1.findViewById<View>(ResourceIds.apphome_container).visibility = View.GONE
            }
            4 -> {
                val holder = target as BasketItemHolder
                val valueInput: View = holder.itemValueInput
                // Focus is requested first because the input method shows the keyboard for the
                // focused view; SHOW_IMPLICIT marks this as a request rather than a forced show.
                valueInput.requestFocus()
                (holder.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(valueInput, InputMethodManager.SHOW_IMPLICIT)
            }
            5 -> {
                val activity = target as CheckoutLandingActivity
                activity.isDeliverySelected = true
                // Clearing mutates the shared static response, so every screen reading
                // checkoutResponse sees the messages gone. updateCheckoutState and the rebind then
                // run against the cleared copy.
                if (CheckoutLandingActivity.hasMessages(CheckoutLandingActivity.checkoutResponse)) {
                    activity.hideMessages()
                    CheckoutLandingActivity.checkoutResponse!!.getMessages().clear()
                    CheckoutLandingActivity.updateCheckoutState(CheckoutLandingActivity.checkoutResponse)
                    activity.bindCheckoutResponse(CheckoutLandingActivity.checkoutResponse)
                }
                // The collect selection is undone statically and in the sections, and the store
                // details are emptied, so no collect choice carries over into delivery.
                CheckoutLandingActivity.isCollectSelected = false
                activity.fulfillmentType = "DELIVERY"
                activity.resetCollectSection()
                activity.resetDeliverySection()
                activity.updateStoreDetails(null, false, "", "")
                activity.refreshPaymentOptions()
                val eventName = activity.getString(R.string.omniturecheckoutFullfillmentType)
                CheckoutTracker.trackWithFulfilmentType(
                    activity, null, eventName, "Home delivery")
                // With delivery enabled, saved shipping details are shown when the response holds
                // a DELIVERY or DELIVERYANDBILLING address, and an add-address prompt when it
                // holds neither. The delivery option and continue button are then disabled.
                if (activity.isDeliveryEnabled) {
                    activity.showDeliveryDetails()
                    if (CheckoutLandingActivity.hasAddressOfType("DELIVERY")
                        || CheckoutLandingActivity.hasAddressOfType("DELIVERYANDBILLING")) {
                        activity.showShippingDetails(
                            CheckoutLandingActivity.checkoutResponse!!.getOrderDetails().getShippingDetails())
                    } else {
                        activity.showAddAddress()
                    }
                    activity.deliveryDetailsContainer.visibility = View.VISIBLE
                    activity.deliveryOptionView.isClickable = false
                    activity.continueButton.isEnabled = false
                } else {
                    activity.showDeliveryUnavailable()
                }
                val response: CheckoutInitialiseResponse? = CheckoutLandingActivity.checkoutResponse
                // The response is bound again at the end, so when messages existed it is bound
                // twice in one click.
                if (response != null) {
                    activity.bindCheckoutResponse(response)
                }
            }
            6 -> {
                val activity = target as DeliveryToActivity
                // Ignore taps that come within 1.2 seconds of the previous one.
                if (SystemClock.elapsedRealtime() - DeliveryToActivity.lastEventTime >= 1200L) {
                    // The timestamp moves before the network check, so an offline tap also starts
                    // a new window; taps at 5000 ms and 5800 ms give 800 < 1200 and the second is
                    // ignored.
                    DeliveryToActivity.lastEventTime = SystemClock.elapsedRealtime()
                    if (!NetworkHelper.isNetworkConnected(activity)) {
                        Alert.showInternetConnectionError(activity)
                    } else if (activity.isAllValid() && activity.deliveryAddress != null) {
                        val dialogManager: LoadingDialogManager = activity.loadingDialog
                        // Dismissing before showing keeps a single loading dialog when a previous
                        // one is still up.
                        dialogManager.dismissDialog()
                        dialogManager.showDialog(activity)
                        activity.saveTimer = LorvoFenTimerUtils.startTimer("Ntv Checkout Deliveryaddresssave")
                        LorvoFenTimerUtils.markInteractive(activity.saveTimer)
                        val request = AddAddressRequest()
                        val address: Address? = activity.displayedAddress
                        // A saved address keeps its nickname and id. A new one gets building,
                        // street and a random positive number, e.g. 12, Elm Road and 4821 give "12
                        // Elm Road 4821", which is also stored back on the activity.
                        if (address != null) {
                            if (activity.isSavedAddress) {
                                request.setNickName(activity.nickName)
                                request.setAddressId(activity.addressId)
                            } else {
                                val nickName =
                                    "${address.getBuilding()} ${address.getStreet()} ${NetworkHelper.randomPositiveInt()}"
                                activity.nickName = nickName
                                request.setNickName(nickName)
                            }
                        } else {
                            // With no displayed address, only the nickname of a pending edit
                            // request is reused, and only when that request carries an address.
                            val editRequest = activity.savedAddressRequest
                            if (editRequest != null && editRequest.getAddress() != null) {
                                request.setNickName(editRequest.getNickName())
                            }
                        }
                        val contactDetails = ContactDetails()
                        val name = Name()
                        // The name is filled only when both fields are non-empty; otherwise an
                        // empty Name object is sent.
                        if (activity.firstNameEdit.length() > 0 && activity.lastNameEdit.length() > 0) {
                            name.setFirst(activity.firstNameEdit.text.toString())
                            name.setLast(activity.lastNameEdit.text.toString())
                        }
                        val phone = Phone()
                        // A number needs at least 8 characters to be set and marked valid. A
                        // shorter one still adds an empty Phone to the list.
                        if (activity.mobileEdit.length() > 7) {
                            phone.setPhone(activity.mobileEdit.text.toString())
                            phone.setIsValid(true)
                        }
                        val phones = ArrayList<Phone>()
                        phones.add(phone)
                        val email = Email()
                        // A signed-in user sends the stored account email, and a guest sends the
                        // stored guest email, defaulting to an empty string. Either way the email
                        // is marked valid.
                        if (LoginManager.hasActiveSession()) {
                            email.setEmail(
                                AppPreferences.getStringOrNull(activity, "USER_EMAIL_ADDRESS"))
                        } else {
                            email.setEmail(
                                AppPreferences.getStringOrDefault(
                                    activity, "NATIVE_CHECKOUT_GUEST_EMAIL", ""))
                        }
                        email.setIsValid(true)
                        val contact = Contact()
                        contact.setEmail(email)
                        contact.setPhones(phones)
                        contactDetails.setContact(contact)
                        contactDetails.setName(name)
                        val currentAddress: Address? = activity.displayedAddress
                        // This uses the same fallback as the nickname: the displayed address wins,
                        // else the edit request's address if present.
                        if (currentAddress != null) {
                            request.setAddress(currentAddress)
                        } else {
                            val editRequest = activity.savedAddressRequest
                            if (editRequest != null && editRequest.getAddress() != null) {
                                request.setAddress(editRequest.getAddress())
                            }
                        }
                        // Billing is always declared present and identical to shipping for this
                        // delivery save.
                        request.setBillingAddressPresent(true)
                        request.setSameShippingAndBillingAddress(true)
                        request.setOrderId(activity.orderId)
                        val previousRequest = activity.savedAddressRequest
                        // A non-empty id on the previous request overrides the id set earlier from
                        // the saved address.
                        if (previousRequest != null && !previousRequest.getAddressId().isEmpty()) {
                            request.setAddressId(previousRequest.getAddressId())
                        }
                        request.setContactDetails(contactDetails)
                        val currencyCode =
                            CheckoutUtils.getGrandTotalCurrencyCode(CheckoutLandingActivity.checkoutResponse)
                        // The result comes back through the activity's saveCallback; the currency
                        // comes from the shared checkout response.
                        CheckoutManager.saveOrderAddress(
                            request, activity, activity.saveCallback, "DELIVERY", currencyCode)
                    }
                }
            }
            7 -> {
                val activity = target as OrderConfirmationActivity
                activity.openContactUs()
            }
            // Modes 8, 9, 10, 12, 13 and the other modes were copies of internal code of the Facebook,
            // ExoPlayer UI, Material SearchView, PayPal and Airship libraries: the served libraries
            // hold them and nothing in the app builds those modes.
            11 -> {
                val context: Context = target as NfcCardReaderActivity
                // The NFC reader activity is the context that launches the system NFC settings
                // screen.
                context.startActivity(Intent("android.settings.NFC_SETTINGS"))
            }
            15 -> {
                (target as Function0<*>).invoke()
            }
        }
    }
}
