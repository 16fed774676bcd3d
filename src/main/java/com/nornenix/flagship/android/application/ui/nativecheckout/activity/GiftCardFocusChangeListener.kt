package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.view.View
import android.widget.EditText

/**
 * Checks one field of the add gift card form when it loses focus: the card number needs at least
 * 13 digits and the pin at least 8, the same minimums the add button waits for.
 */
class GiftCardFocusChangeListener(
    private val field: String,
    private val activity: GiftCardAddActivity,
    private val editText: EditText
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            return
        }
        if ("gift_card_number" == field) {
            activity.validateField(editText, activity.cardNumberError, field, 13)
        } else {
            activity.validateField(editText, activity.pinCodeError, field, 8)
        }
    }
}
