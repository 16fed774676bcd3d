/*
 * Shows a horizontal carousel of popular shop departments on the home screen. onViewCreated sets
 * up the view model, the views and the underlined view-all link. A CategoryLoadCallback then fills
 * categories and calls updateLayout, which sets margins and the binding flag. It then calls
 * showCategories or showFallbackCategories, which bind index-aligned banner and category lists to
 * a DepartmentAdapter. Taps come back through catCallback, which opens either the shop landing
 * route or a search listing built from ShopCartHelper's history stacks. Pending network requests
 * are cancelled whenever the fragment pauses.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.appstate.NetworkHelper;
import app.click.DepartmentAdapter;
import app.checkout.ui.ClickActionListener;
import app.databinding.ConstraintVisibilityBinding;
import app.home.navigation.HomeNavigator;
import app.home2.ShopCategoryViewModel;
import app.home3.HomeTabsFragment;
import app.shop.home.BaseHomeFragment;
import app.cache.CacheKey;
import com.adobe.marketing.mobile.AnalyticsCore;
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.app.ui.shop.model.ShopBannerModel;
import com.nornenix.flagship.android.app.ui.shop.model.ShopCategoryModel;
import com.nornenix.flagshiproi.android.R;
import com.google.gson.GsonBuilder;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.NavigationState;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.font.FontTextView;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callbacks.CategoryCallback;
import selection.DepartmentSelectionCallback;

public class PopularDepartmentFragment extends BaseHomeFragment {
    public static final int DEFAULT_STATE = 0;

    /**
     * Created in onViewCreated; holds shopCategory and the content lookup that updateLayout and
     * the load callback use.
     */
    public ShopCategoryViewModel viewModel3;

    /**
     * Created on the first showCategories call with content, then reused with its lists replaced.
     */
    public DepartmentAdapter adapter;
    public ProgressBar progressBar;
    public ConstraintLayout layout;
    public ConstraintVisibilityBinding binding;
    public RecyclerView rvCategories;
    // categories returned by the shop category service
    public List<ShopCategoryModel.CategoryList> categories = null;
    public HomeNavigator helper = null;
    /**
     * Set by the load callback from the view model's last child for the cache key; may be null.
     */
    public AEMElementRoot contentRoot = null;

    @Override
    public final <T extends ViewDataBinding> void onBind(final T binding) {
        // Any binding other than ConstraintVisibilityBinding throws ClassCastException here.
        this.binding = (ConstraintVisibilityBinding) binding;
    }

    /** The department tiles' listener that DepartmentAdapter is given. */
    public interface DepartmentSelectionHandler extends DepartmentSelectionCallback, CategoryCallback {
    }

    /**
     * Passed to DepartmentAdapter; handles taps on content banners, category tiles and shop
     * banners.
     */
    public final DepartmentSelectionHandler catCallback = new DepartmentSelectionHandler() {
        /**
         * The adapter's banners and categories share an index, so the picked banner's place
         * gives the category that opens.
         */
        @Override
        public final void onElementSelected(final AEMElementRoot element) {
            // The position is -1 when the adapter or its items are missing or the element is not
            // found, and in that case nothing opens.
            final int position = adapter != null && adapter.items != null ? adapter.items.indexOf(element) : -1;
            if (position >= 0 && adapter.categories != null && position < adapter.categories.size()) {
                onCategoryClick(adapter.categories.get(position));
            }
        }

        @Override
        public final void onCategoryClick(final ShopCategoryModel.CategoryList category) {
            NavigationState.setSelectedTab(2);
            // These pushed entries feed the filter path and ID chain built below; every path
            // other than the landing screen pops them again.
            ShopCartHelper.pushPlpHistory(category.getCategoryName());
            ShopCartHelper.pushSearchHistory(category.getUniqueID());

            final boolean isIgnore;
            // Only categories with children are checked against the resource list of ids; for
            // every other category isIgnore is false.
            if (category.getChildCategoryCnt() > 0) {
                final List ignoreList = Arrays.asList(getActivity().getResources()
                        .getStringArray(R.array.category_ids_with_count_issue));

                if (!ignoreList.isEmpty()) {
                    // Ids are matched case-insensitively; a match sends the tap down the listing
                    // path instead of the landing route.
                    isIgnore = ignoreList.stream().anyMatch(cid -> ((String) cid).equalsIgnoreCase(category.getUniqueID()));
                } else {
                    isIgnore = false;
                }
            } else {
                isIgnore = false;
            }
            // A launchCount of 4 also sends the tap down the listing path.
            if (!isIgnore && ShopCartHelper.launchCount != 4
                    && category.getChildCategoryCnt() > 0) {
                ShopCartHelper.launchCount = 2;
                final Intent intent = new Intent();
                intent.putExtra("categoryID", category.getUniqueID());
                intent.putExtra("categoryDesc", category.getCategoryDesc());
                // Opens the landing route with the category id and description. The history
                // entries pushed above stay on the stacks.
                LaunchIntentManager.navigateToRoute(getActivity(), getString(R.string.route_landing_shop_activity), intent);
            } else if (!TextUtils.isEmpty(category.getCategoryURL())) {
                String categoryDescription = category.getCategoryDesc();

                // When offline, no screen opens, but the history entries are still popped below.
                if (NetworkHelper.isNetworkConnected(getActivity())) {
                    final Map<String, Object> mMyMap = new HashMap<>();

                    String filterUrl = "";
                    String categoryIdUrl = "";
                    final ArrayList<String> categoryUrls = ShopCartHelper.plpHistory;
                    final ArrayList<String> categoryIds = ShopCartHelper.searchHistory;

                    // Builds a slash-separated path from the name stack: ["Beauty","Skincare"]
                    // gives "/Beauty/Skincare".
                    for (int i = 0; i < categoryUrls.size(); i++) {
                        filterUrl = filterUrl.concat("/" + categoryUrls.get(i));
                    }

                    // Joins the id stack with ">" and adds no separator after the last id:
                    // ["10","25"] gives "10>25".
                    for (int i = 0; i < categoryIds.size(); i++) {
                        if ((categoryIds.size() - 1) == i) {
                            categoryIdUrl = categoryIdUrl.concat(categoryIds.get(i));
                        } else {
                            categoryIdUrl = categoryIdUrl.concat(categoryIds.get(i) + ">");
                        }
                    }

                    // Gson turns the map into JSON such as {"category":["Beauty","Skincare"]},
                    // which is passed as CATEGORY_FILTER_LIST.
                    mMyMap.put("category", categoryUrls);
                    ShopCartHelper.isAppLinkFlow = false;

                    final Intent intent = new Intent(getActivity(), ShopSearchListActivity.class);
                    final Bundle extra = new Bundle();
                    final String searchKey = new GsonBuilder().create().toJson(mMyMap);
                    extra.putSerializable("CATEGORY_FILTER_LIST", searchKey);
                    extra.putString("Name", categoryDescription);
                    extra.putString("categoryurl", filterUrl);
                    extra.putString("categoryID", categoryIdUrl);
                    // The variant2 extra is added when the preference is false or absent, because
                    // the default is FALSE. It is also skipped when there is no context.
                    if (getContext() != null && !AppPreferences.getBooleanValueOr(getContext(), "IS_PLP_VARIANT_ONE", Boolean.FALSE)) {
                        extra.putString("Variant_type", "variant2");
                    }
                    intent.putExtras(extra);

                    if (getActivity() != null) {
                        getActivity().startActivity(intent);
                    }
                }

                // Pops the two entries pushed at the top, whether or not a listing was opened, so
                // the stacks keep their earlier depth.
                ShopCartHelper.popPlpHistory();
                ShopCartHelper.popSearchHistory();
            } else {
                // A category with no URL opens nothing, but its pushed entries are still removed.
                ShopCartHelper.popPlpHistory();
                ShopCartHelper.popSearchHistory();
            }
        }

        @Override
        public final void onBannerClick(final ShopBannerModel banner) {
            // Banners with no click URL, or whose URL lacks the matched substring, are ignored.
            if (banner != null && banner.getClickUrl() != null
                    && banner.getClickUrl().contains("boots")) {
                final HashMap<String, String> map = new HashMap<>();
                if (!TextUtils.isEmpty(banner.getTitle())) {
                    // The title is tracked only when it is non-empty; otherwise the action is sent
                    // with an empty map.
                    map.put(getString(R.string.omnitureShopBannerTitle), banner.getTitle());
                }
                AnalyticsCore.trackAction("ShopHomeBannerClickEvent", map);

                final String link = banner.getClickUrl();
                try {
                    // The host of the link becomes the cookie domain. A malformed link makes new
                    // URL throw, so nothing opens, although the action was already tracked.
                    final String cookieDomain = new URL(link).getHost();
                    final Intent intent = new Intent();
                    intent.putExtra("WEB_URL", link);
                    intent.putExtra("COOKIE_SET", true);
                    intent.putExtra("COOKIE_DOMAIN", cookieDomain);
                    LaunchIntentManager.navigateToRoute(getActivity(), getString(R.string.route_shop_web_activity), intent);
                } catch (Exception ignore) {
                }
            }
        }
    };

    /**
     * A new horizontal layout manager is set on every call. Binding happens only when the
     * fragment's full category list is non-empty, even if the lists passed in are empty.
     */
    public final void showCategories(final ArrayList<ShopCategoryModel.CategoryList> categories, final ArrayList<AEMElementRoot> banners) {
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvCategories.setLayoutManager(mLayoutManager);
        if (!this.categories.isEmpty()) {
            // With no item animator, refreshed tiles are redrawn without change animations.
            rvCategories.setItemAnimator(null);
            if (adapter == null) {
                adapter = new DepartmentAdapter(this, banners, categories, catCallback);
                rvCategories.setAdapter(adapter);
            } else {
                // The reused adapter takes the new lists directly. Only the first banners.size()
                // positions are notified, and no notification is sent when that list is empty.
                adapter.items = banners;
                adapter.categories = categories;
                if (!banners.isEmpty()) {
                    adapter.notifyItemRangeChanged(0, banners.size());
                }
            }
        }
    }

    /**
     * Takes the first min(size, limit) categories; for example, 12 categories with a limit of 8
     * give 8. Each category gets an empty AEMElementRoot so both lists keep the same length. This
     * needs categories to be non-null, and a non-numeric config limit throws
     * NumberFormatException.
     */
    public final void showFallbackCategories() {
        final int maxLimit = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("HomeRedesign", "PopularDepartmentCarousalCount"));
        final int count = Math.min(this.categories.size(), maxLimit);
        final ArrayList<ShopCategoryModel.CategoryList> fallbackCategories = new ArrayList<>();
        final ArrayList<AEMElementRoot> fallbackBanners = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            fallbackCategories.add(this.categories.get(i));
            fallbackBanners.add(new AEMElementRoot());
        }
        showCategories(fallbackCategories, fallbackBanners);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_content_popular_department, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancels requests tied to this context, so a category load still in flight when the
        // screen pauses is dropped.
        NetworkManager.cancelRequests(getContext());
    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment, so it lasts across configuration changes of
        // the fragment.
        viewModel3 = new ViewModelProvider(this).get(ShopCategoryViewModel.class);
        helper = new HomeNavigator(this.getActivity());
        layout = view.findViewById(R.id.popular_department_layout);
        progressBar = view.findViewById(R.id.progressBar_list);
        final FontTextView viewAll = view.findViewById(R.id.view_all_p_department);
        // ORs the underline flag into the existing paint flags, so other flags are kept.
        viewAll.setPaintFlags(viewAll.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        rvCategories = view.findViewById(R.id.popular_department_RecyclerView);
        viewAll.setOnClickListener(new ClickActionListener(this, 1));
    }

    /**
     * The value from shouldSkip is treated as hasContent. When it is true, the sides get 16dp, the
     * top gets 32dp, and the bottom gets 32dp only for the last tab key. When it is false, all
     * margins are zero. At density 2.0, 16dp becomes 32px and 32dp becomes 64px, which the int
     * casts truncate toward zero.
     */
    public final boolean updateLayout(final CacheKey key) {
        final boolean hasContent = viewModel3.shouldSkip(key, viewModel3);

        // With no root layout params the margins are left as they are, but the binding flag and
        // the return value are still updated.
        ViewGroup.MarginLayoutParams params = getRootLayoutParams();
        if (hasContent) {
            if (params != null) {
                final float top = androidx.appcompat.graphics.drawable.UiHelpers.toPixels(rootView, TypedValue.COMPLEX_UNIT_DIP, 32.0F);
                final float side = androidx.appcompat.graphics.drawable.UiHelpers.toPixels(rootView, TypedValue.COMPLEX_UNIT_DIP, 16.0F);
                if (HomeTabsFragment.isLastTabKey(key.key)) {
                    params.setMargins((int) side, (int) top, (int) side, (int) top);
                } else {
                    params.setMargins((int) side, (int) top, (int) side, 0);
                }
            }
        } else {
            if (params != null) {
                params.setMargins(0, 0, 0, 0);
            }
        }

        // Pushes the same flag to the binding so the layout can respond to it.
        binding.setVariable(27, hasContent);
        return hasContent;
    }
}
