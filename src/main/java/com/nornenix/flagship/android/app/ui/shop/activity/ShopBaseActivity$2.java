/*
 * Click handler for the basket header icon of a ShopBaseActivity. It first records an analytics
 * event when the customer name and segment are known, then opens a holding page if one is
 * configured and stops there. Otherwise, when online, it briefly disables the cart badge, tracks
 * the page and opens the native basket, a native empty-basket screen, or the web cart through
 * openCartPage. It reads and writes fields of the activity and static flags in NavigationState and
 * ShopUtils.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.ui.home.activity.CommonNativeWebActivity;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.NavigationState;
import app.holding.HoldingPageUtils;
import app.login.identity.LoginManager;
import app.shop.TaggstarHelper;
import t0.AnalyticsTracker;

public final class ShopBaseActivity$2 implements View.OnClickListener {
    public final ShopBaseActivity activity;

    public ShopBaseActivity$2(ShopBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ShopBaseActivity activity = this.activity;
        // Both fields must be non-empty; otherwise no basket event is sent at all.
        if (!TextUtils.isEmpty(activity.customerName) && !TextUtils.isEmpty(activity.customerSegment)) {
            AnalyticsTracker.trackEvent(activity, "bootsapp.basket", activity.customerName, activity.customerSegment);
            // The service tag is the event name with dots replaced by underscores.
            String serviceTag = "bootsapp.basket".replace(".", "_");
            ShopBaseActivity activity4 = this.activity;
            String s = activity4.customerName;
            String s2 = activity4.customerSegment;
            activity.sendBelritraEvent(serviceTag, s, s2);
        }
        int holdingIndex2;
        // Which holding page entry counts depends on the native basket switch, BASKET when on and
        // SHOP when off; both read the same stored HOLDING_PAGE_RESPONCES string.
        if(HoldingPageUtils.isNativeBasketEnabled()){
            holdingIndex2 =
                    HoldingPageUtils.findHoldingPageIndex("BASKET", AppPreferences.getStringOrNull(activity.getApplicationContext(), "HOLDING_PAGE_RESPONCES"));
        }else{
            holdingIndex2 =
                    HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(activity.getApplicationContext(), "HOLDING_PAGE_RESPONCES"));
        }
        // -1 means no holding page applies; any other index opens that page with the basket header
        // text and skips everything below.
        if (holdingIndex2 != -1) {
            Intent intent18 = new Intent();
            intent18.putExtra("HEADER_TEXT", activity.getString(R.string.basket));
            LaunchIntentManager.startHoldingPage(holdingIndex2, activity, intent18);
            return;
        }
        // Cleared before the connection check, so it is reset even when the device is offline.
        NavigationState.basketFlowFlag = false;
        ShopUtils.trackViewCart(this.activity, "Basket Header");
        TaggstarHelper.postEvent("", 80041, "");
        // If the check fails, nothing below runs and no screen opens.
        if (this.activity.checkInternetConnection(true)) {
            boolean isEmergencyFlow = false;
            boolean isFromAppointmenBooking = false;
            // Only a CommonNativeWebActivity sets a flow flag: appointment booking when the static
            // defaultTitle is exactly "Appointment booking", otherwise the emergency flow. Any
            // other activity leaves both false.
            if (this.activity instanceof CommonNativeWebActivity) {
                if ("Appointment booking".equals(ShopBaseActivity.defaultTitle)) {
                    isFromAppointmenBooking = true;
                } else {
                    isEmergencyFlow = true;
                }
            }
            ShopBaseActivity activity2 = this.activity;
            activity2.setCartIconVisible(true);
            // Blocks further taps on the badge for 2000 ms; the Handler posts the re-enable to the
            // current thread's looper.
            activity2.cartBadgeMenu.setEnabled(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    ShopBaseActivity$2.this.activity.cartBadgeMenu.setEnabled(true);
                }
            }, 2000);
            // Appointment booking skips page tracking; otherwise the activity's pageTag is
            // tracked, falling back to the shop basket page name when it is empty.
            if (!isFromAppointmenBooking) {
                if (!TextUtils.isEmpty(this.activity.pageTag)) {
                    String pageTag = this.activity.pageTag;
                    this.activity.getApplication();
                    LogAndTrack.trackPage(pageTag, null, null, null);
                } else {
                    String pageName = this.activity.getString(R.string.bootsOmnitureShopBasket);
                    this.activity.getApplication();
                    LogAndTrack.trackPage(pageName, null, null, null);
                }
            }
            if (this.activity instanceof ShopSearchListActivity) {
                ShopUtils.connectionRetryPending = true;
            }
            String stringOrNull = AppPreferences.getStringOrNull(this.activity.getApplicationContext(), "SHOP_CART_BADGE_COUNT");
            String configValue = com.adobe.marketing.mobile.util.AppConfig.value("Basket", "isNativeEmptyBasketEnabled");
            if (!isFromAppointmenBooking) {
                // With the native basket on, the basket activity always opens, and this activity
                // finishes too when finishOnBasketLaunch is set.
                if(HoldingPageUtils.isNativeBasketEnabled()){
                    Intent intent10 = new Intent();
                    intent10.putExtra("IS_FROM_PDP_FLOW", true);
                    LaunchIntentManager.startBasketActivity(this.activity,intent10);
                    if(this.activity.finishOnBasketLaunch)
                        activity.finish();
                }else {
                    // The empty-basket screen needs the config value to be "true" in any case and
                    // the stored badge count to be all digits that parse to 0. Example: "0" opens
                    // the empty basket, while "2", an empty string or null goes to openCartPage.
                    if ("true".equalsIgnoreCase(configValue) && !TextUtils.isEmpty(stringOrNull) && ((!TextUtils.isEmpty(stringOrNull) && stringOrNull.matches("\\d+")) && Integer.parseInt(stringOrNull) == 0)) {
                        Intent intent2 = new Intent();
                        intent2.putExtra("IS_FROM_WHICH_FLOW", "SHOP_CART");
                        intent2.putExtra("IS_FROM_PDP_FLOW", true);
                        // The timer label differs for a signed-in customer and a guest.
                        if (LoginManager.hasActiveSession()) {
                            intent2.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv EmptyBasket Login"));
                        } else {
                            intent2.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv EmptyBasket Guest"));
                        }
                        LaunchIntentManager.startEmptyBasket(this.activity, intent2);
                    } else {
                        this.activity.openCartPage(ShopCartHelper.isSearchFlow, isFromAppointmenBooking, isEmergencyFlow);
                    }
                }
            } else {
                // Appointment booking always goes through openCartPage.
                this.activity.openCartPage(ShopCartHelper.isSearchFlow, isFromAppointmenBooking, isEmergencyFlow);
            }
        }
    }
}
