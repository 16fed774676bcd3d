/*
 * Lists the user's past orders page by page. onCreate sets up the bottom-bar badges and the
 * RecyclerView, then calls checkInternetAndLoad. That method either shows a retry alert when
 * offline, or shows the loading dialog and calls loadOrders, which asks BasketManager for page
 * pageNumber of size getPageSize with orderCallback as the handler. The callback filters each
 * page, adds placeholders and a trailing loader row, appends the result to the adapter and may
 * chain another fetch. pageNumber, loadingMore and endReached hold the paging state across these
 * calls.
 */
package com.nornenix.flagship.android.app.ui.shop.activity.native_order;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.home.activity.OrderHistoryDismissListener;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.ui.shop.model.OrderHistoryResponseModel;
import com.nornenix.flagship.android.app.ui.shop.model.OrderModel;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.nornenix.flagship.android.app.utils.OrderUtils;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.gson.Gson;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.Alert;

import t0.AnalyticsTracker;
import app.appstate.NetworkHelper;
import app.navigation.ActivityLifecycleTracker;
import app.ui.CookieActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.orders.ui.OrderActionClickListener;
import app.orders.ui.OrderHistoryAdapter;
import app.orders.ui.OrderHistoryScrollListener;
import app.orders.ui.PlacedDateFilter;

import com.calberel.android.framework.component.network.ResponseCallback;

public class OrderHistoryActivity extends CookieActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Static, so it is shared by every instance and outlives the activity; set true while the
     * offline alert is up and cleared on a successful connection check.
     */
    public static boolean noInternetShown = false;
    public final LoadingDialogManager loadingIndicator = LoadingDialogManager.getInstance();
    public final OrderHistoryGuestIdentityCallback guestIdentityCallback = new OrderHistoryGuestIdentityCallback();
    /**
     * Handles each page of orders. It keeps only orders that pass PlacedDateFilter and judges
     * endReached from the unfiltered page size. On the first non-empty batch it inserts blank
     * OrderModel placeholders, and it appends a loader row while more pages may follow. If the
     * filter empties a full page, it fetches the next page itself.
     */
    public final ResponseCallback<OrderHistoryResponseModel> orderCallback = new ResponseCallback<OrderHistoryResponseModel>() {
        @Override
        public void onSuccess(OrderHistoryResponseModel response) {
            Log.d(logTag, "onSuccess: LiveData" + new Gson().toJson(response));
            new ArrayList<>();
            // Filtering can drop orders, so the paging checks below use response.getOrder(), while
            // what is shown comes from orderList.
            List<OrderModel> filteredList = (List<OrderModel>) response.getOrder().stream().filter(new PlacedDateFilter()).collect(Collectors.toList());
            ArrayList<OrderModel> orderList = new ArrayList<>(filteredList);
            loadingMore = false;
            // A page as big as the page size may not be the last: with size 10, ten orders keep
            // endReached false and seven set it true. With a page size of 0, every response keeps
            // it false.
            if (response.getOrder().size() >= getPageSize()) {
                endReached = false;
            } else {
                endReached = true;
            }
            if (orderList.size() != 0) {
                // The loader row from the previous page is dropped before new rows arrive, so at
                // most one ever sits at the end.
                adapter.removeLoaderItem();
                if (adapter.getItemCount() == 0) {
                    // Only for the very first batch: orders A and B become blank, A, blank, B; a
                    // single order A becomes blank, A, blank.
                    orderList.add(0, new OrderModel());
                    orderList.add(2, new OrderModel());
                }
            } else if (endReached && orderList.size() == 0) {
                adapter.removeLoaderItem();
            }
            // A loader row is added only when more pages may follow and this batch kept at least
            // one order.
            if (!endReached && orderList.size() != 0) {
                OrderModel loaderModel = new OrderModel();
                loaderModel.setLoaderItem(true);
                orderList.add(loaderModel);
            }
            OrderHistoryAdapter orderAdapter = adapter;
            orderAdapter.orders.addAll(orderList);
            orderAdapter.notifyDataSetChanged();
            // Still empty after this page: a full page means the filter removed every order, so
            // the next page is requested without waiting for a scroll, while a short page means
            // there are no orders and the empty state shows.
            if (adapter.getItemCount() == 0) {
                if (response.getOrder().size() == getPageSize()) {
                    pageNumber++;
                    loadOrders();
                } else {
                    loadingIndicator.dismissDialog();
                    showEmptyState(OrderHistoryActivity.this, true);
                }
            } else {
                loadingIndicator.dismissDialog();
                // A full page with five or fewer entries fetches the next page at once. For
                // example, a full page that keeps one order adds blank, order, blank and a loader,
                // four entries, so page 2 is requested.
                if (response.getOrder().size() == getPageSize() && adapter.getItemCount() <= 5) {
                    pageNumber++;
                    loadOrders();
                }
                showEmptyState(OrderHistoryActivity.this, false);
            }
        }

        // The empty state shows only if nothing was loaded before, so a failed later page keeps
        // the current list; the failure text is passed to OrderUtils.
        @Override
        public void onFailure(int statusCode, String failure) {
            loadingIndicator.dismissDialog();
            if (adapter.getItemCount() == 0) {
                showEmptyState(OrderHistoryActivity.this, true);
            }
            OrderUtils.handleOrderFailure(OrderHistoryActivity.this, failure);
        }
    };
    public final String logTag = "OrderHistoryActivity";
    public RecyclerView orderListView;
    public OrderHistoryAdapter adapter;
    public LinearLayoutManager layoutManager;
    public ConstraintLayout noOrderContainer;
    public int pageNumber = 1;
    public boolean loadingMore;
    public boolean endReached = false;
    public Timer loadTimer;
    public BottomNavigationView navigationView;

    /**
     * The page size is read from remote config as text: a missing value gives 0, and non-numeric
     * text makes parseInt throw NumberFormatException.
     */
    public static int getPageSize() {
        String str = AppConfig.value("OrderHistory", "Order_History_Page_Size");
        return str != null ? Integer.parseInt(str) : 0;
    }

    /**
     * Switches between the no-orders container and the list; it is static and takes the activity,
     * so the anonymous callback passes the outer instance.
     */
    public static void showEmptyState(OrderHistoryActivity activity, boolean show) {
        if (show) {
            activity.noOrderContainer.setVisibility(View.VISIBLE);
            activity.orderListView.setVisibility(View.GONE);
        } else {
            activity.noOrderContainer.setVisibility(View.GONE);
            activity.orderListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Always sends the current pageNumber; callers move it forward first when they want the next
     * page.
     */
    public final void loadOrders() {
        BasketManager.fetchOrderHistoryList(this, pageNumber, getPageSize(), orderCallback, guestIdentityCallback);
    }

    public final void handleBack() {
        AnalyticsTracker.trackAction(this, "nativepagenameA1B@C~action", "app_OrderHistoryA1B@C~bootsapp.backbutton", null);
        com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(this,
                "bootsapp.backbutton".replace(".", "_"),
                com.belritra.datacapture.core.internal.sdk.extensions.Analytics.buildPairBundle("nativepagename", "app_OrderHistory"));
        finish();
    }

    /**
     * Offline, it closes any loading dialog and shows an alert whose try-again button is an
     * OrderActionClickListener with code 1. Online, it restarts the loading dialog and then loads.
     */
    public final void checkInternetAndLoad() {
        if (!NetworkHelper.isNetworkConnected(this)) {
            loadingIndicator.dismissDialog();
            noInternetShown = true;
            Alert.showDialog(this, "", getString(R.string.common_ui_alert_InternetConnection),
                    getString(R.string.alert_button_try_again),
                    new OrderActionClickListener(this, 1),
                    getString(R.string.alert_button_close),
                    new OrderHistoryDismissListener(2));
        } else {
            loadingIndicator.dismissDialog();
            loadingIndicator.showDialog(this);
            noInternetShown = false;
            // When entries already exist, the next page is loaded rather than page one again; on
            // the first call from onCreate the adapter is empty, so page 1 is fetched.
            if (adapter.getItemCount() > 0) {
                loadingMore = true;
                pageNumber++;
            }
            loadOrders();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_history);
        // The timer comes from the launching screen and is null if the extra is absent; onStart
        // and onResume hand it to the timer utilities.
        loadTimer = getIntent().getParcelableExtra("BTT_TIMER");
        navigationView = findViewById(R.id.navigation);
        navigationView.setOnNavigationItemSelectedListener(this);
        setTitle(getString(com.nornenix.flagship.android.app.ui.shop.R.string.order_history));

        navigationView = findViewById(R.id.navigation);
        if (navigationView != null) {
            androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(navigationView, 4, true);
        }

        String badgeCount = AppPreferences.getStringOrNull(this, "SHOP_CART_BADGE_COUNT");
        boolean z = NetworkHelper.debug;
        if (z) {
            android.support.v4.media.DebugLog.log("cart badge count preferences:", badgeCount, "NativeMyAccountBase");
        }
        try {
            if (!TextUtils.isEmpty(badgeCount)) {
                // Any exception from parsing the stored count or updating the badge is caught and
                // logged only when the debug flag is set, and the badge stays as it was.
                int count = ShopUtils.parseLeadingInt(badgeCount);
                updateCartBadge(count);
            }
        } catch (Exception e) {
            boolean z2 = NetworkHelper.debug;
            if (z2) {
                Log.d("NativeMyAccountBase", e.getMessage());
            }
        }

        boolean isQRCodePageViewed = AppPreferences.getBooleanValue(this, "IS_BELRITRA_QR_PAGE_VIEWED");
        String isBelritraEnabledString = AppConfig.value("Shop", "isBelritraEnabled");
        boolean isNativePdpEnabled = AppPreferences.getBooleanValue(this, "IS_NATIVE_PDP_ENABLED");

        // The search tab gets a red dot with no number only when the QR page has not been viewed,
        // the config flag reads true in any case, and native product pages are enabled; otherwise
        // any search badge is removed.
        if (!isQRCodePageViewed && "true".equalsIgnoreCase(isBelritraEnabledString) && isNativePdpEnabled) {
            BadgeDrawable searchBadge = navigationView.getOrCreateBadge(R.id.action_search);
            searchBadge.setBackgroundColor(getResources().getColor(R.color.cart_badge_red));
            searchBadge.setVerticalOffset(15);
            searchBadge.clearNumber();
        } else {
            navigationView.removeBadge(R.id.action_search);
        }
        // 3 is the platform's always-hidden soft input state, so the keyboard stays closed when
        // the screen opens.
        getWindow().setSoftInputMode(3);

        orderListView = findViewById(com.nornenix.flagship.android.app.ui.shop.R.id.ui_order_list);
        noOrderContainer = findViewById(com.nornenix.flagship.android.app.ui.shop.R.id.no_order_container);
        layoutManager = new LinearLayoutManager(this);
        orderListView.setLayoutManager(layoutManager);
        adapter = new OrderHistoryAdapter(this, new ArrayList<>());
        orderListView.setAdapter(adapter);
        orderListView.setOnScrollListener(new OrderHistoryScrollListener(this, this, layoutManager));
        // The first load runs here with pageNumber 1, since the adapter is still empty.
        checkInternetAndLoad();

        getApplication();
        String omni = "appOrderHistory";
        LogAndTrack.trackPage(omni, null, null, null);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The load timer is marked interactive on every start and ended on every resume, so both
        // calls repeat whenever the screen returns.
        LorvoFenTimerUtils.markInteractive(loadTimer);
    }

    @Override
    public final void onResume() {
        super.onResume();
        GetFeedbackController.Builder builder = GetFeedbackController.builderFor(this);
        builder.pageName = "OrderList";
        builder.build().handlePageChange("OrderList");
        LorvoFenTimerUtils.endTimer(loadTimer);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            handleBack();
        }
        return true;
    }

    @Override
    public final void onBackPressed() {
        handleBack();
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        ActivityLifecycleTracker.navigate(item, this);
        // Returning false keeps the bottom bar from showing the tapped item as selected; the
        // navigation itself is left to ActivityLifecycleTracker.
        return false;
    }

    /**
     * A positive count shows that number on the basket badge, and zero or a negative count removes
     * the badge; the badge color is set in both cases.
     */
    public final void updateCartBadge(int count) {
        Log.e("BottomNAvActivity====", "" + count);
        NavigationBarView navigationBarView = navigationView;
        BadgeDrawable badgeDrawable = navigationBarView.getOrCreateBadge(R.id.action_basket);
        badgeDrawable.setVerticalOffset(19);
        badgeDrawable.clearNumber();
        if (count > 0) {
            badgeDrawable.setNumber(count);
        } else {
            navigationView.removeBadge(R.id.action_basket);
        }
        badgeDrawable.setBackgroundColor(getResources().getColor(R.color.cart_badge_blue));
    }
}
