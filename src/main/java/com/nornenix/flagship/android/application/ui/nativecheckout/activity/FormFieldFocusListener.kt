/*
 * Validates a checkout form's first-name, last-name and mobile fields when they lose focus, and
 * restyles them when they gain focus. The fieldName given at construction picks which of the
 * activity's field and error-label pairs to use. On blur, the trimmed text is checked first for
 * being too short and then against a regex, and the field background and error label are set to
 * match. After any blur, the activity is asked whether the whole form is valid and a store is
 * selected, and the save button and separator are shown or hidden. On focus, the field gets a
 * highlighted border and the cursor moves to the end of editText.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.text.TextUtils
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.RegexUtils

/**
 * FormFieldFocusListener
 *
 * Focus-based validation controller for text fields.
 */
class FormFieldFocusListener(
    private val fieldName: String,
    private val formActivity: ClickAndCollectFormStoreActivity,
    private val editText: EditText
) : View.OnFocusChangeListener {

    /**
     * Each instance serves one field, and fieldName must be exactly "FirstName", "LastName" or
     * "MobileNumber" to get field-specific handling. Any other value skips straight to the
     * save-button check on blur, and on focus only moves the cursor.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (hasFocus) {

            // Focus lost:
            false -> {
                // Field name-based activity controller:
                when (fieldName) {

                    // ***************** First Name ******************
                    "FirstName" -> {
                        // Trimming drops every character at or below a space, so padding and
                        // control characters do not count toward length; e.g. " A " becomes "A"
                        // (length 1) and takes the minimum-length branch.
                        val firstName: String = formActivity.firstNameField!!.text.toString().trim { it <= ' ' }
                        // Single-character value:
                        if (!TextUtils.isEmpty(firstName) && formActivity.firstNameField!!.text.toString().trim { it <= ' ' }.length == 1) {
                            formActivity.firstNameField!!.setBackgroundResource(R.drawable.checkout_login_error_input_background)
                            formActivity.firstNameError!!.visibility = View.VISIBLE
                            formActivity.firstNameError!!.text = formActivity.getString(R.string.please_enter_a_valid_first_name_min_char)
                            // Focus moves from the field to the error label, and a focused
                            // accessibility event is sent so screen readers announce the message
                            // just set.
                            formActivity.firstNameError!!.requestFocus()
                            formActivity.firstNameError!!.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        } else if (RegexUtils.matches2(formActivity.firstNameField!!.text.toString().trim { it <= ' ' }, "^[A-Za-z0-9\\u00C0-\\u02AF,.'` -]{2,30}$")) {
                            // Validate using regex patterns:
                            formActivity.firstNameField!!.setBackgroundResource(R.drawable.checkout_login_input_background)
                            formActivity.firstNameError!!.visibility = View.GONE
                        } else {
                            // Reached for empty input, values over 30 characters, or any character
                            // outside the regex's allowed set.
                            formActivity.firstNameField!!.setBackgroundResource(R.drawable.checkout_login_error_input_background)
                            formActivity.firstNameError!!.visibility = View.VISIBLE
                            formActivity.firstNameError!!.text = formActivity.getString(R.string.please_enter_a_valid_first_name)
                            formActivity.firstNameError!!.requestFocus()
                            formActivity.firstNameError!!.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        }
                    }

                    // ***************** Last Name *******************
                    "LastName" -> {
                        // Same checks as the first name, but the regex allows up to 60 characters;
                        // e.g. a 45-character surname passes here, though it would fail the
                        // first-name rule.
                        val lastName: String = formActivity.lastNameField!!.text.toString().trim { it <= ' ' }
                        // Single-character value:
                        if (!TextUtils.isEmpty(lastName) && formActivity.lastNameField!!.text.toString().trim { it <= ' ' }.length == 1) {
                            formActivity.lastNameField!!.setBackgroundResource(R.drawable.checkout_login_error_input_background)
                            formActivity.lastNameError!!.visibility = View.VISIBLE
                            formActivity.lastNameError!!.text = formActivity.getString(R.string.please_enter_a_valid_last_name_min_char)
                            formActivity.lastNameError!!.requestFocus()
                            formActivity.lastNameError!!.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        } else if (RegexUtils.matches2(formActivity.lastNameField!!.text.toString().trim { it <= ' ' }, "^[A-Za-z0-9\\u00C0-\\u02AF,.'` -]{2,60}$")) {
                            // Validate using regex patterns:
                            formActivity.lastNameField!!.setBackgroundResource(R.drawable.checkout_login_input_background)
                            formActivity.lastNameError!!.visibility = View.GONE
                        } else {
                            formActivity.lastNameField!!.setBackgroundResource(R.drawable.checkout_login_error_input_background)
                            formActivity.lastNameError!!.visibility = View.VISIBLE
                            formActivity.lastNameError!!.text = formActivity.getString(R.string.please_enter_a_valid_last_name)
                            formActivity.lastNameError!!.requestFocus()
                            formActivity.lastNameError!!.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        }
                    }

                    // ***************** Mobile Number ***********
                    "MobileNumber" -> {
                        // The minimum length here is 8, not 2: "1234567" (7 characters) gets the
                        // minimum-length message, while "12345678" passes the regex below.
                        val mobileNumber: String = formActivity.mobileField!!.text.toString().trim { it <= ' ' }
                        // Too short (fewer than 8 characters):
                        if (!TextUtils.isEmpty(mobileNumber) && formActivity.mobileField!!.text.toString().trim { it <= ' ' }.length < 8) {
                            formActivity.mobileField!!.setBackgroundResource(R.drawable.checkout_login_error_input_background)
                            formActivity.mobileError!!.text = formActivity.getString(R.string.please_enter_a_valid_phone_number_min_char)
                            formActivity.mobileError!!.visibility = View.VISIBLE
                            formActivity.mobileError!!.requestFocus()
                            formActivity.mobileError!!.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        } else if (!TextUtils.isEmpty(formActivity.mobileField!!.text.toString().trim { it <= ' ' }) &&
                            RegexUtils.matches2(formActivity.mobileField!!.text.toString().trim { it <= ' ' }, "^[0-9()+-]{8,30}$")
                        ) {
                            // Valid only when the trimmed value is 8 to 30 characters drawn from
                            // digits, parentheses, plus and hyphen; an inner space, as in "1234
                            // 5678", fails and falls to the general message.
                            formActivity.mobileField!!.setBackgroundResource(R.drawable.checkout_login_input_background)
                            formActivity.mobileError!!.visibility = View.GONE
                        } else {
                            // Also covers an empty mobile field, since both earlier conditions
                            // require non-empty text.
                            formActivity.mobileField!!.setBackgroundResource(R.drawable.checkout_login_error_input_background)
                            formActivity.mobileError!!.text = formActivity.getString(R.string.please_enter_a_valid_phone_number)
                            formActivity.mobileError!!.visibility = View.VISIBLE
                            formActivity.mobileError!!.requestFocus()
                            formActivity.mobileError!!.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        }
                    }
                }// When fieldname

                // Validate for form validity:
                if (formActivity.isFormValid() && formActivity.selectedStore != null) {
                    // Runs after every blur, whichever field it was. The button is styled, made
                    // clickable and shown only when the activity reports a valid form and a store
                    // has been picked; SubmitButtonTextWatcher applies the same rule on each text
                    // change.
                    formActivity.saveButton?.setBackgroundResource(R.drawable.bg_button_blue_filled)
                    formActivity.saveButton?.isClickable = true
                    formActivity.saveButton!!.visibility = View.VISIBLE
                    formActivity.separatorView!!.visibility = View.VISIBLE
                } else {
                    // If either condition fails, both views are hidden with GONE, which removes
                    // them from the layout.
                    formActivity.saveButton!!.visibility = View.GONE
                    formActivity.separatorView!!.visibility = View.GONE
                }

            }

            // Focus gained:
            true -> {
                // Field name-based activity controller:
                when (fieldName) {
                    "FirstName" -> formActivity.firstNameField!!.setBackgroundResource(R.drawable.bg_border_gift_dark_stroke)
                    "LastName" -> formActivity.lastNameField!!.setBackgroundResource(R.drawable.bg_border_gift_dark_stroke)
                    "MobileNumber" -> formActivity.mobileField!!.setBackgroundResource(R.drawable.bg_border_gift_dark_stroke)
                }
                // Places the cursor after the last character of editText, the view passed in, so
                // typing resumes at the end of the existing text.
                editText.setSelection(editText.text.length)
            }

        }
    }
}
