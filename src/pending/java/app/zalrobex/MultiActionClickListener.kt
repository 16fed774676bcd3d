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
import com.nornenix.flagship.android.application.nativebasket.model.initialise.Email
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Name
import com.nornenix.flagship.android.application.nativebasket.model.initialise.Phone
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.DeliveryToActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.OrderConfirmationActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils
import com.nornenix.flagshiproi.android.R.id as ResourceIds
import com.braintreepayments.api.x_2
import com.facebook.FacebookButtonBase
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.ui.R as ExoR
import com.google.android.material.search.SearchView
import com.zentero.mobile.connect.core.nfc.ui.NfcCardReaderActivity
import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardHeader
import com.urbanairship.android.layout.ui.ModalActivity
import com.calberel.android.cui.Alert
import com.calberel.android.application.model.AppPreferences
import com.calberel.mobile.android.bootscommon.R
import app.checkout2.CheckoutManager
import app.login.identity.LoginManager
import app.home3.HomeFragment2
import app.basket.ui2.BasketItemHolder
import app.appstate.NetworkHelper
import sdkconfig.FeatureGate
import app.events.AppEventLogger
import app.fensatix.FensaTix
import trackselection.TrackOverrides
import mediautil.MimeTypeHelper
import kotlin.jvm.functions.Function0

class MultiActionClickListener(
    @JvmField val target: Any?,
    @JvmField val actionId: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val holder = target as InfoTileAdapter.InfoTileViewHolder
                val listener = holder.adapter.listener
                if (listener != null) {
                    (listener as BootsHoldingPageActivity).onContentTileClick(holder.tile)
                }
            }
            1 -> {
                val fragment = target as HomeFragment2
                fragment.binding.errorView.visibility = View.GONE
                fragment.reload()
                fragment.showLoading(true)
            }
            2 -> {
                val fragment = target as PromoBannerItemFragment
                if (fragment.hasDefaultCtaLink) {
                    fragment.onCtaClicked(view)
                } else {
                    x_2.d(
                        fragment.activity,
                        "bootsapp.banner${fragment.position + 1}image",
                        "shop")
                    val item: AEMElementRoot.AEMElementChild? = fragment.item
                    if (item != null) {
                        (fragment.itemClickListener as PromoItemClickListener).onItemClick(item, view)
                    }
                }
            }
            3 -> {
                val view1 = target as View
                view1.findViewById<View>(ResourceIds.apphome_container).visibility = View.GONE
            }
            4 -> {
                val holder = target as BasketItemHolder
                val valueInput: View = holder.itemValueInput
                valueInput.requestFocus()
                (holder.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(valueInput, InputMethodManager.SHOW_IMPLICIT)
            }
            5 -> {
                val activity = target as CheckoutLandingActivity
                activity.isDeliverySelected = true
                if (CheckoutLandingActivity.hasMessages(CheckoutLandingActivity.checkoutResponse)) {
                    activity.hideMessages()
                    CheckoutLandingActivity.checkoutResponse!!.getMessages().clear()
                    CheckoutLandingActivity.updateCheckoutState(CheckoutLandingActivity.checkoutResponse)
                    activity.bindCheckoutResponse(CheckoutLandingActivity.checkoutResponse)
                }
                CheckoutLandingActivity.isCollectSelected = false
                activity.fulfillmentType = "DELIVERY"
                activity.resetCollectSection()
                activity.resetDeliverySection()
                activity.updateStoreDetails(null, false, "", "")
                activity.refreshPaymentOptions()
                val eventName = activity.getString(R.string.omniturecheckoutFullfillmentType)
                CheckoutTracker.trackWithFulfilmentType(
                    activity, null, eventName, "Home delivery")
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
                if (response != null) {
                    activity.bindCheckoutResponse(response)
                }
            }
            6 -> {
                val activity = target as DeliveryToActivity
                // Ignore taps that come within 1.2 seconds of the previous one.
                if (SystemClock.elapsedRealtime() - DeliveryToActivity.lastClickTime >= 1200L) {
                    DeliveryToActivity.lastClickTime = SystemClock.elapsedRealtime()
                    if (!NetworkHelper.isNetworkConnected(activity)) {
                        Alert.showInternetConnectionError(activity)
                    } else if (activity.isFormValid() && activity.deliveryAddress != null) {
                        val dialogManager: LoadingDialogManager = activity.loadingDialogManager
                        dialogManager.dismissDialog()
                        dialogManager.showDialog(activity)
                        activity.saveAddressTimer = LorvoFenTimerUtils.startTimer("Ntv Checkout Deliveryaddresssave")
                        LorvoFenTimerUtils.markInteractive(activity.saveAddressTimer)
                        val request = AddAddressRequest()
                        val address: Address? = activity.address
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
                            val editRequest = activity.editAddressRequest
                            if (editRequest != null && editRequest.getAddress() != null) {
                                request.setNickName(editRequest.getNickName())
                            }
                        }
                        val contactDetails = ContactDetails()
                        val name = Name()
                        if (activity.firstNameInput.length() > 0 && activity.lastNameInput.length() > 0) {
                            name.setFirst(activity.firstNameInput.text.toString())
                            name.setLast(activity.lastNameInput.text.toString())
                        }
                        val phone = Phone()
                        if (activity.phoneInput.length() > 7) {
                            phone.setPhone(activity.phoneInput.text.toString())
                            phone.setIsValid(true)
                        }
                        val phones = ArrayList<Phone>()
                        phones.add(phone)
                        val email = Email()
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
                        val currentAddress: Address? = activity.address
                        if (currentAddress != null) {
                            request.setAddress(currentAddress)
                        } else {
                            val editRequest = activity.editAddressRequest
                            if (editRequest != null && editRequest.getAddress() != null) {
                                request.setAddress(editRequest.getAddress())
                            }
                        }
                        request.setBillingAddressPresent(true)
                        request.setSameShippingAndBillingAddress(true)
                        request.setOrderId(activity.orderId)
                        val previousRequest = activity.editAddressRequest
                        if (previousRequest != null && !previousRequest.getAddressId().isEmpty()) {
                            request.setAddressId(previousRequest.getAddressId())
                        }
                        request.setContactDetails(contactDetails)
                        val currencyCode =
                            CheckoutUtils.getGrandTotalCurrencyCode(CheckoutLandingActivity.checkoutResponse)
                        CheckoutManager.saveOrderAddress(
                            request, activity, activity.addressSaveCallback, "DELIVERY", currencyCode)
                    }
                }
            }
            7 -> {
                val activity = target as OrderConfirmationActivity
                activity.openContactUs()
            }
            8 -> {
                val button = target as FacebookButtonBase
                if (!FensaTix.isCrashed(FacebookButtonBase::class.java)) {
                    try {
                        val context = button.context
                        if (!FensaTix.isCrashed(button)) {
                            try {
                                val logger = AppEventLogger(context, null)
                                val eventName = button.b
                                if (FeatureGate.isEnabled()) {
                                    logger.logEvent(eventName, null)
                                }
                            } catch (t: Throwable) {
                                FensaTix.reportCrash(button, t)
                            }
                        }
                        val inner = button.d
                        if (inner != null) {
                            inner.onClick(view)
                        } else {
                            val fallback = button.c_3
                            if (fallback != null) {
                                fallback.onClick(view)
                            }
                        }
                    } catch (t: Throwable) {
                        FensaTix.reportCrash(FacebookButtonBase::class.java, t)
                    }
                }
            }
            9 -> {
                val outer = (target as StyledPlayerControlView.a_2).`this$0$`
                val player = outer.K
                if (player != null) {
                    // Removes every override whose track type is 1, then shows the automatic selection.
                    val params = player.s()
                    val overrideMap = HashMap(params.overrides.overrideMap)
                    val iterator = overrideMap.values.iterator()
                    while (iterator.hasNext()) {
                        if (MimeTypeHelper.getTrackType(
                                (iterator.next() as TrackOverrides.TrackOverride).trackGroup.b[0].l) == 1) {
                            iterator.remove()
                        }
                    }
                    val overrides = TrackOverrides(overrideMap)
                    outer.K.D(params.buildUpon().setOverrides(overrides).build())
                    val autoLabel =
                        outer.resources.getString(ExoR.string.exo_track_selection_auto)
                    outer.d0.b[1] = autoLabel
                    outer.f0.dismiss()
                }
            }
            10 -> {
                val view1 = target as SearchView
                if (!view1.B.equals(SearchView.TransitionState.HIDDEN)
                    && !view1.B.equals(SearchView.TransitionState.HIDING)) {
                    view1.o.j()
                }
            }
            11 -> {
                val context: Context = target as NfcCardReaderActivity
                context.startActivity(Intent("android.settings.NFC_SETTINGS"))
            }
            12 -> {
                OtpLoginFragment.p0(target as OtpLoginFragment, view)
            }
            13 -> {
                PayPalAddCardHeader.b(target as PayPalAddCardHeader, view)
            }
            15 -> {
                (target as Function0<*>).invoke()
            }
            else -> {
                val activity = target as ModalActivity
                ModalActivity.J(activity)
                activity.finish()
            }
        }
    }
}
