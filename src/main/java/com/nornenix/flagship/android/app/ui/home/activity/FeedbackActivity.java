/*
 * Shows a feedback screen whose two buttons each log analytics events and open an email with a
 * fixed subject, inside a bottom navigation bar. onCreate wires the views and passes the value 4
 * to UiHelpers.setNavItemChecked. It also restores the basket badge from the stored count string
 * and shows or removes a search badge based on two preferences and a config flag. An optional
 * BTT_TIMER extra is marked interactive in onStart and ended in onResume, which also reports the
 * page change to GetFeedbackController. Handlers for AppHomeResponse and BasketEvent refresh the
 * my-card badge, and navigation taps go to ActivityLifecycleTracker.navigate.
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
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.app.utils.MultiLocationUtils;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagshiproi.android.R;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.transaction.response.AppHomeResponse;
import com.calberel.android.framework.font.FontTextView;
import app.appstate.NetworkHelper;
import events.BasketEvent;
import app.navigation.ActivityLifecycleTracker;
import app.offers.AppHomeServiceHelper;

public class FeedbackActivity extends BasketAwareActivity implements View.OnClickListener,
        BottomNavigationView.OnNavigationItemSelectedListener {

    public FontTextView requestFeatureButton;
    public FontTextView reportBugButton;
    public BottomNavigationView bottomNavigation;
    /**
     * Read from the launch intent in onCreate, so onStart and onResume see it only after onCreate
     * has run.
     */
    public Timer bttTimer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The timer extra may be absent; a null timer is passed as is to LorvoFenTimerUtils in onStart
        // and onResume.
        bttTimer = getIntent().getParcelableExtra("BTT_TIMER");

        setContentView(R.layout.activity_feedback);

        bottomNavigation = findViewById(R.id.navigation);
        // Registers this activity so that bottom navigation taps reach onNavigationItemSelected.
        bottomNavigation.setOnNavigationItemSelectedListener(this);
        setTitle(getString(R.string.feedback));
        requestFeatureButton = findViewById(R.id.request_feature_btn);
        reportBugButton = findViewById(R.id.report_bug_btn);
        requestFeatureButton.setOnClickListener(this);
        reportBugButton.setOnClickListener(this);

        bottomNavigation = findViewById(R.id.navigation);
        if (bottomNavigation != null)
            androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNavigation, 4, true);

        // A null or empty stored count leaves the basket badge unchanged. For example, a stored
        // "3" gives showCartBadge(3).
        String cartBadgeCount = AppPreferences.getStringOrNull(this, "SHOP_CART_BADGE_COUNT");
        if (NetworkHelper.debug)
            android.support.v4.media.DebugLog.log("cart badge count preferences:", cartBadgeCount, "NativeMyAccountBase");
        try {
            if (!TextUtils.isEmpty(cartBadgeCount)) {
                showCartBadge(ShopUtils.parseLeadingInt(cartBadgeCount));
            }
        } catch (Exception e) {
            // Parse failures are swallowed and logged only when NetworkHelper.debug is set, so a
            // bad stored value never stops onCreate.
            if (NetworkHelper.debug)
                Log.d("NativeMyAccountBase", e.getMessage());
        }

        boolean belritraQRPageViewed =
                AppPreferences.getBooleanValue(this, "IS_BELRITRA_QR_PAGE_VIEWED");
        String isBelritraPageEnabled = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isBelritraEnabled");
        boolean isNativePDPEnabled =
                AppPreferences.getBooleanValue(this, "IS_NATIVE_PDP_ENABLED");
        // The search badge shows as a red dot with no number only when the QR page has not been
        // viewed, the config value equals "true" ignoring case, and native PDP is enabled. For
        // example, "TRUE" with viewed false and PDP true shows it; any other combination removes
        // the badge.
        if (!belritraQRPageViewed && "true".equalsIgnoreCase(isBelritraPageEnabled) && isNativePDPEnabled) {
            BadgeDrawable searchBadge = bottomNavigation.getOrCreateBadge(R.id.action_search);
            searchBadge.setBackgroundColor(getResources().getColor(R.color.cart_badge_red));
            searchBadge.setVerticalOffset(15);
            searchBadge.clearNumber();
        } else {
            bottomNavigation.removeBadge(R.id.action_search);
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Passing 0 for both animations turns off the transition animation for the pending
        // activity switch.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onStart() {
        super.onStart();
        LorvoFenTimerUtils.markInteractive(bttTimer);
    }

    @Override
    public final void onResume() {
        super.onResume();
        GetFeedbackController.Builder feedbackBuilder = GetFeedbackController.builderFor(this);
        feedbackBuilder.pageName = "Feedback";
        // Reports the page name "Feedback" to GetFeedbackController on each resume, not just on
        // first creation.
        feedbackBuilder.build().handlePageChange("Feedback");
        LorvoFenTimerUtils.endTimer(bttTimer);
    }

    @Override
    public void onClick(View view) {

        // Dispatches by view id. Both branches log the same pair of events and differ only in the
        // action name and the email subject.
        if (view.getId() == R.id.request_feature_btn) {
            com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackDelimitedEvent(this, "nativepagenameA1B@C~action", "accountfeedbackA1B@C~bootsapp.requestfeature");
            com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.logFirebaseEvent(this, "bootsapp_requestfeature", com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.buildPairBundle("nativepagename", "accountfeedback"));
            MultiLocationUtils.sendEmail(new String[]{"appteam@mail.example"}, "Request a Feature", this);
        } else if (view.getId() == R.id.report_bug_btn) {
            com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackDelimitedEvent(this, "nativepagenameA1B@C~action", "accountfeedbackA1B@C~bootsapp.reportbug");
            com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.logFirebaseEvent(this, "bootsapp_reportbug", com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.buildPairBundle("nativepagename", "accountfeedback"));
            MultiLocationUtils.sendEmail(new String[]{"appteam@mail.example"}, "Report a Bug", this);
        }
    }

    /**
     * Failed responses are ignored. A successful one stores the customer info and offer count,
     * then refreshes the my-card badge from the stored count.
     */
    public void onEvent(AppHomeResponse appHomeResponse) {
        if (appHomeResponse.isSuccess()) {
            AppHomeServiceHelper.saveCustomerInfo(getApplicationContext(), appHomeResponse.getCustInfo());


            AppHomeServiceHelper.saveOfferCount(getApplicationContext(), appHomeResponse);

            // View constants are used as the count: VISIBLE is 0 and INVISIBLE is 4. So with
            // offers, showMyCardBadge gets 0 and draws a red dot; without offers it gets 4 and
            // removes the badge.
            int offerCount = (AppHomeServiceHelper.getOfferCount(getApplicationContext()) > 0) ? View.VISIBLE : View.INVISIBLE;
            showMyCardBadge(offerCount);


            AppHomeServiceHelper.saveCustomerInfo(getApplicationContext(), appHomeResponse.getCustInfo());


            AppHomeServiceHelper.saveOfferCount(getApplicationContext(), appHomeResponse);
        }

    }

    /**
     * A positive count shows that number, for example 3. Zero or a negative count removes the
     * basket badge. The number is cleared first so that no earlier value is kept.
     */
    public final void showCartBadge(int count) {

        Log.e("BottomNAvActivity====", count + "");
        BadgeDrawable cartBadge = bottomNavigation.getOrCreateBadge(R.id.action_basket);
        cartBadge.setVerticalOffset(19);
        cartBadge.clearNumber();
        if (count > 0) {
            cartBadge.setNumber(count);

        } else {
            bottomNavigation.removeBadge(R.id.action_basket);
        }
        cartBadge.setBackgroundColor(getResources().getColor(R.color.cart_badge_blue));
    }

    /**
     * A count of 0 gives a red dot with no number; any other value removes the my-card badge.
     */
    public final void showMyCardBadge(int count) {
        BadgeDrawable offerCountBadge = bottomNavigation.getOrCreateBadge(R.id.action_mycard);
        if (count == 0)
            offerCountBadge.setBackgroundColor(getResources().getColor(R.color.cart_badge_red));
        else
            bottomNavigation.removeBadge(R.id.action_mycard);
        offerCountBadge.setVerticalOffset(15);
        offerCountBadge.clearNumber();

    }

    /**
     * Passes the basket count to the my-card badge, not the basket badge: 0 shows a red dot and
     * any other count removes it.
     */
    public void onEvent(BasketEvent basketEvent) {
        int count = basketEvent.count;
        showMyCardBadge(count);

    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        ActivityLifecycleTracker.navigate(item, this);
        // Returning false keeps BottomNavigationView from showing the tapped item as selected;
        // ActivityLifecycleTracker.navigate handles the move.
        return false;
    }

}
