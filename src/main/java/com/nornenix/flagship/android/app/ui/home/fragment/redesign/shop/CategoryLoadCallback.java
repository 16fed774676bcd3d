/*
 * Handles the reply to the shop category request for a PopularDepartmentFragment, using the
 * CacheKey it was built with for both layout checks and content lookup. On error it reports the
 * failure, hides the spinner, clears the fragment's categories and the view model's shopCategory,
 * and re-runs updateLayout. On success it stores the model and lets updateLayout decide whether
 * the section has content. It then pairs content items with service categories by id, up to a
 * configured count, and passes the pairs to showCategories. When there are no content items it
 * falls back to showFallbackCategories.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.view.View;

import app.shop.home.BaseHomeFragment;
import app.appstate.NetworkHelper;
import app.cache.CacheKey;
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.nornenix.flagship.android.app.ui.shop.model.ShopCategoryModel;

import java.util.ArrayList;
import java.util.List;

import com.calberel.android.framework.component.network.ResponseCallback;

public final class CategoryLoadCallback implements ResponseCallback {
    public final PopularDepartmentFragment fragment;
    public final CacheKey state;

    public CategoryLoadCallback(final PopularDepartmentFragment fragment, final CacheKey state) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final void onError(final int statusCode, final String errorMessage) {
        // The error text and status code are combined by BaseHomeFragment.formatError before
        // reporting.
        NetworkHelper.reportIOError("m", "HOMEPAGE_REDESIGN_GET_SHOP_CATEGORY_API_ERROR", BaseHomeFragment.formatError(errorMessage, statusCode));
        fragment.progressBar.setVisibility(View.GONE);

        // No category data available
        fragment.categories = null;
        fragment.viewModel3.shopCategory = null;
        // The result is ignored here; the call only refreshes margins and the binding flag now
        // that no category data is set.
        fragment.updateLayout(state);
    }

    @Override
    public final void onSuccess(final Object ObjectData) {
        final ShopCategoryModel model = (ShopCategoryModel) ObjectData;
        fragment.viewModel3.shopCategory = model;
        // When updateLayout reports no content, only the spinner is hidden and the carousel is
        // left as it was.
        if (!fragment.updateLayout(state)) {
            fragment.progressBar.setVisibility(View.GONE);
            return;
        }

        // A null content root makes categoryElements null, which leads to the fallback branch
        // below.
        fragment.contentRoot = fragment.viewModel3.getLastChild(state.key);
        final AEMElementRoot.AEMElementChild categoryElements = fragment.contentRoot != null ? fragment.contentRoot.elements : null;
        fragment.layout.setVisibility(View.VISIBLE);
        // A fresh copy of the service list, which both showCategories and showFallbackCategories
        // read.
        fragment.categories = new ArrayList<>();
        fragment.categories.addAll(model.getCategoryList());

        if (categoryElements != null) {
            final List<AEMElementRoot> shopCategories = categoryElements.getItems();
            if (shopCategories != null && !shopCategories.isEmpty()) {
                final ArrayList<ShopCategoryModel.CategoryList> updatedCategories = new ArrayList<>();
                final ArrayList<AEMElementRoot> updatedShopCategory = new ArrayList<>();
                // Results follow the order of the content items, not the service list. Each
                // content item is compared with every service category by unique id.
                outer:
                for (int i = 0; i < shopCategories.size(); i++) {
                    for (int j = 0; j < fragment.categories.size(); j++) {
                        // Items with null elements are skipped. The content id is compared as a
                        // string with the category's id.
                        if (shopCategories.get(i).elements != null && shopCategories.get(i).elements.categoryId.value.equals(String.valueOf(fragment.categories.get(j).getUniqueID()))) {
                            boolean addEl = true;
                            // Guards against duplicates: a category already collected is not added
                            // again, and the content item pointing at it is dropped too, so both
                            // lists stay index-aligned.
                            for (int k = 0; k < updatedCategories.size(); k++) {
                                if (fragment.categories.get(j).getUniqueID().equals(String.valueOf(updatedCategories.get(k).getUniqueID()))) {
                                    addEl = false;
                                    break;
                                }
                            }
                            if (addEl) {
                                updatedCategories.add(fragment.categories.get(j));
                                updatedShopCategory.add(shopCategories.get(i));
                            }

                            // The limit comes from config and is parsed on each match; a
                            // non-numeric value throws NumberFormatException. With a limit of 3
                            // and five matching items, the outer loop stops after the third pair.
                            final int size = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("HomeRedesign", "PopularDepartmentCarousalCount"));
                            if (updatedCategories.size() == size) {
                                break outer;
                            }
                        }
                    }
                }

                if (updatedCategories.size() == 0) {
                    fragment.viewModel3.shopCategory = null; // no matching categories
                }

                // If the layout now reports no content, the method returns before the spinner step
                // at the end.
                if (!fragment.updateLayout(state)) return;

                // The banner at each index belongs to the category at the same index, and
                // catCallback relies on this.
                fragment.showCategories(updatedCategories, updatedShopCategory);
            } else {
                // The content holds no items, so the first categories from the service are shown
                // instead.
                fragment.showFallbackCategories();
            }
        } else {
            // No AEM items: show the first categories
            fragment.showFallbackCategories();
        }
        if (fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
