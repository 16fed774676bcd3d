/*
 * Predicate over saved cards. It judges a card by passing its expiry month and year through
 * CardExpiryFormatter and returning false once that expiry counts as past.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils

import com.nornenix.flagship.android.application.nativebasket.model.getAddressDirect.SavedCardItem

class ValidPaymentCardFilter(
    private val checkoutErrorUtils: CheckoutErrorUtils
) : (SavedCardItem) -> Boolean {

    override fun invoke(savedCardItem: SavedCardItem) : Boolean {
        with(checkoutErrorUtils) {
            // Cards lacking a brand or registration id are not checked and yield true
            var isValid = true
            if (savedCardItem.paymentBrand != null && savedCardItem.registrationId != null) {
                // A card with a brand and a registration id but no saved details counts as
                // invalid.
                savedCardItem.savedCardDetails?.let {
                    val year: Int? = savedCardItem.savedCardDetails?.expiryYear
                    val month: Int? = savedCardItem.savedCardDetails?.expiryMonth
                    // Month and year may be null here; they go to the formatter unchanged.
                    val myFormatExpiry = CardExpiryFormatter.formatExpiry(month, year)
                    isValid = !CardExpiryFormatter.isExpired(myFormatExpiry)
                } ?: run { isValid = false }
            }
            return isValid
        }
    }
}
