/*
 * Handles the country list response for the country selection screen. On success or failure it
 * dismisses the loading dialog held by the activity's analyticsTracker. On a non-null success it
 * moves the build's default country to the front, hands the list to the adapter and announces the
 * count for accessibility.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.annotation.SuppressLint
import app.database2.AppContextHolder
import com.calberel.android.framework.component.network.ResponseCallback
import com.nornenix.flagship.android.application.nativebasket.model.orderplace.CountryResponse
import com.nornenix.flagship.android.application.ui.nativecheckout.R

class CountrySelectionCallback(private val activity: CountrySelectionActivity) :
    ResponseCallback<CountryResponse?> {

    @SuppressLint("NotifyDataSetChanged")
    override fun onSuccess(t: CountryResponse?) {
        val countryResponse = t as CountryResponse?

        activity.analyticsTracker.dismissDialog()
        if (countryResponse != null) {
            // Builds with IS_ROI_BUILD set put "IE" first, and all others put "GB" first.
            val defaultCountryCode = if (AppContextHolder.context.resources.getBoolean(R.bool.IS_ROI_BUILD)) {
                "IE"
            } else {
                "GB"

            }

            var defaultcountryPos = -1
            countryResponse.countriesData?.let { countriesData ->
                defaultcountryPos =
                    countriesData.indexOfFirst { it.code == defaultCountryCode }
                val defaultCountryValue =
                    countryResponse.countriesData?.getOrNull(defaultcountryPos)
                // If the code is missing, indexOfFirst gives -1 and getOrNull returns null, so the
                // order is kept; otherwise, for example, [FR, GB, IE] becomes [GB, FR, IE].
                defaultCountryValue?.let {
                    countryResponse.countriesData?.removeAt(defaultcountryPos)
                    countryResponse.countriesData?.add(
                        0,
                        it
                    )
                }
            }
            with(activity.countrySelectionAdapter) {
                updateCountriesList(
                    countryResponse.countriesData
                )
                // The whole list is redrawn, which is why the NotifyDataSetChanged lint is
                // suppressed.
                notifyDataSetChanged()
            }

            if (countryResponse.countriesData != null && countryResponse.countriesData!!.isNotEmpty()) {
                val list = countryResponse.countriesData!!.size
                // The count is appended directly after the localised text.
                activity.searchCountryAutoComplete.announceForAccessibility(
                    activity.getString(R.string.auto_complete_result_count_appeared) + list
                )
            }
        }
    }

    override fun onFailure(responseCode: Int, error: String?) {
        activity.analyticsTracker.dismissDialog()
    }
}
