package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.view.View
import app.appstate.NetworkHelper
import com.nornenix.analytics.data.PageDataLayer
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker
import com.calberel.android.cui.Alert

/**
 * kind picks the action, and target must be the type cast for that kind. Any other kind does
 * nothing.
 */
class ClickDispatcher(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as CheckoutHelpAndFaqArticleActivity
                // Closing the screen is going back from it.
                activity.onBackPressed()
            }

            1 -> {
                val activity = target as CheckoutLandingActivity
                activity.onBackPressed()
            }

            2 -> {
                val activity = target as ClickAndCollectFormStoreActivity
                // With no network only the dialog is shown, and the form is neither checked nor
                // saved.
                if (!NetworkHelper.isNetworkConnected(activity)) {
                    Alert.showInternetConnectionError(activity)
                } else {
                    // The old error is hidden before checking the form again, so it does not stay
                    // up once the form is valid.
                    activity.errorLayout?.visibility = View.GONE
                    if (activity.isFormValid()) {
                        // Without a selected store nothing is saved.
                        activity.selectedStore?.run {
                            activity.loadingDialog.dismissDialog()
                            activity.loadingDialog.showDialog(activity)
                            // Saves the store address to the current order, as the form's own
                            // save button does. The result arrives at saveStoreCallback.
                            SubmitCollectAddFormAction().submitAddress(
                                activity,
                                activity.saveStoreCallback,
                                activity.buildAddressRequest(),
                            )
                        }
                    }
                }
            }

            3 -> {
                val activity = target as OrderSummaryActivity
                val title = activity.getString(R.string.str_leave_checkout)
                val desc =
                    activity.getString(
                        R.string.str_leave_checkout_desc,
                    )
                val positive = activity.getString(R.string.str_leave)
                val negative =
                    activity.getString(R.string.button_cancel)

                val pageDataLayer = PageDataLayer().apply {
                    page_id =
                        activity.getString(
                            com.calberel.mobile.android.bootscommon.R.string.omnitureLeaveCheckOut,
                        )
                }

                // Tracked before the dialog opens, so it is recorded whether or not the user goes
                // on to leave.
                CheckoutTracker.trackPage(activity, pageDataLayer)
                Alert.showDialog(
                    activity,
                    title,
                    desc,
                    positive,
                    LeaveConfirmListener(activity, positive),
                    negative,
                    DismissDialogListener(),
                )
            }

            // Kind 4 was the PayPal sign-in library's own phone-screen click: the served library
            // holds it, and nothing in the app builds this class for it.

            else -> {
                // Nothing to do for this listener
            }
        }
    }
}
