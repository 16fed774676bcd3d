/*
 * Validates the billing form's first- and last-name fields on blur and highlights a field on
 * focus. On blur it checks the trimmed text of the field named by fieldName, first for a single
 * character and then against a pattern. A failure shows an error background and message, moves
 * accessibility focus to the message and logs it. A pass clears the error. Every blur then
 * refreshes the save button.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.RegexUtils
import com.nornenix.flagship.android.login.R as LoginR

class NameFieldFocusListener(
    private val editText: EditText,
    private val fieldName: String,
    private val activity: BillingAddressActivity
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Losing focus resets the field's background first. A failed check below replaces it with
        // the error background.
        if (!hasFocus) {
            editText.setBackgroundResource(R.drawable.checkout_login_input_background)

            // fieldName must be exactly "FirstName" or "LastName". Any other value only gets the
            // reset background and the save-button update.
            val isFirstName = fieldName == "FirstName"
            val validationUtil: Lazy<RegexUtils> = activity.validationUtil

            if (isFirstName) {
                // The checks read activity.etFirstName, not the editText passed in. Trimming drops
                // leading and trailing characters up to and including space, so " A " counts as
                // one character.
                if (!activity.etFirstName.text.toString().trim { it <= ' ' }.isEmpty() &&
                    activity.etFirstName.text.toString().trim { it <= ' ' }.length == 1
                ) {
                    activity.etFirstName.setBackgroundResource(LoginR.drawable.checkout_login_error_input_background)
                    activity.tvFirstNameError.visibility = View.VISIBLE
                    activity.tvFirstNameError.text = activity.getString(R.string.please_enter_a_valid_first_name_min_char)
                    // Moving focus to the error text and sending a focused accessibility event
                    // lets screen readers announce the message.
                    activity.tvFirstNameError.requestFocus()
                    activity.tvFirstNameError.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    activity.logFormValidationError("First name", activity.getString(R.string.please_enter_a_valid_first_name_min_char))
                } else if (!RegexUtils.matches2(
                        activity.etFirstName.text.toString().trim { it <= ' ' },
                        "^[A-Za-z0-9\\u00C0-\\u02AF,.'` -]{2,30}\$"
                    )
                ) {
                    activity.etFirstName.setBackgroundResource(LoginR.drawable.checkout_login_error_input_background)
                    activity.tvFirstNameError.visibility = View.VISIBLE
                    activity.tvFirstNameError.text = activity.getString(R.string.please_enter_a_valid_first_name)
                    activity.tvFirstNameError.requestFocus()
                    activity.tvFirstNameError.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    activity.logFormValidationError("First name", activity.getString(R.string.please_enter_a_valid_first_name))
                } else {
                    // Valid text clears both the error background and the error message.
                    activity.etFirstName.setBackgroundResource(LoginR.drawable.checkout_login_input_background)
                    activity.tvFirstNameError.visibility = View.GONE
                }
            } else if (fieldName == "LastName") {
                // Branch order matters. "B" would also fail the {2,60} pattern, but the length-one
                // branch comes first, so the minimum-length message is shown instead.
                when {
                    !activity.etLastName.text.toString().trim { it <= ' ' }.isEmpty() &&
                            activity.etLastName.text.toString().trim { it <= ' ' }.length == 1 -> {
                        activity.etLastName.setBackgroundResource(LoginR.drawable.checkout_login_error_input_background)
                        activity.tvLastNameError.visibility = View.VISIBLE
                        activity.tvLastNameError.text = activity.getString(R.string.please_enter_a_valid_last_name_min_char)
                        activity.tvLastNameError.requestFocus()
                        activity.tvLastNameError.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        activity.logFormValidationError("Last name", activity.getString(R.string.please_enter_a_valid_last_name_min_char))
                    }

                    // Last names use the same character set as first names but allow up to 60
                    // characters.
                    !RegexUtils.matches2(
                        activity.etLastName.text.toString().trim { it <= ' ' },
                        "^[A-Za-z0-9\\u00C0-\\u02AF,.'` -]{2,60}\$"
                    ) -> {
                        activity.etLastName.setBackgroundResource(LoginR.drawable.checkout_login_error_input_background)
                        activity.tvLastNameError.visibility = View.VISIBLE
                        activity.tvLastNameError.text = activity.getString(R.string.please_enter_a_valid_last_name)
                        activity.tvLastNameError.requestFocus()
                        activity.tvLastNameError.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        activity.logFormValidationError("Last name", activity.getString(R.string.please_enter_a_valid_last_name))
                    }

                    else -> {
                        activity.etLastName.setBackgroundResource(LoginR.drawable.checkout_login_input_background)
                        activity.tvLastNameError.visibility = View.GONE
                    }
                }
            }

            // Runs after either outcome so the save button follows the whole form, not just this
            // field.
            activity.setSaveButtonVisible(activity.validateRequiredFields())
        } else {
            // Gaining focus only applies the highlighted border and runs no validation.
            editText.setBackgroundResource(R.drawable.bg_border_gift_dark_stroke)
        }
    }
}
