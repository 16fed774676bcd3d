/*
 * Builds checkout analytics data and sends it as page views or events through AnalyticsTracker.
 * Helpers convert points-priced amounts, map payment codes to labels and find the selected
 * delivery option. The build methods turn a CheckoutInitialiseResponse into string-keyed maps for
 * step 3, a step the caller names, and the purchase at step 5. Some values come from static state
 * held elsewhere: CheckoutLandingActivity.checkoutResponse and savedCardType,
 * CheckoutDeliveryOptionActivity.lastServiceName, and CustomTabsAndDates.loginOption, which
 * trackPage and trackPageOrEvent can overwrite. The String-based tracking methods end in
 * trackPageOrEvent, which sends a page view when given a page id and otherwise an event.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import t0.AnalyticsTracker;
import data.model.SearchData;
import com.nornenix.analytics.data.EventDataLayer;
import com.nornenix.analytics.data.PageDataLayer;
import com.nornenix.analytics.data.checkout.Items;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagship.android.application.nativebasket.model.OrderLevelAppliedPromotionsItem;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.DeliveryOption;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.DeliveryOptions;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.MultiTenderPaymentDetails;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutDeliveryOptionActivity;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity;
import com.calberel.android.application.model.AppPreferences;
import app.login.identity.LoginManager;
import app.ui.CookieActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CheckoutTracker {
    /**
     * Shared list read by buildItemsData. Every element must be an Items, because each one is cast
     * to Items when it is read.
     */
    public static final ArrayList trackedItems = new ArrayList();
    /**
     * Created lazily by getInstance. The class has no instance fields, so this object carries no
     * state of its own.
     */
    public static CheckoutTracker instance;

    // Converts a points amount using the stored points price, falling back to the basket config
    public static double convertPointsAmount(Context activity, double amount) {
        // A stored value of 0 or 1 counts as unset and falls back to the Basket config value. For
        // example, a stored 0 with a config value of "100" turns an amount of 500 into 5.0.
        int loyaltyPointsPrice = AppPreferences.getIntValueOr(activity, 0, "LOYALTY_POINTS_VALUE");
        if (loyaltyPointsPrice == 0 || loyaltyPointsPrice == 1) {
            String loyaltyPointsPriceStr = com.adobe.marketing.mobile.util.AppConfig.value("Basket", "loyaltyPointsPrice");
            if (loyaltyPointsPriceStr != null) {
                loyaltyPointsPrice = Integer.parseInt(loyaltyPointsPriceStr);
            }
        }
        return amount / loyaltyPointsPrice;
    }

    public static SearchData[] buildItemsData() {
        // Each tracked item becomes one record map. All of them go into a single SearchData
        // labelled "items", returned as a one-element array.
        ArrayList<Map<String, String>> itemsList = new ArrayList<>();
        Iterator it = trackedItems.iterator();
        while (it.hasNext()) {
            Items i = (Items) it.next();
            itemsList.add(i.getMap());
        }
        SearchData searchItems = new SearchData();
        searchItems.records = itemsList;
        searchItems.label = "items";
        return new SearchData[]{searchItems};
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized CheckoutTracker getInstance() {
        if (instance == null) {
            instance = new CheckoutTracker();
        }
        return instance;
    }

    /**
     * Matching ignores case, except for the gift test, which checks only the three spellings gift,
     * Gift and GIFT as substrings, so "eGiftCard" gives "Gift Card". A null or unrecognised code
     * gives "".
     */
    public static String mapPaymentType(String paymentType) {
        if (paymentType == null) {
            return "";
        }
        if (paymentType.equalsIgnoreCase("card")) {
            return "Card";
        }
        if (paymentType.equalsIgnoreCase("acp") || paymentType.equalsIgnoreCase("adcard") || paymentType.equalsIgnoreCase("points") || paymentType.equalsIgnoreCase("point") || paymentType.equalsIgnoreCase("pts")) {
            return "Northwind advantage card points";
        }
        if (paymentType.equalsIgnoreCase("klarna")) {
            return "Klarna";
        }
        if (paymentType.equalsIgnoreCase("paypal")) {
            return "PayPal";
        }
        if (paymentType.equalsIgnoreCase("PayPal - Pay in 3")) {
            return "PayPal - Pay in 3";
        }
        if (paymentType.contains("gift") || paymentType.contains("Gift") || paymentType.contains("GIFT")) {
            return "Gift Card";
        }
        return "";
    }

    // Joins the payment types of all multi-tender payments with " | "
    public static String getPaymentTypeSummary(CheckoutInitialiseResponse checkoutInitialiseResponse, String paymentType) {
        // With no multi-tender details the single paymentType is mapped. Otherwise paymentType is
        // ignored and only the types of the details are used.
        if (checkoutInitialiseResponse == null || checkoutInitialiseResponse.getOrderDetails() == null || checkoutInitialiseResponse.getOrderDetails().getMultiTenderPaymentDetails() == null || checkoutInitialiseResponse.getOrderDetails().getMultiTenderPaymentDetails().isEmpty()) {
            return mapPaymentType(paymentType);
        }
        String paymentTypeSummary = "";
        for (MultiTenderPaymentDetails details : checkoutInitialiseResponse.getOrderDetails().getMultiTenderPaymentDetails()) {
            // A type that maps to "" leaves the summary empty, so the next recognised type starts
            // it without a separator. For example, the details ["foo", "card"] give just "Card".
            if (paymentTypeSummary.isEmpty()) {
                paymentTypeSummary = mapPaymentType(details.getPaymentType());
            } else {
                StringBuilder sb = android.support.v4.media.CaptureHelpers.builderOf(paymentTypeSummary, " | ");
                sb.append(mapPaymentType(details.getPaymentType()));
                paymentTypeSummary = sb.toString();
            }
        }
        return paymentTypeSummary;
    }

    public static void trackCheckoutStep(Context context, CheckoutInitialiseResponse cintr, String eventString, String basketId, String paymentType) {
        // The returned fields map is keyed by basket_id; the fulfilment and payment keys are added
        // to it below.
        HashMap fields = androidx.compose.ui.node.BuilderHelpers.singleEntryMap("basket_id", basketId);
        // Collect in store is chosen either when the event is the CFS store details page or when
        // the order's shipping says isCFS is true. A null flag at any level means home delivery.
        if ("Checkout: CFS: Store details".equalsIgnoreCase(eventString) || (cintr != null && cintr.getOrderDetails() != null && cintr.getOrderDetails().getShippingDetails() != null && cintr.getOrderDetails().getShippingDetails().getIsCFS() != null && cintr.getOrderDetails().getShippingDetails().getIsCFS().booleanValue())) {
            fields.put("fulfilment_type", "Collect in store");
        } else {
            fields.put("fulfilment_type", "Home delivery");
        }
        // payment_type is left out entirely when the summary is empty.
        if (!TextUtils.isEmpty(getPaymentTypeSummary(cintr, paymentType))) {
            fields.put("payment_type", getPaymentTypeSummary(cintr, paymentType));
        }
        // eventString is passed as the page id, so this step is always sent as a page view, never
        // as an event.
        trackPageOrEvent(context, eventString, null, fields);
    }

    public static HashMap buildCollectionPageData(CookieActivity activity, CheckoutInitialiseResponse cintr, boolean is_cfs) {
        HashMap map = new HashMap();
        String coupons;
        int i;
        // cintr itself must not be null. Only its order details are checked for null.
        if (cintr.getOrderDetails() != null) {
            map.put("currency", activity.getResources().getBoolean(R.bool.IS_ROI_BUILD) ? "EUR" : "GBP");
            // The amount is converted from points only when the outstanding amount's currency code
            // is PTS and the total is non-zero. Otherwise the raw amount is sent, for example
            // "12.5".
            if (!"PTS".equalsIgnoreCase(cintr.getOrderDetails().getOutstandingOrderAmount().getCurrencyCode()) || cintr.getOrderDetails().getTotalAdjustedPrice().getAmount() == 0.0d) {
                map.put("value", String.valueOf(cintr.getOrderDetails().getTotalAdjustedPrice().getAmount()));
            } else {
                map.put("value", String.valueOf(convertPointsAmount(activity, cintr.getOrderDetails().getTotalAdjustedPrice().getAmount())));
            }
            if (cintr.getOrderDetails().getOrderLevelAppliedPromotions() != null && !cintr.getOrderDetails().getOrderLevelAppliedPromotions().isEmpty()) {
                StringBuilder couponCodeSb = new StringBuilder();
                // Each code is followed by "|", and the trailing "|" is cut off afterwards. For
                // example, the codes A and B give "A|B|" and then "A|B".
                for (i = 0; i < cintr.getOrderDetails().getOrderLevelAppliedPromotions().size(); i++) {
                    couponCodeSb.append(cintr.getOrderDetails().getOrderLevelAppliedPromotions().get(i).getCode());
                    couponCodeSb.append("|");
                }
                coupons = couponCodeSb.toString();
                if (!TextUtils.isEmpty(coupons)) {
                    map.put("coupon", coupons.substring(0, coupons.length() - 1));
                }
            }
        }
        if (is_cfs) {
            map.put("fulfilment_type", "Collect in store");
            map.put("shipping_tier", "Collect in store");
        } else {
            map.put("fulfilment_type", "Home delivery");
            // A service name kept by CheckoutDeliveryOptionActivity takes priority. Otherwise the
            // selected option in CheckoutLandingActivity.checkoutResponse is used, which must then
            // be non-null.
            if (CheckoutDeliveryOptionActivity.lastServiceName != null) {
                map.put("shipping_tier", "Home delivery:" + CheckoutDeliveryOptionActivity.lastServiceName);
            } else {
                map.put("shipping_tier", "Home delivery:" + getSelectedDeliveryServiceName(CheckoutLandingActivity.checkoutResponse.getDeliveryOptions()));
            }
        }
        // Step is fixed at "3" here; buildCheckoutStepData takes the step from its caller.
        map.put("checkout_step", "3");
        return map;
    }

    /**
     * Builds the same keys as buildCollectionPageData with the step supplied, and adds &&products
     * and &&events built from CheckoutLandingActivity.checkoutResponse rather than from cintr.
     */
    public static HashMap buildCheckoutStepData(CookieActivity activity, CheckoutInitialiseResponse cintr, String checkoutStep, boolean is_cfs) {
        HashMap map = new HashMap();
        String coupons;
        int i;
        if (cintr.getOrderDetails() != null) {
            map.put("currency", activity.getResources().getBoolean(R.bool.IS_ROI_BUILD) ? "EUR" : "GBP");
            if (!"PTS".equalsIgnoreCase(cintr.getOrderDetails().getOutstandingOrderAmount().getCurrencyCode()) || cintr.getOrderDetails().getTotalAdjustedPrice().getAmount() == 0.0d) {
                map.put("value", String.valueOf(cintr.getOrderDetails().getTotalAdjustedPrice().getAmount()));
            } else {
                map.put("value", String.valueOf(convertPointsAmount(activity, cintr.getOrderDetails().getTotalAdjustedPrice().getAmount())));
            }
            if (!(cintr.getOrderDetails().getOrderLevelAppliedPromotions() == null || cintr.getOrderDetails().getOrderLevelAppliedPromotions().isEmpty())) {
                StringBuilder couponCodeSb = new StringBuilder();
                for (i = 0; i < cintr.getOrderDetails().getOrderLevelAppliedPromotions().size(); i++) {
                    couponCodeSb.append(cintr.getOrderDetails().getOrderLevelAppliedPromotions().get(i).getCode());
                    couponCodeSb.append("|");
                }
                coupons = couponCodeSb.toString();
                if (!TextUtils.isEmpty(coupons)) {
                    map.put("coupon", coupons.substring(0, coupons.length() - 1));
                }
            }
        }
        if (is_cfs) {
            map.put("fulfilment_type", "Collect in store");
            map.put("shipping_tier", "Collect in store");
        } else {
            map.put("fulfilment_type", "Home delivery");
            if (CheckoutDeliveryOptionActivity.lastServiceName != null) {
                map.put("shipping_tier", "Home delivery:" + CheckoutDeliveryOptionActivity.lastServiceName);
            } else {
                map.put("shipping_tier", "Home delivery:" + getSelectedDeliveryServiceName(CheckoutLandingActivity.checkoutResponse.getDeliveryOptions()));
            }
        }
        map.put("checkout_step", checkoutStep);
        // Both entries read the static checkoutResponse, so it must be non-null even when the
        // order details of cintr are null.
        map.put("&&products", OrderItemAnalytics.buildProductString(CheckoutLandingActivity.checkoutResponse));
        map.put("&&events", OrderItemKeyJoiner.joinEmptyValueKeys(CheckoutLandingActivity.checkoutResponse));
        return map;
    }

    public static HashMap buildPurchaseData(Activity activity, CheckoutInitialiseResponse cintr, String transactionID, String paymentType) {
        HashMap map = new HashMap();
        // Any exception returns the map as filled so far. For example, with null order details the
        // map holds only transaction_id and currency, because the next line dereferences them.
        try {
            map.put("transaction_id", transactionID);
            map.put("currency", activity.getResources().getBoolean(R.bool.IS_ROI_BUILD) ? "EUR" : "GBP");
            if (!"PTS".equalsIgnoreCase(cintr.getOrderDetails().getOutstandingOrderAmount().getCurrencyCode()) || cintr.getOrderDetails().getTotalAdjustedPrice().getAmount() == 0.0d) {
                map.put("value", String.valueOf(cintr.getOrderDetails().getTotalAdjustedPrice().getAmount()));
            } else {
                map.put("value", String.valueOf(convertPointsAmount(activity, cintr.getOrderDetails().getTotalAdjustedPrice().getAmount())));
            }
            // i stays 0 until the gift-card balance loop below, which counts up from it.
            int i = 0;
            if (!(cintr.getOrderDetails().getOrderLevelAppliedPromotions() == null || cintr.getOrderDetails().getOrderLevelAppliedPromotions().isEmpty())) {
                StringBuilder couponCodeSb = new StringBuilder();
                for (int i2 = 0; i2 < cintr.getOrderDetails().getOrderLevelAppliedPromotions().size(); i2++) {
                    couponCodeSb.append(cintr.getOrderDetails().getOrderLevelAppliedPromotions().get(i2).getCode());
                    couponCodeSb.append("|");
                }
                String coupons = couponCodeSb.toString();
                if (!TextUtils.isEmpty(couponCodeSb)) {
                    map.put("coupon", coupons.substring(0, coupons.length() - 1));
                }
            }
            // Home delivery also records the selected delivery type; collect in store records no
            // delivery type.
            if (cintr.getOrderDetails() == null || cintr.getOrderDetails().getShippingDetails() == null || cintr.getOrderDetails().getShippingDetails().getIsCFS() == null || !cintr.getOrderDetails().getShippingDetails().getIsCFS().booleanValue()) {
                map.put("fulfilment_type", "Home delivery");
                map.put("home_delivery_type", getSelectedDeliveryType(CheckoutLandingActivity.checkoutResponse.getDeliveryOptions()));
            } else {
                map.put("fulfilment_type", "Collect in store");
            }
            map.put("checkout_step", "5");
            // A missing, zero or negative shipping amount is sent as "0".
            if (!(cintr.getOrderDetails().getShippingDetails() == null || cintr.getOrderDetails().getShippingDetails().getShippingAmount() == null || cintr.getOrderDetails().getShippingDetails().getShippingAmount().getAmount() <= 0.0d)) {
                if (!"PTS".equalsIgnoreCase(cintr.getOrderDetails().getOutstandingOrderAmount().getCurrencyCode()) || cintr.getOrderDetails().getShippingDetails().getShippingAmount().getAmount() == 0.0d) {
                    map.put("shipping", String.valueOf(cintr.getOrderDetails().getShippingDetails().getShippingAmount().getAmount()));
                } else {
                    map.put("shipping", String.valueOf(convertPointsAmount(activity, cintr.getOrderDetails().getShippingDetails().getShippingAmount().getAmount())));
                }
            } else {
                map.put("shipping", "0");
            }
            // Promotion types are joined with "|" in the same order as the coupon codes, so the
            // coupon and coupon_type positions line up.
            if (!(cintr.getOrderDetails().getOrderLevelAppliedPromotions() == null || cintr.getOrderDetails().getOrderLevelAppliedPromotions().isEmpty())) {
                StringBuilder couponTypeSb = new StringBuilder();
                for (int i3 = 0; i3 < cintr.getOrderDetails().getOrderLevelAppliedPromotions().size(); i3++) {
                    couponTypeSb.append(cintr.getOrderDetails().getOrderLevelAppliedPromotions().get(i3).getType());
                    couponTypeSb.append("|");
                }
                String couponTypes = couponTypeSb.toString();
                if (!TextUtils.isEmpty(couponTypes)) {
                    map.put("coupon_type", couponTypes.substring(0, couponTypes.length() - 1));
                }
            }
            if (!(cintr.getOrderDetails().getTotalSavingsAmount() == null)) {
                if (!"PTS".equalsIgnoreCase(cintr.getOrderDetails().getOutstandingOrderAmount().getCurrencyCode()) || cintr.getOrderDetails().getTotalSavingsAmount().getAmount() == 0.0d) {
                    map.put("discount_total", String.valueOf(cintr.getOrderDetails().getTotalSavingsAmount().getAmount()));
                } else {
                    map.put("discount_total", String.valueOf(convertPointsAmount(activity, cintr.getOrderDetails().getTotalSavingsAmount().getAmount())));
                }
            }
            // The order discount is the sum of all order-level promotion amounts. For example, 2.5
            // plus 1.5 gives "4.0", which is then converted if the order is in points.
            if (cintr.getOrderDetails().getOrderLevelAppliedPromotions() == null || cintr.getOrderDetails().getOrderLevelAppliedPromotions().isEmpty()) {
                map.put("order_discount", "0");
            } else {
                double orderLevelDiscount = 0.0d;
                for (int i4 = 0; i4 < cintr.getOrderDetails().getOrderLevelAppliedPromotions().size(); i4++) {
                    orderLevelDiscount += cintr.getOrderDetails().getOrderLevelAppliedPromotions().get(i4).getAmount().getAmount();
                }
                if (!"PTS".equalsIgnoreCase(cintr.getOrderDetails().getOutstandingOrderAmount().getCurrencyCode()) || orderLevelDiscount == 0.0d) {
                    map.put("order_discount", String.valueOf(orderLevelDiscount));
                } else {
                    map.put("order_discount", String.valueOf(convertPointsAmount(activity, orderLevelDiscount)));
                }
            }
            if (!(cintr.getOrderDetails() == null || cintr.getOrderDetails().getShippingDetails() == null || cintr.getOrderDetails().getShippingDetails().getShippingDiscountAmount() == null)) {
                if (!"PTS".equalsIgnoreCase(cintr.getOrderDetails().getOutstandingOrderAmount().getCurrencyCode()) || cintr.getOrderDetails().getShippingDetails().getShippingDiscountAmount().getAmount() == 0.0d) {
                    map.put("shipping_discount", String.valueOf(cintr.getOrderDetails().getShippingDetails().getShippingDiscountAmount().getAmount()));
                } else {
                    map.put("shipping_discount", String.valueOf(convertPointsAmount(activity, cintr.getOrderDetails().getShippingDetails().getShippingDiscountAmount().getAmount())));
                }
            }
            map.put("basket_composition", "Northwind");
            // card_type is set only for card payments. A guest gets "New", a logged-in user gets
            // the saved card type, and the key is left out if no type is saved.
            if (mapPaymentType(paymentType).equalsIgnoreCase("Card")) {
                if (!LoginManager.hasActiveSession()) {
                    map.put("card_type", "New");
                } else if (!TextUtils.isEmpty(CheckoutLandingActivity.savedCardType)) {
                    map.put("card_type", CheckoutLandingActivity.savedCardType);
                }
            }
            // Points totals are only reported for a loyalty card linked to a registered user.
            // Otherwise both are sent as "0".
            if (!(cintr.getOrderDetails() == null || cintr.getOrderDetails().getLoyaltyCard() == null || cintr.getOrderDetails().getLoyaltyCard().getLinkedToRegisteredUser() == null || !cintr.getOrderDetails().getLoyaltyCard().getLinkedToRegisteredUser().booleanValue())) {
                if (cintr.getOrderDetails().getLoyaltyPointsEarned() != null) {
                    map.put("points_award_total", String.valueOf(cintr.getOrderDetails().getLoyaltyPointsEarned()));
                }
                // Redeemed points are recorded only when the grand total's currency symbol is
                // "points" or "pts", ignoring case.
                if (cintr.getOrderDetails().getGrandTotal() != null && (cintr.getOrderDetails().getGrandTotal().getCurrencySymbol().equalsIgnoreCase("points") || cintr.getOrderDetails().getGrandTotal().getCurrencySymbol().equalsIgnoreCase("pts"))) {
                    map.put("points_redeemed_total", ShopUtils.formatAmountPlain(cintr.getOrderDetails().getGrandTotal().getCurrencySymbol(), cintr.getOrderDetails().getGrandTotal().getAmount(), false));
                }
            } else {
                map.put("points_award_total", "0");
                map.put("points_redeemed_total", "0");
            }
            if (cintr.getOrderDetails().getMultiTenderPaymentDetails() == null || cintr.getOrderDetails().getMultiTenderPaymentDetails().isEmpty()) {
                map.put("payment_type", getPaymentTypeSummary(cintr, paymentType));
            } else {
                map.put("payment_type", getPaymentTypeSummary(cintr, paymentType));
                // Counts every multi-tender entry, and the balance loop below reads gift-card
                // details from each one.
                map.put("gift_cards_applied", String.valueOf(cintr.getOrderDetails().getMultiTenderPaymentDetails().size()));
                if (!(cintr.getOrderDetails().getMultiTenderPaymentDetails() == null || cintr.getOrderDetails().getMultiTenderPaymentDetails().isEmpty())) {
                    double remaining = 0.0d;
                    // Sums the remaining balance across all tenders. For example, balances of 10.0
                    // and 5.5 give "15.5". These balances are not converted from points.
                    while (i < cintr.getOrderDetails().getMultiTenderPaymentDetails().size()) {
                        remaining += cintr.getOrderDetails().getMultiTenderPaymentDetails().get(i).getGiftCardDetails().getBalanceRemaining().getAmount();
                        i++;
                    }
                    map.put("gift_card_balance", String.valueOf(remaining));
                }
                if (cintr.getOrderDetails().getOutstandingOrderAmount() != null) {
                    // Sent raw, with no points conversion, unlike the other amounts.
                    map.put("total_to_pay", String.valueOf(cintr.getOrderDetails().getOutstandingOrderAmount().getAmount()));
                }
            }
            if (!(cintr.getOrderDetails().getShippingDetails() == null || cintr.getOrderDetails().getShippingDetails().getRequestedShipDate() == null)) {
                map.put("delivery_date", cintr.getOrderDetails().getShippingDetails().getRequestedShipDate());
            }
            return map;
        } catch (Exception ex) {
            return map;
        }
    }

    /**
     * Returns the service name of the first option whose isSelected is TRUE; a null flag counts as
     * not selected. Null options or no selection give "".
     */
    public static String getSelectedDeliveryServiceName(DeliveryOptions deliveryOptions) {
        if (deliveryOptions == null || deliveryOptions.getDeliveryOptions() == null) {
            return "";
        }
        List<DeliveryOption> optionsList = deliveryOptions.getDeliveryOptions();
        for (int i = 0; i < optionsList.size(); i++) {
            DeliveryOption deliveryOption = optionsList.get(i);
            if (Boolean.TRUE.equals(deliveryOption.getIsSelected())) {
                return deliveryOption.getServiceName();
            }
        }
        return "";
    }

    public static String getSelectedDeliveryType(DeliveryOptions deliveryOptions) {
        if (deliveryOptions == null || deliveryOptions.getDeliveryOptions() == null) {
            return "";
        }
        List<DeliveryOption> optionsList = deliveryOptions.getDeliveryOptions();
        for (int i = 0; i < optionsList.size(); i++) {
            DeliveryOption deliveryOption = optionsList.get(i);
            if (Boolean.TRUE.equals(deliveryOption.getIsSelected())) {
                // "Saturday Delivery" and names without "Delivery" are returned whole. Other names
                // only have "Delivery" removed, with no trimming, so "Next Day Delivery" gives
                // "Next Day ".
                if ("Saturday Delivery".equalsIgnoreCase(deliveryOption.getServiceName()) || !deliveryOption.getServiceName().contains("Delivery")) {
                    return deliveryOption.getServiceName();
                }
                return deliveryOption.getServiceName().replace("Delivery", "");
            }
        }
        return "";
    }

    /**
     * Unless CustomTabsAndDates.loginOption is "N", a logged-in session rewrites it to "Logged in: before checkout", except
     * when it already reads "Logged in: at checkout". Guests get "Guest". The rewrite persists for
     * later calls.
     */
    public static void trackPage(Context activity, PageDataLayer pageDataLayer, SearchData... searchDataArray) {
        if (!com.adobe.marketing.mobile.internal.util.CustomTabsAndDates.loginOption.equalsIgnoreCase("N")) {
            if (LoginManager.hasActiveSession()) {
                if (!com.adobe.marketing.mobile.internal.util.CustomTabsAndDates.loginOption.equalsIgnoreCase("Logged in: at checkout")) {
                    com.adobe.marketing.mobile.internal.util.CustomTabsAndDates.loginOption = "Logged in: before checkout";
                }
                pageDataLayer.setLoginOptions(com.adobe.marketing.mobile.internal.util.CustomTabsAndDates.loginOption);
            } else {
                pageDataLayer.setLoginOptions("Guest");
            }
        }
        AnalyticsTracker.getInstance().getClass();
        // No extra data map is sent with a page view from here; only the page data layer and the
        // search data are passed.
        AnalyticsTracker.trackPageView(activity, pageDataLayer, null, searchDataArray);
    }

    /**
     * Forwards unchanged and, unlike the page paths, does not touch the login option.
     */
    public static void trackEvent(Context activity, EventDataLayer eventDataLayer, HashMap hashMap, SearchData... searchDataArray) {
        AnalyticsTracker.getInstance().getClass();
        AnalyticsTracker.trackEvent(activity, eventDataLayer, hashMap, searchDataArray);
    }

    /**
     * page_id takes precedence over event_id, and with both null nothing is sent. Unlike
     * trackPage, guests keep CustomTabsAndDates.loginOption rather than "Guest". The search data is always a one-element
     * array holding null.
     */
    public static void trackPageOrEvent(Context activity, String page_id, String event_id, HashMap map) {
        if (page_id != null) {
            PageDataLayer pageDataLayer = new PageDataLayer();
            pageDataLayer.setPage_id(page_id);
            if (!com.adobe.marketing.mobile.internal.util.CustomTabsAndDates.loginOption.equalsIgnoreCase("N")) {
                if (LoginManager.hasActiveSession() && !com.adobe.marketing.mobile.internal.util.CustomTabsAndDates.loginOption.equalsIgnoreCase("Logged in: at checkout")) {
                    com.adobe.marketing.mobile.internal.util.CustomTabsAndDates.loginOption = "Logged in: before checkout";
                }
                pageDataLayer.setLoginOptions(com.adobe.marketing.mobile.internal.util.CustomTabsAndDates.loginOption);
            }
            AnalyticsTracker.getInstance().getClass();
            AnalyticsTracker.trackPageView(activity, pageDataLayer, map, new SearchData[]{null});
        } else if (event_id != null) {
            EventDataLayer eventDataLayer = new EventDataLayer();
            eventDataLayer.setEvent(event_id);
            AnalyticsTracker.getInstance().getClass();
            AnalyticsTracker.trackEvent(activity, eventDataLayer, map, new SearchData[]{null});
        }
    }

    /**
     * The map holds only fulfilment_type. If page_id is non-null it wins, and event_id is then
     * ignored.
     */
    public static void trackWithFulfilmentType(Context activity, String page_id, String event_id, String fulfiment_type) {
        HashMap map = new HashMap();
        map.put("fulfilment_type", fulfiment_type);
        trackPageOrEvent(activity, page_id, event_id, map);
    }

    /** A page view (page_id) or else an event (event_id) with the given data; see trackPageOrEvent. */
    public static void trackEvent(Context activity, String page_id, String event_id, HashMap map) {
        trackPageOrEvent(activity, page_id, event_id, map);
    }

    /** A page view with its fulfilment type, e.g. "Collect in store", and any further data. */
    public static void trackScreen(Context activity, String page_id, String fulfilment_type, HashMap map) {
        // The caller's map is copied so that its contents are not changed. A fulfilment_type
        // already in it is replaced by the argument.
        HashMap data = map == null ? new HashMap() : new HashMap(map);
        data.put("fulfilment_type", fulfilment_type);
        trackPageOrEvent(activity, page_id, null, data);
    }
}
