/*
 * Re-checks the billing form's required fields after every text edit and shows or hides the save
 * button to match; the other two hooks do nothing.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.text.Editable
import android.text.TextWatcher

class AddressTextWatcher(private val activity: BillingAddressActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) =Unit
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        activity.setSaveButtonVisible(activity.validateRequiredFields())
    }
}
