/*
 * Routes a click to one of many screens by an integer action fixed at construction. Each branch
 * casts target to the single type it expects, so a mismatched pair throws ClassCastException only
 * when the view is clicked. Most branches call the target's own handler, change its views, or
 * build an Intent and start another activity, several naming that activity class by string.
 * Actions 9 and 11 to 14 do nothing, while any other value outside 0 to 14 falls to the last
 * branch, which needs target to be X6 and forwards the click to its d.
 */
package app.deeplink3

import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.appstate.NetworkHelper
import app.checkout2.CheckoutManager
import adapters.DeliveryOptionAdapter
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.PromoBannerItemFragment
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.PromoItemClickListener
import com.nornenix.flagship.android.app.ui.shop.activity.BelritraHistoryActivity
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils
import com.nornenix.flagship.android.app.utils.LoadingDialogManager
import com.nornenix.flagship.android.application.nativebasket.model.initialise.AddDeliveryNote
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutHelpAndFAQCategoryDetailsActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.ClickAndCollectDateSelectionActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.ClickAndCollectStoreListMapActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.DeliveryToActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.OrderConfirmationActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutErrorUtils
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils
import com.nornenix.flagshiproi.android.R
import com.belritra.datacapture.barcode.X6
import com.calberel.android.cui.navigation.LaunchIntentManager
import com.calberel.android.cui.util.PushNotificationHelper

/**
 * Holds no state beyond its two constructor values, so each click on one instance repeats the same
 * branch.
 */
class ActivityClickListener(val target:Any,val action:Int): View.OnClickListener{

    /**
     * v may be null; only action 1 and the last branch pass it on, unchanged.
     */
    override fun onClick(v: View?) {
        when(action){
            0-> {
                val fragment = target as InStoreCardFragment
                com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackPage(
                    fragment.activity,
                    fragment.getString(R.string.omnitureInstoreModeSearchBarClicked)
                )
                // The !! throws NullPointerException when the fragment has no activity, which
                // stops the branch after the page was tracked but before the tag is added and the
                // connection check runs.
                val urbanisntoreSearch = fragment.activity!!
                    .getString(R.string.urbanairship_instoremode_searchfield)
                fragment.activity!!.application
                PushNotificationHelper.addNotificationTag(urbanisntoreSearch)
                fragment.checkConnectionOrRetry()
            }
            1->{
                val target=target as PromoBannerItemFragment
                // A default call-to-action link wins; otherwise the item click fires only when
                // item is non-null, and the cast throws unless clickListener is a
                // PromoItemClickListener.
                if (target.hasDefaultCtaLink) {
                    target.onCtaClicked(v)
                } else {
                    target.item?.let {
                        (target.clickListener as PromoItemClickListener).onItemClick(
                            it,
                            v
                        )
                    }
                }
            }
            2->{
                val target=target as BelritraHistoryActivity
                // Passing the delete-all menu item makes this click run what choosing that item
                // from the menu runs.
                target.onOptionsItemSelected(target.deleteAllMenuItem)
            }
            3->{
                val target=target as CheckoutHelpAndFAQCategoryDetailsActivity
                val intent = Intent()
                intent.putExtra("faq_category", target.faqCategory)
                // Forwards the flag this screen was started with, defaulting to false when that
                // intent lacks it.
                var showCheckoutLink =
                    target.intent.getBooleanExtra("showReturnToCheckout", false)
                intent.putExtra("showReturnToCheckout", showCheckoutLink)
                val intent2 = Intent(intent)
                // REORDER_TO_FRONT brings an already running instance of the help category
                // activity forward in the task instead of stacking a new one.
                intent2.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT

                // The activity is named by string, so a renamed or moved class is not caught at
                // compile time and startActivity fails with ActivityNotFoundException instead.
                intent2.component = ComponentName(
                    target,
                    "com.nornenix.flagship.android.application.ui.nativecheckout.activity.HelpAndFaqCategoryActivity"
                )
                target.startActivity(intent2)
            }
            4->{
                val target=target as CheckoutLandingActivity
                val intent = Intent()
                // The email is sent as typed, with no trimming or check, so an empty field yields
                // an empty string extra.
                intent.putExtra(
                    "CHECKOUT_GUEST_EMAIL",
                    target.guestEmailInput.text.toString()
                )
                val intent2 = Intent(intent)
                intent2.component = ComponentName(
                    target,
                    "com.nornenix.flagship.android.application.ui.nativecheckout.activity.GuestCheckoutLandingActivity"
                )
                target.startActivity(intent2)
            }
            5->{
                val target=target as ClickAndCollectDateSelectionActivity
                // The date list is disabled and redrawn before the network check, so it is
                // disabled on both the offline and the saving path.
                target.adapter.setSelectionEnabled(false)
                target.adapter.notifyDataSetChanged()
                if (!NetworkHelper.isNetworkConnected(target)) {
                    CheckoutErrorUtils()
                    CheckoutErrorUtils.showNoInternetDialog(target)
                } else {
                    // The timer is created and marked interactive at the moment saving starts, and
                    // progressTimer keeps it on the activity.
                    target.progressTimer = LorvoFenTimerUtils
                        .startTimer("Ntv Checkout Collectiondatesave")
                    LorvoFenTimerUtils.markInteractive(target.progressTimer)
                    val addDeliveryNote = AddDeliveryNote()
                    addDeliveryNote.setIsCFS(true)
                    addDeliveryNote.setDeliveryMethodId(target.deliveryId)
                    // A null or empty note leaves the request without delivery notes; only
                    // non-empty text from the class-level noteText on DeliveryOptionAdapter is
                    // sent.
                    if (DeliveryOptionAdapter.noteText != null && !DeliveryOptionAdapter.noteText!!.isEmpty()) addDeliveryNote.setDeliveryNotes(
                        DeliveryOptionAdapter.noteText
                    )
                    // The date comes from the activity class's shared selectedSlot, not from this
                    // instance, so it is whatever was last stored there.
                    addDeliveryNote.setRequestedDeliveryDate(ClickAndCollectDateSelectionActivity.selectedSlot)
                    // Dismissing first keeps a single loading dialog if one is already showing.
                    LoadingDialogManager.instance.dismissDialog()
                    LoadingDialogManager.instance.showDialog(target)
                    // The save result goes to target.checkoutCallback; the currency code is read
                    // from the shared checkoutResponse on CheckoutLandingActivity.
                    CheckoutManager.updateDeliveryNote(
                        target, addDeliveryNote, target.orderId,
                        target.checkoutCallback,
                        CheckoutUtils.getGrandTotalCurrencyCode(CheckoutLandingActivity.checkoutResponse)
                    )
                }
            }
            6->{
                val target=target as ClickAndCollectStoreListMapActivity
                var selectedStore = target.selectedStore
                if (selectedStore != null) {
                    // The distance text is copied onto the store before its details open. With no
                    // selected store, no details open.
                    selectedStore.miles = target.distanceView?.text.toString()
                }
                target.selectedStore?.let { target.openStoreDetails(it) }
            }

            7->{
                val target=target as DeliveryToActivity
                // This returns the screen to search mode: search shown, chosen address hidden,
                // address text cleared. The search entry is constraintDelivery, which opens the
                // address search; this screen has no results list of its own.
                target.constraintDelivery.setVisibility(View.VISIBLE)
                target.fullAddressLayout.setVisibility(View.GONE)
                target.fullAddressText.setText("")
                target.chooseDifferentAddress.setVisibility(View.GONE)
            }
            8->{
                val target=target as OrderConfirmationActivity
                // The help screen is started with an empty Intent, so it gets no extras from the
                // confirmation screen.
                LaunchIntentManager.startCheckoutHelp(
                    target,
                    Intent()
                )
            }
            // Action 9 was ExoPlayer's own settings-row click, merged here; the served library
            // holds that code and nothing builds this listener with it.
            9->{}
            10->{
                // The payment SDK's dialog fragment: back closes it.
                val target=target as Fragment
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                target.requireActivity().onBackPressed()
            }
            // Actions 11 to 14 were the PayPal SDK's own view clicks, merged here; the served
            // library holds that code and nothing builds this listener with them.
            11, 12, 13, 14->{}
            else ->{
                (target as X6).d.onClick(v)
            }

        }
    }
}
