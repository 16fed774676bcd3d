/*
 * Binds one basket row and carries out its actions: quantity steps, removal, favourite toggling,
 * and opening the product either as a native page or in the web shop. Quantity changes are
 * debounced through a Handler. Like removals, they are then sent through BasketManager with the
 * shared BasketCallback. On success that callback refreshes the feedback text, the badge count and
 * the host's basket view, then hides the loader. The activity field must be set before any action
 * method runs, and several paths cast it to ShopBasketActivity. statusMessage links the two
 * halves: actions set it, and the next successful response shows the activity's message container
 * and clears it.
 */
package app.basket.ui2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopWebActivity;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.app.ui.shop.model.BasketUpdateRequest;
import com.nornenix.flagship.android.app.ui.shop.model.LocalFavouriteCacheItems;
import com.nornenix.flagship.android.app.ui.shop.model.OriginalOrderItem;
import com.nornenix.flagship.android.app.ui.shop.utils.SwipeManager;
import com.nornenix.flagship.android.app.ui.shop.widget.SwipeLayout;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.FeedbackHelper;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagship.android.application.nativebasket.model.BasketItemsResponse;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;
import com.nornenix.flagship.android.application.nativebasket.model.BasketProductLineInformationMessages;
import com.nornenix.flagship.android.application.ui.nativebasket.R;
import com.nornenix.flagship.android.application.ui.nativebasket.activity.ShopBasketActivity;
import com.google.gson.Gson;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.framework.font.FontEditText;
import com.calberel.android.framework.font.FontTextView;

import t0.AnalyticsTracker;
import app.appstate.NetworkHelper;
import app.basket.favourite.BasketHelper;
import app.basket.ui.BasketItemsAdapter;
import app.checkout2.BasketManager;
import app.holding.HoldingPageUtils;
import app.lifecycle.ActivityTracker;
import app.login.identity.LoginManager;
import app.database2.AppContextHolder;
import com.calberel.android.framework.component.network.ResponseCallback;
import listener.BasketHostListener;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class BasketItemHolder extends RecyclerView.ViewHolder {

    /**
     * Host that receives the refreshed basket in showBasket and is told to hide its loader on
     * error; it is checked for null only in onError.
     */
    public final BasketHostListener basketListener;
    /**
     * Not set by the constructor; every action method and the callback read it, so it must be
     * assigned before the row is used.
     */
    public Activity activity;

    /**
     * Obtained from getInstance(), so every holder refers to whatever instance that returns;
     * resetLoader hides it and dismissLoader shows it again.
     */
    public final LoadingDialogManager appHelper = LoadingDialogManager.getInstance();

    /**
     * Set by changeQuantity and removeItem before a request goes out; a non-empty value makes the
     * next successful BasketCallback show the activity's message container, after which it is
     * reset to empty.
     */
    public String statusMessage = "";
    /**
     * Passed as the offer code argument of every favourite add or remove call made by
     * updateFavourite.
     */
    public String offerCode = "";

    public final SparseBooleanArray selectedItems = new SparseBooleanArray();

    public final ArrayList pendingItems = new ArrayList<>();

    /**
     * Replaced with the freshly loaded favourites each time a signed-in user toggles a favourite.
     */
    public List<LocalFavouriteCacheItems> favouriteItems;
    /** The favourite list entry id of this row's product, or "" when it is not a favourite. */
    public String externalIdentifier = "";


    public final ConstraintLayout chooseVariantContainer;
    public final LinearLayoutCompat externalLinkContainer;
    public final LinearLayoutCompat dropShipInfoOneContainer;
    public final LinearLayoutCompat dropShipInfoTwoContainer;
    public final LinearLayoutCompat ageRestrictedContainer;
    public final ConstraintLayout purchaseStatsContainer;
    public final ConstraintLayout unitsContainer;
    public final TextView freeQuantityCount;
    public final LinearLayoutCompat storeDeliveryContainer;
    public final LinearLayoutCompat lowStockContainer;
    public final LinearLayoutCompat pmedContainer;
    public final LinearLayoutCompat pmedAddressContainer;
    public final ConstraintLayout yourOffersContainer;
    public final ConstraintLayout productTile;
    public final TextView productTitle;
    public final ImageView productImage;
    public final TextView savingPrice;
    public final TextView productPrice;
    public final LinearLayoutCompat minusContainer;
    public final LinearLayoutCompat plusContainer;
    public final TextView yourOffersText;
    public final FontTextView variantSpinner;
    public final FontTextView otherDetailsCta;
    public final FontTextView vatExemptText;
    public final FontTextView dropShipInfoOneText;
    public final FontTextView dropShipInfoTwoText;
    public final FontTextView taggstarDesc;
    public final FontEditText itemValueInput;
    public final TextView removeItemText;
    public final TextView favouriteText;
    public final ImageView favouriteImage;
    public final ImageView favImage;
    public final View pmedInfoLine;
    public final View deleteItemLayout;
    public final View favLayout;
    public final View yourOffersLine;
    public final ConstraintLayout favContainers;
    public final ConstraintLayout favRemoveContainer;
    public final SwipeLayout swipeLayout;
    public final ImageButton minusButton;
    public final ImageButton plusButton;
    public final ImageView variantColorImage;
    public final ImageView dropShipInfoOneImage;
    public final ImageView dropShipInfoTwoImage;
    public final LinearLayoutCompat itemValueContainer;
    public final View priceEmptyView;
    public final LinearLayoutCompat pmedMaxQtyError;
    public final FontTextView pmedErrorText;
    public final ImageView pmedErrorInfo;
    public final AppCompatImageView basketIcon;

    /**
     * One callback instance serves both removeItem and updateQuantity, so the outcome of either
     * request goes through the same refresh path.
     */
    public final BasketCallback basketCallback = new BasketCallback();

    /**
     * Only looks up views and wires the swipe edge; activity is left null for the caller to set.
     */
    public BasketItemHolder(View itemView, BasketHostListener fragment) {
        super(itemView);
        basketListener = fragment;

        chooseVariantContainer = itemView.findViewById(R.id.container_choose_variant);
        externalLinkContainer = itemView.findViewById(R.id.container_external_link);
        dropShipInfoOneContainer = itemView.findViewById(R.id.container_drop_ship_info_one);
        dropShipInfoTwoContainer = itemView.findViewById(R.id.container_drop_ship_info_two);
        ageRestrictedContainer = itemView.findViewById(R.id.container_age_delivery_restricted);
        purchaseStatsContainer = itemView.findViewById(R.id.container_item_purchased_statistics);
        unitsContainer = itemView.findViewById(R.id.cl_units);
        freeQuantityCount = itemView.findViewById(R.id.tv_free_quantity_count);
        storeDeliveryContainer = itemView.findViewById(R.id.container_store_delivery);
        lowStockContainer = itemView.findViewById(R.id.container_low_in_stock);
        pmedContainer = itemView.findViewById(R.id.container_pmed);
        pmedAddressContainer = itemView.findViewById(R.id.container_pmed_address_delivery);
        yourOffersContainer = itemView.findViewById(R.id.container_your_offers);
        productTile = itemView.findViewById(R.id.product_item_tile);
        productTitle = itemView.findViewById(R.id.product_title);
        productImage = itemView.findViewById(R.id.product_image);
        savingPrice = itemView.findViewById(R.id.tv_saving_price);
        productPrice = itemView.findViewById(R.id.tv_product_price);
        minusContainer = itemView.findViewById(R.id.container_minus);
        plusContainer = itemView.findViewById(R.id.container_plus);
        yourOffersText = itemView.findViewById(R.id.tv_item_your_offers);
        variantSpinner = itemView.findViewById(R.id.spinnerChooseVariant);
        otherDetailsCta = itemView.findViewById(R.id.tv_other_details_cta);
        vatExemptText = itemView.findViewById(R.id.tv_vat_exempt);
        dropShipInfoOneText = itemView.findViewById(R.id.tv_dropShip_info_one);
        dropShipInfoTwoText = itemView.findViewById(R.id.tv_dropShip_info_two);
        taggstarDesc = itemView.findViewById(R.id.tv_taggstar_desc);
        itemValueInput = itemView.findViewById(R.id.tv_item_value);
        removeItemText = itemView.findViewById(R.id.tv_remove_item);
        favouriteText = itemView.findViewById(R.id.tv_favourite);
        favouriteImage = itemView.findViewById(R.id.img_favourite);
        favImage = itemView.findViewById(R.id.img_fav);
        pmedInfoLine = itemView.findViewById(R.id.product_pmed_info_line);
        deleteItemLayout = itemView.findViewById(R.id.delete_item_layout);
        favLayout = itemView.findViewById(R.id.fav_layout);
        yourOffersLine = itemView.findViewById(R.id.item_your_offers_line);
        favContainers = itemView.findViewById(R.id.containers_fav_layout);
        favRemoveContainer = itemView.findViewById(R.id.containers_fav_remove_layout);
        swipeLayout = itemView.findViewById(R.id.basket_swipe_layout);
        // Registers the child tagged swipe_layout_bg as the view revealed by dragging from the
        // right edge; swipeLayout must already be looked up, so this call has to stay after its
        // findViewById.
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, swipeLayout.findViewWithTag("swipe_layout_bg"));
        minusButton = itemView.findViewById(R.id.ib_minus);
        plusButton = itemView.findViewById(R.id.ib_plus);
        variantColorImage = itemView.findViewById(R.id.iv_item_variant_color);
        dropShipInfoOneImage = itemView.findViewById(R.id.img_dropShip_info_one);
        dropShipInfoTwoImage = itemView.findViewById(R.id.img_dropShip_info_two);
        itemValueContainer = itemView.findViewById(R.id.container_tv_item_value);
        priceEmptyView = itemView.findViewById(R.id.price_empty_view);
        pmedMaxQtyError = itemView.findViewById(R.id.pmed_max_qty_error);
        pmedErrorText = itemView.findViewById(R.id.pmedErrorText);
        pmedErrorInfo = itemView.findViewById(R.id.pmedErrorInfo);
        basketIcon = itemView.findViewById(R.id.iv_basket);
    }

    /**
     * Marks the timer interactive before the network call, then asks BasketHelper to add or remove
     * the product by its internal identifier and part number. favoriteAction is "add" or "remove"
     * as passed by toggleFavourite, and FavouriteToggleCallback receives this holder, the action,
     * the item and the timer to handle the result.
     */
    public void updateFavourite(BasketOrderItem orderItem,String favoriteAction,Timer timer) {
        LorvoFenTimerUtils.markInteractive(timer);

        BasketHelper.addOrRemoveFavourite(orderItem.getItem().getInternalIdentifier(), orderItem.getPartNumber(), offerCode, activity, favoriteAction,
                new FavouriteToggleCallback(this, favoriteAction, orderItem, timer));
    }

    /**
     * Hides the loading dialog; called at the end of both callback paths and before a fresh loader
     * is shown.
     */
    public void resetLoader() {
        appHelper.dismissDialog();
    }



    /**
     * Handles the response of removal and quantity update requests; both the success and the error
     * path end by hiding the loader.
     */
    public final class BasketCallback implements ResponseCallback<BasketItemsResponse> {

        @Override
        public void onSuccess(BasketItemsResponse response) {

            // Only a present, non-empty order item list produces feedback text; a missing basket,
            // a missing list or an empty list sets it to empty.
            if (null != response.getBasketDetails() && null != response.getBasketDetails().getOrderItems() && response.getBasketDetails().getOrderItems().size()>0) {
                StringBuilder basketItems = new StringBuilder("");
                for (int i = 0; i < response.getBasketDetails().getOrderItems().size(); i++) {
                    // Items with no item data or no parent name are skipped. Each kept name has
                    // every match of the empty_space_char resource removed, with that resource
                    // string used as a regular expression. A comma follows every kept name except
                    // the one at the last index, so parent names P, Q and R give "P,Q,R".
                    if (null != response.getBasketDetails().getOrderItems().get(i).getItem() && null != response.getBasketDetails().getOrderItems().get(i).getItem().getParentName()) {

                        if (i == response.getBasketDetails().getOrderItems().size() - 1) {
                            basketItems.append(response.getBasketDetails().getOrderItems().get(i).getItem().getParentName().replaceAll(activity.getResources().getString(R.string.empty_space_char), ""));
                        } else {
                            basketItems.append(response.getBasketDetails().getOrderItems().get(i).getItem().getParentName().replaceAll(activity.getResources().getString(R.string.empty_space_char), ""));
                            basketItems.append(",");
                        }
                    }
                }
                FeedbackHelper.getInstance().basketContents = basketItems.toString();
            }else{
                FeedbackHelper.getInstance().basketContents = "";
            }


            // Set to true on every success before the host receives the response; nothing in this
            // class reads or resets it.
            ShopUtils.connectionRetryPending = true;
            basketListener.showBasket(response);

            if (response.getBasketDetails() != null) {
                // The total count is stored as text under SHOP_CART_BADGE_COUNT, then read back
                // through parseLeadingInt for the badge; a NumberFormatException from either step
                // is caught so the rest of the success path still runs.
                String totalItemsCount = String.valueOf(response.getBasketDetails().getTotalItemCount());
                try {
                    AppPreferences.putPlainStringValue(activity, "SHOP_CART_BADGE_COUNT", totalItemsCount);
                    ShopBasketActivity basketActivity = (ShopBasketActivity) activity;
                    basketActivity.updateBasketBadge(ShopUtils.parseLeadingInt(totalItemsCount));


                } catch (NumberFormatException e) {
                    if (NetworkHelper.debug) {
                        e.getMessage();
                    }
                }
            }
            // Clearing statusMessage after showing the container stops later successful responses
            // that were not started by a quantity change or removal from showing it again.
            if (!statusMessage.isEmpty()) {
                // activity must be the basket screen for this cast.
                ShopBasketActivity basketActivity = (ShopBasketActivity) activity;
                basketActivity.messageContainer.setVisibility(View.VISIBLE);
                basketActivity.messageContainer.bringToFront();
                ShopBasketActivity.delayedRefresh(basketActivity);
                statusMessage = "";
            }

        // Runs on every success, including responses without basket details.
        resetLoader();

        }

        @Override
        public void onError(int errorCode, String message) {
            // Only the loaders are hidden on error; the basket view and statusMessage are left as
            // they were.
            if (basketListener != null) {
                basketListener.hideLoader();
            }
            resetLoader();
        }

    }

    /**
     * Chooses between the native product page and the web shop for the row at position; items is
     * indexed directly, so position must be within its bounds.
     */
    public void openProductDetail(int position,List<BasketOrderItem> items) {
        final BasketOrderItem item = items.get(position);

        // Null rows and free gifts do nothing, and no analytics event or timer is started for
        // them.
        if (item == null || item.isFreeGift()) {
            return;
        }

        AnalyticsTracker.trackEventWithFeedback(activity,"bootsapp_ViewProduct", "NativeBasket");
        AnalyticsTracker.trackEventWithFeedbackAlternate(activity,"bootsapp_ViewProduct", "NativeBasket");
        Timer pdpTimer = LorvoFenTimerUtils.startTimer("Ntv Basket Viewpdp");
        LorvoFenTimerUtils.markInteractive(pdpTimer);

        // These flags on the basket activity are set before either route is chosen, so they are
        // set even when the web page or a holding page opens.
        ShopBasketActivity basketActivity = (ShopBasketActivity) activity;
        basketActivity.returningFromWeb = true;
        basketActivity.recommendationsEnabled = true;
        basketActivity.taggStarEnabled = true;
        boolean dropShip = false;
        // A message with code ITEM_DROPSHIP in any letter case marks the item as drop-ship; the
        // message list is iterated directly, so it must not be null.
        for (BasketProductLineInformationMessages message : item.getProductLineInformationMessages()) {
            if ("ITEM_DROPSHIP".equalsIgnoreCase(message.getMessageCode())) {
                dropShip = true;
                break;
            }
        }
        // The native page is used only when the item is not PMED, VAT exempt or drop-ship, native
        // pages are enabled, and neither the part number nor a non-null parent part number is in
        // the fallback list; if any of these fails, the item goes to openWeb.
        if (!item.isPMED() && !item.isVatExempt() && !dropShip && ShopUtils.isBrandNativeEnabled(activity, "")
                && ((item.getParentPartNumber() == null) || !(ShopUtils.isInPdpFallbackList(activity, item.getParentPartNumber())))
                && !(ShopUtils.isInPdpFallbackList(activity, item.getPartNumber()))) {

            Intent pdp_intnet = null;
            //Native pdp
            int holdingPageIndex = HoldingPageUtils.findHoldingPageIndex(
                    "SHOP_CEP",
                    AppPreferences.getStringOrNull(activity, "HOLDING_PAGE_RESPONCES")
            );
            // A holding page configured for SHOP_CEP takes the place of the product page; -1 means
            // none was found.
            if (holdingPageIndex != -1) {
                BasketHelper.openBasket(activity, holdingPageIndex);
            } else {
                // The base SKU comes from the parent part number, not from the item's own part
                // number.
                String baseSku = ShopUtils.getBaseSku(item.getParentPartNumber());
                pdp_intnet = new Intent();
                String productId;
                // With item data, the whole order item is serialised with Gson as product_detail,
                // and its internal identifier is sent as catentryId; without it, a fixed literal
                // id and an empty detail string are sent.
                if (item.getItem() != null) {
                    Gson gson = new Gson();
                    productId = gson.toJson(item);
                    pdp_intnet.putExtra("catentryId", item.getItem().getInternalIdentifier());
                } else {
                    pdp_intnet.putExtra("catentryId", "1111");
                    productId = "";
                }

                // A second timer travels with the intent for the product page itself, while
                // pdpTimer is ended by this method.
                Timer btTimerPdp = LorvoFenTimerUtils.startTimer("Ntv PDP");
                pdp_intnet.putExtra("BTT_TIMER", btTimerPdp);
                pdp_intnet.putExtra("product_detail", productId);

                // replace removes every literal ".P", so a base SKU of 12345.P is sent as 12345;
                // with no base SKU the extra is left out.
                if (baseSku != null) {
                    pdp_intnet.putExtra("partNumber", baseSku.replace(".P", ""));
                }
                pdp_intnet.putExtra("isFromBasketFlow", true);
                // The target is named by a class name string, and the basket activity finishes
                // right after starting it, so the basket screen is closed when this route is
                // taken.
                pdp_intnet.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                pdp_intnet.setComponent(new ComponentName(activity, "com.nornenix.flagship.android.app.ui.shop.activity.ProductDetailsPageActivity"));
                activity.startActivity(pdp_intnet);
                activity.finish();

            }

        } else { // Web
            openWeb(item);
        }

        // Ends pdpTimer after the native page, holding page or web route has been started.
        LorvoFenTimerUtils.endBasketTimer(pdpTimer);
    }

    /**
     * Opens the item's page in the web shop, unless a holding page is configured for SHOP, in
     * which case that page opens instead.
     */
    private void openWeb(BasketOrderItem item) {
        String uri_name = "";

        int holdingPageIndex = HoldingPageUtils.findHoldingPageIndex(
                "SHOP",
                AppPreferences.getStringOrNull(activity, "HOLDING_PAGE_RESPONCES")
        );
        if (holdingPageIndex != -1) {
            BasketHelper.openBasket(activity, holdingPageIndex);
        } else {
            // Clears the stored holding page background time before leaving for the web page.
            AppPreferences.removeValue(activity, "BackgroundTimeHoldingPage");
            try {
                if (item.getItem() != null && item.getItem().getDisplayURL() != null) {
                    // Only the first ;-separated segment of the display URL is used, prefixed with
                    // a slash, so a display URL of a/b;c becomes the path /a/b. Items without item
                    // data or a display URL open nothing.
                    List<String> uriList = Arrays.asList(item.getItem().getDisplayURL().split(";"));
                    if (!uriList.isEmpty()) {
                        uri_name = "/" + uriList.get(0);
                        URI uri = ShopUtils.buildShopUri(uri_name);
                        Intent webIntent = ShopUtils.buildWebIntent(ShopUtils.buildTaggstarUrl(uri), uri, item.getItem().getName());
                        ShopCartHelper.openShopWebPage(activity, webIntent);
                    }
                }
            } catch (URISyntaxException e) {
                // A malformed path is logged and nothing opens.
                com.android.volley.toolbox.LogAndTrack.logError(e, "Exception");
            }
        }
    }

    /**
     * When signed in, adds or removes the favourite; when signed out, sends the user to login or
     * to a login holding page.
     */
    public void toggleFavourite(final BasketOrderItem item,SwipeManager swipeManager) {
        if (LoginManager.hasActiveSession()) {
            favouriteItems = new ArrayList<>();
            favouriteItems = BasketHelper.loadFavouriteItems(activity);

            // dismissLoader hides any current dialog and shows it again for this request.
            dismissLoader(activity);
            // When the label equals the basket_favourite string, add is requested and tracked by
            // part number; any other text requests remove, tracked by internal identifier.
            if (favouriteText.getText().toString().equals(activity.getString(R.string.basket_favourite))) {
                Timer timer = LorvoFenTimerUtils.startTimer("Ntv Basket AddToFavourites");
                AnalyticsTracker.trackAddToFavouriteEvent(activity, "bootsapp_AddToFavourites", item.getPartNumber());
                AnalyticsTracker.trackAddToFavouriteEventAlternate(activity, "bootsapp_AddToFavourites", item.getPartNumber());
                updateFavourite(item, "add", timer);

            } else {
                Timer timer = LorvoFenTimerUtils.startTimer("Ntv Basket RemoveFavourites");
                AnalyticsTracker.trackAddToFavouriteEvent(activity, "bootsapp_RemoveFavourites", item.getItem().getInternalIdentifier());
                AnalyticsTracker.trackAddToFavouriteEventAlternate(activity, "bootsapp_RemoveFavourites", item.getItem().getInternalIdentifier());
                updateFavourite(item, "remove", timer);

            }

            // Closes every open swipe row once the request has been sent, whichever action it was.
            swipeManager.closeAll();

        } else {
            Intent loginIntent = new Intent();
            int holdingPageIndex = HoldingPageUtils.findHoldingPageIndex(
                    "LOGIN",
                    AppPreferences.getStringOrNull(activity, "HOLDING_PAGE_RESPONCES")
            );
            if (holdingPageIndex != -1) {
                // A holding page for LOGIN replaces the login screen and receives the login header
                // text.
                loginIntent.putExtra("HEADER_TEXT", activity.getString(R.string.hamburger_login));
                LaunchIntentManager.startHoldingPage(holdingPageIndex, activity, loginIntent);
            } else {
                // The item and a pending scroll flag are stored on the basket activity before
                // login starts, and the login intent is marked as a full-size basket favourite
                // flow.
                ShopBasketActivity basketActivity = (ShopBasketActivity) activity;
                basketActivity.pendingScroll = true;
                basketActivity.orderItem = item;
                loginIntent.putExtra(LoginManager.loginFromHamburgerMenuKey, false);
                loginIntent.putExtra(LoginManager.loginWindowFullSizeKey, true);
                loginIntent.putExtra(LoginManager.loginFromBasketFavouriteFlowKey, true);
                loginIntent.putExtra(LoginManager.loginFromBasketFavouriteRegisterFlowKey, true);
                LaunchIntentManager.startLoginDebounced(activity, loginIntent);
            }
        }
    }

    /**
     * Opens url in ShopWebActivity with its host as the cookie domain; the timer is ended whether
     * or not the activity started.
     */
    public void openWebPage(String url, Timer timer) {
        Intent i = new Intent(activity, ShopWebActivity.class);
        i.putExtra("WEB_URL", url);

        try {
            // A url that does not parse throws before startActivity, so nothing opens in that
            // case.
            URL corpdpurl = new URL(url);
            i.putExtra("COOKIE_SET", true);
            i.putExtra("COOKIE_DOMAIN", corpdpurl.getHost());
            activity.startActivity(i);
        } catch (MalformedURLException e) {
        }
        LorvoFenTimerUtils.endBasketTimer(timer);
    }

    /**
     * Steps the displayed quantity by one and schedules the basket update after a debounce delay;
     * an action greater than zero adds, and zero or less subtracts.
     */
    public void changeQuantity(BasketOrderItem orderItem, int action, TextView quantity,BasketItemsResponse basketItemsResponse,int position) {
        // When offline, a dialog offers a retry through QuantityRetryListener with the same
        // arguments, and nothing changes until then.
        if (!NetworkHelper.isNetworkConnected(activity)) {
            Alert.showDialog(activity, "",
                    activity.getString(R.string.common_ui_alert_InternetConnection),
                    activity.getString(R.string.alert_button_try_again),
                    new QuantityRetryListener(this,orderItem,action,quantity,basketItemsResponse,position),
                    activity.getString(R.string.alert_button_close),
                    new BasketItemsAdapter.DismissDialogListener());
            return;
        }

        int quantityValue = 0;
        // An empty field falls back to the item's quantity cast to int; otherwise the text must be
        // a decimal integer or parseInt throws NumberFormatException.
        if (quantity.getText().toString().isEmpty()) {
            quantityValue = (int) orderItem.getQuantity();
        } else {
            quantityValue = Integer.parseInt(quantity.getText().toString());
        }

        Timer timer;
        if (action > 0) {
            statusMessage = "Added to basket";
            quantityValue = quantityValue + 1;
            AnalyticsTracker.trackEventWithFeedback(activity,"bootsapp_AddQuantity", "NativeBasket");
            AnalyticsTracker.trackEventWithFeedbackAlternate(activity,"bootsapp_AddQuantity", "NativeBasket");

            timer = LorvoFenTimerUtils.startTimer("Ntv Basket Increasequantity");
            LorvoFenTimerUtils.markInteractive(timer);
        } else {
            quantityValue = quantityValue - 1;
            statusMessage = "Removed from basket";
            AnalyticsTracker.trackEventWithFeedback(activity,"bootsapp_RemoveQuantity", "NativeBasket");
            AnalyticsTracker.trackEventWithFeedbackAlternate(activity,"bootsapp_RemoveQuantity", "NativeBasket");

            timer = LorvoFenTimerUtils.startTimer("Ntv Basket Decreasequantity");
            LorvoFenTimerUtils.markInteractive(timer);
        }

        // Negative results are raised to zero, which the range check below then ignores.
        quantityValue = quantityValue < 0 ? 0 : quantityValue;

        // Only values from 1 to 99 are shown and sent. 99 plus 1 gives 100 and 1 minus 1 gives 0,
        // and both leave the field and basket unchanged, although statusMessage and the timer were
        // already set.
        if (quantityValue > 0 && quantityValue < 100) {
            quantity.setText(String.valueOf(quantityValue));
            // Debounce: only the last change within the waiting time is sent to the basket
            if (handler != null) {
                // removeCallbacksAndMessages(null) drops the runnable still waiting from the
                // previous tap, so tapping plus three times quickly sends only the final value.
                handler.removeCallbacksAndMessages(null);
            }
            handler = new Handler();
            // The delay in milliseconds comes from the Shop qs_showloader_waitingtime config
            // value; a missing value throws NullPointerException and a non-numeric one throws
            // NumberFormatException.
            int quantityWaitingTime = Integer.parseInt(Objects.requireNonNull(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "qs_showloader_waitingtime")));
            // DelayedQuantityUpdateRunnable receives this holder, the new value, the item and the
            // timer.
            handler.postDelayed(new DelayedQuantityUpdateRunnable(this, quantityValue, orderItem, timer), quantityWaitingTime);
        }
    }

    /**
     * Handler of the pending debounced update; replaced on every quantity change that passes the
     * range check.
     */
    public Handler handler;

    /**
     * Shows the loader, sets the message for the next success, deletes by part number with results
     * going to basketCallback, then closes this row's swipe.
     */
    public void removeItem(BasketOrderItem item, Timer timer){
        dismissLoader(activity);
        statusMessage = "Removed from basket";
        BasketManager.deleteBasketItem(AppContextHolder.context,
                item.getPartNumber(),
                basketCallback,
                BasketHelper.isPointsToggleOn(),timer);
        swipeLayout.close(true,true);
    }

    /**
     * Despite the name, this dismisses the current dialog and then shows it again, so callers use
     * it to display a fresh loader before a request.
     */
    public void dismissLoader(Context context){
        resetLoader();
        // Show the loader only while this activity is the current, unfinished one
        if(activity != null && activity == ActivityTracker.activityRef.get() && !activity.isFinishing()){
            appHelper.showDialog(context);
        }
    }

    /**
     * Sends qtyCount as the new quantity for the item's part number with calculateInventory set;
     * the fourth argument is true when qtyCount is zero or less, and the result goes to
     * basketCallback.
     */
    public void updateQuantity(int qtyCount, Timer timer,BasketOrderItem orderItem) {
        BasketUpdateRequest request = new BasketUpdateRequest();
        request.setCalculateInventory(true);
        OriginalOrderItem originalOrderItem = new OriginalOrderItem();
        originalOrderItem.setPartNumber(orderItem.getPartNumber());
        originalOrderItem.setQuantity(qtyCount);
        request.setOriginalOrderItem(originalOrderItem);
        dismissLoader(activity);
        BasketManager.updateBasketItems(AppContextHolder.context, basketCallback, request, qtyCount <= 0, BasketHelper.isPointsToggleOn(),timer);
    }

}
