/*
 * Adapter for a RecyclerView product list. It serves ordinary PLP and SLP result pages, the
 * favourites page and the buy-again list, and the flags isPlp, isFavouritesPage and isBuyAgainMode
 * decide which mode applies. Adapter position 0 is a header row and the last position is a footer
 * with paging. Every position in between maps to hits at index position minus one. Product tiles
 * route basket, quantity and favourite actions to ShopUtils calls. A loading state is started
 * before each network call, through the page listener on home-sourced adapters or through the
 * shared dialog elsewhere, and dismissLoader ends it. The static handle methods take the adapter
 * and holder as parameters and work on their fields.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import t0.AnalyticsTracker;
import com.calberel.android.framework.component.network.ResponseCallback;
import app.shop.TaggstarHelper;
import favourites.FavouriteCacheStore;
import app.holding.HoldingPageUtils;
import app.login.identity.LoginManager;
import app.appstate.NetworkHelper;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity;
import com.nornenix.flagship.android.app.ui.shop.fragment.ShopSearchResultsFragment;
import com.nornenix.flagship.android.app.ui.shop.fragment.ShopSearchCallback;
import com.nornenix.flagship.android.app.ui.shop.fragment.LogErrorCallback;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.ui.shop.model.BasketNotificationDetails;
import com.nornenix.flagship.android.app.ui.shop.model.BasketResponse;
import com.nornenix.flagship.android.app.ui.shop.model.FavouriteResponse;
import com.nornenix.flagship.android.app.ui.shop.model.LocalFavouriteCacheItems;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShopSearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared dialog helper. refreshScreen and onBasketAction show it before a request, and
     * dismissLoader always hides it again.
     */
    public final LoadingDialogManager progressDialogHelper = LoadingDialogManager.getInstance();
    public boolean isFavouritesPage;
    /**
     * Only the value "home" matters here. configure sets it, and isHomeSource compares against it
     * to send loading calls to the listener instead of the dialog. The long constructor never
     * assigns it, so isHomeSource() is false for adapters built that way.
     */
    public String pageSource;
    public boolean isBuyAgainMode;
    /**
     * Backing list, indexed by hit index rather than adapter position. Because the header takes
     * position 0, hit i appears at adapter position i + 1, and bindProduct receives position - 1.
     * getItemCount calls size() on it, so it must be set before the list is laid out.
     */
    public List<ShopSearchHits> hits;
    public FragmentListener fragmentListener;
    public boolean isPlp;
    public Context context;
    public String pageName;
    public ShopSearchResultsFragment fragment;
    /**
     * Hit index whose favourite bounce should play on the next bind, or -1 for none. bindProduct
     * plays it only when that hit is a favourite and then resets the field to -1.
     */
    public int animatingPosition = -1;
    /**
     * On ordinary pages, decides whether the header shows viewChannelText.
     */
    public boolean sortVisible;
    /**
     * Total reported for the whole result set. The footer offers paging only while hits.size() is
     * below it, and uses it as the denominator of the progress percentage.
     */
    public int totalCount = 0;
    private static final int FAVOURITE_ANIMATION_DELAY = 1000;
    /**
     * Page callback from the first constructor. Home-sourced paths call onSortReset and
     * onPageReset on it instead of using the dialog, and handleBasketResponse pushes the new
     * basket count through onSearchTextSet when it is present. The long constructor leaves it
     * null.
     */
    public ShopSearchResultsFragment.SearchFragmentListener listener = null;

    /**
     * Page last fetched. The footer's view-more click requests pageNumber + 1.
     */
    public int pageNumber;
    /**
     * Lowered by one for each favourite removed on the favourites page. The lowered value goes to
     * fragment.setProductCount.
     */
    public int favouriteCount = 0;
    /**
     * Passed as given to ShopUtils.updateBasketItemQuantity.
     */
    public boolean isBasketEnabled = false;
    /**
     * Created lazily by the first changeQuantity call and then shared by every row. Each row's
     * pending quantity runnable is posted on it and removed from it.
     */
    public Handler debounceHandler;
    /**
     * Error callback shared by every visit beacon this adapter sends.
     */
    public final LogErrorCallback beaconCallback = new LogErrorCallback();
    /**
     * Cached list activity. It can be null until getSearchActivity fills it from the fragment.
     */
    public ShopSearchListActivity searchActivity;
    public OfferClickListener offerClickListener;
    /**
     * The three basket values choose the service call in changeQuantity and are passed to
     * showConnectionError for the retry. onBasketAction issues a request only for the two
     * favourite values.
     */
    public enum AddOrRemoveBasketApi{
        ADD_BASKET, UPDATE_BASKET, REMOVE_BASKET,
        ADD_FAVOURITE, REMOVE_FAVOURITE
    }
    /**
     * Header view type. getItemViewType also compares the adapter position against it, so the
     * header is always at position 0.
     */
    private static final int VIEW_TYPE_SORT_FILTER = 0;
    private static final int VIEW_TYPE_PRODUCT = 1;
    private static final int VIEW_TYPE_FOOTER = 2;

    /**
     * Constructor for home-screen use. configure receives null hits and this object's
     * isFavouritesPage field, which is still false at this point. The hits list must therefore be
     * set before the RecyclerView asks for getItemCount.
     */
    public ShopSearchResultAdapter(ShopSearchResultsFragment fragment,
                                   ShopSearchCallback pageCallback){
        configure(fragment, null, pageCallback, isFavouritesPage);
    }

    /**
     * The beacon's price, or the tile's other price where it lacks this one: an item not on sale
     * has no regular price, as the tile's price line allows.
     */
    private static double beaconPrice(ShopSearchHits.Pricing.PriceValue price, ShopSearchHits.Pricing.PriceValue other) {
        return (price != null ? price : other).getValue();
    }

    /**
     * Wires the adapter to one fragment. The fragment acts as offer listener, fragment listener
     * and context source, and pageCallback becomes the listener. pageSource becomes "home" and
     * isPlp becomes false.
     */
    public final void configure(ShopSearchResultsFragment fragment, ArrayList<ShopSearchHits> hits, ShopSearchCallback pageCallback, boolean isFavouritesPage) {
        if (isHomeSource()) {
            this.isFavouritesPage = isFavouritesPage;
            pageName = "Favourites";
        }
        pageSource = "home";
        this.hits = hits;
        isPlp = false;
        offerClickListener = fragment;
        fragmentListener = fragment;
        this.fragment = fragment;
        // Every string, drawable and dialog lookup in the adapter goes through this context.
        // fragment.getContext() returns null while the fragment is not attached.
        context = fragment.getContext();
        listener = pageCallback;
    }

    /**
     * Constructor used by the list activity. It sets each mode flag and the total count directly,
     * and leaves pageSource and listener unset, so every loading call here goes through the
     * dialog.
     */
    public ShopSearchResultAdapter(ShopSearchListActivity searchListActivity,
                                   OfferClickListener offerClickListener,
                                   FragmentListener fragmentListener,
                                   ArrayList<ShopSearchHits> hits,
                                   int totalCount,
                                   ShopSearchResultsFragment fragment, boolean isPlp, String pageName, boolean isFavouritesPage, boolean isBuyAgainMode){
        this.isFavouritesPage = isFavouritesPage;
        this.isBuyAgainMode = isBuyAgainMode;
        this.hits = hits;
        this.offerClickListener = offerClickListener;
        this.fragmentListener = fragmentListener;
        this.totalCount= totalCount;
        this.fragment = fragment;
        this.searchActivity = searchListActivity;
        this.isPlp = isPlp;
        this.pageName = pageName;
        this.context = fragment.getContext();
    }

    /**
     * Handles an add-to-basket tap for the hit at index position. When offline, it opens the retry
     * dialog with the same arguments. Otherwise it sends an analytics event on ordinary pages
     * only, variant 2 when isPlp is set and variant 1 when it is not. It then asks
     * ShopUtils.addItemToBasket to add the hit, passing AddToBasketCallback2 for the response. The
     * timer is marked interactive whether or not the request was sent.
     */
    public static void handleAddToBasket(int position, Timer btTimer, AddOrRemoveBasketApi basketApi, ProductViewHolder holder, ShopSearchResultAdapter parent) {

        if (!NetworkHelper.isNetworkConnected(parent.context)) {
            parent.showConnectionError(position, btTimer, basketApi, holder);
        } else {
            // Computed first because both the analytics text and the guard below use it.
            String partNumber = ShopUtils.getParentPartNumber(parent.hits.get(position).getParent());

            if(!parent.isFavouritesPage && !parent.isBuyAgainMode) {
                if (parent.isPlp) {
                    //Add to basket for variant 2 PLP
                    ShopUtils.sendAnalyticsEvent(parent.getHostActivity(),String.format(parent.context.getString(R.string.omniture_add_to_basket_slp_variant_2), partNumber, ShopUtils.truncateTo25(parent.hits.get(position).getTitle())));
                } else {
                    //Add to basket for variant 1 SLP
                    ShopUtils.sendAnalyticsEvent(parent.getHostActivity(),String.format(parent.context.getString(R.string.omniture_add_to_basket_slp_variant_1), partNumber, ShopUtils.truncateTo25(parent.hits.get(position).getTitle())));
                }
            }
            // Before the call, the row is put back to the plain add button with the quantity
            // controls hidden. A hit without a parent or a part number never reaches the basket
            // service and gets the connection error instead.
            if (parent.hits.get(position).getParent() != null && partNumber != null) {
                holder.addToBasketText.setVisibility(View.VISIBLE);
                holder.quantityLayout.setVisibility(View.GONE);
                holder.quantityProgressBar.setVisibility(View.GONE);

                // When the fragment's activity is gone, neither the loading state nor the request
                // is started.
                if (parent.fragment.isActivityAlive()) {
                    parent.refreshScreen(parent.fragment.getActivity());
                    ShopUtils.addItemToBasket(parent.hits, position, parent.context, parent.isPlp, LoginManager.hasActiveSession(),
                            parent.fragment.getSearchListActivity() != null ? parent.fragment.getSearchListActivity().loginCallback : null,
                            new AddToBasketCallback2(position, btTimer, holder, parent), parent.isBuyAgainMode);
                }
            } else {
                ShopUtils.showConnectionError(parent.context);

            }
            LorvoFenTimerUtils.markInteractive(btTimer);
        }
    }

    /**
     * Applies a basket response to the hit at index position and rebinds its row. The cart badge
     * and the page listener both receive the basket's total item count as a string. The order
     * items are then scanned for this hit. An item whose part number contains ".P" is compared
     * with the parent part number, and any other item with ShopUtils.resolvePartNumber(hit). The
     * comparison ignores case. A null basket-details object skips all of this and only rebinds.
     */
    public static void handleBasketResponse(ShopSearchResultAdapter adapter, ProductViewHolder holder, BasketResponse response,
                                            int position, AddOrRemoveBasketApi basketApi, int quantity) {
        if (response.getBasketDetails() != null) {
            String basketCount = String.valueOf(response.getBasketDetails().getTotalItemCount());
            if (adapter.getSearchActivity() != null) {
                adapter.getSearchActivity().updateCartBadge(basketCount);
            }
            if (adapter.listener != null) {
                adapter.listener.onSearchTextSet(basketCount);
            }
            List<BasketNotificationDetails.OrderItem> orderItems = response.getBasketDetails().getOrderItems();
            // The counter shows the first order item's quantity, cast to int, whatever product
            // that item is.
            int itemQuantity = (int) orderItems.get(0).getQuantity();
            holder.quantityNumberText.setText(String.valueOf(itemQuantity));
            // The scan stops at the first match, with qtyAddedToCart true and that item's quantity
            // stored on the hit. Each item that does not match sets the flag false, so the flag
            // ends false when nothing matches.
            for (int i = 0; i < response.getBasketDetails().getOrderItems().size(); i++) {
                String partNumber = ShopUtils.getParentPartNumber(adapter.hits.get(position).getParent());
                String orderPartNumber = response.getBasketDetails().getOrderItems().get(i).getPartNumber();
                // Order items without a parent suffix are matched on the product's own part number
                if (!orderPartNumber.contains(".P")) {
                    partNumber = ShopUtils.resolvePartNumber(adapter.hits.get(position));
                }
                if (partNumber.equalsIgnoreCase(orderPartNumber)) {
                    adapter.hits.get(position).setQtyAddedToCart(Boolean.TRUE);
                    adapter.hits.get(position).setItemQuantity(String.valueOf(response.getBasketDetails().getOrderItems().get(i).getQuantity()));
                    break;
                }
                adapter.hits.get(position).setQtyAddedToCart(Boolean.FALSE);
            }
        }
        // The first rebind reflects the response as received.
        adapter.bindHitsToHolder(position, holder, adapter.isFavouritesPage, adapter.isBuyAgainMode);
        // An update or removal that took the count to zero or below clears the added flag even if
        // the basket still lists the item. The row is then rebound so it shows the add button
        // again.
        if ((basketApi == AddOrRemoveBasketApi.UPDATE_BASKET || basketApi == AddOrRemoveBasketApi.REMOVE_BASKET) && quantity <= 0) {
            adapter.hits.get(position).setQtyAddedToCart(Boolean.FALSE);
            adapter.bindHitsToHolder(position, holder, adapter.isFavouritesPage, adapter.isBuyAgainMode);
        }
        // The event posted depends on the mode: every response on the favourites page, and in
        // buy-again mode only when the hit is a favourite.
        if (adapter.isFavouritesPage) {
            TaggstarHelper.postEvent("", 80054, adapter.hits.get(position));
        } else if (adapter.isBuyAgainMode && adapter.hits.get(position).getFavourite() != null && adapter.hits.get(position).getFavourite()) {
            TaggstarHelper.postEvent("", 80050, adapter.hits.get(position));
        }
    }

    /**
     * Builds the product URL by appending a configured query to referenceUrl. The title is
     * URL-encoded as UTF-8. If encoding throws, the raw title is kept and the error is logged. The
     * template key depends on isPlp, and String.format fills the template with the encoded title
     * twice.
     */
    public static String buildSearchUrl(ShopSearchResultAdapter shopSearchResultAdapter, String name, String referenceUrl) {
        try {
            // URLEncoder turns spaces into '+' and escapes reserved characters, so a title such as
            // "A & B" becomes "A+%26+B".
            name = URLEncoder.encode(name, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            boolean isDebug = NetworkHelper.debug;
            com.android.volley.toolbox.LogAndTrack.logError(e, "Exception");
        }

        String sponsored;
        if (shopSearchResultAdapter.isPlp) {
            sponsored = String.format(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_Plp_Variant_1"), name, name);
        } else {
            sponsored = String.format(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_Slp_Variant_1"), name, name);
        }
        String url = referenceUrl;
        // The separator depends on whether a query is already present: "/p/1" becomes "/p/1?" plus
        // the query, while "/p/1?x=2" becomes "/p/1?x=2&" plus the query.
        String symbol = url.contains("?") ? "&" : "?";
        url += symbol + sponsored;
        return url;
    }

    /**
     * Runs the ImageSetter on the host activity's UI thread. When the fragment has no activity,
     * the bitmap is dropped and the view is left as it was.
     */
    public static void setImageOnUiThread(final ShopSearchResultAdapter shopSearchResultAdapter, final Bitmap imageBitmap, ImageView productImage) {
        if (shopSearchResultAdapter.getHostActivity() != null)
            shopSearchResultAdapter.getHostActivity().runOnUiThread(new ImageSetter(shopSearchResultAdapter, imageBitmap, productImage));
    }

    /**
     * Only home-sourced adapters can block a click, and only when onInterceptClick returns true.
     * The base onInterceptClick always returns false, so nothing is blocked unless a subclass
     * overrides it.
     */
    public static boolean shouldBlockClick(ShopSearchResultAdapter shopSearchResultAdapter, View v) {
        return shopSearchResultAdapter.isHomeSource() && shopSearchResultAdapter.onInterceptClick(v,"SHOP");
    }

    /**
     * Passes the new count, the hit and all mode flags, including isHomeBuyAgain, to
     * ShopUtils.showBasketError.
     */
    public static void notifyQuantityChanged(ShopSearchResultAdapter shopSearchResultAdapter, int count, int position) {
        ShopUtils.showBasketError(count, shopSearchResultAdapter.context, shopSearchResultAdapter.hits.get(position),
                shopSearchResultAdapter.isFavouritesPage, shopSearchResultAdapter.isBuyAgainMode, shopSearchResultAdapter.isHomeBuyAgain());
    }

    /**
     * Handles a tap on an ad tile. Hits whose ad flag is false or null are ignored. The click
     * beacon is sent first, and then the footer redirect URL decides where to go.
     */
    public static void handleAdClick(ShopSearchResultAdapter shopSearchResultAdapter, int position) {
        if(Boolean.TRUE.equals(shopSearchResultAdapter.hits.get(position).isAd())) {
            //track ad
            String onClickBeacon = shopSearchResultAdapter.hits.get(position).getOnClickBeacon();
            BasketManager.sendVisitBeacon(shopSearchResultAdapter.context,
                    shopSearchResultAdapter.beaconCallback,
                    onClickBeacon,
                    "BEACON_EVENT_ONCLICK_API_ERROR");

            String redirectUrl = shopSearchResultAdapter.hits.get(position).getFooterRedirectURLApp();
            // A redirect that contains a slash and passes URLUtil.isValidUrl is treated as a web
            // link. Any other value goes down the product branch below.
            if (redirectUrl.contains("/") && URLUtil.isValidUrl(redirectUrl)) {
                // An index of -1 means no stored holding page for this screen. Any other index
                // opens that holding page instead of the normal destination.
                int hpResponseIndex1 = HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(shopSearchResultAdapter.getHostActivity(), "HOLDING_PAGE_RESPONCES"));
                if (hpResponseIndex1 != -1) {
                    Intent linkIntent = new Intent();
                    LaunchIntentManager.startHoldingPage(hpResponseIndex1, shopSearchResultAdapter.getHostActivity(), linkIntent);
                } else {
                    ShopUtils.openWebUrl(redirectUrl, shopSearchResultAdapter.getHostActivity());
                }
            } else {
                // The product branch checks its own holding-page key before opening anything.
                int hpResponsePosition = HoldingPageUtils.findHoldingPageIndex("SHOP_CEP", AppPreferences.getStringOrNull(shopSearchResultAdapter.getHostActivity(), "HOLDING_PAGE_RESPONCES"));
                Intent productDetailsIntent = new Intent();
                if (hpResponsePosition != -1) {
                    LaunchIntentManager.startHoldingPage(hpResponsePosition, shopSearchResultAdapter.getHostActivity(), productDetailsIntent);
                } else {
                    // For a fallback product, the web footer URL opens only if it is non-empty,
                    // contains a slash and is valid. Otherwise the tap ends here.
                    if (ShopUtils.isFallbackProduct(shopSearchResultAdapter.getHostActivity(), redirectUrl)) {
                        String webUrl = shopSearchResultAdapter.hits.get(position).getFooterRedirectURL();
                        if (!TextUtils.isEmpty(webUrl) && webUrl.contains("/") && URLUtil.isValidUrl(webUrl)) {
                            ShopUtils.openWebUrl(webUrl, shopSearchResultAdapter.getHostActivity());
                        }
                    } else {
                        // Non-fallback products open natively, with the redirect value passed as
                        // given.
                        ShopUtils.openNativeProductDetails(redirectUrl);
                    }
                }
            }
        }
    }

    /**
     * Sends a tile call-to-action analytics event, labelled by the holder's item-view tag. The
     * channel string has the form ";title;quantity;price". For example, title "Soap" with quantity
     * "2" gives ";Soap;2;" followed by the current price value. With no quantity it gives
     * ";Soap;;" followed by the price. The position is reported 1-based, and the label suffix is
     * "PLP" or "SLP".
     */
    public static void trackProductCta(int position, ProductViewHolder holder, ShopSearchResultAdapter shopSearchResultAdapter) {
        String qyt = ";";
        String plpLabel = "PLP";
        if(!TextUtils.isEmpty(shopSearchResultAdapter.hits.get(position).getItemQuantity())){
            qyt = shopSearchResultAdapter.hits.get(position).getItemQuantity()+";";
        }
        String truncateChannel = ";" + shopSearchResultAdapter.hits.get(position).getTitle() + ";" +
                qyt+ ShopPLPSearchResultAdapter.currentPriceValue(shopSearchResultAdapter.hits.get(position));
        if(!shopSearchResultAdapter.isPlp){
            plpLabel = "SLP";
        }
        // Nothing is sent on the favourites or buy-again pages, or for an untagged row. A tag that
        // is none of the four known CTA types is reported by its toString().
        if(!shopSearchResultAdapter.isFavouritesPage && !shopSearchResultAdapter.isBuyAgainMode && holder.itemView.getTag()!= null) {
            if (holder.itemView.getTag().equals(ShopUtils.ProductCTAsType.VIEW_SIZES)) {
                ShopUtils.trackProductTileCta(shopSearchResultAdapter.getHostActivity(), false, shopSearchResultAdapter.pageName, truncateChannel, shopSearchResultAdapter.context.getString(R.string.adobe_context_info_view_size), shopSearchResultAdapter.isPlp,
                        position + 1, shopSearchResultAdapter.context.getString(R.string.adobe_context_info_view_sizes) + " " + plpLabel);
            } else if (holder.itemView.getTag().equals(ShopUtils.ProductCTAsType.VIEW_COLORS)) {
                ShopUtils.trackProductTileCta(shopSearchResultAdapter.getHostActivity(), false, shopSearchResultAdapter.pageName, truncateChannel, shopSearchResultAdapter.context.getString(R.string.adobe_context_info_view_colour), shopSearchResultAdapter.isPlp,
                        position + 1, shopSearchResultAdapter.context.getString(R.string.adobe_context_info_view_colours) + " " + plpLabel);
            } else if (holder.itemView.getTag().equals(ShopUtils.ProductCTAsType.VIEW_PRODUCT)) {
                ShopUtils.trackProductTileCta(shopSearchResultAdapter.getHostActivity(), false, shopSearchResultAdapter.pageName, truncateChannel, shopSearchResultAdapter.context.getString(R.string.adobe_context_info_view_product), shopSearchResultAdapter.isPlp,
                        position + 1, shopSearchResultAdapter.context.getString(R.string.adobe_context_info_view_product) + " " + plpLabel);
            } else if (holder.itemView.getTag().equals(ShopUtils.ProductCTAsType.ADD_TO_BASKET)) {
                ShopUtils.trackProductTileCta(shopSearchResultAdapter.getHostActivity(), false, shopSearchResultAdapter.pageName,
                        truncateChannel, shopSearchResultAdapter.context.getString(R.string.add_to_basket_pdp), shopSearchResultAdapter.isPlp,
                        position + 1, shopSearchResultAdapter.context.getString(R.string.adobe_context_info_add_to_basket) + " " + plpLabel);
            } else {
                ShopUtils.trackProductTileCta(shopSearchResultAdapter.getHostActivity(), false, shopSearchResultAdapter.pageName,
                        truncateChannel, holder.itemView.getTag().toString(), shopSearchResultAdapter.isPlp,
                        position + 1, holder.itemView.getTag().toString() + " " + plpLabel);
            }
        }
    }

    /**
     * Plus tap. When offline, it opens the retry dialog. Otherwise it sends analytics on every
     * page except favourites, then raises the displayed count at once and hands the new value to
     * changeQuantity as an UPDATE_BASKET. For example, a displayed 2 becomes 3 and 3 is requested.
     */
    public static void handleAddQuantity(int position, Timer btTimer, AddOrRemoveBasketApi basketApi, ProductViewHolder holder, ShopSearchResultAdapter parent) {
        if (!NetworkHelper.isNetworkConnected(parent.context)) {
            parent.showConnectionError(position, btTimer, basketApi, holder);
        } else {
            String partNumber = ShopUtils.getParentPartNumber(parent.hits.get(position).getParent());
            if(!parent.isFavouritesPage) {
                if (parent.isPlp) {
                    //"plus quantity selector" for variant 2 PLP
                    ShopUtils.sendAnalyticsEvent(parent.getHostActivity(),String.format(parent.context.getString(R.string.omniture_plus_qty_selector_slp_variant_2), partNumber, ShopUtils.truncateTo25(parent.hits.get(position).getTitle())));
                } else {
                    //"plus quantity selector" for variant 1 SLP
                    ShopUtils.sendAnalyticsEvent(parent.getHostActivity(),String.format(parent.context.getString(R.string.omniture_plus_qty_selector_slp_variant_1), partNumber, ShopUtils.truncateTo25(parent.hits.get(position).getTitle())));
                }
            }
            // previousCount is the hit's last stored quantity. The displayed count can already be
            // ahead of it because of taps still waiting in the debounce.
            int previousCount = Integer.parseInt(parent.hits.get(position).getItemQuantity());
            int quantity = Integer.parseInt(holder.quantityNumberText.getText().toString());
            quantity++;
            holder.quantityNumberText.setText(String.valueOf(quantity));
            parent.changeQuantity(AddOrRemoveBasketApi.UPDATE_BASKET, holder, position, false, quantity, previousCount, btTimer);
        }
    }

    /**
     * Minus tap. Analytics is skipped on the favourites and buy-again pages. The count is lowered
     * by one without going below zero, and the result chooses between removal and update.
     */
    public static void handleRemoveQuantity(int position, Timer btTimer, AddOrRemoveBasketApi basketApi, ProductViewHolder holder, ShopSearchResultAdapter parent) {
        if (!NetworkHelper.isNetworkConnected(parent.context)) {
            parent.showConnectionError(position, btTimer, basketApi, holder);
        } else {
            if(!parent.isFavouritesPage && !parent.isBuyAgainMode) {
                String partNumber = ShopUtils.getParentPartNumber(parent.hits.get(position).getParent());
                if (parent.isPlp) {
                    //"minus quantity selector" for variant 2 PLP
                    ShopUtils.sendAnalyticsEvent(parent.getHostActivity(),String.format(parent.context.getString(R.string.omniture_minus_qty_selector_slp_variant_2), partNumber, ShopUtils.truncateTo25(parent.hits.get(position).getTitle())));
                } else {
                    //"minus quantity selector" for variant 1 SLP
                    ShopUtils.sendAnalyticsEvent(parent.getHostActivity(),String.format(parent.context.getString(R.string.omniture_minus_qty_selector_slp_variant_1), partNumber, ShopUtils.truncateTo25(parent.hits.get(position).getTitle())));
                }
            }
            int quantity = Integer.parseInt(holder.quantityNumberText.getText().toString());
            int previousCount = Integer.parseInt(parent.hits.get(position).getItemQuantity());
            // A displayed 0 stays 0 instead of going negative.
            if (quantity > 0) {
                quantity--;
            }
            // When the count reaches zero, the text keeps its old number.
            if (quantity > 0) {
                holder.quantityNumberText.setText(String.valueOf(quantity));
            }
            // For example, a displayed 1 becomes 0: the row spinner is hidden and REMOVE_BASKET is
            // queued. A displayed 3 becomes 2 and is queued as UPDATE_BASKET with decrease set.
            if (quantity <= 0) {
                holder.quantityProgressBar.setVisibility(View.GONE);
                parent.changeQuantity(AddOrRemoveBasketApi.REMOVE_BASKET, holder, position, false, quantity, previousCount, btTimer);
            } else {
                parent.changeQuantity(AddOrRemoveBasketApi.UPDATE_BASKET, holder, position, true, quantity, previousCount, btTimer);
            }
        }
    }

    /**
     * Starts the loading state before a request. Home-sourced adapters outside buy-again mode hand
     * this to listener.onSortReset(), so listener must be set on that path. Every other case first
     * dismisses any open dialog, so only one is shown, and then shows it.
     */
    public final void refreshScreen(Context context) {
        if (isHomeSource() && !isBuyAgainMode)
            listener.onSortReset();
        else {
            dismissLoader();
            progressDialogHelper.showDialog(context);
        }
    }

    /**
     * Plays the bounce on the favourite icon. With waitFlag true, as used while a favourite
     * request is in flight, it plays only when the hit is not yet a favourite and leaves the
     * selection foreground in place. The failure callback and the next bind clear it. With
     * waitFlag false, it always plays and clears the foreground after FAVOURITE_ANIMATION_DELAY,
     * which is 1000 ms.
     */
    public final void animateFavourite(final int position, ProductViewHolder holder, boolean waitFlag) {
        if (waitFlag) {
            if (hits.get(position).getFavourite() == null || !hits.get(position).getFavourite()) {
                Animation favAnimationGrow = AnimationUtils.loadAnimation(context, R.anim.bounce_animation);
                holder.favouriteIcon.startAnimation(favAnimationGrow);
                Drawable forgroundDrawable = context.getDrawable(R.drawable.favourite_selection);
                holder.favouriteIcon.setForeground(forgroundDrawable);
            }
        } else {
            Animation favAnimationGrow = AnimationUtils.loadAnimation(context, R.anim.bounce_animation);
            holder.favouriteIcon.startAnimation(favAnimationGrow);
            Drawable forgroundDrawable = context.getDrawable(R.drawable.favourite_selection);
            holder.favouriteIcon.setForeground(forgroundDrawable);
            // This Handler is bound to the calling thread's looper, which is the main thread when
            // called from bindProduct.
            Handler handler = new Handler();
            handler.postDelayed(() -> holder.favouriteIcon.setForeground(null), FAVOURITE_ANIMATION_DELAY);
        }
    }

    /**
     * Debounces quantity taps. Each call cancels the change still queued for the same row and
     * schedules a fresh run. Only the last tap on a row inside the wait time reaches the basket
     * service, carrying the final quantity.
     */
    public final void changeQuantity(final AddOrRemoveBasketApi basketApi, final ProductViewHolder holder, final int position, final boolean decrease, final int quantity, final int previousCount, final Timer btTimer) {
        // The pending runnable is stored on the holder, so a tap cancels only the change queued
        // through that same holder.
        if (debounceHandler != null && holder.pendingQuantityChange != null) {
            debounceHandler.removeCallbacks(holder.pendingQuantityChange);
        }
        if (debounceHandler == null) {
            debounceHandler = new Handler();
        }
        // The delay is read from configuration in milliseconds on every call. Integer.parseInt
        // throws NumberFormatException if the configured value is not an integer.
        int waitTime = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "qs_showloader_waitingtime"));
        Runnable quantityChange = new Runnable() {
            @Override
            public void run() {
                // The check runs when the delay ends, not when the tap happened. A finished
                // activity or a negative quantity drops the change. UPDATE_BASKET hides the row
                // spinner, starts loading and sends the final quantity. REMOVE_BASKET starts
                // loading and calls ShopUtils.addOriginalItemToBasket with
                // RemoveFromBasketCallback.
                if (fragment.isActivityAlive() && quantity >= 0) {
                    if (basketApi == AddOrRemoveBasketApi.UPDATE_BASKET) {
                        holder.quantityProgressBar.setVisibility(View.GONE);
                        refreshScreen(getHostActivity());
                        ShopUtils.updateBasketItemQuantity(hits, position, context, quantity, isBasketEnabled, isPlp, LoginManager.hasActiveSession(),
                                fragment.getSearchListActivity() != null ? fragment.getSearchListActivity().loginCallback : null,
                                new UpdateBasketCallback2(ShopSearchResultAdapter.this, position, holder, quantity, decrease, previousCount, btTimer), isBuyAgainMode);
                    } else if (basketApi == AddOrRemoveBasketApi.REMOVE_BASKET) {
                        refreshScreen(getHostActivity());
                        ShopUtils.addOriginalItemToBasket(hits, position, context, LoginManager.hasActiveSession(),
                                fragment.getSearchListActivity() != null ? fragment.getSearchListActivity().loginCallback : null,
                                new RemoveFromBasketCallback(position, quantity, previousCount, btTimer, holder, ShopSearchResultAdapter.this), isBuyAgainMode);
                    }
                }
            }
        };
        // Stored so the next tap on this holder can remove this runnable before it runs.
        holder.pendingQuantityChange = quantityChange;
        debounceHandler.postDelayed(quantityChange, waitTime);
    }

    /**
     * Replays a favourite add stored in ShopUtils static fields, using sessionCounter as the hit
     * index and lastSearchHolder as the row. The fields are cleared right after the request
     * starts, so each stored add runs at most once, and -1 marks that none is pending. The timer
     * is marked interactive before the request is made.
     */
    public final void addPendingFavourite() {
        final Timer btTimer = LorvoFenTimerUtils.createPageTimer(" add favourite", isPlp);
        LorvoFenTimerUtils.markInteractive(btTimer);
        onBasketAction(ShopUtils.sessionCounter, btTimer, AddOrRemoveBasketApi.ADD_FAVOURITE, ShopUtils.lastSearchHolder);
        ShopUtils.lastSearchHolder = null;
        ShopUtils.lastPlpHolder = null;
        ShopUtils.sessionCounter = -1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Example with 3 hits: getItemCount is 5, position 0 is the header, positions 1 to 3 show
        // hits 0 to 2, and position 4 is the footer.
        if (position == VIEW_TYPE_SORT_FILTER) {
            return VIEW_TYPE_SORT_FILTER;
        }
        // The footer is the position just past the last hit, which is hits.size() + 1.
        if (((hits.size()+1) == position)) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_PRODUCT;
    }

    @Override
    public int getItemCount() {
        // An empty list still yields two rows, the header and the footer.
        return hits.size()+ 2; // extra ones for header and footer
    }

    /**
     * Entry point for favourite toggles. When offline, it opens the retry dialog. Otherwise it
     * starts the loading state, through onSortReset on home-sourced adapters or by dismissing and
     * showing the dialog elsewhere. ADD_FAVOURITE then calls updateFavourite with "add" and
     * REMOVE_FAVOURITE calls it with "remove".
     */
    public final void onBasketAction(int position, Timer btTimer, AddOrRemoveBasketApi basketApi, ProductViewHolder holder) {
        if (!NetworkHelper.isNetworkConnected(context)) {
            showConnectionError(position, btTimer, basketApi, holder);
        } else {
            Context context = this.context;
            if (isHomeSource()) {
                listener.onSortReset();
            } else {
                dismissLoader();
                progressDialogHelper.showDialog(context);
            }

            if (basketApi == AddOrRemoveBasketApi.ADD_FAVOURITE) {
                //add favourite
                updateFavourite(holder, position, "add", btTimer);
            } else if (basketApi == AddOrRemoveBasketApi.REMOVE_FAVOURITE) {
                // remove favourite
                updateFavourite(holder, position, "remove", btTimer);

            }
        }
    }

    /**
     * Rebinds the row's call-to-action views through ShopUtils.bindProductCta, using the list-page
     * adapter type and the given mode flags.
     */
    public final void bindHitsToHolder(int position, ProductViewHolder holder, boolean isFavourites, boolean isBuyAgain) {
        ShopSearchHits hit = hits.get(position);
        ShopUtils.bindProductCta(context, hit, holder, ShopUtils.AdapterType.LIST_PAGE_HITS, isFavourites, isBuyAgain);
    }

    /**
     * Sends a wishlist visit beacon, only for sponsored items and only while a fragment is
     * attached. When includeQuantity is set, the change is appended: new 5 and old 2 add
     * "&quantity=3". Any exception, including unboxing a null sponsored flag, is caught and
     * logged, so a beacon never interrupts the caller.
     */
    public final void sendWishlistBeacon(ShopSearchHits item, String wlBeaconUrl,
                                         String eventLabel, boolean includeQuantity,
                                         int newQuantity, int oldQuantity) {
        try{
            if(fragment!=null){
                String beaconUrl = ShopUtils.buildRetailerUrl(fragment.searchListActivity,wlBeaconUrl);

                // Auto-unboxing getSponsored() throws NullPointerException when the flag is null,
                // and the catch below handles it.
                if(item.getSponsored()) {
                    if(includeQuantity){
                        int quantity = newQuantity - oldQuantity;
                        beaconUrl += "&quantity="+quantity;
                    }

                    BasketManager.sendVisitBeacon(context, beaconCallback, beaconUrl, eventLabel);
                }
            }
        }catch (Exception e){
            Log.e("error",e.getMessage());
        }
    }

    /**
     * Ends the loading state. Home-sourced adapters also call listener.onPageReset(), and the
     * dialog is dismissed in every case.
     */
    public final void dismissLoader() {
        if (isHomeSource()) {
            listener.onPageReset();
        }
        progressDialogHelper.dismissDialog();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header rows go to one of two branches. Ordinary pages show the sort bar. Favourites and
        // buy-again pages show their own header, with an optional add-all button.
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_SORT_FILTER) {
            SortFilterViewHolder sortFilterHolder = (SortFilterViewHolder) holder;

            // viewChannelText follows sortVisible, the sort bar is shown and the favourites header
            // is hidden.
            if (!isFavouritesPage && !isBuyAgainMode ) {
                // Show sort filter layout
                if (sortVisible) {
                    sortFilterHolder.viewChannelText.setVisibility(View.VISIBLE);
                } else {
                    sortFilterHolder.viewChannelText.setVisibility(View.GONE);
                }
                sortFilterHolder.sortByLayout.setVisibility(View.VISIBLE);
                sortFilterHolder.sortFilterHeader.setVisibility(View.GONE);
            } else {
                // Show favourite header and if every product can be added and none is out of stock, hide sort filter and show add all to basket
                if(isBuyAgainMode){
                    sortFilterHolder.sortByLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
                sortFilterHolder.sortByLayout.setVisibility(View.INVISIBLE);
                sortFilterHolder.viewChannelText.setVisibility(View.GONE);
                // The add-all check runs on the favourites page only. Each hit must be addable,
                // meaning its can-add value matches the "yes" string, or it has a size or colour
                // option on the favourites page. It must also be in stock and either be already
                // added or have a parent part number. The first failure stops the scan. An empty
                // list leaves the result true, and buy-again mode leaves it false, so both views
                // are GONE.
                boolean allAddToBasket = false;
                if(isFavouritesPage) {
                    allAddToBasket = true;
                    for (int i = 0; i < hits.size(); i++) {
                        boolean addtoBasketOK;
                        Context context = this.context;
                        ShopSearchHits hitList = hits.get(i);
                        boolean isFavourites = isFavouritesPage;
                        int requestId = ShopUtils.pendingRequestId;
                        if (hitList.getCanAddToBasket() != null && hitList.getCanAddToBasket().equalsIgnoreCase(context.getString(R.string.can_add_to_baskt_yes))
                                || (isFavourites && (ShopUtils.hasViewSizeOption(hitList) || ShopUtils.hasColourOption(hitList)))) {
                            boolean outOfStock = hitList.getIsInStock() != null && !hitList.getIsInStock();
                            addtoBasketOK = !outOfStock && hitList.getIsInStock() != null && hitList.getIsInStock()
                                    && ((hitList.getQtyAddedToCart() != null && hitList.getQtyAddedToCart())
                                    || (hitList.getParent() != null && hitList.getParent().getPartNumber() != null));
                        } else {
                            ShopUtils.isRestrictedProduct(context, hitList);
                            addtoBasketOK = false;
                        }
                        if (!addtoBasketOK) {
                            allAddToBasket = false;
                            break;
                        }

                    }
                }
                View favoriteSortLayout = sortFilterHolder.sortByLayout;
                View addAllToBasket = sortFilterHolder.addAllBasketText;
                // show add all to basket
                if(allAddToBasket) {
                    addAllToBasket.setVisibility(View.VISIBLE);
                    favoriteSortLayout.setVisibility(View.INVISIBLE);
                } else {
                    addAllToBasket.setVisibility(View.GONE);
                    favoriteSortLayout.setVisibility(View.GONE);
                }
                sortFilterHolder.sortFilterHeader.setVisibility(View.VISIBLE);
                // Reattached on every bind. The tap asks the fragment to add everything.
                addAllToBasket.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(fragment != null) {
                            fragment.addAllToBasket();
                        }
                    }
                });
            }
        } else if (getItemViewType(position) == VIEW_TYPE_PRODUCT) {
            bindProduct((ProductViewHolder) holder, position-1, "");
        } else {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;

            // Check if hits are not empty and totalCount is greater than the product size
            if (!hits.isEmpty() && hits.size() < totalCount) {
                footerHolder.footerLayout.setVisibility(View.VISIBLE);
                // Calculate percentage for progress bar
                int percentage = 0;
                if (totalCount != 0 && !hits.isEmpty()) {
                    // The cast truncates the percentage. For example, 20 of 50 gives 40, and 1 of
                    // 3 gives 33.
                    float perc = ((float) hits.size() / totalCount) * 100;
                    percentage = (int) perc;

                }
                int sponsored = 0;
                int product = 0;
                // Sponsored hits are left out of the shown count. For example, 20 hits with 2
                // sponsored against a total of 50 reads "Showing 18 of 50", or "Showing 18 out of
                // 50" on the favourites page.
                for (int i = 0; i < hits.size(); i++) {
                    if (hits.get(i).getSponsored() != null && hits.get(i).getSponsored()) {
                        sponsored++;
                    }
                }

                product = hits.size() - sponsored;
                if (isFavouritesPage) {
                    footerHolder.pageCountText.setText("Showing "+ product + " out of " + totalCount);
                } else {
                    footerHolder.pageCountText.setText("Showing "+ product + " of " + totalCount);
                }
                footerHolder.pageProgressBar.setProgress(percentage);

                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(isFavouritesPage){
                            AnalyticsTracker.trackPageEvent(getHostActivity(),  context.getResources().getString(R.string.omnitureBootsapp_ViewMore));
                            AnalyticsTracker.trackPageState(getHostActivity(),  context.getResources().getString(R.string.omnitureBootsapp_ViewMore));
                        }
                        if (fragment != null) {
                            // Before fetching the next page, the fragment's filter state is
                            // restored from its saved maps and the search is marked as refined.
                            int nextPage = pageNumber + 1;
                            fragment.isSearchRefined = true;
                            fragment.selectedFilterElements = fragment.filterElementsMap;
                            fragment.filterMap = fragment.previousFilterMap;
                            fragment.fetchPage(nextPage);
                        }
                    }
                };
                footerHolder.viewMoreLayout.setOnClickListener(onClickListener);
            } else {
                // Hide the footer layout when hits are empty or all products are shown
                footerHolder.footerLayout.setVisibility(View.GONE);
            }

            // Buy-again mode always hides the footer, overriding the paging decision above.
            if (isBuyAgainMode) {
                footerHolder.footerLayout.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        //Inflate view and create holder
        if (viewType == VIEW_TYPE_PRODUCT) {
            // The layout is inflated without a parent, so its root layout parameters are dropped.
            // The explicit full-width, wrap-content parameters put them back.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shop_search_result_listitem, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new ProductViewHolder(view);
        } else if (viewType == VIEW_TYPE_FOOTER) {
            // The footer and header layouts depend on the page mode. Each holder looks up the same
            // view IDs in whichever layout was inflated.
            if(isFavouritesPage){
                View footerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.native_favourite_result_footer, viewGroup, false);
                return new FooterViewHolder( footerView);
            } else {
                View footerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shop_search_result_footer, viewGroup, false);
                return new FooterViewHolder( footerView);
            }
        } else {
            if(isFavouritesPage || isBuyAgainMode){
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.native_favourite_header, viewGroup, false);
                return new SortFilterViewHolder(view);
            }else{
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shop_search_sort_filter_layout, viewGroup, false);
                return new SortFilterViewHolder( view);
            }
        }
    }

    /**
     * Returns null while the fragment is not attached. Callers pass the result on to dialogs,
     * analytics and navigation.
     */
    public final FragmentActivity getHostActivity() {
        return this.fragment.getActivity();
    }

    /**
     * Returns the cached activity, or asks the fragment and caches the answer. When the fragment
     * has none, null is returned and the fragment is asked again on the next call.
     */
    @Nullable
    public final ShopSearchListActivity getSearchActivity() {
        ShopSearchListActivity activity = searchActivity;
        if (activity != null) {
            return activity;
        }
        return searchActivity = fragment.getSearchListActivity();
    }

    /**
     * Adds or removes the favourite for the hit at index position, depending on whether task is
     * "add" or "remove". The hit needs an object ID, a parent and a non-empty part number. Without
     * them, the loading state ends and the connection error shows. Otherwise the icon plays the
     * in-flight bounce and ShopUtils.updateFavourite sends the request with the callback below.
     */
    public final void updateFavourite(final ProductViewHolder holder, final int position, final String task, final Timer btTimer) {
        final String partNumber = ShopUtils.getParentPartNumber(hits.get(position).getParent());
        if (!TextUtils.isEmpty(this.hits.get(position).getObjectId()) && this.hits.get(position).getParent() != null && !TextUtils.isEmpty(partNumber)) {
            animateFavourite(position, holder, true);
            ShopUtils.updateFavourite(hits, position, context, task, new ResponseCallback() {
                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    // On failure, the in-flight foreground and the loading state are cleared.
                    // Ordinary pages get a dialog. Home buy-again gets the toast with its flag set
                    // to true. Non-home favourites and buy-again get the toast with the flag
                    // false. Home favourites show nothing.
                    holder.favouriteIcon.setForeground(null);
                    dismissLoader();
                    if (!isFavouritesPage && !isBuyAgainMode) {
                        Alert.showDialog(getHostActivity(), context.getString(R.string.connection_error_alert_title),
                                context.getString(R.string.connection_error_alert_msg), context.getString(R.string.alert_button_ok),
                                (dialog, which) -> dialog.dismiss(), null, null);
                    }else if(isHomeBuyAgain()){
                        ShopUtils.showFavouriteErrorToast(context, context.getString(R.string.basket_native_fav_generic_error_message), true);
                    }else if(!isHomeSource()) {
                        ShopUtils.showFavouriteErrorToast(context, context.getString(R.string.basket_native_fav_generic_error_message), false);
                    }
                }

                @Override
                public void onSuccess(Object responseObject) {
                    // This cast expects the success object to be a FavouriteResponse or null.
                    FavouriteResponse response = (FavouriteResponse) responseObject;
                    dismissLoader();
                    String qyt = ";";

                    if(!TextUtils.isEmpty(hits.get(position).getItemQuantity())){
                        qyt = hits.get(position).getItemQuantity()+";";
                    }
                    String truncateChannel = ";" + hits.get(position).getTitle() + ";" +
                            qyt+ ShopPLPSearchResultAdapter.currentPriceValue(hits.get(position));

                    // The returned unique ID is copied onto every hit in the list, not only this
                    // one.
                    if (response != null && !TextUtils.isEmpty(response.getUniqueID())) {
                        for (int i = 0; i < hits.size(); i++) {
                            hits.get(i).setExternalIdentifier(response.getUniqueID());

                        }
                    }
                    String trackingLabel;
                    // The add path needs a response with items and a task other than "remove".
                    // Anything else, including a null response, takes the removal path below.
                    if (response != null && response.getItems() != null && !task.equalsIgnoreCase("remove")) {
                        // Two static part-number lists on ShopSearchListActivity record opposite
                        // changes. An add first tries to take the part number out of
                        // searchResultsCache, and appends it to searchHistoryCache only when that
                        // fails. Buy-again mode skips the append. For example, removing "A" and
                        // then re-adding it leaves "A" in neither list.
                        if (ShopSearchListActivity.searchResultsCache == null || ShopSearchListActivity.searchResultsCache.isEmpty()) {
                            if(!isBuyAgainMode){

                                if (ShopSearchListActivity.searchHistoryCache == null) {
                                    ShopSearchListActivity.searchHistoryCache = new ArrayList<String>();
                                }
                                ShopSearchListActivity.searchHistoryCache.add(partNumber);
                            }
                        } else if (!ShopSearchListActivity.searchResultsCache.remove(partNumber) && !isBuyAgainMode) {
                            if (ShopSearchListActivity.searchHistoryCache == null) {
                                ShopSearchListActivity.searchHistoryCache = new ArrayList<String>();
                            }
                            ShopSearchListActivity.searchHistoryCache.add(partNumber);
                        }
                        // On the favourites page, the hit is restored as a favourite that is no
                        // longer removed, and the wishlist tracking label is null. Other pages
                        // reload favourites when the hit has no gift-list item ID, mark it
                        // selected, and refresh every row.
                        if(isFavouritesPage){
                            AnalyticsTracker.trackPageState(getHostActivity(),  context.getResources().getString(R.string.omnitureBootsapp_RestoreProduct));
                            AnalyticsTracker.trackPageEvent(getHostActivity(),  context.getResources().getString(R.string.omnitureBootsapp_RestoreProduct));
                            hits.get(position).setFavourite(Boolean.TRUE);
                            hits.get(position).setFavouriteRemoved(Boolean.FALSE);
                            if(fragment != null) {
                                fragment.markFavourite(position);
                            }
                            trackingLabel = null;
                        }else{
                            if(isBuyAgainMode){
                                AnalyticsTracker.trackBuyAgainPageState(fragment.getActivity(), context.getResources().getString(R.string.omnitureBootsapp_AddToFavourites));
                                AnalyticsTracker.trackBuyAgainPageEvent(fragment.getActivity(), context.getResources().getString(R.string.omnitureBootsapp_AddToFavourites));
                            }
                            // The reload runs only when the list activity is reachable.
                            if (TextUtils.isEmpty(hits.get(position).getGiftListItemID()) && getSearchActivity() != null) {
                                getSearchActivity().searchResultFragment.loadFavourites();
                                getSearchActivity().pendingLogin = false;
                            }
                            hits.get(position).setFavourite(Boolean.TRUE);
                            holder.favouriteIcon.setImageResource(R.drawable.ic_favourite_select);
                            // notifyDataSetChanged rebinds every row, including this one.
                            notifyDataSetChanged();
                            trackingLabel = isPlp ? "Add to Favourites PLP" : "Add to Favourites SLP";
                        }

                        ShopUtils.trackAddToWishlist(getHostActivity(), isPlp, false, pageName, truncateChannel,
                                position + 1, trackingLabel);

                        // Sent without a quantity. It is ignored for non-sponsored hits.
                        sendWishlistBeacon(hits.get(position), hits.get(position).getOnWishlistBeacon(), "BEACON_EVENT_ONWISHLIST_API_ERROR", false, 0, 0);

                        // The local favourite cache is kept free of duplicates by object ID,
                        // compared ignoring case. With a list activity, its in-memory list is
                        // updated and saved, and nothing is stored when that list is null. Without
                        // an activity, the list is loaded from and saved to FavouriteCacheStore.
                        if (getSearchActivity() != null) {
                            boolean isFavPresent = false;
                            if (getSearchActivity().localFavourites != null) {
                                for (int i = 0; i < getSearchActivity().localFavourites.size(); i++) {
                                    if (hits.get(position).getObjectId().equalsIgnoreCase(getSearchActivity().localFavourites.get(i).getProductID())) {
                                        isFavPresent = true;
                                    }
                                }
                                if (!isFavPresent) {
                                    String localPartNumber = ShopUtils.getParentPartNumber(hits.get(position).getParent());
                                    LocalFavouriteCacheItems item = new LocalFavouriteCacheItems();
                                    item.setProductID(hits.get(position).getObjectId());
                                    item.setPartNumber(localPartNumber);
                                    item.setExternalIdentifier(response.getUniqueID());

                                    getSearchActivity().localFavourites.add(item);
                                    getSearchActivity().saveLocalFavourites(getSearchActivity().localFavourites);
                                }
                                // In buy-again mode with pending favourites, the pending entry
                                // receives the new unique ID.
                                if (isBuyAgainMode && FavouriteCacheStore.getPendingFavourites(getHostActivity()) != null
                                        && !FavouriteCacheStore.getPendingFavourites(getHostActivity()).isEmpty()) {
                                    FavouriteCacheStore.updateExternalIdentifier(getHostActivity(), position, response, hits);
                                }
                            }
                        } else {
                            boolean isFavPresent = false;
                            FragmentActivity activity = getHostActivity();
                            // saveLocalFavourite also receives the null or empty list when nothing
                            // was cached before.
                            ArrayList<LocalFavouriteCacheItems> local_favourites = FavouriteCacheStore.loadLocalFavourites(activity);
                            if (local_favourites != null && !local_favourites.isEmpty()) {
                                for (int i = 0; i < local_favourites.size(); i++) {
                                    if (hits.get(position).getObjectId().equalsIgnoreCase(local_favourites.get(i).getProductID())) {
                                        isFavPresent = true;
                                    }
                                }
                                if (!isFavPresent) {
                                    FavouriteCacheStore.saveLocalFavourite(activity, position, response, hits, local_favourites);
                                }
                            } else {
                                FavouriteCacheStore.saveLocalFavourite(activity, position, response, hits, local_favourites);
                            }
                            if (isBuyAgainMode && FavouriteCacheStore.getPendingFavourites(getHostActivity()) != null
                                    && !FavouriteCacheStore.getPendingFavourites(getHostActivity()).isEmpty()) {
                                FavouriteCacheStore.updateExternalIdentifier(getHostActivity(), position, response, hits);
                            }

                        }
                        // Reloads favourites when the GETFAVOURITE_REQUIRED preference is true,
                        // which is the default, and the activity exists. The same check runs again
                        // after both paths below.
                        if (AppPreferences.getBooleanValueOr(getHostActivity(), "GETFAVOURITE_REQUIRED", Boolean.TRUE)
                                && getSearchActivity() != null) {
                            getSearchActivity().searchResultFragment.loadFavourites();
                        }

                    } else {
                        // Mirror of the add bookkeeping. A removal first tries to take the part
                        // number out of searchHistoryCache, and appends it to searchResultsCache
                        // only when that fails and the mode is not buy-again.
                        if (ShopSearchListActivity.searchHistoryCache == null || ShopSearchListActivity.searchHistoryCache.isEmpty()) {
                            if (!isBuyAgainMode) {
                                if (ShopSearchListActivity.searchResultsCache == null) {
                                    ShopSearchListActivity.searchResultsCache = new ArrayList<String>();
                                }
                                ShopSearchListActivity.searchResultsCache.add(partNumber);
                            }
                        } else if (!ShopSearchListActivity.searchHistoryCache.remove(partNumber) && !isBuyAgainMode) {
                            if (ShopSearchListActivity.searchResultsCache == null) {
                                ShopSearchListActivity.searchResultsCache = new ArrayList<String>();
                            }
                            ShopSearchListActivity.searchResultsCache.add(partNumber);
                        }
                        if (isFavouritesPage) {
                            if(isFavouritesPage) {
                                AnalyticsTracker.trackPageState(getHostActivity(), context.getResources().getString(R.string.omnitureBootsapp_RemoveProduct));
                                AnalyticsTracker.trackPageEvent(getHostActivity(), context.getResources().getString(R.string.omnitureBootsapp_RemoveProduct));
                            }
                            // The favourites page keeps the tile but swaps in the removed layout
                            // with its undo control, marks the hit as removed, tells the fragment,
                            // and lowers the count.
                            holder.productLayout.setVisibility(View.INVISIBLE);
                            holder.removeProductLayout.setVisibility(View.VISIBLE);
                            hits.get(position).setFavouriteRemoved(Boolean.TRUE);
                            if (fragment != null) {
                                fragment.setFavouriteRemoved2(position, true);
                            }
                            // Lowered before use: a count of 5 sends 4 to setProductCount.
                            int count = --favouriteCount;
                            if(fragment != null && fragment.totalProductsText != null) {
                                fragment.setProductCount(count);
                            }
                            trackingLabel = null;
                        } else {
                            if(isBuyAgainMode){
                                AnalyticsTracker.trackBuyAgainPageState(fragment.getActivity(), context.getResources().getString(R.string.omnitureBootsapp_RemoveFavourites));
                                AnalyticsTracker.trackBuyAgainPageEvent(fragment.getActivity(), context.getResources().getString(R.string.omnitureBootsapp_RemoveFavourites));
                            }
                            // Other pages mark the hit as not a favourite, clear the in-flight
                            // foreground and show the unselected icon.
                            hits.get(position).setFavourite(Boolean.FALSE);
                            holder.favouriteIcon.setForeground(null);
                            holder.favouriteIcon.setImageResource(R.drawable.ic_favourite_un_select);
                            trackingLabel = isPlp ? "Delete Favourite PLP" : "Delete Favourite SLP";
                        }
                        // On the favourites page the label is null.
                        ShopUtils.trackProductView(getHostActivity(),isPlp , false, truncateChannel, position +1,
                                trackingLabel);
                        // Every cached entry whose product ID matches, ignoring case, is dropped,
                        // and the list is then saved.
                        if (getSearchActivity() != null) {
                            if (getSearchActivity().localFavourites != null && getSearchActivity().localFavourites.size() > 0) {
                                for (int i = 0; i < getSearchActivity().localFavourites.size(); i++) {
                                    if (hits.get(position).getObjectId().equalsIgnoreCase(getSearchActivity().localFavourites.get(i).getProductID())) {
                                        getSearchActivity().localFavourites.remove(getSearchActivity().localFavourites.get(i));
                                    }
                                }
                                getSearchActivity().saveLocalFavourites(getSearchActivity().localFavourites);
                                if (isBuyAgainMode && FavouriteCacheStore.getPendingFavourites(getHostActivity()) != null
                                        && !FavouriteCacheStore.getPendingFavourites(getHostActivity()).isEmpty()) {
                                    FavouriteCacheStore.removePendingFavourite(hits.get(position));
                                }
                            }
                        } else {
                            FragmentActivity activity = getHostActivity();
                            ArrayList<LocalFavouriteCacheItems> local_favs = FavouriteCacheStore.loadLocalFavourites(activity);
                            if (local_favs != null && local_favs.size() > 0) {
                                for (int i = 0; i < local_favs.size(); i++) {
                                    if (hits.get(position).getObjectId().equalsIgnoreCase(local_favs.get(i).getProductID())) {
                                        local_favs.remove(local_favs.get(i));
                                    }
                                }
                                FavouriteCacheStore.storeLocalFavourites(activity, local_favs);
                            }
                            if (isBuyAgainMode && FavouriteCacheStore.getPendingFavourites(getHostActivity()) != null
                                    && !FavouriteCacheStore.getPendingFavourites(getHostActivity()).isEmpty()) {
                                FavouriteCacheStore.removePendingFavourite(hits.get(position));
                            }
                        }
                    }
                    if (AppPreferences.getBooleanValueOr(getHostActivity(), "GETFAVOURITE_REQUIRED", Boolean.TRUE)
                             && getSearchActivity() != null) {
                        getSearchActivity().searchResultFragment.loadFavourites();
                    }
                    // Posts the mode-specific event after either path, then closes the timer.
                    if (isFavouritesPage) {
                        TaggstarHelper.postEvent("", 80052, null);
                    } else if (isBuyAgainMode) {
                        TaggstarHelper.postEvent("", 80051, null);
                    }
                    LorvoFenTimerUtils.endTimer(btTimer);
                }
            }, fragment.getSearchListActivity() != null ? fragment.getSearchListActivity().loginCallback : null);
            LorvoFenTimerUtils.endTimer(btTimer);
        } else {
            // Reached when the hit lacks an object ID, a parent or a part number, so no request is
            // made.
            dismissLoader();
            ShopUtils.showConnectionError(context);
            LorvoFenTimerUtils.endTimer(btTimer);
        }
    }

    /**
     * True only for the exact value "home", and false when pageSource is null.
     */
    public final boolean isHomeSource() {
        String source = pageSource;
        return source != null && source.equals("home");
    }

    /**
     * Hook for subclasses. The base version never intercepts a click.
     */
    public boolean onInterceptClick(View view, String screenName) {
        return false;
    }

    /**
     * A null actions object or a null flag counts as false.
     */
    public final boolean isPMed(final int position) {
        return (hits.get(position).getActions() != null) && hits.get(position).getActions().getPMed() != null && hits.get(position).getActions().getPMed();
    }

    /**
     * Home-sourced buy-again list. It changes the error toast, the analytics events and the
     * open-product call.
     */
    public final boolean isHomeBuyAgain() {
        return isHomeSource() && isBuyAgainMode;
    }

    /**
     * Binds the tile for the hit at index position. source "homePage" adds extra link tracking. Ad
     * hits get the ad layout, with each text or colour applied only when present, and the ad
     * background image. A hit whose ad flag is null shows the product layout, but none of the
     * product content below is bound, and its clicks do nothing.
     */
    public final void bindProduct(final ProductViewHolder holder, final int position, final String source) {
        if(hits.get(position).isAd() != null && hits.get(position).isAd()){
            //show ad layout
            holder.productLayout.setVisibility(View.GONE);
            holder.sponsoredAdLayout.setVisibility(View.VISIBLE);
            ShopSearchHits searchHit = hits.get(position);
            if (searchHit.getHeaderText() != null) {
                holder.sponsoredAdTitle.setText(searchHit.getHeaderText().trim());
            }
            if (searchHit.getHeaderColor() != null) {
                // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and a few colour names after
                // trimming. It throws IllegalArgumentException for anything else.
                holder.sponsoredAdTitle.setTextColor(Color.parseColor(searchHit.getHeaderColor().trim()));
            }
            if (searchHit.getCopyText() != null) {
                holder.sponsoredAdDescription.setText(searchHit.getCopyText().trim());
            }
            if (searchHit.getCopyColor() != null) {
                holder.sponsoredAdDescription.setTextColor(Color.parseColor(searchHit.getCopyColor().trim()));
            }
            if (searchHit.getBackgroundColor() != null) {
                int colour = Color.parseColor(searchHit.getBackgroundColor().trim());
                holder.sponsoredAdContainer.setBackgroundColor(colour);
            }
            if (searchHit.getButtonText() != null) {
                holder.sponsoredAdViewProduct.setText(searchHit.getButtonText().trim());
            }
            if (searchHit.getButtonTextColor() != null) {
                holder.sponsoredAdViewProduct.setTextColor(Color.parseColor(searchHit.getButtonTextColor().trim()));
            }
            if (searchHit.getButtonColor() != null) {
                holder.sponsoredAdViewProduct.setBackgroundColor(Color.parseColor(searchHit.getButtonColor().trim()));
            }
            this.loadProductImage(position, holder, true);
        } else {
            holder.productLayout.setVisibility(View.VISIBLE);
            if(holder.sponsoredAdLayout != null){
                holder.sponsoredAdLayout.setVisibility(View.GONE);
            }
        }

        // Product content is bound only when the ad flag is exactly false.
        if(Boolean.FALSE.equals(hits.get(position).isAd())){
            holder.productTitle.setText(hits.get(position).getTitle());
            holder.removedProductName.setText(hits.get(position).getTitle());

            // A null or empty icon address shows the default image and starts no image request.
            if ((hits.get(position).getIconUri() != null) && !hits.get(position).getIconUri().equalsIgnoreCase("")) {
                loadProductImage(position, holder, false);
            } else {

                Drawable drawable = ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.plp_default_image);
                holder.productImage.setImageDrawable(drawable);

            }


            /*Favourite icon*/
            String partNumber = null;
            // When the parent's own part number is empty, that empty value is kept and the
            // favourite control is hidden below. Otherwise getParentPartNumber supplies the value.
            if(hits.get(position).getParent() != null) {
                partNumber = TextUtils.isEmpty(hits.get(position).getParent().getPartNumber()) ?
                        hits.get(position).getParent().getPartNumber() : ShopUtils.getParentPartNumber(hits.get(position).getParent());

            }
            // The favourite control needs an object ID, a parent and a part number. INVISIBLE
            // keeps its space in the layout.
            if (TextUtils.isEmpty(hits.get(position).getObjectId()) || hits.get(position).getParent() == null || TextUtils.isEmpty(partNumber)) {
                holder.favouriteLayout.setVisibility(View.INVISIBLE);

            } else {
                //show icon
                holder.favouriteIcon.setForeground(null);
                holder.favouriteIcon.setVisibility(View.VISIBLE);
                holder.favouriteLayout.setVisibility(View.VISIBLE);
                // A pending bounce plays only once the hit is a favourite, and is then cleared.
                if (animatingPosition == position) {
                    if(hits.get(position).getFavourite() != null && hits.get(position).getFavourite()) {
                        animateFavourite(position, holder, false);
                        animatingPosition = -1;
                    }
                }

                if (hits.get(position).getFavourite() != null && hits.get(position).getFavourite()) {
                    holder.favouriteIcon.setImageResource(R.drawable.ic_favourite_select);
                } else {
                    holder.favouriteIcon.setImageResource(R.drawable.ic_favourite_un_select);
                }
            }
            // The message badge appears on PLP pages only and uses the first message. Code "QPH"
            // or "QP", ignoring case, chooses the image. Any other code hides the image but keeps
            // the text.
            if(isPlp) {
                if (hits.get(position).getMessages() != null && !hits.get(position).getMessages().isEmpty()
                        && hits.get(position).getMessages().get(0).getMessage() != null && !TextUtils.isEmpty(hits.get(position).getMessages().get(0).getMessage())) {
                    holder.tagstarLayout.setVisibility(View.VISIBLE);
                    holder.tagstarImage.setVisibility(View.VISIBLE);

                    if (hits.get(position).getMessages().get(0).getCode() != null && hits.get(position).getMessages().get(0).getCode().equalsIgnoreCase("QPH")) {
                        holder.tagstarImage.setImageDrawable(context.getResources().getDrawable(R.drawable.tagtrending));
                    } else if (hits.get(position).getMessages().get(0).getCode() != null && hits.get(position).getMessages().get(0).getCode().equalsIgnoreCase("QP")) {
                        holder.tagstarImage.setImageDrawable(context.getResources().getDrawable(R.drawable.tagbasket));
                    }else{
                        holder.tagstarImage.setVisibility(View.GONE);
                    }
                    String message = hits.get(position).getMessages().get(0).getMessage();
                    holder.tagstarText.setText(message);
                } else {
                    holder.tagstarLayout.setVisibility(View.GONE);
                }
            }
            // Without pricing, the price views are left as they were.
            if(null != hits.get(position).getPricing()){
                if(hits.get(position).getSponsored() != null && hits.get(position).getSponsored()){
                    holder.sponsoredText.setText(context.getString(R.string.sponsored));
                    holder.sponsoredText.setVisibility(View.VISIBLE);
                }else{
                    holder.sponsoredText.setVisibility(View.GONE);
                }

                if ( null != hits.get(position).getPricing().getPerUnit()) {
                    holder.pricePerText.setVisibility(View.VISIBLE);
                    holder.pricePerText.setText(Html.fromHtml(hits.get(position).getPricing().getPerUnit()));
                } else {
                    holder.pricePerText.setVisibility(View.GONE);
                }
                // The current price is preferred and the regular price is the fallback. With
                // neither, the text stays unchanged.
                if ( null != hits.get(position).getPricing().getCurrent()) {
                    holder.currentPriceText.setText(hits.get(position).getPricing().getCurrent().getText());
                } else if (null != hits.get(position).getPricing().getRegular()) {
                    holder.currentPriceText.setText(hits.get(position).getPricing().getRegular().getText());
                }

                // The was-price and saving lines both need a saving and a regular price. Otherwise
                // both are hidden.
                if ( null != hits.get(position).getPricing().getSaving() && null != hits.get(position).getPricing().getRegular()) {
                    holder.priceSavingText.setVisibility(View.VISIBLE);
                    holder.priceSavingText.setText(String.format(String.format(holder.offerIcon.getContext().getString(R.string.shop_filter_was_price), String.valueOf(hits.get(position).getPricing().getRegular().getText()))));
                    String priceSaving = String.format(holder.offerIcon.getContext().getString(R.string.shop_filter_saving_price), String.valueOf(hits.get(position).getPricing().getSaving().getText()));
                    holder.priceSaving1Text.setVisibility(View.VISIBLE);
                    holder.priceSaving1Text.setText(priceSaving);
                } else {
                    holder.priceSavingText.setVisibility(View.GONE);
                    holder.priceSaving1Text.setVisibility(View.GONE);
                }
            }
            ShopSearchHits hit = hits.get(position);

            // Promotion views are bound before the call-to-action views.
            ShopUtils.bindPromotionViews(context, hit, holder, ShopUtils.AdapterType.LIST_PAGE_HITS);
            /*Pmed icon*/
            if (isPMed(position)) {
                holder.pmedIcon.setVisibility(View.VISIBLE);
            } else {
                holder.pmedIcon.setVisibility(View.GONE);
            }

            bindHitsToHolder(position, holder, isFavouritesPage, isBuyAgainMode);


            // Show rating for non-pmed products with reviews enabled
            if (!isPMed(position) && hits.get(position).getAttributes().getProductReviewFlag() != null && hits.get(position).getAttributes().getProductReviewFlag().equalsIgnoreCase("1")) {
                // A hit without reviews shows a count of 0 and a rating of 0.0. The flag check
                // above requires getAttributes() to be non-null.
                int ratingCount = 0;
                double userRating = 0.0;
                if (hits.get(position).getReviews() != null) {
                    ratingCount = hits.get(position).getReviews().getCount();
                    userRating = (hits.get(position).getReviews().getAverage());
                }
                holder.ratingLayout.setVisibility(View.VISIBLE);
                float rating = ShopUtils.toFloatRounded(userRating);
                holder.productRatingBar.setRating(rating);
                String ratingsCount = String.format(context.getString(R.string.shop_filter_review_count), "" + ShopUtils.formatCompactNumber(ratingCount));
                holder.ratingCountText.setText(ratingsCount);
                holder.starRatingCountText.setText(ShopUtils.formatOneDecimal(userRating));
            } else {
                holder.ratingLayout.setVisibility(View.INVISIBLE);
            }

            // A removed favourite shows the undo layout in place of the tile.
            if ( hits.get(position).getFavouriteRemoved() != null && hits.get(position).getFavouriteRemoved()) {
                holder.productLayout.setVisibility(View.INVISIBLE);
                holder.removeProductLayout.setVisibility(View.VISIBLE);
            } else {
                holder.productLayout.setVisibility(View.VISIBLE);
                holder.removeProductLayout.setVisibility(View.INVISIBLE);
            }

            // On home-sourced adapters the offer tap can be intercepted with screen "OFFERS". Only
            // hits with offers reach offerClickListener, after page-specific analytics.
            View.OnClickListener onOfferClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isHomeSource() && onInterceptClick(v, "OFFERS")) {
                        return;
                    }
                    if(source =="homePage") {
                        String parentPartNumber = ShopUtils.getParentPartNumber(hits.get(position).getParent());
                        AnalyticsTracker.trackLinkEvent(getHostActivity(), "bootsapp.promotext", parentPartNumber);
                    }
                    if (hits.get(position).getOffers() != null) {

                        if(isFavouritesPage){
                            AnalyticsTracker.trackPageState(fragment.getActivity(),  context.getResources().getString(R.string.omnitureBootsapp_PromoText));
                            AnalyticsTracker.trackPageEvent(fragment.getActivity(),  context.getResources().getString(R.string.omnitureBootsapp_PromoText));
                        }else if(isBuyAgainMode){
                            AnalyticsTracker.trackBuyAgainPageState(fragment.getActivity(),  context.getResources().getString(R.string.omnitureBootsapp_PromoText));
                            AnalyticsTracker.trackBuyAgainPageEvent(fragment.getActivity(),  context.getResources().getString(R.string.omnitureBootsapp_PromoText));
                        }

                        ShopSearchHits searchHit = hits.get(position);
                        offerClickListener.onProductSelected(searchHit);
                    }
                }
            };
            holder.offerText.setOnClickListener(onOfferClickListener);

            // The removed tile's icon asks the fragment to remove the item for good. The undo text
            // re-adds it through AddFavouriteClickListener.
            View.OnClickListener removeFavourite = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.removeItem(position);
                }
            };
            holder.favRemovedImage.setOnClickListener(removeFavourite);

            View.OnClickListener addFavouriteClickListener = new AddFavouriteClickListener(position, holder, this);
            holder.undoFavouriteText.setOnClickListener(addFavouriteClickListener);

            // Favourite click
            holder.favouriteLayout.setOnClickListener(new FavouriteClickListener(position, holder, this));

            // The cast requires fragmentListener to be a ShopSearchResultsFragment, otherwise it
            // throws ClassCastException.
            holder.pmedIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((ShopSearchResultsFragment) fragmentListener).showPharmacyFragment();
                }
            });
            // Product PageView Tracking

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                // The part number is captured when the listener is built at bind time, not when
                // the tap happens.
                final String partNumber = ShopUtils.getParentPartNumber(hits.get(position).getParent());
                @Override
                public void onClick(View v) {
                    if (shouldBlockClick(ShopSearchResultAdapter.this, v)) return;
                    if (Objects.equals(source, "homePage") && !isHomeBuyAgain()) {
                        AnalyticsTracker.trackLinkEvent(getHostActivity(), "bootsapp.viewproduct", partNumber);
                    }
                    trackProductCta(position, holder, ShopSearchResultAdapter.this);
                    // Favourites and buy-again pages open only hits not marked as removed. They
                    // set favouriteRefreshPending on the activity when it is reachable. Home
                    // buy-again sends a click event with the 1-based position instead of
                    // page-state tracking.
                    if (isFavouritesPage || isBuyAgainMode) {
                        if (hits.get(position).getFavouriteRemoved() == null || (hits.get(position).getFavouriteRemoved() != null && !hits.get(position).getFavouriteRemoved())) {
                            if (isBuyAgainMode) {
                                if (isHomeBuyAgain()) {
                                    AnalyticsTracker.trackClickEvent(getHostActivity(),"bootsapp_buyagainproductclick", position+1);
                                } else {
                                    AnalyticsTracker.trackBuyAgainPageState(getHostActivity(), context.getResources().getString(R.string.omnitureBootsapp_ViewProduct));
                                    AnalyticsTracker.trackBuyAgainPageEvent(getHostActivity(), context.getResources().getString(R.string.omnitureBootsapp_ViewProduct));
                                }
                            } else {
                                //favourite
                                AnalyticsTracker.trackPageState(getHostActivity(), context.getResources().getString(R.string.omnitureBootsapp_ViewProduct));
                                AnalyticsTracker.trackPageEvent(getHostActivity(), context.getResources().getString(R.string.omnitureBootsapp_ViewProduct));
                            }
                            if(getSearchActivity() != null){
                                getSearchActivity().favouriteRefreshPending = true;
                            }
                            // A reference URI and a title are both required, because
                            // buildSearchUrl encodes the title into the URL.
                            if (hits.get(position).getReferenceUri() != null && hits.get(position).getTitle() != null) {
                                ShopUtils.openProductFromSearch(getHostActivity(), hits, hits.get(position), buildSearchUrl(ShopSearchResultAdapter.this, hits.get(position).getTitle(), hits.get(position).getReferenceUri()),
                                        hits.get(position).getTitle(), partNumber, holder.itemView.getTag(), isPlp, false, !isPlp, false, hits.get(position).getIsInStock(), hits.get(position).getOpticians(), hits.get(position).getObjectId(),
                                        isBuyAgainMode, isFavouritesPage, isHomeBuyAgain());
                            }
                        }
                    } else {
                        if (hits.get(position).getReferenceUri() != null && hits.get(position).getTitle() != null) {
                            // send beacon for [criteo,listing] product
                            if (hits.get(position).getSponsored() != null && hits.get(position).getSponsored()) {
                                // beaconPrice here gives the regular price first and the current
                                // price second, each falling back to the other. For example,
                                // regular 5.00 and current 4.00 send 5.0 and 4.0, and current 4.00
                                // alone sends 4.0 twice. Sponsored hits end with 1. Other hits
                                // send the beacon only when they have a click-beacon URL, ending
                                // with 0.
                                String beaconUrl = ShopUtils.buildCriteoUrl(hits.get(position).getOnClickBeacon(),
                                        context, partNumber, beaconPrice(hits.get(position).getPricing().getRegular(), hits.get(position).getPricing().getCurrent()),
                                        beaconPrice(hits.get(position).getPricing().getCurrent(), hits.get(position).getPricing().getRegular()), 1);

                                BasketManager.sendVisitBeacon(context, beaconCallback, beaconUrl, "BEACON_EVENT_ONCLICK_API_ERROR");

                            } else if (!TextUtils.isEmpty(hits.get(position).getOnClickBeacon())) {
                                String beaconUrl = ShopUtils.buildCriteoUrl(hits.get(position).getOnClickBeacon(),
                                        context, partNumber, beaconPrice(hits.get(position).getPricing().getRegular(), hits.get(position).getPricing().getCurrent()),
                                        beaconPrice(hits.get(position).getPricing().getCurrent(), hits.get(position).getPricing().getRegular()), 0);

                                BasketManager.sendVisitBeacon(context, beaconCallback, beaconUrl, "BEACON_EVENT_ONCLICK_API_ERROR");
                            }
                            ShopUtils.openProductFromSearch(getHostActivity(), hits, hits.get(position), buildSearchUrl(ShopSearchResultAdapter.this, hits.get(position).getTitle(), hits.get(position).getReferenceUri()),
                                    hits.get(position).getTitle(), partNumber, holder.itemView.getTag(), isPlp, false, !isPlp, false, hits.get(position).getIsInStock(), hits.get(position).getOpticians(), hits.get(position).getObjectId(),
                                    isBuyAgainMode, isFavouritesPage, isHomeBuyAgain());
                        }
                    }
                }
            });
            /*In case of Favourites holders cases*/
            View.OnClickListener onViewProductClickListener = new ProductClickListener(position, holder, this);
            holder.viewProductText.setOnClickListener(onViewProductClickListener);

            View.OnClickListener onAddToBasketClickListener = new AddToBasketClickListener(position, holder, this);
            holder.addToBasketText.setOnClickListener(onAddToBasketClickListener);

            View.OnClickListener onVariantLayoutClickListener = new ProductOpenClickListener(position, holder, this);
            holder.variantLayout.setOnClickListener(onVariantLayoutClickListener);

            View.OnClickListener onPlusClickListener = new AddQuantityClickListener(position, holder, this);
            holder.plusLayout.setOnClickListener(onPlusClickListener);

            holder.addToBasketText.setOnClickListener(new AddToBasketBuyAgainClickListener(position, holder, this));
            holder.variantLayout.setOnClickListener(new ProductDetailsClickListener(position, holder, this));
            holder.plusLayout.setOnClickListener(new AddQuantityBuyAgainClickListener(position, holder, this));

            View.OnClickListener onMinusClickListener = new RemoveQuantityClickListener(position, holder, this);
            holder.minusLayout.setOnClickListener(onMinusClickListener);

            holder.addToBasketText.setOnClickListener(new AddToBasketRebuyClickListener(position, holder, this));
            holder.variantLayout.setOnClickListener(new ProductBuyAgainOpenClickListener(position, holder, this));
            holder.plusLayout.setOnClickListener(new AddQuantityRebuyClickListener(position, holder, this));
            holder.minusLayout.setOnClickListener(new RemoveQuantityBuyAgainClickListener(position, holder, this));
        }
        // Add OnClick listeners to the entire view
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set after the branch, so it applies to every tile. Hits whose ad flag is false
                // follow the product path, and the rest go to handleAdClick, which acts only when
                // the flag is true.
                if(Boolean.FALSE.equals(hits.get(position).isAd())) {
                    String partNumber = ShopUtils.getParentPartNumber(hits.get(position).getParent());
                    if (shouldBlockClick(ShopSearchResultAdapter.this, v)) return;
                    if (source == "homePage") {
                        AnalyticsTracker.trackLinkEvent(getHostActivity(), "bootsapp.viewproduct", partNumber);
                    }
                    trackProductCta(position, holder, ShopSearchResultAdapter.this);
                    if (isFavouritesPage || isBuyAgainMode) {
                        if (hits.get(position).getFavouriteRemoved() == null || (hits.get(position).getFavouriteRemoved() != null && !hits.get(position).getFavouriteRemoved())) {
                            if (isBuyAgainMode) {
                                AnalyticsTracker.trackBuyAgainPageState(getHostActivity(), context.getResources().getString(R.string.omnitureBootsapp_ViewProduct));
                                AnalyticsTracker.trackBuyAgainPageEvent(getHostActivity(), context.getResources().getString(R.string.omnitureBootsapp_ViewProduct));

                            } else {
                                //favourite
                                AnalyticsTracker.trackPageState(getHostActivity(), context.getResources().getString(R.string.omnitureBootsapp_ViewProduct));
                                AnalyticsTracker.trackPageEvent(getHostActivity(), context.getResources().getString(R.string.omnitureBootsapp_ViewProduct));
                            }
                            if(getSearchActivity() != null){
                                getSearchActivity().favouriteRefreshPending = true;
                            }
                            if (hits.get(position).getReferenceUri() != null && hits.get(position).getTitle() != null) {
                                ShopUtils.openProductFromSearch(getHostActivity(), hits, hits.get(position), buildSearchUrl(ShopSearchResultAdapter.this, hits.get(position).getTitle(), hits.get(position).getReferenceUri()),
                                        hits.get(position).getTitle(), partNumber, holder.itemView.getTag(), isPlp, false, !isPlp, false, hits.get(position).getIsInStock(), hits.get(position).getOpticians(), hits.get(position).getObjectId(),
                                        isBuyAgainMode, isFavouritesPage, isHomeBuyAgain());
                            }
                        }
                    } else {
                        if (hits.get(position).getReferenceUri() != null && hits.get(position).getTitle() != null) {
                            // send beacon for [criteo,listing] product
                            if (hits.get(position).getSponsored() != null && hits.get(position).getSponsored()) {
                                String beaconUrl = ShopUtils.buildCriteoUrl(hits.get(position).getOnClickBeacon(),
                                        context, partNumber, beaconPrice(hits.get(position).getPricing().getRegular(), hits.get(position).getPricing().getCurrent()),
                                        beaconPrice(hits.get(position).getPricing().getCurrent(), hits.get(position).getPricing().getRegular()), 1);

                                BasketManager.sendVisitBeacon(context, beaconCallback, beaconUrl, "BEACON_EVENT_ONCLICK_API_ERROR");

                            } else if (!TextUtils.isEmpty(hits.get(position).getOnClickBeacon())) {
                                String beaconUrl = ShopUtils.buildCriteoUrl(hits.get(position).getOnClickBeacon(),
                                        context, partNumber, beaconPrice(hits.get(position).getPricing().getRegular(), hits.get(position).getPricing().getCurrent()),
                                        beaconPrice(hits.get(position).getPricing().getCurrent(), hits.get(position).getPricing().getRegular()), 0);

                                BasketManager.sendVisitBeacon(context, beaconCallback, beaconUrl, "BEACON_EVENT_ONCLICK_API_ERROR");
                            }

                            ShopUtils.openProductFromSearch(getHostActivity(), hits, hits.get(position), buildSearchUrl(ShopSearchResultAdapter.this, hits.get(position).getTitle(), hits.get(position).getReferenceUri()),
                                    hits.get(position).getTitle(), partNumber, holder.itemView.getTag(), isPlp, false, !isPlp, false, hits.get(position).getIsInStock(), hits.get(position).getOpticians(), hits.get(position).getObjectId(),
                                    isBuyAgainMode, isFavouritesPage, isHomeBuyAgain());
                        }
                    }
                } else {
                    handleAdClick(ShopSearchResultAdapter.this,position);
                }
            }
        });

        // The ad's view-product button also routes to handleAdClick, but only when the layout
        // contains it.
        if (holder.sponsoredAdViewProduct != null) {
            holder.sponsoredAdViewProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleAdClick(ShopSearchResultAdapter.this, position);
                }
            });
        }
    }

    /**
     * No-connection alert with an empty title. "Try again" gives BasketRetryDialogListener the
     * same hit index, timer, action and row, and "close" dismisses the alert.
     */
    public final void showConnectionError(int position, Timer btTimer, AddOrRemoveBasketApi basketApi, ProductViewHolder holder) {
        Alert.showDialog(getHostActivity(),"",context.getString(R.string.common_ui_alert_InternetConnection),
                context.getString(R.string.alert_button_try_again),new BasketRetryDialogListener(position, btTimer, basketApi, holder, this),
                context.getString(R.string.alert_button_close),new DismissDialogListener());
    }

    /**
     * Loads the icon, or the ad background when isSponsored is set, as a Bitmap through Glide. A
     * failed load sets a null bitmap to clear the image view. The chosen address must not be null
     * because startsWith is called on it.
     */
    public final void loadProductImage(final int position, final ProductViewHolder holder, final boolean isSponsored) {
        String imageAddress = !isSponsored ? hits.get(position).getIconUri() : hits.get(position).getBackgroundImage();
        if (!imageAddress.startsWith("http")) {
            imageAddress = "https:" + imageAddress;
        }
        com.bumptech.glide.RequestBuilder<Bitmap> bitmapRequestBuilder = com.bumptech.glide.Glide.with(context).asBitmap().load(imageAddress).listener(
                new com.bumptech.glide.request.RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
                        if (!isSponsored) {
                            setImageOnUiThread(ShopSearchResultAdapter.this, null, holder.productImage);
                        } else {
                            setImageOnUiThread(ShopSearchResultAdapter.this, null, holder.sponsoredAdImage);
                        }
                        // Returning false lets Glide still report the failure to the target after
                        // the image is cleared.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets the bitmap go on to the target below.
                        return false;
                    }
                });
        // The target hands the bitmap to setImageOnUiThread instead of binding to the ImageView.
        // Its onLoadCleared does nothing, so a set bitmap stays on the view.
        bitmapRequestBuilder.into(new com.bumptech.glide.request.target.CustomTarget() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
                Bitmap imageBitmap = (Bitmap) resource;
                if (!isSponsored) {
                    setImageOnUiThread(ShopSearchResultAdapter.this, imageBitmap, holder.productImage);
                } else {
                    setImageOnUiThread(ShopSearchResultAdapter.this, imageBitmap, holder.sponsoredAdImage);
                }
            }
        });
    }

    /**
     * Closes the dialog it is attached to. It serves as the close button of the connection alert.
     */
    public static final class DismissDialogListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
        }
    }

    /**
     * Marker interface with no methods. The pharmacy click casts it back to the fragment type.
     */
    public interface FragmentListener { }

    /**
     * Receives the hit whose offer text was tapped, and only when that hit has offers.
     */
    public interface OfferClickListener {
        void onProductSelected(ShopSearchHits hit);
    }

    /**
     * Inner holder for the header row. The same IDs are looked up in whichever header layout was
     * inflated.
     */
    public final class SortFilterViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout sortFilterHeader;
        public final TextView viewChannelText;
        public final LinearLayout sortByLayout;
        public final TextView addAllBasketText;

        public SortFilterViewHolder(@NonNull View view) {
            super(view);
            sortFilterHeader = view.findViewById(R.id.sort_filter_header);
            viewChannelText = view.findViewById(R.id.viewChannel);
            sortByLayout = view.findViewById(R.id.sort_by_layout);
            addAllBasketText = view.findViewById(R.id.tv_add_all_basket);
        }
    }

    /**
     * Holder for the paging footer, which holds the count text, the progress bar and the view-more
     * button.
     */
    public final class FooterViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout viewMoreLayout;
        public final TextView pageCountText;
        public final ProgressBar pageProgressBar;
        public final LinearLayout footerLayout;

        public FooterViewHolder(@NonNull View view) {
            super(view);

            viewMoreLayout = view.findViewById(R.id.view_more);
            pageCountText = view.findViewById(R.id.pagecount);
            pageProgressBar = view.findViewById(R.id.progress_page);
            footerLayout= view.findViewById(R.id.footer_layout);
        }
    }

    /**
     * Static so that the static handle methods and the listener classes can take it as a
     * parameter. Every view is looked up once here.
     */
    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final ImageView productImage;
        public final ImageView offerIcon;
        public final ImageView speedyDeliveryIcon;
        public final TextView productTitle;
        public final TextView ratingCountText;
        public final TextView viewProductText;
        public final RatingBar productRatingBar;
        public final TextView pricePerText;
        public final TextView currentPriceText;
        public final TextView offerText;
        public final TextView priceSavingText;
        public final TextView priceSaving1Text;
        public final ImageView pmedIcon;
        public final LinearLayout quantityLayout;
        public final LinearLayout quantityCountLayout;
        public final ProgressBar quantityProgressBar;
        public final RelativeLayout minusLayout;
        public final RelativeLayout plusLayout;
        public final TextView quantityNumberText;
        public final TextView inBasketText;
        public final LinearLayout tagstarLayout;
        public final TextView tagstarText;
        public final ImageView tagstarImage;
        public final ImageView favouriteIcon;
        public final LinearLayout favouriteLayout;
        public final LinearLayout ratingLayout;
        public final LinearLayout removeProductLayout;
        public final LinearLayout productLayout;
        public final TextView removedProductName;
        public final ImageView favRemovedImage;
        public final TextView undoFavouriteText;
        public final TextView addToBasketText;
        public final TextView variantText;
        public final LinearLayout variantLayout;
        public final ImageView colourImage;
        public final TextView sponsoredText;
        public final LinearLayout sponsoredAdLayout;
        public final ImageView sponsoredAdImage;
        public final TextView sponsoredAdTitle;
        public final TextView sponsoredAdDescription;
        public final TextView sponsoredAdViewProduct;
        public final LinearLayout sponsoredAdContainer;

        public final TextView starRatingCountText;

        /**
         * Last quantity runnable scheduled through this holder. It is private, but the enclosing
         * adapter reads and writes it directly.
         */
        private Runnable pendingQuantityChange;

        public ProductViewHolder(@NonNull View view) {
            super(view);
            //Add views from layout file to each holder here
            productImage = view.findViewById(R.id.prod_image);
            offerIcon = view.findViewById(R.id.offer_icon);
            speedyDeliveryIcon = view.findViewById(R.id.speedy_delivery_icon);
            productTitle = view.findViewById(R.id.prod_title);
            ratingCountText = view.findViewById(R.id.rating_count);
            ratingLayout = view.findViewById(R.id.rating_layout);
            pricePerText = view.findViewById(R.id.price_per);
            currentPriceText = view.findViewById(R.id.current_price);
            offerText = view.findViewById(R.id.offer_text);
            priceSavingText = view.findViewById(R.id.price_saving);
            priceSaving1Text = view.findViewById(R.id.price_saving1);
            productRatingBar = view.findViewById(R.id.prod_rating);
            viewProductText = view.findViewById(R.id.view_product);
            addToBasketText = view.findViewById(R.id.add_to_basket);
            variantText = view.findViewById(R.id.varient_text);
            colourImage = view.findViewById(R.id.colour_img);
            variantLayout = view.findViewById(R.id.variant_layout);
            pmedIcon = view.findViewById(R.id.pmed_icon);
            quantityLayout = view.findViewById(R.id.llv_disp_quantity);
            quantityCountLayout = view.findViewById(R.id.llv_qty_count);
            quantityProgressBar = view.findViewById(R.id.pb_count);
            minusLayout = view.findViewById(R.id.rll_minus);
            plusLayout = view.findViewById(R.id.rll_plus);
            quantityNumberText = view.findViewById(R.id.tv_count_number);
            inBasketText = view.findViewById(R.id.tv_in_basket);
            tagstarLayout = view.findViewById(R.id.tagstar_layout);
            tagstarText = view.findViewById(R.id.tagstar_text);
            tagstarImage = view.findViewById(R.id.tagstar_img);
            favouriteIcon = view.findViewById(R.id.item_fav);
            favouriteLayout = view.findViewById(R.id.favourite_ll);
            removeProductLayout = view.findViewById(R.id.remove_product_layout);
            productLayout = view.findViewById(R.id.product_layout);
            sponsoredAdLayout = view.findViewById(R.id.sponsored_ad_layout);
            sponsoredAdImage = view.findViewById(R.id.sponsored_ad_prod_image);
            sponsoredAdTitle = view.findViewById(R.id.sponsored_ad_title_text);
            sponsoredAdDescription = view.findViewById(R.id.sponsored_ad_description_text);
            sponsoredAdViewProduct = view.findViewById(R.id.sponsored_ad_view_product);
            removedProductName = view.findViewById(R.id.removed_productname);
            favRemovedImage = view.findViewById(R.id.fav_removed);
            undoFavouriteText = view.findViewById(R.id.undo_fav);
            sponsoredText = view.findViewById(R.id.txt_sponsored);
            starRatingCountText = view.findViewById(R.id.star_rating_count);
            // Looks up the same ID as sponsoredAdLayout, so both fields refer to one view and the
            // ad background colour is set on it.
            sponsoredAdContainer = view.findViewById(R.id.sponsored_ad_layout);

        }
    }
}
