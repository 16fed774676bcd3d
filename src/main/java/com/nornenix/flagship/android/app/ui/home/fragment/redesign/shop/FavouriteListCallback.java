/*
 * Handles the result of the request for the user's favourites list and keeps the fragment and
 * several caches in step with it. A non-empty response is sorted by creation time, turned into
 * ShopSearchHits with variant titles, marked as favourites, and written to the home-page cache,
 * the view model's local store and the raw response cache, then synced and shown. An empty or null
 * response, like any error, sets the raw response cache to null and shows the empty state. The
 * home-page and local caches are emptied only for an empty response or a 404.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.nornenix.flagship.android.app.ui.shop.model.Item;
import com.nornenix.flagship.android.app.ui.shop.model.LocalFavouriteCacheItems;
import com.nornenix.flagship.android.app.ui.shop.model.NativeFavouriteListResponse;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.google.gson.Gson;
import com.calberel.android.application.model.AppPreferences;
import app.appstate.NetworkHelper;
import app.shop.home.BaseHomeFragment;
import com.calberel.android.framework.component.network.ResponseCallback;
import favourites.FavouritesSync;
import app.home2.FavouriteViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback for the favourite list API response.
 */
public final class FavouriteListCallback implements ResponseCallback {

    public final FavouritesFragment fragment;

    public FavouriteListCallback(FavouritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        int flag = FavouritesFragment.DEFAULT_FLAG;
        FavouritesFragment fragment = this.fragment;
        // The cache write needs a context, which a detached fragment lacks; the reporting and
        // empty state below run either way.
        if (fragment.getContext() != null) {
            AppPreferences.putPlainStringValue(fragment.getContext(),
                    "native_fav_cache", null);
        }

        // Every error is reported, whatever its code, with message and code joined by formatError.
        NetworkHelper.reportIOError("h",
                "HOMEPAGE_REDESIGN_GET_FAVOURITE_ORCHESTRASTOR_API_ERROR",
                BaseHomeFragment.formatError(errorMessage, errorCode));

        // Only a 404 empties the home-page cache to the JSON array "[]" and clears the local
        // store; other error codes leave both as they were.
        if (errorCode == 404) {
            // The application context comes from the view model, so this write does not depend on
            // the fragment being attached.
            Context appContext = fragment
                    .favouritesViewModel.getApplication().getApplicationContext();
            ArrayList<ShopSearchHits> emptyList = new ArrayList<>();
            AppPreferences.putPlainStringValue(appContext,
                    "home_page_favourite_cache",
                    new Gson().toJson(emptyList));
            fragment.favouritesViewModel.clearFavourites();
        }

        fragment.showEmptyState();
    }

    @Override
    public void onSuccess(Object result) {
        NativeFavouriteListResponse response = (NativeFavouriteListResponse) result;

        FavouritesFragment fragment = this.fragment;
        // A null response and an empty item list both fall to the else branch and are handled as
        // having no favourites.
        if (response != null && response.getItems() != null
                && !response.getItems().isEmpty()) {
            int flag = FavouritesFragment.DEFAULT_FLAG;
            fragment.dismissPendingAction();
            fragment.loadingBar.setVisibility(View.GONE);
            fragment.showViewAllLink();

            // Sorts the response's own list in place, so the hits built below and the local cache
            // share the order ItemCreatedTimeComparator defines.
            response.getItems().sort(new MultiComparator(0));
            List<Item> rawItems = response.getItems();
            ArrayList<ShopSearchHits> favouriteObject = new ArrayList<>();
            for (int i = 0; i < rawItems.size(); i++) {
                // Each item adds exactly one hit, so index i of favouriteObject matches index i of
                // rawItems throughout the loop.
                ShopSearchHits shopSearchHits = rawItems.get(i).getItemDetails();
                favouriteObject.add(shopSearchHits);
                favouriteObject.get(i).setItemCreatedTime(rawItems.get(i).getItemCreatedTime());
                // A size variant wins over a colour one: title "Shampoo" with view size "250ml"
                // becomes "Shampoo 250ml", and the item's part number becomes the child part
                // number; items with neither keep both unchanged.
                if (ShopUtils.hasViewSizeOption(favouriteObject.get(i))) {
                    favouriteObject.get(i).setTitle(shopSearchHits.getTitle() + " " + shopSearchHits.getAttributes().getViewSize());
                    favouriteObject.get(i).setChildPartnumber(rawItems.get(i).getPartNumber());
                } else if (ShopUtils.hasColourOption(favouriteObject.get(i))) {
                    favouriteObject.get(i).setTitle(shopSearchHits.getTitle() + " " + shopSearchHits.getAttributes().getColour());
                    favouriteObject.get(i).setChildPartnumber(rawItems.get(i).getPartNumber());
                }
            }
            for (int j = 0; j < favouriteObject.size(); j++) {
                favouriteObject.get(j).setFavourite(true);
                if (favouriteObject.get(j).getGiftListItemID() != null && !TextUtils.isEmpty(favouriteObject.get(j).getGiftListItemID())) {
                    favouriteObject.get(j).setGiftListItemID(favouriteObject.get(j).getGiftListItemID());
                    favouriteObject.get(j).setGiftListItemID(favouriteObject.get(j).getGiftListItemID());
                }
                // The list-wide external identifier is copied onto every hit only when it is
                // non-empty.
                if (response.getExternalIdentifier() != null && !TextUtils.isEmpty(response.getExternalIdentifier())) {
                    favouriteObject.get(j).setExternalIdentifier(response.getExternalIdentifier());
                }
            }
            fragment.favourites = favouriteObject;

            // The home-page cache holds the full hits as JSON, while the view model's store below
            // gets only identifier and time fields.
            AppPreferences.putPlainStringValue(
                    fragment.favouritesViewModel.getApplication().getApplicationContext(),
                    "home_page_favourite_cache",
                    new Gson().toJson(favouriteObject));

            // Cache the product identifiers of the favourites locally
            FavouriteViewModel favouritesViewModel = fragment.favouritesViewModel;
            if (response.getItems() != null) {
                List<Item> cacheItems = response.getItems();
                if (cacheItems != null && !cacheItems.isEmpty()) {
                    ArrayList<LocalFavouriteCacheItems> localItems = new ArrayList<>();
                    for (int k = 0; k < cacheItems.size(); k++) {
                        // Items without a product id are left out, so the local store can hold
                        // fewer entries than the response.
                        if (cacheItems.get(k).getProductId() != null) {
                            LocalFavouriteCacheItems localItem = new LocalFavouriteCacheItems();
                            localItem.setProductID(cacheItems.get(k).getProductId());
                            localItem.setPartNumber(cacheItems.get(k).getPartNumber());
                            localItem.setExternalIdentifier(response.getExternalIdentifier());
                            localItem.setGiftListItemID(cacheItems.get(k).getGiftListItemID());
                            localItem.setItemCreatedTime(cacheItems.get(k).getItemCreatedTime());
                            localItem.setItemLastUpdate(cacheItems.get(k).getItemLastUpdate());
                            localItems.add(localItem);
                        }
                    }
                    favouritesViewModel.saveFavourites(new Gson().toJson(localItems));
                } else {
                    favouritesViewModel.clearFavourites();
                }
            } else {
                favouritesViewModel.clearFavourites();
            }

            // The raw response cache and the sync need a context; showing the list below runs even
            // without one.
            if (fragment.getContext() != null) {
                String responseString = new Gson().toJson(response,
                        NativeFavouriteListResponse.class);
                AppPreferences.putPlainStringValue(fragment.getContext(),
                        "native_fav_cache", responseString);

                // The sync is given the list the view model reads back from its cache, not
                // favouriteObject directly.
                ArrayList<ShopSearchHits> favList = fragment.favouritesViewModel.getFavouriteCache();
                FavouritesSync.sync(fragment.getContext(), favList);
            }

            fragment.showFavourites(fragment.favourites);
        } else {
            int flag = FavouritesFragment.DEFAULT_FLAG;
            if (fragment.getContext() != null) {
                AppPreferences.putPlainStringValue(fragment.getContext(),
                        "native_fav_cache", null);
            }
            // Same clearing as a 404 error: the raw cache set to null, the home-page cache set to
            // "[]", and the local store cleared.
            Context appContext = fragment
                    .favouritesViewModel.getApplication().getApplicationContext();
            ArrayList<ShopSearchHits> emptyList = new ArrayList<>();
            AppPreferences.putPlainStringValue(appContext,
                    "home_page_favourite_cache",
                    new Gson().toJson(emptyList));
            fragment.favouritesViewModel.clearFavourites();
            fragment.showEmptyState();
        }
    }
}
