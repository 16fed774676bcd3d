/*
 * Static helpers shared by the shop screens: number, price and amount formatting for the shop
 * locale, drawing offer banners and call-to-action buttons onto search, list and buy-again result
 * holders, choosing between the native product page and a web page, building basket and wishlist
 * requests for BasketManager, and showing dialogs, toasts and analytics events. bindProductCta
 * picks a ProductCTAsType and passes it to applyProductCta, which reads the AdapterType to cast
 * the holder and, for the second PLP layout, hands off to showProductCta. The native-or-web choice
 * in openShopUrl and openProductFromSearch rests on isBrandNativeEnabled and isInPdpFallbackList,
 * which both re-read the cached "pdp_fallback_service" JSON on every call. Shared static state is
 * outOfStockMessageMap and wordDelimiters, both filled once in the static initializer, plus
 * connectionRetryPending, which openProductFromSearch raises before its network check.
 */
package com.nornenix.flagship.android.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.ProductDetailsPageActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.BelritraScannerActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopBaseActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity;
import com.nornenix.flagship.android.app.ui.shop.adapter.EmptyViewHolder;
import com.nornenix.flagship.android.app.ui.shop.adapter.SearchResultAdapter;
import com.nornenix.flagship.android.app.ui.shop.adapter.ShopPLPSearchResultAdapter;
import com.nornenix.flagship.android.app.ui.shop.adapter.ShopSearchResultAdapter;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.ui.shop.model.BasketRequest;
import com.nornenix.flagship.android.app.ui.shop.model.BasketUpdateRequest;
import com.nornenix.flagship.android.app.ui.shop.model.ChildArticles;
import com.nornenix.flagship.android.app.ui.shop.model.FavouriteItems;
import com.nornenix.flagship.android.app.ui.shop.model.FavouriteRequest;
import com.nornenix.flagship.android.app.ui.shop.model.OriginalOrderItem;
import com.nornenix.flagship.android.app.ui.shop.model.ProductAttributes;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.momentummap.platform.network.response.MomentumPdpFallbackServiceResponse;
import com.calberel.android.application.momentummap.platform.network.response.ProductListModel;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.chrometab.model.ChromeTabModel;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.photo.TelreZaNavigator;

import t0.AnalyticsTracker;
import app.database2.AppContextHolder;
import app.browser.BrowserLauncher;
import app.appstate.NetworkHelper;
import dialogactions.FinishActivityClickListener;
import app.holding.HoldingPageUtils;
import app.login.identity.LoginManager;
import com.calberel.android.framework.component.network.ResponseCallback;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The class is final and has only static members and nested enums, so it is used without an
 * instance.
 */
public final class ShopUtils {

    public static ShopSearchResultAdapter.ProductViewHolder lastSearchHolder;
    public static ShopPLPSearchResultAdapter.ProductViewHolder lastPlpHolder;
    /**
     * openProductFromSearch sets this to true on every call, before it checks the network, so it
     * is already true when the offline retry dialog appears.
     */
    public static boolean connectionRetryPending = false;
    /**
     * Filled once in the static block and read only by toTitleCase, where each listed character
     * ends a word and makes the next character title case.
     */
    public static final char[] wordDelimiters;

    public static int pendingRequestId = 0;
    public static int sessionCounter = 0;

    /**
     * Raw map from an OutOfStockMessage constant name (a String such as "SOLD_OUT") to that
     * constant; bindProductCta looks up the server's stock override code here to get the display
     * text.
     */
    public static final HashMap outOfStockMessageMap;

    static {
        // The map is sized to the number of constants, so filling it never triggers a rehash.
        int length = ShopUtils.OutOfStockMessage.values().length;
        outOfStockMessageMap = Maps.newHashMapWithExpectedSize(length);
        // Keys are name() and not toString(), because several constants share a display text ("Not
        // available online" appears five times); keying by name keeps each constant its own entry.
        for (ShopUtils.OutOfStockMessage message : ShopUtils.OutOfStockMessage.values()) {
            outOfStockMessageMap.put(message.name(), message);
        }

        // Space is listed but tab and newline are not, so toTitleCase does not start a new word
        // after them; the punctuation marks let parts such as "(foo)" or "a/b" begin with a
        // capital.
        wordDelimiters = new char[]{
                '/', '\\', '(', ')', ',', '.'
                , '"', ':', ';', '[', '{', '}'
                , ']', '+', ' ', '!', '?'
        };
    }

    /**
     * Links a server stock or label code to the text shown to the user. bindProductCta turns a
     * code into text through outOfStockMessageMap, and DEFAULT_OUT_OF_STOCK is the text used when
     * no code matches.
     */
    public enum OutOfStockMessage {
        CHANEL_MORE_DETAILS("More details"),
        VIEW_DETAILS_REDESIGN("View details"),
        IN_YOUR_BASKET("in your basket"),
        IN_BASKET("in basket"),
        SEARCH_ADD_TO_BAG("Add"),
        ADD_TO_BASKET("Add to basket"),
        ADD_TO_BASKET_MOBILE("Add"),
        ARE_YOU_SURE("Are you sure you want to remove this product?"),
        YES("Yes"),
        NO("No"),
        VIEW_COLOURS("View colours"),
        VIEW_COLOUR_OPTIONS("View colour options"),
        VIEW_SIZES("View sizes"),
        VIEW_SIZE_OPTIONS("View size options"),
        STOCK_COMING_SOON("OUT OF STOCK"),
        SOLD_OUT("Stock sold out"),
        NOT_AVAILABLE_ONLINE("Not available online"),
        LARGER_STORES_ONLY("Not available online"),
        IN_STORE_ONLY("Not available online"),
        BOOTS_PHARMACIES_ONLY("Not available online"),
        OUT_OF_STOCK_ONLINE("Not available online"),
        DEFAULT_OUT_OF_STOCK("OUT OF STOCK");

        String message;

        OutOfStockMessage(String message) {
            this.message = message;
        }

        /**
         * Returns the display text, not the constant name, so DEFAULT_OUT_OF_STOCK.toString()
         * yields "OUT OF STOCK", which is also what gets uppercased onto the out-of-stock label.
         */
        @Override
        public String toString() {
            return message;
        }
    }

    /**
     * Adds the float constant 0.24f, widened to double and so slightly below 0.24, to the value
     * and narrows the sum to float; 3.8 becomes about 4.04. Nothing is rounded to a whole number.
     */
    public static float toFloatRounded(double value) {
        double sdf = 0.24f;
        return (float) (value + sdf);
    }

    /**
     * Values below 999 are truncated to a whole number, so 998.7 gives "998". Larger values are
     * scaled by a power of 1000 and given a suffix letter from " kmbt". Any exception is logged
     * and an empty string is returned.
     */
    public static String formatCompactNumber(double value) {
        try {
            if (999.0 > value) {
                return String.valueOf((int) value);
            }
            NumberFormat format = new DecimalFormat("#,###.#", new DecimalFormatSymbols(getShopLocale()));
            // Worked example: for 12345, log10 is 4.09, so exponent is 4, the divisor is
            // 10^(4/3*3) = 1000, the value becomes 12.345, the pattern gives "12.3", and charAt(1)
            // adds 'k'.
            int exponent = (int) StrictMath.log10(value);
            // " kmbt" has five characters, so exponent/3 must stay at or below 4. From 10^15
            // upward charAt throws, which the catch turns into an empty string.
            String formatted = format.format(value / Math.pow(10.0, exponent / 3 * 3)) + " kmbt".charAt(exponent / 3);
            // Results longer than four characters lose their fraction: "12.3k" becomes "12k",
            // while "1.5k" (from 1500) is kept. The regex expects '.' as the decimal mark, which
            // the en-GB and en-IE locales from getShopLocale use.
            return formatted.length() > 4 ? formatted.replaceAll("\\.[0-9]+", "") : formatted;
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, "ShopUtils.getStarCountValue");
            return "";
        }
    }

    /**
     * Always shows two decimals in the shop locale: 3.14159 gives "3.14" and 2 gives "2.00".
     */
    public static String formatTwoDecimals(double value) {
        return String.format(getShopLocale(), "%.2f", value);
    }

    /**
     * The path is appended to the configured shop domain exactly as given, with no separator
     * added. A result that is not a valid URI, for example one with a space, throws
     * URISyntaxException to the caller.
     */
    public static URI buildShopUri(String path) throws URISyntaxException {
        return new URI(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url") + path);
    }

    /**
     * The pattern "#.#" keeps at most one decimal, drops a trailing zero and has no grouping: 4.0
     * gives "4". DecimalFormat rounds half-even by default, so 4.25 gives "4.2".
     */
    public static String formatOneDecimal(double value) {
        DecimalFormat format = (DecimalFormat) NumberFormat.getNumberInstance(getShopLocale());
        try {
            format.applyPattern("#.#");
            return format.format(value);
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, "ShopUtils.getStarCountValue");
            return "";
        }
    }

    /**
     * A numeric string is rewritten with exactly two decimals ("5" gives "5.00", "2.456" gives
     * "2.46"). A non-numeric string such as "abc" hits the empty catch and is returned unchanged.
     * A null argument makes parseDouble throw NullPointerException, which this catch does not
     * handle.
     */
    public static String normalizeDecimalString(String value) {
        try {
            Double number = Double.parseDouble(value);
            DecimalFormat format = new DecimalFormat("0.00");
            format.setDecimalFormatSymbols(new DecimalFormatSymbols(getShopLocale()));
            value = format.format(number);
        } catch (NumberFormatException e) {
        }

        return value;
    }

    /**
     * Reports a failed buy-again list call through NetworkHelper.reportBuyAgainError. The HTTP
     * status chooses the tag suffix, and each report carries the API message along with the UI
     * error string the user was shown.
     */
    public static void logBuyAgainError(int errorCode, String mErrorMessage, FragmentActivity shopSearchListActivity) {
        try {
            // TextUtils.isEmpty already covers null, so an empty or null message always takes the
            // "buy_again_list_no_msg" branch below, which uses a fixed placeholder text in place
            // of the message.
            if (!TextUtils.isEmpty(mErrorMessage) && mErrorMessage != null) {
                if (errorCode == 400) {
                    NetworkHelper.reportBuyAgainError("ShopUtils", "GET_BUYAGAIN_ORCHESTRASTOR_API_ERROR", "onFailure: ", "Error Code: " + errorCode + " API Error Message: " + mErrorMessage + " UI Error Message Shown: " + shopSearchListActivity.getString(R.string.rebuy_error_text), "buy_again_list_400");
                } else if (errorCode == 404) {
                    NetworkHelper.reportBuyAgainError("ShopUtils", "GET_BUYAGAIN_ORCHESTRASTOR_API_ERROR", "onFailure: ", "Error Code: " + errorCode + " API Error Message: " + mErrorMessage + " UI Error Message Shown: " + shopSearchListActivity.getString(R.string.rebuy_error_text), "buy_again_list_404");
                } else if (errorCode == 403) {
                    NetworkHelper.reportBuyAgainError("ShopUtils", "GET_BUYAGAIN_ORCHESTRASTOR_API_ERROR", "onFailure: ", "Error Code: " + errorCode + " API Error Message: " + mErrorMessage + " UI Error Message Shown: " + shopSearchListActivity.getString(R.string.rebuy_error_text), "buy_again_list_403");
                } else if (errorCode == 500) {
                    NetworkHelper.reportBuyAgainError("ShopUtils", "GET_BUYAGAIN_ORCHESTRASTOR_API_ERROR", "onFailure: ", "Error Code: " + errorCode + " API Error Message: " + mErrorMessage + " UI Error Message Shown: " + shopSearchListActivity.getString(R.string.rebuy_error_text), "buy_again_list_500");
                } else if (errorCode == 502) {
                    // 502 is reported under the same "buy_again_list_500" tag as 500, while 400,
                    // 403 and 404 each get their own tag.
                    NetworkHelper.reportBuyAgainError("ShopUtils", "GET_BUYAGAIN_ORCHESTRASTOR_API_ERROR", "onFailure: ", "Error Code: " + errorCode + " API Error Message: " + mErrorMessage + " UI Error Message Shown: " + shopSearchListActivity.getString(R.string.rebuy_error_text), "buy_again_list_500");
                } else {
                    // Any other status, including 401 and 503, falls here and uses the
                    // "buy_again_list_common_exception" tag.
                    NetworkHelper.reportBuyAgainError("ShopUtils", "GET_BUYAGAIN_ORCHESTRASTOR_API_ERROR", "onFailure: ", "Error Code: " + errorCode + " API Error Message: " + mErrorMessage + " UI Error Message Shown: " + shopSearchListActivity.getString(R.string.rebuy_error_text), "buy_again_list_common_exception");
                }
            } else {
                NetworkHelper.reportBuyAgainError("ShopUtils", "GET_BUYAGAIN_ORCHESTRASTOR_API_ERROR", "onFailure: ", "Error Code: " + errorCode + " API Error Message: " + "API message is empty" + " UI Error Message Shown: " + shopSearchListActivity.getString(R.string.rebuy_error_text), "buy_again_list_no_msg");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            NetworkHelper.reportBuyAgainError("ShopUtils", "GET_BUYAGAIN_ORCHESTRASTOR_API_ERROR", "Exception: ", ex.getMessage() + " UI Error Message Shown: " + shopSearchListActivity.getString(R.string.rebuy_error_text), "buy_again_list_exception");
        }
    }

    /**
     * Opens a shop URL or a product. When a part number is given and the fallback config allows a
     * native page, the native product page opens. Otherwise the URL gets the experience-id
     * parameter and opens in a custom tab, a holding page or the in-app shop web page.
     */
    public static void openShopUrl(FragmentActivity act, String mPartNum, String url) {
        // The pending deep link is cleared first, so it cannot be replayed by whichever screen
        // opens next.
        TelreZaNavigator.clearDeepLink(act);
        // The part number is passed unchanged to isBrandNativeEnabled, but ".P" is stripped before
        // the fallback-list lookup, so "12345.P" is compared with list entries as "12345".
        if (!TextUtils.isEmpty(mPartNum) && isBrandNativeEnabled(act, mPartNum) && !isInPdpFallbackList(act, mPartNum.replace(".P", ""))) {
            openNativeProductDetails(mPartNum);
            return;
        }

        // This intent is filled only in the in-app web page branch; the custom-tab and
        // holding-page branches do not use it.
        Intent intent = new Intent();

        try {
            // An encoded colon "%3A" is decoded before parsing, so a scheme or port separator
            // written that way is parsed as a real colon. A URISyntaxException here skips every
            // branch below, and nothing opens.
            URI mUrlForm = new URI(url.replace("%3A", ":"));
            String mShopUrl = mUrlForm.toString();
            // The separator depends on whether a query already exists: a URL without '?' gets
            // "?taggExperienceId=", and one with "?a=1" gets "&taggExperienceId=".
            // buildTaggstarUrl applies the same rule to a URI.
            if (mShopUrl.contains("?")) {
                mShopUrl = mShopUrl + "&taggExperienceId=" + com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Taggstar_Experience_Id");
            } else {
                mShopUrl = mShopUrl + "?taggExperienceId=" + com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Taggstar_Experience_Id");
            }

            // URLs that NetworkHelper treats as external open in a custom tab with a blank
            // ChromeTabModel, so no in-app cookies or shop-search flags are set for them.
            if (NetworkHelper.isExternalUrlDomain(mShopUrl)) {
                ChromeTabModel model = new ChromeTabModel("", "", "", "", false, com.calberel.mobile.android.cui.R.drawable.divider_res);
                BrowserLauncher.openChromeTab(Uri.parse(mShopUrl), null, act, model);
            } else {
                // The cached holding-page responses are searched for the "SHOP" entry; -1 means
                // there is none. When one exists, the holding page replaces the shop page
                // entirely.
                int indexHP = HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(act, "HOLDING_PAGE_RESPONCES"));
                if (indexHP != -1) {
                    LaunchIntentManager.startHoldingPage(indexHP, act, new Intent());
                } else {
                    // The in-app web page gets the URL, a request to set cookies for the URL's
                    // host, and a marker that the page came from shop search.
                    intent.putExtra("WEB_URL", mShopUrl);
                    intent.putExtra("COOKIE_SET", true);
                    intent.putExtra("COOKIE_DOMAIN", mUrlForm.getHost());
                    intent.putExtra("IS_FROM_SHOP_SEARCH", true);
                    ShopCartHelper.openShopWebPage(act, intent);
                }
            }

        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the offer banner, offer icon and fast-delivery icon of one result row from the hit's
     * promotions. The AdapterType must match the holder's real class, or the cast throws
     * ClassCastException. Suggestion rows have only the banner, and buy-again rows are left
     * untouched.
     */
    public static void bindPromotionViews(Context context, ShopSearchHits hits, RecyclerView.ViewHolder holder, AdapterType type) {
        TextView offerView = null;
        ImageView offerIcon;
        ImageView deliveryIcon;
        // Suggestion holders have no offer or delivery icon, so both stay null and the icon steps
        // further down are skipped.
        if (type == AdapterType.SUGGESTIONS_PAGE_HITS) {
            SearchResultAdapter.HitViewHolder hitHolder = (SearchResultAdapter.HitViewHolder) holder;
            offerView = hitHolder.offerText;
            offerIcon = null;
            deliveryIcon = null;
        } else if (type == AdapterType.LIST_PAGE_HITS) {
            ShopSearchResultAdapter.ProductViewHolder productHolder = (ShopSearchResultAdapter.ProductViewHolder) holder;
            offerView = productHolder.offerText;
            offerIcon = productHolder.offerIcon;
            deliveryIcon = productHolder.speedyDeliveryIcon;
        } else if (type == AdapterType.BUY_AGAIN_HITS) {
            offerIcon = null;
            deliveryIcon = null;
            return;
        } else {
            ShopPLPSearchResultAdapter.ProductViewHolder productHolder = (ShopPLPSearchResultAdapter.ProductViewHolder) holder;
            offerView = productHolder.offerText;
            offerIcon = productHolder.offerIcon;
            deliveryIcon = productHolder.speedyDeliveryIcon;
        }

        // The offer is hidden when there is no promotion to show or no offer text.
        if (!hits.getHasOtherPromotion() && !(hits.getChannelPromotionalTextMap() != null && hits.getChannelPromotionalTextMap().get6() != null && !hits.getChannelPromotionalTextMap().get6().isEmpty())
                || hits.getOffers() == null || hits.getOffers().isEmpty()
                || TextUtils.isEmpty(((ShopSearchHits.Offers) hits.getOffers().get(0)).getText())) {
            if (holder instanceof ShopPLPSearchResultAdapter.ProductViewHolder) {
                offerView.setVisibility(View.GONE);
            } else {
                offerView.setVisibility(View.GONE);
            }
        } else {
            // The banner is shown only when the hit has some promotion, either another promotion
            // or channel text, and its first offer has non-empty text.
            offerView.setVisibility(View.VISIBLE);
            String emptyText = "";
            boolean hasPriceAdvantageDeal;
            // A null price-advantage flag counts as false. getAttributes() must not be null here.
            if (hits.getAttributes().getHasPriceAdvantageDeal() != null && hits.getAttributes().getHasPriceAdvantageDeal().booleanValue()) {
                hasPriceAdvantageDeal = true;
            } else {
                hasPriceAdvantageDeal = false;
            }

            // Price-advantage offers on list and PLP rows may take up to three lines with 8dp
            // padding on each side. All other offers, and every suggestion row, get one ellipsized
            // line at least 32dp tall.
            if (hasPriceAdvantageDeal && type != AdapterType.SUGGESTIONS_PAGE_HITS) {
                offerView.setMaxLines(3);
                offerView.setPadding(dpToPx(8, context), dpToPx(8, context), dpToPx(8, context), dpToPx(8, context));
            } else {
                offerView.setMaxLines(1);
                offerView.setMinHeight(dpToPx(32, context));
                offerView.setEllipsize(TextUtils.TruncateAt.END);
            }

            try {
                // The per-unit price is added only when the offer text, the per-unit pricing
                // string and the pack quantity are all non-empty; otherwise the plain offer text
                // is shown.
                if (!TextUtils.isEmpty(((ShopSearchHits.Offers) hits.getOffers().get(0)).getText()) && !TextUtils.isEmpty(hits.getPricing().getPerUnit()) && !TextUtils.isEmpty(hits.getPpuQuantity())) {
                    // offerParts[0] is the text before the fixed offer phrase; for "3.00 with
                    // Advantage Card" it is "3.00 ". calculateUnitPrice strips the currency from
                    // it and reads it as the offer price.
                    String[] offerParts = ((ShopSearchHits.Offers) hits.getOffers().get(0)).getText().split("with Advantage Card");
                    // Only digits, dots and parentheses are kept, so "150ml" gives 150.0. Anything
                    // parseDouble rejects throws into the catch below, which shows the plain offer
                    // text.
                    Double netContent = Double.parseDouble(hits.getPpuQuantity().replaceAll("[^(.0-9)]", ""));
                    // A zero pack size is rejected because calculateUnitPrice divides the offer
                    // price by it.
                    if (!netContent.equals(0.0) && ((ShopSearchHits.Offers) hits.getOffers().get(0)).getText().contains("with Advantage Card")) {
                        // Only the letters are kept, so "150ml" gives "ml". calculateUnitPrice
                        // compares this with the gram and millilitre resources to decide whether
                        // to rescale.
                        String unit = hits.getPpuQuantity().replaceAll("[^A-Za-z]", "");
                        Double roundedContent = roundToTwoDecimals(netContent);
                        String unitPrice = calculateUnitPrice(context, offerParts[0], hits.getPricing().getPerUnit(), roundedContent, unit);
                        // The banner shows the styled HTML offer, followed by " - " and the unit
                        // price when calculateUnitPrice returned one, for example "... with
                        // Advantage Card - " plus the currency, the price and the per-unit label.
                        offerView.setText(Html.fromHtml(formatAdvantageOfferHtml(((ShopSearchHits.Offers) hits.getOffers().get(0)).getText()) + (!TextUtils.isEmpty(unitPrice) ? " - " + unitPrice : emptyText)));
                    } else {
                        setOfferText(context, offerView, hits);
                    }
                } else {
                    setOfferText(context, offerView, hits);
                }
            } catch (Exception e) {
                // Any failure while building the enriched text, such as a bad number or a per-unit
                // string without the "per" separator, falls back to the plain single-line offer
                // text.
                setOfferText(context, offerView, hits);
            }
        }

        // Each non-empty channel text is styled in turn, so the last non-empty entry decides the
        // colours. An entry that contains the current banner text together with "_dms" and "_ed=1"
        // gives delivery styling; any other entry gives offer styling.
        if (hits.getChannelPromotionalTextMap() != null && hits.getChannelPromotionalTextMap().get6() != null && hits.getChannelPromotionalTextMap().get6().size() > 0) {
            for (String promotionText : hits.getChannelPromotionalTextMap().get6()) {
                if (promotionText != null && !promotionText.isEmpty()) {
                    if (promotionText.contains(offerView.getText().toString()) && promotionText.contains("_dms") && promotionText.contains("_ed=1")) {
                        offerView.setBackgroundResource(R.drawable.shop_search_delivery_drawable);
                        offerView.setTextColor(ContextCompat.getColor(context, R.color.prod_deliv_status_color));
                        continue;
                    }

                    offerView.setBackgroundResource(R.drawable.shop_search_offer_layout);
                    offerView.setTextColor(ContextCompat.getColor(context, R.color.shop_search_offer));
                }
            }
        } else {
            offerView.setBackgroundResource(R.drawable.shop_search_offer_layout);
            offerView.setTextColor(ContextCompat.getColor(context, R.color.shop_search_offer));
        }

        // The offer icon uses the price-advantage image whenever that flag is true. Otherwise it
        // uses the standard image and is visible only when there is another promotion or some
        // channel text contains "_dms=1".
        if (offerIcon != null) {
            if (hits.getAttributes().getHasPriceAdvantageDeal() != null && hits.getAttributes().getHasPriceAdvantageDeal().booleanValue()) {
                offerIcon.setImageResource(R.drawable.offer_price_advantage_slp_plp);
                offerIcon.setVisibility(View.VISIBLE);
            } else {
                offerIcon.setImageResource(R.drawable.offer_shop_slp);
                if (!hits.getHasOtherPromotion()) {
                    boolean hasDmsOne = false;
                    if (hits.getChannelPromotionalTextMap() != null && hits.getChannelPromotionalTextMap().get6() != null && !hits.getChannelPromotionalTextMap().get6().isEmpty()) {
                        for (String promotionText : hits.getChannelPromotionalTextMap().get6()) {
                            if (promotionText.contains("_dms=1")) {
                                hasDmsOne = true;
                                break;
                            }
                        }
                    }

                    if (!hasDmsOne) {
                        offerIcon.setVisibility(View.GONE);
                    } else {
                        offerIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    offerIcon.setVisibility(View.VISIBLE);
                }
            }
        }

        // The fast-delivery icon is visible exactly when some channel text contains "_dms=0", and
        // it is hidden again for recycled rows that do not.
        if (deliveryIcon != null) {
            boolean hasDmsZero = false;
            if (hits.getChannelPromotionalTextMap() != null && hits.getChannelPromotionalTextMap().get6() != null && !hits.getChannelPromotionalTextMap().get6().isEmpty()) {
                for (String promotionText : hits.getChannelPromotionalTextMap().get6()) {
                    if (promotionText.contains("_dms=0")) {
                        hasDmsZero = true;
                        break;
                    }
                }
            }

            if (hasDmsZero) {
                deliveryIcon.setVisibility(View.VISIBLE);
            } else {
                deliveryIcon.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Shows the variant hint line on a PLP row. For colours it shows the colour icon, offsets the
     * label by raw pixel margins (6, 3) and uses black text; for sizes it hides the icon, clears
     * the margins and uses the other text colour.
     */
    public static void bindVariantLabel(final ShopPLPSearchResultAdapter.ProductViewHolder holder, boolean isColour) {
        holder.viewSizeColoursLayout.setVisibility(View.VISIBLE);
        // -1 and -2 are LayoutParams.MATCH_PARENT and WRAP_CONTENT, so the label fills the row's
        // width and wraps its height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        ImageView icon = holder.viewColoursImage;
        TextView label = holder.viewSizeColoursText;
        if (isColour) {
            params.setMargins(6, 3, 0, 0);
            label.setLayoutParams(params);
            icon.setVisibility(View.VISIBLE);
            label.setText(R.string.plp_colours_available);
            label.setTextColor(ContextCompat.getColor(label.getContext(), R.color.black));
        } else {
            params.setMargins(0, 0, 0, 0);
            label.setLayoutParams(params);
            icon.setVisibility(View.GONE);
            label.setText(R.string.plp_various_sizes_available);
            label.setTextColor(ContextCompat.getColor(label.getContext(), R.color.do_home_text_black));
        }
    }

    /**
     * Hides all six PLP call-to-action views and then shows only the one for ctaType, so a
     * recycled row never keeps a button from its last product. The holder must be a PLP holder.
     */
    public static void showProductCta(RecyclerView.ViewHolder holder, ShopUtils.ProductCTAsType ctaType) {
        ShopPLPSearchResultAdapter.ProductViewHolder productHolder = (ShopPLPSearchResultAdapter.ProductViewHolder) holder;
        productHolder.addToBasketView.setVisibility(View.GONE);
        productHolder.qtySelectorView.setVisibility(View.GONE);
        productHolder.colorVariantView.setVisibility(View.GONE);
        productHolder.viewProductView.setVisibility(View.GONE);
        productHolder.outOfStockView.setVisibility(View.GONE);
        productHolder.viewSizeColoursLayout.setVisibility(View.GONE);
        switch (ctaType) {
            case VIEW_PRODUCT:
                productHolder.viewProductView.setVisibility(View.VISIBLE);
                break;
            // Sizes reuse the view-product button and add the size hint line, while colours use
            // the separate colour-variant view with the colour hint.
            case VIEW_SIZES:
                productHolder.viewProductView.setVisibility(View.VISIBLE);
                bindVariantLabel(productHolder, false);
                break;
            case VIEW_COLORS:
                productHolder.colorVariantView.setVisibility(View.VISIBLE);
                bindVariantLabel(productHolder, true);
                break;
            case OUT_OF_STOCK:
                productHolder.outOfStockView.setVisibility(View.VISIBLE);
                break;
            // ADD_TO_BASKET has no case of its own and reaches the default branch, which shows the
            // add-to-basket view.
            default:
                productHolder.addToBasketView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Chooses the call-to-action for one result row and draws it. Normal search and list rows with
     * size or colour options get a variant button first. Otherwise a row that can be added to the
     * basket gets add, a quantity stepper or out-of-stock depending on stock and basket state.
     * Everything else gets view-product.
     */
    public static void bindProductCta(Context context, ShopSearchHits mShopSearchHits, RecyclerView.ViewHolder holder, AdapterType type, boolean isFavourite, boolean isBuyAgain) {
        // The size check comes before the colour check, so a hit with both options gets
        // VIEW_SIZES. Favourites and buy-again rows skip both checks.
        if (!isFavourite && !isBuyAgain && hasViewSizeOption(mShopSearchHits)) {
            applyProductCta(holder, type, ShopUtils.ProductCTAsType.VIEW_SIZES, "");
        } else if (!isFavourite && !isBuyAgain && hasColourOption(mShopSearchHits)) {
            applyProductCta(holder, type, ShopUtils.ProductCTAsType.VIEW_COLORS, "");
        } else if (mShopSearchHits.getCanAddToBasket() != null && mShopSearchHits.getCanAddToBasket().equalsIgnoreCase(context.getString(R.string.can_add_to_baskt_yes)) || (isFavourite || isBuyAgain) && (hasViewSizeOption(mShopSearchHits) || hasColourOption(mShopSearchHits))) {
            boolean isOutOfStock;
            // A null stock flag is not treated as out of stock here, but the in-stock test below
            // also needs a non-null true, so a null flag ends at VIEW_PRODUCT.
            if (mShopSearchHits.getIsInStock() != null) {
                if (mShopSearchHits.getIsInStock()) {
                    isOutOfStock = false;
                } else {
                    isOutOfStock = true;
                }
            } else {
                isOutOfStock = false;
            }

            if (isOutOfStock) {
                ProductCTAsType ctaType = ShopUtils.ProductCTAsType.OUT_OF_STOCK;
                String stockMessage;
                // The override may be a String, or an ArrayList whose first element is used. A
                // null, an empty list or any other type falls back to the default text.
                if (mShopSearchHits.getAttributes() != null && mShopSearchHits.getAttributes().getStockOverrideMessage() != null) {
                    if (mShopSearchHits.getAttributes().getStockOverrideMessage() instanceof String) {
                        stockMessage = mShopSearchHits.getAttributes().getStockOverrideMessage().toString();
                    } else if (mShopSearchHits.getAttributes().getStockOverrideMessage() instanceof ArrayList) {
                        ArrayList stockOverrideMessage = (ArrayList) mShopSearchHits.getAttributes().getStockOverrideMessage();
                        if (stockOverrideMessage != null && !stockOverrideMessage.isEmpty()) {
                            stockMessage = (String) stockOverrideMessage.get(0);
                        } else {
                            stockMessage = ShopUtils.OutOfStockMessage.DEFAULT_OUT_OF_STOCK.toString();
                        }
                    } else {
                        stockMessage = ShopUtils.OutOfStockMessage.DEFAULT_OUT_OF_STOCK.toString();
                    }
                } else {
                    stockMessage = ShopUtils.OutOfStockMessage.DEFAULT_OUT_OF_STOCK.toString();
                }

                // The override is treated as an OutOfStockMessage constant name. "SOLD_OUT"
                // becomes "Stock sold out", while free text or the default "OUT OF STOCK" (not a
                // key) gives "OUT OF STOCK".
                if (outOfStockMessageMap.get(stockMessage) != null) {
                    stockMessage = outOfStockMessageMap.get(stockMessage).toString();
                } else {
                    stockMessage = ShopUtils.OutOfStockMessage.DEFAULT_OUT_OF_STOCK.toString();
                }

                applyProductCta(holder, type, ctaType, stockMessage);
            } else if (mShopSearchHits.getIsInStock() != null && mShopSearchHits.getIsInStock()) {
                // When the hit is already in the basket, the quantity stepper is drawn here
                // instead of through applyProductCta, with the stored quantity text and the minus
                // button shown.
                if (mShopSearchHits.getQtyAddedToCart() != null && mShopSearchHits.getQtyAddedToCart()) {
                    if (holder instanceof ShopSearchResultAdapter.ProductViewHolder) {
                        ShopSearchResultAdapter.ProductViewHolder searchHolder = (ShopSearchResultAdapter.ProductViewHolder) holder;
                        searchHolder.addToBasketText.setVisibility(View.GONE);
                        searchHolder.viewProductText.setVisibility(View.GONE);
                        searchHolder.variantLayout.setVisibility(View.GONE);
                        searchHolder.quantityLayout.setVisibility(View.VISIBLE);
                        searchHolder.quantityProgressBar.setVisibility(View.GONE);
                        searchHolder.quantityCountLayout.setVisibility(View.VISIBLE);
                        Log.e("ShopUtils====", mShopSearchHits.getItemQuantity() + "");
                        String quantity = mShopSearchHits.getItemQuantity();
                        TextView quantityView = searchHolder.quantityNumberText;
                        quantityView.setText(quantity);
                        quantityView.setVisibility(View.VISIBLE);
                        // A true plus-disabled flag greys out and disables the plus button; a
                        // false or null flag turns it back on, since recycled rows may carry the
                        // disabled state.
                        if (mShopSearchHits.getplusDisable() != null && mShopSearchHits.getplusDisable()) {
                            searchHolder.plusLayout.setEnabled(false);
                            searchHolder.plusLayout.setBackgroundResource(R.drawable.slp_plus_disable);
                        } else {
                            searchHolder.plusLayout.setEnabled(true);
                            searchHolder.plusLayout.setBackgroundResource(R.drawable.button_bg_lite_new);
                        }

                        searchHolder.minusLayout.setVisibility(View.VISIBLE);
                    } else if (holder instanceof ShopPLPSearchResultAdapter.ProductViewHolder) {
                        ShopPLPSearchResultAdapter.ProductViewHolder plpHolder = (ShopPLPSearchResultAdapter.ProductViewHolder) holder;
                        plpHolder.ctaBackground.setBackgroundResource(R.drawable.swipeview_curve_qtyselector_drawable);
                        plpHolder.addToBasketView.setVisibility(View.GONE);
                        plpHolder.qtySelectorView.setVisibility(View.VISIBLE);
                        plpHolder.colorVariantView.setVisibility(View.GONE);
                        plpHolder.viewProductView.setVisibility(View.GONE);
                        plpHolder.outOfStockView.setVisibility(View.GONE);
                        plpHolder.quantityProgress.setVisibility(View.GONE);
                        plpHolder.quantityLayout.setVisibility(View.VISIBLE);
                        String quantity = mShopSearchHits.getItemQuantity();
                        TextView quantityView = plpHolder.quantityText;
                        quantityView.setText(quantity);
                        quantityView.setVisibility(View.VISIBLE);
                        plpHolder.minusLayout.setVisibility(View.VISIBLE);
                        if (mShopSearchHits.getplusDisable() != null && mShopSearchHits.getplusDisable()) {
                            plpHolder.plusIcon.setImageResource(R.drawable.plus_disable_variant_two);
                            plpHolder.plusLayout.setEnabled(false);
                        } else {
                            plpHolder.plusIcon.setImageResource(R.drawable.plus_enable_variant_two);
                            plpHolder.plusLayout.setEnabled(true);
                        }
                    }
                } else if (mShopSearchHits.getParent() != null && mShopSearchHits.getParent().getPartNumber() != null) {
                    applyProductCta(holder, type, ShopUtils.ProductCTAsType.ADD_TO_BASKET, "");
                } else {
                    applyProductCta(holder, type, ShopUtils.ProductCTAsType.VIEW_PRODUCT, "");
                }
            } else {
                applyProductCta(holder, type, ShopUtils.ProductCTAsType.VIEW_PRODUCT, "");
            }
        } else if (isRestrictedProduct(context, mShopSearchHits)) {
            applyProductCta(holder, type, ShopUtils.ProductCTAsType.VIEW_PRODUCT, "");
        } else {
            applyProductCta(holder, type, ShopUtils.ProductCTAsType.VIEW_PRODUCT, "");
        }

    }

    /**
     * True when the hit is a P-Med product, a drop-ship product or flagged for opticians. Each
     * check returns false on a null hit or missing field, so a null hit gives false.
     */
    public static boolean isRestrictedProduct(Context context, ShopSearchHits mShopSearchHits) {
        return isPMedProduct(mShopSearchHits) || isDropShipProduct(context, mShopSearchHits) || mShopSearchHits != null && mShopSearchHits.getOpticians() != null && mShopSearchHits.getOpticians().booleanValue();
    }

    /**
     * Draws one call-to-action on a row and stores it in the item view's tag, either as the
     * ProductCTAsType or, for out of stock, as the message string. trackProductAction accepts both
     * forms. The AdapterType must match the holder's class.
     */
    public static void applyProductCta(RecyclerView.ViewHolder holder, AdapterType type, ShopUtils.ProductCTAsType ctaType, String message) {
        TextView viewDetailsText;
        View itemView;
        View addToBasketButton;
        ImageView colourIcon;
        TextView variantText;
        View variantLayout;
        if (type == AdapterType.SUGGESTIONS_PAGE_HITS) {
            SearchResultAdapter.HitViewHolder hitHolder = (SearchResultAdapter.HitViewHolder) holder;
            addToBasketButton = hitHolder.addToBasketButton;
            itemView = hitHolder.itemView;
            viewDetailsText = hitHolder.viewProductButton;
            colourIcon = hitHolder.colourImage;
            variantText = hitHolder.variantText;
            variantLayout = hitHolder.variantLayout;
        } else if (type == AdapterType.LIST_PAGE_HITS) {
            ShopSearchResultAdapter.ProductViewHolder searchHolder = (ShopSearchResultAdapter.ProductViewHolder) holder;
            addToBasketButton = searchHolder.addToBasketText;
            itemView = searchHolder.itemView;
            viewDetailsText = searchHolder.viewProductText;
            colourIcon = searchHolder.colourImage;
            variantText = searchHolder.variantText;
            variantLayout = searchHolder.variantLayout;
        } else if (type == AdapterType.BUY_AGAIN_HITS) {
            EmptyViewHolder buyAgainHolder = (EmptyViewHolder) holder;
            addToBasketButton = null;
            itemView = buyAgainHolder.itemView;
            viewDetailsText = null;
            colourIcon = null;
            variantText = null;
            variantLayout = null;
            itemView.setTag(ctaType == ShopUtils.ProductCTAsType.OUT_OF_STOCK ? message : ctaType);
            return;
        } else {
            ShopPLPSearchResultAdapter.ProductViewHolder plpHolder = (ShopPLPSearchResultAdapter.ProductViewHolder) holder;
            addToBasketButton = plpHolder.addToBasketText;
            itemView = plpHolder.itemView;
            viewDetailsText = plpHolder.viewProductText;
            colourIcon = plpHolder.colourImage;
            variantText = plpHolder.variantText;
            variantLayout = plpHolder.variantLayout;
        }

        // For PLP_VARIANT_2_PAGE_HITS each case hands visibility to showProductCta and sets a
        // curved background. Other types toggle their own views and call resetCtaVisibility to
        // hide any leftover quantity stepper.
        switch (ctaType) {
            case OUT_OF_STOCK:
                if (type == AdapterType.PLP_VARIANT_2_PAGE_HITS) {
                    showProductCta(holder, ctaType);
                    ((ShopPLPSearchResultAdapter.ProductViewHolder) holder).ctaBackground.setBackgroundResource(R.drawable.swipeview_curve_outofstock_drawable);
                    // The message is uppercased for display, so "Stock sold out" shows as "STOCK
                    // SOLD OUT". A null message would throw here.
                    variantText.setText(message.toUpperCase());
                } else {
                    variantLayout.setBackground((Drawable) null);
                    colourIcon.setVisibility(View.GONE);
                    variantText.setSingleLine();
                    variantText.setText(message.toUpperCase());
                    variantLayout.setVisibility(View.VISIBLE);
                    viewDetailsText.setVisibility(View.GONE);
                    addToBasketButton.setVisibility(View.GONE);
                    resetCtaVisibility(holder);
                }

                itemView.setTag(message);
                break;
            case VIEW_COLORS:
                if (type == AdapterType.PLP_VARIANT_2_PAGE_HITS) {
                    showProductCta(holder, ctaType);
                    ((ShopPLPSearchResultAdapter.ProductViewHolder) holder).ctaBackground.setBackgroundResource(R.drawable.swipeview_curve_viewcolors_drawable);
                } else {
                    variantLayout.setBackgroundResource(R.drawable.blue_border_white_background);
                    variantLayout.setVisibility(View.VISIBLE);
                    colourIcon.setVisibility(View.VISIBLE);
                    variantText.setText(R.string.view_colours);
                    variantText.setAllCaps(true);
                    viewDetailsText.setVisibility(View.GONE);
                    addToBasketButton.setVisibility(View.GONE);
                    resetCtaVisibility(holder);
                }

                itemView.setTag(ShopUtils.ProductCTAsType.VIEW_COLORS);
                break;
            case VIEW_SIZES:
                if (type == AdapterType.PLP_VARIANT_2_PAGE_HITS) {
                    showProductCta(holder, ctaType);
                    ((ShopPLPSearchResultAdapter.ProductViewHolder) holder).ctaBackground.setBackgroundResource(R.drawable.swipeview_curve_viewcolors_drawable);
                    // On the second PLP layout the size button is the view-product view with its
                    // text changed to the sizes label.
                    viewDetailsText.setText(R.string.view_sizes);
                    variantText.setAllCaps(true);
                } else {
                    variantLayout.setBackgroundResource(R.drawable.blue_border_white_background);
                    variantLayout.setVisibility(View.VISIBLE);
                    colourIcon.setVisibility(View.GONE);
                    variantText.setText(R.string.view_sizes);
                    variantText.setAllCaps(true);
                    viewDetailsText.setVisibility(View.GONE);
                    addToBasketButton.setVisibility(View.GONE);
                    resetCtaVisibility(holder);
                }

                itemView.setTag(ShopUtils.ProductCTAsType.VIEW_SIZES);
                break;
            case ADD_TO_BASKET:
                if (type == AdapterType.PLP_VARIANT_2_PAGE_HITS) {
                    showProductCta(holder, ctaType);
                    ((ShopPLPSearchResultAdapter.ProductViewHolder) holder).ctaBackground.setBackgroundResource(R.drawable.swipeview_curve_addtobasket_drawable);
                } else {
                    addToBasketButton.setVisibility(View.VISIBLE);
                    viewDetailsText.setVisibility(View.GONE);
                    variantLayout.setVisibility(View.GONE);
                    resetCtaVisibility(holder);
                }

                itemView.setTag(ShopUtils.ProductCTAsType.ADD_TO_BASKET);
                break;
            case VIEW_PRODUCT:
                if (type == AdapterType.PLP_VARIANT_2_PAGE_HITS) {
                    showProductCta(holder, ctaType);
                    ((ShopPLPSearchResultAdapter.ProductViewHolder) holder).ctaBackground.setBackgroundResource(R.drawable.swipeview_curve_viewcolors_drawable);
                    viewDetailsText.setText(R.string.view_details);
                    viewDetailsText.setAllCaps(true);
                } else {
                    viewDetailsText.setText(R.string.view_details);
                    viewDetailsText.setAllCaps(true);
                    viewDetailsText.setVisibility(View.VISIBLE);
                    addToBasketButton.setVisibility(View.GONE);
                    variantLayout.setVisibility(View.GONE);
                    resetCtaVisibility(holder);
                }

                itemView.setTag(ShopUtils.ProductCTAsType.VIEW_PRODUCT);
                break;
            // No case exists for ADD_TO_BASKET's neighbours beyond the five constants; the default
            // leaves the row and its tag as they were.
            default:
                break;
        }

    }

    /**
     * Returns true on the first attribute of any child article whose name contains "colour",
     * ignoring case. "Colour" and "sku_colour" match, but "color" does not. The list and every
     * attribute name must be non-null.
     */
    public static boolean hasColourAttribute(ArrayList<ChildArticles> productAttributes) {
        for (int i = 0; i < productAttributes.size(); i++) {
            if (!((ChildArticles) productAttributes.get(i)).getProductAttributes().isEmpty()) {
                for (int j = 0; j < ((ChildArticles) productAttributes.get(i)).getProductAttributes().size(); j++) {
                    ProductAttributes strAttributeN = (ProductAttributes) ((ChildArticles) productAttributes.get(i)).getProductAttributes().get(j);
                    if (strAttributeN.getAttributeName().toLowerCase().contains("colour")) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * True only when the drop-ship attribute equals the string resource exactly, with case
     * counted; a null hit, attributes or value gives false.
     */
    public static boolean isDropShipProduct(Context context, ShopSearchHits mShopSearchHits) {
        return mShopSearchHits != null && mShopSearchHits.getAttributes() != null && mShopSearchHits.getAttributes().getDropShipProduct() != null && mShopSearchHits.getAttributes().getDropShipProduct().equals(context.getString(R.string.drop_ship_prdt_val_1));
    }

    /**
     * A null actions object or null P-Med flag counts as false.
     */
    public static boolean isPMedProduct(ShopSearchHits mShopSearchHits) {
        return mShopSearchHits != null && mShopSearchHits.getActions() != null && mShopSearchHits.getActions().getPMed() != null && mShopSearchHits.getActions().getPMed();
    }

    /**
     * The equalsIgnoreCase test already implies the contains test, so only names equal to
     * "sku_size" in any case match; a plain "size" does not.
     */
    public static boolean hasSizeAttribute(ArrayList<ChildArticles> productAttributes) {
        for (int i = 0; i < productAttributes.size(); i++) {
            if (!((ChildArticles) productAttributes.get(i)).getProductAttributes().isEmpty()) {
                for (int j = 0; j < ((ChildArticles) productAttributes.get(i)).getProductAttributes().size(); j++) {
                    ProductAttributes attribute = (ProductAttributes) ((ChildArticles) productAttributes.get(i)).getProductAttributes().get(j);
                    if (attribute.getAttributeName().toLowerCase().contains("size") && attribute.getAttributeName().equalsIgnoreCase("sku_size")) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * The colour attribute may be a String or an ArrayList. A non-empty string or a non-empty list
     * means there are colour options; null or any other type means there are none. getAttributes()
     * must be non-null.
     */
    public static boolean hasColourOption(ShopSearchHits shopSearchHits) {
        String colour;
        if (shopSearchHits.getAttributes().getColour() instanceof String) {
            colour = (String) shopSearchHits.getAttributes().getColour();
        } else {
            if (!(shopSearchHits.getAttributes().getColour() instanceof ArrayList)) {
                return false;
            }

            ArrayList<String> productAttributes = (ArrayList<String>) shopSearchHits.getAttributes().getColour();
            return !productAttributes.isEmpty();
        }
        return !TextUtils.isEmpty(colour);

    }

    /**
     * Same rules as hasColourOption, applied to the view-size attribute.
     */
    public static boolean hasViewSizeOption(ShopSearchHits shopSearchHits) {
        String viewSize;
        if (shopSearchHits.getAttributes().getViewSize() instanceof String) {
            viewSize = (String) shopSearchHits.getAttributes().getViewSize();
        } else {
            if (!(shopSearchHits.getAttributes().getViewSize() instanceof ArrayList)) {
                return false;
            }

            ArrayList<String> productAttributes = (ArrayList<String>) shopSearchHits.getAttributes().getViewSize();
            return !productAttributes.isEmpty();
        }
        return !TextUtils.isEmpty(viewSize);

    }

    /**
     * Requires a part number and an object id, then returns true when the product must go to the
     * web: P-Med, drop-ship, brand not native-enabled, or part number in the fallback list.
     * openProductFromSearch uses it to pick the "SHOP" or "SHOP_CEP" holding-page key.
     */
    public static boolean isNativePdpEligible(Activity activity, ShopSearchHits mShopSearchHits, String mPartNumber) {
        return !TextUtils.isEmpty(mPartNumber) && !TextUtils.isEmpty(mShopSearchHits.getObjectId()) && (isPMedProduct(mShopSearchHits) || isDropShipProduct(activity, mShopSearchHits) || !isBrandNativeEnabled(activity, mShopSearchHits.getBrand()) || isInPdpFallbackList(activity, mPartNumber.replace(".P", "")));
    }

    /**
     * True for an empty part number, when isBrandNativeEnabled rejects the part number itself, or
     * when the part number without ".P" is in the fallback list.
     */
    public static boolean isFallbackProduct(Activity activity, String partNumber) {
        return TextUtils.isEmpty(partNumber) || !isBrandNativeEnabled(activity, partNumber) || isInPdpFallbackList(activity, partNumber.replace(".P", ""));
    }

    /**
     * Parses the cached fallback response on every call and compares mCatentryId
     * case-insensitively with each productPartNumber. No cached response gives false. mCatentryId
     * must be non-null, and the parsed productList must be non-null.
     */
    public static boolean isInPdpFallbackList(Activity activity, String mCatentryId) {
        MomentumPdpFallbackServiceResponse response = null;
        if (AppPreferences.containsKey(activity, "pdp_fallback_service")) {
            response = (MomentumPdpFallbackServiceResponse) androidx.appcompat.app.JsonHelper.fromJson(AppPreferences.getStringOrNull(activity, "pdp_fallback_service"), MomentumPdpFallbackServiceResponse.class);
        }

        if (response != null && response.productList.size() > 0) {
            Iterator iterator = response.productList.iterator();

            while (iterator.hasNext()) {
                ProductListModel model = (ProductListModel) iterator.next();
                if (mCatentryId.equalsIgnoreCase(model.productPartNumber)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * With no cached fallback response, native pages are allowed. A brand found in the response's
     * brand list, ignoring case, is always refused. Otherwise the response's enableNativePDP flag
     * decides. For example, a list holding "BrandA" makes "branda" return false.
     */
    public static boolean isBrandNativeEnabled(Activity activity, String brand) {
        MomentumPdpFallbackServiceResponse response = null;
        if (AppPreferences.containsKey(activity, "pdp_fallback_service")) {
            response = (MomentumPdpFallbackServiceResponse) androidx.appcompat.app.JsonHelper.fromJson(AppPreferences.getStringOrNull(activity, "pdp_fallback_service"), MomentumPdpFallbackServiceResponse.class);
        }

        if (response != null) {
            if (!TextUtils.isEmpty(brand) && response.getBrandList() != null && response.getBrandList().size() > 0) {
                // A brand listed in the fallback response is never shown natively.
                ArrayList brandList = response.getBrandList();
                boolean brandListed = false;
                if (brandList != null && !brandList.isEmpty()) {
                    // The loop walks a copy of the list, so the response's own list is never
                    // changed while it is being read.
                    Iterator iterator = new ArrayList<>(brandList).iterator();
                    while (iterator.hasNext()) {
                        String listedBrand = (String) iterator.next();
                        if (listedBrand != null && listedBrand.equalsIgnoreCase(brand)) {
                            brandListed = true;
                            break;
                        }
                    }
                }

                if (brandListed) {
                    return false;
                }
            }

            return response.enableNativePDP;
        } else {
            return true;
        }
    }

    /**
     * Starts the native product page from the application context, which is why
     * FLAG_ACTIVITY_NEW_TASK is needed. It sends the same fixed catentryId as openScannedProduct
     * and marks the launch as a deep-link flow.
     */
    public static void openNativeProductDetails(String partNumber) {
        Intent intent = new Intent();
        intent.putExtra("partNumber", partNumber);
        intent.putExtra("catentryId", "1111");
        intent.putExtra("barCodeNumber", "");
        intent.putExtra("isFromDeeplinkFlow", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(new ComponentName(AppContextHolder.context, "com.nornenix.flagship.android.app.ui.shop.activity.ProductDetailsPageActivity"));
        AppContextHolder.context.startActivity(intent);
    }

    /**
     * Opens the in-app shop web page with cookies enabled but no cookie domain, marked as not from
     * shop search. Any exception is printed and nothing opens.
     */
    public static void openWebUrl(String url, FragmentActivity act) {
        try {
            Intent intent = new Intent();
            intent.putExtra("WEB_URL", url);
            intent.putExtra("COOKIE_SET", true);
            intent.putExtra("IS_FROM_SHOP_SEARCH", false);
            ShopCartHelper.openShopWebPage(act, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends a one-line basket request for quantity 1 with inventory calculation on. The part
     * number is the parent's model when the parent is orderable, or resolvePartNumber's choice
     * otherwise. The hit's event group id and the buy-again flag go to BasketManager with the
     * callbacks.
     */
    public static void addItemToBasket(List<ShopSearchHits> mShopSearchHits, int position, Context activity, boolean isBuyAgain, boolean isFavourite, final ShopBaseActivity.ResultCallback callback, ResponseCallback responseCallback, boolean isParentPartNumberOrderable) {
        BasketRequest basketRequest = new BasketRequest();
        basketRequest.setCalculateInventory(true);
        ArrayList<OriginalOrderItem> items = new ArrayList<>();
        OriginalOrderItem item = new OriginalOrderItem();
        String productPartNumber = "";
        if (isParentPartNumberOrderable) {
            productPartNumber = mShopSearchHits.get(position).getParent().getModel();
        } else {
            productPartNumber = resolvePartNumber(mShopSearchHits.get(position));
        }
        item.setPartNumber(productPartNumber);
        item.setQuantity(1);
        items.add(item);
        basketRequest.setOrderItem(items);
        Log.d("MatchingProduct", "onClick: " + basketRequest.toString() + ";;" + mShopSearchHits.get(position).getEventGroupId());
        BasketManager.addToBasket(activity, basketRequest, responseCallback, mShopSearchHits.get(position).getEventGroupId(), isBuyAgain, callback, false);
    }

    /**
     * Adds the configured experience-id parameter with '?' or '&', by the same rule openShopUrl
     * uses inline.
     */
    public static String buildTaggstarUrl(URI uri) {
        String base = uri.toString();
        StringBuilder builder = new StringBuilder(base);

        if (base.contains("?")) {
            builder.append("&taggExperienceId=").append(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Taggstar_Experience_Id"));
        } else {
            builder.append("?taggExperienceId=").append(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Taggstar_Experience_Id"));
        }

        return builder.toString();
    }

    /**
     * Turns a basket error code into a message and a display style. Code 2 is out of stock, 1 is
     * maximum quantity, 4 is limited quantity, and anything else is a generic error. Plain list
     * pages show an alert dialog; favourite, buy-again and favourite-PDP pages show toasts.
     */
    public static void showBasketError(int errorType, Context context, ShopSearchHits mShopSearchHits, boolean isFavourite, boolean isBuyAgain, boolean isFavPDPPage) {
        String message;
        boolean showGenericFavouriteError;
        if (errorType == 2) {
            // The favourite-PDP and favourite or buy-again out-of-stock strings are format strings
            // that take the product title.
            if (isFavPDPPage) {
                message = String.format(context.getString(R.string.out_of_stock_error_message_favourite_with_dot), mShopSearchHits.getTitle());
            } else if (isFavourite || isBuyAgain) {
                message = String.format(context.getString(R.string.out_of_stock_error_message_favourite_without_dot), mShopSearchHits.getTitle());
            } else {
                message = context.getString(R.string.out_of_stock_error_message);
            }
            showGenericFavouriteError = false;
        } else if (errorType == 1) {
            // Plain pages and buy-again on a favourite PDP get the standard max-quantity text;
            // favourites and other buy-again pages get the favourite version.
            if (!isFavourite && (!isBuyAgain || isFavPDPPage)) {
                message = context.getString(R.string.max_qty_reached_error_message);
            } else {
                message = context.getString(R.string.max_qty_reached_error_message_favourite_without_dot);
            }
            showGenericFavouriteError = false;
        } else if (errorType == 4) {
            message = context.getString(R.string.limited_qty_reached_error_message) + mShopSearchHits.getTitle();
            // The limited-quantity text ends with the title, and a full stop is added on the
            // favourite PDP and on plain pages: "...<title>." there and "...<title>" in
            // favourites.
            if (isFavPDPPage || !isFavourite && !isBuyAgain) {
                message = message + ".";
            }
            showGenericFavouriteError = false;
        } else if (!isFavourite && !isBuyAgain && !isFavPDPPage) {
            message = "" + context.getString(R.string.basket_generic_error_message);
            showGenericFavouriteError = false;
        } else {
            message = context.getString(R.string.basket_native_fav_generic_error_message);
            showGenericFavouriteError = true;
        }

        // On plain pages errorType is passed as finishFlag, and 1, 2 and 4 match none of
        // showAlertWithAction's special codes, so OK only dismisses the dialog.
        if (!isFavourite && !isBuyAgain && !isFavPDPPage) {
            showAlert("", message, errorType, context, false);
        } else if (showGenericFavouriteError) {
            showFavouriteErrorToast(context, context.getString(R.string.basket_native_fav_generic_error_message), isFavPDPPage);
        } else {
            showCustomToast(context, message, isFavPDPPage, false);
        }

    }

    /**
     * Opens the native product page for a scanned or typed barcode: an empty part number, the
     * fixed catentryId, the barcode, its type and the manual-entry flag. The barcode is logged
     * only in debug builds.
     */
    public static void openScannedProduct(Activity activity, String barcode, boolean isManualBarcode, String barcodeType) {
        Intent intent = new Intent();
        if (NetworkHelper.debug) {
            Log.d("Belritra Scanner Data: ", barcode);
        }

        intent.putExtra("product_detail", "");
        intent.putExtra("partNumber", "");
        intent.putExtra("catentryId", "1111");
        intent.putExtra("barCodeNumber", barcode);
        intent.putExtra("barCodeType", barcodeType);
        intent.putExtra("isManualBarcode", isManualBarcode);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(new ComponentName(activity, "com.nornenix.flagship.android.app.ui.shop.activity.ProductDetailsPageActivity"));
        activity.startActivity(intent);
    }

    /**
     * Hides the quantity stepper parts that bindProductCta may have shown on a recycled row. On
     * the search holder the count layout is set visible while its parent layout is hidden. Holders
     * of other types are left unchanged.
     */
    public static void resetCtaVisibility(RecyclerView.ViewHolder holder) {
        if (holder instanceof ShopSearchResultAdapter.ProductViewHolder) {
            ShopSearchResultAdapter.ProductViewHolder searchHolder = (ShopSearchResultAdapter.ProductViewHolder) holder;
            searchHolder.quantityLayout.setVisibility(View.GONE);
            searchHolder.quantityProgressBar.setVisibility(View.GONE);
            searchHolder.quantityCountLayout.setVisibility(View.VISIBLE);
            searchHolder.quantityNumberText.setVisibility(View.GONE);
            searchHolder.minusLayout.setVisibility(View.GONE);
        } else if (holder instanceof ShopPLPSearchResultAdapter.ProductViewHolder) {
            ShopPLPSearchResultAdapter.ProductViewHolder plpHolder = (ShopPLPSearchResultAdapter.ProductViewHolder) holder;
            plpHolder.qtySelectorView.setVisibility(View.GONE);
            plpHolder.quantityProgress.setVisibility(View.GONE);
            plpHolder.quantityText.setVisibility(View.GONE);
            plpHolder.minusLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Starts the native product page. A non-null hit is sent as Gson JSON with its object id; a
     * null hit sends an empty detail and the fixed catentryId. ".P" is removed from the part
     * number, which must be non-null.
     */
    public static void openProductDetailsPage(ShopSearchHits mShopSearchHits, Activity activity, String mPartNumber, boolean isRebuy, boolean isFavPDP, boolean mIsBuyAgainHome) {
        String productDetail = "";
        Intent intent = new Intent();
        if (mShopSearchHits != null) {
            productDetail = (new Gson()).toJson(mShopSearchHits);
            intent.putExtra("catentryId", mShopSearchHits.getObjectId());
        } else {
            intent.putExtra("catentryId", "1111");
        }

        // Extras with the same key overwrite each other, so the BTT_TIMER value that reaches the
        // activity is the one put in the branch below.
        intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv PDP"));
        intent.putExtra("product_detail", productDetail);
        intent.putExtra("partNumber", mPartNumber.replace(".P", ""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isRebuy) {
            if (mIsBuyAgainHome) {
                intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Buy Again HP ViewProduct"));
            } else {
                intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer(" Ntv Rebuy ViewProduct"));
            }
        } else {
            intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv PDP"));
        }

        intent.setComponent(new ComponentName(activity, ProductDetailsPageActivity.class));
        intent.putExtra("isNativeFav", isFavPDP);
        activity.startActivity(intent);
    }

    /**
     * Capitalises the first character of the input and the first character after each delimiter
     * with Character.toTitleCase, leaving every other character unchanged. "hello world(foo)"
     * gives "Hello World(Foo)", and "hELLO" gives "HELLO". Null and empty input are returned as
     * they are.
     */
    public static String toTitleCase(final String input) {
        if (input == null || input.length() == 0) {
            return input;
        }

        final int length = input.length();
        final StringBuffer result = new StringBuffer(length);
        final int delimLength = wordDelimiters != null ? wordDelimiters.length : 0;
        // the first character is always uppercased
        boolean upper = true;
        for (int i = 0; i < length; ++i) {
            final char ch = input.charAt(i);
            boolean isDelimiter = false;

            if (wordDelimiters != null) {
                for (int j = 0; j < delimLength; j++) {
                    if (ch == wordDelimiters[j]) {
                        isDelimiter = true;
                        break;
                    }
                }
            } else {
                isDelimiter = Character.isWhitespace(ch);
            }

            // A delimiter is copied as it is and arms the next non-delimiter for title case; runs
            // of delimiters keep it armed.
            if (isDelimiter) {
                result.append(ch);
                upper = true;
            } else {
                if (upper) {
                    result.append(Character.toTitleCase(ch));
                    upper = false;
                } else {
                    result.append(ch);
                }
            }
        }
        return result.toString();
    }

    /**
     * Opens the barcode scanner inside this app's own package. REORDER_TO_FRONT brings an existing
     * scanner activity forward instead of stacking a new one. The result returns to the calling
     * activity with request code 343.
     */
    public static void openBarcodeScanner(Activity activity, boolean isSearchSelected) {
        Intent openScanner = new Intent(activity, BelritraScannerActivity.class);
        openScanner.putExtra("isFromShop", true);
        openScanner.putExtra("SHOP_SEARCH_SELECTED", isSearchSelected);
        openScanner.setPackage(activity.getPackageName());
        openScanner.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(openScanner, 343);
    }

    /**
     * Any character other than a letter or digit, including a space, makes the method uppercase
     * only the first character, so "hello world" gives "Hello world". Only single-token
     * alphanumeric strings reach the loop, which gives the same result: "abc" gives "Abc".
     */
    public static String capitalizeWords(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }

        Pattern pattern = Pattern.compile("[^A-Za-z0-9]");
        Matcher matcher = pattern.matcher(value);

        if (matcher.find()) {
            String res1 = value.substring(0, 1).toUpperCase()
                    + value.substring(1);
            return res1;
        }

        String[] arr = value.split("\\s");
        StringBuilder str = new StringBuilder("");
        for (String s : arr) {
            String firstLetter = s.substring(0, 1);
            String restLetters = s.substring(1);
            str.append(str + firstLetter.toUpperCase() + restLetters + " ");
        }
        return str.toString().trim();
    }

    /**
     * Shows the first offer's plain text on one ellipsized line at least 32dp tall. getOffers()
     * must hold at least one element.
     */
    public static void setOfferText(Context context, TextView offerView, ShopSearchHits hits) {
        offerView.setMaxLines(1);
        offerView.setMinHeight(dpToPx(32, context));
        offerView.setEllipsize(TextUtils.TruncateAt.END);
        offerView.setText(((ShopSearchHits.Offers) hits.getOffers().get(0)).getText());
    }

    /**
     * Like addItemToBasket but sets a single original order item instead of an item list, and sets
     * no quantity itself. The part number is chosen by the same parent-model-or-resolvePartNumber
     * rule.
     */
    public static void addOriginalItemToBasket(List<ShopSearchHits> mShopSearchHits, int position, final Context activity, boolean isBuyAgain, final ShopBaseActivity.ResultCallback callback, ResponseCallback responseCallback, boolean isParentPartNumberOrderable) {
        BasketRequest basketRequest = new BasketRequest();
        basketRequest.setCalculateInventory(true);

        OriginalOrderItem originalOrderItem = new OriginalOrderItem();
        String productPartNumber = "";
        if (isParentPartNumberOrderable) {
            productPartNumber = mShopSearchHits.get(position).getParent().getModel();
        } else {
            productPartNumber = resolvePartNumber((ShopSearchHits) mShopSearchHits.get(position));
        }

        originalOrderItem.setPartNumber(productPartNumber);
        basketRequest.setOriginalOrderItem(originalOrderItem);
        Log.d("MatchingProduct", "onClick: " + basketRequest.toString());
        BasketManager.addToBasket(activity, basketRequest, responseCallback, mShopSearchHits.get(position).getEventGroupId(), isBuyAgain, callback, false);
    }

    public static void showFavouriteErrorToast(Context context, String message, boolean isFavPDP) {
        // A standard toast renders a default gravity at top.
        // The action bar height is used as a base to tweak the default Y coordinate.
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.actionBarSize});
        // Themes without actionBarSize give 0, so the toast then sits just the extra margin below
        // the top.
        int actionBarHeight = (int) styledAttributes.getDimension(0, 0);
        styledAttributes.recycle();

        // The extra margin is 40dp on the favourite PDP and 8dp elsewhere. At density 2.0 with a
        // 112px action bar, the toast sits 192px or 128px from the top.
        float _8dp = isFavPDP ? 40 * context.getResources().getDisplayMetrics().density : 8 * context.getResources().getDisplayMetrics().density;

        // Instantiate the view to render.
        View customToastLayout = LayoutInflater.from(context).inflate(
                R.layout.favourite_generic_error_layout, null);

        // Customize the view with custom contents.
        ConstraintLayout parentRelativeLayout = (ConstraintLayout) customToastLayout.findViewById(R.id.parent_layout);
        parentRelativeLayout.setBackgroundResource(R.drawable.favourite_error_message_layout);
        TextView fontTextView = (TextView) customToastLayout.findViewById(R.id.text);
        fontTextView.setText(message);


        Toast customToast = new Toast(context);

        customToast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, (int) (actionBarHeight + _8dp));


        customToast.setDuration(Toast.LENGTH_SHORT);
        customToast.setView(customToastLayout);

        customToast.show();

    }

    /**
     * Rounds to the nearest pixel: 8dp at density 2.625 is 21px, and 0dp stays 0.
     */
    public static int dpToPx(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    /**
     * On the favourite PDP the layout is the rebuy-home one when mIsBuyAgainHome is true and the
     * rebuy-home-error one otherwise, with a 40dp offset. Elsewhere the favourite layout is used
     * with an 8dp offset. A full stop is appended only for favourite PDP with buy-again home.
     */
    public static void showCustomToast(Context context, String message, boolean isFavPDP, boolean mIsBuyAgainHome) {
        // A standard toast renders a default gravity at top.
        // The action bar height is used as a base to tweak the default Y coordinate.
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.actionBarSize});
        int actionBarHeight = (int) styledAttributes.getDimension(0, 0);
        styledAttributes.recycle();
        float _8dp = 8 * context.getResources().getDisplayMetrics().density;
        // Instantiate the view to render.
        View customToastLayout;
        if (isFavPDP) {
            LayoutInflater inflater = LayoutInflater.from(context);
            _8dp = 40 * context.getResources().getDisplayMetrics().density;
            if (mIsBuyAgainHome) {
                customToastLayout = inflater.inflate(R.layout.custom_toast_rebuy_home, null);
            } else {
                customToastLayout = inflater.inflate(R.layout.custom_toast_rebuy_home_error, null);
            }
        } else {
            customToastLayout = LayoutInflater.from(context).inflate(
                    R.layout.custom_toast_fav, null);
        }

        TextView fontTextView = (TextView) customToastLayout.findViewById(R.id.text);
        fontTextView.setText(((isFavPDP && mIsBuyAgainHome)) ? message + "." : message);

        // Create a toast and set your own custom layout.
        Toast customToast = new Toast(context);
        customToast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, (int) (actionBarHeight + _8dp));
        customToast.setDuration(Toast.LENGTH_SHORT);
        customToast.setView(customToastLayout);
        customToast.show();
    }

    /**
     * Adds or removes the hit at position in the wishlist. "add" with a non-empty external
     * identifier updates that wishlist, "add" without one adds a new entry, and "remove" sends the
     * object id and external identifier. Any other action, and a null or empty list, sends
     * nothing.
     */
    public static void updateFavourite(List<ShopSearchHits> mShopSearchHits, int position, final Context activity, String action, ResponseCallback responseCallback, final ShopBaseActivity.ResultCallback callback) {
        FavouriteRequest request = new FavouriteRequest();
        ArrayList<FavouriteItems> items = new ArrayList<>();
        FavouriteItems item = new FavouriteItems();
        if (mShopSearchHits != null && mShopSearchHits.size() > 0) {
            item.setPartNumber(resolvePartNumber((ShopSearchHits) mShopSearchHits.get(position)));
            item.setProductId(((ShopSearchHits) mShopSearchHits.get(position)).getObjectId());
            items.add(item);
            request.setItems(items);
            Log.e("MatchingProduct", "onClick: ".concat(action));
            if (action == "add") {
                if (((ShopSearchHits) mShopSearchHits.get(position)).getExternalIdentifier() != null && !TextUtils.isEmpty(((ShopSearchHits) mShopSearchHits.get(position)).getExternalIdentifier())) {
                    BasketManager.updateWishlist(activity, request, ((ShopSearchHits) mShopSearchHits.get(position)).getExternalIdentifier(), responseCallback, LoginManager.hasActiveSession(), callback);
                } else {
                    LoginManager.hasActiveSession();
                    BasketManager.addToWishlist(activity, request, responseCallback, callback);
                }
            } else if (action == "remove") {
                String objectId = ((ShopSearchHits) mShopSearchHits.get(position)).getObjectId();
                String externalIdentifier = ((ShopSearchHits) mShopSearchHits.get(position)).getExternalIdentifier();
                LoginManager.hasActiveSession();
                BasketManager.removeFromWishlist(activity, objectId, externalIdentifier, responseCallback, callback);
            }
        }

    }

    /**
     * finishFlag 0 matches none of the special codes, so OK only dismisses.
     */
    public static void showConnectionError(Context context) {
        showAlert(context.getString(R.string.connection_error_alert_title), context.getString(R.string.connection_error_alert_msg), 0, context, false);
    }

    /**
     * Works out the offer's price per the label unit. The per-unit string is split on the "per"
     * resource; [1] is the label and its digits are the quantity. Any failure, such as no
     * separator or a bad number, returns "".
     */
    public static String calculateUnitPrice(Context context, String offerPrice, String perUnit, Double netContent, String unit) {
        String unitPrice = "";

        try {
            String unitLabel = perUnit.split(context.getString(R.string.str_per))[1];
            String unitQuantity = unitLabel.replaceAll("[^0-9]", "");
            String quantity;
            // Only on the ROI build, with pack content above 50 grams or millilitres, is the label
            // quantity multiplied by the str_price_1000_unit resource; otherwise the label's own
            // quantity is used.
            if (context.getResources().getBoolean(R.bool.IS_ROI_BUILD) && netContent > 50.00 && (unit.equalsIgnoreCase(context.getString(R.string.quantity_gram)) || unit.equalsIgnoreCase(context.getString(R.string.quantity_milli_litre)))) {
                quantity = String.valueOf(Integer.parseInt(unitQuantity) * Integer.parseInt(context.getString(R.string.str_price_1000_unit)));
            } else {
                quantity = unitQuantity;
            }

            // Text after the currency symbol is kept, so only the numeric price is parsed.
            if (offerPrice.contains(context.getString(R.string.currency))) {
                offerPrice = offerPrice.split(context.getString(R.string.currency))[1];
            }

            // Worked example: offer 3.00, pack 150, label "100ml" gives 3.00 / 150 * 100 = 2.0,
            // rounded to cents as 2.0 and normalised to "2.00". The result is currency + "2.00" +
            // " " + the per string + "100ml".
            String price = normalizeDecimalString(String.valueOf(Math.round(Double.parseDouble(String.valueOf(Double.parseDouble(offerPrice) / netContent * Double.parseDouble(quantity))) * 100.0D) / 100.0D));
            // A unit price that rounds to "0.00" is dropped, so bindPromotionViews shows the offer
            // without " - ".
            if (!price.equalsIgnoreCase("0.00")) {
                unitPrice = String.format("%s%s %s%s", context.getString(R.string.currency), price, context.getString(R.string.str_per), unitLabel);
            } else {
                unitPrice = "";
            }
        } catch (Exception e) {
        }

        return unitPrice;
    }

    /**
     * Shows the alert without the token step, so finishing codes only close the activity.
     */
    public static void showAlert(String title, String message, int finishFlag, Context context, boolean isfinish) {
        showAlertWithAction(title, message, finishFlag, context, isfinish, false);
    }

    /**
     * The ROI build flag picks en-IE; otherwise en-GB is used. Both use '.' for decimals and ','
     * for grouping, which formatCompactNumber and formatAmount rely on. A new Locale is created on
     * every call from the application context.
     */
    public static Locale getShopLocale() {
        return new Locale("en", AppContextHolder.context.getResources().getBoolean(R.bool.IS_ROI_BUILD) ? "IE" : "GB");
    }

    /**
     * The context must be an Activity, and a ShopBaseActivity when finishFlag is 401. On OK, 401
     * calls reloadAfterLogout. 1234, 404, 502 and 503 finish the activity only when isfinish is true,
     * launching a fresh intent first when isToGetToken is set.
     */
    public static void showAlertWithAction(String title, String message, final int finishFlag, final Context context, final boolean isfinish, final boolean isToGetToken) {
        Alert.showDialog(
                (Activity) context,
                title,
                message,
                context.getString(R.string.alert_button_ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The cast throws ClassCastException if a 401 alert is shown from an
                        // activity that is not a ShopBaseActivity.
                        if (finishFlag == 401)
                            ((ShopBaseActivity) context).reloadAfterLogout();

                        // The unbraced if covers the nested block, so finishing happens only for
                        // these four codes with isfinish true, and dismiss below runs for every
                        // code.
                        if (finishFlag == 1234 || finishFlag == 404 || finishFlag == 502 || finishFlag == 503)
                            if (isfinish) {
                                if (isToGetToken) {
                                    Intent intent = new Intent();
                                    // The guarded login launch is started before finish so it
                                    // comes from a live activity.
                                    LaunchIntentManager.startLoginGuarded((Activity) context, intent);
                                }
                                ((Activity) context).finish();
                            }

                        dialog.dismiss();
                    }
                },
                null,
                null);
    }

    /**
     * "12" gives 12, and "4.7" gives 4 (the integer part, not rounded). "4.", "-3" and "" give 0.
     * Digits that overflow int throw NumberFormatException, which the catch turns into 0. A null
     * rating throws from matches before the catch can help.
     */
    public static int parseLeadingInt(String mRating) {
        try {
            if (mRating.matches("\\d+")) {
                return Integer.parseInt(mRating);
            } else if (mRating.matches("\\d+(?:\\.\\d+)?")) {
                String[] mSplitRating = mRating.split("\\.");
                return Integer.parseInt(mSplitRating[0]);
            } else {
                return 0;
            }
        } catch (NumberFormatException e) {
            if (NetworkHelper.debug) {
                Log.e("Utils", "" + e.toString());
            }
            return 0;
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap; only the positive button, handled
     * by FinishActivityClickListener with the flag and isfinish, closes it.
     */
    public static void showRetryDialog(final int finishFlag, final ProductDetailsPageActivity context, String messageTitle, String message, String buttonText, boolean isfinish) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.calberel.mobile.android.cui.R.style.AlertDialogBelritra);
        builder.setTitle(messageTitle).setMessage(message).setPositiveButton(buttonText, new FinishActivityClickListener(context, finishFlag, isfinish));
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Adds the view-item tracking parameters to the given URL: partner id from config, product id,
     * price, list price, availability, customer id when signed in, and always the visitor id last.
     */
    public static String buildCriteoUrl(String criteoUrl, Context context, String criteoProductId, double criteoPrice, double criteoListPrice, int criteoAvailability) {
        String retailerVisitorId = BasketManager.visitorId;
        String partnerId = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "criteo_partner_id");
        String customerId = "";
        boolean isLoggedIn = LoginManager.hasActiveSession();
        if (isLoggedIn) {
            customerId = AppPreferences.getStringOrDefault(context, "USER_UID", "");
        }

        // A protocol-relative URL starting with "//" gets "https:" in front; any URL already
        // starting with "http" is kept.
        if (!criteoUrl.startsWith("http")) {
            criteoUrl = "https:" + criteoUrl;
        }

        // A '?' is added only when the URL does not already end with one, so a URL with an
        // existing query gets a second '?'.
        if (!criteoUrl.endsWith("?")) {
            criteoUrl = criteoUrl + "?";
        }

        // The doubles are appended with String concatenation, so 10 shows as "10.0" and 3.5 as
        // "3.5".
        criteoUrl = criteoUrl + "criteo-partner-id=" + partnerId + "&page-id=viewItemApiAndroid&event-type=viewItem&item=" + criteoProductId + "&price=" + criteoPrice + "&list-price=" + criteoListPrice + "&availability=" + criteoAvailability + "&";
        // customer-id is added only when the session is active and a non-empty USER_UID is stored.
        if (!TextUtils.isEmpty(customerId)) {
            criteoUrl = criteoUrl + "customer-id=" + customerId + "&";
        }

        criteoUrl = criteoUrl + "retailer-visitor-id=" + retailerVisitorId;
        return criteoUrl;
    }

    /**
     * Shows the shared custom toast layout, centred vertically.
     */
    public static void showToast(Context context, String message) {
        View toastView = LayoutInflater.from(context).inflate(R.layout.toast_custom_layout, null);
        TextView toastText = (TextView) toastView.findViewById(R.id.text);
        toastText.setText(message);
        Toast customToast = new Toast(context);
        customToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        customToast.setDuration(Toast.LENGTH_SHORT);
        customToast.setView(toastView);
        customToast.show();
    }

    /**
     * Adds the visitor id, and the customer id when signed in, to the URL with '&', without
     * checking for a '?'. Any exception, such as a null URL, is logged and the method returns "".
     */
    public static String buildRetailerUrl(FragmentActivity context, String url) {
        String retailerUrl = "";
        try {

            String retailerVisitorId = BasketManager.visitorId;
            String retailerCustomerId = "";
            boolean isLoggedIn = LoginManager.hasActiveSession();
            if (isLoggedIn) {
                retailerCustomerId = AppPreferences.getStringOrDefault(context, "USER_UID", "");
            }

            if (!url.startsWith("http")) {
                url = "https:" + url;
            }

            retailerUrl = ("&retailer-visitor-id=" + retailerVisitorId);
            retailerUrl = url + retailerUrl;
            if (!TextUtils.isEmpty(retailerCustomerId)) {
                retailerUrl = retailerUrl + "&customer-id=" + retailerCustomerId;
            }
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, "Utils");
        }

        return retailerUrl;
    }

    /**
     * Despite the name, the toast is placed at the top with a 250px offset in raw pixels, so the
     * gap differs between screen densities.
     */
    public static void showCenterToast(FragmentActivity context, String msg) {
        View toastView = LayoutInflater.from(context).inflate(R.layout.toast_custom_layout, null);
        TextView toastText = (TextView) toastView.findViewById(R.id.text);
        toastText.setText(msg);
        Toast customToast = new Toast(context);
        customToast.setGravity(Gravity.TOP, 0, 250);
        customToast.setDuration(Toast.LENGTH_SHORT);
        customToast.setView(toastView);
        customToast.show();
    }

    /**
     * Wraps the text before the fixed offer phrase in bold and one font colour and always adds the
     * phrase in a second colour. When the input is only the phrase, split gives an empty array and
     * the method returns "".
     */
    public static String formatAdvantageOfferHtml(String text) {
        String[] tokens = text.split("with Advantage Card");
        if (tokens.length > 0) {
            return "<b><font color= '#05054B' >" + tokens[0] + "</font></b> <font color= '#CC0033'>with Advantage Card</font>";
        } else {
            return "";
        }
    }

    /**
     * Logs an add_to_wishlist event whose item name and id come from the ';'-separated productId.
     * "123;Shampoo;4.99" gives name "Shampoo" and id "123.P". A second action call follows, where
     * the n-th key in the separator-joined key list pairs with the n-th value.
     */
    public static void trackAddToWishlist(FragmentActivity ctx, boolean isPlp, boolean isVariant2, String pageName, String productId, int position, String channel) {
        Bundle newgtItem = new Bundle();
        newgtItem.putString("item_name", getItemName(productId));
        newgtItem.putString("item_id", getFirstSegment(productId) + ".P");

        Bundle newgtItemsList = new Bundle();
        newgtItemsList.putParcelable("items", newgtItem);

        AnalyticsTracker.logEvent(ctx, "add_to_wishlist", newgtItemsList);

        // PLP and search calls differ only in the leading SearchTerm key and pageName value; V1
        // and V2 record the page layout.
        if (isPlp) {
            if (isVariant2) {
                AnalyticsTracker.trackAction(ctx,
                        "ChannelA1B@C~&&productsA1B@C~Page VariantA1B@C~Product Position",
                        ctx.getString(R.string.omniture_contextual_data_key) + "A1B@C~" + productId + "A1B@C~V2A1B@C~" + position,
                        channel);
            } else {
                AnalyticsTracker.trackAction(ctx,
                        "ChannelA1B@C~&&productsA1B@C~Page VariantA1B@C~Product Position",
                        ctx.getString(R.string.omniture_contextual_data_key) + "A1B@C~" + productId + "A1B@C~V1A1B@C~" + position,
                        channel);
            }
        } else {
            if (isVariant2) {
                AnalyticsTracker.trackAction(ctx,
                        "SearchTermA1B@C~ChannelA1B@C~&&productsA1B@C~Page VariantA1B@C~Product Position",
                        pageName + "A1B@C~" + ctx.getString(R.string.omniture_contextual_data_key) + "A1B@C~" + productId + "A1B@C~V2A1B@C~" + position,
                        channel);
            } else {
                AnalyticsTracker.trackAction(ctx,
                        "SearchTermA1B@C~ChannelA1B@C~&&productsA1B@C~Page VariantA1B@C~Product Position",
                        pageName + "A1B@C~" + ctx.getString(R.string.omniture_contextual_data_key) + "A1B@C~" + productId + "A1B@C~V1A1B@C~" + position,
                        channel);
            }
        }

    }

    /**
     * Same as formatAdvantageOfferHtml except for the colour of the phrase.
     */
    public static String formatAdvantageOfferHtmlAlt(String text) {
        String[] tokens = text.split("with Advantage Card");
        if (tokens.length > 0) {
            return "<b><font color= '#05054B' >" + tokens[0] + "</font></b> <font color= '#E41B68'>with Advantage Card</font>";
        } else {
            return "";
        }
    }

    /**
     * Logs add_to_cart with item name, id, currency and, when present, the third productId segment
     * parsed as a double "value". Then it sends an action with a key order that depends on scan or
     * one-time PDP, PLP or search, and layout.
     */
    public static void trackAddToCart(Activity ctx, boolean isVariant2, String pageName, String productId, int position, boolean isPlp, boolean isScanOrOneTimePDP, String channel) {
        Bundle newgtItem = new Bundle();
        newgtItem.putString("item_name", getItemName(productId));
        newgtItem.putString("item_id", getFirstSegment(productId) + ".P");

        Bundle newgtItemsList = new Bundle();
        newgtItemsList.putParcelable("items", newgtItem);

        String price = "";
        if (!TextUtils.isEmpty(getPriceFromSegments(productId))) {
            price = getPriceFromSegments(productId);
            // This value is stored as a double, while trackRemoveFromCart stores it as a string. A
            // third segment that is not numeric throws NumberFormatException.
            newgtItemsList.putDouble("value", Double.parseDouble(price));
        }

        newgtItemsList.putString("currency", ctx.getApplicationContext().getResources().getString(R.string.currency_value));

        AnalyticsTracker.logEvent(ctx, "add_to_cart", newgtItemsList);

        if (isScanOrOneTimePDP) {
            AnalyticsTracker.trackAction(ctx,
                    "SearchTermA1B@C~Product PositionA1B@C~ChannelA1B@C~&&productsA1B@C~scadd event",
                    pageName + "A1B@C~" + position + "A1B@C~" + ctx.getString(R.string.omniture_contextual_data_key) + "A1B@C~" + productId + "A1B@C~scadd", channel);
        } else {
            if (isPlp) {
                if (isVariant2) {
                    AnalyticsTracker.trackAction(ctx,
                            "Page VariantA1B@C~Product PositionA1B@C~ChannelA1B@C~&&productsA1B@C~scadd event",
                            "V2A1B@C~" + position + "A1B@C~" + ctx.getString(R.string.omniture_contextual_data_key) + "A1B@C~" + productId + "A1B@C~scadd", channel);
                } else {
                    AnalyticsTracker.trackAction(ctx,
                            "Page VariantA1B@C~Product PositionA1B@C~ChannelA1B@C~&&productsA1B@C~scadd event",
                            "V1A1B@C~" + position + "A1B@C~" + ctx.getString(R.string.omniture_contextual_data_key) + "A1B@C~" + productId + "A1B@C~scadd", channel);
                }
            } else {
                if (isVariant2) {
                    AnalyticsTracker.trackAction(ctx,
                            "Page VariantA1B@C~Product PositionA1B@C~SearchTermA1B@C~ChannelA1B@C~&&productsA1B@C~scadd event",
                            "V2A1B@C~" + position + "A1B@C~" + pageName + "A1B@C~" + ctx.getString(R.string.omniture_contextual_data_key) + "A1B@C~" + productId + "A1B@C~scadd", channel);
                } else {
                    AnalyticsTracker.trackAction(ctx,
                            "Page VariantA1B@C~Product PositionA1B@C~SearchTermA1B@C~ChannelA1B@C~&&productsA1B@C~scadd event",
                            "V1A1B@C~" + position + "A1B@C~" + pageName + "A1B@C~" + ctx.getString(R.string.omniture_contextual_data_key) + "A1B@C~" + productId + "A1B@C~scadd", channel);
                }
            }
        }
    }

    /**
     * Money is shown as symbol plus two decimals with no grouping: ("€", -1234.5, true) gives
     * "€1234.50", and with isAbsolute false gives "€-1234.50". "points" or "pts" in any case gives
     * a grouped whole number, a space and the lowercase unit: 1234.9 gives "1,234 points".
     */
    public static String formatAmount(String currencyResources, double amount, boolean isAbsolute) {
        StringBuilder amountToBeFormatted = new StringBuilder();
        String formatted;
        if (!currencyResources.equalsIgnoreCase("points") && !currencyResources.equalsIgnoreCase("pts")) {
            DecimalFormat df = new DecimalFormat("#,###,###.00");
            df.setDecimalFormatSymbols(new DecimalFormatSymbols(getShopLocale()));
            Log.d("Utils", "getFormattedAmount: " + df.format(amount));
            if (isAbsolute) {
                formatted = df.format((double) Math.abs(amount));
            } else {
                formatted = df.format(amount);
            }

            amountToBeFormatted.append(currencyResources);
            // Grouping separators are dropped so the value can be parsed back.
            formatted = String.format(getShopLocale(), "%.2f", Double.parseDouble(formatted.replace(",", "")));
            amountToBeFormatted.append(formatted);
        } else {
            DecimalFormat df = new DecimalFormat("#,###,###");
            df.setDecimalFormatSymbols(new DecimalFormatSymbols(getShopLocale()));
            if (isAbsolute) {
                // Points are truncated toward zero by the int cast, not rounded.
                formatted = df.format((int) Math.abs(amount));
            } else {
                formatted = df.format((int) amount);
            }

            amountToBeFormatted.append(formatted);
            amountToBeFormatted.append(" ");
            amountToBeFormatted.append(currencyResources.toLowerCase());
        }

        return amountToBeFormatted.toString();
    }

    /**
     * Sends the product, the new quantity and the order id as a decrease-item action.
     */
    public static void trackDecreaseItem(FragmentActivity ctx, String productId, long OrderId, int qty, String channel) {
        AnalyticsTracker.trackAction(ctx,
                "&&productsA1B@C~Decrease ItemA1B@C~OrderID",
                productId + "A1B@C~" + qty + "A1B@C~" + OrderId,
                channel);
    }

    /**
     * Like formatAmount, but points have no grouping ("1234 points"), and money is rounded to
     * cents by "0.00" before "%.2f" in the shop locale prints it.
     */
    public static String formatAmountPlain(String currencyResources, double amount, boolean isAbsolute) {
        StringBuilder amountToBeFormatted = new StringBuilder();
        if (!currencyResources.equalsIgnoreCase("points") && !currencyResources.equalsIgnoreCase("pts")) {
            DecimalFormat df = new DecimalFormat("0.00");
            df.setDecimalFormatSymbols(new DecimalFormatSymbols(getShopLocale()));
            double temp = 0;
            if (NetworkHelper.debug) {
                Log.d("Utils", "getFormattedAmount: " + df.format(amount));
            }

            if (isAbsolute) {
                temp = Double.parseDouble(df.format((double) Math.abs(amount)));
            } else {
                temp = Double.parseDouble(df.format(amount));
            }

            String formatted = String.format(getShopLocale(), "%.2f", temp);
            amountToBeFormatted.append(currencyResources);
            amountToBeFormatted.append(formatted);
        } else {

            amountToBeFormatted.append((int) (isAbsolute ? Math.abs(amount) : amount));
            amountToBeFormatted.append(" ");
            amountToBeFormatted.append(currencyResources.toLowerCase());
        }

        return amountToBeFormatted.toString();
    }

    /**
     * Logs remove_from_cart with the same item bundle as trackAddToCart but with the price as a
     * string, then sends a remove action with the order id.
     */
    public static void trackRemoveFromCart(FragmentActivity ctx, String productId, long orderId, String channel) {
        Bundle newgtItem = new Bundle();
        newgtItem.putString("item_name", getItemName(productId));
        newgtItem.putString("item_id", getFirstSegment(productId) + ".P");

        Bundle newgtItemsList = new Bundle();
        newgtItemsList.putParcelable("items", newgtItem);

        String price = "";
        if (!TextUtils.isEmpty(getPriceFromSegments(productId))) {
            price = getPriceFromSegments(productId);
            newgtItemsList.putString("value", price);
        }

        newgtItemsList.putString("currency", ctx.getApplicationContext().getResources().getString(R.string.currency_value));

        AnalyticsTracker.logEvent(ctx, "remove_from_cart", newgtItemsList);

        AnalyticsTracker.trackAction(ctx, "&&productsA1B@C~scremove eventA1B@C~OrderID", productId + "A1B@C~scRemoveA1B@C~" + orderId, channel);
    }

    /**
     * Rounds to two decimals through text: 150.456 gives 150.46. A null value or a parse failure
     * is logged and gives 0.0.
     */
    public static Double roundToTwoDecimals(Double value) {
        double netContent = 0.00;
        try {
            DecimalFormat df = new DecimalFormat("#0.00", new DecimalFormatSymbols(getShopLocale()));
            netContent = Double.parseDouble(df.format(value));
        } catch (Exception e) {
            NetworkHelper.logCommon("getFormattedNetContent", "NetContent price conversion", e.getMessage());
        }
        return netContent;
    }

    /**
     * Sends the same key list on PLP and search pages, with V1 or V2 as the layout value and
     * listPageName as the channel.
     */
    public static void trackProductView(FragmentActivity ctx, boolean isPlp, boolean isVariant2, String productId, int position, String listPageName) {
        if (isPlp) {
            if (isVariant2) {
                AnalyticsTracker.trackAction(ctx,
                        "ChannelA1B@C~&&productsA1B@C~Page VariantA1B@C~Product Position",
                        ctx.getString(R.string.omniture_contextual_data_key) + "A1B@C~" + productId + "A1B@C~V2A1B@C~" + position,
                        listPageName);
            } else {
                AnalyticsTracker.trackAction(ctx,
                        "ChannelA1B@C~&&productsA1B@C~Page VariantA1B@C~Product Position",
                        ctx.getString(R.string.omniture_contextual_data_key) + "A1B@C~" + productId + "A1B@C~V1A1B@C~" + position,
                        listPageName);
            }
        } else {
            if (isVariant2) {
                AnalyticsTracker.trackAction(ctx,
                        "ChannelA1B@C~&&productsA1B@C~Page VariantA1B@C~Product Position",
                        ctx.getString(R.string.omniture_contextual_data_key) + "A1B@C~" + productId + "A1B@C~V2A1B@C~" + position,
                        listPageName);
            } else {
                AnalyticsTracker.trackAction(ctx,
                        "ChannelA1B@C~&&productsA1B@C~Page VariantA1B@C~Product Position",
                        ctx.getString(R.string.omniture_contextual_data_key) + "A1B@C~" + productId + "A1B@C~V1A1B@C~" + position,
                        listPageName);
            }
        }
    }

    /**
     * Text longer than 25 characters is cut to its first 25; shorter text is returned as it is.
     * Null throws.
     */
    public static String truncateTo25(String text) {
        if (text.length() >= 25) {
            return text.substring(0, 25);
        }

        return text;
    }

    /**
     * Sends the view-cart action with the contextual data key and logs an empty view_cart event.
     */
    public static void trackViewCart(Activity ctx, String channel) {
        AnalyticsTracker.trackAction(ctx, "Channel", ctx.getString(R.string.omniture_contextual_data_key), channel);
        AnalyticsTracker.logEvent(ctx, "view_cart", new Bundle());
    }

    /**
     * Builds the web-page intent: the URL, cookies for the URI's host, the search term and the
     * shop-search marker. ShopCartHelper.openShopWebPage uses it in openProductFromSearch.
     */
    public static Intent buildWebIntent(String criteoUrl, URI mUrlForm, String pageName) {
        Intent intent = new Intent();
        intent.putExtra("WEB_URL", criteoUrl);
        intent.putExtra("COOKIE_SET", true);
        intent.putExtra("COOKIE_DOMAIN", mUrlForm.getHost());
        intent.putExtra("SearchTerm", pageName);
        intent.putExtra("IS_FROM_SHOP_SEARCH", true);
        return intent;
    }

    /**
     * The same as trackDecreaseItem, with the increase-item key.
     */
    public static void trackIncreaseItem(FragmentActivity ctx, String productId, long OrderId, int qty, String channel) {
        AnalyticsTracker.trackAction(ctx,
                "&&productsA1B@C~Increase ItemA1B@C~OrderID",
                productId + "A1B@C~" + qty + "A1B@C~" + OrderId,
                channel);
    }

    /**
     * "123;Shampoo;4.99" gives "123". Input made only of ';' splits to an empty array and is
     * returned unchanged, as are null and "".
     */
    public static String getFirstSegment(String str) {
        if (!TextUtils.isEmpty(str)) {
            String[] segments = str.split(";");
            if (segments.length > 0) {
                return segments[0];
            } else {
                return str;
            }
        }
        return str;
    }

    /**
     * msf is sent as the last value, paired with the "Product Tile CTA" key; PLP calls leave out
     * the SearchTerm pair.
     */
    public static void trackProductTileCta(FragmentActivity ctx, boolean isVariant2, String pageName, String productId, String msf, boolean isPlp, int position, String channel) {
        if (isPlp) {
            if (isVariant2) {
                AnalyticsTracker.trackAction(ctx,
                        "Page VariantA1B@C~Product PositionA1B@C~ChannelA1B@C~&&productsA1B@C~Product Tile CTA",
                        "V2A1B@C~" + position + "A1B@C~" + ctx.getString(R.string.omniture_contextual_data_key) + "A1B@C~" + productId + "A1B@C~" + msf,
                        channel);
            } else {
                AnalyticsTracker.trackAction(ctx,
                        "Page VariantA1B@C~Product PositionA1B@C~ChannelA1B@C~&&productsA1B@C~Product Tile CTA",
                        "V1A1B@C~" + position + "A1B@C~" + ctx.getString(R.string.omniture_contextual_data_key) + "A1B@C~" + productId + "A1B@C~" + msf,
                        channel);
            }

        } else {
            if (isVariant2) {
                AnalyticsTracker.trackAction(ctx,
                        "Page VariantA1B@C~Product PositionA1B@C~SearchTermA1B@C~ChannelA1B@C~&&productsA1B@C~Product Tile CTA",
                        "V2A1B@C~" + position + "A1B@C~" + pageName + "A1B@C~" + ctx.getString(R.string.omniture_contextual_data_key) + "A1B@C~" + productId + "A1B@C~" + msf,
                        channel);
            } else {
                AnalyticsTracker.trackAction(ctx,
                        "Page VariantA1B@C~Product PositionA1B@C~SearchTermA1B@C~ChannelA1B@C~&&productsA1B@C~Product Tile CTA",
                        "V1A1B@C~" + position + "A1B@C~" + pageName + "A1B@C~" + ctx.getString(R.string.omniture_contextual_data_key) + "A1B@C~" + productId + "A1B@C~" + msf,
                        channel);
            }
        }
    }

    /**
     * Prefers the parent's part number and falls back to its model, removing every ".P": "123.P"
     * gives "123". A null parent, or an empty part number with a null model, throws.
     */
    public static String getParentPartNumber(ShopSearchHits.Parent parent) {

        if (!TextUtils.isEmpty(parent.getPartNumber())) {
            return parent.getPartNumber().contains(".P") ? parent.getPartNumber().replace(".P", "") : parent.getPartNumber();
        } else {
            return parent.getModel().contains(".P") ? parent.getModel().replace(".P", "") : parent.getModel();
        }

    }

    /**
     * Sends a page-tracking string for a product-tile action. A ProductCTAsType action uses a
     * per-page format with the part number and the name cut to 25 characters; any other non-null
     * action, such as the out-of-stock message tag, goes first in the out-of-stock format.
     * ADD_TO_BASKET, OUT_OF_STOCK and null send nothing.
     */
    public static void trackProductAction(Context activity, String productName, String partNumber, Object action, boolean isPmed, boolean isPLP, boolean isPLPVariant2, boolean isSearch, boolean isSearchVariant2) {
        String truncatedProductName = ShopUtils.truncateTo25(productName);
        String trackingData = null;

        // The stored PLP category name is cleared for P-Med and search pages, so it does not carry
        // over from an earlier product list.
        if (isPmed) {
            AppPreferences.putPlainStringValue(activity, "PLP_CATEGORY_NAME", "");
        } else if (isSearch) {
            AppPreferences.putPlainStringValue(activity, "PLP_CATEGORY_NAME", "");
        } else if (isSearchVariant2) {
            AppPreferences.putPlainStringValue(activity, "PLP_CATEGORY_NAME", "");
        }

        if (action instanceof ShopUtils.ProductCTAsType) {
            ShopUtils.ProductCTAsType ctaType = (ShopUtils.ProductCTAsType) action;
            // Page flags are checked in a fixed order: P-Med, PLP, PLP layout 2, search, then
            // search layout 2; the first true flag picks the format.
            switch (ctaType) {
                case VIEW_COLORS:
                    if (isPmed) {
                        trackingData = String.format(activity.getString(R.string.omniture_view_colors_ssp), partNumber, truncatedProductName);
                    } else if (isPLP) {
                        trackingData = String.format(activity.getString(R.string.omniture_view_colors_plp_variant_1), partNumber, truncatedProductName);
                    } else if (isPLPVariant2) {
                        trackingData = String.format(activity.getString(R.string.omniture_view_colors_plp_variant_2), partNumber, truncatedProductName);
                    } else if (isSearch) {
                        trackingData = String.format(activity.getString(R.string.omniture_view_colors_slp_variant_1), partNumber, truncatedProductName);
                    } else if (isSearchVariant2) {
                        trackingData = String.format(activity.getString(R.string.omniture_view_colors_slp_variant_2), partNumber, truncatedProductName);
                    }
                    break;
                case VIEW_PRODUCT:
                    if (isPmed) {
                        trackingData = String.format(activity.getString(R.string.omniture_view_product_ssp), partNumber, truncatedProductName);
                    } else if (isPLP) {
                        trackingData = String.format(activity.getString(R.string.omniture_view_product_plp_variant_1), partNumber, truncatedProductName);
                    } else if (isPLPVariant2) {
                        trackingData = String.format(activity.getString(R.string.omniture_view_product_plp_variant_2), partNumber, truncatedProductName);
                    } else if (isSearch) {
                        trackingData = String.format(activity.getString(R.string.omniture_view_product_slp_variant_1), partNumber, truncatedProductName);
                    } else if (isSearchVariant2) {
                        trackingData = String.format(activity.getString(R.string.omniture_view_product_slp_variant_2), partNumber, truncatedProductName);
                    }
                    break;
                case VIEW_SIZES:
                    if (isPmed) {
                        trackingData = String.format(activity.getString(R.string.omniture_view_sizes_ssp), partNumber, truncatedProductName);
                    } else if (isPLP) {
                        trackingData = String.format(activity.getString(R.string.omniture_view_sizes_plp_variant_1), partNumber, truncatedProductName);
                    } else if (isPLPVariant2) {
                        trackingData = String.format(activity.getString(R.string.omniture_view_sizes_plp_variant_2), partNumber, truncatedProductName);
                    } else if (isSearch) {
                        trackingData = String.format(activity.getString(R.string.omniture_view_sizes_slp_variant_1), partNumber, truncatedProductName);
                    } else if (isSearchVariant2) {
                        trackingData = String.format(activity.getString(R.string.omniture_view_sizes_slp_variant_2), partNumber, truncatedProductName);
                    }
                    break;
                default:
                    break;
            }
        } else if (action != null) {
            if (isPmed) {
                trackingData = String.format(activity.getString(R.string.omniture_out_of_stock_ssp), action.toString(), partNumber, truncatedProductName);
            } else if (isPLP) {
                trackingData = String.format(activity.getString(R.string.omniture_out_of_stock_plp_variant_1), action.toString(), partNumber, truncatedProductName);
            } else if (isPLPVariant2) {
                trackingData = String.format(activity.getString(R.string.omniture_out_of_stock_plp_variant_2), action.toString(), partNumber, truncatedProductName);
            } else if (isSearch) {
                trackingData = String.format(activity.getString(R.string.omniture_out_of_stock_slp_variant_1), action.toString(), partNumber, truncatedProductName);
            } else if (isSearchVariant2) {
                trackingData = String.format(activity.getString(R.string.omniture_out_of_stock_slp_variant_2), action.toString(), partNumber, truncatedProductName);
            }
        }

        // The context is cast to Activity only when there is something to send.
        if (!TextUtils.isEmpty(trackingData)) {
            sendAnalyticsEvent((Activity) activity, trackingData);
        }
    }

    /**
     * Returns the text before the first '.': "123.45" gives "123". Input made only of dots, null
     * and "" are returned unchanged.
     */
    public static String getBaseSku(String skuId) {
        if (!TextUtils.isEmpty(skuId)) {
            String[] strSkuId = skuId.split("\\.");
            if (strSkuId.length > 0) {
                return strSkuId[0];
            } else {
                return skuId;
            }
        }

        return skuId;
    }

    public static void sendAnalyticsEvent(Activity activity, String data) {
        activity.getApplication();
        // The tracking string is sent as the page name with no extra data.
        com.android.volley.toolbox.LogAndTrack.trackPage(data, null, null, null);
    }

    /**
     * Products with size or colour options use the child part number. When that is empty, or there
     * are no options, the parent part number up to its first '.' is used: "10234.P" gives "10234".
     * With no parent the result is "".
     */
    public static String resolvePartNumber(ShopSearchHits shopSearchHits) {
        String partNumber = "";
        if (hasViewSizeOption(shopSearchHits) || hasColourOption(shopSearchHits)) {
            partNumber = shopSearchHits.getChildPartnumber();
        }

        if (TextUtils.isEmpty(partNumber) && shopSearchHits.getParent() != null && shopSearchHits.getParent().getPartNumber() != null && shopSearchHits.getParent() != null && shopSearchHits.getParent().getPartNumber() != null) {
            partNumber = shopSearchHits.getParent().getPartNumber().split("\\.").length > 0 ? shopSearchHits.getParent().getPartNumber().split("\\.")[0] : shopSearchHits.getParent().getPartNumber();
        }

        return partNumber;
    }

    /**
     * Sends a basket update that sets the item's quantity to the given value, with inventory
     * calculation on, using the same part-number rule as addItemToBasket.
     */
    public static void updateBasketItemQuantity(List<ShopSearchHits> mShopSearchHits, int position, Context activity, int quantity, boolean isBuyAgain, boolean isFavPDP, boolean isBuyAgainHome, final ShopBaseActivity.ResultCallback callback, ResponseCallback responseCallback, boolean isParentPartNumberOrderable) {
        BasketUpdateRequest basketRequest = new BasketUpdateRequest();
        basketRequest.setCalculateInventory(true);
        OriginalOrderItem item = new OriginalOrderItem();

        String productPartNumber = "";
        if (isParentPartNumberOrderable) {
            productPartNumber = mShopSearchHits.get(position).getParent().getModel();
        } else {
            productPartNumber = resolvePartNumber(mShopSearchHits.get(position));
        }

        item.setPartNumber(productPartNumber);
        item.setQuantity(quantity);
        basketRequest.setOriginalOrderItem(item);
        BasketManager.updateBasket(activity, basketRequest, responseCallback, isBuyAgain, mShopSearchHits.get(position).getEventGroupId(), isFavPDP, callback);
    }

    /**
     * Returns the third ';' segment: "123;Shampoo;4.99" gives "4.99". The string must have at
     * least three segments, or indexing throws. Null and "" give "".
     */
    public static String getPriceFromSegments(String str) {
        //Get Price from Segment
        if (!TextUtils.isEmpty(str)) {
            String[] strSegments = str.split(";");
            if (strSegments.length > 0) {
                return strSegments[2];
            } else {
                return "";
            }
        }
        return "";
    }

    /**
     * Opens a product picked from search or a list. Offline, it shows a try-again dialog that
     * calls this method again with the same arguments. Online, it opens a holding page if one is
     * configured, otherwise it tracks the tap and opens the native product page or the web page.
     */
    public static void openProductFromSearch(final FragmentActivity activity, final List<ShopSearchHits> mShopSearchHits, final ShopSearchHits hit, final String partNumber, final String criteoUrl, final String criteoTaggeryUrl, final Object action, final boolean isPlp, final boolean isPLPVariant2, final boolean isSearch, final boolean isSearchVariant2, final boolean isRebuy, final boolean isFavPDP, final String appsFlyerPartNumber, final boolean isBuyAgain, final boolean isFavPDPPage, final boolean mIsBuyAgainHome) {
        if (!activity.isFinishing()) {
            if (activity instanceof ShopSearchListActivity) {
                ((ShopSearchListActivity) activity).productOpened = true;
            }
        }

        // Raised on every call, retries included, before the network check.
        ShopUtils.connectionRetryPending = true;

        if (!NetworkHelper.isNetworkConnected(activity)) {
            Alert.showDialog(activity, "", activity.getString(R.string.common_ui_alert_InternetConnection),
                    activity.getString(R.string.alert_button_try_again),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ShopUtils.openProductFromSearch(activity, mShopSearchHits, hit, partNumber, criteoUrl, criteoTaggeryUrl, action, isPlp, isPLPVariant2, isSearch, isSearchVariant2, isRebuy, isFavPDP, appsFlyerPartNumber, isBuyAgain, isFavPDPPage, mIsBuyAgainHome);
                        }
                    }, activity.getString(R.string.alert_button_close),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
        } else {
            int indexHP;
            // isNativePdpEligible receives criteoTaggeryUrl as the part number, and its result
            // picks the "SHOP" or "SHOP_CEP" holding-page entry.
            indexHP = HoldingPageUtils.findHoldingPageIndex(isNativePdpEligible(activity, hit, criteoTaggeryUrl) ? "SHOP" : "SHOP_CEP", AppPreferences.getStringOrNull(activity, "HOLDING_PAGE_RESPONCES"));
            if (indexHP != -1) {
                LaunchIntentManager.startHoldingPage(indexHP, activity, new Intent());
            } else {
                // trackProductAction receives criteoUrl as the product name and
                // appsFlyerPartNumber as the part number, with the P-Med flag always false.
                trackProductAction(activity, criteoUrl, appsFlyerPartNumber, action, false, isPlp, isPLPVariant2, isSearch, isSearchVariant2);
                if (activity instanceof ShopSearchListActivity) {
                    ((ShopSearchListActivity) activity).exitRequested = false;
                }

                Intent webIntent = new Intent();
                try {
                    // The web intent is built from partNumber. On URISyntaxException it stays a
                    // bare Intent, and that bare intent is what the web fallback below opens.
                    URI shopUri = buildShopUri(partNumber);
                    webIntent = buildWebIntent(buildTaggstarUrl(shopUri), shopUri, criteoUrl);
                } catch (URISyntaxException e) {
                    com.android.volley.toolbox.LogAndTrack.logError(e, "Exception");
                }

                // A non-empty criteoTaggeryUrl and object id open the native page unless the
                // product is P-Med, drop-ship, not native-enabled or in the fallback list, in
                // which case the web page opens.
                if (!TextUtils.isEmpty(criteoTaggeryUrl) && !TextUtils.isEmpty(hit.getObjectId())) {
                    if (!isPMedProduct(hit) && !isDropShipProduct(activity, hit) && isBrandNativeEnabled(activity, hit.getBrand()) && !isInPdpFallbackList(activity, criteoTaggeryUrl.replace(".P", ""))) {
                        openProductDetailsPage(hit, activity, criteoTaggeryUrl, isBuyAgain, isFavPDPPage, mIsBuyAgainHome);
                    } else {
                        ShopCartHelper.openShopWebPage(activity, webIntent);
                    }
                } else if (criteoTaggeryUrl == null && hit.getParent().getModel() != null) {
                    openProductDetailsPage(hit, activity, hit.getParent().getModel().replace(".P", ""), isBuyAgain, isFavPDPPage, mIsBuyAgainHome);
                } else {
                    showAlert("Service Unavailable", activity.getString(R.string.service_error_alert_msg), 0, activity, false);
                }
            }
        }
    }

    /**
     * Returns the second ';' segment: "123;Shampoo;4.99" gives "Shampoo". A string with no ';' has
     * a single segment, so index 1 throws. Null and "" are returned unchanged.
     */
    public static String getItemName(String str) {
        //Get Item Name from Segment
        if (!TextUtils.isEmpty(str)) {
            String[] strSegments = str.split(";");
            if (strSegments.length > 0) {
                return strSegments[1];
            } else {
                return str;
            }
        }

        return str;
    }

    /**
     * Chooses the holder class that bindPromotionViews and applyProductCta cast to: suggestions
     * use SearchResultAdapter.HitViewHolder, list pages ShopSearchResultAdapter.ProductViewHolder,
     * the second PLP layout ShopPLPSearchResultAdapter.ProductViewHolder, and buy-again
     * EmptyViewHolder.
     */
    public enum AdapterType {
        SUGGESTIONS_PAGE_HITS,
        LIST_PAGE_HITS,
        PLP_VARIANT_2_PAGE_HITS,
        BUY_AGAIN_HITS
    }

    /**
     * The call-to-action drawn on a row. applyProductCta stores it in the item view's tag, except
     * for OUT_OF_STOCK, where the message string is stored.
     */
    public enum ProductCTAsType {
        VIEW_PRODUCT,
        ADD_TO_BASKET,
        VIEW_SIZES,
        VIEW_COLORS,
        OUT_OF_STOCK
    }


}
