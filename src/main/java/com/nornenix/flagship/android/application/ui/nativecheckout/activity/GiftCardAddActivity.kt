/*
 * Lets a shopper enter a gift card number and PIN during checkout and submit them to be added to
 * the current order. onCreate binds the views and attaches text watchers, focus listeners and
 * accessibility delegates to the two fields. A tap on the add button is debounced, then rejected
 * if the card is already among the order's multi-tender payments, then validated and sent to the
 * add gift card API with the order's outstanding amount. GiftCardResponseListener handles the
 * answer: success writes the new order details into CheckoutLandingActivity's shared static state
 * and reopens the landing page, and failures go through handleAddGiftCardError. The request is
 * only sent when CheckoutLandingActivity.checkoutInitialiseResponse and its order id are present.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import app.appstate.NetworkHelper
import com.calberel.android.framework.component.network.ResponseCallback
import com.adobe.marketing.mobile.util.AppConfig
import com.nornenix.flagship.android.app.utils.LoadingDialogManager
import com.nornenix.flagship.android.application.nativebasket.model.giftcard.AddGiftCardRequest
import com.nornenix.flagship.android.application.nativebasket.model.giftcard.GiftCardAddRequest
import com.nornenix.flagship.android.application.nativebasket.model.giftcard.GiftCardPaymentAmount
import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse
import com.nornenix.flagship.android.application.nativebasket.model.initialise.MultiTenderPaymentDetails
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutErrorUtils
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.GiftCardUtils
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.RegexUtils
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.SpacedDigitsAccessibilityDelegate
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.isNotEmpty
import com.google.gson.Gson
import com.calberel.android.cui.Alert
import com.calberel.android.cui.navigation.LaunchIntentManager
import com.calberel.android.framework.font.FontButton
import network.CheckoutApiHelper
import app.ui.CookieActivity

/**
 * [CookieActivity] to add Gift Card on Checkout Landing page.
 */
class GiftCardAddActivity : CookieActivity(), View.OnClickListener {

    /**
     * Time of the last accepted add-button tap, from SystemClock.elapsedRealtime. onClick ignores
     * any tap that comes less than 1200 ms after this value. Because it starts at 0 and elapsed
     * time counts from boot, the first tap always passes.
     */
    var lastClickTimeMillis: Long = 0
    /**
     * Error labels under the card and PIN fields. validateField and showFieldError show them;
     * validateInputs only hides them when a field is valid.
     */
    lateinit var cardNumberError: TextView
    lateinit var pinCodeError: TextView
    lateinit var etCardNumber: EditText
    lateinit var etPinCode: EditText
    lateinit var addBtn: FontButton
    lateinit var errorLayout: ConstraintLayout
    lateinit var tvErrorMsg: TextView
    lateinit var tvErrorCloseView: ImageView
    lateinit var tvErrorMsgTitle: TextView
    lateinit var addBtnDivider: View
    /**
     * Wraps the card number field. It is restyled together with etCardNumber and
     * containerNonEditable so that the whole card row turns red or returns to normal at once.
     */
    lateinit var containerCardNumber: ConstraintLayout
    lateinit var containerNonEditable: ConstraintLayout
    /**
     * Shows the configured gift card prefix in front of the editable digits. The same prefix is
     * joined to the typed digits when building the request and when checking for duplicates.
     */
    lateinit var tvGiftCardPrefix: TextView

    /** Manager used to show/dismiss the loading indicator */
    val loadingIndicator : LoadingDialogManager = LoadingDialogManager.getInstance()

    companion object {
        // Used as a visibility value in setAddButtonVisible. Its value 0 is the same as
        // View.VISIBLE.
        const val DEFAULT_FLAG = 0

        /**
         * Is Digits with minimum length
         * @param editText          view
         * @param minLen            minimum length
         * @return [Boolean]
         */
        fun isDigitsWithMinLength(editText: EditText, minLen: Int): Boolean {

            // Whitespace is stripped before every check, so "1234 5678" counts as 8 characters.
            // The result is true only when the stripped text is non-empty, longer than minLen and
            // all digits.
            return if (!TextUtils.isEmpty(GiftCardUtils().getTextWithoutWhitespace(editText))) {
                // The length test is strict. With minLen 12, 13 digits pass and 12 digits fail.
                // "1234567890abc" also fails, because the regex needs digits only.
                if (GiftCardUtils().getTextWithoutWhitespace(editText).length > minLen && RegexUtils.matches2(GiftCardUtils().getTextWithoutWhitespace(editText), "^[0-9]{1,}$")) {
                    true
                } else false
            } else false
        }

    }

    /** Instance of [CheckoutTracker] to track the respective page, event or interaction */
    val analytics: CheckoutTracker = CheckoutTracker.getInstance()

    /**
     * onCreate method for GiftCardAddActivity
     * sets the required layout
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift_card_add)
        // Gives the toolbar's back button a spoken label, and announces the screen title as a
        // heading.
        toolbar.setNavigationContentDescription(getString(R.string.back))
        announceTitle(getString(R.string.str_add_gift_card), getString(R.string.str_heading))
        if (intent != null && intent.hasExtra("SelectedPaymentMethod")) {
            android.support.v4.media.DebugLog.log("+++++++++++++++formstore", intent.getStringExtra("SelectedPaymentMethod"), "landing")
        }
        // All views must be bound here, before the listeners below refer to them. The other
        // methods also use these lateinit fields and would throw if they ran before this point.
        cardNumberError = findViewById(R.id.tv_card_number_error)
        pinCodeError = findViewById(R.id.tv_pin_code_error)
        etCardNumber = findViewById(R.id.et_card_number)
        etPinCode = findViewById(R.id.et_pin_code)
        addBtnDivider = findViewById(R.id.line_separator_gift_card)
        addBtn = findViewById(R.id.btn_add_git_card)
        errorLayout = findViewById(R.id.error_layout)
        tvErrorMsg = findViewById(R.id.message_info)
        tvErrorCloseView = findViewById(R.id.img_cross)
        tvErrorMsgTitle = findViewById(R.id.message_title)
        containerCardNumber = findViewById(R.id.container_card_number)
        containerNonEditable = findViewById(R.id.container_non_editable)
        tvGiftCardPrefix = findViewById(R.id.et_non_editable)
        // The error banner, its title and its close icon all start hidden. showErrorBanner and
        // showErrorTitle reveal them later.
        tvErrorMsgTitle.visibility = View.GONE
        tvErrorCloseView.visibility = View.GONE
        errorLayout.visibility = View.GONE
        // The prefix shown here is the same AppConfig.value("Checkout","giftCardConstantPrefix") value that is
        // prepended to the number in requests and comparisons.
        tvGiftCardPrefix.text = AppConfig.value("Checkout","giftCardConstantPrefix")
        // The card field is empty at this point, so the prefix starts grey. validateInputs calls
        // this again to turn it black once digits are present.
        updatePrefixColor()
        // The string keys passed here, "gift_card_number" and "gift_card_pin_number", are the same
        // ones that validateField and showFieldError compare against to pick the card row styling
        // or the single-field styling.
        etCardNumber.addTextChangedListener(
            GiftCardErrorTextWatcher(this, "gift_card_number")
        )
        etPinCode.addTextChangedListener(
            GiftCardErrorTextWatcher(this, "gift_card_pin_number")
        )
        etCardNumber.onFocusChangeListener =
            GiftCardFocusChangeListener("gift_card_number", this, etCardNumber)
        etPinCode.onFocusChangeListener =
            GiftCardFocusChangeListener("gift_card_pin_number", this, etPinCode)
        // The add button and its divider start hidden. Only setAddButtonVisible changes them, and
        // handleAddGiftCardError hides them again after a failure.
        setAddButtonVisible(false)
        tvErrorCloseView.setOnClickListener(this)
        addBtn.setOnClickListener(this)

        // The prefix's spoken description is built from its displayed text through
        // formatTitleWithDigits, not read directly from the raw text.
        tvGiftCardPrefix.contentDescription = CheckoutErrorUtils.ProductTitleUtils.formatTitleWithDigits(tvGiftCardPrefix.text.toString())
        ViewCompat.setAccessibilityDelegate(
            etCardNumber,
            SpacedDigitsAccessibilityDelegate(etCardNumber)
        )
         ViewCompat.setAccessibilityDelegate(
            etPinCode,
            SpacedDigitsAccessibilityDelegate(etPinCode)
        )

    // A touch listener is attached to the add button on top of its click listener. onClick below
    // still carries the debounce and the submit logic.
    addBtn.setOnTouchListener(ActionUpClickListener())

        // This second watcher on the card field is registered after GiftCardErrorTextWatcher. On
        // each edit the error watcher is therefore called before this one.
        etCardNumber.addTextChangedListener(CardNumberFormatTextWatcher(this@GiftCardAddActivity))
    }


    /**
     * Updates the color of the prefix based on input
     */
    fun updatePrefixColor() {
        // The prefix is grey while the card field is empty and black once it holds any character,
        // including a space.
        val cardText = etCardNumber.text
        if (cardText.isEmpty()) {
            tvGiftCardPrefix.setTextColor(resources.getColor(R.color.mid_grey))
        } else {
            tvGiftCardPrefix.setTextColor(resources.getColor(R.color.black))
        }
    }

    /**
     * onResume method for GiftCardAddActivity that is used for tracking
     */

    override fun onResume() {
        super.onResume()
                // Both fields lose focus every time the screen resumes, before the page views are
                // tracked.
                etCardNumber.clearFocus()
                etPinCode.clearFocus()
        // Two events are sent on each resume: a page view named "Checkout: Add new gift card",
        // then a "form_view" event carrying the form name.
        CheckoutTracker.trackPageOrEvent(this, "Checkout: Add new gift card", null, null)
        val formPageMap: HashMap<String, String> = kotlin.collections.HashMap()
        formPageMap["form_name"] = "Card details form"
        CheckoutTracker.trackPageOrEvent(
            this,
            null,
            "form_view",
            formPageMap
        )
    }



    /**
     * Shows error banner.
     *
     * @param errorText error text
     * @param shouldTrack whether the error is tracked
     */
    fun showErrorBanner(errorText: String?, shouldTrack: Boolean) {
        // The error is tracked only when there is text and shouldTrack is true. The duplicate-card
        // banner passes false, so it is shown but not tracked.
        if (!TextUtils.isEmpty(errorText) && shouldTrack) {
            val pageMap = hashMapOf<String, String?>(
                "message_type" to "Banner"
            )
            if (!TextUtils.isEmpty(errorText))
                pageMap["error_message"] = errorText
            CheckoutTracker.trackPageOrEvent(
                this,
                null,
                "error_message",
                pageMap
            )
        }
        // The banner is made visible and given the text whether or not tracking happened, even
        // when the text is empty.
        errorLayout.visibility = View.VISIBLE
        tvErrorMsg.text = errorText
        // Focusing the message and sending a focus event makes screen readers move to the banner.
        // The message is then read aloud.
        tvErrorMsg.requestFocus()
        tvErrorMsg.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        tvErrorMsg.announceForAccessibility(errorText)
    }

    /**
     * Validate the fields based on the given param
     *
     * @param editText    edit text field
     * @param tvError     error text view
     * @param parameter   parameter type
     * @param validLength valid length
     */
    fun validateField(
        editText: EditText,
        tvError: TextView,
        parameter: String?,
        validLength: Int
    ) {
        // There are three outcomes. Non-empty text shorter than validLength gets the
        // minimum-length error. Otherwise, digits-only text clears the error, and anything else
        // gets the invalid-format error. With validLength 13: "12345" gets the length error, "12a"
        // also gets the length error because length is checked first, and 13 digits clear it.
        // Empty text skips the length branch and goes to the digit check.
        if (!TextUtils.isEmpty(GiftCardUtils().getTextWithoutWhitespace(editText)) && GiftCardUtils().getTextWithoutWhitespace(
                editText
            ).length < validLength
        ) {
            // A card number error restyles three views (the field, the prefix box and the outer
            // container). A PIN error restyles only the field that was passed in.
            if ("gift_card_number" == parameter) {
                etCardNumber.setBackgroundResource(R.drawable.bg_white_round_red)
                containerNonEditable.setBackgroundResource(R.drawable.bg_gc_round_red)
                containerCardNumber.setBackgroundResource(R.drawable.checkout_login_error_input_background)
            } else editText.setBackgroundResource(R.drawable.checkout_login_error_input_background)
            tvError.visibility = View.VISIBLE
            cardNumberError.requestFocus()
            cardNumberError.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            cardNumberError.announceForAccessibility(getString(if("gift_card_number" == parameter) R.string.str_add_gift_card_number_min_error else R.string.str_add_gift_card_pin_min_error))
            // The message depends on the parameter key: the card number minimum-length text for
            // "gift_card_number", and the PIN text for anything else.
            tvError.text = getString(if("gift_card_number" == parameter) R.string.str_add_gift_card_number_min_error else R.string.str_add_gift_card_pin_min_error)
        } else {
            if (RegexUtils.matches2(
                    GiftCardUtils().getTextWithoutWhitespace(editText),
                    "^[0-9]{1,}$"
                )
            ) {
                if ("gift_card_number" == parameter) {
                    etCardNumber.setBackgroundResource(R.drawable.bg_white_round_black)
                    containerNonEditable.setBackgroundResource(R.drawable.bg_gray_round_black)
                    containerCardNumber.setBackgroundResource(R.drawable.checkout_login_input_background)
                } else editText.setBackgroundResource(R.drawable.checkout_login_input_background)
                tvError.visibility = View.GONE
            } else {
                if ("gift_card_number" == parameter) {
                    etCardNumber.setBackgroundResource(R.drawable.bg_white_round_red)
                    containerNonEditable.setBackgroundResource(R.drawable.bg_gc_round_red)
                    containerCardNumber.setBackgroundResource(R.drawable.checkout_login_error_input_background)
                } else editText.setBackgroundResource(R.drawable.checkout_login_error_input_background)
                tvError.visibility = View.VISIBLE
                // The invalid-format branch uses the "_error" strings rather than the "_min_error"
                // strings used above.
                tvError.text = getString(if("gift_card_number" == parameter) R.string.str_add_gift_card_number_error else R.string.str_add_gift_card_pin_error);
                cardNumberError.requestFocus()
                cardNumberError.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                cardNumberError.announceForAccessibility(getString(if("gift_card_number" == parameter) R.string.str_add_gift_card_number_error else R.string.str_add_gift_card_pin_error))

            }
        }
    }

    /**
     * Handles add gift card error.
     *
     * @param errorCode         error code
     * @param errorMessage      error message
     */
    fun handleAddGiftCardError(
        errorCode: Int,
        errorMessage: String
    ) {
        // Every failure is reported with its raw message before any UI change, whichever branch
        // below handles it.
        NetworkHelper.reportGiftCardError(
            this,
            GiftCardAddActivity::class.java.simpleName,
            "NATIVE_CHECKOUT_ADD_GIFT_CARD_ERROR",
            CheckoutApiHelper.buildDebugInfo(
                this,
                errorMessage.toString()
            ).toString()
        )

        // The banner title and close icon are hidden and the add button is removed before a branch
        // picks the message. Only the two "cannot be redeemed" branches show the title again.
        tvErrorCloseView.visibility = View.GONE
        tvErrorMsgTitle.visibility = View.GONE
        setAddButtonVisible(false)

        // A 401 counts whether it comes from the callback's error code or from the status parsed
        // out of the message body. It leaves this screen for the checkout error page instead of
        // showing a banner.
        if (errorCode == 401 || GiftCardUtils().parseErrorResponse(errorMessage.toString()).status == 401) {
            /*
             * 401 - redirect to the checkout error page.
             */
            CheckoutErrorUtils.redirectToCheckoutError(this)
        } else if (GiftCardUtils().containsErrorText(errorMessage.toString(), "GC_LIMIT_EXCEEDE") ||

            GiftCardUtils().matchesErrorDetailCode(errorMessage.toString(), "53")
        ) {

            /*
             * 53 - Gift card limit exceeded.
             */
            showErrorBanner(getString(R.string.str_add_gift_card_error_msg), true)
        } else if (GiftCardUtils().containsErrorText(errorMessage.toString(), "zero-giftcard-balance")) {

            /*
             * Zero gift card balance.
             */

            showErrorBanner(getString(R.string.str_gift_card_balance_empty), true)
        } else if (GiftCardUtils().containsErrorText(
                errorMessage.toString(),
                getString(R.string.str_gift_card_is_not_active)
            ) ||
            GiftCardUtils().containsErrorText(errorMessage.toString(), "not active")
        ) {

            /*
             * Gift card is not active.
             */

            showErrorBanner(getString(R.string.str_gift_card_not_active), true)
        } else if (GiftCardUtils().containsErrorText(errorMessage.toString(), "lost")
        ) {

            /*
             * Gift card is lost.
             */

            showErrorBanner(getString(R.string.str_gift_card_is_lost), true)
        } else if (GiftCardUtils().containsErrorText(errorMessage.toString(), "stolenCard")
        ) {

            /*
             * Gift card is stolen.
             */

            showErrorBanner(getString(R.string.str_gift_card_is_lost), true)
        } else if (GiftCardUtils().containsErrorText(errorMessage.toString(), "Invalid Pin")
        ) {

            /*
             * Gift card pin is invalid.
             */
            val gitcardminlength = getString(R.string.str_gift_card_incorrect_pin)
            // An invalid PIN is shown on the PIN field instead of in the banner, and is tracked as
            // a form validation error against the PIN field.
            showFieldError("gift_card_pin_number", etPinCode, pinCodeError, gitcardminlength)
            trackValidationError(
                getString(R.string.str_pin_code),
                gitcardminlength
            )
        } else if (GiftCardUtils().containsErrorText(errorMessage.toString(), "GIFTCARD_MONETARY_LIMIT_REACHED")
        ) {

            /*
             * Gift card monetary limit reached.
             */

            showErrorBanner(getString(R.string.str_gift_card_reached_limt), true)
        } else if (GiftCardUtils().containsErrorText(errorMessage.toString(), "locked")
        ) {

            /*
             * Gift card is locked.
             */

            showErrorBanner(getString(R.string.str_gift_card_is_locked), true)
        } else if (GiftCardUtils().containsErrorText(errorMessage.toString(), "No exchange rate for 978 and 826")
        ) {

            /**
             * Card can't be redeemed here: ROI card.
             * **/
            showErrorTitle(
                getString(R.string.str_gift_card_cannot_redeemed)
            )
            // The title is set before showErrorBanner, which then makes the whole error layout
            // visible with the title already in place.
            showErrorBanner(getString(R.string.str_gift_card_wrong_roi), true)
        } else if (GiftCardUtils().containsErrorText(errorMessage.toString(), "No exchange rate for 826 and 978")
        ) {
            /**
             * Card can't be redeemed here: UK card.
             * **/
            showErrorTitle(
                getString(R.string.str_gift_card_cannot_redeemed)
            )
            // Same as the branch above but with the other message text. The two branches differ
            // only in the order of the two numbers in the matched text.
            showErrorBanner(getString(R.string.str_gift_card_wrong_uk), true)
        } else if (GiftCardUtils().containsErrorText(errorMessage.toString(), "expired gift card")
            || GiftCardUtils().containsErrorText(
                errorMessage.toString(),
                "Savvy returned - statusCode: 60 - response:"
            ) ||
            GiftCardUtils().matchesErrorDetailCode(errorMessage.toString(), "60")
        ) {

            /*
             * 60  - Gift card is expired.
             */

            showErrorBanner(getString(R.string.str_gift_card_expired), true)

        } else if (GiftCardUtils().containsErrorText(
                errorMessage.toString(),
                String.format(
                    getString(R.string.str_gift_card_not_found),
                    AppConfig.value("Checkout","giftCardConstantPrefix") + GiftCardUtils().getTextWithoutWhitespace(
                        etCardNumber
                    )

                )
            )
        ) {

            /*
             * Gift card not found.
             */

            val gitcardminlengthnotrecognised =
                getString(R.string.str_gift_card_not_recognised)
            // The matched text is str_gift_card_not_found formatted with the prefix plus the
            // whitespace-free card number. So this branch only fires when the server's message
            // contains that exact full number. The error is then shown on the card field and
            // tracked.
            showFieldError(
                "gift_card_number",
                etCardNumber,
                cardNumberError,
                gitcardminlengthnotrecognised
            )
            trackValidationError(
                getString(R.string.str_card_number),
                gitcardminlengthnotrecognised
            )
        } else {

            /*
             * 500 - server error, otherwise time out or generic payment setup error.
             */
            if (errorCode == 500 || GiftCardUtils().parseErrorResponse(errorMessage.toString()).status == 500) {

                // Reached only when no text pattern above matched. A 500 from either the error
                // code or the parsed body gives the generic gift card error.
                showErrorBanner(getString(R.string.str_gift_card_error), true)

            } else {
                // An error code of 0 gives the time-out banner. Any other unmatched code falls
                // through to the generic payment setup banner.
                if (errorCode == 0 || GiftCardUtils().parseErrorResponse(errorMessage.toString()).status == 500) {
                    showErrorBanner(
                        getString(R.string.str_gift_card_time_out_error),
                        true
                    )
                } else {
                    showErrorBanner(
                        getString(R.string.str_error_payment_setup),
                        true
                    )
                }
            }
        }
    }

    /**
     * Shows the bold title line of the error banner and hides its close icon. It does not make the
     * banner itself visible; showErrorBanner does that.
     */
    fun showErrorTitle(message: String) {
        tvErrorCloseView.visibility = View.GONE
        tvErrorMsgTitle.visibility = View.VISIBLE
        tvErrorMsgTitle.text = message
    }

    /**
     * Valid inputs
     * @return [Boolean]
     */
    fun validateInputs(): Boolean {
        // The result is true only when both fields pass. isValid is set solely inside the PIN
        // branch and takes the card result there. Example: a 13-digit card with a 7-digit PIN
        // returns false, because the PIN needs more than 7 digits.
        var isValid = false
        var isCardNumberValid = false
        // The card needs more than 12 digits after whitespace is removed, so at least 13.
        val giftCardValid: Boolean = isDigitsWithMinLength(
            etCardNumber,
            12
        )
        // A valid field only has its error label hidden here. An invalid field keeps whatever
        // label state it already had; this method shows no new error.
        if (giftCardValid) {
            cardNumberError.visibility = View.GONE
            isCardNumberValid = true
        }

        updatePrefixColor()
        val pinCodeValid: Boolean = isDigitsWithMinLength(
            etPinCode,
            7
        )
        if (pinCodeValid) {
            pinCodeError.visibility = View.GONE
            isValid = isCardNumberValid
        }
        return isValid
    }

    /**
     * Shows the given error on a field.
     *
     * @param errorField error field
     * @param edittext   edit text
     * @param errorTV    error text view
     * @param errorText  error text
     */
    fun showFieldError(
        errorField: String?,
        edittext: EditText,
        errorTV: TextView,
        errorText: String
    ) {

        // Uses the same card-row versus single-field styling as validateField. Focus then moves to
        // the given error label, so screen readers announce it.
        if ("gift_card_number" == errorField) {
            etCardNumber.setBackgroundResource(R.drawable.bg_white_round_red)
            containerNonEditable.setBackgroundResource(R.drawable.bg_gc_round_red)
            containerCardNumber.setBackgroundResource(R.drawable.checkout_login_error_input_background)
        } else edittext.setBackgroundResource(R.drawable.checkout_login_error_input_background)

        errorTV.visibility = View.VISIBLE
        errorTV.text = errorText
        errorTV.requestFocus()
        errorTV.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        errorTV.announceForAccessibility(errorText)
    }

    /**
     *  Controls the visibility of the add button and its line separator
     * @param visible
     */
    fun setAddButtonVisible(visible: Boolean) {
        // The divider follows the button. DEFAULT_FLAG equals View.VISIBLE, so both show or hide
        // together.
        addBtn.visibility = if (visible) View.VISIBLE else View.GONE
        addBtnDivider.visibility = if (visible) DEFAULT_FLAG else View.GONE
    }

    /**
     * Tracks a form validation error.
     *
     * @param formFieldError field with the error
     * @param errorMessage   error message
     */
    fun trackValidationError(formFieldError: String, errorMessage: String) {
        // The page id is fixed to this screen. The error message is added to the map after it is
        // created, alongside the field name.
        val pageMap = hashMapOf(
            "page_id" to "Checkout: Add new gift card",
            "form_field_error" to formFieldError
        )
        pageMap["error_message"] = errorMessage
        CheckoutTracker.trackPageOrEvent(
            this,
            null,
            "form_validation_error",
            pageMap
        )
    }

    /**
     * responseListener for the add gift card service call in GiftcardAddActivity
     */

   val responseListener = GiftCardResponseListener()

    /** Answer of the add gift card call. */
    inner class GiftCardResponseListener : ResponseCallback<Any> {
        // The callback is typed Any, so the response is cast to CheckoutInitialiseResponse before
        // use.
        override fun onSuccess(responseObj: Any) {
            val responseObject = responseObj as CheckoutInitialiseResponse
            // The loading dialog is dismissed before the status is checked, so it closes on both
            // error and success paths.
            loadingIndicator.dismissDialog()
            // An error status inside a successful call is reported and then handled like a failed
            // call, using the JSON form of the response as the message.
            if (CheckoutErrorUtils.isErrorStatus(responseObject.status)) {
                NetworkHelper.reportGiftCardError(
                    this@GiftCardAddActivity,
                    GiftCardAddActivity::class.java.simpleName,
                    "NATIVE_CHECKOUT_ADD_GIFT_CARD_ERROR",
                    CheckoutApiHelper.buildDebugInfo(
                        this@GiftCardAddActivity,
                        Gson().toJson(responseObject)
                    ).toString()
                )
                // When the status parsed from the JSON equals 12345, the error is reported but
                // handleAddGiftCardError is not called, so no banner or field error appears.
                if (12345 != GiftCardUtils().parseErrorResponse(
                        Gson().toJson(responseObject)
                    ).status
                ) {
                    handleAddGiftCardError(
                        responseObject.status,
                        Gson().toJson(responseObject)
                    )
                }
            } else {
                // The landing screen's shared response takes the new order details. The !! expects
                // that response to be non-null; onClick only sends the request after checking it.
                CheckoutLandingActivity.checkoutInitialiseResponse!!.orderDetails = responseObject.orderDetails
                val intent = Intent()
                intent.putExtra("checkout_gift_card_added", true)
                // The card number and PIN are passed back as typed, spaces included and without
                // the prefix.
                intent.putExtra("checkout_gift_card_number", etCardNumber.text.toString())
                intent.putExtra("checkout_gift_pin_code", etPinCode.text.toString())
                // isGiftCardAdded is set before the landing page is opened. isAddGiftCardPending
                // is cleared only after the launch call returns.
                CheckoutLandingActivity.isGiftCardAdded = true
                LaunchIntentManager.openCheckoutLanding(this@GiftCardAddActivity, intent)
                CheckoutLandingActivity.isAddGiftCardPending = false
            }
        }

        // A transport or server failure closes the loading dialog, then goes through the same
        // error mapping as an error status.
        override fun onError(errorCode: Int, message: String) {
            loadingIndicator.dismissDialog()
            handleAddGiftCardError(errorCode, message)
        }
    }
    /**
     * Handles the error close icon and the add button, which calls the api end point for adding the gift card to the order
     */

    override fun onClick(v: View?) {
        when (v?.id) {

            // The close icon only hides the banner; field error labels stay as they are.
            R.id.img_cross -> {
                errorLayout.visibility = View.GONE
            }
            R.id.btn_add_git_card -> {
                // Taps within 1200 ms of the last accepted tap return at once. The stored time is
                // then refreshed for the next check.
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTimeMillis < 1200L) return
                lastClickTimeMillis = SystemClock.elapsedRealtime()
                // Any old banner is cleared before the new attempt, so a later banner belongs to
                // this tap.
                errorLayout.visibility = View.GONE

                // The duplicate check runs only when the card field has non-whitespace text. An
                // empty field goes straight to validateInputs, which fails.
                if (!(TextUtils.isEmpty(GiftCardUtils().getTextWithoutWhitespace(etCardNumber)))) {
                    // With no shared response or no order details, this is an empty list, so no
                    // duplicate can be found.
                    val orderMultiTenderList: List<MultiTenderPaymentDetails> =
                        CheckoutLandingActivity.checkoutInitialiseResponse?.orderDetails?.multiTenderPaymentDetails ?: ArrayList()
                    // The list is cast to ArrayList because filterGiftCardDetails takes that type.
                    // Its result only decides whether the loop below runs at all.
                    val giftCard =
                        GiftCardUtils().filterGiftCardDetails(multiTenderPaymentDetails = orderMultiTenderList as ArrayList<MultiTenderPaymentDetails>)
                    // The value compared is prefix plus whitespace-free digits, the same form sent
                    // in the request. Example: typing "1234 5678" compares the prefix followed by
                    // "12345678".
                    val cardNumber =
                        AppConfig.value("Checkout","giftCardConstantPrefix") + GiftCardUtils().getTextWithoutWhitespace(etCardNumber)
                    var isDuplicate = false
                    if (isNotEmpty(giftCard)) {
                        // The loop walks the full multi-tender list, not the filtered result, and
                        // reads each entry's giftCardDetails. It stops at the first card number
                        // that is equal.
                        for (i in 0 until orderMultiTenderList.size) {
                            val giftCardDetailsList = (orderMultiTenderList[i].giftCardDetails)
                            if (giftCardDetailsList.cardNumber == cardNumber) {
                                isDuplicate = true
                                break
                            }
                        }
                    }

                    if (isDuplicate) {
                        // A duplicate shows an untracked banner and returns before validation, the
                        // network check and the request.
                        showErrorBanner(getString(R.string.str_add_gift_card_is_exist), false)
                        return
                    }
                }
                if (validateInputs()) {
                    // With no network, an alert is shown and no request is sent. The inputs have
                    // already passed validation at this point.
                    if (!NetworkHelper.isNetworkConnected(this@GiftCardAddActivity)) {
                        Alert.showInternetConnectionError(this@GiftCardAddActivity)
                    } else {
                        // If the shared response, its order details or the order id is missing,
                        // the tap does nothing further and shows no message.
                        if (CheckoutLandingActivity.checkoutInitialiseResponse != null &&
                            CheckoutLandingActivity.checkoutInitialiseResponse!!.orderDetails != null &&
                            CheckoutLandingActivity.checkoutInitialiseResponse!!.orderDetails.orderId != null
                        ) {
                            // Any open dialog is dismissed before a new one is shown. The response
                            // listener dismisses it again when the call finishes.
                            loadingIndicator.dismissDialog()
                            loadingIndicator.showDialog(this)
                            val giftCardAddRequest = GiftCardAddRequest()
                            val addGiftCardRequest = AddGiftCardRequest()
                            val paymentAmount = GiftCardPaymentAmount()
                            // The requested amount, currency code and symbol are all copied from
                            // the order's current outstanding amount.
                            paymentAmount.amount =
                                CheckoutLandingActivity.checkoutInitialiseResponse!!.orderDetails.outstandingOrderAmount.amount
                            val currencyCode =
                                CheckoutLandingActivity.checkoutInitialiseResponse!!.orderDetails.outstandingOrderAmount.currencyCode
                            val currencySymbol =
                                CheckoutLandingActivity.checkoutInitialiseResponse!!.orderDetails.outstandingOrderAmount.currencySymbol
                            paymentAmount.currencyCode = currencyCode
                            paymentAmount.currencySymbol = currencySymbol
                            addGiftCardRequest.paymentAmount = paymentAmount
                            // The PIN is sent without whitespace. The card number is sent with the
                            // configured prefix in front of its whitespace-free digits.
                            addGiftCardRequest.pin = GiftCardUtils().getTextWithoutWhitespace(etPinCode)
                            addGiftCardRequest.cardNumber = AppConfig.value("Checkout","giftCardConstantPrefix") + GiftCardUtils().getTextWithoutWhitespace(
                                etCardNumber
                            )
                            giftCardAddRequest.giftCard = addGiftCardRequest
                            // The order id is converted to Int for the call. The shared
                            // responseListener receives the result.
                            CheckoutApiHelper.addGiftCardAPI(
                                this@GiftCardAddActivity,
                                responseListener,
                                CheckoutLandingActivity.checkoutInitialiseResponse!!.orderDetails.orderId.toInt(),
                                giftCardAddRequest
                            )
                        }
                    }
                }
            }
        }
    }


}
