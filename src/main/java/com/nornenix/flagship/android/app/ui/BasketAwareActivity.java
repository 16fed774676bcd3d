/*
 * Keeps the shop cart badge count and sends the user to the right basket screen. basketCallback
 * stores the item count from a basket response and then calls routeToBasket. routeToBasket picks a
 * holding page, the shop cart or the native empty basket screen, and openShopCart opens the native
 * or web cart, or shows a retry dialog when offline. onCreate sets up the shared static state in
 * BasketClickMonitorLegacy on first use and attaches a type 0 LiveDataObserver for each activity.
 * onResume and onPause forward lifecycle events to AnalyticsCore.
 */
package com.nornenix.flagship.android.app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.adobe.marketing.mobile.AnalyticsCore;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopWebActivity;
import com.nornenix.flagship.android.app.ui.shop.constants.LiteWightCallFromEnum;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.ui.shop.model.LiteWeightBasketResponse;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.NavigationState;
import com.calberel.android.framework.ui.BaseActivity;

import java.net.MalformedURLException;
import java.net.URL;

import app.appstate.NetworkHelper;
import app.basket.BasketClickMonitorLegacy;
import com.calberel.android.framework.component.network.ResponseCallback;
import app.holding.HoldingPageUtils;
import app.login.identity.LoginManager;
import app.storelocator.network.RequestHelper;

public abstract class BasketAwareActivity extends BaseActivity {
    /**
     * On success the response is cast to LiteWeightBasketResponse; a null response passes through
     * the cast and does nothing. Any other type throws ClassCastException.
     */
    public final ResponseCallback basketCallback = new ResponseCallback() {
        @Override
        public void onFailure(int i, String str) {
        }

        @Override
        public void onSuccess(final Object obj) {
            if (((LiteWeightBasketResponse) obj) != null) {
                BasketAwareActivity basketAwareActivity = BasketAwareActivity.this;
                // The count is saved as a decimal string, which LiveDataObserver later reads back
                // and parses only if it is all digits and greater than zero.
                AppPreferences.putPlainStringValue(basketAwareActivity.getApplicationContext(), "SHOP_CART_BADGE_COUNT", String.valueOf(((LiteWeightBasketResponse) obj).getItemCount()));
                BasketAwareActivity.routeToBasket(((LiteWeightBasketResponse) obj).getItemCount(), BasketAwareActivity.this);
            }
        }
    };
    /**
     * On success it asks BasketManager for the basket item count again, passing basketCallback for
     * the count and itself as the identity callback. A count that arrives therefore goes through
     * basketCallback and routeToBasket.
     */
    public final ResponseCallback guestIdentityCallback = new ResponseCallback() {
        @Override
        public void onFailure(int i, String str) {
        }

        @Override
        public void onSuccess(Object obj) {
            BasketAwareActivity basketAwareActivity = BasketAwareActivity.this;
            BasketManager.getBasketItemCount(basketAwareActivity.getApplicationContext(), BasketAwareActivity.this.basketCallback, BasketAwareActivity.this.guestIdentityCallback, LiteWightCallFromEnum.DEFAULT);
        }
    };

    /**
     * The index is a holding page position from HoldingPageUtils.findHoldingPageIndex;
     * routeToBasket only calls this when that index is not -1. The extras mark the launch as
     * coming from the bottom navigation SHOP icon.
     */
    public static void launchBasketPage(int i, ContextWrapper contextWrapper) {
        Intent intent = new Intent();
        // NEW_TASK is needed because the context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("HEADER_TEXT", contextWrapper.getString(R.string.basket));
        intent.putExtra("IS_FROM_BOTTOMNAV_HOLDING", true);
        intent.putExtra("IS_FROM_BOTTOMNAV_PAGE_ICON", "SHOP");
        LaunchIntentManager.startHoldingPage(i, contextWrapper, intent);
    }

    /**
     * When offline, shows a dialog whose "try again" button calls this method again with the same
     * context and flag. When online, it selects tab 4, then opens the native basket if z is true
     * and otherwise opens the web cart in ShopWebActivity.
     */
    public static void openShopCart(Context context, boolean z) {
        if (NetworkHelper.isNetworkConnected(context)) {
            NavigationState.setSelectedTab(4);
            if (z) {
                Intent intent = new Intent();
                intent.putExtra("IS_FROM_WHICH_FLOW", "SHOP_CART");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                LaunchIntentManager.startShopBasket(context, intent);
                return;
            }
            // The cart URL is the configured Shop_cart_url with its domain resolved by
            // RequestHelper, followed by the configured tracking tag.
            String coremetricsTag = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "BottomnNav_Basket_Coremetrics_tag");
            String cartUrl = android.support.v4.media.TextJoin.appendAndBuild(new StringBuilder(),
                    RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_cart_url")), coremetricsTag);
            Intent intent2 = new Intent(context, ShopWebActivity.class);
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent2.putExtra("WEB_URL", cartUrl);
            try {
                // The URL is parsed to get its host for COOKIE_DOMAIN. If parsing throws
                // MalformedURLException, startActivity is never reached and the web cart does not
                // open.
                URL url = new URL(cartUrl);
                intent2.putExtra("COOKIE_SET", true);
                intent2.putExtra("SHOP_CATEGORY_TIER_FROM_INTEGRATED_SHOP", false);
                intent2.putExtra("COOKIE_DOMAIN", url.getHost());
                // The static ShopCartHelper.isShopSearchSelected flag decides whether the two
                // search-origin extras are added.
                if (ShopCartHelper.isShopSearchSelected) {
                    intent2.putExtra("IS_FROM_SHOP_SEARCH", true);
                    intent2.putExtra("is_from_search_fragment", true);
                }
                context.startActivity(intent2);
            } catch (MalformedURLException e) {
                if (NetworkHelper.debug) {
                    e.getMessage();
                }
            }
        } else {
            // The dialog is shown on BaseActivity.current rather than on the passed context. "Try
            // again" goes to PositionClickListener and "close" goes to DismissClickListener.
            Alert.showDialog(BaseActivity.current, "", context.getString(R.string.common_ui_alert_InternetConnection), context.getString(R.string.alert_button_try_again), new PositionClickListener(context, z), context.getString(R.string.alert_button_close), new app.ui.DismissClickListener());
        }
    }

    /** Retries opening the shop cart when "try again" is pressed on the no-connection dialog. */
    public static final class PositionClickListener implements android.content.DialogInterface.OnClickListener {
        public final Context context;
        public final boolean nativeBasket;

        public PositionClickListener(Context context, boolean nativeBasket) {
            this.context = context;
            this.nativeBasket = nativeBasket;
        }

        @Override
        public final void onClick(android.content.DialogInterface dialogInterface, int which) {
            // The dialog is dismissed before the retry, and openShopCart can show a new dialog if
            // the device is still offline.
            dialogInterface.dismiss();
            openShopCart(context, nativeBasket);
        }
    }

    /**
     * i is the basket item count. With native basket enabled, it opens the BASKET holding page if
     * found, else openShopCart. Otherwise, a nonzero count or isNativeEmptyBasketEnabled not equal
     * to "true" (any case) leads to the SHOP holding page or openShopCart. Only count 0 with the
     * flag "true" opens the native empty basket. Example: native disabled, flag "TRUE": i=0 gives
     * the empty basket screen, and i=3 gives the SHOP holding page when one exists.
     */
    public static void routeToBasket(int i, ContextWrapper contextWrapper) {
        String n = com.adobe.marketing.mobile.util.AppConfig.value("Basket", "isNativeEmptyBasketEnabled");
        // Both indices come from the same stored holding page response; -1 means no page with that
        // name was found.
        int findHoldingPageIndex = HoldingPageUtils.findHoldingPageIndex("BASKET", AppPreferences.getStringOrNull(contextWrapper, "HOLDING_PAGE_RESPONCES"));
        int findHoldingPageIndex2 = HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(contextWrapper, "HOLDING_PAGE_RESPONCES"));
        if (HoldingPageUtils.isNativeBasketEnabled()) {
            if (findHoldingPageIndex != -1) {
                launchBasketPage(findHoldingPageIndex, contextWrapper);
            } else {
                openShopCart(contextWrapper, HoldingPageUtils.isNativeBasketEnabled());
            }
        } else if (i != 0 || !"true".equalsIgnoreCase(n)) {
            if (findHoldingPageIndex2 != -1) {
                launchBasketPage(findHoldingPageIndex2, contextWrapper);
            } else {
                openShopCart(contextWrapper, HoldingPageUtils.isNativeBasketEnabled());
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("IS_FROM_WHICH_FLOW", "SHOP_CART");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The timer label separates logged-in users from guests, and the timer travels to the
            // empty basket screen as the BTT_TIMER extra.
            if (LoginManager.hasActiveSession()) {
                intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv EmptyBasket Login"));
            } else {
                intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv EmptyBasket Guest"));
            }
            LaunchIntentManager.startEmptyBasket(contextWrapper, intent);
        }
    }

    public final void hideGrayLine(int i) {
        if (this.toolbar != null) {
            View findViewById = findViewById(R.id.gray_line);
            if (findViewById != null) {
                findViewById.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The three BasketClickMonitorLegacy statics are created only while null, so the first
     * activity sets them up and later activities reuse them. The preference listener is registered
     * once. Each activity still adds its own observer, tied to its own lifecycle.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (BasketClickMonitorLegacy.basketClickLiveData == null) {
            BasketClickMonitorLegacy.basketClickLiveData = new MutableLiveData<>();
        }
        if (BasketClickMonitorLegacy.listener == null) {
            BasketClickMonitorLegacy.listener = new BasketClickMonitorLegacy.BasketPrefListener();
        }
        if (BasketClickMonitorLegacy.preferences == null) {
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences sharedPreferences = getSharedPreferences("BootsApp-Show-AbandonedBasket-LiveDataPreference", 0);
            BasketClickMonitorLegacy.preferences = sharedPreferences;
            sharedPreferences.registerOnSharedPreferenceChangeListener(BasketClickMonitorLegacy.listener);
        }
        // Type 0 tells LiveDataObserver to cast this activity to BasketAwareActivity and each
        // value to a Long timestamp.
        BasketClickMonitorLegacy.basketClickLiveData.observe(this, new LiveDataObserver(this, 0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // It is paired with lifecycleStart in onResume, so analytics lifecycle follows whichever
        // BasketAwareActivity is in the foreground.
        AnalyticsCore.lifecyclePause();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsCore.lifecycleStart();
    }
}
