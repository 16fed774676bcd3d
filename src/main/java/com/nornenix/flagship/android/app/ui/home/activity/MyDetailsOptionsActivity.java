/*
 * Shows the My Details menu: five tappable rows and a bottom navigation bar whose basket, search
 * and My Card badges are set from stored preferences, config and incoming events. onCreate wires
 * the views and sets the badges. onClick logs analytics for each row. For three of the rows it
 * then opens either a holding page or a native web account page through openAccountPage, which
 * offers a retry dialog while offline. The Timer taken from the launching intent is marked
 * interactive in onStart and ended in onResume, after the feedback page change is reported.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.BasketAwareActivity;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagshiproi.android.R;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.transaction.response.AppHomeResponse;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.framework.font.FontTextView;
import app.appstate.NetworkHelper;
import app.offers.AppHomeServiceHelper;
import app.holding.HoldingPageUtils;
import app.navigation.ActivityLifecycleTracker;
import events.BasketEvent;

public class MyDetailsOptionsActivity extends BasketAwareActivity implements View.OnClickListener, BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Looked up in onCreate and used by every badge method, so calling any of those methods before
     * onCreate sets it throws a NullPointerException.
     */
    public BottomNavigationView bottomNavigation;

    /**
     * Kept as fields because onClick passes the shown text of the first three rows as the header
     * of the web account page.
     */
    public FontTextView uiTvPersonalInformation, uiTvAddressBook, uiTvCardDetails, uiTvPreferences, uiTvChangeLoginDetails;
    public Timer bttTimer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the launching intent has no "BTT_TIMER" extra. It is passed unchecked
        // to LorvoFenTimerUtils in onStart and onResume.
        bttTimer = getIntent().getParcelableExtra("BTT_TIMER");
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_my_details_options);
        bottomNavigation = (BottomNavigationView) findViewById(R.id.navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(this);

        uiTvPersonalInformation = (FontTextView) findViewById(R.id.uiTvPersonalInformation);
        uiTvAddressBook = (FontTextView) findViewById(R.id.uiTvAddressBook);
        uiTvCardDetails = (FontTextView) findViewById(R.id.uiTvCardDetails);
        uiTvPreferences = (FontTextView) findViewById(R.id.uiTvPreferences);
        uiTvChangeLoginDetails = (FontTextView) findViewById(R.id.uiTvChangeLoginDetails);

        // All five rows share onClick, which tells them apart by view id.
        uiTvPersonalInformation.setOnClickListener(this);
        uiTvAddressBook.setOnClickListener(this);
        uiTvCardDetails.setOnClickListener(this);
        uiTvPreferences.setOnClickListener(this);
        uiTvChangeLoginDetails.setOnClickListener(this);

        setTitle(getString(R.string.myDetails));

        bottomNavigation = (BottomNavigationView) findViewById(R.id.navigation);

        if (bottomNavigation != null) {
            androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNavigation, 4, true);
        }

        // The cart count is stored as a string. A null or empty value skips the basket badge
        // entirely and leaves it untouched.
        String checkCartBadgeCount = AppPreferences.getStringOrNull(this,"SHOP_CART_BADGE_COUNT");

        if(NetworkHelper.debug){
            Log.d("NativeMyAccountBase", "cart badge count preferences:" + checkCartBadgeCount);
        }

        // A failure in parseLeadingInt or updateBasketBadge is caught and logged only when
        // NetworkHelper.debug is set, so a bad stored value never stops onCreate.
        try {
            if (!TextUtils.isEmpty(checkCartBadgeCount)) {
                updateBasketBadge(ShopUtils.parseLeadingInt(checkCartBadgeCount));
            }
        } catch(Exception e){
            if(NetworkHelper.debug){
                Log.d("NativeMyAccountBase", e.getMessage());
            }
        }

        // The search badge is a plain red dot with no number. It is shown only when all three
        // checks pass: the QR page has not been viewed, the config value equals "true" ignoring
        // case (so "TRUE" passes and null does not), and native PDP is enabled. Any other mix
        // removes the badge.
        boolean isBelritraPageViewed = AppPreferences.getBooleanValue(this, "IS_BELRITRA_QR_PAGE_VIEWED");
        String isBelritraEnabled =  com.adobe.marketing.mobile.util.AppConfig.value("Shop","isBelritraEnabled");
        boolean isShopNativePdpEnabled = AppPreferences.getBooleanValue(this, "IS_NATIVE_PDP_ENABLED");

        if(!isBelritraPageViewed && "true".equalsIgnoreCase(isBelritraEnabled) && isShopNativePdpEnabled){
            BadgeDrawable badgeDrawable = bottomNavigation.getOrCreateBadge(R.id.action_search);
            badgeDrawable.setBackgroundColor(getResources().getColor(R.color.cart_badge_red));
            badgeDrawable.setVerticalOffset(15);
            badgeDrawable.clearNumber();
        } else {
            bottomNavigation.removeBadge(R.id.action_search);
        }

    }


    @Override
    public final void onPause() {
        super.onPause();
        // Passing 0 for both enter and exit animations suppresses the window transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View v) {
        // A result of -1 is treated as no holding page. Any other index sends the first three rows
        // to that holding page instead of the web account page. The index is looked up on every
        // tap, even for rows that ignore it.
        int holdingUrl = HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(this,"HOLDING_PAGE_RESPONCES"));
        if (v.getId() == R.id.uiTvPersonalInformation) {
            // Analytics fire before the branch, so the tap is logged whichever page opens.
            com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackCtaTap(this, "bootsapp.personalinfo");
            com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.logFirebaseEvent(this, "bootsapp_personalinfo", com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.buildPairBundle("nativepagename", "accountdetails"));

            if (holdingUrl != -1) {
                Intent intent = new Intent();
                intent.putExtra("HEADER_TEXT", getString(R.string.myaccount_personal_information));
                LaunchIntentManager.startHoldingPage(holdingUrl, this, intent);
            } else {
                // The page view is tracked only on the account-page path, not when a holding page
                // opens.
                com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPage(this, getString(R.string.omnitureMyAccount_PersonalInfo));
                // The config value under "Account" becomes openAccountPage's cookieDomain and the
                // row's label becomes the header. Passing false hides the cart icon.
                openAccountPage(this, com.adobe.marketing.mobile.util.AppConfig.value("Account", "AccountPersonalInformation"), uiTvPersonalInformation.getText().toString(), false);
            }

        } else if (v.getId() == R.id.uiTvAddressBook) {
            com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackCtaTap(this, "bootsapp.addressbook");
            com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.logFirebaseEvent(this, "bootsapp_addressbook", com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.buildPairBundle("nativepagename", "accountdetails"));

            if (holdingUrl != -1) {
                Intent intent = new Intent();
                intent.putExtra("HEADER_TEXT", getString(R.string.my_address_book));
                LaunchIntentManager.startHoldingPage(holdingUrl, this, intent);
            } else {
                com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPage(this, getString(R.string.omnitureMyAccount_AddressBook));
                openAccountPage(this, com.adobe.marketing.mobile.util.AppConfig.value("Account", "AccountAddressBook"), uiTvAddressBook.getText().toString(), false);
            }

        } else if (v.getId() == R.id.uiTvCardDetails) {
            com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackCtaTap(this, "bootsapp.carddetails");
            com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.logFirebaseEvent(this, "bootsapp_carddetails", com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.buildPairBundle("nativepagename", "accountdetails"));

            if (holdingUrl != -1) {
                Intent intent = new Intent();
                intent.putExtra("HEADER_TEXT", getString(R.string.my_card_details));
                LaunchIntentManager.startHoldingPage(holdingUrl, this, intent);
            } else {
                com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPage(this, getString(R.string.omnitureMyAccount_CardDetails));
                openAccountPage(this, com.adobe.marketing.mobile.util.AppConfig.value("Account", "AccountCardDetails"), uiTvCardDetails.getText().toString(), false);
            }

        } else if (v.getId() == R.id.uiTvPreferences) {
            // The preferences and change-login rows only log analytics; no screen is opened from
            // here.
            com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackCtaTap(this, "bootsapp.apppreferences");
            com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.logFirebaseEvent(this, "bootsapp_apppreferences", com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.buildPairBundle("nativepagename", "accountdetails"));

        } else if (v.getId() == R.id.uiTvChangeLoginDetails) {
            com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackCtaTap(this, "bootsapp.changelogindetail");
            com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.logFirebaseEvent(this, "bootsapp_changelogindetail", com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.buildPairBundle("nativepagename", "accountdetails"));
        }
    }

    /**
     * Sets the "coming_back_to_appoinment" flag before the network check, so it is set on every
     * attempt, including offline ones. When offline, the dialog's Try again button calls this
     * method again with the same arguments, which re-checks the network; Close only dismisses.
     * When online, it builds the extras for the shared native web screen: favourites and search
     * bar hidden, home icon shown, cart icon as given.
     */
    public final void openAccountPage(final Context mcontext, final String cookieDomain, final String headerText, final boolean isCartIconVisible) {
        AppPreferences.putBooleanValue(mcontext, "coming_back_to_appoinment", true);
        if (!NetworkHelper.isNetworkConnected(mcontext)) {
            Alert.showDialog(MyDetailsOptionsActivity.this, "", mcontext.getString(R.string.common_ui_alert_InternetConnection),
                    mcontext.getString(R.string.alert_button_try_again), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openAccountPage(mcontext, cookieDomain, headerText, isCartIconVisible);
                        }
                    }, mcontext.getString(R.string.alert_button_close), new DismissDialogListener());
        } else {
            Intent intent = new Intent();
            // The header extra carries the headerText argument.
            intent.putExtra("HEADER_TEXT", headerText);
            intent.putExtra("COOKIE_DOMAIN", cookieDomain);
            intent.putExtra("IS_CART_ICON_VISIBLE", isCartIconVisible);
            intent.putExtra("IS_FAVOURITE_VISIBLE", false);
            intent.putExtra("IS_HOME_ICON_VISIBLE", true);
            intent.putExtra("SHOW_SEARCH_BAR", false);

            // The intent carrying the extras is passed to createCommonNativeWebIntent, and the
            // intent it returns is the one started.
            mcontext.startActivity(LaunchIntentManager.createCommonNativeWebIntent(mcontext, intent));

        }

    }

    /**
     * Close-button handler for the offline dialog. It only dismisses, so no account page opens.
     */
    public final class DismissDialogListener implements DialogInterface.OnClickListener {

        @Override
        public final void onClick(final DialogInterface dialog, final int id) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart runs before onResume, so the timer is marked interactive before endTimer is
        // called on it.
        LorvoFenTimerUtils.markInteractive(bttTimer);
    }


    @Override
    public final void onResume() {
        super.onResume();

        // A new controller is built on every resume. The builder's page name and the name passed
        // to handlePageChange are the same string.
        GetFeedbackController.Builder feedbackBuilder = GetFeedbackController.builderFor(this);
        feedbackBuilder.pageName = "MyDetailsScreen";
        GetFeedbackController feedbackController = feedbackBuilder.build();
        feedbackController.handlePageChange("MyDetailsScreen");
        LorvoFenTimerUtils.endTimer(bttTimer);
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        ActivityLifecycleTracker.navigate(item, this);
        // Returning false tells BottomNavigationView not to show the tapped item as selected, so
        // the current selection stays.
        return false;
    }

    public void onEvent(BasketEvent event) {
        // Passes the event's count to updateMyCardBadge, so a count of 0 shows the My Card red dot
        // and any other count removes it. The basket badge is not changed here.
        updateMyCardBadge(event.count);
    }

    public void onEvent(AppHomeResponse appHomeResponse) {
        // A failed response changes nothing. On success, customer info and offer count are saved
        // and the offer count is read back. Both are saved again after the badge update.
        if (appHomeResponse.isSuccess()) {
            AppHomeServiceHelper.saveCustomerInfo(getApplicationContext(), appHomeResponse.getCustInfo());
            AppHomeServiceHelper.saveOfferCount(getApplicationContext(), appHomeResponse);
            // View.VISIBLE is 0 and View.INVISIBLE is 4, and updateMyCardBadge keeps the badge
            // only for 0. So 3 offers pass 0 and show the dot, while 0 offers pass 4 and remove
            // it.
            int currentOffers = AppHomeServiceHelper.getOfferCount(getApplicationContext());
            // Shows the My Card badge only while offers are available
            updateMyCardBadge(currentOffers > 0 ? View.VISIBLE : View.INVISIBLE);
            AppHomeServiceHelper.saveCustomerInfo(getApplicationContext(), appHomeResponse.getCustInfo());
            AppHomeServiceHelper.saveOfferCount(getApplicationContext(), appHomeResponse);
        }
    }

    /**
     * A positive count is shown as the badge number, for example 3 shows "3". Zero or a negative
     * count removes the basket badge. Every call logs the count at error level.
     */
    public final void updateBasketBadge(int basketCount) {
        Log.e("BottomNAvActivity====", basketCount+"");
        BadgeDrawable cartBadge = bottomNavigation.getOrCreateBadge(R.id.action_basket);
        cartBadge.setVerticalOffset(19);

        // Clearing first drops any earlier number before a new one is set.
        cartBadge.clearNumber();
        if(basketCount >0) {
            cartBadge.setNumber(basketCount);
        } else {
            bottomNavigation.removeBadge(R.id.action_basket);
        }
        cartBadge.setBackgroundColor(getResources().getColor(R.color.cart_badge_blue));
    }

    /**
     * Only whether the value is zero matters. Zero colours the badge red and keeps it; any other
     * value removes it. The offset and the number clearing are then applied to the drawable
     * fetched at the start in both cases.
     */
    public final void updateMyCardBadge(int currentOfferCount) {
        BadgeDrawable cartBadge = bottomNavigation.getOrCreateBadge(R.id.action_mycard);
        if (currentOfferCount == 0) cartBadge.setBackgroundColor(getResources().getColor(R.color.cart_badge_red));
        else bottomNavigation.removeBadge(R.id.action_mycard);
        cartBadge.setVerticalOffset(15);

        cartBadge.clearNumber();
    }

}
