package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop

import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem
import com.nornenix.flagship.android.application.ui.nativecheckout.R.color
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutHelpAndFaqArticleActivity
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils
import com.nornenix.flagshiproi.android.R
import com.calberel.android.application.model.AppPreferences
import app.basket.ui2.BasketItemHolder
import t0.AnalyticsTracker
import com.zentero.mobile.connect.checkout.dialog.y4_2
import com.zentero.mobile.connect.checkout.dialog.y2_2
import com.zentero.mobile.connect.checkout.dialog.n_2
import com.zentero.mobile.connect.checkout.dialog.v_2

/**
 * Click handler that picks its action by actionType. firstArg and secondArg are cast per branch,
 * so a mismatched pair throws ClassCastException on click.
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
                // The current icon stands for the state: the minus icon means expanded, so this
                // click collapses. Both !! throw if a drawable is missing.
                if (rebuyHomeFragment.accordionImage.drawable.constantState!! ==
                    rebuyHomeFragment.accordionImage.getContext().getDrawable(R.drawable.rebuy_placeholder_minus_icon)!!.constantState) {
                    rebuyHomeFragment.accordionImage.setImageDrawable(
                        AppCompatResources.getDrawable(rebuyHomeFragment.requireActivity(), R.drawable.rebuy_placeholder_plus_icon)
                    )
                    view.findViewById<View>(R.id.rebuy_view).visibility = View.GONE
                    view.findViewById<View>(R.id.rebuy_service_error).visibility = View.GONE
                    // Persists the collapsed state under the same key that expanding sets to true.
                    AppPreferences.putBooleanValue(rebuyHomeFragment.context, "rebuy_carousel_state_isOpen", false)
                } else {
                    rebuyHomeFragment.accordionImage.setImageDrawable(
                        AppCompatResources.getDrawable(rebuyHomeFragment.requireActivity(), R.drawable.rebuy_placeholder_minus_icon)
                    )
                    view.findViewById<View>(R.id.rebuy_view).visibility = View.VISIBLE
                    // On expand, the service error shows only when the items container is gone.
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
                // The timer is started and marked interactive before removeItem, which receives
                // it.
                val addToBasketTimer = LorvoFenTimerUtils.startTimer("Ntv Basket Removeitem")
                LorvoFenTimerUtils.markInteractive(addToBasketTimer)
                basketItemHolder.removeItem(basketOrderItem, addToBasketTimer)
            }
            2 -> {
                val linearLayout = firstArg as LinearLayout
                val checkoutHelpAndFaqArticleActivity = secondArg as CheckoutHelpAndFaqArticleActivity
                val i = CheckoutHelpAndFaqArticleActivity.DEFAULT_INDEX
                // Hides the feedback prompt, highlights thumbs-up and greys thumbs-down, then
                // submits "Yes".
                linearLayout.visibility = View.GONE
                checkoutHelpAndFaqArticleActivity.imgViewThumbsUp.imageTintList =
                    ColorStateList.valueOf(checkoutHelpAndFaqArticleActivity.getColor(color.accent_blue_base))
                checkoutHelpAndFaqArticleActivity.imgViewThumbsDown.imageTintList =
                    ColorStateList.valueOf(checkoutHelpAndFaqArticleActivity.getColor(color.grey_base))
                checkoutHelpAndFaqArticleActivity.feedbackChoice = "Yes"
                checkoutHelpAndFaqArticleActivity.submitFeedback()
            }
            3 -> {
                var adapterPosition: Int
                val holder = firstArg as v_2.b_2
                val clickCallback = secondArg as v_2.b_2.a_2
                v_2.b_2.b
                adapterPosition = holder.absoluteAdapterPosition
                // NO_POSITION means the holder is not bound, so the click is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val callbackTarget = (clickCallback as androidx.compose.ui.graphics.colorspace.l_2).b
                    val adapter = callbackTarget as v_2
                    val position = adapterPosition
                    // Guards against a position outside the adapter's current list, so a stale
                    // index never reaches the callback.
                    if (position >= 0) {
                        val dataList = adapter.a
                        if (position < dataList.size) {
                            adapter.b.a(dataList.get(position))
                        }
                    }
                }
            }
            else -> {
                val source = firstArg as y4_2
                val downloadUrl = secondArg as String
                val callback = source.d
                // With no callback set, the click does nothing.
                if (callback != null) {
                    val callbackTarget = (callback as n_2).a
                    val targetFragment = callbackTarget as y2_2
                    y2_2.n
                    targetFragment.s0(downloadUrl, null)
                }
            }
        }
    }
}
