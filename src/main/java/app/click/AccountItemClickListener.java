/*
 * Routes a tap on an account-list row to a page. It reads the row's label text and compares it,
 * ignoring case, with the adapter's first five items in order. For the matching entry it first
 * looks up a "SHOP" holding page from a stored preference; if one is found, it opens that page
 * with the entry's header text. Otherwise it logs the page view and builds the entry's URL from
 * config values. It then hands the URL to the adapter's launchPage, which does the network check
 * and starts the web page.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.nornenix.flagship.android.app.ui.home.activity.MyAccountActivity;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import app.holding.HoldingPageUtils;

import java.util.List;

public final class AccountItemClickListener implements View.OnClickListener {
    public final AccountListAdapter adapter;
    /**
     * The holder whose label is read at click time; the row's adapter position is never consulted,
     * only its text.
     */
    public final AccountListAdapter.AccountItemHolder holder;

    public AccountItemClickListener(AccountListAdapter accountListAdapter, AccountListAdapter.AccountItemHolder accountItemHolder) {
        this.adapter = accountListAdapter;
        this.holder = accountItemHolder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AccountListAdapter accountListAdapter = this.adapter;
        List<String> list = accountListAdapter.items;
        // Matching is by displayed text, so the label must still show the string that
        // onBindViewHolder copied from items; text matching none of the first five items does
        // nothing.
        String charSequence = this.holder.label.getText().toString();
        accountListAdapter.getClass();
        // Branches test items 0 to 4 in turn, so items must have at least as many entries as the
        // branch reached, or get throws IndexOutOfBoundsException; if two items are equal ignoring
        // case, the lower index wins.
        boolean equalsIgnoreCase = list.get(0).equalsIgnoreCase(charSequence);
        Context context = accountListAdapter.context;
        if (equalsIgnoreCase) {
            // The lookup is repeated in every branch from the stored preference; any index other
            // than -1 opens the holding page with this entry's header and skips both the analytics
            // call and the web page.
            int findHoldingPageIndex = HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(context, "HOLDING_PAGE_RESPONCES"));
            if (findHoldingPageIndex != -1) {
                Intent intent = new Intent();
                intent.putExtra("HEADER_TEXT", context.getString(R.string.myaccount_personal_information));
                LaunchIntentManager.startHoldingPage(findHoldingPageIndex, context, intent);
                return;
            }
            // The cast requires the adapter's context to be a MyAccountActivity, otherwise
            // ClassCastException is thrown before any page opens.
            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackPage((MyAccountActivity) context, context.getString(R.string.omnitureMyAccount_PersonalInfo));
            String url = com.adobe.marketing.mobile.util.AppConfig.value("Account", "AccountPersonalInformation");
            accountListAdapter.launchPage(context, url, charSequence, false);
        } else if (list.get(1).equalsIgnoreCase(charSequence)) {
            int findHoldingPageIndex2 = HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(context, "HOLDING_PAGE_RESPONCES"));
            if (findHoldingPageIndex2 != -1) {
                Intent intent2 = new Intent();
                intent2.putExtra("HEADER_TEXT", context.getString(R.string.my_orders));
                LaunchIntentManager.startHoldingPage(findHoldingPageIndex2, context, intent2);
                return;
            }
            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackPage((MyAccountActivity) context, context.getString(R.string.omnitureMyAccount_Orders));
            // The orders URL is the plain concatenation of two config values, with no separator
            // added between them.
            String url = com.adobe.marketing.mobile.util.AppConfig.value("Account", "AccountOrders") + com.adobe.marketing.mobile.util.AppConfig.value("Account", "Account_Orders");
            accountListAdapter.launchPage(context, url, charSequence, false);
        } else if (list.get(2).equalsIgnoreCase(charSequence)) {
            int findHoldingPageIndex3 = HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(context, "HOLDING_PAGE_RESPONCES"));
            if (findHoldingPageIndex3 != -1) {
                Intent intent3 = new Intent();
                intent3.putExtra("HEADER_TEXT", context.getString(R.string.my_address_book));
                LaunchIntentManager.startHoldingPage(findHoldingPageIndex3, context, intent3);
                return;
            }
            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackPage((MyAccountActivity) context, context.getString(R.string.omnitureMyAccount_AddressBook));
            String url = com.adobe.marketing.mobile.util.AppConfig.value("Account", "AccountAddressBook");
            accountListAdapter.launchPage(context, url, charSequence, false);
        } else if (list.get(3).equalsIgnoreCase(charSequence)) {
            int findHoldingPageIndex4 = HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(context, "HOLDING_PAGE_RESPONCES"));
            if (findHoldingPageIndex4 != -1) {
                Intent intent4 = new Intent();
                intent4.putExtra("HEADER_TEXT", context.getString(R.string.my_card_details));
                LaunchIntentManager.startHoldingPage(findHoldingPageIndex4, context, intent4);
                return;
            }
            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackPage((MyAccountActivity) context, context.getString(R.string.omnitureMyAccount_CardDetails));
            String url = com.adobe.marketing.mobile.util.AppConfig.value("Account", "AccountCardDetails");
            accountListAdapter.launchPage(context, url, charSequence, false);
        } else if (list.get(4).equalsIgnoreCase(charSequence)) {
            int findHoldingPageIndex5 = HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(context, "HOLDING_PAGE_RESPONCES"));
            if (findHoldingPageIndex5 != -1) {
                Intent intent5 = new Intent();
                intent5.putExtra("HEADER_TEXT", context.getString(R.string.hamburger_my_favourites));
                LaunchIntentManager.startHoldingPage(findHoldingPageIndex5, context, intent5);
                return;
            }
            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackPage((MyAccountActivity) context, context.getString(R.string.omnitureMyAccount_Favourites));
            String url = com.adobe.marketing.mobile.util.AppConfig.value("HamburgerMenu", "My_Favorites") + com.adobe.marketing.mobile.util.AppConfig.value("Account", "Account_Favorites");
            // Only this entry passes true, which shows the cart icon; launchPage also turns on the
            // search bar for it, because this label equals items.get(4).
            accountListAdapter.launchPage(context, url, charSequence, true);
        }
    }
}
