/*
 * Routes bottom navigation requests. onCreate reads the "IS_FROM_WHICH_FLOW" extra, maps it to a
 * flow number, launches the matching shop, basket or card screen and then finishes itself. Each
 * branch first looks for a configured holding page in the stored holding page responses and shows
 * it in place of the normal destination when one exists. Basket requests go through
 * startBasketHoldingPage or openBasket. openBasket chooses between a native basket screen and a
 * web cart page, or shows a retry alert when the device is offline.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.appstate.NetworkHelper;
import app.ui.CookieActivity;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.activity.TelreZaOnBoardingActivity;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.util.NavigationState;
import com.calberel.android.framework.ui.BaseActivity;
import app.shop.TaggstarHelper;
import app.holding.HoldingPageUtils;
import app.storelocator.network.RequestHelper;
import app.login.identity.LoginManager;

import java.net.MalformedURLException;
import java.net.URL;

public class BottomNavigationHandlerActivity extends CookieActivity {
    public static final int DEFAULT_FLOW = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int flowType;
        super.onCreate(savedInstanceState);
        // Holds the cart badge count for the basket flows; it stays 0 when the stored count is
        // absent or empty.
        int flowCode = 0;
        // The extra is mapped to a number: SEARCH 0, CART_FLOW_FROM_HOLDING 1, CARD 2,
        // SEARCH_FLOW_FROM_HOLDING 3 and SHOP_CART 4. Any other value gives -1, which matches none
        // of the branches below, so nothing is launched.
        String type = getIntent().getStringExtra("IS_FROM_WHICH_FLOW");
        switch (type) {
            case "SEARCH":
                flowType = 0;
                break;
            case "CART_FLOW_FROM_HOLDING":
                flowType = 1;
                break;
            case "CARD":
                flowType = 2;
                break;
            case "SEARCH_FLOW_FROM_HOLDING":
                flowType = 3;
                break;
            case "SHOP_CART":
                flowType = 4;
                break;
            default:
                flowType = -1;
                break;
        }
        if (flowType == 0) {
            // findHoldingPageIndex returns -1 when no holding page is set up for the key, so any
            // other index shows the holding page in place of the shop screen.
            int holdingPageIndex = HoldingPageUtils.findHoldingPageIndex("SHOP_CEP", AppPreferences.getStringOrNull(getApplicationContext(), "HOLDING_PAGE_RESPONCES"));
            if (holdingPageIndex != -1) {
                Intent intent = new Intent();
                intent.putExtra("HEADER_TEXT", "SHOP");
                intent.putExtra("IS_FROM_BOTTOMNAV_HOLDING", true);
                intent.putExtra("IS_FROM_BOTTOMNAV_PAGE_ICON", "SHOP_CEP");
                LaunchIntentManager.startHoldingPage(holdingPageIndex, getApplicationContext(), intent);
            } else {
                // Selects tab 2 before opening the shop categories; the card flow selects 3 and
                // the basket selects 4.
                NavigationState.setSelectedTab(2);
                ShopCartHelper.openShopCategories(this, false, false, false);
            }
            // finish follows the launch, so this activity does not remain behind the screen it
            // opened.
            finish();
        } else if (flowType == 1 || flowType == 4) {
            String count = AppPreferences.getStringOrNull(this, "SHOP_CART_BADGE_COUNT");
            if (!TextUtils.isEmpty(count)) {
                flowCode = Integer.parseInt(count);
            }
            String isNativeEmptyBasketEnable = com.adobe.marketing.mobile.util.AppConfig.value("Basket", "isNativeEmptyBasketEnabled");
            int basketHpIndex = HoldingPageUtils.findHoldingPageIndex("BASKET", AppPreferences.getStringOrNull(getApplicationContext(), "HOLDING_PAGE_RESPONCES"));
            int shopCepHpIndex = HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(getApplicationContext(), "HOLDING_PAGE_RESPONCES"));
            // Worked through: with the native basket on, the result is the BASKET holding page if
            // one exists, otherwise the basket. When it is off, a count of 3 or an empty-basket
            // flag other than "true" leads to the SHOP holding page or the basket. Only a count of
            // 0 with the flag "true" (in any letter case) opens the native empty basket screen.
            if (HoldingPageUtils.isNativeBasketEnabled()) {
                if (basketHpIndex != -1) {
                    startBasketHoldingPage(basketHpIndex);
                } else {
                    openBasket(HoldingPageUtils.isNativeBasketEnabled());
                }
            } else if (flowCode != 0 || !"true".equalsIgnoreCase(isNativeEmptyBasketEnable)) {
                if (shopCepHpIndex != -1) {
                    startBasketHoldingPage(shopCepHpIndex);
                } else {
                    openBasket(HoldingPageUtils.isNativeBasketEnabled());
                }
            } else {
                Intent emptyBasketIntent = new Intent();
                emptyBasketIntent.putExtra("IS_FROM_WHICH_FLOW", "SHOP_CART");
                // The timer label records whether the user was signed in when the empty basket was
                // requested.
                if (LoginManager.hasActiveSession()) {
                    emptyBasketIntent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv EmptyBasket Login"));
                } else {
                    emptyBasketIntent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv EmptyBasket Guest"));
                }
                LaunchIntentManager.startEmptyBasket(this, emptyBasketIntent);
            }
            finish();
        } else if (flowType == 2) {
            // Follows the same pattern as the shop flows, keyed by "OFFERS" and with a localized
            // header.
            int holdingPageIndex = HoldingPageUtils.findHoldingPageIndex("OFFERS", AppPreferences.getStringOrNull(getApplicationContext(), "HOLDING_PAGE_RESPONCES"));
            if (holdingPageIndex != -1) {
                Intent offersIntent = new Intent();
                offersIntent.putExtra("HEADER_TEXT", getString(R.string.offer_advantage_card));
                offersIntent.putExtra("IS_FROM_BOTTOMNAV_HOLDING", true);
                offersIntent.putExtra("IS_FROM_BOTTOMNAV_PAGE_ICON", "OFFERS");
                LaunchIntentManager.startHoldingPage(holdingPageIndex, this, offersIntent);
            } else {
                NavigationState.setSelectedTab(3);
                // With no stored card number the user is sent to card on-boarding, and any pending
                // deep link is copied onto that intent.
                if (TextUtils.isEmpty(com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.cardNumber())) {
                    Intent advantageOnBoardingIntent = TelreZaOnBoardingActivity.createFlowIntent(14);
                    TelreZaNavigator.copyDeepLinkTo(this, advantageOnBoardingIntent);
                    advantageOnBoardingIntent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Advantage Card OnBoarding"));
                    advantageOnBoardingIntent.putExtra("IS_HAMBURGER_MENU_OPEN", true);
                    advantageOnBoardingIntent.putExtra("isFromISMCard", false);
                    advantageOnBoardingIntent.putExtra("isFromMyCard", true);
                    LaunchIntentManager.navigateToRoute(this, getString(R.string.route_advantage_card_on_boarding), advantageOnBoardingIntent);
                } else if (!AppPreferences.getBooleanValue(this, "IS_USER_VIEWED_OFFER_TUTORIAL_PAGE")) {
                    AppPreferences.putBooleanValue(this, "IS_USER_VIEWED_OFFER_TUTORIAL_PAGE", true);
                    LaunchIntentManager.navigateToRoute(this, getString(R.string.route_myoffer_tutorial_activity), new Intent());
                } else {
                    Intent myCardIntent = new Intent();
                    myCardIntent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv My Card"));
                    myCardIntent.putExtra("isFromISMCard", true);
                    myCardIntent.putExtra("GET_FLOW_FOR_ADVANTAGE_CARD", 19);
                    LaunchIntentManager.navigateToRoute(this, getString(R.string.route_advantage_card_activity), myCardIntent);
                }
            }
            finish();
        } else if (flowType == 3) {
            int holdingPageIndex = HoldingPageUtils.findHoldingPageIndex("SHOP_CEP", AppPreferences.getStringOrNull(getApplicationContext(), "HOLDING_PAGE_RESPONCES"));
            if (holdingPageIndex != -1) {
                Intent shopIntent = new Intent();
                shopIntent.putExtra("HEADER_TEXT", "SHOP");
                shopIntent.putExtra("IS_FROM_BOTTOMNAV_HOLDING", true);
                shopIntent.putExtra("IS_FROM_BOTTOMNAV_PAGE_ICON", "SHOP_CEP");
                LaunchIntentManager.startHoldingPage(holdingPageIndex, getApplicationContext(), shopIntent);
            } else {
                NavigationState.setSelectedTab(2);
                ShopCartHelper.openShopCategories(this, false, false, false);
            }
            finish();
        }
    }

    /**
     * Used for both the BASKET and the SHOP holding page indices; in both cases the header is the
     * basket string and the page icon is "SHOP".
     */
    public final void startBasketHoldingPage(int holdingPageIndex) {
        Intent intent = new Intent();
        intent.putExtra("HEADER_TEXT", getString(R.string.basket));
        intent.putExtra("IS_FROM_BOTTOMNAV_HOLDING", true);
        intent.putExtra("IS_FROM_BOTTOMNAV_PAGE_ICON", "SHOP");
        LaunchIntentManager.startHoldingPage(holdingPageIndex, this, intent);
    }

    /**
     * Selects the basket tab and records the view-cart analytics and the event before the network
     * check, so these run even when the device is offline. A true isBasketHoldingPageEnable opens
     * the native basket screen, and false opens the web cart.
     */
    public final void openBasket(boolean isBasketHoldingPageEnable) {
        NavigationState.setSelectedTab(4);
        ShopUtils.trackViewCart(this, "Basket Header");
        TaggstarHelper.postEvent("", 80041, "");
        if (NetworkHelper.isNetworkConnected(this)) {
            if (isBasketHoldingPageEnable) {
                NavigationState.setSelectedTab(4);
                Intent basketIntent = new Intent();
                basketIntent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Basket"));
                LaunchIntentManager.startBasketActivity(this, basketIntent);
                return;
            }
            NavigationState.setSelectedTab(4);
            String basketUrl = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "BottomnNav_Basket_Coremetrics_tag");
            // The cart address is the domain-resolved base cart URL with the basket tag value
            // appended as is.
            String cartUrl = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_cart_url")) + basketUrl;
            Intent intent = new Intent(this, ShopWebActivity.class);
            intent.putExtra("WEB_URL", cartUrl);
            try {
                // Parsing the URL gives its host as the cookie domain; if parsing fails, the catch
                // ends the method without starting the web page.
                URL url = new URL(cartUrl);
                intent.putExtra("COOKIE_SET", true);
                intent.putExtra("SHOP_CATEGORY_TIER_FROM_INTEGRATED_SHOP", false);
                intent.putExtra("COOKIE_DOMAIN", url.getHost());
                // When the app-link flow flag is set, the web page is told it was opened from shop
                // search.
                if (ShopCartHelper.isAppLinkFlow) {
                    intent.putExtra("IS_FROM_SHOP_SEARCH", true);
                    intent.putExtra("is_from_search_fragment", true);
                }
                startActivity(intent);
            } catch (MalformedURLException e) {
                if (NetworkHelper.debug) {
                    e.getMessage();
                }
            }
        } else {
            // The retry listener receives the same flag, so a retry takes the same native or web
            // path. The alert opens on the screen below, as this one finishes at once.
            Alert.showDialog(BaseActivity.current, "", getString(R.string.common_ui_alert_InternetConnection), getString(R.string.alert_button_try_again), new BottomNavDialogClickListener(this, isBasketHoldingPageEnable), getString(R.string.alert_button_close), new DialogDismissClickListener(0));
        }
    }
}
