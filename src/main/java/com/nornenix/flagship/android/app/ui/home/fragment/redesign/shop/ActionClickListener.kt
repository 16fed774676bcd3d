/*
 * Runs one of three click behaviours chosen by actionType, casting firstArg and secondArg to the
 * types that mode needs. Mode 0 flips a rebuy accordion on a RebuyHomeFragment between open and
 * closed, swapping its icon, the section's visibility and a saved preference. Mode 1 logs a
 * removal to analytics, starts a timer and hands it with the item to BasketItemHolder.removeItem.
 * Mode 2 records a "Yes" answer on a help article, tinting the thumb icons before submitting. Any
 * other actionType makes a click do nothing.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop

import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem
import com.nornenix.flagship.android.application.ui.nativecheckout.R.color
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutHelpAndFaqArticleActivity
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils
import com.nornenix.flagshiproi.android.R
import com.calberel.android.application.model.AppPreferences
import app.basket.ui2.BasketItemHolder
import t0.AnalyticsTracker

/**
 * The arguments are untyped, so a pair that does not match the mode fails with ClassCastException
 * only when the view is clicked, not when the listener is built.
 */
class ActionClickListener(
    @JvmField val actionType: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                val rebuyHomeFragment = firstArg as RebuyHomeFragment
                val view = secondArg as View
                // The minus icon marks the open state, so a match means the click collapses the
                // section. ConstantState is compared because each getDrawable call returns a new
                // Drawable object. Both !! throw if either drawable has no constant state.
                if (rebuyHomeFragment.accordionImage.drawable.constantState!! ==
                    rebuyHomeFragment.accordionImage.getContext().getDrawable(R.drawable.rebuy_placeholder_minus_icon)!!.constantState) {
                    rebuyHomeFragment.accordionImage.setImageDrawable(
                        AppCompatResources.getDrawable(rebuyHomeFragment.requireActivity(), R.drawable.rebuy_placeholder_plus_icon)
                    )
                    view.findViewById<View>(R.id.rebuy_view).visibility = View.GONE
                    view.findViewById<View>(R.id.rebuy_service_error).visibility = View.GONE
                    AppPreferences.putBooleanValue(rebuyHomeFragment.context, "rebuy_carousel_state_isOpen", false)
                } else {
                    rebuyHomeFragment.accordionImage.setImageDrawable(
                        AppCompatResources.getDrawable(rebuyHomeFragment.requireActivity(), R.drawable.rebuy_placeholder_minus_icon)
                    )
                    view.findViewById<View>(R.id.rebuy_view).visibility = View.VISIBLE
                    // On expand, the error view comes back only while the favourites list
                    // container is GONE, so a visible list is not shown together with the error.
                    if (view.findViewById<View>(R.id.recycler_view_fav_items_container).visibility == View.GONE) {
                        view.findViewById<View>(R.id.rebuy_service_error).visibility = View.VISIBLE
                    }
                    AppPreferences.putBooleanValue(rebuyHomeFragment.context, "rebuy_carousel_state_isOpen", true)
                }
            }
            1 -> {
                val basketItemHolder = firstArg as BasketItemHolder
                val basketOrderItem = secondArg as BasketOrderItem
                AnalyticsTracker.trackEvent(basketItemHolder.activity, "bootsapp_RemoveItem", "NativeBasket")
                AnalyticsTracker.trackAction(basketItemHolder.activity, "bootsapp_RemoveItem", "NativeBasket")
                val addToBasketTimer = LorvoFenTimerUtils.startTimer("Ntv Basket Removeitem")
                // The timer is marked interactive straight after it starts, before the removal
                // runs, and that same timer object is then passed to removeItem.
                LorvoFenTimerUtils.markInteractive(addToBasketTimer)
                basketItemHolder.removeItem(basketOrderItem, addToBasketTimer)
            }
            2 -> {
                val linearLayout = firstArg as LinearLayout
                val checkoutHelpAndFaqArticleActivity = secondArg as CheckoutHelpAndFaqArticleActivity
                val i = CheckoutHelpAndFaqArticleActivity.DEFAULT_INDEX
                linearLayout.visibility = View.GONE
                // Blue on thumbs up and grey on thumbs down show the positive choice before
                // feedbackChoice is set and the feedback is submitted.
                checkoutHelpAndFaqArticleActivity.imgViewThumbsUp.imageTintList =
                    ColorStateList.valueOf(checkoutHelpAndFaqArticleActivity.getColor(color.accent_blue_base))
                checkoutHelpAndFaqArticleActivity.imgViewThumbsDown.imageTintList =
                    ColorStateList.valueOf(checkoutHelpAndFaqArticleActivity.getColor(color.grey_base))
                checkoutHelpAndFaqArticleActivity.feedbackChoice = "Yes"
                checkoutHelpAndFaqArticleActivity.submitFeedback()
            }
            // Modes 3 and up were the checkout SDK's own row and download clicks (com.zentero dialog); nothing builds them.
        }
    }
}
