package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches one field of the add gift card form ("gift_card_number" or "gift_card_pin_number"):
 * after each change the add button shows only while both fields are valid.
 */
class GiftCardErrorTextWatcher(
    private val activity: GiftCardAddActivity,
    private val field: String
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    // validateInputs also hides the error of a field that has become valid.
    override fun afterTextChanged(s: Editable?) {
        activity.setAddButtonVisible(activity.validateInputs())
    }
}
