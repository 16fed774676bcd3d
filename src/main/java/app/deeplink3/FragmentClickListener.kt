package app.deeplink3

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.holding.HoldingPageUtils
import androidx.fragment.app.Fragment
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutHelpAndFAQActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.SelectCardDetailsActivity
import com.selviren.mobile.sdk.core.ui.dialog.internalbrowser.BaseInternalBrowserDialogFragment
import com.calberel.android.application.model.AppPreferences
import com.calberel.android.cui.navigation.LaunchIntentManager
import com.calberel.android.cui.util.NavigationState
import base.PresenterContract

/**
 * Action picks the branch and target must match that branch's type. Any action outside 0 to 6 does
 * nothing.
 */
class FragmentClickListener(val target:Any,
                            val action:Int): View.OnClickListener{

    override fun onClick(v: View?) {
        when(action){
            0->{
                val target=target as HomeFragment2
                val linkURL = HoldingPageUtils.findHoldingPageIndex(
                    "SHOP_CEP",
                    AppPreferences.getStringOrNull(target.getContext(), "HOLDING_PAGE_RESPONCES")
                )
                // Any index other than -1 opens the holding page. A result of -1 falls back to
                // selecting tab 1 and opening the shop.
                if (linkURL != -1) {
                    val cepTagIntent = Intent()
                    cepTagIntent.putExtra("HEADER_TEXT", "SHOP")
                    LaunchIntentManager.startHoldingPage(
                        linkURL,
                        target.requireContext(),
                        cepTagIntent
                    )
                } else {
                    // The tab is selected before the shop opens, so navigation state already
                    // matches when it shows.
                    NavigationState.setSelectedTab(1)
                    target.navigator.openShop(target.activity)
                }
            }
            1->{
                val target=target as CheckoutHelpAndFAQActivity
                val searchfaq: TextView = target.searchFAQAutoComplete
                searchfaq.setText("")
                val closeImage: ImageView = target.cancelSearchImageView
                // INVISIBLE keeps the icon's layout space, so the search bar does not shift.
                closeImage.setVisibility(View.INVISIBLE)
                val datafetch: Boolean = true
                target.refreshFaqList(false, datafetch)
            }
            2->{
                (target as SelectCardDetailsActivity).onBackPressed()
            }
            // Action 3 was the material date picker's own toggle click, merged here; the served
            // library holds that code, so this listener does nothing for it.
            3->{}
            4->{
                val target=target  as BaseInternalBrowserDialogFragment
                target.a(v)
            }
            5->{
                val target=target as PresenterContract
                target.handleClick()
            }
            6->{
                (target as Fragment).requireActivity().onBackPressed()
            }
            // The rest was the PayPal SDK's own OTP click, merged here; the served library holds
            // that code and nothing builds this listener with those actions.
            else ->{}
        }
    }
}
