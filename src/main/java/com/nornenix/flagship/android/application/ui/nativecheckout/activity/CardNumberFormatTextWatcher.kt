package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.text.Editable
import android.text.TextWatcher

/**
 * Groups the gift card number into blocks of four digits as it is typed, e.g. "1234567890" is
 * shown as "1234 5678 90". The requests strip the spaces again.
 */
class CardNumberFormatTextWatcher(private val activity: GiftCardAddActivity) : TextWatcher {
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Replacing the text runs the watchers again; that pass finds the text already grouped.
        if (s == null || formatting) {
            return
        }
        val digits = s.toString().replace("\\s".toRegex(), "")
        val grouped = digits.chunked(4).joinToString(" ")
        if (grouped != s.toString()) {
            formatting = true
            s.replace(0, s.length, grouped)
            formatting = false
        }
        activity.updatePrefixColor()
    }
}
