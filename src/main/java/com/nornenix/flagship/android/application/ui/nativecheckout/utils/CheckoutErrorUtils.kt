/*
 * Turns checkout and delivery-address failures into on-screen messages or a return to the basket,
 * and holds helpers for checkout form checks, card expiry parsing and stream reading. The three
 * handle methods first run the raw error body through parseBaseResponse, where status 12345 stands
 * for a body with no usable status, and only then fall back to the HTTP error code. They pick a
 * text from the code tables and show it with showErrorMessage or toggleErrorView. For a 401 they
 * instead start the basket screen through LaunchIntentManager and finish the current activity. The
 * companion helpers keep no state; each validator takes the running valid flag and returns it,
 * cleared on failure, so callers can chain it across fields.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.CookieActivity
import com.adobe.marketing.mobile.StoreLocatorHelper
import com.nornenix.flagship.android.app.ui.home.activity.MultiTargetDialogListener
import com.nornenix.flagship.android.application.nativebasket.model.base.CheckoutBaseResponseModel
import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.DeliveryAddressActivity
import com.nornenix.flagship.android.login.R
import com.google.gson.Gson
import com.zentero.mobile.connect.payment.card.CardPaymentParams
import com.calberel.android.cui.navigation.LaunchIntentManager
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * An instance carries only the code-to-message tables used by the three handle methods; every
 * companion helper works without one.
 */
class CheckoutErrorUtils {

    // --- Constants ---
    val retryStatusCodes = listOf(500, 501, 502, 503, 504)

    /**
     * handleAddressError only tests whether a code is a key here (500 to 504 and 403) and never
     * reads these texts.
     */
    val serverErrorMessages = mapOf(
        500 to "Sorry, we are experiencing technical issues. Please try again later.",
        501 to "Sorry, we are experiencing technical issues. Please try again later.",
        502 to "Sorry, we are experiencing technical issues. Please try again later.",
        503 to "Sorry, we are experiencing technical issues. Please try again later.",
        504 to "Sorry, we are experiencing technical issues. Please try again later.",
        403 to "Sorry, we are experiencing technical issues. Please try again later."
    )

    /**
     * 400 is the only key, so containsErrorCode against this table is true only for 400; each
     * findErrorMessage call on it follows such a check, which is what lets the callers use !!.
     */
    val addressErrorMessages = mapOf(
        400 to "Sorry, we could not save your address for delivery. Please try editing it or choosing a different one."
    )

    // Handles a checkout error response
    fun handleCheckoutError(
        activity: CookieActivity,
        errorCode: Int,
        message: String,
        btnSave: TextView,
        errorTxtView: TextView,
        errorLayout: ConstraintLayout
    ) {
        // After this call the status is never 0: it is either the body's own non-zero status or
        // 12345.
        val response = parseBaseResponse(message)
        // When false, the body was unreadable or had status 0, and the HTTP errorCode is used in
        // its place below.
        val hasValidStatus = response.status != 12345

        // Either a 401 HTTP code with an unusable body or a body status of 401 counts; e.g. HTTP
        // 200 with body {"status":401} also leads back to the basket.
        if ((!hasValidStatus && errorCode == 401) ||
            tryParseBaseResponse(message)?.status == 401
        ) {
            val intentActivity = Intent().apply {
                // Both flags go on the intent given to startBasketActivity;
                // redirectToCheckoutError sets only the second.
                putExtra("checkout_flow_wcs_session_renewed", true)
                putExtra("IS_FROM_CHECKOUT_ERROR_FLOW", true)
            }
            LaunchIntentManager.startBasketActivity(activity, intentActivity)
            // Returning right after finish keeps a message from being written into a screen that
            // is closing.
            activity.finish()
            return
        }

        // As status is never 0 here, this branch depends only on the body status being 400, e.g.
        // {"status":400} gives the address text.
        val errStr = if (response.status != 0 &&
            containsErrorCode(response.status, addressErrorMessages)
        ) {
            findErrorMessage(response.status, addressErrorMessages)!!
        } else if (hasValidStatus || errorCode == 0 ||
            !containsErrorCode(errorCode, addressErrorMessages)
        ) {
            // Any case reaching this branch gets the generic text, e.g. HTTP 503, HTTP 0, or a
            // body with status 500.
            val deliveryAddressDefaultMsg =
                "Sorry, we are experiencing technical issues. Please try again later."
            when {
                (!hasValidStatus && errorCode != 0 && errorCode in 500..599) ||
                        (response.status != 0 && response.status in 400..599) ||

                        (!hasValidStatus && errorCode != 0 && errorCode in 400..599) ||
                        (response.status != 0 && response.status in 400..599) ->
                    deliveryAddressDefaultMsg

                else ->
                    deliveryAddressDefaultMsg
            }
        } else {
            // Reached only with an unusable body and HTTP 400, e.g. message "oops" with errorCode
            // 400 gives the address-save text.
            findErrorMessage(errorCode, addressErrorMessages)!!
        }

        // Show error message
        showErrorMessage(activity, btnSave, errorTxtView, errorLayout, errStr)
    }

    /**
     * Returns true once it has shown an error, so the caller can stop; false for any status
     * outside 401, 400 and 400..599, e.g. 200 or 0. Checks run in order: 401 first, then the 400
     * table, then server codes, then any other 4xx such as 404, which gets the generic text.
     */
    fun handleInitialiseResponse(
        activity: CookieActivity,
        responseObj: CheckoutInitialiseResponse,
        btnSave: TextView,
        errorTxt: TextView,
        errorLayout: ConstraintLayout
    ): Boolean {
        if (responseObj.status == 401) {

            val errStr =
                "Sorry, we are experiencing technical issues. Please try again later."
            showErrorMessage(activity, btnSave, errorTxt, errorLayout, errStr)
            // The message is set first, then the basket screen starts and this activity finishes.
            redirectToCheckoutError(activity)
            return true
        } else if (containsErrorCode(responseObj.status, addressErrorMessages)) {
            val errStr = findErrorMessage(responseObj.status, addressErrorMessages)!!
            showErrorMessage(activity, btnSave, errorTxt, errorLayout, errStr)
            return true
        } else if (responseObj.status != 0 && responseObj.status in 500..599) {

            val errStr =
                "Sorry, we are experiencing technical issues. Please try again later."
            showErrorMessage(activity, btnSave, errorTxt, errorLayout, errStr)
            return true
        } else if (responseObj.status != 0 &&
            responseObj.status in 400..599
        ) {
            val errStr =
                "Sorry, we are experiencing technical issues. Please try again later."
            showErrorMessage(activity, btnSave, errorTxt, errorLayout, errStr)
            return true
        }
        return false
    }

    /**
     * Unlike handleCheckoutError, each message goes through toggleErrorView, so when
     * isIntentProvided is false the error layout is hidden rather than filled. Order decides the
     * text: 401, then HTTP 400 with an unusable body, then HTTP server codes, then body server
     * codes, then any other unusable body, and last the body's own detail.
     */
    fun handleAddressError(
        activity: DeliveryAddressActivity,
        errorCode: Int,
        message: String,
        errorTxt: TextView,
        errorLayout: ConstraintLayout,
        isIntentProvided: Boolean,
        addressSearchMode: Boolean
    ) {
        val addrErrSt = "Sorry, we are experiencing technical issues. Please try again later."
        val deliveryAddressSearchMsg =
            "Sorry, we are unable to search your address now. Please try adding an address manually."
        val response = parseBaseResponse(message)
        val hasValidStatus = response.status != 12345
        // The body status is read from parseBaseResponse here, not from tryParseBaseResponse.
        if ((!hasValidStatus && errorCode == 401) || response.status == 401) {
            redirectToCheckoutError(activity)
        } else if (!hasValidStatus &&
            containsErrorCode(errorCode, addressErrorMessages)
        ) {
            toggleErrorView(
                errorTxt,
                errorLayout,
                addrErrSt,
                isIntentProvided
            )
        } else if (!hasValidStatus &&
            containsErrorCode(errorCode, serverErrorMessages)
        ) {
            // In address search mode a server failure suggests manual entry instead of the generic
            // text.
            if (addressSearchMode) {
                toggleErrorView(
                    errorTxt,
                    errorLayout,
                    deliveryAddressSearchMsg,
                    isIntentProvided
                )
            } else {
                toggleErrorView(
                    errorTxt,
                    errorLayout,
                    addrErrSt,
                    isIntentProvided
                )

            }
        } else if (containsErrorCode(response.status, serverErrorMessages)) {
            // Covers a readable body whose status is 500 to 504 or 403, e.g. HTTP 200 with
            // {"status":503}.
            if (addressSearchMode) {
                toggleErrorView(
                    errorTxt,
                    errorLayout,
                    deliveryAddressSearchMsg,
                    isIntentProvided
                )
            } else {
                toggleErrorView(
                    errorTxt,
                    errorLayout,
                    addrErrSt,
                    isIntentProvided
                )
            }
        } else if (!hasValidStatus) {
            // An unusable body with any other HTTP code, e.g. 404 or 0, falls back to the generic
            // text.
            toggleErrorView(
                errorTxt,
                errorLayout,
                addrErrSt,
                isIntentProvided
            )
        } else {
            // Reached when the body parsed with a status outside the server table, such as 400 or
            // 409; e.g. detail "Postcode invalid: ZZ" shows "Postcode invalid".
            val errorStr = extractErrorDetail(message)
            // An empty detail leaves the error views exactly as they were.
            if (!TextUtils.isEmpty(errorStr))
                toggleErrorView(
                    errorTxt,
                    errorLayout,
                    errorStr,
                    isIntentProvided
                )

        }
    }

    companion object {

        /**
         * Unlike toggleErrorView, this always shows the layout. Focusing the text, sending a focus
         * event and then announcing the string makes accessibility services move to the error and
         * read it.
         */
        @JvmStatic
        fun showErrorMessage(
            activity: CookieActivity,
            btnSave: TextView,
            errorTxtView: TextView,
            errorLayout: ConstraintLayout,
            errorStr: String
        ) {
            errorTxtView.text = errorStr
            errorLayout.visibility = View.VISIBLE

            errorTxtView.requestFocus()
            errorTxtView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            errorTxtView.announceForAccessibility(errorStr)
        }

        /**
         * With isErrorMsgDisplay false only the layout is hidden; the old text stays in
         * errorTxtView.
         */
        fun toggleErrorView(
            errorTxtView: TextView,
            errorLayout: ConstraintLayout,
            errStr: String?,
            isErrorMsgDisplay: Boolean
        ) {
            if (isErrorMsgDisplay) {
                errorTxtView.text = errStr
                errorLayout.visibility = View.VISIBLE
                errorTxtView.requestFocus()
                errorTxtView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                errorTxtView.announceForAccessibility(errStr)
            } else
                errorLayout.visibility = View.GONE
        }

        /**
         * Any exception while parsing or reading the status, such as malformed JSON, yields a
         * fresh model with status 12345. Callers therefore can compare statuses without checking
         * for 0.
         */
        fun parseBaseResponse(message: String): CheckoutBaseResponseModel {
            val response: CheckoutBaseResponseModel
            try {
                response = Gson().fromJson(
                    message,
                    CheckoutBaseResponseModel::class.java
                )
                // 12345 marks a response without a usable status
                if (response.status == 0) {
                    response.status = 12345
                }

            } catch (ex: Exception) {

                val tempResponse = CheckoutBaseResponseModel()
                tempResponse.status = 12345
                return tempResponse
            }
            return response
        }

        /**
         * The filter leaves at most the one entry with this key, so the result equals
         * errorCodeMsg[errorCode]; it is null when the code is absent.
         */
        fun findErrorMessage(errorCode: Int, errorCodeMsg: Map<Int, String>): String? {
            // Use filter to find all matching entries and collect them into a map
            val filteredMessages = errorCodeMsg.filter { (key, _) -> key == errorCode }
            return filteredMessages[errorCode]
        }

        @JvmStatic
        fun tryParseBaseResponse(message: String): CheckoutBaseResponseModel? {
            return try {
                Gson().fromJson(message, CheckoutBaseResponseModel::class.java)
            }
            catch (ex: Exception) {
                null
            }
        }

        /**
         * Try to parse the server error detail string.
         */
        fun extractErrorDetail(message: String): String {
            // Yields "" for an empty detail, the text before the first ':' otherwise, or the whole
            // detail when that part is empty (":abc" stays ":abc"). When parsing throws, the raw
            // message itself comes back.
            return try {
                val response = Gson().fromJson(
                    message,
                    CheckoutBaseResponseModel::class.java
                )
                val detail: String = response.detail

                // If empty -> fallback
                if (TextUtils.isEmpty(detail)) return ""

                // Split by ':' and take the first part
                detail.split(":").first().takeIf { it.isNotEmpty() } ?: detail
            } catch (ex: Exception) {
                // JSON parsing failed -> use original string
                message
            }
        }

        /**
         * Removes every entry equal to some entry of listInitResponse; a null listInitResponse
         * removes nothing.
         */
        fun removeTheLoginBasePaymentOption(
            availablePaymentMethods: ArrayList<Any>,
            listInitResponse: ArrayList<Any>?
        ) {
            // remove the User info base card
            availablePaymentMethods.removeAll { listInitResponse?.contains(it) == true }
        }

        /**
         * Removes the payment methods whose name is one of the restricted names, ignoring case,
         * e.g. "adcard" for a shopper whose loyalty card can't pay.
         */
        fun removeLoginPaymentOptions(
            availablePaymentMethods: MutableList<com.nornenix.flagship.android.application.nativebasket.model.initialise.AvailablePaymentMethod>,
            restrictedNames: List<String>
        ) {
            // Names are compared ignoring case, so "ADCARD" matches "adcard"; an empty
            // restrictedNames list leaves the methods unchanged.
            availablePaymentMethods.removeAll { method ->
                restrictedNames.any { it.equals(method.name, ignoreCase = true) }
            }
        }

        // check if backend returned HTTP error (4xx / 5xx)
        @JvmStatic
        fun isHttpErrorStatus(status: Int): Boolean {
            // Range 400..599 only, e.g. 404 gives true, 302 and 0 give false.
            return status != 0 && status in 400..599
        }

        fun isErrorStatus(errorCode: Int): Boolean {
            return errorCode != 0 && errorCode in 400..599
        }

        /**
         * Same result as errorCodeMsg.containsKey(errorCode).
         */
        fun containsErrorCode(errorCode: Int, errorCodeMsg: Map<Int, String>): Boolean {
            val filteredMessages = errorCodeMsg.filter { (key, _) -> key == errorCode }
            return filteredMessages.isNotEmpty()
        }

        @JvmStatic
        fun validateTextInput(
            fLength: Int,
            inputEditText: EditText,
            errorTextView: TextView?,
            hintTextView: TextView?,
            errorMsgTxt: String,
            valid: Boolean
        ): Boolean {
            // The incoming flag is returned untouched when the text passes, so a false set by an
            // earlier field is kept.
            var valid = valid
            // Text is trimmed of characters <= ' '. It fails when empty, when it does not match
            // the StoreLocatorHelper.digitsPattern() pattern, or when its length is <= fLength. With fLength 1, at least 2
            // characters are needed.
            if (TextUtils.isEmpty(inputEditText.text.toString().trim { it <= ' ' }) ||
                !StoreLocatorHelper.digitsPattern().matcher(inputEditText.text.toString().trim { it <= ' ' })
                    .matches() ||
                inputEditText.text.toString().trim { it <= ' ' }.length <= fLength
            ) {
                valid = false
                showFieldError(errorTextView, hintTextView, errorMsgTxt)
                // The error background marks the field; nothing in this method puts the normal
                // background back.
                inputEditText.setBackgroundResource(R.drawable.checkout_login_error_input_background)
            }
            return valid
        }

        fun showFieldError(
            errorTextView: TextView?,
            hintTextView: TextView?,
            errorMsgTxt: String
        ) {
            // The hint is hidden even when errorTextView is null. An empty errorMsgTxt still makes
            // the error view visible, with its previous text and without moving focus.
            hintTextView?.visibility = View.GONE
            errorTextView?.let {
                if (!TextUtils.isEmpty(errorMsgTxt)) {
                    it.text = errorMsgTxt
                    it.requestFocus()
                    it.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
                it.visibility = View.VISIBLE
            }
        }

        fun redirectToCheckoutError(activity: Activity) {
            // Sets only the error-flow extra, then starts the basket screen and finishes the given
            // activity.
            val intentActivity = Intent()
            intentActivity.putExtra("IS_FROM_CHECKOUT_ERROR_FLOW", true)
            LaunchIntentManager.startBasketActivity(activity, intentActivity)
            activity.finish()
        }

        /**
         * "07/27" gives "07"; null or unparseable input gives "". SimpleDateFormat is lenient by
         * default, so a month of 13 rolls over into January of the next year.
         */
        fun extractExpiryMonth(expiryDate: String?): String {
            if (expiryDate == null) return ""
            val inputFormat = SimpleDateFormat("MM/yy")
            val outputFormatMonth = SimpleDateFormat("MM")
            return try {
                outputFormatMonth.format((inputFormat.parse(expiryDate)!!))
            } catch (e: ParseException) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * "07/27" gives "2027": a yy year is placed within the century window around the current
         * date. Null, empty or unparseable input gives "".
         */
        fun extractExpiryYear(expiryDate: String?): String {
            if (!TextUtils.isEmpty(expiryDate)) {
                val inputFormat = SimpleDateFormat("MM/yy")
                val outputFormatYear = SimpleDateFormat("yyyy")
                return try {
                    outputFormatYear.format((inputFormat.parse(expiryDate!!)!!))
                } catch (e: ParseException) {
                    e.printStackTrace()
                    ""
                }
            }
            return ""
        }

        /**
         * CardNumber chooses the extra rule. "CardNumber" needs more than 14 characters in the
         * pay-now flow, else more than 15, and also needs CardPaymentParams.j(text, true) to be
         * true. "CardName" needs at least 3 characters, counted before trimming. An empty trimmed
         * field fails for any value.
         */
        fun validateCardFields(
            inputEditText: EditText,
            errorTextView: TextView?,
            hintView: TextView?,
            errorMsgTxt: String,
            valid: Boolean,
            CardNumber: String?,
            isPayNowFlow: Boolean
        ): Boolean {
            var valid = valid
            if (TextUtils.isEmpty(inputEditText.text.toString().trim { it <= ' ' })
            ) {
                showFieldError(errorTextView, hintView, errorMsgTxt)
                inputEditText.setBackgroundResource(R.drawable.checkout_login_error_input_background)
                valid = false
            }
            if (!TextUtils.isEmpty(inputEditText.text.toString().trim { it <= ' ' })
                && CardNumber == "CardNumber" &&
                !(inputEditText.text.length > (if (isPayNowFlow) 14 else 15) &&
                        CardPaymentParams.j(
                            inputEditText.text.toString(),
                            true
                        ))
            ) {
                showFieldError(errorTextView, hintView, errorMsgTxt)
                inputEditText.setBackgroundResource(R.drawable.checkout_login_error_input_background)
                valid = false
            }
            if (!TextUtils.isEmpty(inputEditText.text.toString().trim { it <= ' ' })
                && CardNumber == "CardName" &&
                !(inputEditText.text.length > 2 || inputEditText.text.isEmpty())
            ) {
                showFieldError(errorTextView, hintView, errorMsgTxt)
                inputEditText.setBackgroundResource(R.drawable.checkout_login_error_input_background)
                valid = false
            }
            return valid
        }

        /**
         * Read an InputStream into a String
         */
        fun readInputStreamToString(inputStream: InputStream?): String {
            // Lines are joined without separators, so "a\nb" gives "ab". A read failure, including
            // a null stream, is logged and whatever was read so far is returned. The reader is
            // closed in finally.
            val result = StringBuilder()

            var bufferedReader: BufferedReader? = null
            try {
                bufferedReader = BufferedReader(InputStreamReader(inputStream))
                var line = bufferedReader.readLine()
                while (line != null) {
                    result.append(line)
                    line = bufferedReader.readLine()
                }
            } catch (e: Exception) {
                Log.e("msdk.demo", "Unable to read input stream.", e)
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close()
                    } catch (e: IOException) {
                        Log.e("msdk.demo", "Unable to close reader.", e)
                    }
                }
            }

            return result.toString()
        }

        fun showNoInternetDialog(activity: CookieActivity) {
            val builder = AlertDialog.Builder(activity)

            // Set the dialog title
            builder.setTitle(activity.getString(R.string.common_ui_alert_InternetConnection_title))

            // Set the dialog message
            builder.setMessage(activity.getString(R.string.common_ui_alert_InternetConnection))

            // Back press and touches outside the dialog cannot dismiss it, so the OK button with
            // MultiTargetDialogListener(3) handles the dismissal.
            builder.setCancelable(false)
            // Add the "OK" button
            builder.setPositiveButton(activity.getString(R.string.alert_button_ok), MultiTargetDialogListener(3))

            builder.setOnKeyListener(SearchKeyListener())
            // Create and show the dialog
            builder.show()
        }
    }

    object ProductTitleUtils {
        /**
         * Moves every digit to the end, each preceded by a space, e.g. "Size 10 Shoe" gives "Size
         * Shoe 1 0"; a title with no digits comes back unchanged.
         */
        fun formatTitleWithDigits(productTitle: String): String {
            val textWithoutDigits = productTitle.replace("[0-9]".toRegex(), "")
            val digits = productTitle.replace("[^0-9]".toRegex(), "")
            val sb = StringBuilder()
            for (element in digits) {
                sb.append(" ").append(element)
            }
            return "$textWithoutDigits$sb"
        }
    }

}
