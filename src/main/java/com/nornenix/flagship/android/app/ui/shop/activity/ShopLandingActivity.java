/*
 * Shows one tier of the shop's category tree and moves the user to deeper tiers or to a product
 * list. onCreate reads the launching intent and picks one of four modes: app-link search, app-link
 * category path, a given child category, or the top-level parent category. It then fetches that
 * category's children into categoryListCallback, or into deepLinkCallback for an app-link path. At
 * the parent tier a chain of content loads follows: categoriesCallback, then loadBanner, then
 * bannerCallback, then showTier1Categories, which builds a two-column grid. The screens share
 * static state in ShopCartHelper: launchCount (the current tier, 1 at the top) and the
 * categoryIds/categoryNames breadcrumb. Moving forward adds to this state and going back or
 * opening a product list removes from it, so the pushes and trims must stay paired.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.appstate.NetworkHelper;
import app.browser.BrowserLauncher;
import navigation.ShopNavigationListener;
import com.calberel.android.framework.component.network.ResponseCallback;
import com.android.volley.toolbox.LogAndTrack;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.adapter.ShopCategoriesTire1ListAdapter;
import com.nornenix.flagship.android.app.ui.shop.adapter.ShopCategoryAdapter;
import com.nornenix.flagship.android.app.ui.shop.fragment.ShopSearchWidgetFragment;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.app.ui.shop.manager.ShopCategoryService;
import com.nornenix.flagship.android.app.ui.shop.model.ShopBannerModel;
import com.nornenix.flagship.android.app.ui.shop.model.ShopCategoryModel;
import com.nornenix.flagship.android.app.ui.shop.model.ShopCategoryModel.CategoryList;
import com.nornenix.flagship.android.app.ui.shop.utils.ItemInfo;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.google.gson.GsonBuilder;
import com.veltatia.mobile.walgreen.event.IEvent;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.chrometab.model.ChromeTabModel;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.util.NavigationState;
import app.holding.HoldingPageUtils;
import target.ContentCallback;
import target.TargetLoader;

import de.greenrobot.event.EventBus;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShopLandingActivity extends ShopBaseActivity {

    public static final int initialTierIndex = 0;

    /**
     * Tier-1 tiles (title = category id, subtitle = image URL, count = rank). Items are appended
     * by categoriesCallback and by showTier1Categories when it reads the cached response, and the
     * list is handed to the grid adapter.
     */
    public final ArrayList<ItemInfo> tier1Categories = new ArrayList<>();
    /**
     * Id of the category whose children this screen fetches. At the top tier it comes from the
     * "Shop"/"Parent_Category" app config value; otherwise it comes from the intent extras.
     */
    public String categoryId;
    /**
     * Index into plpCategoryList of the name this screen must resolve on an app-link path. It is
     * passed to the next screen incremented by one.
     */
    public int categoryTierCount;
    public ProgressBar progressBar;
    /**
     * Keeps more than one connection-error alert from stacking up. It is set when the alert is
     * shown and cleared when OK is tapped.
     */
    public boolean connectionErrorShown;
    /**
     * True only at the top tier. There showTier1Categories builds the grid and
     * categoryListCallback skips the plain list.
     */
    public boolean isParentCategory;
    /**
     * Children of categoryId from the latest fetch, written by categoryListCallback or
     * deepLinkCallback.
     */
    public List<CategoryList> categoryList;

    public final String bannerClickEventName = "ShopHomeBannerClickEvent";
    /**
     * Preference key under which categoriesCallback caches the raw tier-1 JSON.
     * showTier1Categories reads it back when no banner arrived.
     */
    public final String mboxResponseKey = "shopMboxResponse";

    /**
     * Holds the app-link search term from onCreate until onResume, when the search widget fragment
     * has been looked up and can run the search.
     */
    public final Bundle savedExtras = new Bundle();
    /**
     * Both flags read the IS_SHOP_SEARCH_SELECTED extra. This one triggers a one-time simulated
     * tap on the search box in onResume and is then cleared; isShopSearchSelected is only copied
     * into ShopCartHelper.
     */
    public boolean isSearchSelected;
    public boolean isShopSearchSelected;
    /**
     * Set for both app-link modes. It skips the normal loadCategoryList in onCreate and makes
     * openProductList finish this screen after launching the list.
     */
    public boolean isAppLinkLaunch;
    /**
     * Category names from an app link, one per tier, resolved in order by deepLinkCallback.
     */
    public ArrayList<String> plpCategoryList;

    public final String className2 = getClass().getSimpleName();

    public RecyclerView categoriesRecyclerView;
    public LinearLayout overlayLayout;
    public Timer bttTimer;
    /**
     * Built again on every onResume and null before the first one, which is why setActiveTab and
     * onResume check it for null.
     */
    public GetFeedbackController shopTracker;

    /*
     * Receives the category list of the current tier
     */
    public final ResponseCallback categoryListCallback = new ResponseCallback() {
        @Override
        public void onSuccess(Object response) {
            // The cast assumes the service always delivers a ShopCategoryModel on success.
            categoryList = ((ShopCategoryModel) response).getCategoryList();
            if (NetworkHelper.debug) {
                Log.d(className2, "" + categoryList.toString());
                Log.d(className2, "" + categoryList.size());
            }
            // At the top tier this also starts the tier-1 content chain (categories, then banner,
            // then grid).
            if (ShopCartHelper.launchCount == 1) {
                loadCategories();
            }
        
            // Lower tiers show a plain vertical list. The parent tier leaves the progress bar to
            // showTier1Categories. An empty list, or search mode, gets a layout manager but no
            // adapter.
            if (!isParentCategory) {
                progressBar.setVisibility(View.GONE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(ShopLandingActivity.this);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                categoriesRecyclerView.setLayoutManager(layoutManager);
                if (categoryList != null && !categoryList.isEmpty() && !searchMode) {
                    ShopCategoryAdapter shopCategoryAdapter = new ShopCategoryAdapter(categoryList, categoryClickListener);
                    categoriesRecyclerView.setAdapter(shopCategoryAdapter);
                }
            }
        }

        @Override
        public void onFailure(int status, String message) {
            showConnectionError();
        }
    };

    /**
     * Handles taps on a category row or tile and on the banner. It decides between opening a
     * product list and opening another tier screen.
     */
    public final ShopNavigationListener categoryClickListener = new ShopNavigationListener() {
        @Override
        public void onCategorySelected(CategoryList categoryModel) {
            // The tapped category is pushed onto the breadcrumb first. openProductList builds its
            // path from it, and the trim calls below are paired with this push.
            ShopCartHelper.addCategoryName(categoryModel.getCategoryName());
            ShopCartHelper.addCategoryId(categoryModel.getUniqueID());

            // Only the tier-1 screen reports the tapped category's description as a page.
            if (ShopCartHelper.launchCount == 1 && !TextUtils.isEmpty(categoryModel.getCategoryDesc())) {
                String omnitureCategoryTier1 = String.format(getString(R.string.bootsOmnitureShopTier1Category),
                        categoryModel.getCategoryDesc());
                getApplication();
                LogAndTrack.trackPage(omnitureCategoryTier1, null, null, null);
            }

            if (stackDepth == 0) {
                String omnitureTier1Shop = getString(R.string.bootsOmnitureTire1Shop);
                getApplication();
                LogAndTrack.trackPage(omnitureTier1Shop, null, null, null);
            }

            // The category is treated as a leaf when its id is listed in the count-issue array,
            // when tier 4 is reached, or when it has no children. Example: a category with 3
            // children at launchCount 2 that is not listed goes to the else branch and opens tier
            // 3.
            if (hasCategoryCountIssue(categoryModel) || ShopCartHelper.launchCount == 4 || categoryModel.getChildCategoryCnt() <= 0) {
                // A leaf without a category URL opens nothing, and the breadcrumb entry pushed
                // above is removed again.
                if (!TextUtils.isEmpty(categoryModel.getCategoryURL())) {
                    // At depth 3 the depth is moved to 4 for the report, so the tier-4 name is sent, then restored.
                    // getTierOmnitureName returns "" for any value outside 1 to 4.
                    if (stackDepth == 3) {
                        stackDepth++;
                        String omnitureCategory = getTierOmnitureName(ShopLandingActivity.this, stackDepth);
                        getApplication();
                        LogAndTrack.trackPage(omnitureCategory, null, null, null);
                        stackDepth--;
                    }

                    // openProductList reads the breadcrumb, so it must run after the push above
                    // and before any trim.
                    openProductList(categoryModel.getCategoryDesc());
                } else {
                    ShopCartHelper.trimCategoryNames();
                    ShopCartHelper.trimCategoryIds();
                }
            } else {
                // For launchCount 2 the page named for tier 2 is reported, launchCount becomes 3,
                // and the new screen's timer is named "Ntv Shop Category Tier 2".
                stackDepth++;
                // The timer name uses the tier level before moving on
                int previousLaunchCount = ShopCartHelper.launchCount;
                String tierSuffix = " " + previousLaunchCount;
                // getTierOmnitureName takes launchCount here, not stackDepth; stackDepth only
                // gates whether the report is sent.
                if (stackDepth <= 4) {
                    String omnitureCategory = getTierOmnitureName(ShopLandingActivity.this, ShopCartHelper.launchCount);
                    getApplication();
                    LogAndTrack.trackPage(omnitureCategory, null, null, null);
                }
                ShopCartHelper.launchCount = previousLaunchCount + 1;
                Intent intent = new Intent();
                intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.createTimer("Ntv Shop Category Tier" + tierSuffix));
                intent.putExtra("categoryID", categoryModel.getUniqueID());
                intent.putExtra("categoryDesc", categoryModel.getCategoryDesc());
                // Opens another instance of this activity. Its onCreate takes the
                // categoryID/categoryDesc branch and fetches the tapped category's children.
                LaunchIntentManager.navigateToRoute(ShopLandingActivity.this, getString(R.string.route_landing_shop_activity), intent);
            }
            ShopCartHelper.belritraTag = getString(R.string.adobeTagsForBelritra_appSHOPNAV);
        }

        @Override
        public void onBannerClick(ShopBannerModel shopBannerModel) {
            // Only click URLs containing this marker are tracked and routed by domain. Any other
            // banner opens through openShopWebPage.
            if (shopBannerModel != null && shopBannerModel.getClickUrl() != null && shopBannerModel.getClickUrl().contains("examplestore")) {
                HashMap<String, String> map = new HashMap<>();
                if (!TextUtils.isEmpty(shopBannerModel.getTitle())) {
                    map.put(getString(R.string.omnitureShopBannerTitle), shopBannerModel.getTitle());
                }
                com.adobe.marketing.mobile.AnalyticsCore.trackAction(bannerClickEventName, map);
                // For a URL outside the external domains, a stored holding page for "SHOP" takes
                // priority. An index of -1 means there is none, so the shop web page opens.
                if (!NetworkHelper.isExternalUrlDomain(shopBannerModel.getClickUrl())) {
                    int holdindIndex = HoldingPageUtils.findHoldingPageIndex("SHOP",
                            AppPreferences.getStringOrNull(ShopLandingActivity.this, "HOLDING_PAGE_RESPONCES"));
                    if (holdindIndex != -1) {
                        LaunchIntentManager.startHoldingPage(holdindIndex, ShopLandingActivity.this, new Intent());
                        return;
                    }
                    openShopWebPage(ShopLandingActivity.this, shopBannerModel.getClickUrl());

                } else {
                    // External URLs open in a custom tab built from a model whose text fields are
                    // all empty.
                    ChromeTabModel chromeTabModel = new ChromeTabModel("", "", "", "", false,
                            com.calberel.mobile.android.cui.R.drawable.divider_res);
                    Uri uri = Uri.parse(shopBannerModel.getClickUrl());
                    BrowserLauncher.openChromeTab(uri, null, ShopLandingActivity.this, chromeTabModel);
                }
            } else {

                openShopWebPage(ShopLandingActivity.this, shopBannerModel.getClickUrl());

            }
        }
    };

    /**
     * Builds the tier-1 grid once the banner content request has finished, with or without a
     * banner. The work is posted to the UI thread because showTier1Categories changes views.
     */
    public final ContentCallback bannerCallback = new ContentCallback() {
        @Override
        public void onContent(JSONObject json) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The "promo" object must hold title, clickDestination and backgroundImage
                        // strings. A missing key throws, and the catch shows the grid without a
                        // banner so the screen still fills in.
                        JSONObject bannerData = json.getJSONObject("promo");

                        ShopBannerModel shopBannerModel = new ShopBannerModel(bannerData.getString("title"),
                                bannerData.getString("clickDestination"), bannerData.getString("backgroundImage"));

                        showTier1Categories(ShopLandingActivity.this, shopBannerModel);
                    } catch (Exception e) {
                        showTier1Categories(ShopLandingActivity.this, null);
                        LogAndTrack.logError(e, "");
                    }
                }

            });
        }

        @Override
        public void onError() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showTier1Categories(ShopLandingActivity.this, null);
                }

            });
        }
    };

    /**
     * Parses the tier-1 tile list, caches the raw response and then always moves on to loadBanner.
     * The grid is therefore built whether parsing worked or failed.
     */
    public final ContentCallback categoriesCallback = new ContentCallback() {
        @Override
        public void onContent(JSONObject json) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    try {
                        JSONArray categories = json.getJSONArray("tier1CategoryList");

                        // The cache is written only after tier1CategoryList is found, so a
                        // response without that array leaves any earlier cached value in place.
                        AppPreferences.putPlainStringValue(ShopLandingActivity.this, mboxResponseKey, json.toString());

                        for (int j = 0; j < categories.length(); j++) {
                            ItemInfo item = new ItemInfo();
                            item.title = categories.getJSONObject(j).getString("categoryId");
                            item.subtitle = categories.getJSONObject(j).getString("categoryImageURL");
                            // "rank" is detected by searching the object's JSON text. A tile
                            // without it gets count 0.
                            if (categories.getJSONObject(j).toString().contains("rank")) {
                                item.count = categories.getJSONObject(j).getInt("rank");
                            } else {
                                item.count = 0;
                            }
                            tier1Categories.add(item);
                        }

                    } catch (Exception e) {
                        LogAndTrack.logError(e, "");
                    }

                    loadBanner();

                }

            });
        }

        @Override
        public void onError() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadBanner();
                }
            });
        }
    };

    /*
     * Loads the category list for an app link and opens the next tier it names
     */
    public final ResponseCallback deepLinkCallback = new ResponseCallback() {
        @Override
        public void onSuccess(Object response) {
            categoryList = ((ShopCategoryModel) response).getCategoryList();
            loadCategories();
            LinearLayoutManager layoutManager = new LinearLayoutManager(ShopLandingActivity.this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            categoriesRecyclerView.setLayoutManager(layoutManager);
            ShopCategoryAdapter shopCategoryAdapter = new ShopCategoryAdapter(categoryList, categoryClickListener);
            categoriesRecyclerView.setAdapter(shopCategoryAdapter);


            // Stops once every name in the link has been resolved. Example: with ["Beauty",
            // "Skin"] and categoryTierCount 2, nothing more opens.
            if (categoryTierCount == plpCategoryList.size()) {
                return;
            } else {
                String deeplinkCatergoryName = plpCategoryList.get(categoryTierCount);
                for (int i = 0; i < categoryList.size(); i++) {
                    // A category matches when its name is contained in the link name, not only
                    // when the two are equal, and the first match in list order wins. If nothing
                    // matches, the method returns at the end without navigating.
                    if (deeplinkCatergoryName.contains(categoryList.get(i).getCategoryName())) {

                        CategoryList categoryModel = categoryList.get(i);
                        ShopCartHelper.addCategoryName(categoryModel.getCategoryName());
                        ShopCartHelper.addCategoryId(categoryModel.getUniqueID());
                        // Uses the same leaf test as categoryClickListener. Both branches return
                        // after acting, so only one category is ever followed.
                        if (hasCategoryCountIssue(categoryModel) || ShopCartHelper.launchCount == 4 || categoryModel.getChildCategoryCnt() <= 0) {
                            if (!TextUtils.isEmpty(categoryModel.getCategoryURL())) {

                                openProductList(categoryModel.getCategoryDesc());

                            }
                            return;
                        } else {
                            stackDepth++;
                            ShopCartHelper.launchCount++;
                            String categoryId = categoryModel.getUniqueID();
                            String categoryDesc = categoryModel.getCategoryDesc();
                            if (categoryTierCount <= plpCategoryList.size() - 1) {
                                Intent intent = new Intent();
                                // CLEAR_TOP is set on this intent; the route target itself comes
                                // from LaunchIntentManager.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                Bundle bundle = new Bundle();
                                intent.putExtra("categoryID", categoryId);
                                intent.putExtra("categoryDesc", categoryDesc);
                                // The pre-increment also advances this screen's own
                                // categoryTierCount. The next screen reads the new value from
                                // CategoryTireCount in onCreate.
                                bundle.putInt("CategoryTireCount", ++categoryTierCount);
                                bundle.putStringArrayList("PLP_LIST_FROM_APPLINK", plpCategoryList);
                                bundle.putBoolean("ISPLP_APPLINK", true);
                                bundle.putString("categoryDesc", categoryDesc);
                                bundle.putString("categoryID", categoryId);
                                intent.putExtras(bundle);
                                LaunchIntentManager.navigateToRoute(ShopLandingActivity.this, getString(R.string.route_landing_shop_activity), intent);
                            }
                            return;
                        }
                    }
                }
                return;
            }

        }

        @Override
        public void onFailure(int status, String message) {
            showConnectionError();
        }
    };

    /**
     * Maps tiers 1 to 4 to their page-name strings and returns "" for any other value.
     */
    public static String getTierOmnitureName(ShopLandingActivity shopLandingActivity, int launchCount) {
        String stringId;
        switch (launchCount) {
            case 1:
                stringId = shopLandingActivity.getString(R.string.bootsOmnitureShopTire1Category);
                break;
            case 2:
                stringId = shopLandingActivity.getString(R.string.bootsOmnitureShopTire2Category);
                break;
            case 3:
                stringId = shopLandingActivity.getString(R.string.bootsOmnitureShopTire3Category);
                break;
            case 4:
                stringId = shopLandingActivity.getString(R.string.bootsOmnitureShopTire4Category);
                break;
            default:
                stringId = "";
                break;
        }
        return stringId;
    }

    /**
     * Static helper that works on the activity passed in. Only the parent tier gets the grid;
     * every other tier just has its progress bar hidden.
     */
    public static void showTier1Categories(ShopLandingActivity shopLandingActivity, ShopBannerModel shopBannerModel) {

        try {
            GridLayoutManager gridLayoutManager = null;
            ShopCategoriesTire1ListAdapter shopCategoriesTier1Adapter = null;

            if (shopLandingActivity.isParentCategory) {

                ArrayList<ItemInfo> arrayList = shopLandingActivity.tier1Categories;
                try {
                    String response = AppPreferences.getStringOrNull(shopLandingActivity, shopLandingActivity.mboxResponseKey);

                    /* Without a banner, rebuild the tier-1 category images from the cached response */
                    if (shopBannerModel == null && response != null) {
                        JSONObject json = new JSONObject(response);

                        JSONArray categories = json.getJSONArray("tier1CategoryList");
                        for (int j = 0; j < categories.length(); j++) {

                            ItemInfo item = new ItemInfo();
                            item.title = categories.getJSONObject(j).getString("categoryId");
                            item.subtitle = categories.getJSONObject(j).getString("categoryImageURL");
                            if (categories.getJSONObject(j).toString().contains("rank")) {
                                item.count = categories.getJSONObject(j).getInt("rank");
                            } else {
                                item.count = 0;
                            }
                            arrayList.add(item);
                        }
                    }

                    // The grid needs the category list from categoryListCallback. If it has not
                    // arrived, or search mode is on, no adapter is set, but the progress bar is
                    // still hidden below.
                    if (shopLandingActivity.categoryList != null && !shopLandingActivity.categoryList.isEmpty() && !shopLandingActivity.searchMode) {
                        gridLayoutManager = new GridLayoutManager(shopLandingActivity, 2);
                        shopLandingActivity.categoriesRecyclerView.setLayoutManager(gridLayoutManager);
                        shopCategoriesTier1Adapter = new ShopCategoriesTire1ListAdapter(shopLandingActivity.categoryList, shopLandingActivity.categoryClickListener, arrayList, shopBannerModel, shopLandingActivity);
                        int horizontalSpacing = shopLandingActivity.getResources().getDimensionPixelSize(R.dimen.size_16dp);
                        int verticalSpacing = shopLandingActivity.getResources().getDimensionPixelSize(R.dimen.margin_8);
                        // The same horizontal dimension is passed as both edge and inner spacing,
                        // and the vertical dimension as both top and bottom.
                        RecyclerView.ItemDecoration itemDecoration = shopLandingActivity.new GridItemDecoration(horizontalSpacing, horizontalSpacing, verticalSpacing, verticalSpacing);
                        shopLandingActivity.categoriesRecyclerView.addItemDecoration(itemDecoration);
                        shopLandingActivity.categoriesRecyclerView.setAdapter(shopCategoriesTier1Adapter);
                        gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(gridLayoutManager));

                    }
                } catch (Exception e) {
                    LogAndTrack.logError(e, "ShopLandingActivity");
                    // Returning here skips the progress-bar update below, so the bar stays as it
                    // was after a failure inside the grid setup.
                    return;
                }
            }

            shopLandingActivity.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            LogAndTrack.logError(e, "ShopLandingActivity");
        }

    }

    /**
     * state is a View visibility constant applied to the overlay. The category list gets the
     * opposite, and the feedback page name is cleared while the overlay is visible.
     */
    @Override
    public final void setActiveTab(int state) {
        // The category list is hidden while the overlay is shown
        if (state == View.VISIBLE) {
            categoriesRecyclerView.setVisibility(View.GONE);
            if (shopTracker != null) {
                shopTracker.setPageName(null);
            }
        } else {
            categoriesRecyclerView.setVisibility(View.VISIBLE);
            if (shopTracker != null) {
                shopTracker.setPageName(getTierListName());
                shopTracker.handlePageChange(getTierListName());
            }
        }

        overlayLayout.setVisibility(state);
    }

    /**
     * Page name for the current tier. It is null outside 1 to 4, which clears the tracker's page
     * name.
     */
    public final String getTierListName() {
        switch (ShopCartHelper.launchCount) {
            case 1:
                return "ShopListTier1";
            case 2:
                return "ShopListTier2";
            case 3:
                return "ShopListTier3";
            case 4:
                return "ShopListTier4";
            default:
                return null;
        }
    }

    /**
     * With no network nothing is requested, so bannerCallback and showTier1Categories are not
     * reached from this call.
     */
    public final void loadBanner() {
        if (NetworkHelper.isNetworkConnected(ShopLandingActivity.this)) {
            TargetLoader targetLoader = new TargetLoader();
            Application application = getApplication();
            getString(R.string.device_resolution);
            targetLoader.loadLocationContent(application, bannerCallback, NetworkHelper.getServiceConfigValue(7));
        }
    }

    /**
     * Starts the tier-1 tile request. Offline it does nothing, and the banner request chained from
     * categoriesCallback is skipped with it.
     */
    public final void loadCategories() {
        if (NetworkHelper.isNetworkConnected(ShopLandingActivity.this)) {
            TargetLoader targetLoader = new TargetLoader();
            Application application = getApplication();
            getString(R.string.device_resolution);
            targetLoader.loadLocationContent(application, categoriesCallback, NetworkHelper.getServiceConfigValue(3));
        }
    }

    /**
     * Online it shows the progress bar and fetches children of categoryId. Offline it shows an
     * alert whose retry button calls this method again.
     */
    public final void loadCategoryList() {
        if (NetworkHelper.isNetworkConnected(this)) {
            progressBar.setVisibility(View.VISIBLE);
            ShopCategoryService.fetchSubCategories(ShopLandingActivity.this, categoryListCallback, categoryId);

        } else {
            Alert.showDialog(ShopLandingActivity.this, "", getString(R.string.common_ui_alert_InternetConnection),
                    getString(R.string.alert_button_try_again), new RetryClickListener(), getString(R.string.alert_button_close),
                    new DismissClickListener());

        }

    }

    public final class DismissClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    /**
     * Retry dismisses the alert and then calls loadCategoryList again, which may show a new alert
     * if the device is still offline.
     */
    public final class RetryClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            loadCategoryList();
        }
    }

    /**
     * Builds the product-list request from the breadcrumb. Example: ids ["10","20"] and names
     * ["Beauty","Skin"] give categoryurl "/10/20" and a page name of "Beauty>Skin". The page name
     * is stored under the "categoryID" key.
     */
    public final void openProductList(final String cat_desc) {
        if (NetworkHelper.isNetworkConnected(ShopLandingActivity.this)) {
            HashMap<String, ArrayList<String>> categoryfilter = new HashMap<>();
            ArrayList<String> categoryIds = ShopCartHelper.categoryIds;
            ArrayList<String> categoryNames = ShopCartHelper.categoryNames;
            String pageName = "";
            String categoryUrl = "";
            int i;
            for (i = 0; i < categoryIds.size(); i++)
                categoryUrl = categoryUrl.concat("/" + categoryIds.get(i));
            for (i = 0; i < categoryNames.size(); i++) {
                if (categoryNames.size() - 1 == i) {
                    pageName = pageName.concat(categoryNames.get(i));
                } else {
                    pageName = pageName.concat(categoryNames.get(i) + ">");
                }
            }
            // Gson turns the map into JSON such as {"category":["10","20"]}, which is passed as
            // CATEGORY_FILTER_LIST.
            categoryfilter.put("category", categoryIds);
            ShopCartHelper.isSearchActive = false;
            Intent intent = new Intent(ShopLandingActivity.this, ShopSearchListActivity.class);

            String jsonFilter = new GsonBuilder().create().toJson(categoryfilter);
            Bundle b = new Bundle();

            b.putSerializable("CATEGORY_FILTER_LIST", jsonFilter);
            b.putString("Name", cat_desc);
            b.putString("categoryurl", categoryUrl);
            b.putString("categoryID", pageName);
            // The variant2 extra is added unless IS_PLP_VARIANT_ONE is stored as true; a missing
            // preference counts as false.
            if (!AppPreferences.getBooleanValueOr(this, "IS_PLP_VARIANT_ONE", Boolean.FALSE)) {
                b.putString("Variant_type", "variant2");
            }
            intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.createTimer("Ntv PLP"));
            intent.putExtras(b);
            startActivity(intent);
            // The breadcrumb is trimmed only after it has been read into the intent.
            ShopCartHelper.trimCategoryNames();
            ShopCartHelper.trimCategoryIds();
            if (isAppLinkLaunch) {
                finish();
            }

        } else {


            // Offline, retry calls this method again with the same description. The breadcrumb is
            // left as it is until a launch succeeds.
            Alert.showDialog(ShopLandingActivity.this, "", getString(R.string.common_ui_alert_InternetConnection),
                    getString(R.string.alert_button_try_again), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openProductList(cat_desc);
                        }
                    }, getString(R.string.alert_button_close), new DismissClickListener());

        }
    }

    /**
     * Only categories that report children are checked. Their id is compared, ignoring case, with
     * each entry of category_ids_with_count_issue, and a match makes callers treat the category as
     * a leaf.
     */
    public final boolean hasCategoryCountIssue(CategoryList categoryModel) {
        if (categoryModel.getChildCategoryCnt() > 0) {
            List<String> categoryIdsWithCountIssues = Arrays.asList(getResources().getStringArray(R.array.category_ids_with_count_issue));
            if (!categoryIdsWithCountIssues.isEmpty()) {
                for (String categoryIdWithCountIssue : categoryIdsWithCountIssues) {
                    if (categoryIdWithCountIssue.equalsIgnoreCase(categoryModel.getUniqueID())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * The progress bar is hidden even when an alert is already showing. Tapping OK clears the flag
     * and leaves the screen through onBackPressed.
     */
    public final void showConnectionError() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (!connectionErrorShown) {
            Alert.showDialog(ShopLandingActivity.this,
                    getString(R.string.connection_error_alert_title),
                    getString(R.string.connection_error_alert_msg), getString(R.string.alert_button_ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            connectionErrorShown = false;
                            onBackPressed();
                        }
                    }, null, null);
            connectionErrorShown = true;
        }

    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_shop_landing;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 100) {
            searchWidgetFragment.handleLoginResult(this, false);
        }
    }

    /**
     * Undoes this screen's breadcrumb entry. Unless a search is active it also steps launchCount
     * back to the previous tier, so the screen resumed next computes the right tier name and tag.
     */
    @Override
    public final void onBackPressed() {
        ShopCartHelper.trimCategoryNames();
        ShopCartHelper.trimCategoryIds();
        if (!ShopCartHelper.isSearchActive)
            ShopCartHelper.launchCount--;
        ShopCartHelper.belritraTag = getString(R.string.adobeTagsForBelritra_appSHOPNAV);
        super.onBackPressed();
    }


    /**
     * The order matters here. The mode is picked from the extras, search flags are read, the
     * normal fetch runs, then a pending deep link is handled, and the title is applied last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bttTimer = getIntent().getParcelableExtra("BTT_TIMER");
        this.pageTag = "";
        progressBar = findViewById(R.id.progressBar_list);
        overlayLayout = findViewById(R.id.overlay_layout);
        ConstraintLayout feedbackLayout = findViewById(R.id.getFeedBackView);
        categoriesRecyclerView = findViewById(R.id.shop_categories_RecyclerView);
        Bundle extras = getIntent().getExtras();
        String searchItem = null;
        // An app-link search keeps its term in savedExtras because the search widget fragment is
        // only looked up in onResume.
        if (extras != null && extras.getBoolean("ISSLP_APPLINK")) {

            ShopLandingActivity.this.isAppLinkLaunch = true;
            searchItem = extras.getString("SLP_SEARCH_ITEAM");
            this.savedExtras.putString("SLP_SEARCH_ITEAM", searchItem);
            this.savedExtras.putBoolean("ISSLP_APPLINK", true);

        } else if (extras != null && extras.getBoolean("ISPLP_APPLINK")) {
            ShopLandingActivity.this.isAppLinkLaunch = true;
            plpCategoryList = extras.getStringArrayList("PLP_LIST_FROM_APPLINK");
            defaultTitle = extras.getString("categoryDesc");
            categoryTierCount = extras.getInt("CategoryTireCount");
            // Index 0 is the first screen of an app-link path. It resets the breadcrumb and tier
            // state the same way as a top-level launch and starts from the parent category.
            if (categoryTierCount == 0) {
                if (ShopCartHelper.categoryIds != null) {
                    ShopCartHelper.categoryIds.clear();
                    ShopCartHelper.categoryIds = null;
                }
                if (ShopCartHelper.categoryNames != null) {
                    ShopCartHelper.categoryNames.clear();
                    ShopCartHelper.categoryNames = null;

                }
                this.stackDepth = 0;
                ShopCartHelper.launchCount = 1;
                defaultTitle = getString(R.string.shop);
                this.categoryId = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Parent_Category");
                isParentCategory = true;
            } else {
                categoryId = extras.getString("categoryID");
            }
            applyTitle(defaultTitle);

            // An empty path list fetches nothing. Because loadCategoryList is also skipped for app
            // links, the list stays empty.
            if (plpCategoryList.size() > 0) {
                ShopCategoryService.fetchSubCategories(ShopLandingActivity.this, deepLinkCallback, categoryId);
            }


        } else if (extras != null && extras.getString("categoryID") != null && extras.getString("categoryDesc") != null) {
            categoryId = extras.getString("categoryID");
            defaultTitle = extras.getString("categoryDesc");
            if (NetworkHelper.debug)
                Log.e("SHOP_CATEGORY", "Category name : " + defaultTitle);
            isParentCategory = false;
        } else {
            if (ShopCartHelper.categoryIds != null) {
                ShopCartHelper.categoryIds.clear();
                ShopCartHelper.categoryIds = null;
            }
            if (ShopCartHelper.categoryNames != null) {
                ShopCartHelper.categoryNames.clear();
                ShopCartHelper.categoryNames = null;

            }
            this.stackDepth = 0;
            ShopCartHelper.launchCount = 1;
            defaultTitle = getString(R.string.shop);
            this.categoryId = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Parent_Category");
            isParentCategory = true;
        }
        if (extras != null) {
            isSearchSelected = extras.getBoolean("IS_SHOP_SEARCH_SELECTED");
            isShopSearchSelected = extras.getBoolean("IS_SHOP_SEARCH_SELECTED");
            this.searchMode = extras.getBoolean("IS_FROM_ISM_FLOW");

        }
        // Children are fetched here only for normal, non-search launches; app links use their own
        // callback.
        if (!isSearchSelected && !isAppLinkLaunch) {
            loadCategoryList();
        }

        Uri launchUri = TelreZaNavigator.getDeepLinkUri(ShopLandingActivity.this);
        // A pending deep link resets the title and category to the parent, and may open a further
        // screen for a category id found in its path.
        if (launchUri != null) {
            defaultTitle = getString(R.string.shop);
            this.categoryId = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Parent_Category");
            ShopCartHelper.hasCategoryExtras = false;
            String fullUri = launchUri.getPath();
            String[] categoryValues = fullUri.split("/");
            // Paths end in .../categories/{id} or .../categories/{id}/{description}
            if (fullUri.contains(getString(R.string.deepLinkShopCategories))) {
                // A leading "/" yields an empty first element: "/shop/categories/123" splits to
                // ["", "shop", "categories", "123"]. The first form needs at least two elements,
                // the second at least three; the shop's own link ("/shopcategories") is neither and opens this landing.
                if (categoryValues[categoryValues.length - 2].equalsIgnoreCase("categories")) {
                    String landingPageId = categoryValues[categoryValues.length - 1];
                    Intent intent = new Intent();
                    intent.putExtra("categoryID", landingPageId);
                    intent.putExtra("categoryDesc", "Shop");
                    // launchCount goes up because the screen being opened is one tier deeper.
                    ShopCartHelper.launchCount++;
                    LaunchIntentManager.navigateToRoute(ShopLandingActivity.this, getString(R.string.route_landing_shop_activity), intent);
                } else if (categoryValues.length > 2 && categoryValues[categoryValues.length - 3].equalsIgnoreCase("categories")) {
                    // Example: "/shop/categories/123/skin" opens category "123" with description
                    // "skin".
                    String landingPageId = categoryValues[categoryValues.length - 2];
                    String cat_desc = categoryValues[categoryValues.length - 1];
                    Intent i = new Intent();
                    i.putExtra("categoryID", landingPageId);
                    i.putExtra("categoryDesc", cat_desc);
                    ShopCartHelper.launchCount++;
                    LaunchIntentManager.navigateToRoute(ShopLandingActivity.this, getString(R.string.route_landing_shop_activity), i);

                }

            }
            // Clearing the stored link keeps it from being handled again on a later launch.
            TelreZaNavigator.clearDeepLink(ShopLandingActivity.this);
        }
        if (searchMode) {
            defaultTitle = getString(R.string.search);
            toggleSearchMode(true);
        } else {
            applyTitle(defaultTitle);
        }
    }


    /**
     * The home button has three cases. In search mode it defers to the base class. With an active
     * search it reports a cancel and leaves search. Otherwise it undoes this tier's state and
     * calls finish(), not onBackPressed(), so launchCount is decremented only once.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (searchMode) {
                return super.onOptionsItemSelected(item);
            } else if (ShopCartHelper.isSearchActive) {
                String searchCancel = getString(R.string.bootsOmnitureShopSearchCancel);
                getApplication();
                LogAndTrack.trackPage(searchCancel, null, null, null);
                exitSearchMode();
                return true;
            } else {
                stackDepth--;
                ShopCartHelper.launchCount--;
                ShopCartHelper.trimCategoryNames();
                ShopCartHelper.trimCategoryIds();
                String shopBack = getString(R.string.bootsOmnitureShopBack);
                getApplication();
                LogAndTrack.trackPage(shopBack, null, null, null);
                finish();
            }

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        // The current screen is recorded before the base onResume runs.
        NavigationState.currentScreen = getComponentName().getClassName();
        super.onResume();
        LorvoFenTimerUtils.submitTimer(bttTimer);

        shopTracker = GetFeedbackController.builderFor(this).build();
        shopTracker.setPageName(getTierListName());
        shopTracker.handlePageChange(getTierListName());
        Bundle extras = getIntent().getExtras();
        // Child-tier screens, which were launched with both category extras, set
        // hasCategoryExtras; the top tier clears it.
        if (extras != null && extras.getString("categoryID") != null && extras.getString("categoryDesc") != null) {
            ShopCartHelper.hasCategoryExtras = true;
        } else {
            ShopCartHelper.hasCategoryExtras = false;
        }

        ShopCartHelper.searchListOpened = false;

        // The search fragment is looked up once per instance. An app-link search term is run at
        // that point, so it runs only once.
        if (this.searchWidgetFragment == null) {
            this.searchWidgetFragment = (ShopSearchWidgetFragment) getSupportFragmentManager().findFragmentById(R.id.search_layout);
            if (savedExtras != null) {
                boolean isAppLinkLaunch = savedExtras.getBoolean("ISSLP_APPLINK");
                if (isAppLinkLaunch) {
                    ShopSearchWidgetFragment shopSearchWidgetFragment = this.searchWidgetFragment;
                    String searchItem = savedExtras.getString("SLP_SEARCH_ITEAM");
                    if (savedExtras.getBoolean("ISSLP_APPLINK")) {
                        if (!TextUtils.isEmpty(searchItem)) {
                            shopSearchWidgetFragment.isAppLinkSearch = true;
                            shopSearchWidgetFragment.searchByTerm(searchItem);
                        } else
                            shopSearchWidgetFragment.isAppLinkSearch = false;
                    }
                }
            }
        }

        if (!ShopCartHelper.isSearchActive) {
            ShopCartHelper.isSearchActive = false;
        }

        ShopCartHelper.isFromIsmFlow = searchMode;
        ShopCartHelper.isShopSearchSelected = isShopSearchSelected;

        // Sends a down event and then an up event at (0,0) after 200 ms, which opens the search.
        // The flag is then cleared so later resumes do not repeat it.
        if (isSearchSelected) {
            // Simulates a tap on the search field to open the search
            this.searchWidgetFragment.searchEditText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    searchWidgetFragment.searchEditText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
                    searchWidgetFragment.searchEditText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
                    isSearchSelected = false;
                }
            }, 200L);
        }

        // The header basket badge and the bottom navigation badges follow the stored state.
        restoreBasketBadge();
        updateBelritraBadge();

        // pageTag follows the tier. Outside 1 to 4 it keeps its previous value, which is "" from
        // onCreate.
        if (ShopCartHelper.launchCount == 1) {
            this.pageTag = getResources().getString(R.string.shop_landing_activity_tag);
        } else if (ShopCartHelper.launchCount == 2) {
            this.pageTag = getResources().getString(R.string.shop_tire_two_tag);
        } else if (ShopCartHelper.launchCount == 3) {
            this.pageTag = getResources().getString(R.string.shop_tire_three_tag);
        } else if (ShopCartHelper.launchCount == 4) {
            this.pageTag = getResources().getString(R.string.shop_tire_four_tag);
        }

        ShopCartHelper.belritraTag = getString(R.string.adobeTagsForBelritra_appSHOPNAV);
        // Matches setActiveTab: the page name is reported only while the category list is visible.
        if (categoriesRecyclerView.getVisibility() == View.VISIBLE) {
            if (shopTracker != null) {
                shopTracker.setPageName(getTierListName());
                shopTracker.handlePageChange(getTierListName());
            }
        } else {
            if (shopTracker != null) {
                shopTracker.setPageName(null);
            }
        }

    }

    /**
     * Registering in onStart and unregistering in onStop keeps EventBus registrations paired with
     * each visible period.
     */
    @Override
    public final void onStart() {
        super.onStart();
        LorvoFenTimerUtils.startTimer(bttTimer);
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Empties the search box and removes its cursor and focus. The keyboard is hidden only while
     * the activity is not finishing.
     */
    @Override
    public final void setupHeader() {
        this.searchWidgetFragment.searchEditText.setCursorVisible(false);
        this.searchWidgetFragment.searchEditText.clearFocus();
        this.searchWidgetFragment.searchEditText.setText("");
        if (!this.isFinishing())
            NetworkHelper.hideKeyboard(this, this.searchWidgetFragment.searchEditText.getWindowToken());
    }

    /**
     * EventBus picks this handler by parameter type. Events of this type with any id other than
     * 80013 are ignored.
     */
    public void onEvent(IEvent event) {
        if (event != null) {

            switch (event.getEventID()) {

                case 80013:
                    exitSearchMode();
                    break;
            }

        }
    }

    /**
     * For 80031 the event object must be a URL string: the page is tracked first, then
     * ShopWebActivity opens with the URL's host as cookie domain. A malformed URL is logged and no
     * screen opens. For 80043 the object is passed on as an id token.
     */
    public void onEvent(com.nornenix.flagship.android.app.deviceregistration.events.IEvent event) {

        if (event.getEventID() == 80031) {
            String url = (String) event.getEventObject();
            try {
                trackPage(url);
                URL u = new URL(url);
                Intent clrcookie = new Intent(ShopLandingActivity.this, ShopWebActivity.class);
                clrcookie.putExtra("WEB_URL", u.toString());
                clrcookie.putExtra("COOKIE_SET", true);
                clrcookie.putExtra("COOKIE_DOMAIN", u.getHost());
                clrcookie.putExtra("IS_FROM_ISM_FLOW", searchMode);
                ShopLandingActivity.this.startActivity(clrcookie);
            } catch (MalformedURLException mfe) {
                LogAndTrack.logError(mfe, "ShopSearchListActivity");
            }

        } else if (event.getEventID() == 80043) {
            String idToken = (String) event.getEventObject();
            fetchGuestIdentity(idToken);
        }
    }

    /**
     * WEB_URL is put into the intent before parsing. If the string is null or malformed, the
     * exception is logged and nothing opens.
     */
    public static void openShopWebPage(ShopLandingActivity shopLandingActivity, String str) {

        try {
            Intent intent = new Intent();
            intent.putExtra("WEB_URL", str);
            intent.putExtra("COOKIE_SET", true);
            URL url = new URL(str);
            intent.putExtra("COOKIE_DOMAIN", url.getHost());
            LaunchIntentManager.navigateToRoute(shopLandingActivity, shopLandingActivity.getString(R.string.route_shop_web_activity), intent);
        } catch (Exception e) {
            Log.e("ShopLandingActivity", "" + e.toString());

        }
    }

    /**
     * Spaces the grid tiles. Position 0 gets no offsets; every other position gets top and bottom
     * spacing, with left and right set by whether its position is even or odd.
     */
    public final class GridItemDecoration extends RecyclerView.ItemDecoration {
        public final int innerSpacing, edgeSpacing, topSpacing, bottomSpacing;

        /**
         * The parameter order (edge, inner, top, bottom) differs from the order in which the
         * fields are declared.
         */
        public GridItemDecoration(int edgeSpacing, int innerSpacing, int topSpacing, int bottomSpacing) {
            this.edgeSpacing = edgeSpacing;
            this.innerSpacing = innerSpacing;
            this.topSpacing = topSpacing;
            this.bottomSpacing = bottomSpacing;

        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The first item is the full-width header and gets no offsets
            if (parent.getChildLayoutPosition(view) != 0) {
                // With edge = inner = 48px, odd positions get left 48 and right 24, and even
                // positions get left 24 and right 48.
                if (parent.getChildLayoutPosition(view) % 2 == 0) {
                    outRect.right = innerSpacing;
                    outRect.left = edgeSpacing / 2;
                } else {
                    outRect.left = edgeSpacing;
                    outRect.right = innerSpacing / 2;
                }
                outRect.bottom = bottomSpacing;
                outRect.top = topSpacing;
            }
        }
    }
}
