/*
 * Decides which home blocks have something to show by reading roots from the application's
 * aemElementCache map. findCachedRoot and getLastChild look up a root by name and return it or its
 * last item, or null whenever the cache, root or items are missing. shouldSkip runs view-specific
 * checks for favourites and departments. It then applies a tab-position test and hasContent, which
 * treats every DefaultView name as present without reading the cache.
 */
package com.nornenix.flagship.android.app.ui.home.viewmodel.redesign;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.lifecycle.AndroidViewModel;
import app.cache.CacheKey;

import com.nornenix.flagship.android.app.BootsApp;
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.ui.shop.model.ShopCategoryModel;
import com.calberel.android.application.model.AppPreferences;

import app.database2.AppContextHolder;

import app.home2.FavouriteViewModel;
import app.home2.HoldingPageLauncher;
import app.home2.ShopCategoryViewModel;

import java.util.HashMap;
import java.util.List;

public class ContentViewModel extends AndroidViewModel {

    /**
     * hasContent matches these names case-sensitively, so HEALTH_HUB matches only the upper-case
     * string, unlike the lower-case names around it.
     */
    public enum DefaultView {
        POPULAR_DEPARTMENTS("department-carousel"),
        FAVOURITE("favourite-products"),
        PROMOTION_BANNER("promo-carousel"),
        ADVANTAGE_CARD("advantage_card"),
        ONLINE_PRESCRIPTION("online_prescription"),
        HEALTH_HUB("HEALTH_HUB"),
        ONLINE_DOCTOR("online_doctor"),
        COVID("covid"),
        OTHER_LINKS("menu")
        ;

        private final String modelName;

        public String getModelName() {
            return this.modelName;
        }

        DefaultView(final String modelName) {
            this.modelName = modelName;
        }
    }

    public ContentViewModel(@NonNull Application application) {
        super(application);
    }

    @Nullable
    public final AEMElementRoot getLastChild(String modelName) {
        // A null name returns at once rather than building a CacheKey from it.
        if (modelName == null) {
            return null;
        }
        AEMElementRoot parent = findCachedRoot(modelName);
        // The checks run in order, so a root whose items are null or empty yields null instead of
        // calling get(-1).
        if (parent == null || parent.elements == null || parent.elements.getItems() == null || parent.elements.getItems().isEmpty()) {
            return null;
        }
        List<AEMElementRoot> children = parent.elements.getItems();
        return children.get(children.size() - 1);
    }

    @Nullable
    public final AEMElementRoot findCachedRoot(String parentName) {
        // The cast assumes the running Application is a BootsApp; any other type throws
        // ClassCastException.
        BootsApp bootsApp = (BootsApp) this.getApplication();
        HashMap<CacheKey, AEMElementRoot> modelNameWithOrder = bootsApp.aemElementCache;

        if(modelNameWithOrder != null) {
            // The key carries only the name, unlike the name-and-counter keys built in
            // groupIntoContainer.
            CacheKey parentDataKey = new CacheKey(parentName);
            return modelNameWithOrder.get(parentDataKey);
        }
        return null;
    }

    /**
     * key.key must be non-null. For names outside DefaultView, this is true only when the
     * cached root has a non-empty items list.
     */
    public final boolean hasContent(CacheKey key) {
        // Any DefaultView name returns true before the cache is read, so "promo-carousel" counts
        // as content even with no cached root. A null key.key throws here.
        for (DefaultView v : DefaultView.values()) {
            if (key.key.equals(v.getModelName())) {
                return true;
            }
        }

        BootsApp bootsApp = (BootsApp) this.getApplication();

        HashMap<CacheKey, AEMElementRoot> modelNameWithOrder = bootsApp.aemElementCache;

        boolean result = false;

        // For any other name, content means a cached root whose items list is non-null and
        // non-empty. A null cache or a missing root gives false.
        if(modelNameWithOrder != null) {
            AEMElementRoot root  = modelNameWithOrder.get(key);
            if (root != null && root.elements != null && root.elements.getItems() != null && !root.elements.getItems().isEmpty()) {
                result = true;
            }
        }

        return result;
    }

    // Returns false when the view must be skipped, otherwise whether the key is complete and has content
    public final <T extends ContentViewModel> boolean shouldSkip(CacheKey key, T vm) {
        boolean skip = false;

        if (key.key.equals("favourite-products") && vm instanceof FavouriteViewModel) {
            FavouriteViewModel favouriteViewModel = (FavouriteViewModel) vm;

            // A missing value counts as enabled. Any value that Boolean.parseBoolean does not read
            // as true, meaning anything but "true" in some case, disables favourites.
            boolean favouriteEnabled = com.adobe.marketing.mobile.util.AppConfig.value("HomeRedesign", "homepageFavouriteEnabled") == null
                    || Boolean.parseBoolean(com.adobe.marketing.mobile.util.AppConfig.value("HomeRedesign", "homepageFavouriteEnabled"));
            if (!favouriteEnabled) {
                skip = true;
            } else {
                String loginDisabled = com.adobe.marketing.mobile.util.AppConfig.value("Login", "disableLIOnStartup");
                // Any value other than null or "false" (ignoring case) skips the favourites view.
                if (!(loginDisabled == null || loginDisabled.equalsIgnoreCase("false"))) {
                    skip = true;
                } else if (HoldingPageLauncher.showHoldingPage("SHOP_CEP", null, false)) {
                    boolean cacheValid = false;
                    if (favouriteViewModel.getFavourites() != null) {
                        // An expired cookie clears both stored favourite caches and leaves
                        // cacheValid false, so the view is skipped.
                        if (BasketManager.isCookieExpired(AppContextHolder.application)) {
                            // stale favourites are dropped from both caches
                            Application application = AppContextHolder.application;
                            AppPreferences.putPlainStringValue(application, "home_page_favourite_cache", null);
                            AppPreferences.putPlainStringValue(application, "native_fav_cache", null);
                        } else {
                            cacheValid = true;
                        }
                    }
                    // Because || short-circuits, isEmpty() is reached only when cacheValid is
                    // true, which requires non-null favourites.
                    skip = !cacheValid || favouriteViewModel.getFavourites().isEmpty();
                }
            }
        }

        // Runs only if the favourites check did not already set skip. A missing or empty category
        // list skips the carousel.
        if (!skip && key.key.equals("department-carousel") && vm instanceof ShopCategoryViewModel) {
            ShopCategoryViewModel v = (ShopCategoryViewModel) vm;

            final ShopCategoryModel shopCategory = v.shopCategory;
            skip = shopCategory == null || shopCategory.getCategoryList() == null || v.shopCategory.getCategoryList().isEmpty();
        }

        // A skipped view returns false. Otherwise a key with position 2 and listType 2 goes on to
        // hasContent, while position 1 with listType 2 gives false.
        if (skip) {
            return false;
        }

        // Even when not skipped, the result is true only on the block's own tab (the position that
        // bindFragment writes) and if hasContent passes.
        return key.position == key.listType && hasContent(key);
    }
}
