/*
 * Routes a view click to one of several screen actions, chosen by the actionId fixed at
 * construction, with target supplying the object that action works on. Most branches cast target
 * to the exact type their action expects, so a mismatched pairing of id and target fails with a
 * cast exception on the first click rather than when the listener is built. The class keeps no
 * state beyond its two fields. Every action goes through members of the cast target or through
 * static helpers such as the launch manager, the network helper and shared checkout flags.
 */
package app.zalrobex

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.android.volley.toolbox.LogAndTrack
import com.nornenix.flagship.android.app.deviceregistration.ui.BootsHoldingPageActivity
import com.nornenix.flagship.android.app.ui.home.activity.HomeActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutHelpAndFAQCategoryDetailsActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.DeliveryToActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.OrderConfirmationActivity
import com.nornenix.flagshiproi.android.R
import com.belritra.datacapture.barcode.G
import com.belritra.datacapture.barcode.t7_2
import com.calberel.android.cui.navigation.LaunchIntentManager
import com.calberel.android.cui.photo.TelreZaNavigator
import app.holding.HoldingPageUtils
import app.appstate.NetworkHelper
import app.instore3.BaseCardFragment
import app.database2.AppContextHolder
import ui.checkout.carddetails.CardPaymentDetailsFragment
import checkout.binding.FullFormBinding
import adapters.DeliveryAddressAdapter
import com.calberel.android.application.model.AppPreferences

/**
 * target is typed Any? so one listener class can serve adapters, fragments and activities; a null
 * target fails the cast in any branch that uses it.
 */
class DispatchingClickListener(
    @JvmField val target: Any?,
    @JvmField val actionId: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val holder = target as ContentTileAdapter.TileViewHolder
                val listener = holder.adapter.blockInteractionListener
                // The tile click is forwarded only when the adapter has an interaction listener;
                // with none, the click is dropped.
                if (listener != null) {
                    (listener as BootsHoldingPageActivity).onTileClick(holder.tile)
                }
            }
            1 -> {
                val fragment: Fragment = target as BaseCardFragment
                // The index is looked up in the stored holding-page responses for the shop
                // section, and -1 means no match.
                val index = HoldingPageUtils.findHoldingPageIndex(
                    "SHOP",
                    AppPreferences.getStringOrNull(AppContextHolder.context, "HOLDING_PAGE_RESPONCES"))
                // The checks run in order: a matching holding page wins, then an offline alert,
                // then registration tracking and launch. An online click from an activity that is
                // not HomeActivity does nothing.
                if (index != -1 && fragment.activity != null) {
                    val intent = Intent()
                    intent.putExtra(
                        "HEADER_TEXT",
                        fragment.activity!!.getString(R.string.register_button_text))
                    // The header text travels as an intent extra, so the holding page can show the
                    // register button's wording.
                    LaunchIntentManager.startHoldingPage(index, fragment.requireContext(), intent)
                } else if (!NetworkHelper.isNetworkConnected(fragment.context)) {
                    TelreZaNavigator.showInternetErrorAlertForWeb(fragment.activity, false)
                } else if (fragment.activity != null
                    && fragment.activity is HomeActivity) {
                    val tag = fragment.activity!!.getString(R.string.adobeTagsForRegisterFromHome)
                    fragment.activity!!.application
                    // The page is tracked before the web flow launches, so the event is recorded
                    // even if the launch leaves this screen.
                    LogAndTrack.trackPage(tag, null, null, null)
                    TelreZaNavigator.launchTelreZaWeb(fragment.activity, false)
                }
            }
            2 -> {
                val activity = target as CheckoutHelpAndFAQCategoryDetailsActivity
                // The shared static flag is set before onBackPressed runs, so it is already true
                // by the time this screen is left.
                CheckoutLandingActivity.returnedFromHelpAndFaq = true
                activity.onBackPressed()
            }
            3 -> {
                val activity = target as DeliveryToActivity
                if (activity.savedAddressRequest != null) {
                    // Clearing the request matters because the address save in
                    // MultiActionClickListener falls back to savedAddressRequest for the nickname,
                    // address and address id.
                    activity.savedAddressRequest = null
                }
                val intent = Intent()
                // The manual-flow flag is the inverse of isSavedAddress: a saved address sends
                // false for it and true for isSavedAddress.
                intent.putExtra("isFromManualAddressFlow", !activity.isSavedAddress)
                intent.putExtra("deliveryAddress", activity.deliveryAddress)
                intent.putExtra("isSavedAddress", activity.isSavedAddress)
                LaunchIntentManager.startManualAddress(activity, intent)
            }
            4 -> {
                val activity = target as OrderConfirmationActivity
                activity.openContactUs()
            }
            5 -> {
                val adapter = target as DeliveryAddressAdapter
                // The clicked view is passed through so the adapter's listener can tell which
                // control was tapped.
                adapter.listener.onManualAddressClick(view)
            }
            // Action 6 was the material text field's own end-icon click, merged here; the
            // served library holds that code and nothing builds this listener with it.
            6 -> {}
            // Action 7 was the payment SDK's own checkout dialog click (a class the tree does not
            // hold); nothing builds this listener with it.
            7 -> {}
            8 -> {
                val fragment = target as CardPaymentDetailsFragment
                val binding = fragment.binding as FullFormBinding
                // The brand selection toggles: collapsed expands, anything else collapses.
                if (binding.brandSelection.isCollapsed) {
                    fragment.expandBrandSelection()
                } else {
                    fragment.collapseBrandSelection()
                }
            }
            9 -> {
                target as G
            }
            else -> {
                target as t7_2
            }
        }
    }
}
