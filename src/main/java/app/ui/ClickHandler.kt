/*
 * Runs one click action on a screen object, picked by an integer kind: going home, returning from
 * checkout sub-screens with static flags set, clearing the checkout selection, or cancelling a
 * dialog. The target passed to the constructor must be the class that its kind casts it to, or
 * onClick throws ClassCastException. Kinds other than 0 through 6 do nothing.
 */
package app.ui

import android.content.Intent
import android.view.View
import app.checkout.ui.InspireMeFragment
import com.nornenix.flagship.android.app.deviceregistration.ui.BootsHoldingPageActivity
import com.nornenix.flagship.android.app.ui.home.activity.VaccinationServiceViewAllAdviceLandingActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.BillingAddressActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutHelpAndFAQCategoryDetailsActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.ClickAndCollectDateSelectionActivity
import com.nornenix.flagshiproi.android.R
import com.braintreepayments.api.HomeAnalytics
import com.facebook.internal.WebDialog
import com.calberel.android.application.model.AppPreferences
import com.calberel.android.cui.navigation.LaunchIntentManager

/**
 * Click listener that runs the action selected by [kind] on [target].
 */
class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as BootsHoldingPageActivity
                // The preference is written before navigation starts, so it is already stored when
                // the route opens.
                AppPreferences.putBooleanValue(activity, "IS_HOME_ICON_TAPPED", true)
                val intent = Intent()
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                LaunchIntentManager.navigateToRoute(
                    activity,
                    activity.getString(com.calberel.mobile.android.bootscommon.R.string.route_go),
                    intent
                )
            }
            1 -> {
                val fragment = target as InspireMeFragment
                // The vaccination screen is tracked and opened only when handleCta returns true
                // for these arguments; otherwise the click has no further effect.
                if (fragment.handleCta("SHOP", view, "internal")) {
                    HomeAnalytics.trackHomeAction(fragment.activity, "bootsapp.vaccsviewall", "healthcare")
                    val intent = Intent(fragment.context, VaccinationServiceViewAllAdviceLandingActivity::class.java)
                    intent.putExtra("title", "" + fragment.getString(R.string.vaccination_services))
                    fragment.startActivity(intent)
                }
            }
            2 -> {
                val activity = target as BillingAddressActivity
                // The static flag is set before onBackPressed, so it is already true when control
                // returns to the checkout landing screen; kind 5 does the same from the date
                // selection screen.
                CheckoutLandingActivity.returnedFromSubScreen = true
                activity.onBackPressed()
            }
            3 -> {
                val activity = target as CheckoutHelpAndFAQCategoryDetailsActivity
                // Both static flags are set, and the current collection-date choice is copied into
                // the result intent before the activity finishes with it.
                CheckoutLandingActivity.returnedFromHelp = true
                CheckoutLandingActivity.returnedFromSubScreen = true
                val intent = Intent()
                intent.putExtra("isCollectionDateSelected", CheckoutLandingActivity.isCollectionDateSelected)
                LaunchIntentManager.finishWithResult(activity, intent)
            }
            4 -> {
                val activity = target as CheckoutLandingActivity
                // The selection is cleared, with an empty id, before refreshCheckout, so the
                // refresh runs with nothing selected.
                activity.selectedItem = null
                activity.selectedItemId = ""
                activity.refreshCheckout()
            }
            5 -> {
                val activity = target as ClickAndCollectDateSelectionActivity
                CheckoutLandingActivity.returnedFromSubScreen = true
                activity.onBackPressed()
            }
            6 -> (target as WebDialog).cancel()
            // Kinds 7, 8, 11, 12 and 15 were ExoPlayer's, the material search view's, the PayPal
            // SDK's and compose's own clicks, merged here; the served libraries hold that code.
            // Kinds 9, 10 and the rest were the payment SDK's dialogs and the lorrovia SDK's
            // mood view, classes the tree does not hold. Nothing builds this listener with them.
            else -> {}
        }
    }
}
