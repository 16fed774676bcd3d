/*
 * Handles the country-list request for the billing address screen. On both outcomes it dismisses
 * the loading dialog, fills the country label and sets save-button visibility from the
 * "isSavedAddress" intent extra.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import com.calberel.android.framework.component.network.ResponseCallback
import com.nornenix.flagship.android.app.utils.LoadingDialogManager
import com.nornenix.flagship.android.application.nativebasket.model.orderplace.CountryResponse

class CountryLoadCallback(
    private val activity: BillingAddressActivity,
    private val countryCode: String?
) : ResponseCallback<CountryResponse?> {

    override fun onFailure(code: Int, msg: String?) {
        (activity.customProgress.value as LoadingDialogManager).dismissDialog()
        // On failure the label shows the raw country code passed in, which may be null.
        activity.tvCountry.text = countryCode
        activity.setSaveButtonVisible(activity.intent.getBooleanExtra("isSavedAddress", false))
    }

    override fun onSuccess(data: CountryResponse?) {
        val response = data
        (activity.customProgress.value as LoadingDialogManager).dismissDialog()
        activity.countries = response?.countriesData
        // If no country matches, or the list is null, selectedCountry stays null and the label is
        // cleared.
        activity.selectedCountry = activity.countries?.find { it.code == countryCode }
        activity.tvCountry.text = activity.selectedCountry?.displayName
        activity.setSaveButtonVisible(activity.intent.getBooleanExtra("isSavedAddress", false))
    }
}
