package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.checkout.ui.InspireMeFragment
import com.nornenix.flagship.android.app.deviceregistration.ui.BootsHoldingPageActivity
import com.nornenix.flagship.android.app.ui.home.activity.VaccinationServiceViewAllAdviceLandingActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.BillingAddressActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutHelpAndFAQCategoryDetailsActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.ClickAndCollectDateSelectionActivity
import com.nornenix.flagshiproi.android.R
import com.braintreepayments.api.x_2
import com.facebook.internal.WebDialog
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.material.search.SearchView
import com.google.common.collect.ImmutableSet
import com.zentero.mobile.connect.checkout.dialog.u_2
import com.zentero.mobile.connect.checkout.dialog.w2_2
import com.zentero.mobile.connect.payment.PaymentParams
import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment
import com.paypal.pyplcheckout.ui.feature.auth.NativeAuthParentFragment
import com.lorrovia.sdk.ixrarex.sdk.field.view.MoodView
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
                if (fragment.canNavigate("SHOP", view, "internal")) {
                    x_2.d(fragment.activity, "bootsapp.vaccsviewall", "healthcare")
                    val intent = Intent(fragment.context, VaccinationServiceViewAllAdviceLandingActivity::class.java)
                    intent.putExtra("title", "" + fragment.getString(R.string.vaccination_services))
                    fragment.startActivity(intent)
                }
            }
            2 -> {
                val activity = target as BillingAddressActivity
                CheckoutLandingActivity.returnedFromSubScreen = true
                activity.onBackPressed()
            }
            3 -> {
                val activity = target as CheckoutHelpAndFAQCategoryDetailsActivity
                CheckoutLandingActivity.returnedFromHelp = true
                CheckoutLandingActivity.returnedFromSubScreen = true
                val intent = Intent()
                intent.putExtra("isCollectionDateSelected", CheckoutLandingActivity.isCollectionDateSelected)
                LaunchIntentManager.finishWithResult(activity, intent)
            }
            4 -> {
                val activity = target as CheckoutLandingActivity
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
            7 -> {
                val controlView = (target as StyledPlayerControlView.i_2).`this$0$`
                val player = controlView.K
                if (player != null) {
                    val parameters = player.s()
                    val parametersBuilder = parameters.a()
                    // keeps the disabled track types and adds track type 3
                    val disabledTrackTypes = ImmutableSet.Builder<Int>()
                    disabledTrackTypes.addAll(parameters.x)
                    disabledTrackTypes.add(3)
                    controlView.K.D(parametersBuilder.d(disabledTrackTypes.build()).a())
                    controlView.f0.dismiss()
                }
            }
            8 -> (target as SearchView).g()
            9 -> u_2.o0(target as u_2)
            10 -> {
                val fragment = target as w2_2
                val params: PaymentParams? = fragment.r0()
                if (params != null) {
                    val tokenized = fragment.h != null
                    val parentFragmentManager: FragmentManager = fragment.parentFragmentManager
                    val name = w2_2::class.java.name
                    val bundle = Bundle()
                    bundle.putParcelable("PAYMENT_PARAMS_RESULT_KEY", params)
                    bundle.putBoolean("TOKENIZED_RESULT_KEY", tokenized)
                    parentFragmentManager.setFragmentResult(name, bundle)
                }
            }
            11 -> OtpLoginFragment.o0(target as OtpLoginFragment, view)
            12 -> NativeAuthParentFragment.p0(target as NativeAuthParentFragment, view)
            15 -> {
                androidx.compose.foundation.shape.a_2.c(target)
                // this kind has no receiver left, so the click always fails
                throw NullPointerException()
            }
            else -> MoodView.h(target as MoodView, view)
        }
    }
}
