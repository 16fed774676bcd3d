/*
 * Routes a view click to one of six handlers chosen by an integer tag, and each handler casts the
 * target to the screen type it acts on. The handlers rebuild the home tabs, handle a promo
 * banner's CTA or item click, clear a help search, switch checkout to collection in store, leave
 * the order confirmation screen, or pass a card form click to its presenter. The checkout handler
 * reads and rewrites static response state on CheckoutLandingActivity, so its effects reach beyond
 * the one activity instance.
 */
package app.home3

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.PromoBannerItemFragment
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.PromoItemClickListener
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot
import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutHelpAndFAQCategoryDetailsActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.OrderConfirmationActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker
import com.braintreepayments.api.HomeAnalytics
import com.calberel.mobile.android.bootscommon.R as BootsR
import ui.checkout.carddetails.CardPaymentDetailsFragment

/**
 * Tag selects the action and target is cast to its type. Tag 5 and tags other than 0 to 6 do
 * nothing. The clicked view is passed on and may be null.
 */
class SwitchClickListener(
    val target: Any?,
    val tag: Int
) :View.OnClickListener {
    // Runs the click action selected by tag on the given target.
    override fun onClick(v: View?) {
        // Each cast runs only in its own branch, so a null or wrongly typed target throws when
        // that tag's click arrives, not when the listener is built.
        when(tag) {
            0 -> switchClickListener0(target as HomeFragment2, v)
            1 -> switchClickListener1(target as PromoBannerItemFragment, v)
            2 -> switchClickListener2(target as CheckoutHelpAndFAQCategoryDetailsActivity, v)
            3 -> switchClickListener3(target as CheckoutLandingActivity, v)
            4 -> switchClickListener4(target as OrderConfirmationActivity, v)
            6 -> switchClickListener6(target as CardPaymentDetailsFragment, v)
            // Tag 5 was the payment SDK's own dialog result click (a class the tree does not
            // hold) and the rest the PayPal SDK's OTP login click, merged here; nothing builds
            // this listener with them.
            else -> {}
        }
    }
}
/**
 * The clicked view is not used here.
 */
private fun switchClickListener0(ref: HomeFragment2, ref1: View?) {
    val homeFragment2 = ref
    HomeFragment2.INITIAL_TAB_POSITION
    // Nothing happens once isActivityAlive is false. Content alignment runs both before and after
    // the tabs are rebuilt by refreshUi; the pending tab is then selected again.
    if (homeFragment2.isActivityAlive) {
        homeFragment2.alignContentBelowTabs()
        homeFragment2.refreshUi()
        homeFragment2.alignContentBelowTabs()
        homeFragment2.selectTab(homeFragment2.pendingTabPosition)
    }
}


private fun switchClickListener1(ref: PromoBannerItemFragment, ref1: View?) {
    val promoBannerItemFragment = ref
    val view = ref1
    // A banner with a default CTA link is handled wholly by onCtaClicked, and the early return
    // skips the analytics call and the item click below.
    if (promoBannerItemFragment.hasDefaultCtaLink) {
        promoBannerItemFragment.onCtaClicked(view)
        return
    }
    // The action name counts banners from one, so position 0 is reported as banner 1 under the
    // "shop" section.
    HomeAnalytics.trackHomeAction(
        promoBannerItemFragment.activity,
        "bootsapp.banner" + (promoBannerItemFragment.position + 1) + "CTA",
        "shop"
    )
    val item: AEMElementRoot.AEMElementChild? = promoBannerItemFragment.item
    // With no item, the analytics event is still sent but no item click follows. The stored
    // clickListener must be a PromoItemClickListener or the cast throws.
    if (item != null) {
        (promoBannerItemFragment.clickListener as PromoItemClickListener).onItemClick(item, view)
    }
}

/**
 * Resets the help search: it empties the query, hides the cancel icon while keeping its layout
 * space, then refreshes the results.
 */
private fun switchClickListener2(ref: CheckoutHelpAndFAQCategoryDetailsActivity, ref1: View?) {
    val checkoutHelpAndFAQCategoryDetailsActivity = ref
    CheckoutHelpAndFAQCategoryDetailsActivity.DEFAULT_INT
    checkoutHelpAndFAQCategoryDetailsActivity.searchFAQAutoComplete.setText("")
    checkoutHelpAndFAQCategoryDetailsActivity.cancelSearchImageView.setVisibility(View.INVISIBLE)
    checkoutHelpAndFAQCategoryDetailsActivity.updateSearchResults(false, true)
}

/**
 * Switches checkout to collection in store, and sets clickAndCollectSelected before any of the
 * redraws below run.
 */
private fun switchClickListener3(ref: CheckoutLandingActivity, ref1: View?) {
    val checkoutLandingActivity = ref

    checkoutLandingActivity.clickAndCollectSelected = true
    // The shared cached response's messages are cleared, and that response is reset and shown
    // again, only when it holds messages.
    if (CheckoutLandingActivity.hasMessages(CheckoutLandingActivity.cachedResponse)) {
        checkoutLandingActivity.clearState()
        CheckoutLandingActivity.cachedResponse.getMessages().clear()
        CheckoutLandingActivity.resetResponse(CheckoutLandingActivity.cachedResponse)
        checkoutLandingActivity.showResponse(CheckoutLandingActivity.cachedResponse)
    }
    // Any pending response is dropped on every collect click, whichever branch follows.
    CheckoutLandingActivity.pendingResponse = null
    checkoutLandingActivity.fulfilmentType = "CLICK&COLLECT"
    checkoutLandingActivity.resetDeliveryState()
    checkoutLandingActivity.resetCollectionState()
    checkoutLandingActivity.updateFulfilment(null, false, "", "")
    checkoutLandingActivity.refreshPrices()
    checkoutLandingActivity.hideOrderSummary()
    checkoutLandingActivity.updateButtons()
    // The argument is a constant, so the branch taken depends only on how isStoreFulfilment treats
    // "STORE", not on this click.
    if (CheckoutLandingActivity.isStoreFulfilment("STORE")) {
        checkoutLandingActivity.applyShippingDetails(
            CheckoutLandingActivity.cachedResponse.getOrderDetails().getShippingDetails()
        )
        // The flag comes from a boolean resource. When it is set, the static roiBuild is turned on
        // and its content is loaded before the cached response, if any, is shown.
        if (checkoutLandingActivity.getResources().getBoolean(R.bool.IS_ROI_BUILD)) {
            CheckoutLandingActivity.roiBuild = true
            checkoutLandingActivity.loadRoiContent()
            val response: CheckoutInitialiseResponse? = CheckoutLandingActivity.cachedResponse
            if (response != null) {
                checkoutLandingActivity.showResponse(response)
            }
        }
    } else {
        // Otherwise only the collect container stays visible, and GONE removes the delivery
        // container and both notes from the layout.
        checkoutLandingActivity.collectContainer.setVisibility(View.VISIBLE)
        checkoutLandingActivity.deliverContainer.setVisibility(View.GONE)
        checkoutLandingActivity.collectNote.setVisibility(View.GONE)
        checkoutLandingActivity.deliverNote.setVisibility(View.GONE)
        val response: CheckoutInitialiseResponse? = CheckoutLandingActivity.cachedResponse
        if (response != null) {
            checkoutLandingActivity.showResponse(response)
        }
    }
    // The tracking key is read from a string resource and sent with the fixed label "Collect in
    // store" and a null second argument.
    val fulfilmentTypeKey = checkoutLandingActivity.getString(BootsR.string.omniturecheckoutFullfillmentType)
    CheckoutTracker.trackWithFulfilmentType(
        checkoutLandingActivity,
        null as String?,
        fulfilmentTypeKey,
        "Collect in store"
    )

}

/**
 * Acts as the system back action on the confirmation screen, and the clicked view is ignored.
 */
private fun switchClickListener4(ref: OrderConfirmationActivity, ref1: View?) {
    val orderConfirmationActivity = ref
    OrderConfirmationActivity.checkoutResponse
    orderConfirmationActivity.onBackPressed()
}

private fun switchClickListener6(ref: CardPaymentDetailsFragment, ref1: View?) {
    // The card form's end-icon click goes to its presenter.
    ref.getPresenter().handleClick()

}
