package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.text.Editable
import android.text.TextWatcher

/**
 * Filters the country list of the country selection screen by the text typed in its search box.
 */
class CountrySearchTextWatcher(private val activity: CountrySelectionActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        activity.countrySelectionAdapter.filter.filter(editable?.toString()?.trim() ?: "")
    }
}
