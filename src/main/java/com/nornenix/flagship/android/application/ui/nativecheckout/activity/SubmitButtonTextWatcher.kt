/*
 * Re-evaluates the checkout form after each text edit, and shows or hides the save button and its
 * separator to match.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.nornenix.flagship.android.application.ui.nativecheckout.R

class SubmitButtonTextWatcher(private val formActivity: ClickAndCollectFormStoreActivity) : TextWatcher {
    override fun beforeTextChanged(arg0: CharSequence, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(cs: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun afterTextChanged(arg0: Editable) {
        // The button appears, filled and clickable, only when isFormValid() is true and
        // selectedStore is set; e.g. a valid form with no store chosen still hides it.
        if (formActivity.isFormValid() && formActivity.selectedStore != null) {
            formActivity.saveButton?.setBackgroundResource(R.drawable.bg_button_blue_filled)
            formActivity.saveButton?.isClickable = true
            formActivity.saveButton!!.visibility = View.VISIBLE
            formActivity.separatorView!!.visibility = View.VISIBLE
        } else {
            formActivity.saveButton!!.visibility = View.GONE
            formActivity.separatorView!!.visibility = View.GONE
        }
    }
}
