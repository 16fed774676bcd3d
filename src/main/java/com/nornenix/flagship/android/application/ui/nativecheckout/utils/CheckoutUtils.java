/*
 * Stateless helpers for the native checkout screens. They read emails, currency and shipping
 * method from the checkout initialise response with null guards, and format dates, distances,
 * addresses and shipping labels. They also build intents for the store list and web pages, and
 * decide whether loyalty points cover the order total. Each method works only on its arguments,
 * app config values or the login session and keeps no state of its own.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;

import app.login.identity.LoginManager;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.DeliveryOption;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public final class CheckoutUtils {
    /**
     * dayRaw is parsed only to choose the suffix; the text keeps dayRaw as given, so "05" yields
     * "05th" between month and year. A non-numeric day throws NumberFormatException.
     */
    public static String formatWithOrdinal(String month, String dayRaw, String year) {
        int day = Integer.parseInt(dayRaw);
        String suffix = getOrdinalSuffix(day);
        return month + " " + dayRaw + suffix + " " + year;
    }

    /**
     * Walks order details, billing details, address, contact and email, returning "" as soon as
     * any of them is null; the response itself must be non-null.
     */
    public static String getBillingEmail(CheckoutInitialiseResponse checkoutInitialiseResponse) {
        return checkoutInitialiseResponse.getOrderDetails() != null &&
                checkoutInitialiseResponse.getOrderDetails().getBillingDetails() != null &&
                checkoutInitialiseResponse.getOrderDetails().getBillingDetails().getAddress() != null &&
                checkoutInitialiseResponse.getOrderDetails().getBillingDetails().getAddress().getContact() != null &&
                checkoutInitialiseResponse.getOrderDetails().getBillingDetails().getAddress().getContact().getEmail() != null &&
                checkoutInitialiseResponse.getOrderDetails().getBillingDetails().getAddress().getContact().getEmail().getEmail() != null
                ? checkoutInitialiseResponse.getOrderDetails().getBillingDetails().getAddress().getContact().getEmail().getEmail()
                : "";
    }

    /**
     * The currency of the country with this ISO code, e.g. "GB" gives "GBP". An unknown or null
     * country yields "".
     */
    public static String getCurrencyCode(String countryCode) {
        try {
            return java.util.Currency.getInstance(new java.util.Locale("", countryCode)).getCurrencyCode();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getGrandTotalCurrencyCode(CheckoutInitialiseResponse checkoutInitialiseResponse) {
        // Unlike the email getters, this one also tolerates a null response.
        return checkoutInitialiseResponse != null && checkoutInitialiseResponse.getOrderDetails() != null &&
                checkoutInitialiseResponse.getOrderDetails().getGrandTotal() != null &&
                checkoutInitialiseResponse.getOrderDetails().getGrandTotal().getCurrencyCode() != null
                ? checkoutInitialiseResponse.getOrderDetails().getGrandTotal().getCurrencyCode()
                : "";
    }

    /**
     * Returns the service name of the last delivery option whose name differs, ignoring case, from
     * the configured default name, or "" when options are missing or all match. Example: options
     * Default, Express, Courier with Default configured give Courier.
     */
    public static String getOtherDeliveryServiceName(CheckoutInitialiseResponse checkoutInitialiseResponse) {
        String defaultServiceName = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "deliveryByBootsServiceName");
        String otherServiceName = "";
        if(checkoutInitialiseResponse.getDeliveryOptions() != null && checkoutInitialiseResponse.getDeliveryOptions().getDeliveryOptions() != null) {
            List<DeliveryOption> deliveryOptions = checkoutInitialiseResponse.getDeliveryOptions().getDeliveryOptions();
            for(int i=0 ; i< deliveryOptions.size() ; i++) {
                DeliveryOption deliveryOption = deliveryOptions.get(i);
                if(!defaultServiceName.equalsIgnoreCase(deliveryOption.getServiceName())) {
                    otherServiceName = deliveryOption.getServiceName();
                }
            }
        }
        return otherServiceName;
    }

    /**
     * Returns a new list holding, in their original order, only the items DropshipItemFilter
     * accepts.
     */
    public static List<BasketOrderItem> filterBasketItems(List<BasketOrderItem> list) {
        DropshipItemFilter predicate = new DropshipItemFilter();
        return (List<BasketOrderItem>) list.stream()
                .filter(predicate)
                .collect(Collectors.toList());
    }

    /**
     * Same null-guarded walk as getBillingEmail, going through shipping details and shipping
     * contact details.
     */
    public static String getShippingEmail(CheckoutInitialiseResponse checkoutInitialiseResponse) {
        return checkoutInitialiseResponse.getOrderDetails() != null &&
                checkoutInitialiseResponse.getOrderDetails().getShippingDetails() != null &&
                checkoutInitialiseResponse.getOrderDetails().getShippingDetails().getShippingContactDetails() != null &&
                checkoutInitialiseResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getContact() != null &&
                checkoutInitialiseResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getContact().getEmail() != null &&
                checkoutInitialiseResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getContact().getEmail().getEmail() != null
                ? checkoutInitialiseResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getContact().getEmail().getEmail()
                : "";
    }

    public static String getOrdinalSuffix(int day) {
        // 11, 12 and 13 take "th" before the last-digit rule, so 12 gives "th" while 22 gives "nd"
        // and 31 gives "st".
        if (day >= 11 && day <= 13) return "th";
        switch (day % 10) {
            case 1: return "st";
            case 2: return "nd";
            case 3: return "rd";
            default: return "th";
        }
    }

    /**
     * Only the named-day tag, compared ignoring case, depends on isSelected: selected gives the
     * on-date text and not selected asks the user to pick a date. Every other tag gives the
     * on-or-before text, and displayTag must be non-null.
     */
    public static String getDeliveryDateMessage(Context context, String displayTag, boolean isSelected) {

        if(displayTag.equalsIgnoreCase(context.getString(R.string.named_day_delivery))) {
            if(isSelected) {
                return context.getString(R.string.you_will_receive_your_order_on);
            } else {
                return context.getString(R.string.select_a_specific_date_to_receive_your_order);
            }

        } else {
            return context.getString(R.string.you_will_receive_your_order_on_or_before);
        }

    }

    public static String distanceInMiles(double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        float[] results = new float[1];
        Location.distanceBetween(startLatitude, startLongitude, endLatitude, endLongitude, results);
        // Location.distanceBetween writes metres into results[0], and dividing by 1609.34 converts
        // them to miles. Locale.UK keeps a dot as the decimal separator with one decimal place.
        // Example: 3218.68 m gives 2.0 miles, formatted "2.0".
        double distanceMiles = results[0]/1609.34f;
        return String.format(Locale.UK,"%.1f", distanceMiles);
    }

    /**
     * The extras of the collect-in-store store list: the order, the payment method chosen so far,
     * where the flow started, the contact details as JSON, and the user's position when it is known.
     */
    public static Intent getCollectInStoreIntentWithExtra(String orderId, String selectedPaymentMethod, boolean flowStartFrom, String contactDetails, Double latitude, Double longitude) {
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        // When the payment method is null the extra is left out entirely, so the receiver sees it
        // as absent.
        if (selectedPaymentMethod != null) {
            intent.putExtra("SelectedPaymentMethod", selectedPaymentMethod);
        }
        intent.putExtra("flowStartFrom", flowStartFrom);
        intent.putExtra("ContactDetails", contactDetails);
        // The coordinates are added only when both are known; a lone latitude or longitude is
        // dropped.
        if (latitude != null && longitude != null) {
            intent.putExtra("latitude", latitude.doubleValue());
            intent.putExtra("longitude", longitude.doubleValue());
        }
        return intent;
    }

    /** A started timer for saving the chosen delivery option, or null when tracking is off. */
    public static Timer getDeliveryOptionTimer() {
        return LorvoFenTimerUtils.createTimer("Ntv Checkout Deliveryoption");
    }

    /**
     * If the first character is '0', every '0' in the string is removed, so "07" gives "7" and
     * "0102" gives "12". Strings not starting with '0' come back unchanged, and an empty or null
     * string raises an exception that returns "".
     */
    public static String stripLeadingZero(final String str) {
        try {
            if(str.charAt(0) == '0') {
                return str.replace("0","");
            }
            return str;
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * getOrderDetails() must be non-null; only the shipping details and the method are
     * null-checked.
     */
    public static String getShippingMethod2(CheckoutInitialiseResponse checkoutInitialiseResponse) {
        return checkoutInitialiseResponse.getOrderDetails().getShippingDetails() != null &&
                checkoutInitialiseResponse.getOrderDetails().getShippingDetails().getShippingMethod() != null
                ? checkoutInitialiseResponse.getOrderDetails().getShippingDetails().getShippingMethod()
                : "";
    }

    //Appending Delivery to shipping method name if does not exist
    public static String appendDeliveryLabel(Context context, String shippingMethod) {
        // "CFS" in any case maps to the click and collect text. Any other method gets a space and
        // the delivery string appended unless it already contains that string. shippingMethod must
        // be non-null.
        if("CFS".equalsIgnoreCase(shippingMethod)) {
            return context.getString(R.string.str_click_and_collect);
        } else if(!shippingMethod.contains(context.getString(R.string.delivery))) {
            return shippingMethod + " " + context.getString(R.string.delivery);
        }
        return shippingMethod;
    }

    public static boolean isFeatureEnabled() {
        // True only while the login manager reports an active session.
        return LoginManager.hasActiveSession();
    }

    /**
     * Order details, grand total and loyalty card must be non-null, and null points or rate count
     * as 0. The response's rate is used when positive, otherwise the Basket loyaltyPointsPrice
     * config value; with neither positive the result is false.
     */
    public static boolean canCoverTotalWithPoints(final CheckoutInitialiseResponse checkoutInitialiseResponse) {
        // Get total and points
        double totalGbp = checkoutInitialiseResponse.getOrderDetails().getGrandTotal().getAmount();
        double points = checkoutInitialiseResponse.getOrderDetails().getLoyaltyCard().getElsaRoPoints() != null ? checkoutInitialiseResponse.getOrderDetails().getLoyaltyCard().getElsaRoPoints() : 0;

        //checking if conversion rate exists , if not then we use price from config as fallback
        int pointsConversionRate = checkoutInitialiseResponse.getOrderDetails().getLoyaltyCard().getPointsToCurrencyConversionRate() != null ? checkoutInitialiseResponse.getOrderDetails().getLoyaltyCard().getPointsToCurrencyConversionRate() : 0;

        // both the total and the available points must be positive
        if (totalGbp > 0 && points > 0) {
            if(pointsConversionRate > 0) {
                // When the total is priced in points ("points", "point" or "pts", any case), both
                // sides are divided by the same rate, so the test amounts to total <= points.
                // Example with rate 100: total 450 and points 500 give 4.5 <= 5.0, which is true.
                if(checkoutInitialiseResponse.getOrderDetails().getGrandTotal().getCurrencySymbol().equalsIgnoreCase("points") || checkoutInitialiseResponse.getOrderDetails().getGrandTotal().getCurrencySymbol().equalsIgnoreCase("point") || checkoutInitialiseResponse.getOrderDetails().getGrandTotal().getCurrencySymbol().equalsIgnoreCase("pts")){
                    return (totalGbp / pointsConversionRate) <= (points / pointsConversionRate);
                }
                else {
                    // A money total is compared with the money value of the points: rate 100 and
                    // 500 points give 5.0, so a total of 4.99 passes and 5.01 fails.
                    return totalGbp <= (points / pointsConversionRate);
                }

            } else {
                String cardPriceConversionRate = com.adobe.marketing.mobile.util.AppConfig.value("Basket", "loyaltyPointsPrice");
                // A non-numeric config value throws NumberFormatException here; a missing one
                // counts as 0 and leads to false.
                int configPointsRate = cardPriceConversionRate != null ? Integer.parseInt(cardPriceConversionRate) : 0;
                if(configPointsRate > 0) {
                    if(checkoutInitialiseResponse.getOrderDetails().getGrandTotal().getCurrencySymbol().equalsIgnoreCase("points") || checkoutInitialiseResponse.getOrderDetails().getGrandTotal().getCurrencySymbol().equalsIgnoreCase("point") || checkoutInitialiseResponse.getOrderDetails().getGrandTotal().getCurrencySymbol().equalsIgnoreCase("pts"))
                    {
                        return (totalGbp / configPointsRate) <= (points / configPointsRate);
                    } else {
                        return totalGbp <= (points / configPointsRate);
                    }

                }
            }

        }

        return false;
    }

    public static void openWebPageWithCookies(Context context, String url, String isFeature) {
        try {
            Intent intent = new Intent();
            intent.putExtra("WEB_URL", url);
            intent.putExtra("COOKIE_SET", true);
            // The cookie domain is the URL's host; a malformed URL is logged and no page is
            // opened.
            intent.putExtra("COOKIE_DOMAIN", new URL(url).getHost());
            // isFeature serves as an extra key set to true, so the caller chooses which flag the
            // web screen receives.
            intent.putExtra(isFeature, true);
            ShopCartHelper.openShopWebPage(context, intent);
        } catch (MalformedURLException e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, CheckoutUtils.class.getSimpleName());
        }
    }

    public static String trimAndCollapseCommas(String input) {
        // Strips commas and whitespace at both ends first, then turns each comma followed by more
        // commas or spaces into ", ". Example: " ,a,, b ," becomes "a,, b" and then "a, b". A
        // comma directly followed by a letter, as in "a,b", is left alone, and null or empty input
        // is returned as is.
        return !TextUtils.isEmpty(input)
                ? input.replaceAll("^[,\\s]+|[,\\s]+$", "")
                .replaceAll(",[,\\s]+", ", ")
                : input;
    }

}
