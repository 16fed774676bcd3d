package com.nornenix.flagship.android.app.ui.shop.fragment

import android.view.View
import android.widget.EditText

import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutFaqCallback
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutHelpAndFAQCategoryDetailsActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity

/**
 * Runs one of several actions, picked by kind. Each kind expects a fixed target type, and a
 * mismatched target throws ClassCastException.
 */
class TaggedRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as ShopSearchResultsFragment
                fragment.emailShareToastContainer.visibility = View.GONE
                fragment.updateHeaderVisibility(false)
            }
            1 -> {
                val activity = target as CheckoutHelpAndFAQCategoryDetailsActivity
                val searchField: EditText = activity.searchFAQAutoComplete
                val query = searchField.text.toString().trim()
                // Only search once at least three characters have been entered
                if (query.length >= 3) {
                    activity.performFaqSearch(query)
                }
            }
            2 -> {
                val activity = target as CheckoutLandingActivity
                activity.hideLoadingIndicator()
                // The place-order button is disabled and dimmed to half opacity before the error
                // is shown.
                activity.placeOrderButton.isEnabled = false
                activity.placeOrderButton.alpha = 0.5f
                activity.showError(null, true, activity.getString(R.string.place_order_generic_error), "")
            }
            3 -> (target as CheckoutFaqCallback).activity.scrollView.smoothScrollTo(0, 0)
            // Mode 4 was the Facebook SDK's own code: the served library holds it; nothing builds that mode.
            // Modes 5, 6 and 7 were ExoPlayer's own code (player, control layout, spherical view): the served library holds it; nothing builds those modes.
            // Mode 8 was the zentero checkout SDK's own dialog code, which belongs with that SDK; nothing builds that mode.
            // The other modes were Airship's own permission callback: the served library holds it; nothing builds them.
            else -> throw IllegalStateException("TaggedRunnable kind $kind")
        }
    }
}
