/*
 * Shows the Prescriptions menu with two rows and the same bottom navigation badges as the My
 * Details menu. onCreate wires the views, sets the basket badge from the stored cart count, and
 * shows or removes the search badge based on preferences and config. Tapping a row logs an
 * analytics event and opens nothing. The Timer from the launching intent is marked interactive in
 * onStart and ended in onResume, and the event handlers update the My Card badge.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.BasketAwareActivity;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagshiproi.android.R;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.transaction.response.AppHomeResponse;
import com.calberel.android.framework.font.FontTextView;
import app.appstate.NetworkHelper;
import app.offers.AppHomeServiceHelper;
import app.navigation.ActivityLifecycleTracker;
import events.BasketEvent;

public class PrescriptionsOptionsActivity extends BasketAwareActivity implements View.OnClickListener, BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Set in onCreate and used by every badge method, so those methods throw a
     * NullPointerException if they are called before it is set.
     */
    public BottomNavigationView bottomNavigation;
    public Timer bttTimer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the intent has no "BTT_TIMER" extra; it is passed unchecked to
        // LorvoFenTimerUtils.
        bttTimer = getIntent().getParcelableExtra("BTT_TIMER");
        // The layout must be set before the view lookups below.
        setContentView(R.layout.activity_prescriptions_options);
        bottomNavigation = (BottomNavigationView) findViewById(R.id.navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(this);

        // The row views are locals here; only their click listener is kept.
        FontTextView uiTvPrescriptionOrderHistory = (FontTextView) findViewById(R.id.uiTvPrescriptionOrderHistory);
        FontTextView uiTvRepeatMedicationProfile = (FontTextView) findViewById(R.id.uiTvRepeatMedicationProfile);

        uiTvPrescriptionOrderHistory.setOnClickListener(this);
        uiTvRepeatMedicationProfile.setOnClickListener(this);

        setTitle(getString(R.string.prescriptions));

        bottomNavigation = (BottomNavigationView) findViewById(R.id.navigation);

        if (bottomNavigation != null) {
            androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNavigation, 4, true);
        }

        // A null or empty value skips the basket badge. A parse failure is caught and logged only
        // when NetworkHelper.debug is set.
        String checkCartBadgeCount = AppPreferences.getStringOrNull(this,"SHOP_CART_BADGE_COUNT");

        if(NetworkHelper.debug){
            Log.d("NativeMyAccountBase", "cart badge count preferences:" + checkCartBadgeCount);
        }

        try {
            if (!TextUtils.isEmpty(checkCartBadgeCount)) {
                updateBasketBadge(ShopUtils.parseLeadingInt(checkCartBadgeCount));
            }
        } catch(Exception e){
            if(NetworkHelper.debug){
                Log.d("NativeMyAccountBase", e.getMessage());
            }
        }

        boolean isBelritraPageViewed = AppPreferences.getBooleanValue(this, "IS_BELRITRA_QR_PAGE_VIEWED");
        String isBelritraEnabled =  com.adobe.marketing.mobile.util.AppConfig.value("Shop","isBelritraEnabled");
        boolean isShopNativePdpEnabled = AppPreferences.getBooleanValue(this, "IS_NATIVE_PDP_ENABLED");

        // A red dot with no number is shown only when the QR page is unviewed, the config value
        // equals "true" ignoring case, and native PDP is on. Any other combination removes it.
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
    public void onClick(View v) {
        // Both rows log the same event name and bundle, and neither starts a screen.
        if (v.getId() == R.id.uiTvPrescriptionOrderHistory) {
            com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.logFirebaseEvent(this, "bootsapp_prescriptionhistory", com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.buildPairBundle("nativepagename", "accountprescriptions"));

        } else if (v.getId() == R.id.uiTvRepeatMedicationProfile) {
            com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.logFirebaseEvent(this, "bootsapp_prescriptionhistory", com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.buildPairBundle("nativepagename", "accountprescriptions"));

        }
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        ActivityLifecycleTracker.navigate(item, this);
        // Returning false tells BottomNavigationView not to mark the tapped item as selected.
        return false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart runs before onResume, so the timer is marked interactive before it is ended.
        LorvoFenTimerUtils.markInteractive(bttTimer);
    }


    @Override
    public final void onResume() {
        super.onResume();

        LorvoFenTimerUtils.endTimer(bttTimer);
    }

    public void onEvent(BasketEvent event) {
        // A count of 0 shows the My Card red dot, and any other count removes it. The basket badge
        // is not changed here.
        updateMyCardBadge(event.count);
    }

    public void onEvent(AppHomeResponse appHomeResponse) {
        if (appHomeResponse.isSuccess()) {
            // A failed response changes nothing. On success, the info and offer count are saved,
            // read back for the badge, and saved again.
            AppHomeServiceHelper.saveCustomerInfo(getApplicationContext(), appHomeResponse.getCustInfo());
            AppHomeServiceHelper.saveOfferCount(getApplicationContext(), appHomeResponse);
            // View.VISIBLE is 0 and View.INVISIBLE is 4, and updateMyCardBadge keeps the badge
            // only for 0. So 2 offers show the dot and 0 offers remove it.
            int currentOffers = AppHomeServiceHelper.getOfferCount(getApplicationContext());
            // Shows the My Card badge only while offers are available
            updateMyCardBadge(currentOffers > 0 ? View.VISIBLE : View.INVISIBLE);
            AppHomeServiceHelper.saveCustomerInfo(getApplicationContext(), appHomeResponse.getCustInfo());
            AppHomeServiceHelper.saveOfferCount(getApplicationContext(), appHomeResponse);
        }
    }

    /**
     * A positive count, for example 5, is shown as the badge number. Zero or less removes the
     * basket badge. The count is logged at error level on every call.
     */
    public final void updateBasketBadge(int basketCount) {
        Log.e("BottomNAvActivity====", basketCount+"");
        BadgeDrawable cartBadge = bottomNavigation.getOrCreateBadge(R.id.action_basket);
        cartBadge.setVerticalOffset(19);

        cartBadge.clearNumber();
        if(basketCount >0) {
            cartBadge.setNumber(basketCount);
        } else {
            bottomNavigation.removeBadge(R.id.action_basket);
        }
        cartBadge.setBackgroundColor(getResources().getColor(R.color.cart_badge_blue));
    }

    /**
     * Only whether the value is zero matters. Zero keeps the badge and colours it red; anything
     * else removes it. The offset and the cleared number are then applied to the fetched drawable
     * either way.
     */
    public final void updateMyCardBadge(int currentOfferCount) {
        BadgeDrawable cartBadge = bottomNavigation.getOrCreateBadge(R.id.action_mycard);
        if (currentOfferCount == 0) cartBadge.setBackgroundColor(getResources().getColor(R.color.cart_badge_red));
        else bottomNavigation.removeBadge(R.id.action_mycard);
        cartBadge.setVerticalOffset(15);

        cartBadge.clearNumber();
    }

}
