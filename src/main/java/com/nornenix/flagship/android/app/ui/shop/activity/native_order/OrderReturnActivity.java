/*
 * Shows the returns page for an order. onCreate sets up the bottom navigation, with basket and
 * search badges driven by stored preferences and config. It then reads the order id from the
 * intent, starts the returns-content request and records a page view. loadReturnContent checks
 * connectivity and shows the loading dialog. It places errorCallback, this activity and the built
 * URL on AemApiClient, then runs an AemApiTask, and results come back through
 * OrderReturnParseTask. Back and up both go through exitPage, which sends back-button analytics
 * when an order id is present and then finishes. addVerticalSpace appends spacers to
 * returnHeaderLayout, and adjustLineSpacing sets a text view's line height in dp.
 */
package com.nornenix.flagship.android.app.ui.shop.activity.native_order;

import android.os.Bundle;
import android.support.v4.media.DebugLog;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import t0.AnalyticsTracker;
import app.appstate.NetworkHelper;
import app.cookie.CookieUtils;
import app.navigation.ActivityLifecycleTracker;
import app.storelocator.network.RequestHelper;
import app.ui.CookieActivity;

import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.manager.AemApiClient;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.Alert;
import com.calberel.android.framework.font.FontTextView;

import java.io.UTFDataFormatException;
import java.util.HashMap;
import java.util.Map;

/**
 * The activity is its own bottom-navigation listener, so onCreate registers this and taps arrive
 * in onNavigationItemSelected.
 */
public class OrderReturnActivity extends CookieActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    public static final int defaultCode = 0;
    public final int limit = 40;
    public LinearLayoutCompat returnHeaderLayout;
    public String orderId;
    /**
     * Set to this in onCreate. The failure alert uses it as its context, so it is null until
     * onCreate has run.
     */
    public OrderReturnActivity instance;
    /**
     * Used as the first part of the crash message built in onFailure.
     */
    public final String logTag = "OrderReturnActivity";
    public BottomNavigationView bottomNavigation;
    /**
     * Taken from getInstance when the activity is created. loadReturnContent shows it before a
     * request and onFailure dismisses it.
     */
    public final LoadingDialogManager shopManager = LoadingDialogManager.getInstance();
    public final String textViewType = "textview";
    public final String headingType = "heading";
    public final String footnoteType = "footnote";
    public final String dividerType = "divider";
    public final String buttonType = "button";

    /**
     * Registered on AemApiClient before every request. A failure records a crash entry formatted
     * as "tag -code - onFailure:  - detail", dismisses the loading dialog and shows the
     * service-error alert on the UI thread.
     */
    public final OrderReturnParseTask errorCallback = new OrderReturnParseTask(this);

    /**
     * Receives the result of the AEM returns-content request. A valid body is rendered into
     * returnHeaderLayout on the UI thread by app.home3.ActionRunnable (mode 3).
     */
    public static final class OrderReturnParseTask {
        /**
         * Activity whose instance, logTag, shopManager and string resources the failure path uses.
         */
        public final OrderReturnActivity activity;

        public OrderReturnParseTask(OrderReturnActivity activity) {
            this.activity = activity;
        }

        public OrderReturnActivity getOwner() {
            return activity;
        }

        /** Called from the request thread with a body that holds "elements". */
        public void onSuccess(String body) {
            activity.runOnUiThread(new app.home3.ActionRunnable(3, this, body));
        }

        /**
         * The detail can be a service message, or the fixed "Service Unavailable" that
         * loadReturnContent passes when starting the request throws.
         */
        public void onFailure(String mfaResult) {
            String errorMessage = String.format("%s -%s - %s - %s", activity.logTag, "NATIVE_MY_ORDER_RETURN_AEM_CONTENT_API_ERROR",
                    "onFailure: ", mfaResult);
            // The exception object only carries the message into the crash record; nothing throws
            // it.
            NetworkHelper.recordCrash(new UTFDataFormatException(errorMessage));
            activity.shopManager.dismissDialog();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The OK button only closes the alert and does not retry, so the page stays
                    // without content.
                    Alert.showDialog(activity.instance,
                            activity.getString(R.string.service_unavilable_error_title),
                            activity.getString(R.string.service_error),
                            activity.getString(R.string.alert_button_ok),
                            (dialog, which) -> dialog.dismiss(),
                            null,
                            null);
                }
            });
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.activity_order_return_aem);
        instance = this;

        bottomNavigation = findViewById(R.id.navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(this);
        setTitle(getString(com.nornenix.flagship.android.app.ui.shop.R.string.order_return));

        BottomNavigationView bottomNavigationView = findViewById(R.id.navigation);
        bottomNavigation = bottomNavigationView;
        if (bottomNavigationView != null) {
            // Marks the navigation item at index 4 as checked, but only when the navigation view
            // exists.
            androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNavigationView, 4, true);
        }


        // A null or empty stored count skips the whole basket badge block, so the badge is left as
        // the layout created it.
        String cartCountString = AppPreferences.getStringOrNull(this, "SHOP_CART_BADGE_COUNT");
        if (NetworkHelper.debug) {
            DebugLog.log("cart badge count preferences:",
                    cartCountString, "Native My order");
        }
        try {
            if (!TextUtils.isEmpty(cartCountString)) {
                // An exception from parsing or badge setup is caught below and only logged, and
                // only when NetworkHelper.debug is set.
                int count = ShopUtils.parseLeadingInt(cartCountString);
                BadgeDrawable badge = bottomNavigation.getOrCreateBadge(R.id.action_basket);
                badge.setVerticalOffset(19);
                // The old number is cleared before a new one is set. For example, a stored "3"
                // shows 3, while 0 or a negative count removes the basket badge instead.
                badge.clearNumber();
                if (count > 0) {
                    badge.setNumber(count);
                } else {
                    bottomNavigation.removeBadge(R.id.action_basket);
                }
                badge.setBackgroundColor(getResources().getColor(R.color.cart_badge_blue));
            }
        } catch (Exception ex) {
            if (NetworkHelper.debug)
                Log.d("Native MyOrder", ex.getMessage());
        }
        boolean isQrModalDisplayed = AppPreferences.getBooleanValue(this, "IS_BELRITRA_QR_PAGE_VIEWED");
        String belritraEnableProp = AppConfig.value("Shop", "isBelritraEnabled");
        boolean isNativePdpEnabled = AppPreferences.getBooleanValue(this, "IS_NATIVE_PDP_ENABLED");
        // The search dot shows only when the QR page has not been viewed, the config flag equals
        // "true" in any letter case and native PDP is enabled. A null config value fails the
        // equalsIgnoreCase test, so it counts as disabled.
        if (!isQrModalDisplayed && "true".equalsIgnoreCase(belritraEnableProp) && isNativePdpEnabled) {
            BadgeDrawable searchTabBadge = bottomNavigation.getOrCreateBadge(R.id.action_search);
            searchTabBadge.setBackgroundColor(getResources().getColor(R.color.cart_badge_red));
            searchTabBadge.setVerticalOffset(15);
            // Clearing the number leaves a badge with no digits, drawn as a plain red dot.
            searchTabBadge.clearNumber();
        } else {
            bottomNavigation.removeBadge(R.id.action_search);
        }


        // The id may be null. The analytics below and exitPage both test it with TextUtils.isEmpty
        // before use.
        orderId = getIntent().getStringExtra("Key-Order-Id");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Assigned before the content load starts, because addVerticalSpace adds its views to this
        // layout.
        returnHeaderLayout = findViewById(com.nornenix.flagship.android.app.ui.shop.R.id.return_header_layout);

        // Call method to fetch order return content
        loadReturnContent();

        // analytics code
        Map<String, Object> contextData = new HashMap<>();
        // The page view is tracked even without an order id; only the orderid entry is left out.
        if (!TextUtils.isEmpty(orderId)) {
            contextData.put("orderid", orderId);
        }

        getApplication();
        LogAndTrack.trackPage("appReturnPageView", null,
                contextData, null);

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen reports the feedback page change
        // again.
        GetFeedbackController.Builder myOrderFeedBackDoor = GetFeedbackController.builderFor(this);
        myOrderFeedBackDoor.pageName = "OrderReturnForm";
        myOrderFeedBackDoor.build().handlePageChange("OrderReturnForm");
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        ActivityLifecycleTracker.navigate(menuItem, this);
        // Returning false tells BottomNavigationView not to show the tapped item as selected, so
        // this screen's checked item stays.
        return false;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only home/up leads to exitPage, yet true is returned for every item, so every menu
        // selection counts as handled.
        if (menuItem.getItemId() == android.R.id.home) {
            exitPage();
        }
        return true;
    }


    @Override
    public final void onBackPressed() {
        // There is no super call, so the activity is closed by the finish in exitPage, after its
        // analytics.
        exitPage();
    }

    public final void loadReturnContent() {
        // With no network, no dialog is shown and no request starts; the retry alert below is
        // shown instead.
        if (NetworkHelper.isNetworkConnected(this)) {
            // Any dialog already showing is dismissed first, so a repeated call such as a retry
            // does not stack loading dialogs.
            shopManager.dismissDialog();
            shopManager.showDialog(this);
            // These class-level fields are written before the task is created, so the request can
            // reach this activity's callback and context.
            AemApiClient.responseCallback = errorCallback;
            AemApiClient.appContext = this;
            try {
                String servicePath = RequestHelper.resolveDomainUrl(AppConfig.value("Shop", "Shop_domain_url"));
                servicePath = servicePath + AppConfig.value("OrderHistory", "nativeOrderReturnAemContent");
                // For example, a resolved domain plus the configured returns path gives
                // "<domain><path>?contentName=returns". With site_id "UK", the stored URL then
                // ends in "&siteId=uk".
                String httpsUrl = servicePath + "?contentName=returns";
                AemApiClient.pendingUrl = httpsUrl + "&siteId=" + getResources()
                        .getString(com.nornenix.flagship.android.shop.ui.shop.R.string.site_id).toLowerCase();
                AemApiClient.AemApiTask task = new AemApiClient.AemApiTask();
                // The URL is passed as a single-element array, the same value just stored in
                // pendingUrl.
                task.execute(new String[]{AemApiClient.pendingUrl});
            } catch (Exception ex) {
                // If building the URL or starting the task throws, cookies are restored and the
                // failure path runs, which dismisses the dialog and shows the error alert, before
                // the error is reported.
                CookieUtils.restoreUserActivityCookies(this);
                errorCallback.onFailure("Service Unavailable");
                NetworkHelper.reportPdpError("a", "native_pdp_get_reviews", "Exception: ", ex.getMessage());
            }
        } else {
            // The alert has an empty title. "Try again" calls loadReturnContent again, which
            // re-checks connectivity and may show this alert once more. "Close" only dismisses it.
            Alert.showDialog(
                    this,
                    "",
                    getString(R.string.common_ui_alert_InternetConnection),
                    getString(R.string.alert_button_try_again),
                    (dialogInterface, i) -> loadReturnContent(),
                    getString(R.string.alert_button_close),
                    new DismissListener()
            );

        }
    }

    /**
     * The height is in pixels, as LayoutParams takes. INVISIBLE, unlike GONE, keeps the spacer's
     * height in the layout.
     */
    public final void addVerticalSpace(int height) {
        final LinearLayout lineLayout = new LinearLayout(this);
        lineLayout.setOrientation(LinearLayout.VERTICAL);
        lineLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
        ));
        lineLayout.setVisibility(View.INVISIBLE);
        // The spacer is appended after existing children, so call order sets where spacing falls.
        // returnHeaderLayout must already be assigned in onCreate.
        returnHeaderLayout.addView(lineLayout);
    }

    public final void exitPage() {
        if (!TextUtils.isEmpty(orderId)) {
            // The dotted action name goes to trackAction, and the same name with dots replaced by
            // underscores goes to logEvent.
            String action = "bootsapp.backbutton".replace(".", "_");
            AnalyticsTracker.trackAction(this, "bootsapp.backbutton", orderId, "app_Returnpage");
            AnalyticsTracker.logEvent(this, action, orderId, "app_Returnpage");
        }
        finish();
    }

    public final void adjustLineSpacing(FontTextView textView, int desiredSpacingDP) {
        // Reads the font's recommended line height in pixels for the view's current paint.
        int currentSize = textView.getPaint().getFontMetricsInt(null);
        // Converts dp to pixels with densityDpi over 160. For example, at 480 dpi a desired 24 dp
        // becomes 3 × 24 = 72 px.
        int targetSize = (int) (getResources().getDisplayMetrics().densityDpi / 160f * desiredSpacingDP);
        // Continuing the example, a current height of 50 px gives an extra 22 px per line. A
        // target below the current height gives a negative value that tightens the lines.
        int adjustment = targetSize - currentSize;
        textView.setLineSpacing(adjustment, 1f);
    }

}
