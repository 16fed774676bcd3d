package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.view.View
import com.nornenix.analytics.data.PageDataLayer
import com.nornenix.flagship.android.app.utils.AnalyticsUtils
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutAnalytics
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutDialogUtils
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils
import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment
import com.calberel.android.cui.Alert
import connectivity.isNetworkConnected
import service.AddressService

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
                activity.onCloseClicked()
            }

            1 -> {
                val activity = target as CheckoutLandingActivity
                activity.onCloseClicked()
            }

            2 -> {
                val activity = target as ClickAndCollectFormStoreActivity
                // With no network only the dialog is shown, and the form is neither checked nor
                // saved.
                if (!isNetworkConnected(activity)) {
                    CheckoutDialogUtils().showNoNetworkDialog(activity)
                } else {
                    // The old error is hidden before checking the form again, so it does not stay
                    // up once the form is valid.
                    activity.errorView?.visibility = View.GONE
                    if (activity.isFormValid()) {
                        activity.pageDataLayer =
                            AnalyticsUtils.createPageDataLayer("Ntv Checkout Collectionaddresssave")
                        // Without a selected store nothing is saved, but the page data layer is
                        // still set.
                        activity.selectedStore?.run {
                            activity.loadingDialog.dismiss()
                            activity.loadingDialog.show(activity)
                            val request = activity.createAddAddressRequest()
                            val orderId =
                                CheckoutUtils.getOrderId(CheckoutLandingActivity.orderDetails)
                            // Saves the address as type "STORE" against the current order id. The
                            // result arrives at saveAddressCallback.
                            AddressService.saveAddress(
                                request,
                                activity,
                                activity.saveAddressCallback,
                                "STORE",
                                orderId,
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
                CheckoutAnalytics.getInstance().trackState(activity, pageDataLayer, null)
                Alert.show(
                    activity,
                    title,
                    desc,
                    positive,
                    LeaveConfirmListener(activity, positive),
                    negative,
                    d1.i_2(3),
                )
            }

            // Passes the clicked view through to the fragment.
            4 -> OtpPhoneFragment.t0(target as OtpPhoneFragment, view)

            else -> {
                // Nothing to do for this listener
            }
        }
    }
}
