package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import app.checkout2.CheckoutManager
import com.calberel.android.framework.component.network.ResponseCallback
import com.nornenix.flagship.android.application.nativebasket.model.address.AddAddressRequest
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils

/** The collect-in-store form's submit: saves the store and contact details as the order's address. */
class SubmitCollectAddFormAction {

    /** The timer label of the submit. */
    fun getAction(): String = "Ntv Checkout Collectinstore Submit"

    /**
     * Posts the request to the order of the form, in the currency of the order being checked out;
     * the callback gets the updated order or the error.
     */
    fun submitAddress(
        activity: ClickAndCollectFormStoreActivity,
        callback: ResponseCallback<Any?>,
        request: AddAddressRequest
    ) {
        val currencyCode =
            CheckoutUtils.getGrandTotalCurrencyCode(CheckoutLandingActivity.checkoutInitialiseResponse)
        CheckoutManager.addAddress(request, activity, callback, activity.orderId, currencyCode)
    }
}
