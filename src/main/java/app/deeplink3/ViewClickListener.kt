/*
 * Dispatches a click by an integer action fixed at construction, casting target to the type that
 * branch needs, so a wrong pairing throws ClassCastException on click. Branches either start or
 * return to checkout and order screens, or change the target's views; actions 9, 10 and 12 do
 * nothing. Any other value, including 11, negatives and anything above 12, is handled by the last
 * branch, which requires a MessageItemView.
 */
package app.deeplink3

import android.content.ComponentName
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import app.instore3.BaseCardFragment
import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsActivity
import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderReturnActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutDeliveryOptionActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutHelpAndFaqArticleActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.ClickAndCollectFormStoreActivity
import com.google.gson.Gson
import com.urbanairship.messagecenter.MessageItemView
import com.calberel.android.cui.navigation.LaunchIntentManager
import adapters.SavedAddressAdapter
import t0.AnalyticsTracker

class ViewClickListener(val target:Any,val action:Int): View.OnClickListener{

    /**
     * v is used by action 1 only.
     */
    override fun onClick(v: View?) {
        when(action){
            0->{
                val target=target as HomeFragment2
                // Only the banner is hidden; nothing is reloaded or retried here.
                target.binding.noNetworkLayout.setVisibility(View.GONE)
            }
            1->{
                val target=target as BaseCardFragment
                // Offers open only when handleCta returns true for the OFFERS section.
                if (target.handleCta("OFFERS", v, "internal")) {
                    target.openOfferScreen()
                }
            }
            2->{
                val target=target as OrderDetailsActivity
                // Both analytics calls are skipped for an empty or null orderId, yet the return
                // screen still opens with that id.
                if (!TextUtils.isEmpty(target.orderId)) {
                    AnalyticsTracker.trackAction(
                        target,
                        "bootsapp.returnHyperlink",
                        target.orderId, "app_OrderDetails"
                    )
                    // The event name is the action name with each dot turned into an underscore,
                    // so the two differ only in that character.
                    AnalyticsTracker.trackEvent(
                        target,
                        "bootsapp.returnHyperlink".replace(
                            ".",
                            "_"
                        ), target.orderId, "app_OrderDetails"
                    )
                }
                val intent = Intent(target, OrderReturnActivity::class.java)
                intent.putExtra("Key-Order-Id", target.orderId)
                target.startActivity(intent)
            }
            3->{
                val target=target as CheckoutDeliveryOptionActivity
                // The shared flag on CheckoutLandingActivity is set before going back, and stays
                // set until other code clears it.
                CheckoutLandingActivity.isFromDeliveryOptions = true
                target.onBackPressed()
            }
            4->{
                val target=target as CheckoutHelpAndFaqArticleActivity
                var intent = Intent()
                // The shared collection-date flag is forwarded as an extra so the landing screen
                // receives it with the Intent.
                intent.putExtra("isCollectionDateSelected",CheckoutLandingActivity.isCollectionDateSelected)
                LaunchIntentManager.openCheckoutLanding(target, intent)
            }
            5->{
                val target=target as CheckoutLandingActivity
                target.onContinueClicked()
            }
            6->{
                val target=target as ClickAndCollectFormStoreActivity
                // Each step checks saveButton for null on its own; with no button both are skipped
                // and the store list still opens.
                if (target.saveButton != null) {
                    target.saveButton!!.setBackgroundResource(R.drawable.bg_button_blue_filled)
                }
                if (target.saveButton != null) {
                    target.saveButton!!.setClickable(true)
                }
                val intent = Intent()
                // The contact details travel as one Gson JSON string, so the receiving screen must
                // parse that same shape back.
                intent.putExtra(
                    "ContactDetails",
                    Gson().toJson(target.buildContactDetails())
                )
                intent.putExtra("orderId", target.orderId)
                val intent2 = Intent(intent)
                // The store list is named by string, so a renamed class fails at startActivity
                // rather than at compile time.
                intent2.component = ComponentName(
                    target,
                    "com.nornenix.flagship.android.application.ui.nativecheckout.activity.ClickAndCollectStoreListActivity"
                )
                target.startActivity(intent2)
            }
            7->{
                val target=target as LinearLayout
                // The target is the layout being hidden, not the activity around it.
                target.setVisibility(View.GONE)
            }
            8->{
                (target as SavedAddressAdapter).listener?.let { it.onAddAddress() }
            }
            // Actions 9, 10 and 12 were the PayPal SDK's and compose's own clicks, merged here;
            // the served libraries hold that code and nothing builds this listener with them.
            9, 10, 12 -> {}
            else ->{
                val target=target as MessageItemView
                // The call is skipped when h is null, and it receives the item view itself rather
                // than the clicked view v.
                if (target.h != null) {
                    target.h!!.onClick(target)
                }
            }
        }

    }
}
