/*
 * Static helpers for the native basket screen. They send add, update and remove favourite requests
 * through BasketManager, and build basket detail requests and error responses from basket models.
 * They also read stored favourites, config and preference flags, open the basket page and the
 * feedback survey, and provide small text utilities. The class keeps no state of its own: data
 * comes in from arguments, AppPreferences and AppConfig, and goes out through returned models or
 * calls to other managers.
 */
package app.basket.favourite;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.adobe.marketing.mobile.util.AppConfig;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.ui.shop.model.FavouriteItems;
import com.nornenix.flagship.android.app.ui.shop.model.FavouriteRequest;
import com.nornenix.flagship.android.app.utils.FeedbackHelper;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.application.nativebasket.model.BasketItemsResponse;
import com.nornenix.flagship.android.application.nativebasket.model.BasketMessage;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;
import com.nornenix.flagship.android.application.nativebasket.model.recommended.BasketItemDetailsRequest;
import com.nornenix.flagship.android.application.nativebasket.model.recommended.BasketItemRequest;
import com.nornenix.flagship.android.application.nativebasket.model.recommended.BasketRecommendedProducts;
import com.nornenix.flagship.android.application.ui.nativebasket.R;
import com.nornenix.flagship.android.application.ui.nativebasket.activity.ShopBasketActivity;
import com.google.gson.Gson;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.calberel.android.framework.component.network.ResponseCallback;
import app.database2.AppContextHolder;
import app.login.identity.LoginManager;

public final class BasketHelper {

    /**
     * Builds a one-item FavouriteRequest and routes it by action. Nothing is sent, and subscriber
     * is never called, unless productUniqueID and partNumberHeart are both non-null. action must
     * be non-null, and activity must be a ShopBasketActivity because its guestIdentityCallback is
     * cast and passed on.
     */
    public static void addOrRemoveFavourite(
            String productUniqueID, String partNumberHeart, String favEntityUniqueId, Activity activity, String action, ResponseCallback subscriber) {
        FavouriteRequest favouriteRequest = new FavouriteRequest();
        FavouriteItems favouriteItems = new FavouriteItems();
        ArrayList<FavouriteItems> arrayList = new ArrayList<>();
        if (productUniqueID != null && partNumberHeart != null) {
            if (!partNumberHeart.isEmpty()) {
                // The part number is cut at its first dot, so "12345.p" becomes "12345" and ".5"
                // becomes "". A string made only of dots splits to an empty array and is kept as
                // it is.
                String[] split = partNumberHeart.split("\\.");
                if (split.length > 0) {
                    partNumberHeart = split[0];
                }
            } else {
                partNumberHeart = "";
            }
            favouriteItems.setPartNumber(partNumberHeart);
            favouriteItems.setProductId(productUniqueID);
            arrayList.add(favouriteItems);
            favouriteRequest.setItems(arrayList);
            Log.e("MatchingProduct", "onClick: " + action);
            // For add, a non-empty favEntityUniqueId updates that existing wishlist entry and
            // returns, and without one a new entry is added. Any action other than add or remove
            // builds the request but sends nothing.
            if (action.equals("add")) {
                if (favEntityUniqueId != null && !TextUtils.isEmpty(favEntityUniqueId)) {
                    BasketManager.updateWishlist(
                            activity, favouriteRequest, favEntityUniqueId, subscriber,
                            LoginManager.hasActiveSession(),
                            ((ShopBasketActivity) activity).guestIdentityCallback);
                    return;
                }
                LoginManager.hasActiveSession();
                BasketManager.addToWishlist(activity, favouriteRequest, subscriber,
                        ((ShopBasketActivity) activity).guestIdentityCallback);
            } else if (action.equals("remove")) {
                LoginManager.hasActiveSession();
                BasketManager.removeFromWishlist(activity, productUniqueID, favEntityUniqueId,
                        subscriber,
                        ((ShopBasketActivity) activity).guestIdentityCallback);
            }
        }
    }

    /**
     * Seeds FeedbackHelper's static pageCount from the stored csatCurrentCount (0 if unset). It
     * then builds a controller for this page, rooted at the window's decor view, and reports the
     * page change; activity must be a FragmentActivity.
     */
    public static void showCsatSurvey(Activity activity, String pageName) {
        int csatCount = AppPreferences.getIntValueOr(activity, 0, "csatCurrentCount");
        FeedbackHelper.getInstance();
        FeedbackHelper.pageCount = csatCount;
        GetFeedbackController.Builder builder =
                GetFeedbackController.builderFor((FragmentActivity) activity);
        builder.pageName = pageName;
        builder.rootView = activity.getWindow().getDecorView().getRootView();
        GetFeedbackController feedbackController = builder.build();
        feedbackController.handlePageChange(pageName);
    }

    /**
     * Maps each order item to a BasketItemRequest with its part number, quantity and unit price. A
     * null response yields an empty item list rather than null; a non-null response must have
     * non-null basket details and order items.
     */
    public static BasketItemDetailsRequest toBasketDetailsRequest(
            BasketItemsResponse basketItemsResponse) {
        BasketItemDetailsRequest basketItemDetailsRequest = new BasketItemDetailsRequest();
        ArrayList<BasketItemRequest> arrayList = new ArrayList<>();

        if (basketItemsResponse != null) {
            for (BasketOrderItem basketOrderItem : basketItemsResponse
                    .getBasketDetails().getOrderItems()) {
                BasketItemRequest basketItemRequest = new BasketItemRequest();
                if (basketOrderItem.getItem().getParentPartNumber() != null) {
                    basketItemRequest
                            .setParentPartNumber(basketOrderItem.getItem().getParentPartNumber());
                } else {
                    // Without a parent part number, the item's own part number plus ".p" is used,
                    // so part "123" gets parent "123.p".
                    basketItemRequest
                            .setParentPartNumber(basketOrderItem.getItem().getPartNumber() + ".p");
                }
                basketItemRequest.setPartNumber(basketOrderItem.getItem().getPartNumber());
                basketItemRequest.setQuantity(basketOrderItem.getQuantity());
                basketItemRequest.setPrice(basketOrderItem.getUnitPrice());
                arrayList.add(basketItemRequest);
            }
            basketItemDetailsRequest.setItemDetails(arrayList);
            return basketItemDetailsRequest;
        }
        basketItemDetailsRequest.setItemDetails(new ArrayList<BasketItemRequest>());
        return basketItemDetailsRequest;
    }

    /**
     * Wraps message in a single global, closable error message with no title, inside an otherwise
     * empty response.
     */
    public static BasketItemsResponse buildErrorResponse(String message) {
        ArrayList<BasketMessage> basketMessages = new ArrayList<>();
        BasketMessage basketMessage = new BasketMessage();
        basketMessage.setMessagePlacement("Global");
        basketMessage.setMessageType("Error");
        basketMessage.setMessageTitle(null);
        basketMessage.setMessageCloseEnabled(true);
        basketMessage.setMessageText(message);
        basketMessages.add(basketMessage);
        BasketItemsResponse basketItemsResponse = new BasketItemsResponse();
        basketItemsResponse.setMessages(basketMessages);
        return basketItemsResponse;
    }

    /**
     * Returns null when the FavItem preference is empty or absent. Otherwise Gson parses the
     * stored JSON into an ArrayList of LocalFavouriteCacheItems, using the TypeToken subclass to
     * supply the element type.
     */
    public static List loadFavouriteItems(Activity activity) {
        String favouritesJson =
                AppPreferences.getStringValue(activity, "FavItem");
        if (TextUtils.isEmpty(favouritesJson)) {
            return null;
        }
        Type type = new LocalFavouriteCacheItemListType().getType();
        return (List) new Gson().fromJson(favouritesJson, type);
    }

    public static boolean isBasketRecommendationEnabled() {
        // Recommendations stay on unless the config value is "false" in any letter case; a missing
        // value also counts as on, because equalsIgnoreCase(null) is false.
        return !"false".equalsIgnoreCase(AppConfig.value("Basket", "isBasketRecommendationEnabled"));
    }

    public static boolean isPointsToggleOn() {
        return AppPreferences.getBooleanValue(AppContextHolder.appContext, "IS_POINTS_TOGGLE_ON");
    }

    /**
     * Returns the third underscore-separated field, so "basket_page_top_1" gives "top", or "" when
     * there are fewer than three fields; placement must be non-null.
     */
    public static String getPlacementSegment(BasketRecommendedProducts basketRecommendedProducts) {

        String placement = basketRecommendedProducts.getPlacement();

        String[] split = placement.split("_");

        String str = "";
        int length = split.length;
        if (length > 2) {

            if (split[2] != null)
                str = split[2];

        }
        return str;
    }

    /**
     * Whitespace is skipped and every other character must be upper case. So "AB C" is true, "A1"
     * is false because a digit is not upper case, and an empty or all-whitespace string is true.
     */
    public static boolean isAllUpperCase(String text) {
        for (char c : text.toCharArray()) {
            if (!Character.isWhitespace(c) && !Character.isUpperCase(c)) {
                return false;
            }
        }
        return true;
    }

    public static void openBasket(Activity activity, int launchType) {
        Intent intent = new Intent();
        intent.putExtra("HEADER_TEXT", activity.getString(R.string.basket));
        LaunchIntentManager.startHoldingPage(launchType, activity, intent);
    }

    /**
     * The first non-whitespace character of each word goes through Character.toTitleCase and the
     * rest of the word is lower-cased, keeping the spacing, so "hELLO  wORLD" becomes "Hello
     * World".
     */
    public static String toTitleCase(String text) {
        StringBuilder titleCase = new StringBuilder(text);
        int length = titleCase.length();
        boolean capitalizeNext = true;
        for (int i = 0; i < length; i++) {

            char charAt = titleCase.charAt(i);
            if (capitalizeNext) {
                // Leading or repeated whitespace leaves capitalizeNext set until the next word
                // starts.
                if (!Character.isWhitespace(charAt)) {
                    titleCase.setCharAt(i, Character.toTitleCase(charAt));
                    capitalizeNext = false;
                }
            } else if (Character.isWhitespace(charAt)) {
                capitalizeNext = true;
            } else {
                titleCase.setCharAt(i, Character.toLowerCase(charAt));
            }
        }
        return titleCase.toString();
    }
}
