/*
 * Helpers for gift card payments in native checkout: they pick the gift card entries out of
 * multi-tender payments, sum their payment amounts or balances, check the order-wide amount and
 * count limits, classify service error responses and format card input. The subtraction,
 * applicability and limit checks filter through filterGiftCardDetails before summing or counting.
 * The error checks parse through parseErrorResponse, which marks unparsable or zero-status
 * responses with status 12345 so callers can reject them. The applicability, method and limit
 * checks read order state from CheckoutLandingActivity.K3.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils

import android.widget.EditText
import com.nornenix.flagship.android.application.nativebasket.model.base.CheckoutBaseResponseModel
import com.nornenix.flagship.android.application.nativebasket.model.initialise.MultiTenderPaymentDetails
import com.nornenix.flagship.android.application.nativebasket.utils.PlaceToOrderPaymentMode
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import com.google.gson.Gson
import java.util.Locale

class GiftCardUtils {

    /**
     * Subtracts the gift card payment total from a numeric grand total, and a non-numeric total
     * comes back unchanged. Example: "100.00" with gift card payments of 30.0 and 20.5 gives
     * "49.5", because the result comes from Double.toString and not from the input's format.
     */
    fun subtractGiftCardAmounts(grandTotalAmount: String, multiTenderPaymentDetails: ArrayList<MultiTenderPaymentDetails>): String {
        var grandTotalDouble = grandTotalAmount.toDoubleOrNull() ?: return grandTotalAmount
        //Function to calculate total amount of gift cards
        val giftCardTotal = sumGiftCardPayments(filterGiftCardDetails(multiTenderPaymentDetails))
        //Function to subtract gift card total to grand total
        grandTotalDouble -= giftCardTotal
        //Returns grand total
        return grandTotalDouble.toString()
    }

    /**
     * Sums paymentAmount.amount over every entry it is given without filtering, so callers pass a
     * gift-card-only list; an empty list gives 0.0.
     */
    fun sumGiftCardPayments(multiTenderPaymentDetails: ArrayList<MultiTenderPaymentDetails>): Double {
        var subtractAmount = 0.0
        multiTenderPaymentDetails.forEach { eachDetails ->
            subtractAmount += eachDetails.giftCardDetails.paymentAmount.amount
        }
        return subtractAmount
    }

    /**
     * Utility method that detects and captures the error for given error message
     *
     * @param errorMessage error message returned by the service
     * @param text         gift card error message to check
     * @return boolean to indicate whether given gift card failure message exists in the given error message or not
     */
    fun containsErrorText(errorMessage: String, text: String): Boolean {
        // A status of 12345 means parsing failed or the status was 0, and then no match is
        // reported. Otherwise it matches when type or detail equals text in any case, when the raw
        // message contains text with exact case, or when detail after "response:" contains text in
        // any case; substringAfter falls back to the whole detail when the marker is absent.
        val errorResponseModel = parseErrorResponse(errorMessage)
        return (errorResponseModel.status != 12345 &&
                (errorResponseModel.type.equals(text, ignoreCase = true)
                        || errorResponseModel.detail.equals(text, ignoreCase = true)
                        || errorMessage.contains(text)
                        || errorResponseModel.detail.substringAfter("response:", errorResponseModel.detail)
                    .contains(text, ignoreCase = true)))
    }

    /**
     * Takes the code after the first " - " and then ": " in detail, so "Declined - code: GC01"
     * gives "GC01", and compares it ignoring case. A detail without those parts gives null, which
     * equals a null code. A null detail throws at !!, is logged and yields false.
     */
    fun matchesErrorDetailCode(errorMessage: String, code: String?): Boolean {
        try {
            val errorResponse = parseErrorResponse(errorMessage)
            if (errorResponse.status == 12345) {
                return false
            }
            // Parse the detail string to get the error code part
            val detail = errorResponse.detail!!
            val parts = detail.split(" - ")
            val errorDetails = parts.getOrNull(1)
            val errorCodeParts = errorDetails?.split(": ")
            val errorCode = errorCodeParts?.getOrNull(1)
            // Compare errorCode directly with the code parameter and return true if they match
            return errorCode.equals(code, ignoreCase = true)
        } catch (ex: Exception) {
            com.android.volley.toolbox.LogAndTrack.logError(ex, GiftCardUtils::class.java.simpleName)
        }
        return false
    }

    fun parseErrorResponse(message: String): CheckoutBaseResponseModel {
        return try {
            val gson = Gson()
            val detailsList = gson.fromJson(message, CheckoutBaseResponseModel::class.java)
            // A zero status, as Gson leaves it when the JSON has none, becomes 12345, the same
            // marker used when parsing throws.
            if (detailsList.status == 0) {
                detailsList.status = 12345
            }
            detailsList
        } catch (e: Exception) {
            CheckoutBaseResponseModel().apply {
                status = 12345
            }
        }
    }

    /**
     * Works like sumGiftCardPayments, but sums balanceRemaining.amount instead of the payment
     * amount.
     */
    fun sumGiftCardBalances(multiTenderPaymentDetails: java.util.ArrayList<MultiTenderPaymentDetails>): Double {
        var subtractAmount = 0.0
        multiTenderPaymentDetails.forEach { eachDetails ->
            subtractAmount += eachDetails.giftCardDetails.balanceRemaining.amount
        }
        return subtractAmount
    }

    /**
     * Keeps, in their order, the entries whose paymentType matches the gift card payment type
     * ignoring case; it returns a new list, which is empty when nothing matches.
     */
    fun filterGiftCardDetails(multiTenderPaymentDetails: java.util.ArrayList<MultiTenderPaymentDetails>): java.util.ArrayList<MultiTenderPaymentDetails> {
        val tempArrayList = java.util.ArrayList<MultiTenderPaymentDetails>()
        multiTenderPaymentDetails.forEach { eachItem ->
            if (PlaceToOrderPaymentMode.GIFTCARD.paymentType.equals(
                    eachItem.paymentType,
                    ignoreCase = true
                )) {
                tempArrayList.add(eachItem)
            }
        }

        val filteredList = ArrayList<MultiTenderPaymentDetails>()
        filteredList.addAll(tempArrayList)
        return filteredList
    }

    /**
     * Returns (isGiftCardError, message, top notification text). Only the exceeds-balance text
     * marks a gift card error, whether it is found in the raw message or through
     * containsErrorText.
     */
    fun classifyGiftCardError(
        statusCode: Int,
        responseMsg: String,
        errorMsg: String
    ): Triple<Boolean, String, String> {
        var errorMessage = errorMsg
        var topNotificationError = ""
        val isGiftCardError = if (responseMsg.contains(
                "The amount received in the request body exceeds the balance of the giftcard used",
                ignoreCase = false
            )
            || containsErrorText(
                responseMsg,
                "The amount received in the request body exceeds the balance of the giftcard used"
            )
        ) {
            // Parse detailed error (prioritize over status)
            val errorResponse = parseErrorResponse(responseMsg)
            // When the parsed body carries an HTTP error status, errorMsg is kept. Otherwise
            // errorMsg is kept only if statusCode is an HTTP error status, and cleared if not.
            errorMessage = if (errorResponse.status != 12345 &&
                CheckoutErrorUtils.isHttpErrorStatus(errorResponse.status)
            ) {
                errorMsg // Keep existing detailed error
            } else if (responseMsg.contains(responseMsg, ignoreCase = false)) {
                if (!CheckoutErrorUtils.isHttpErrorStatus(statusCode)) "" else errorMsg
            } else {
                ""
            }
            true
        } else {
            errorMessage = ""
            false
        }

        // The third element is an empty string on both paths.
        return Triple(isGiftCardError, errorMessage, topNotificationError)
    }


    fun hasEnabledGiftCardMethod(): Boolean {
        // True only if at least one available method with the gift card type's name, compared in
        // Locale.ROOT lower case, has enabled exactly true; a null enabled counts as off.
        return CheckoutLandingActivity.K3?.availablePaymentMethods?.isNotEmpty() == true &&
                CheckoutLandingActivity.K3.availablePaymentMethods.filter {
                    it.name.lowercase(Locale.ROOT) == PlaceToOrderPaymentMode.GIFTCARD.paymentType.lowercase(
                        Locale.ROOT
                    ) && it.enabled == true
                }.isNotEmpty()
    }

    fun isGiftCardApplicable() : Boolean {
        // All four must hold: the order details are present, the tender list is present, the
        // order's isGiftCardApplicable flag is set, and at least one gift card tender is already
        // on the order.
        return if(CheckoutLandingActivity.K3?.orderDetails != null
            && CheckoutLandingActivity.K3.orderDetails.multiTenderPaymentDetails != null  &&
            CheckoutLandingActivity.K3.orderDetails.isGiftCardApplicable && filterGiftCardDetails(
                CheckoutLandingActivity.K3.orderDetails.multiTenderPaymentDetails as ArrayList<MultiTenderPaymentDetails>)
            .isNotEmpty()) {
            true
        } else {
            false
        }
    }

    /**
     * Compares the summed gift card payment amounts, not balances, with the configured per-order
     * maximum; reaching it exactly counts.
     */
    val isGiftCardLimitReached: Boolean
        get() {
            // A missing or empty tender list counts as not reached, like the count limit, which
            // also returns false. A missing or non-integer configured value throws at !! or toInt.
            // Example: cards of 50.0 and 25.0 against a limit of 75 are reached.
            return if (CheckoutLandingActivity.K3.orderDetails.multiTenderPaymentDetails != null &&
                CheckoutLandingActivity.K3.orderDetails.multiTenderPaymentDetails != null &&
                CheckoutLandingActivity.K3.orderDetails.multiTenderPaymentDetails.isNotEmpty()
            ) {
                val giftCardTotalAmount =
                    sumGiftCardPayments(filterGiftCardDetails(CheckoutLandingActivity.K3.orderDetails.multiTenderPaymentDetails as ArrayList<MultiTenderPaymentDetails>))
                giftCardTotalAmount >= com.adobe.marketing.mobile.util.AppConfig.value(
                    "Checkout",
                    "maxAmountOfAllGiftsCardsPerOrder"
                )!!
                    .toInt()
            } else {
                false
            }
        }

    val isGiftCardCountLimitReached: Boolean
        get() {
            return if (CheckoutLandingActivity.K3.orderDetails.multiTenderPaymentDetails != null &&
                CheckoutLandingActivity.K3.orderDetails.multiTenderPaymentDetails != null &&
                CheckoutLandingActivity.K3.orderDetails.multiTenderPaymentDetails.isNotEmpty()
            ) {
                // Only gift card tenders are counted, so a list holding only other tenders counts
                // 0. Example: with maxNumberOfGiftCardsPerOrder set to 3, a third gift card makes
                // this true.
                filterGiftCardDetails(CheckoutLandingActivity.K3.orderDetails.multiTenderPaymentDetails as ArrayList<MultiTenderPaymentDetails>).size >=
                        com.adobe.marketing.mobile.util.AppConfig.value(
                            "Checkout",
                            "maxNumberOfGiftCardsPerOrder"
                        )!!
                            .toInt()
            } else {
                false
            }
        }

    /**
     * Removes every whitespace character, including inner spaces and line breaks, so " 1234
     * 5678\n" gives "12345678".
     */
    fun getTextWithoutWhitespace(text: EditText): String {
        val input = text.text.toString()
        val regexPattern = "\\s" // Regex pattern to match whitespace
        return input.replace(regexPattern.toRegex(), "") // Replace whitespace with empty string
    }

    fun maskCardNumber(originalString: String): String {
        // Only the last eight characters are used, and anything before them is dropped.
        val lastEightDigits = if (originalString.length >= 8) {
            originalString.substring(originalString.length - 8)
        } else {
            originalString
        }

        // Four or fewer characters are not masked and are returned as given.
        if (lastEightDigits.length <= 4) return originalString

        val replaceLength = lastEightDigits.length - 4
        val replaceString = StringBuilder()
        for (i in 0 until replaceLength) {
            replaceString.append("\u2022")
        }

        // Example: "1234567890123456" keeps "90123456" and gives "•••• 3456", while "123456" gives
        // "•• 3456".
        return "$replaceString ${lastEightDigits.substring(replaceLength)}"
    }


    /** The checks that callers make on the class itself, without an instance. */
    companion object {
        /**
         * Each call builds a new instance; the class keeps no fields, so the result equals calling
         * the instance method.
         */
        fun isGiftCardApplicable(): Boolean = GiftCardUtils().isGiftCardApplicable()

        fun hasEnabledGiftCardMethod(): Boolean = GiftCardUtils().hasEnabledGiftCardMethod()

        fun filterGiftCardDetails(multiTenderPaymentDetails: java.util.ArrayList<MultiTenderPaymentDetails>): java.util.ArrayList<MultiTenderPaymentDetails> =
            GiftCardUtils().filterGiftCardDetails(multiTenderPaymentDetails)
    }
}
