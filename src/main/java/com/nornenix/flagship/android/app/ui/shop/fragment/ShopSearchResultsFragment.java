package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopBaseActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity;
import com.nornenix.flagship.android.app.ui.shop.adapter.ShopPLPSearchResultAdapter;
import com.nornenix.flagship.android.app.ui.shop.adapter.ShopSearchResultAdapter;
import com.nornenix.flagship.android.app.ui.shop.adapter.ShortByAdapter;
import com.nornenix.flagship.android.app.ui.shop.model.BasketRequest;
import com.nornenix.flagship.android.app.ui.shop.model.BasketResponse;
import com.nornenix.flagship.android.app.ui.shop.model.FilterElements;
import com.nornenix.flagship.android.app.ui.shop.model.FilterFacet;
import com.nornenix.flagship.android.app.ui.shop.model.GetFavouriteResponse;
import com.nornenix.flagship.android.app.ui.shop.model.LocalFavouriteCacheItems;
import com.nornenix.flagship.android.app.ui.shop.model.OriginalOrderItem;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchPaging;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchProducts;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchResponseV2;
import com.nornenix.flagship.android.app.ui.shop.model.TaggstarExperience;
import com.nornenix.flagship.android.app.ui.shop.model.TaggstarSocialProof;
import com.nornenix.flagship.android.app.ui.shop.model.TaggstarVisitRequest;
import com.nornenix.flagship.android.app.ui.shop.model.TaggstarVisitResponse;
import com.nornenix.flagship.android.app.ui.shop.model.TaggstarVisitor;
import com.nornenix.flagship.android.app.ui.shop.widget.ShopAutoCompleteTextView;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.ui.shop.manager.TaggstarVisitResponseListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.chrometab.model.ChromeTabModel;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.NavigationState;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.font.FontTextView;
import com.calberel.android.framework.ui.ActionBarFragment;
import com.calberel.android.framework.component.network.beans.ServiceRequest.RequestBuilder;

import app.appstate.NetworkHelper;
import app.browser.BrowserLauncher;
import app.holding.HoldingPageUtils;
import app.login.identity.LoginManager;
import app.navigation.ActivityLifecycleTracker;
import app.shop.TaggstarHelper;
import app.storelocator.network.RequestHelper;
import t0.AnalyticsTracker;
import com.calberel.android.framework.component.network.ResponseCallback;

import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UnknownFormatConversionException;

/**
 * Serves as the callback target for both result adapters, the offer dialog, the sort list and the
 * filter screen, so each of them is handed this instance rather than a separate listener object.
 */
public class ShopSearchResultsFragment extends ActionBarFragment implements View.OnClickListener,
        ShopSearchResultAdapter.OfferClickListener, ShopSearchResultAdapter.FragmentListener,
        ShopPLPSearchResultAdapter.ShopHitsCallback, ShopPLPSearchResultAdapter.ShopSearchHost,
        ShopOfferDialogFragment.OfferSelectListener, ShortByAdapter.ShortByListener,
        SearchFilterFragment.SearchFilterHost {

    /**
     * Used both as the page number passed to fetchPage and as the reset value for loadedOffset;
     * fetchPage rebuilds the adapter only when it receives this value.
     */
    public static final int INITIAL_PAGE = 0;
    public static final int DEFAULT_STATE = 0;
    /**
     * Filter elements currently in force; handed to SearchFilterFragment when the filter screen
     * opens. A response with hits replaces it with selectedFilterElements, and the first
     * non-category load resets it to an empty map.
     */
    public Map<String, List<FilterElements>> filterElementsMap = new HashMap<String, List<FilterElements>>();
    /**
     * Pending filter selection, filled from the "selectedItem" argument or from
     * buildCategoryFilters. A response with hits promotes it to filterElementsMap and starts a
     * fresh empty map; onSortChanged copies filterElementsMap back into it.
     */
    public Map<String, List<FilterElements>> selectedFilterElements = new HashMap<String, List<FilterElements>>();
    /**
     * Raw map built by buildCategoryFilters for a category browse; passed unchanged to
     * SearchFilterFragment.
     */
    public HashMap categoryFilters = new HashMap();
    /**
     * Facets from the last response that had a non-empty facet list; a later response with no
     * facets keeps the old ones. launchSearchWithPromo looks up the "Promotions" facet here.
     */
    public List<FilterFacet> facets;
    public TextView channelView;
    public RelativeLayout sortFavLayout;
    /**
     * Set from the response's channel URL; when non-empty, updateAdapterData tells the adapter to
     * show its channel row, and a viewChannel click opens it with query parameters added.
     */
    public String channelUrl;
    public ProgressBar loader;
    public RecyclerView resultsRecyclerView;
    public TextView sortTitle;
    public TextView sortByText;
    public String searchTerm;
    public boolean isNativeFav;
    /**
     * Set true at the end of onCreateView and cleared by loadFavourites when there is no active
     * session.
     */
    public boolean isLoaded;
    public LinearLayoutManager linearLayoutManager;
    /**
     * True only when the "filteredList" argument was present; it decides whether an empty response
     * keeps the old hits on screen and whether the selected-filter icon can show.
     */
    public boolean isFilteredList;
    /**
     * List bound to the adapter; for a search with ads it holds the sponsored hits, then the ad
     * hits, then the products.
     */
    public List<ShopSearchHits> hits;
    /**
     * Page numbers for paging: fetchPage stores the page it asks for in requestedOffset, and
     * handleSearchResponse appends when requestedOffset is ahead of loadedOffset, otherwise it
     * replaces the list and pulls requestedOffset back to loadedOffset.
     */
    public int loadedOffset = 0;
    public int requestedOffset = 0;
    /**
     * Product total from the response paging; in rebuy mode with a local filter it is the size of
     * filteredHits instead.
     */
    public int totalCount;
    /**
     * Full favourites or rebuy list; hits holds the part of it shown so far. markFavourite,
     * removeItem and setFavouriteRemoved2 edit both lists at the same index, so the two must stay
     * aligned position for position.
     */
    public List<ShopSearchHits> originalHits;
    public RelativeLayout searchFailureLayout;
    public boolean isCategoryBrowse;
    public String categoryUrl;
    public String categoryId;
    public Map<String, ArrayList<String>> filterMap;
    public List<TaggstarSocialProof> socialProofs;
    public boolean isSearchRefined = false;
    public boolean isInitialLoad = true;
    public View rootView;
    public LinearLayout sortFilterHeader;
    public RelativeLayout filterHeaderLayout;
    /**
     * -1 until the first vertical scroll, 0 after scrolling down hid the sort/filter header, 1
     * after scrolling up showed it; updateHeaderVisibility acts only on 0 and 1.
     */
    public int headerVisibility = -1;
    public TextView suggestedProductsHeader;
    /**
     * Adapter item count minus 2, refreshed by every updateAdapterData call.
     */
    public int loadMoreThreshold;
    /**
     * searchResponse is the latest response handled; initialResponse is the one passed as
     * "BUNDLE_SLP_SEARCH_LIST", replayed by fetchPage in favourites and rebuy modes instead of a
     * network call.
     */
    public ShopSearchResponseV2 searchResponse;
    public ShopSearchResponseV2 initialResponse;
    /**
     * Snapshot of filterMap taken when a response with hits arrives; onSortChanged restores
     * filterMap from it, and the filter screen receives it.
     */
    public Map<String, ArrayList<String>> previousFilterMap;
    public ImageView filterImage;
    public ImageView selectedFilterImage;
    public TextView totalProductsText;
    public Handler handler;
    public ShopSearchListActivity searchListActivity;
    /**
     * Set only when the mode is neither favourites nor rebuy and the "Variant_type" argument
     * equals "variant2" ignoring case; it selects the single-column adapter.
     */
    public boolean isVariantTwo;
    public ShopSearchResultAdapter searchResultAdapter;
    public ShopPLPSearchResultAdapter plpResultAdapter;
    public GridLayoutManager gridLayoutManager;
    public FloatingActionButton scrollUpButton;
    public boolean isNativeRebuy;
    public TextView rebuyEmptyMessage;
    public LinearLayout rebuyEmptyLayout;
    public ShopAutoCompleteTextView searchTextView;
    public ConstraintLayout emailShareToastContainer;
    public FontTextView emailSuccessText;
    /**
     * Result of the rebuy screen's local text filter; when non-empty in rebuy mode it is shown
     * instead of hits and drives totalCount.
     */
    public ArrayList<ShopSearchHits> filteredHits;
    public boolean isRefined = false;
    /**
     * Display label of the sort, not the request key; toSortKey turns it into the key sent or used
     * for local sorting.
     */
    public String sortOption = "Most relevant";
    public LinearLayout closeIconLayout;
    public LinearLayout searchLayout;
    public boolean isFromFavourite = false;
    public boolean isNativeBasket;
    /**
     * True only when the sponsored-products sort switch in config is on and the chosen sort key
     * differs from the configured default key; it is sent with each search request.
     */
    public boolean isSortNonDefault = false;
    public final ResponseCallback favouriteCallback = new ResponseCallback() {
        @Override
        public void onSuccess(Object data) {
            // The response is cast without a type check, so the request must be one that delivers
            // a GetFavouriteResponse.
            GetFavouriteResponse response = (GetFavouriteResponse) data;
            // Cleared first so that later loadFavourites calls read the local cache instead of
            // asking the server again.
            AppPreferences.putBooleanValue(getActivity(), "GETFAVOURITE_REQUIRED", false);
            if (response != null) {
                Log.e("Favourite Response==", "Success");
                // Every hit is reset to not-favourite before matching, so a product that left the
                // server list loses its flag; only matches below set it again.
                for (int j = 0; j < hits.size(); j++) {
                    hits.get(j).setFavourite(false);
                }
                if (response.getItems() != null) {
                    ((ShopSearchListActivity) getActivity()).localFavourites = new ArrayList<>();
                    // For each server item all hits are scanned: a product ID equal to the hit's
                    // objectId, ignoring case, sets the favourite flag and, when non-empty, the
                    // gift list item ID; a non-empty external identifier is copied to every hit
                    // whether it matched or not.
                    for (int i = 0; i < response.getItems().size(); i++) {
                        for (int j = 0; j < hits.size(); j++) {
                            if (response.getItems().get(i).getProductID() != null && response.getItems().get(i).getProductID().equalsIgnoreCase(hits.get(j).getObjectId())) {
                                hits.get(j).setFavourite(true);
                            }
                            if (response.getItems().get(i).getProductID() != null && response.getItems().get(i).getProductID().equalsIgnoreCase(hits.get(j).getObjectId()) && response.getItems().get(i).getGiftListItemID() != null && !TextUtils.isEmpty(response.getItems().get(i).getGiftListItemID())) {
                                hits.get(j).setGiftListItemID(response.getItems().get(i).getGiftListItemID());
                            }
                            if (response.getExternalIdentifier() != null && !TextUtils.isEmpty(response.getExternalIdentifier())) {
                                hits.get(j).setExternalIdentifier(response.getExternalIdentifier());
                            }
                        }
                        // A cache entry is built for every server item, including items that match
                        // no visible hit, so the saved cache mirrors the whole server list.
                        LocalFavouriteCacheItems localFavouriteCacheItems = new LocalFavouriteCacheItems();
                        localFavouriteCacheItems.setProductID(response.getItems().get(i).getProductID());
                        localFavouriteCacheItems.setPartNumber(response.getItems().get(i).getPartNumber());
                        localFavouriteCacheItems.setExternalIdentifier(response.getExternalIdentifier());
                        localFavouriteCacheItems.setGiftListItemID(response.getItems().get(i).getGiftListItemID());
                        localFavouriteCacheItems.setItemCreatedTime(response.getItems().get(i).getItemCreatedTime());
                        localFavouriteCacheItems.setItemLastUpdate(response.getItems().get(i).getItemLastUpdate());
                        ((ShopSearchListActivity) getActivity()).localFavourites.add(localFavouriteCacheItems);
                    }
                    //Caching locally all Favourite product Ext_id, Item_cre_time, Item_upd_time
                    ((ShopSearchListActivity) getActivity()).saveLocalFavourites(((ShopSearchListActivity) getActivity()).localFavourites);
                } else {
                    // With no item list in the response no hit ends up favourite; only the
                    // external identifier, when present, is spread to all hits.
                    if (response.getExternalIdentifier() != null && !TextUtils.isEmpty(response.getExternalIdentifier())) {
                        for (int j = 0; j < hits.size(); j++) {
                            hits.get(j).setExternalIdentifier(response.getExternalIdentifier());
                        }
                    }
                }
                // Pushes the updated flags to whichever adapter is active.
                refreshResults();
                // Because && binds tighter than ||, this runs when the activity exists and either
                // pendingLogin is set with a last search holder present, or a last PLP holder is
                // present.
                if (getSearchListActivity() != null && (getSearchListActivity().pendingLogin && ShopUtils.lastSearchHolder != null || ShopUtils.lastPlpHolder != null)) {
                    refreshAdapterList(ShopSearchResultsFragment.this);
                }
                // The pending-refresh flag lives on the activity, so it is cleared only while that
                // activity is still alive.
                if (isActivityAlive()) {
                    if (getSearchListActivity() != null) {
                        getSearchListActivity().favouriteRefreshPending = false;
                    }
                }
                // Stored in preferences so that the cache path of loadFavourites can restore the
                // identifier without a network call.
                if (response.getExternalIdentifier() != null && !TextUtils.isEmpty(response.getExternalIdentifier())) {
                    AppPreferences.putPlainStringValue(requireActivity(), "FavExtternalIdentifier", response.getExternalIdentifier());
                }
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            // Same grouping as in onSuccess. Here a 404 is treated as an empty favourites list:
            // the cache is emptied and saved and the adapter's pending step runs; any other code
            // only clears pendingLogin.
            if (getSearchListActivity() != null && (getSearchListActivity().pendingLogin && ShopUtils.lastSearchHolder != null || ShopUtils.lastPlpHolder != null)) {
                if (errorCode == 404) {
                    AppPreferences.putBooleanValue(getActivity(), "GETFAVOURITE_REQUIRED", false);
                    ((ShopSearchListActivity) getActivity()).localFavourites = new ArrayList<>();
                    ((ShopSearchListActivity) getActivity()).saveLocalFavourites(((ShopSearchListActivity) getActivity()).localFavourites);
                    refreshAdapterList(ShopSearchResultsFragment.this);
                } else {
                    if (getSearchListActivity() != null) {
                        getSearchListActivity().pendingLogin = false;
                    }
                }
            } else if (getSearchListActivity() != null) {
                // Outside that case, a 404 during a pending refresh clears the favourite flag and
                // external identifier on every hit, then redraws.
                if (getSearchListActivity().favouriteRefreshPending) {
                    if (errorCode == 404) {
                        AppPreferences.putBooleanValue(getActivity(), "GETFAVOURITE_REQUIRED", false);
                        ((ShopSearchListActivity) getActivity()).localFavourites = new ArrayList<>();
                        ((ShopSearchListActivity) getActivity()).saveLocalFavourites(((ShopSearchListActivity) getActivity()).localFavourites);
                        for (int j = 0; j < hits.size(); j++) {
                            hits.get(j).setFavourite(false);
                            hits.get(j).setExternalIdentifier(null);
                        }
                        refreshResults();
                        if (isActivityAlive()) {
                            if (getSearchListActivity() != null) {
                                getSearchListActivity().favouriteRefreshPending = false;
                            }
                        }
                    }
                }
            }
            // Runs after either branch: while the activity is alive the pending-refresh flag is
            // cleared for any error code, and a 404 empties and saves the cache once more.
            if (isActivityAlive()) {
                if (getSearchListActivity() != null) {
                    getSearchListActivity().favouriteRefreshPending = false;
                    if (errorCode == 404) {
                        AppPreferences.putBooleanValue(getActivity(), "GETFAVOURITE_REQUIRED", false);
                        ((ShopSearchListActivity) getActivity()).localFavourites = new ArrayList<>();
                        ((ShopSearchListActivity) getActivity()).saveLocalFavourites(((ShopSearchListActivity) getActivity()).localFavourites);
                    }
                }
            }
        }
    };
    public final ResponseCallback addAllBasketCallback = new ResponseCallback() {
        @Override
        public void onSuccess(Object data) {
            BasketResponse basketResponse = (BasketResponse) data;
            // The loading dialog is dismissed before the basket details are checked, so it closes
            // even when details are missing.
            progressHelper.dismissDialog();

            if (basketResponse.getBasketDetails() != null) {
                // The success toast appears only when the basket reply carries no messages.
                if (basketResponse.getMessages().size() == 0) {
                    ShopUtils.showCustomToast(getContext(), getContext().getString(R.string.all_item_added_to_basket), false, true);
                }
                if (searchListActivity != null) {
                    searchListActivity.updateCartBadge(String.valueOf(basketResponse.getBasketDetails().getTotalItemCount()));
                }

                // For each hit whose parent has a part number, the first order item whose part
                // number is contained in the parent's part number supplies the quantity, and the
                // hit is marked as added to the cart; the break stops at that first match.
                for (int i = 0; i < hits.size(); i++) {
                    if (hits.get(i).getParent() != null &&
                            hits.get(i).getParent().getPartNumber() != null) {
                        for (int j = 0; j < basketResponse.getBasketDetails().getOrderItems().size(); j++) {
                            if (basketResponse.getBasketDetails().getOrderItems().get(j).getPartNumber() != null) {
                                if (hits.get(i).getParent().getPartNumber().contains(basketResponse.getBasketDetails().getOrderItems().get(j).getPartNumber())) {
                                    hits.get(i).setItemQuantity(String.valueOf(basketResponse.getBasketDetails().getOrderItems().get(j).getQuantity()));
                                    hits.get(i).setQtyAddedToCart(true);
                                    break;
                                }
                            }

                        }
                    }
                }

                AnalyticsTracker.trackAction(requireActivity(), requireActivity().getResources().getString(R.string.omnitureBootsapp_AddAllToBasket));
                AnalyticsTracker.trackEvent(requireActivity(), requireActivity().getResources().getString(R.string.omnitureBootsapp_AddAllToBasket));
                // The adapter field is typed as ArrayList, so hits must be an ArrayList at run
                // time here or the cast throws.
                searchResultAdapter.hits = (ArrayList<ShopSearchHits>) hits;
                searchResultAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {

            AnalyticsTracker.trackAction(requireActivity(), requireActivity().getResources().getString(R.string.omnitureBootsapp_AddAllToBasket_Error));
            AnalyticsTracker.trackEvent(requireActivity(), requireActivity().getResources().getString(R.string.omnitureBootsapp_AddAllToBasket_Error));

            // As in onSuccess, the dialog is closed before the error is worked out.
            progressHelper.dismissDialog();
            Context context = getContext();
            boolean isCustomError = true;

            // Picks the message and the toast style: 200 shows the given message plainly; 400
            // shows the server text plainly when there is one, otherwise the favourite error
            // toast; 55 shows the empty-list message plainly; any other code shows the favourite
            // error toast.
            switch (errorCode) {
                case 200:
                    isCustomError = false;
                    break;
                case 400:
                    if (!TextUtils.isEmpty(errorMessage)) {
                        isCustomError = false;
                    } else {
                        errorMessage = context.getString(R.string.basket_native_fav_generic_error_message);
                    }
                    break;
                // 55 is the code addAllToBasket passes to this callback itself when no hit
                // qualified for the request.
                case 55:
                    errorMessage = context.getString(R.string.all_to_basket_empty_message);
                    isCustomError = false;
                    break;
                default:
                    errorMessage = context.getString(R.string.basket_generic_error_message);
                    break;
            }

            // The favourite error toast always uses the generic favourite-basket message, whatever
            // errorMessage holds.
            if (isCustomError) {
                ShopUtils.showFavouriteErrorToast(context, context.getString(R.string.basket_native_fav_generic_error_message), false);
            } else {
                ShopUtils.showCustomToast(context, errorMessage, false, false);
            }

        }
    };
    /**
     * Set when a sort is chosen in favourites or rebuy mode; refreshFilteredList and markFavourite
     * re-sort only while it is true.
     */
    public boolean isSortActive1 = false;
    public final LoadingDialogManager progressHelper = LoadingDialogManager.getInstance();

    public final SearchResponseCallback resultsCallback = new SearchResponseCallback(this);
    public final ShopSearchCallback searchCallback = new ShopSearchCallback(this);
    /**
     * Sponsored and ad hits of the latest response; the scroll listener uses their sizes to find
     * ad rows and marks an ad's view beacon as sent by blanking it.
     */
    public ArrayList adHits = new ArrayList();
    public ArrayList sponsoredHits = new ArrayList();
    /**
     * Failures are ignored, so social-proof labels simply do not appear.
     */
    public final ResponseCallback taggstarCallback = new ResponseCallback() {

        @Override
        public void onFailure(int errorCode, String errorMessage) {

        }

        @Override
        public void onSuccess(Object t) {
            TaggstarVisitResponse taggstarVisitResponse = (TaggstarVisitResponse) t;

            // Social proofs are added to the existing list rather than replacing it, so proofs
            // from earlier pages are still matched against hits loaded later.
            if (taggstarVisitResponse.getTaggstarresult().getSuccess()) {
                if (socialProofs == null) {
                    socialProofs = taggstarVisitResponse.getSocialProofList();
                } else {
                    socialProofs.addAll(taggstarVisitResponse.getSocialProofList());
                }


                Log.e("Taggstart Response==", "Success" + socialProofs.size());

                // A proof matches a hit when its product ID equals the hit's resolved part number,
                // ignoring case; the hit then gets the result's event group ID and the proof's
                // event group ID as its messages.
                for (int j = 0; j < socialProofs.size(); j++) {
                    for (int k = 0; k < hits.size(); k++) {
                        String partNumber = ShopUtils.resolvePartNumber(hits.get(k));
                        if (partNumber != null && socialProofs.get(j) != null &&
                                socialProofs.get(j).getProduct() != null &&
                                socialProofs.get(j).getProduct().getId() != null &&
                                socialProofs.get(j).getProduct().getId().equalsIgnoreCase(partNumber)) {
                            hits.get(k).setEventGroupId(taggstarVisitResponse.getTaggstarresult().getEventGroupId());
                            hits.get(k).setMessages(socialProofs.get(j).getEventGroupId());
                        }
                    }
                }

                if (isVariantTwo) {
                    plpResultAdapter.items = (ArrayList<ShopSearchHits>) hits;
                    plpResultAdapter.notifyDataSetChanged();
                } else {
                    searchResultAdapter.hits = (ArrayList<ShopSearchHits>) hits;
                    searchResultAdapter.notifyDataSetChanged();
                }
            }
        }
    };
    public final LogErrorCallback beaconCallback = new LogErrorCallback();
    /**
     * Kept so the previous listener can be removed before a new one is added on each response;
     * without that each response would stack another listener and send view beacons again.
     */
    private RecyclerView.OnScrollListener adScrollListener;

    /**
     * Builds an ad row from a placement's rendering fields. Beacons are taken from the first entry
     * only, so the placement must have a rendering and at least one beacon, or this throws.
     */
    public static ShopSearchHits createAdHit(ShopSearchResponseV2.AdResultsData.PlacementsData placementObj) {
        ShopSearchHits shopSearchHit = new ShopSearchHits();
        shopSearchHit.setAd(true);
        shopSearchHit.setBackgroundImage(placementObj.getRendering().getBackgroundImage());
        shopSearchHit.setBackgroundImageAltText(placementObj.getRendering().getBackgroundImageAltText());
        shopSearchHit.setHeaderText(placementObj.getRendering().getHeaderText());
        shopSearchHit.setHeaderColor(placementObj.getRendering().getHeaderColor());
        shopSearchHit.setCopyText(placementObj.getRendering().getCopyText());
        shopSearchHit.setCopyColor(placementObj.getRendering().getCopyColor());
        shopSearchHit.setButtonText(placementObj.getRendering().getButtonText());
        shopSearchHit.setButtonColor(placementObj.getRendering().getButtonColor());
        shopSearchHit.setButtonTextColor(placementObj.getRendering().getButtonTextColor());
        shopSearchHit.setFooterRedirectURL(placementObj.getRendering().getFooterRedirectURL());
        shopSearchHit.setBackgroundColor(placementObj.getRendering().getBackgroundColor());
        shopSearchHit.setFooterRedirectURLApp(placementObj.getRendering().getFooterRedirectURLApp());
        shopSearchHit.setOnLoadBeacon(placementObj.getBeacons().get(0).getOnLoadBeacon());
        shopSearchHit.setOnViewBeacon(placementObj.getBeacons().get(0).getOnViewBeacon());
        shopSearchHit.setOnClickBeacon(placementObj.getBeacons().get(0).getOnClickBeacon());
        return shopSearchHit;
    }

    /**
     * Maps a sort label to the key used in requests and in sortHits; any label not listed,
     * including "Most relevant", gives "mostRelevant". For example "Price low to high" gives
     * "priceLowToHigh". A null label throws, since switch on a String calls hashCode.
     */
    public static String toSortKey(String displayLabel) {
        String key;
        switch (displayLabel) {
            case "Newest":
                key = "newest";
                break;
            case "Top rated":
                key = "topRated";
                break;
            case "Best seller":
                key = "bestSeller";
                break;
            case "Price high to low":
                key = "priceHighToLow";
                break;
            case "Price low to high":
                key = "priceLowToHigh";
                break;
            case "Brand A-Z":
                key = "brandAtoZ";
                break;
            case "Brand Z-A":
                key = "brandZtoA";
                break;
            case "Most Recent":
                key = "mostRecent";
                break;
            default:
                key = "mostRelevant";
                break;
        }

        return key;
    }

    /**
     * Keeps only placements whose ad flag is Boolean.TRUE; a null or false flag skips the
     * placement. Ads stay in placement order.
     */
    public static ArrayList toAdHits(List<ShopSearchResponseV2.AdResultsData.PlacementsData> placements) {
        ArrayList shopSearchHits = new ArrayList();
        for (int j = 0; j < placements.size(); j++) {
            ShopSearchResponseV2.AdResultsData.PlacementsData placementObj = placements.get(j);
            if (Boolean.TRUE.equals(placementObj.isAd())) {
                shopSearchHits.add(createAdHit(placementObj));
            }
        }

        return shopSearchHits;
    }

    /**
     * Static so the callbacks can pass in the fragment. It calls the pending-favourite method of
     * whichever adapter is active, then hides the activity's loading indicator and clears
     * pendingLogin.
     */
    public static void refreshAdapterList(ShopSearchResultsFragment f) {
        if (f.isVariantTwo) {
            f.plpResultAdapter.resumePendingFavourite();
        } else {
            f.searchResultAdapter.addPendingFavourite();
        }

        if (f.getSearchListActivity() != null) {
            f.getSearchListActivity().hideLoadingIndicator();
        }

        if (f.getSearchListActivity() != null) {
            f.getSearchListActivity().pendingLogin = false;
        }
    }

    /**
     * Filters hits by a case-insensitive substring match on the title, so "gel" matches "Shower
     * Gel". An empty result shows the not-found view with the query and a count of 0, unless
     * ignoreEmpty is set, in which case the empty list is bound as a normal result. Every hit's
     * title must be non-null.
     */
    public static void filterLocalHits(ShopSearchResultsFragment f, String query, boolean ignoreEmpty) {
        f.filteredHits = new ArrayList();
        for (ShopSearchHits currentItem : f.hits) {
            if (currentItem.getTitle().toLowerCase().contains(query.toLowerCase())) {
                f.filteredHits.add(currentItem);
            }
        }
        if (f.filteredHits.isEmpty() && !ignoreEmpty) {
            f.showNotFound(query, true);
            f.setProductCount(0);
        } else {
            f.showNotFound("", false);
            f.setProductCount(f.filteredHits.size());

            // Old child views are removed before the adapter list is swapped, and
            // refreshFilteredList then re-sorts the filtered list if a sort is active.
            f.resultsRecyclerView.removeAllViews();
            f.searchResultAdapter.hits = f.filteredHits;
            f.searchResultAdapter.notifyDataSetChanged();
            f.refreshFilteredList();
        }
    }

    /**
     * Sends the visible products to the Taggstar visit endpoint so that social-proof messages can
     * be attached to them. Part numbers are collected in hit order, skipping hits with none, and
     * posted as JSON with caching off; the answer reaches taggstarCallback through
     * TaggstarVisitResponseListener.
     */
    public final void fetchTaggstarVisits(List<ShopSearchHits> hits) {
        ArrayList<String> products = new ArrayList();
        for (int i = 0; i < hits.size(); i++) {
            String partNumber = ShopUtils.resolvePartNumber(hits.get(i));
            if (partNumber != null && !TextUtils.isEmpty(partNumber))
                products.add(ShopUtils.resolvePartNumber(hits.get(i)));
        }

        TaggstarVisitRequest taggstarVisitRequest = new TaggstarVisitRequest();
        taggstarVisitRequest.setCategory(categoryUrl);
        taggstarVisitRequest.setProducts(products);
        TaggstarVisitor taggstarVisitor = new TaggstarVisitor();
        taggstarVisitor.setSessionId(TaggstarHelper.getSessionId(getContext()));
        taggstarVisitor.setId(TaggstarHelper.getVisitorId(getContext()));
        taggstarVisitRequest.setVisitor(taggstarVisitor);
        TaggstarExperience taggstarExperience = new TaggstarExperience();
        taggstarExperience.setId(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Taggstar_Experience_Id"));
        taggstarVisitRequest.setExperience(taggstarExperience);
        Context context = getContext();
        ResponseCallback callback = this.taggstarCallback;
        // Any exception while building or sending the request is swallowed, so the results screen
        // still loads.
        try {
            String url = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Boots", "Service_EndPoint_Taggstar_BaseURL"),
                    com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Taggstar_Visit"));
            Log.e("SHOPSERVICEMANAGER===", "VISIT:" + url);
            RequestBuilder builder = new RequestBuilder(url);
            builder.verb = HttpVerb.POST;
            builder.cachePolicy = CachePolicy.NEVER;
            builder.type = ContentType.JSON;
            builder.body = taggstarVisitRequest.toJson();
            NetworkManager.execute(context, builder.build(), new TaggstarVisitResponseListener(callback));
        } catch (Exception e) {
            // a failed visit request is ignored
        }

    }

    /**
     * Creates a new adapter with an empty list on every call, so rows already shown disappear
     * until the next updateAdapterData. The grid branch uses two columns with HeaderSpanSizeLookup
     * deciding each row's span. Both branches first set the activity's page tag through
     * updateBasketLabel.
     */
    public final void setupAdapter() {
        if (isVariantTwo) {
            updateBasketLabel();
            linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            plpResultAdapter = new ShopPLPSearchResultAdapter(getSearchListActivity(), this, this,
                    new ArrayList<>(), totalCount, this,
                    isCategoryBrowse, searchTerm);
            resultsRecyclerView.setLayoutManager(linearLayoutManager);
            resultsRecyclerView.setAdapter(plpResultAdapter);
        } else {
            updateBasketLabel();

            // In rebuy mode a non-empty local filter decides the total handed to the grid adapter.
            if (isNativeRebuy && filteredHits != null && !filteredHits.isEmpty()) {
                totalCount = filteredHits.size();
            }

            searchResultAdapter = new ShopSearchResultAdapter(getSearchListActivity(), this,
                    this, new ArrayList(), totalCount, this,
                    isCategoryBrowse, searchTerm, isNativeFav, isNativeRebuy);

            gridLayoutManager = new GridLayoutManager(getContext(), 2);
            gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(this));
            resultsRecyclerView.setLayoutManager(gridLayoutManager);
            resultsRecyclerView.setAdapter(searchResultAdapter);
        }
    }

    /**
     * Caches the host on first use; returns null when the fragment is detached or hosted by
     * another activity type.
     */
    public final ShopSearchListActivity getSearchListActivity() {
        if (searchListActivity != null) return searchListActivity;
        if (getActivity() != null && getActivity() instanceof ShopSearchListActivity) {
            searchListActivity = (ShopSearchListActivity) getActivity();
            return searchListActivity;
        }

        return null;
    }

    /**
     * Compares the request key of the given label with the configured default key, ignoring case.
     * With the config switch off the flag stays false whatever sort is chosen.
     */
    public final void updateSortFlag(String sortBy) {
        boolean isSalesEnabled = Boolean.parseBoolean(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "SearchMxAppSideSortFilterForSponsoredProductsEnabled"));

        if (isSalesEnabled) {
            isSortNonDefault = !toSortKey(sortBy).equalsIgnoreCase(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "SearchMxDefaultSortKey"));
        } else {
            isSortNonDefault = false;
        }
    }

    /**
     * Collects the hits of every placement whose format equals the sponsored-products string,
     * ignoring case, in placement order; a placement with a null format throws.
     */
    public final ArrayList getSponsoredHits(List<ShopSearchResponseV2.AdResultsData.PlacementsData> placements) {
        ArrayList sponsoredHits = new ArrayList();
        for (int j = 0; j < placements.size(); j++) {
            if (placements.get(j).getFormat().equalsIgnoreCase(getString(R.string.criteo_sponsored_products))) {
                if (placements.get(j).getHits() != null && !placements.get(j).getHits().isEmpty()) {
                    sponsoredHits.addAll(placements.get(j).getHits());
                }
            }
        }

        return sponsoredHits;
    }

    /**
     * Processes one response inside a labelled block: each break skips the rest of hit handling,
     * but the filter icon and the ad scroll listener below are still set up. Any exception is
     * logged and shows an alert whose OK button finishes the activity.
     */
    public final void handleSearchResponse(ShopSearchResponseV2 searchResponse) {
        this.searchResponse = searchResponse;
        try {
            loadResults:
            {
                if (loader != null) {
                    loader.setVisibility(View.GONE);// progress bar
                }

                // The filter state is reset only on the first load of a text search; a category
                // browse keeps the map built from its arguments.
                if (isInitialLoad && !isCategoryBrowse) {
                    filterElementsMap = new HashMap<String, List<FilterElements>>();
                }

                if (searchResponse == null ||
                        searchResponse.getProducts() == null) {
                    break loadResults;
                }

                // Facets are replaced only by a non-empty list, so launchSearchWithPromo still
                // sees the last known promotions.
                if (searchResponse.getProducts().getFacets() != null && !searchResponse.getProducts().getFacets().isEmpty())
                    facets = searchResponse.getProducts().getFacets();

                if (searchResponse.getProducts().getUrls() != null &&
                        searchResponse.getProducts().getUrls().getChanel() != null) {
                    channelUrl = searchResponse.getProducts().getUrls().getChanel();
                    if (channelView != null) {
                        channelView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (channelView != null) {
                        channelView.setVisibility(View.GONE);
                    }
                }


                // A redirect URL takes priority over any hits: redirectTo opens it and finishes
                // the activity.
                if (searchResponse.getProducts().getUrls() != null &&
                        searchResponse.getProducts().getUrls().getRedirect() != null) {
                    redirectTo(searchResponse.getProducts().getUrls().getRedirect());
                    break loadResults;
                }

                // No hits: the failure view is shown first. For a filtered list the old hits are
                // shown again and the app-link flag is set after showSearchFailure has cleared it,
                // so the order matters; native basket screens leave it as showSearchFailure left
                // it.
                if (searchResponse.getProducts().getHits() == null || searchResponse.getProducts().getHits().isEmpty()) {
                    showSearchFailure(View.VISIBLE, searchTerm);

                    if (isFilteredList) {
                        if (!isNativeBasket) {
                            ShopCartHelper.isAppLinkFlow = true;
                        }
                        // update adapter with same hits
                        if (hits != null && !hits.isEmpty())
                            updateAdapterData();
                    } else {
                        this.searchResponse = searchResponse;
                    }
                    break loadResults;
                }

                // Only a response with hits commits the pending filter selection and snapshots
                // filterMap, so an empty filtered result leaves the earlier filter state in place.
                filterElementsMap = selectedFilterElements;
                selectedFilterElements = new HashMap<String, List<FilterElements>>();
                previousFilterMap = filterMap;

                ArrayList finalHits = new ArrayList<>();
                this.searchResponse = searchResponse;

                // finalHits is built in the order sponsored, ads, products, and is used only for
                // the Taggstar request; hits itself is rebuilt further down.
                if (searchResponse.getAdResults() != null && searchResponse.getAdResults().getPlacements() != null && !searchResponse.getAdResults().getPlacements().isEmpty()) {
                    ArrayList sponsoredHits = getSponsoredHits(searchResponse.getAdResults().getPlacements());
                    ArrayList adHits = toAdHits(searchResponse.getAdResults().getPlacements());
                    finalHits.addAll(sponsoredHits);
                    finalHits.addAll(adHits);
                    this.sponsoredHits = sponsoredHits;
                    this.adHits = adHits;
                    finalHits.addAll(searchResponse.getProducts().getHits());

                    // beacon placement
                    if (!getSponsoredBeacons(searchResponse.getAdResults().getPlacements()).isEmpty() && getSponsoredBeacons(
                            searchResponse.getAdResults().getPlacements()).get(0) != null && !TextUtils.isEmpty(
                            ((ShopSearchResponseV2.AdResultsData.PlacementsData.RootBeacons) getSponsoredBeacons(searchResponse.getAdResults().getPlacements()).get(0)).getOnLoadBeacon())) {
                        // The placement-level load beacon comes from the first beacon of the
                        // sponsored placements; getSponsoredBeacons is recomputed for each check
                        // and call.
                        BasketManager.sendVisitBeacon(requireActivity(),
                                beaconCallback,
                                ShopUtils.buildRetailerUrl(requireActivity(),
                                        ((ShopSearchResponseV2.AdResultsData.PlacementsData.RootBeacons) getSponsoredBeacons(searchResponse.getAdResults().getPlacements()).get(0)).getOnLoadBeacon()), "BEACON_PLACEMENT_API_ERROR");
                    }
                    // Each hit flagged as sponsored sends its own load and view beacons straight
                    // away; ad hits send only their load beacon here, and their view beacon waits
                    // for the scroll listener.
                    for (int j = 0; sponsoredHits.size() > j; j++) {
                        if (((ShopSearchHits) sponsoredHits.get(j)).getSponsored() != null && ((ShopSearchHits) sponsoredHits.get(j)).getSponsored()) {
                            // beacon for event
                            if (!TextUtils.isEmpty(((ShopSearchHits) sponsoredHits.get(j)).getOnLoadBeacon())) {
                                BasketManager.sendVisitBeacon(requireActivity(),
                                        beaconCallback,
                                        ShopUtils.buildRetailerUrl(requireActivity(), ((ShopSearchHits) sponsoredHits.get(j)).getOnLoadBeacon()), "BEACON_EVENT_ONLOAD_API_ERROR");
                            }
                            if (!TextUtils.isEmpty(((ShopSearchHits) sponsoredHits.get(j)).getOnViewBeacon())) {
                                BasketManager.sendVisitBeacon(requireActivity(),
                                        beaconCallback,
                                        ShopUtils.buildRetailerUrl(requireActivity(), ((ShopSearchHits) sponsoredHits.get(j)).getOnViewBeacon()), "BEACON_EVENT_ONVIEW_API_ERROR");
                            }
                        }
                    }
                    for (int j = 0; adHits.size() > j; j++) {
                        if (!TextUtils.isEmpty(((ShopSearchHits) adHits.get(j)).getOnLoadBeacon())) {
                            BasketManager.sendVisitBeacon(requireActivity(),
                                    beaconCallback,
                                    ShopUtils.buildRetailerUrl(requireActivity(), ((ShopSearchHits) adHits.get(j)).getOnLoadBeacon()), "BEACON_EVENT_ONLOAD_API_ERROR");
                        }
                    }
                    if (!getSponsoredBeacons(searchResponse.getAdResults().getPlacements()).isEmpty() && getSponsoredBeacons(
                            searchResponse.getAdResults().getPlacements()).get(0) != null && !TextUtils.isEmpty(
                            ((ShopSearchResponseV2.AdResultsData.PlacementsData.RootBeacons) getSponsoredBeacons(searchResponse.getAdResults().getPlacements()).get(0)).getOnViewBeacon())) {
                        BasketManager.sendVisitBeacon(requireActivity(),
                                beaconCallback,
                                ShopUtils.buildRetailerUrl(requireActivity(),
                                        ((ShopSearchResponseV2.AdResultsData.PlacementsData.RootBeacons) getSponsoredBeacons(searchResponse.getAdResults().getPlacements()).get(0)).getOnViewBeacon()), "BEACON_PLACEMENT_API_ERROR");
                    }
                    // end beacon placement
                }


                // The failure view is hidden only when there is a search term; a category browse
                // leaves it as it was.
                if (!TextUtils.isEmpty(searchTerm)) {
                    showSearchFailure(View.GONE, searchTerm);
                }

                // The paging object must be present here, or the exception handler below takes
                // over.
                totalCount = this.searchResponse.getProducts().getPaging().getTotal();

                // Setting the title of the activity
                if (searchTerm.equalsIgnoreCase("") && rootView != null && (TextView) rootView.findViewById(R.id.prod_detail) != null) {
                    ((TextView) rootView.findViewById(R.id.prod_detail)).setText(totalCount + " results");
                } else {
                    // For example, a total of 42 for "soap" gives 42 results for "soap"; with an
                    // empty term only "42 results" is shown. searchTerm must be non-null, since
                    // equalsIgnoreCase is called on it.
                    if (!TextUtils.isEmpty(searchTerm)) {
                        ((TextView) rootView.findViewById(R.id.prod_detail)).setText(totalCount + " results for \"" + searchTerm + "\"");
                    }
                }

                // Social proofs are requested only for a category browse with the config switch
                // on, using the merged list when there are ad results and the raw products
                // otherwise.
                if (isCategoryBrowse && Boolean.parseBoolean(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isTagStarEnabled"))) {
                    if (searchResponse.getAdResults() != null && searchResponse.getAdResults().getPlacements() != null && !searchResponse.getAdResults().getPlacements().isEmpty()) {
                        ArrayList finalHits1 = finalHits;
                        fetchTaggstarVisits(finalHits1);
                    } else {
                        fetchTaggstarVisits(this.searchResponse.getProducts().getHits());
                    }
                }
                /* Updating the hits on demand */
                if (loadedOffset != requestedOffset && requestedOffset >= loadedOffset) {
                    // Favourites and rebuy page locally: the next slice of originalHits starts at
                    // the adapter item count minus 2 and spans one page, or runs to the end when
                    // less than a page is left. With a total of 50 and page size 20, an item count
                    // of 22 appends items 20 to 39, and an item count of 42 appends from 40 to the
                    // end.
                    if (((isNativeFav || isNativeRebuy))) {
                        if (!isVariantTwo) {
                            if (totalCount - (gridLayoutManager.getItemCount() - 2) > this.searchResponse.getProducts().getPaging().getSize()) {
                                hits.addAll(originalHits.subList(gridLayoutManager.getItemCount() - 2, (gridLayoutManager.getItemCount() - 2) + this.searchResponse.getProducts().getPaging().getSize()));
                            } else {
                                hits.addAll(originalHits.subList(gridLayoutManager.getItemCount() - 2, originalHits.size()));
                            }
                        } else if (totalCount - (linearLayoutManager.getItemCount() - 2) > this.searchResponse.getProducts().getPaging().getSize()) {
                            hits.addAll(originalHits.subList(linearLayoutManager.getItemCount() - 2, (linearLayoutManager.getItemCount() - 2) + this.searchResponse.getProducts().getPaging().getSize()));
                        } else {
                            hits.addAll(originalHits.subList(linearLayoutManager.getItemCount() - 2, originalHits.size()));
                        }
                        loadedOffset = requestedOffset;
                    } else {
                        // A server page is appended as it comes; ad placements of later pages are
                        // not merged into hits.
                        hits.addAll(this.searchResponse.getProducts().getHits());
                        loadedOffset = requestedOffset;
                    }
                } else {
                    // The first favourites page is a copy of the first min(size, page size) items
                    // of originalHits, so 35 favourites with a page size of 20 show 20.
                    if (isNativeFav) {
                        hits = this.searchResponse.getProducts().getHits();
                        originalHits = this.searchResponse.getProducts().getHits();
                        hits = new ArrayList<>(originalHits.subList(0, (originalHits.size() < this.searchResponse.getProducts().getPaging().getSize() ? originalHits.size() : this.searchResponse.getProducts().getPaging().getSize())));
                    } else if (isNativeRebuy) {
                        hits = this.searchResponse.getProducts().getHits();
                    } else {
                        // A first search page with ads is built as sponsored hits, then ad rows
                        // appended by addAdHits, then the products.
                        if (searchResponse.getAdResults() != null && searchResponse.getAdResults().getPlacements() != null && !searchResponse.getAdResults().getPlacements().isEmpty()) {
                            hits = getSponsoredHits(searchResponse.getAdResults().getPlacements());
                            addAdHits(searchResponse.getAdResults().getPlacements());
                            hits.addAll(this.searchResponse.getProducts().getHits());
                        } else {
                            hits = this.searchResponse.getProducts().getHits();
                        }
                    }
                    // Pulls requestedOffset back so that the next scroll-triggered request is
                    // compared with a consistent loadedOffset.
                    requestedOffset = loadedOffset;
                }
                updateAdapterData();
                if (NetworkHelper.debug) {
                    Log.e("Pref Flag: ", String.valueOf(AppPreferences.getBooleanValue(getActivity(), "IS_SEARCH_PERSIST_COOKIE_IN_PROGRESS")));
                }
                // Favourite flags are applied after the adapter has the new hits, and the
                // favourites call redraws when it finishes.
                loadFavourites();
            }

            // The selected-filter icon shows for a filtered list with at least one filter group,
            // or with more than one group in a category browse, where buildCategoryFilters already
            // supplies a "Category" group.
            if (isFilteredList && (filterElementsMap != null &&
                    ((!isCategoryBrowse && filterElementsMap.size() > 0) || (isCategoryBrowse && filterElementsMap.size() > 1)))) {
                if (selectedFilterImage != null) {
                    selectedFilterImage.setVisibility(View.VISIBLE);
                }

                if (filterImage != null) {
                    filterImage.setVisibility(View.GONE);
                }
            } else {
                if (selectedFilterImage != null) {
                    selectedFilterImage.setVisibility(View.GONE);
                }

                if (filterImage != null) {
                    filterImage.setVisibility(View.VISIBLE);
                }
            }

            if (resultsRecyclerView != null) {
                if (adScrollListener != null) {
                    resultsRecyclerView.removeOnScrollListener(adScrollListener);
                }
                adScrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            if (plpResultAdapter != null) plpResultAdapter.dismissTooltip();
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {

                        super.onScrolled(rv, dx, dy);
                        // Scrolling down hides the sort/filter header at once; scrolling up shows
                        // it with a slide-down animation. headerVisibility makes each change
                        // happen once per direction rather than on every scroll event.
                        if (dy > 0) {
                            if (headerVisibility != 0) {
                                sortFilterHeader.setVisibility(View.GONE);
                                headerVisibility = 0;
                            }
                        } else if (dy != 0) {
                            Context activity = getActivity();
                            if (headerVisibility != 1) {
                                Animation slideDownAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.shop_search_slide_down);
                                sortFilterHeader.startAnimation(slideDownAnimation);
                                sortFilterHeader.setVisibility(View.VISIBLE);
                                headerVisibility = 1;
                            }
                        }
                        // Ad view beacons are tracked only in the grid layout.
                        for (int j = 0; !isVariantTwo && adHits.size() > j; j++) {
                            // The first ad's position is the number of sponsored hits, plus 1 when view
                            // type 0 sits at row 0, and each later ad sits one row further. For example, 3 sponsored hits with a type-0
                            // row at 0 give 4 for the first ad, so rows 4 and 5 are checked for visibility.
                            int sponsorPosition = sponsoredHits.size() +
                                    (searchResultAdapter.getItemViewType(0) == 0 ? 1 : 0);

                            // Calculating for onView beacon Ad hits
                            int newPosition = sponsorPosition + j;
                            // The beacon URL is blanked after it is sent, so each ad object sends
                            // its view beacon at most once however many scroll events follow.
                            if (HoldingPageUtils.isItemVisible(resultsRecyclerView, gridLayoutManager, false, true, newPosition)) {
                                if (!TextUtils.isEmpty(((ShopSearchHits) adHits.get(j)).getOnViewBeacon())) {
                                    BasketManager.sendVisitBeacon(requireActivity(),
                                            beaconCallback,
                                            ShopUtils.buildRetailerUrl(requireActivity(), ((ShopSearchHits) adHits.get(j)).getOnViewBeacon()), "BEACON_EVENT_ONVIEW_API_ERROR");
                                    ((ShopSearchHits) adHits.get(j)).setOnViewBeacon("");
                                }
                            }
                            // Calculating for onView beacon Ad Logo hits
                            int newPosition2 = newPosition + 1;
                            // The row after the ad is checked with the same beacon, so whichever
                            // of the two rows becomes visible first sends it.
                            if (HoldingPageUtils.isItemVisible(resultsRecyclerView, gridLayoutManager, false, true, newPosition2)) {
                                if (!TextUtils.isEmpty(((ShopSearchHits) adHits.get(j)).getOnViewBeacon())) {
                                    BasketManager.sendVisitBeacon(requireActivity(),
                                            beaconCallback,
                                            ShopUtils.buildRetailerUrl(requireActivity(), ((ShopSearchHits) adHits.get(j)).getOnViewBeacon()), "BEACON_EVENT_ONVIEW_API_ERROR");
                                    ((ShopSearchHits) adHits.get(j)).setOnViewBeacon("");
                                }
                            }
                        }
                    }
                };
                resultsRecyclerView.addOnScrollListener(adScrollListener);
            }
        } catch (Exception exception) {
            com.android.volley.toolbox.LogAndTrack.logError(exception, "ShopSearchWidgetFragment");
            Alert.showDialog(getActivity(), "", getString(R.string.algolia_search_result_error), getString(R.string.alert_button_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    getActivity().finish();
                }
            }, null, null);
        }
    }

    /**
     * VISIBLE shows the failure heading with the query in single quotes, hides the header and the
     * list, and puts the activity into search mode with the search box filled with searchTerm and
     * the cursor at its end; GONE only shows the header and list again. Nothing happens when the
     * failure layout was not found.
     */
    public final void showSearchFailure(int displayMode, String query) {
        if (searchFailureLayout != null) {
            searchFailureLayout.setVisibility(displayMode);
            if (displayMode == View.VISIBLE) {// Search term incorrect
                suggestedProductsHeader.setText(String.format(getString(R.string.shop_search_failure_heading),
                        ("'" + query + "'")));
                sortFilterHeader.setVisibility(View.GONE);
                resultsRecyclerView.setVisibility(View.GONE);

                if (searchListActivity != null) {
                    boolean showSearchIcon = true;
                    String sQuery = searchTerm;
                    searchListActivity.toggleSearchMode(showSearchIcon);
                    searchListActivity.hideCartIcon();
                    searchListActivity.hideFavouriteIcon();
                    if (searchListActivity.searchWidgetFragment != null) {
                        searchListActivity.searchWidgetFragment.setSearchPanelVisibility(View.GONE);
                        searchListActivity.searchWidgetFragment.suppressResults = true;
                        searchListActivity.searchWidgetFragment.searchEditText.setText(sQuery);
                        // searchTerm must be non-null here, since its length sets the cursor.
                        searchListActivity.searchWidgetFragment.searchEditText.setSelection(sQuery.length());
                    }

                    ShopCartHelper.isAppLinkFlow = false;
                }
            } else {
                sortFilterHeader.setVisibility(View.VISIBLE);
                resultsRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void trackFilterTap() {
        // Names the page "PLPFilter" when the activity's page type contains "PLP", otherwise
        // "SLPFilter"; it is also called for sort taps.
        if (getActivity() instanceof ShopSearchListActivity && ((ShopSearchListActivity) getActivity()).trafficTracker != null) {
            if (((ShopSearchListActivity) getActivity()).getPageType().contains("PLP")) {
                ((ShopSearchListActivity) getActivity()).trafficTracker.setPageName("PLPFilter");
                ((ShopSearchListActivity) getActivity()).trafficTracker.handlePageChange("PLPFilter");
            } else {
                ((ShopSearchListActivity) getActivity()).trafficTracker.setPageName("SLPFilter");
                ((ShopSearchListActivity) getActivity()).trafficTracker.handlePageChange("SLPFilter");
            }
        }
    }

    public void onPageReset() {
    }

    /**
     * Appends ad rows built from placements whose ad flag is true; hits must already hold the
     * sponsored list.
     */
    public final void addAdHits(List<ShopSearchResponseV2.AdResultsData.PlacementsData> placements) {
        for (int j = 0; j < placements.size(); j++) {
            ShopSearchResponseV2.AdResultsData.PlacementsData placementObj = placements.get(j);
            if (Boolean.TRUE.equals(placementObj.isAd())) {
                hits.add(createAdHit(placementObj));
            }
        }
    }

    /**
     * Opens a fresh results screen filtered by the chosen promotion instead of reloading this one.
     */
    @Override
    public void onOfferSelected(String offerText) {
        if (searchListActivity != null) {
            searchListActivity.showPageTitle(searchTerm);
        }
        launchSearchWithPromo(offerText);
    }

    public final boolean isActivityAlive() {
        return getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed();
    }

    public final void openUrl(URL url, boolean isManufacturerUrl, boolean isFromSearchFragment) {
        NavigationState.pendingRoute = null;
        // External and prescription URLs open in a custom browser tab; any other URL opens the
        // in-app shop web page, with its cookie domain set to the URL's host and the search term
        // as header text.
        if (NetworkHelper.isExternalUrlDomain(url.toString()) || NetworkHelper.isExternalPrescriptionUrl(url.toString())) {
            ChromeTabModel chromeTabModel = new ChromeTabModel("", "", "", "",
                    false, com.calberel.mobile.android.cui.R.drawable.divider_res);
            BrowserLauncher.openChromeTab(Uri.parse(url.toString()), null, getActivity(), chromeTabModel);
        } else {
            Intent intent = new Intent();
            intent.putExtra("WEB_URL", url.toString());
            intent.putExtra("COOKIE_SET", true);
            intent.putExtra("COOKIE_DOMAIN", url.getHost());
            intent.putExtra("HEADER", isManufacturerUrl);
            intent.putExtra("HEADER_TEXT", searchTerm);
            intent.putExtra("IS_FROM_SHOP_SEARCH", true);
            intent.putExtra("is_from_search_fragment", isFromSearchFragment);
            ShopCartHelper.openShopWebPage(getActivity(), intent);
        }
    }

    public final void showPharmacyFragment() {
        ShopPharmacyProductFragment shopPharmacyProductFragment = new ShopPharmacyProductFragment();
        replaceFragment(R.id.fragment_container, shopPharmacyProductFragment);
        if (searchListActivity != null) {
            searchListActivity.applyTitle("Pharmacy product");
            searchListActivity.hideFavouriteIcon();
            searchListActivity.hideCartIcon();
            searchListActivity.hideHomeIconView();
            searchListActivity.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_blue_new);
            searchListActivity.showHeaderLayout();
        }
    }

    public final void fetchPage(int page) {
        // With no connection a dialog is shown whose retry button calls fetchPage again with the
        // same page.
        if (!NetworkHelper.isNetworkConnected(getActivity())) {
            Alert.showDialog(getActivity(), "", getActivity().getString(R.string.common_ui_alert_InternetConnection)
                    , getActivity().getString(R.string.alert_button_try_again), (dialog, which) -> fetchPage(page),
                    getActivity().getString(R.string.alert_button_close), new DismissOnlyDialogListener());
        } else {
            // Page 0 builds a new adapter; later pages keep the current one so appended hits stay
            // below the existing rows.
            if (page == INITIAL_PAGE)
                setupAdapter();
            loader.setVisibility(View.VISIBLE);// Progress bar
            resultsRecyclerView.setVisibility(View.GONE);
            requestedOffset = page;
            // Searches go to the server with the key of the current sort label and the current
            // filter flags; favourites and rebuy replay initialResponse at once, with no network
            // call.
            if (!isNativeFav && !isNativeRebuy) {
                BasketManager.searchProducts(getActivity(), searchTerm, resultsCallback,
                        false, true, isFilteredList, filterMap,
                        toSortKey(sortByText.getText().toString().trim()), page, isCategoryBrowse, categoryId, isSortNonDefault,
                        isRefined, isSearchRefined);
            } else {
                handleSearchResponse(initialResponse);
            }
        }
    }

    /**
     * A relative URL gets the shop domain in front. For a text search whose URL has no "cm_mmc="
     * parameter, the configured search-term string is filled with the search term twice and
     * appended after '?' or '&'. For example "/x" becomes domain + "/x?" + that string, and
     * "/x?a=1" becomes domain + "/x?a=1&" + that string. On success the activity finishes; a
     * malformed URL is only logged.
     */
    public final void redirectTo(String url) {
        try {
            String domainURL = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url");
            if (!URLUtil.isValidUrl(url)) {
                url = domainURL + url;
            }
            String bundle = "";
            if (!isCategoryBrowse && !url.contains("cm_mmc=")) {
                bundle = String.format(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_Search_Term"), Html.fromHtml(searchTerm,
                        Html.FROM_HTML_MODE_LEGACY), Html.fromHtml(searchTerm, Html.FROM_HTML_MODE_LEGACY));
                if (url.contains("?")) {
                    url = url + '&';
                } else {
                    url = url + '?';
                }
            }
            // True only when the host activity is known and its isFromSearchFragment flag is set.
            boolean isFromSearchFragment = (searchListActivity != null && searchListActivity.isFromSearchFragment != false);
            openUrl(new URL(url + bundle), true, isFromSearchFragment);
            getActivity().finish();
        } catch (MalformedURLException e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, ShopSearchResultsFragment.class.getSimpleName());
        }
    }

    /**
     * Singular label for 0 and 1 ("1 Product", "0 Product"), plural from 2 up; the share icon is
     * updated from the same count.
     */
    public final void setProductCount(int count) {
        if (count > 1) {
            totalProductsText.setText(count + " Products");
        } else {
            totalProductsText.setText(count + " Product");
        }
        setSortBarVisibility(count);
    }

    /**
     * Uses the fragment's class name as the back-stack tag. If an entry with that tag exists,
     * everything above it is popped and the new instance is dropped; otherwise the fragment is
     * added over the current content, not replacing it, and the transaction goes on the back
     * stack.
     */
    public final void replaceFragment(int containerId, Fragment fragment) {
        String tag = fragment.getClass().getName();
        // add the fragment
        FragmentManager fm = getActivity().getSupportFragmentManager();
        if (!fm.popBackStackImmediate(tag, 0)) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(containerId, fragment);
            transaction.addToBackStack(tag);
            transaction.commit();
        }
    }

    /**
     * When found is true, shows the rebuy empty message with the query in single quotes and hides
     * the header and list; when false, shows them again.
     */
    public final void showNotFound(String query, boolean found) {
        if (found) {
            rebuyEmptyMessage.setText(getResources().getString(R.string.sorry_product_notfound) + " '" + query + "'");
            rebuyEmptyLayout.setVisibility(View.VISIBLE);
            sortFilterHeader.setVisibility(View.GONE);
            resultsRecyclerView.setVisibility(View.GONE);
        } else {
            rebuyEmptyLayout.setVisibility(View.GONE);
            sortFilterHeader.setVisibility(View.VISIBLE);
            resultsRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the activity's share icon for a count of 1 or more and hides it for 0 or less; nothing
     * happens under another host activity.
     */
    public final void setSortBarVisibility(int count) {
        if (getActivity() instanceof ShopSearchListActivity) {
            ShopSearchListActivity searchListActivity = (ShopSearchListActivity) getActivity();
            if (count >= 1) {
                searchListActivity.shareIcon.setVisibility(View.VISIBLE);
            } else {
                searchListActivity.shareIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * At state 0 the header flag picks one of the two header layouts; at state 1 both are shown;
     * at -1 nothing changes.
     */
    public final void updateHeaderVisibility(boolean shouldShowHeader) {
        if (filterHeaderLayout != null && sortFilterHeader != null) {
            if (headerVisibility == 0) {
                sortFilterHeader.setVisibility(shouldShowHeader ? View.VISIBLE : View.GONE);
                filterHeaderLayout.setVisibility(shouldShowHeader ? View.GONE : View.VISIBLE);
            } else if (headerVisibility == 1) {
                sortFilterHeader.setVisibility(View.VISIBLE);
                filterHeaderLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onSearchTextSet(String searchText) {

    }

    /**
     * Sets the same flag on both lists at one index, so position must be valid in both.
     */
    public void setFavouriteRemoved2(int position, boolean s) {
        originalHits.get(position).setFavouriteRemoved(s);
        hits.get(position).setFavouriteRemoved(s);
    }

    /**
     * Applies a sort chosen on the sort screen: sets the label, closes the sort screen through
     * onBackPressed, resets paging and restores the filter state from the last successful response
     * before loading page 0 again.
     */
    @Override
    public final void onSortChanged(String option) {
        sortByText.setText(option);
        if (searchListActivity != null) {
            searchListActivity.onBackPressed();
        }
        if (searchListActivity != null) {
            searchListActivity.showHeaderLayout();
        }
        this.loadedOffset = INITIAL_PAGE;
        this.isInitialLoad = false;
        filterMap = previousFilterMap;
        selectedFilterElements = filterElementsMap;
        ShopSearchListActivity activity = ((ShopSearchListActivity) getActivity());

        // Favourites sort the initial response's hits in place, and the fetchPage call below
        // replays that response, so the new order is shown without a network call.
        if (isNativeFav) {
            activity.hideSearchWidget();
            isSortActive1 = true;
            activity.hideSearchWidget();
            String sortKey = toSortKey(sortByText.getText().toString().trim());
            // do sort of current get favourites list
            sortTitle.setText(option);
            sortHits(sortKey, initialResponse.getProducts().getHits());

        } else if (isNativeRebuy) {
            activity.hideSearchWidget();
            isSortActive1 = true;
            String sortKey = toSortKey(sortByText.getText().toString().trim());
            // do sort of current get Rebuy list
            sortTitle.setText(option);
            // Rebuy sorts the locally filtered list when there is one, otherwise the initial
            // response's hits.
            if (filteredHits != null && !filteredHits.isEmpty()) {
                sortHits(sortKey, filteredHits);
            } else {
                sortHits(sortKey, initialResponse.getProducts().getHits());
            }
        } else {
            // Searches only update the default-sort flag and send page analytics here; the server
            // applies the sort when fetchPage runs.
            updateSortFlag(option);
            //QA Tagging
            if (isCategoryBrowse) {
                if (isVariantTwo) {
                    AnalyticsTracker.trackPage(getActivity(), "Page VariantA1B@C~ChannelA1B@C~Sort By", "V2A1B@C~" + getString(R.string.omniture_contextual_data_key) + "A1B@C~" + option, "PLP Sort By");
                } else {
                    AnalyticsTracker.trackPage(getActivity(), "Page VariantA1B@C~ChannelA1B@C~Sort By", "V1A1B@C~" + getString(R.string.omniture_contextual_data_key) + "A1B@C~" + option, "PLP Sort By");
                }
            } else {
                if (isVariantTwo) {
                    AnalyticsTracker.trackPage(getActivity(), "Page VariantA1B@C~SearchTermA1B@C~ChannelA1B@C~Sort By", "V2A1B@C~" + searchTerm + "A1B@C~" + getString(R.string.omniture_contextual_data_key) + "A1B@C~" + option, "Search List Sort By");
                } else {
                    AnalyticsTracker.trackPage(getActivity(), "Page VariantA1B@C~SearchTermA1B@C~ChannelA1B@C~Sort By", "V1A1B@C~" + searchTerm + "A1B@C~" + getString(R.string.omniture_contextual_data_key) + "A1B@C~" + option, "Search List Sort By");
                }
            }
        }

        /* Load the search list with a sort applied */
        fetchPage(INITIAL_PAGE);
    }

    public void onSortReset() {
    }

    /**
     * Sorts the given list in place. Brand Z-A and price high-to-low sort ascending with their
     * comparator and then reverse the list. Keys with no branch here, such as "newest", leave the
     * list unchanged. Price analytics are sent only in favourites or rebuy mode.
     */
    public final void sortHits(String sortKey, List<ShopSearchHits> hits) {
        if ("brandAtoZ".equals(sortKey)) {
            AnalyticsTracker.trackAction(getActivity(), getString(R.string.omnitureBootsapp_SortByBrandAToZ));
            AnalyticsTracker.trackEvent(getActivity(), getString(R.string.omnitureBootsapp_SortByBrandAToZ));
            Collections.sort(hits, new ShopHitTitleAscComparator());
        } else if ("brandZtoA".equals(sortKey)) {
            AnalyticsTracker.trackAction(getActivity(), getString(R.string.omnitureBootsapp_SortByBrandZToA));
            AnalyticsTracker.trackEvent(getActivity(), getString(R.string.omnitureBootsapp_SortByBrandZToA));
            Collections.sort(hits, new ShopHitTitleComparator());
            Collections.reverse(hits);
        } else if ("priceHighToLow".equals(sortKey)) {
            if (isNativeFav) {
                AnalyticsTracker.trackAction(getActivity(), getString(R.string.omnitureBootsapp_SortByHighToLow));
                AnalyticsTracker.trackEvent(getActivity(), getString(R.string.omnitureBootsapp_SortByHighToLow));
            } else if (isNativeRebuy) {
                AnalyticsTracker.trackLink(getActivity(), rootView.getContext().getResources().getString(R.string.omnitureBootsapp_SortByHighToLow));
                AnalyticsTracker.trackLinkEvent(getActivity(), rootView.getContext().getResources().getString(R.string.omnitureBootsapp_SortByHighToLow));
            }

            Collections.sort(hits, new ShopHitPriceComparator());
            Collections.reverse(hits);
        } else if ("priceLowToHigh".equals(sortKey)) {
            if (isNativeFav) {
                AnalyticsTracker.trackAction(getActivity(), getString(R.string.omnitureBootsapp_SortByLowToHigh));
                AnalyticsTracker.trackEvent(getActivity(), getString(R.string.omnitureBootsapp_SortByLowToHigh));
            } else if (isNativeRebuy) {
                AnalyticsTracker.trackLink(getActivity(), rootView.getContext().getResources().getString(R.string.omnitureBootsapp_SortByLowToHigh));
                AnalyticsTracker.trackLinkEvent(getActivity(), rootView.getContext().getResources().getString(R.string.omnitureBootsapp_SortByLowToHigh));
            }

            Collections.sort(hits, new ShopHitCurrentPriceComparator());
        } else if ("mostRelevant".equals(sortKey)) {
            AnalyticsTracker.trackAction(getActivity(), getString(R.string.omnitureBootsapp_SortByRecentlyAdded));
            AnalyticsTracker.trackEvent(getActivity(), getString(R.string.omnitureBootsapp_SortByRecentlyAdded));
            Collections.sort(hits, new ShopHitCreatedTimeComparator());
        } else if ("mostRecent".equals(sortKey)) {
            if (isNativeRebuy) {
                AnalyticsTracker.trackLink(getActivity(), rootView.getContext().getResources().getString(R.string.omnitureBootsapp_SortByRecent));
                AnalyticsTracker.trackLinkEvent(getActivity(), rootView.getContext().getResources().getString(R.string.omnitureBootsapp_SortByRecent));
            }
            Collections.sort(hits, new TransactionDateComparator());
        }
    }

    /**
     * In favourites or rebuy grid mode it first appends the next slice of originalHits with the
     * same arithmetic as handleSearchResponse. The count shown excludes removed favourites, so 12
     * items with 2 removed show "10 Products" and 3 with 2 removed show "1 Product".
     */
    public final void updateProductCount() {
        if (isNativeFav || isNativeRebuy) {
            if (!isVariantTwo) {
                if (totalCount - (gridLayoutManager.getItemCount() - 2) > this.searchResponse.getProducts().getPaging().getSize()) {
                    hits.addAll(originalHits.subList(gridLayoutManager.getItemCount() - 2, (gridLayoutManager.getItemCount() - 2) + this.searchResponse.getProducts().getPaging().getSize()));
                } else {
                    hits.addAll(originalHits.subList(gridLayoutManager.getItemCount() - 2, originalHits.size()));
                }
            }
            loadedOffset = requestedOffset;
        }

        int removeFav = 0;
        for (int i = 0; i < originalHits.size(); i++) {
            if (originalHits.get(i).getFavouriteRemoved() != null) {
                if (originalHits.get(i).getFavouriteRemoved()) {
                    removeFav++;
                }
            }
        }

        if (totalProductsText != null) {
            if (originalHits.size() - removeFav > 1) {
                totalProductsText.setText(originalHits.size() - removeFav + " Products");
            } else {
                totalProductsText.setText(originalHits.size() - removeFav + " Product");
            }
        }

    }

    /**
     * Only active after a local sort was chosen; re-sorts the filtered list and re-binds the
     * adapter.
     */
    public final void refreshFilteredList() {
        if (isSortActive1) {
            if (filteredHits != null) {
                String sortKey = toSortKey(sortByText.getText().toString().trim());
                sortHits(sortKey, filteredHits);
                updateAdapterData();
            }
        }
    }

    public final void updateAdapterData() {
        // Copies the list, total, page and channel flag into the active adapter, redraws, and sets
        // the load-more threshold to the new item count minus 2.
        if (isVariantTwo) {
            plpResultAdapter.items = hits;
            plpResultAdapter.totalCount = totalCount;
            plpResultAdapter.loadedOffset = loadedOffset;
            plpResultAdapter.showChannel = !TextUtils.isEmpty(channelUrl);
            plpResultAdapter.notifyDataSetChanged();
            loadMoreThreshold = plpResultAdapter.getItemCount() - 2;
        } else {
            // In rebuy mode a non-empty local filter wins: its list and size replace hits and
            // totalCount.
            if (isNativeRebuy && filteredHits != null && !filteredHits.isEmpty()) {
                totalCount = filteredHits.size();

                searchResultAdapter.hits = filteredHits;
                searchResultAdapter.totalCount = totalCount;
                searchResultAdapter.pageNumber = loadedOffset;
                searchResultAdapter.sortVisible = !TextUtils.isEmpty(channelUrl);
            } else {
                searchResultAdapter.hits = hits;
                searchResultAdapter.totalCount = totalCount;
                searchResultAdapter.pageNumber = loadedOffset;
                searchResultAdapter.sortVisible = !TextUtils.isEmpty(channelUrl);
            }
            searchResultAdapter.notifyDataSetChanged();
            loadMoreThreshold = searchResultAdapter.getItemCount() - 2;
            // When opened from favourites, the share icon follows this threshold rather than the
            // product count.
            if (isFromFavourite) {
                setSortBarVisibility(loadMoreThreshold);
            }
        }

    }

    /**
     * Marks the item at position as favourite in both lists and stamps its created time, formatted
     * from local time with a literal 'Z'. It then moves the item: with no sort, or a mostRelevant
     * or mostRecent sort, to the top with a scroll to the top; otherwise back to the same
     * position, after which the list is re-sorted.
     */
    public void markFavourite(int position) {
        ArrayList markFavouriteItem = new ArrayList();
        originalHits.get(position).setFavourite(true);
        hits.get(position).setFavourite(true);
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        String strDate = dateFormat.format(date);
        originalHits.get(position).setItemCreatedTime(strDate);
        setFavouriteRemoved2(position, false);
        markFavouriteItem.add((ShopSearchHits) originalHits.get(position));
        originalHits.remove(position);
        hits.remove(position);
        // totalCount is reset from the response paging before the count and adapter are refreshed.
        totalCount = searchResponse.getProducts().getPaging().getTotal();
        if (isSortActive1) {
            String sortKey = toSortKey(sortByText.getText().toString().trim());
            if ("mostRelevant".equals(sortKey) || "mostRecent".equals(sortKey)) {
                originalHits.add(0, (ShopSearchHits) markFavouriteItem.get(0));
                hits.add(0, (ShopSearchHits) markFavouriteItem.get(0));
            } else {
                originalHits.add(position, (ShopSearchHits) markFavouriteItem.get(0));
                hits.add(position, (ShopSearchHits) markFavouriteItem.get(0));
            }
            updateProductCount();
            sortHits(sortKey, hits);
            if ("mostRelevant".equals(sortKey) || "mostRecent".equals(sortKey)) {
                resultsRecyclerView.smoothScrollToPosition(0);
            }
        } else {
            originalHits.add(0, (ShopSearchHits) markFavouriteItem.get(0));
            hits.add(0, (ShopSearchHits) markFavouriteItem.get(0));
            updateProductCount();
            if (resultsRecyclerView != null) {
                resultsRecyclerView.smoothScrollToPosition(0);
            }
        }
        updateAdapterData();

    }

    /**
     * Removes the item at position from both lists, which must hold it at the same index. While
     * items remain, the response is rebuilt with a single page of the remaining hits and the count
     * and adapter are refreshed; an empty list hands over to the activity's empty state and hides
     * this view.
     */
    public void removeItem(int position) {

        showSearchFailure(View.GONE, searchTerm);
        if (originalHits.size() > 0) {
            originalHits.remove(position);
        }
        if (hits.size() > 0) {
            hits.remove(position);
        }

        if (originalHits.size() > 0) {
            ShopSearchResultsFragment.this.searchResponse.setProducts(new ShopSearchProducts(
                    null, "", null, new ShopSearchPaging(0, Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_Search_Page_Size")), hits.size()), hits, null
            ));
            // totalCount is read back from the rebuilt paging rather than counted directly.
            totalCount = ShopSearchResultsFragment.this.searchResponse.getProducts().getPaging().getTotal();
            updateProductCount();
            updateAdapterData();
        } else {
            getSearchListActivity().showEmptyState();
            getView().setVisibility(View.GONE);
        }

    }

    /**
     * Opens the offer dialog for the tapped product with the hit passed as a parcelable, and
     * switches the toolbar to a back-arrow layout with cart, favourite and home icons hidden.
     */
    @Override
    public void onProductSelected(ShopSearchHits offerList) {

        Fragment offerDialogFragment = new ShopOfferDialogFragment(this);
        Bundle args = new Bundle();
        args.putParcelable("OfferList", offerList);
        offerDialogFragment.setArguments(args);
        replaceFragment(R.id.fragment_container, offerDialogFragment);
        if (searchListActivity != null) {
            searchListActivity.applyTitle("Offers available");
            searchListActivity.setCartIconVisible(false);
            searchListActivity.hideFavouriteIcon();
            searchListActivity.hideCartIcon();
            searchListActivity.hideHomeIconView();
            searchListActivity.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_blue_new);
            searchListActivity.showHeaderLayout();
        }
    }

    @Override
    public void onClick(View view) {
        // The sort layout and the favourites sort button both go to the final branch, which opens
        // SortByFragment; every other id is handled case by case.
        if (view.getId() != R.id.sort_by_layout && view.getId() != R.id.fav_sort) {
            if (view.getId() == R.id.filter_layout) {
                trackFilterTap();
                if (isCategoryBrowse) {
                    if (isVariantTwo) {
                        logAnalytics(getActivity().getResources().getString(R.string.omnitureFilterPLP_variant_2));
                    } else {
                        logAnalytics(getActivity().getResources().getString(R.string.omnitureFilterPLP_variant_1));
                    }
                } else {
                    if (isVariantTwo) {
                        logAnalytics(getActivity().getResources().getString(R.string.omnitureFilterSLP_variant_2));
                    } else {
                        logAnalytics(getActivity().getResources().getString(R.string.omnitureFilterSLP_variant_1));
                    }
                }
                if (plpResultAdapter != null) plpResultAdapter.dismissTooltip();
                openFilterPage();
            } else if (view.getId() == R.id.txt_shop_by_category) {
                Intent intent = new Intent();
                // Returns to the shop landing route, clearing activities above it in the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                LaunchIntentManager.navigateToRoute(getContext(), getString(R.string.route_landing_shop_activity), intent);
            } else if (view.getId() == R.id.txt_browse_brands) {
                try {
                    ShopCartHelper.isAppLinkFlow = false;
                    boolean z = false;
                    openUrl(new URL(RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_Search_Brand_url"))), z, z);
                } catch (MalformedURLException e) {
                    com.android.volley.toolbox.LogAndTrack.logError(e, "ShopSearchWidgetFragment");
                }
            } else if (view.getId() == R.id.viewChannel) {
                if (!TextUtils.isEmpty(channelUrl)) {
                    try {
                        if (plpResultAdapter != null) plpResultAdapter.dismissTooltip();
                        String domainURL = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url");

                        // A relative channel URL gets the shop domain in front; the query string
                        // added depends on browse type and variant, joined with '?' or '&'
                        // depending on whether the URL already has a query.
                        if (!URLUtil.isValidUrl(channelUrl)) {
                            channelUrl = domainURL + channelUrl;
                        }
                        String bundle;
                        if (isCategoryBrowse) {
                            bundle = (isVariantTwo ?
                                    com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_ViewChanel_Plp_Variant_2") :
                                    com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_ViewChanel_Plp_Variant_1"));
                        } else {
                            bundle = (isVariantTwo ?
                                    com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_ViewChanel_Slp_Variant_2") :
                                    com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_ViewChanel_Slp_Variant_1"));
                        }
                        if (channelUrl.contains("?")) {
                            channelUrl = channelUrl + '&' + bundle;
                        } else {
                            channelUrl = channelUrl + '?' + bundle;
                        }

                        openUrl(new URL(channelUrl), false, false);
                    } catch (MalformedURLException e) {
                        com.android.volley.toolbox.LogAndTrack.logError(e, "ShopSearchWidgetFragment");
                    }
                }
            } else if (view.getId() == R.id.tv_add_all_basket) {
                addAllToBasket();
            } else if (view.getId() == R.id.shop_close_icon) {
                // Clears the rebuy text filter and hides the keyboard; filteredHits must be
                // non-null by this point.
                filteredHits.clear();
                closeIconLayout.setVisibility(View.GONE);
                searchTextView.setText("");
                searchTextView.clearFocus();
                NetworkHelper.hideKeyboard(getActivity(), searchTextView.getWindowToken());
            } else if (view.getId() == R.id.scrollUp) {
                scrollUpButton.setVisibility(View.GONE);
                resultsRecyclerView.smoothScrollToPosition(0);
            }
        } else {
            trackFilterTap();
            if (plpResultAdapter != null) plpResultAdapter.dismissTooltip();
            if (isNativeFav) {
                AnalyticsTracker.trackEvent(requireActivity(), requireActivity().getResources().getString(R.string.omnitureBootsapp_SortBy));
                AnalyticsTracker.trackAction(requireActivity(), requireActivity().getResources().getString(R.string.omnitureBootsapp_SortBy));
            } else if (isNativeRebuy) {
                AnalyticsTracker.trackLink(requireActivity(), requireActivity().getResources().getString(R.string.omnitureBootsapp_SortBy));
                AnalyticsTracker.trackLinkEvent(requireActivity(), requireActivity().getResources().getString(R.string.omnitureBootsapp_SortBy));
            } else if (isCategoryBrowse) {
                if (isVariantTwo) {
                    logAnalytics(getActivity().getResources().getString(R.string.omnitureSortByPLP_variant_2));
                } else {
                    logAnalytics(getActivity().getResources().getString(R.string.omnitureSortByPLP_variant_1));
                }
            } else {
                if (isVariantTwo) {
                    logAnalytics(getActivity().getResources().getString(R.string.omnitureSortBySLP_variant_2));
                } else {
                    logAnalytics(getActivity().getResources().getString(R.string.omnitureSortBySLP_variant_1));
                }
            }
            // The sort screen receives the mode flags and the current label so that it can show
            // the options and mark the active one.
            Fragment sortFragment = new SortByFragment(this);
            Bundle in = new Bundle();
            in.putBoolean("isNativeFav", isNativeFav);
            in.putBoolean("isNativeRebuy", isNativeRebuy);
            in.putString("sortby", sortByText.getText().toString());
            in.putString("Activity", "");
            sortFragment.setArguments(in);
            replaceFragment(R.id.fragment_container, sortFragment);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so the root view has no layout params from the container.
        rootView = View.inflate(getContext(), R.layout.layout_search_product, null);

        isFilteredList = false;

        ConstraintLayout getFeedbackContainer = rootView.findViewById(R.id.getFeedBackView);

        Bundle bundle = getArguments();
        if (bundle != null) {
            isNativeFav = bundle.getBoolean("isNativeFav");
            isNativeRebuy = bundle.getBoolean("isNativeRebuy");
            isNativeBasket = bundle.getBoolean("isNativeBasket", false);

            if (bundle.containsKey("Name")) {
                searchTerm = bundle.getString("Name");
            }
            if (bundle.containsKey("categoryurl")) {
                categoryUrl = bundle.getString("categoryurl");
            }
            if (bundle.containsKey("categoryID")) {
                categoryId = bundle.getString("categoryID");
            }

            // The single-column variant is only allowed outside favourites and rebuy modes.
            if (!isNativeFav &&
                    !isNativeRebuy &&
                    bundle.containsKey("Variant_type") &&
                    "variant2".equalsIgnoreCase(bundle.getString("Variant_type"))) {
                isVariantTwo = true;
            }
            // The filter arguments are read in order, and each one present replaces filterMap:
            // "filteredList", then "CATEGORY_FILTER_LIST", then "Promotional_Text". A category
            // list also seeds both category filter maps and turns on category-browse mode.
            if (bundle.containsKey("filteredList")) {
                Gson gson = new Gson();
                String menuItem = bundle.getString("filteredList");
                Type type = new StringListMapToken().getType();
                filterMap = gson.fromJson(menuItem, type);
                isFilteredList = true;
            }

            if (bundle.containsKey("CATEGORY_FILTER_LIST")) {
                Gson gson = new Gson();
                String menuItem = bundle.getString("CATEGORY_FILTER_LIST");
                Type type = new StringListMapTypeToken().getType();
                filterMap = gson.fromJson(menuItem, type);
                selectedFilterElements = buildCategoryFilters();
                categoryFilters = buildCategoryFilters();
                isCategoryBrowse = true;
            }

            if (bundle.containsKey("Promotional_Text")) {
                filterMap = (Map<String, ArrayList<String>>) bundle.get("Promotional_Text");
            }
            // The selection passed from a previous screen overrides any category-built selection.
            if (bundle.containsKey("selectedItem")) {
                Gson gson = new Gson();
                String menuItemFilter = bundle.getString("selectedItem");
                Type type = new FilterElementsMapToken().getType();
                selectedFilterElements = gson.fromJson(menuItemFilter, type);
            }
            if (bundle.containsKey("sortby")) {
                sortOption = bundle.getString("sortby");
            }

            String sortKey = com.adobe.marketing.mobile.util.AppConfig.value("Shop",
                    "SearchMxDefaultSortKey");
            // Turns the configured default sort key back into a display label; any key not listed
            // gives "Most relevant".
            switch (sortKey) {
                case "newest":
                    sortOption = ("Newest");
                    break;
                case "topRated":
                    sortOption = ("Top rated");
                    break;
                case "bestSeller":
                    sortOption = ("Best seller");
                    break;
                case "priceHighToLow":
                    sortOption = ("Price high to low");
                    break;
                case "priceLowToHigh":
                    sortOption = ("Price low to high");
                    break;
                case "brandAtoZ":
                    sortOption = ("Brand A-Z");
                    break;
                case "brandZtoA":
                    sortOption = ("Brand Z-A");
                    break;
                default:
                    sortOption = ("Most relevant");
            }

            updateSortFlag(sortOption);

            // A non-null response here makes onViewCreated skip the first network request;
            // favourites and rebuy depend on it being present.
            this.initialResponse = (ShopSearchResponseV2) bundle.getSerializable("BUNDLE_SLP_SEARCH_LIST");
            ShopSearchResponseV2 slpList = (ShopSearchResponseV2) bundle.getSerializable("BUNDLE_SLP_SEARCH_LIST");

            this.isFromFavourite = bundle.getBoolean("BUNDLE_IS_FROM_FAVOURITE");
        }

        channelView = rootView.findViewById(R.id.viewChannel);
        handler = new Handler();
        scrollUpButton = rootView.findViewById(R.id.scrollUp);
        rebuyEmptyMessage = rootView.findViewById(R.id.txt_rebuy_empty_msg);
        rebuyEmptyLayout = rootView.findViewById(R.id.view_rebuy_empty_list);
        searchTextView = rootView.findViewById(R.id.serarch_autocomplete_tv_rebuy);
        closeIconLayout = rootView.findViewById(R.id.shop_close_icon);
        closeIconLayout.setOnClickListener(this);
        searchLayout = rootView.findViewById(R.id.search_layout);
        resultsRecyclerView = rootView.findViewById(R.id.searched_result);
        LinearLayout sortLayout = rootView.findViewById(R.id.sort_by_layout);
        sortTitle = rootView.findViewById(R.id.tv_sort_title);
        RelativeLayout filter = rootView.findViewById(R.id.filter_layout);
        RelativeLayout nativeFavHeaderView = rootView.findViewById(R.id.native_fav_filter_header);
        emailShareToastContainer = rootView.findViewById(R.id.constraint_native_email_share_toast_container);
        emailSuccessText = rootView.findViewById(R.id.textview_email_success);
        TextView addAllBasket = rootView.findViewById(R.id.tv_add_all_basket);
        addAllBasket.setOnClickListener(this);
        sortFavLayout = rootView.findViewById(R.id.fav_sort);
        totalProductsText = rootView.findViewById(R.id.tv_total_no_of_product);
        sortFavLayout.setOnClickListener(this);
        // Favourites hide the search box, sort layout, filter and channel views and show their own
        // header. Rebuy does the same but keeps the search box. Other modes show the sort layout,
        // filter, channel and results title.
        if (isNativeFav) {
            searchLayout.setVisibility(View.GONE);
            sortLayout.setVisibility(View.GONE);
            filter.setVisibility(View.GONE);
            channelView.setVisibility(View.GONE);
            nativeFavHeaderView.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.prod_detail).setVisibility(View.GONE);
        } else if (isNativeRebuy) {
            rootView.findViewById(R.id.layout_native_favourite_header_view).setBackgroundColor(getResources().getColor(R.color.white));
            searchLayout.setVisibility(View.VISIBLE);
            sortLayout.setVisibility(View.GONE);
            sortLayout.setBackgroundColor(getResources().getColor(R.color.white));
            filter.setVisibility(View.GONE);
            channelView.setVisibility(View.GONE);
            nativeFavHeaderView.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.prod_detail).setVisibility(View.GONE);
        } else {
            searchLayout.setVisibility(View.GONE);
            nativeFavHeaderView.setVisibility(View.GONE);
            sortLayout.setVisibility(View.VISIBLE);
            filter.setVisibility(View.VISIBLE);
            channelView.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.prod_detail).setVisibility(View.VISIBLE);
        }
        sortLayout.setOnClickListener(this);
        filter.setOnClickListener(this);
        sortFilterHeader = rootView.findViewById(R.id.sort_filter_header);
        filterHeaderLayout = rootView.findViewById(R.id.filter_header_layout);
        searchFailureLayout = rootView.findViewById(R.id.shop_search_failure);
        TextView shopTxtByCategory = rootView.findViewById(R.id.txt_shop_by_category);
        TextView brandsTextView = rootView.findViewById(R.id.txt_browse_brands);
        suggestedProductsHeader = rootView.findViewById(R.id.suggested_products_header);
        shopTxtByCategory.setOnClickListener(this);
        brandsTextView.setOnClickListener(this);
        searchTextView.setOnTouchListener(new SearchBarTouchListener(this));

        searchTextView.addTextChangedListener(new ShopSearchProductFragment$9(this));

        // Analytics for searches and category browses only: a category browse joins every label
        // with " | " and drops the last separator, so labels "Skin" and "Face" give "Skin | Face",
        // which is also saved as the PLP category name.
        if (!isNativeFav && !isNativeRebuy) {
            if (isCategoryBrowse) {
                if (filterMap != null && !filterMap.isEmpty()) {
                    String text = "";

                    Iterator it = filterMap.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry pair = (Map.Entry) it.next();
                        ArrayList<String> categoryLabels = (ArrayList<String>) pair.getValue();
                        for (String categoryLabel : categoryLabels) {
                            text += categoryLabel + " | ";
                        }
                    }

                    text = text.substring(0, text.length() - 3);
                    AppPreferences.putPlainStringValue(getActivity(), "PLP_CATEGORY_NAME", text);
                    if (isVariantTwo) {
                        AnalyticsTracker.trackPage(getActivity(), "ChannelA1B@C~Page VariantA1B@C~Category Name", getString(R.string.omniture_contextual_data_key) + "A1B@C~V2A1B@C~" + text, "Product List Page");
                    } else {
                        AnalyticsTracker.trackPage(getActivity(), "ChannelA1B@C~Page VariantA1B@C~Category Name", getString(R.string.omniture_contextual_data_key) + "A1B@C~" + "V1A1B@C~" + text, "Product List Page");
                    }
                }
            } else {
                Bundle params = new Bundle();
                params.putString("search_term", searchTerm);
                AnalyticsTracker.logFirebaseEvent(getActivity(), "view_search_results", params);
                if (isVariantTwo) {
                    AnalyticsTracker.trackPage(getActivity(), "Page VariantA1B@C~SearchTermA1B@C~Channel", "V2A1B@C~" + searchTerm + "A1B@C~" + getString(R.string.omniture_contextual_data_key), "Search List Page");
                } else {
                    AnalyticsTracker.trackPage(getActivity(), "Page VariantA1B@C~SearchTermA1B@C~Channel", "V1A1B@C~" + searchTerm + "A1B@C~" + getString(R.string.omniture_contextual_data_key), "Search List Page");
                }
            }
        }
        scrollUpButton.setOnClickListener(this);
        scrollUpButton.setVisibility(View.GONE);

        // Result fragment onScrollChange
        resultsRecyclerView.addOnScrollListener(new ShopSearchScrollListener2(this));

        loader = rootView.findViewById(R.id.loader);

        // Builds the adapter before sortByText is looked up; setupAdapter does not read the sort
        // label.
        setupAdapter();

        sortByText = rootView.findViewById(R.id.sortby);
        channelView = rootView.findViewById(R.id.viewChannel);
        filterImage = rootView.findViewById(R.id.img_filter);
        selectedFilterImage = rootView.findViewById(R.id.img_selected_filter);
        channelView.setOnClickListener(this);

        // Favourites and rebuy show the product count from initialResponse straight away, so that
        // response must be non-null in these modes.
        if (isNativeFav || isNativeRebuy) {
            this.setProductCount(initialResponse.getProducts().getHits().size());
        }

        sortByText.setText(sortOption);
        isLoaded = true;
        if (!"Most relevant".equalsIgnoreCase(sortOption) && isNativeFav) {
            sortTitle.setText(sortOption);
        }
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateBasketLabel();
        ActivityLifecycleTracker.trackActivity(getActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (initialResponse != null) {
            handleSearchResponse(initialResponse);
        } else {
            fetchPage(INITIAL_PAGE);
        }
    }

    /**
     * Re-binds the current hits; in the grid variant an active local sort is applied again
     * afterwards.
     */
    public final void refreshResults() {
        if (isVariantTwo) {
            plpResultAdapter.items = (ArrayList<ShopSearchHits>) hits;
            plpResultAdapter.notifyDataSetChanged();
        } else {
            searchResultAdapter.hits = (ArrayList<ShopSearchHits>) hits;
            searchResultAdapter.notifyDataSetChanged();
            refreshFilteredList();
        }
    }

    public final void logAnalytics(String strAnalytics) {
        getActivity().getApplication();
        com.android.volley.toolbox.LogAndTrack.trackPage(strAnalytics, null, null, null);
    }

    /**
     * Sends one basket request for every hit not flagged as removed from favourites, each with
     * quantity 1. The hits list must be non-empty, since the first hit supplies the event group ID
     * and the log line. With no qualifying hit a crash record is written and the basket callback
     * gets error code 55, which shows the empty-list message.
     */
    public final void addAllToBasket() {
        FragmentActivity activity = requireActivity();

        // Dismissing before showing keeps a single loading dialog when the button is tapped again.
        progressHelper.dismissDialog();
        progressHelper.showDialog(activity);

        List<ShopSearchHits> hits = this.hits;
        Context context = this.getContext();
        boolean isCategoryBrowse = this.isCategoryBrowse;
        LoginManager.hasActiveSession();

        ResponseCallback cartCallbackHolder = null;
        ShopSearchListActivity activity2 = getSearchListActivity();
        if (activity2 != null) {
            cartCallbackHolder = activity2.loginCallback;
        }
        ResponseCallback addAllBasketCallback = this.addAllBasketCallback;

        BasketRequest basketRequest = new BasketRequest();
        basketRequest.setCalculateInventory(true);
        ArrayList<OriginalOrderItem> originalOrderItems = new ArrayList<>();
        for (int i = 0; i < hits.size(); i++) {
            if (hits.get(i).getFavouriteRemoved() == null || ((hits.get(i).getFavouriteRemoved() != null) && (!hits.get(i).getFavouriteRemoved()))) {
                OriginalOrderItem originalOrderItem = new OriginalOrderItem();
                originalOrderItem.setPartNumber(ShopUtils.resolvePartNumber(hits.get(i)));
                originalOrderItem.setQuantity(1);
                originalOrderItems.add(originalOrderItem);
            }
        }

        basketRequest.setOrderItem(originalOrderItems);
        Log.d("MatchingProduct", "onClick: " + basketRequest.toString() + ";;" + hits.get(0).getEventGroupId());

        if (originalOrderItems.size() > 0) {
            BasketManager.addToBasket(context, basketRequest, addAllBasketCallback, hits.get(0).getEventGroupId(), isCategoryBrowse, cartCallbackHolder, true);
        } else {
            String format = String.format("%s -%s - %s - %s", ShopUtils.class
                    .getSimpleName(), "AddAllToBasketItemToBag", "onFailure: "
                    , "favourites list is empty'");
            NetworkHelper.recordCrash(new UnknownFormatConversionException(format));

            addAllBasketCallback.onFailure(55, "fail");
        }

    }

    /**
     * Only runs with an active session, and sets pendingLogin so the callbacks finish any pending
     * adapter action. While GETFAVOURITE_REQUIRED is true, or unset, the list comes from the
     * server; otherwise the saved cache is matched against hits with the same rules as
     * favouriteCallback. With no session only isLoaded is cleared.
     */
    public final void loadFavourites() {
        if (LoginManager.hasActiveSession()) {
            if (getSearchListActivity() != null) getSearchListActivity().pendingLogin = true;
            if (AppPreferences.getBooleanValueOr(getActivity(), "GETFAVOURITE_REQUIRED", true)) {
                BasketManager.fetchFavourites(getContext(), favouriteCallback);
            } else {
                ((ShopSearchListActivity) getActivity()).localFavourites = new ArrayList<>();
                ((ShopSearchListActivity) getActivity()).localFavourites = ((ShopSearchListActivity) getActivity()).loadLocalFavourites();
                ArrayList<LocalFavouriteCacheItems> localCacheList = ((ShopSearchListActivity) getActivity()).localFavourites;

                // Every hit is reset to not-favourite and given the stored external identifier
                // before the cache is matched.
                for (int j = 0; j < hits.size(); j++) {
                    hits.get(j).setFavourite(false);
                    if (AppPreferences.getStringOrNull(requireActivity(), "FavExtternalIdentifier") != null &&
                            !TextUtils.isEmpty(AppPreferences.getStringOrNull(requireActivity(), "FavExtternalIdentifier"))) {
                        hits.get(j).setExternalIdentifier(AppPreferences.getStringOrNull(requireActivity(), "FavExtternalIdentifier"));
                    }
                }

                if (localCacheList != null && localCacheList.size() > 0) {
                    for (int i = 0; i < localCacheList.size(); i++) {
                        for (int j = 0; j < hits.size(); j++) {
                            if (localCacheList.get(i).getProductID() != null && localCacheList.get(i).getProductID().equalsIgnoreCase(hits.get(j).getObjectId())) {
                                hits.get(j).setFavourite(true);
                            }
                            if (localCacheList.get(i).getProductID() != null && localCacheList.get(i).getProductID().equalsIgnoreCase(hits.get(j).getObjectId()) && localCacheList.get(i).getGiftListItemID() != null && !TextUtils.isEmpty(localCacheList.get(i).getGiftListItemID())) {
                                hits.get(j).setGiftListItemID(localCacheList.get(i).getGiftListItemID());
                            }
                            if (localCacheList.get(i).getExternalIdentifier() != null && !TextUtils.isEmpty(localCacheList.get(i).getExternalIdentifier())) {
                                hits.get(j).setExternalIdentifier(localCacheList.get(i).getExternalIdentifier());
                            }
                        }
                    }
                }
                if ((ShopBaseActivity) getActivity() != null && !((ShopBaseActivity) getActivity()).isFinishing()) {
                    if (getSearchListActivity() != null) getSearchListActivity().favouriteRefreshPending = false;
                }
            }
        } else {
            if (isLoaded) {
                isLoaded = false;
            }
        }
    }

    /**
     * Opens a new results activity filtered by one promotion: the text goes under "Promotions" in
     * the filter map, and the first facet element with that text, ignoring case, becomes the
     * selected element. The search term is empty and the sort label and variant are carried over.
     * With a null or empty text both maps stay empty.
     */
    public final void launchSearchWithPromo(String filter) {
        HashMap<String, List<String>> promotionalTextMap = new HashMap<>();
        Map<String, List<String>> filteredMaps = new HashMap<>();
        Map<String, List<FilterElements>> selectedFilterElementsList = new HashMap<>();

        if (filter != null && !filter.isEmpty()) {
            List<String> filterList = new ArrayList<>();
            filterList.add(filter);
            promotionalTextMap.put("promotionalText", filterList);
            filteredMaps.put("Promotions", filterList);
            List<FilterFacet> newFacetList = facets;
            List<FilterElements> filterElementsList = new ArrayList<>();
            if (newFacetList != null) {
                boolean isPromoFound = false;
                for (int i = 0; i < newFacetList.size(); i++) {
                    // Once an element matches, later "Promotions" facets are skipped; if none
                    // matches, the selected list stays empty.
                    if (!isPromoFound && newFacetList.get(i).getText().equalsIgnoreCase("Promotions")) {
                        for (FilterElements element : newFacetList.get(i).getElements()) {
                            if (element.getText().equalsIgnoreCase(filter)) {
                                filterElementsList.add(element);
                                isPromoFound = true;
                                break; // Found so break the inner loop
                            }
                        }
                    }
                }
            }
            selectedFilterElementsList.put("Promotions", filterElementsList);
            isInitialLoad = false;
        }

        Intent startIntent = new Intent(
                getContext(), ShopSearchListActivity.class);

        startIntent.putExtra("filteredList", new GsonBuilder().create().toJson(filteredMaps));
        startIntent.putExtra("selectedItem", new GsonBuilder().create().toJson(selectedFilterElementsList));
        startIntent.putExtra("Name", "");
        if (isVariantTwo)
            startIntent.putExtra("Variant_type", "variant2");
        startIntent.putExtra("Promotional_Text", promotionalTextMap);
        if (sortByText != null) {
            startIntent.putExtra("sortby", sortByText.getText().toString());
        }
        startActivity(startIntent);
    }

    /**
     * Collects the beacon lists of the sponsored-products placements in placement order; the first
     * entry supplies the placement-level load and view beacons.
     */
    public final ArrayList getSponsoredBeacons(List<ShopSearchResponseV2.AdResultsData.PlacementsData> placements) {
        ArrayList sponsoredBeacons = new ArrayList();
        for (int j = 0; j < placements.size(); j++) {
            if (placements.get(j).getFormat().equalsIgnoreCase(getString(R.string.criteo_sponsored_products))) {
                if (placements.get(j).getBeacons() != null && !placements.get(j).getBeacons().isEmpty()) {
                    sponsoredBeacons.addAll(placements.get(j).getBeacons());
                }
            }
        }

        return sponsoredBeacons;
    }

    /**
     * Sets the activity's page tag from one of four analytics strings chosen by browse type and
     * variant; nothing happens when the host is not ShopSearchListActivity.
     */
    public final void updateBasketLabel() {
        if (isCategoryBrowse) {
            if (isVariantTwo) {
                if (getSearchListActivity() != null)
                    getSearchListActivity().pageTag = getActivity().getResources().getString(R.string.omnitureBasketPLP_variant_2);
            } else {
                if (getSearchListActivity() != null)
                    getSearchListActivity().pageTag = getActivity().getResources().getString(R.string.omnitureBasketPLP_variant_1);
            }
        } else {
            if (isVariantTwo) {
                if (getSearchListActivity() != null)
                    getSearchListActivity().pageTag = getActivity().getResources().getString(R.string.omnitureBasketSLP_variant_2);
            } else {
                if (getSearchListActivity() != null)
                    getSearchListActivity().pageTag = getActivity().getResources().getString(R.string.omnitureBasketSLP_variant_1);
            }
        }
    }

    /**
     * Offline, a dialog offers a retry that calls this method again; online, the filter screen
     * opens with the current filter state, and the activity's home icon, header and toolbar
     * actions are hidden.
     */
    public final void openFilterPage() {
        if (!NetworkHelper.isNetworkConnected(getActivity())) {
            Alert.showDialog(getActivity(), "", getActivity().getString(R.string.common_ui_alert_InternetConnection)
                    , getActivity().getString(R.string.alert_button_try_again),
                    (dialog, which) -> openFilterPage(),
                    getActivity().getString(R.string.alert_button_close), new DismissDialogListener());
        } else {

            Fragment fragment = new SearchFilterFragment(searchTerm, this,
                    filterElementsMap, previousFilterMap, isCategoryBrowse,
                    categoryFilters, isRefined);

            replaceFragment(R.id.fragment_container, fragment);
            if (searchListActivity != null) {
                searchListActivity.hideHomeIconView();
                searchListActivity.headerLayout.setVisibility(View.GONE);
                searchListActivity.hideToolbarActions();
            }

        }
    }

    /**
     * Turns every label in filterMap into a filter element whose text and key are the label and
     * whose level is its index within its own list. All labels go into one shared list under the
     * single key "Category", so {a: [Skin, Face]} gives Skin at level 0 and Face at level 1.
     * filterMap must be non-null.
     */
    public final HashMap buildCategoryFilters() {
        HashMap<String, ArrayList<FilterElements>> categoryElements = new HashMap<>();
        ArrayList<FilterElements> elementsList = new ArrayList<>();

        Iterator it = filterMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            ArrayList<String> categoryLabels = (ArrayList<String>) pair.getValue();
            int count = 0;
            for (String categoryLabel : categoryLabels) {

                FilterElements categoryElement = new FilterElements();
                categoryElement.setText(categoryLabel);
                categoryElement.setKey(categoryLabel);
                categoryElement.setLevel(count);
                elementsList.add(categoryElement);
                count++;
            }
            categoryElements.put("Category", elementsList);
        }
        return categoryElements;
    }

    /** Events of the result list that the fragment (or a subclass) reacts to. */
    public interface SearchFragmentListener {
        void onPageReset();

        void onSortReset();

        /** The basket count shown with the results changed. */
        void onSearchTextSet(String text);
    }

}
