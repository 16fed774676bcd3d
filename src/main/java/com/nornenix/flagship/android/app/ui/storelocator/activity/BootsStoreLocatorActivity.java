/*
 * Specialises the generic store locator for this app. It supplies its own detail and finder
 * fragments, adds page-name tracking at drawer, camera, location and permission events, and routes
 * every store search through StoreLocatorHelper. Text and filtered searches report to
 * StoreSearchCallback, and nearby loads report to LoadMoreCallback. When locationPermitted is set,
 * StoreSearchCallback sends a stock-details POST for the found stores to StockDetailsCallback; if
 * building or sending it fails, it falls back to showStores with all stock marked unknown. On
 * success both callbacks save or clear the chosen filters in preferences, and they share the
 * activity's title, search box and progress dialog.
 */
package com.nornenix.flagship.android.app.ui.storelocator.activity;

import app.storelocator.listeners.ResultCallback2;
import app.appstate.NetworkHelper;
import progress.ProgressDialogHelper;
import app.storelocator.network.RequestHelper;
import storelocator.ui.StoreDetailFragment;
import storelocator.ui.StoreDetailSearchFragment;
import storehelpers.CityDialogCancelListener;
import storehelpers.CityItemClickListener;
import storehelpers.StoreErrorHandler;
import storehelpers.StoreSearchRetryListener;
import app.storelocator.ui.StoreLocatorUtils;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.adobe.marketing.mobile.StoreLocatorHelper;
import com.nornenix.flagshiproi.android.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.storelocator.model.Article;
import com.calberel.android.application.storelocator.model.GetStockDetailsRequest;
import com.calberel.android.application.storelocator.model.GetStockInput;
import com.calberel.android.application.storelocator.model.Store;
import com.calberel.android.application.storelocator.platform.network.response.BootsMultiLocation;
import com.calberel.android.application.storelocator.platform.network.response.BootsStore;
import com.calberel.android.application.storelocator.platform.network.response.BootsStoreList;
import com.calberel.android.application.storelocator.ui.activity.impl.StoreLocatorActivity;
import com.calberel.android.application.storelocator.ui.activity.impl.fragment.ProductStoreFinderFragment;
import com.calberel.android.application.storelocator.ui.activity.impl.fragment.StoreDetailsFragment;
import com.calberel.android.cui.Alert;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BootsStoreLocatorActivity extends StoreLocatorActivity {
    /**
     * Index of the store that a nearby load marks and selects first: the first entry of the
     * returned store info list.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set only by a successful store search with a non-empty term. Once set, setTitleText shows it
     * instead of the text passed in, and resetTitle prefers it when locationPermitted is false.
     */
    public String lastSearchQuery;
    /**
     * Hidden in initViews and shown by showOverlay, so initViews has to run before showOverlay can
     * use it.
     */
    public RelativeLayout shadowLayout;
    /** The city picked in the "several places found" dialog, shown in the search box once its stores come back. */
    public String searchLocation;

    /**
     * Factory hooks that give the base activity this app's detail and finder fragments.
     */
    @Override
    public final StoreDetailsFragment createDetailsFragment() {
        return new StoreDetailFragment();
    }

    @Override
    public final ProductStoreFinderFragment createFinderFragment() {
        return new StoreDetailSearchFragment();
    }

    @Override
    public final void updateDrawer(int i) {
        super.updateDrawer(i);

        // The gray toolbar line is hidden on every drawer update and shown again in moveCamera.
        // Each lookup is null-checked so a layout without it is skipped.
        if (findViewById(R.id.toolbar_gray_line) != null) {
            findViewById(R.id.toolbar_gray_line).setVisibility(View.GONE);
        }
    }

    @Override
    public final void setDrawerState(int i) {
        super.setDrawerState(i);
        // Drawer state 4 records two page names, select-store and store-detail, each time the
        // drawer is set to that state.
        if (drawerState == 4) {
            OmnitureTracker.trackPageName(this, getString(R.string.omnitureSelectStore));
            OmnitureTracker.trackPageName(this, getString(R.string.omnitureStoreDetail));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports the screen name to analytics on every resume, so returning to the activity is
        // counted again.
        NetworkHelper.setFirebaseScreen(this, getResources().getString(R.string.boots_store_locator_activity_tag));
    }

    @Override
    public final void moveCamera(LatLng location) {
        super.moveCamera(location);
        // Every camera move shows the line again, undoing the hiding done in updateDrawer.
        if (findViewById(R.id.toolbar_gray_line) != null) {
            findViewById(R.id.toolbar_gray_line).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void showCurrentLocation(View v, GoogleMap.CancelableCallback callback) {
        super.showCurrentLocation(v, callback);
        // Tracks the target-selection page after the base class has been asked to show the current
        // location.
        OmnitureTracker.trackPageName(this, getString(R.string.omnitureStoreLocatorTargetSelection));

    }

    /**
     * Records the disabled-location and GPS-failure pages without calling the superclass, so no
     * base handling runs on denial.
     */
    @Override
    public final void onPermissionDenied() {
        OmnitureTracker.trackPageName(this, getString(R.string.omnitureStoreLocatorDisableLocation));
        OmnitureTracker.trackPageName(this, getString(R.string.omnitureGPSFailure));
    }

    @Override
    public final void onPermissionGranted() {
        // The enable-location page is tracked before the superclass handles the grant.
        OmnitureTracker.trackPageName(this, getString(R.string.omnitureStoreLocatorEnableLocation));
        super.onPermissionGranted();
    }

    @Override
    public final BitmapDescriptor getMarkerIcon(String category) {
        // Every category gets the same store icon; the argument is not used.
        return storeIcon;
    }


    @Override
    public final void resetTitle() {
        // Title priority works like this. First comes the last search term, when locationPermitted
        // is false and one exists. Next is the intent's HEADER_TEXT extra, and last the default
        // select-store string. titleLabel is written directly only in the last two cases; the
        // first goes through setTitleText.
        if (!locationPermitted && !TextUtils.isEmpty(lastSearchQuery)) {
            setTitleText(lastSearchQuery);
        } else if (getIntent().getStringExtra("HEADER_TEXT") != null) {
            titleLabel = getIntent().getStringExtra("HEADER_TEXT");
            titleView.setText(titleLabel);
        } else {
            titleView.setText(getString(R.string.store_select_locator));
            titleLabel = getString(R.string.store_select_locator);
        }
    }

    @Override
    public final void setTitleText(String searchText) {
        // Once any search has succeeded, the stored query wins over searchText. After a successful
        // search for "A", a call with "B" still shows "A" until another successful search replaces
        // lastSearchQuery.
        super.setTitleText(!TextUtils.isEmpty(lastSearchQuery) ? lastSearchQuery : searchText);
    }

    @Override
    public final void searchStores(String searchTerm, String storeFilters) {
        // The callback keeps this term and these filters so it can update lastSearchQuery and save
        // or clear the filters on success.
        StoreLocatorHelper.searchStores(this, buildStoreListRequest(searchTerm, storeFilters), new StoreSearchCallback(searchTerm, storeFilters));
    }

    @Override
    public final void searchStoresByText(String queryTerm) {
        // The address comes from a request built without filters and is used only for the
        // analytics events. The request actually sent carries the optician filter when
        // the opticians flag (locationRequested, from KEY_IS_OPTICIANS_PRODUCT) is set.
        String storeFilters = locationRequested ? "Boots Opticians Services" : null;
        String address = buildStoreListRequest(queryTerm, null).getAddress();

        // omniture event tracking
        if (address != null) {
            OmnitureTracker.trackPageName(this, getString(R.string.omnitureSearchStore));
            OmnitureTracker.trackPageName(this, getString(R.string.omnitureStoreLocatorSearchLocation, address));
            OmnitureTracker.trackPageName(this, getString(R.string.omnitureStoreLocatorSearch, address));
        }

        StoreLocatorHelper.searchStores(this, buildStoreListRequest(queryTerm, storeFilters), new StoreSearchCallback(queryTerm, storeFilters));
    }

    @Override
    public final void loadNearbyStores(String queryTerm, String storeFilters) {
        // The optician filter overrides the passed filters, and the request is built with these
        // filters. The filters also reach the callback, which saves them on success.
        storeFilters = locationRequested ? "Boots Opticians Services" : storeFilters;
        // The callback captures the activity's latitude and longitude at request time. They become
        // savedLatitude and savedLongitude only if the load returns stores.
        StoreLocatorHelper.searchStores(this, buildStoreListRequest(queryTerm, storeFilters), new LoadMoreCallback(latitude, longitude, storeFilters));
    }

    /**
     * Stock details are placed on the finder fragment first, then the details fragment, map
     * markers and list are built. A non-empty list shows the map. An empty list shows the
     * no-location view only when locationPermitted is false and otherwise leaves the current view.
     */
    public final void showStores(List<BootsStore> storeList, HashMap<String, String> storeStockDetails) {
        ProductStoreFinderFragment productStoreFinderFragment = finderFragment;
        productStoreFinderFragment.attributeMap = storeStockDetails;
        productStoreFinderFragment.nearestStoreView.setVisibility(View.VISIBLE);
        productStoreFinderFragment.storesNearView.setVisibility(View.VISIBLE);
        productStoreFinderFragment.nearestStoreCheckbox.setVisibility(View.VISIBLE);
        productStoreFinderFragment.storeListView.setVisibility(View.VISIBLE);
        // The no-store alert is hidden because results are about to be listed.
        finderFragment.noStoreAlertView.setVisibility(View.GONE);

        setupDetailsFragment(storeStockDetails);

        showMarkersOnMap(storeList);

        populateStores(storeList);
        if (finderFragment.storeListView.getCount() > 0) {
            StoreLocatorUtils.showMap(this);
        } else {
            if (!locationPermitted) {
                StoreLocatorUtils.showNoLocation(this);
            }
        }
    }

    @Override
    public final void initViews() {
        super.initViews();
        shadowLayout = findViewById(R.id.shadow_Relative);
        shadowLayout.setVisibility(View.GONE);
    }

    @Override
    public final void showOverlay() {
        super.showOverlay();
        shadowLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Handles results of text and filtered searches. Term and filters are fixed per request, so
     * each search uses its own instance.
     */
    public final class StoreSearchCallback implements ResultCallback2<BootsStoreList> {
        public final String searchTerm;
        public final String storeFilters;

        public StoreSearchCallback(String searchTerm, String storeFilters) {
            this.searchTerm = searchTerm;
            this.storeFilters = storeFilters;
        }

        @Override
        public final void onSuccess(Serializable r) {
            // The cast requires the helper to deliver a BootsStoreList; any other Serializable
            // throws ClassCastException here.
            BootsStoreList bootsStoreList = (BootsStoreList) r;
            String str = this.searchTerm;
            // Only a non-empty term replaces lastSearchQuery, so a filter-only search keeps the
            // previous title.
            if (!TextUtils.isEmpty(str)) {
                BootsStoreLocatorActivity bootsStoreLocatorActivity = BootsStoreLocatorActivity.this;
                bootsStoreLocatorActivity.lastSearchQuery = str;
            }
            BootsStoreLocatorActivity bootsStoreLocatorActivity2 = BootsStoreLocatorActivity.this;
            // A city picked from the multi-city dialog is written into the search box, and the
            // search card is shown. The value is cleared only when another multi-city response
            // arrives, not here.
            if (!TextUtils.isEmpty(bootsStoreLocatorActivity2.searchLocation)) {
                bootsStoreLocatorActivity2.searchEditText.setText(bootsStoreLocatorActivity2.searchLocation);
                bootsStoreLocatorActivity2.searchCard.setVisibility(View.VISIBLE);
            }
            // When locationPermitted is set, the progress dialog stays up through the
            // stock-details request. Every other outcome dismisses it, either here or in the
            // branches below.
            if (!locationPermitted) {
                ProgressDialogHelper.getInstance().dismiss(BootsStoreLocatorActivity.this);
            }

            if (bootsStoreList.isSuccess()) {
                setTitleText(searchTerm);
                List<BootsStore> storeList = bootsStoreList.getStoreInfoList();
                if (storeList != null) {
                    // locationPermitted path: collect store IDs for a stock query instead of
                    // listing the stores straight away.
                    if (locationPermitted) {
                        ArrayList<Store> stores = new ArrayList<>();
                        if (!storeList.isEmpty()) {
                            for (int i = 0; i < storeList.size(); i++) {
                                Store store = new Store();
                                store.setStoreID(bootsStoreList.getStoreInfoList().get(i).getIStoreNumber());
                                stores.add(store);
                            }
                        }
                        ArrayList<Article> articles = new ArrayList<>();
                        Article article = new Article();
                        // Article ID priority: searchTerm, then the article number's tail
                        // when WCS data is present, otherwise the articleId field. "12345678"
                        // gives "2345678". With a product but neither source, the article is sent
                        // without an ID.
                        if (productInfo != null) {
                            if (!TextUtils.isEmpty(searchTerm)) {
                                article.setArticleID(searchTerm);
                            } else if (productInfo.getWcs().getData() != null) {
                                // the article id is the last seven characters of the article number
                                article.setArticleID(productInfo.getArticleNumber().substring(productInfo.getArticleNumber().length() - 7));
                            }
                        } else {
                            article.setArticleID(searchKeyword);
                        }
                        articles.add(article);
                        GetStockInput getStockInput = new GetStockInput();
                        getStockInput.setStores(stores);
                        getStockInput.setArticles(articles);
                        GetStockDetailsRequest getStockDetailsRequest = new GetStockDetailsRequest();
                        getStockDetailsRequest.setInput(getStockInput);
                        Log.e("Get Stock Detail: ", getStockDetailsRequest.toJson());
                        try {
                            // The URL, timeout and both headers come from app configuration. A
                            // missing or non-numeric timeout makes parseInt throw, which lands in
                            // the catch below.
                            String url = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url")) + com.adobe.marketing.mobile.util.AppConfig.value("Shop", "getStockDetails");
                            String holdingBypass = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value");
                            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(url);
                            builder.verb = HttpVerb.POST;
                            builder.cachePolicy = CachePolicy.NEVER;
                            builder.timeout = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "pdpMxServiceTimeout"));
                            builder.body = new Gson().toJson(getStockDetailsRequest);
                            builder.type = ContentType.JSON;
                            builder.addHeader("HoldingBypass", holdingBypass);
                            builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Login", "x-client-id"));
                            // The response goes to StockDetailsCallback with both the full store
                            // list and the ID-only Store list.
                            NetworkManager.sendRequest(BootsStoreLocatorActivity.this, builder.build(), new StockDetailsCallback(BootsStoreLocatorActivity.this, storeList, stores));
                        } catch (Exception e) {
                            ProgressDialogHelper.getInstance().dismiss(BootsStoreLocatorActivity.this);
                            NetworkHelper.reportPdpError("BootsStoreLocatorActivity", "native_pdp_stockmx", "Exception: ", e.getMessage());
                            HashMap<String, String> storeStockDetails = new HashMap<>();
                            for (int i = 0; i < stores.size(); i++) {
                                storeStockDetails.put(stores.get(i).getStoreID(), "unknown");
                            }
                            showStores(storeList, storeStockDetails);

                        }
                        // The finder fragment receives the raw list right after the request is
                        // sent or the fallback has run.
                        finderFragment.storeList = storeList;
                    } else {
                        // Without locationPermitted there is no stock lookup, so the stores are
                        // shown directly. Unlike showStores, an empty list here always shows the
                        // no-location view.
                        ProgressDialogHelper.getInstance().dismiss(BootsStoreLocatorActivity.this);
                        showMarkersOnMap(storeList);
                        populateStores(storeList);
                        if (finderFragment.storeListView.getCount() > 0) {
                            StoreLocatorUtils.showMap(BootsStoreLocatorActivity.this);
                        } else {
                            StoreLocatorUtils.showNoLocation(BootsStoreLocatorActivity.this);
                        }
                    }
                    // Runs after either path. The filters used for this request are then
                    // persisted, and a null filter also clears the in-memory filter selection.
                    onStoresLoaded();
                    if (storeFilters != null) {
                        // save the selected store filters
                        AppPreferences.putPlainStringValue(BootsStoreLocatorActivity.this, "selectedStoreFilters",
                                storeFilters);
                    } else {
                        // clear the saved store filters and the selected filter list
                        AppPreferences.putPlainStringValue(BootsStoreLocatorActivity.this, "selectedStoreFilters",
                                null);
                        selectedFilterNames.clear();
                    }

                    setStoresVisible(true);
                } else if (bootsStoreList.getMultiLocationStoreList() != null && !bootsStoreList.getMultiLocationStoreList().isEmpty()) {
                    // Cleared so that a city chosen from an earlier dialog is not written back
                    // into the search box.
                    searchLocation = null;
                    List<BootsMultiLocation> storeList1 = bootsStoreList.getMultiLocationStoreList();
                    ArrayList<HashMap<String, String>> values = new ArrayList<>();
                    if (storeList1 != null) {
                        int size = storeList1.size();
                        for (int i = 0; i < size; i++) {
                            BootsMultiLocation multistore = storeList1.get(i);
                            // Listed punctuation is stripped from city and county, and a non-empty
                            // county is appended in brackets. City "Ayr*" with county "South
                            // (Ayrshire)" becomes "Ayr(South Ayrshire)".
                            String address = multistore.getStoreCity()
                                    .replaceAll("[&#;+@!$%^*()_<>?:{}]", "");
                            String county = multistore.getStoreCounty()
                                    .replaceAll("[&#;+@!$%^*()_<>?:{}]", "");
                            HashMap<String, String> value = new HashMap<>();
                            if (!TextUtils.isEmpty(county)) {
                                address = address + "(" + county + ")";
                            }
                            // Only StoreAddress is bound to the row text. County and coordinates
                            // stay in each row map, which is handed to both dialog listeners.
                            value.put("StoreAddress", address);
                            value.put("StoreCounty", county);
                            value.put("StoreLat", multistore.getStoreLatitude());
                            value.put("StoreLng", multistore.getStoreLongitude());
                            values.add(value);
                        }
                    }
                    if (!values.isEmpty()) {
                        SimpleAdapter adapter = new SimpleAdapter(BootsStoreLocatorActivity.this, values,
                                com.calberel.mobile.android.storelocator.R.layout.customlistrow, new String[]{"StoreAddress"},
                                new int[]{com.calberel.mobile.android.storelocator.R.id.toptext});

                        // Preparing Dialog
                        AlertDialog.Builder builder = new AlertDialog.Builder(BootsStoreLocatorActivity.this);
                        builder.setIcon(R.drawable.icon_multiple_citiesfound);
                        builder.setTitle(getString(R.string.multiple_cities_found));
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.multicity_dialog, null);
                        builder.setView(layout);
                        ListView cityList = layout.findViewById(R.id.cityList);
                        cityList.setAdapter(adapter);
                        cityList.setBackgroundColor(ContextCompat.getColor(BootsStoreLocatorActivity.this,
                                R.color.light_grey));
                        cityList.setDivider(getResources().getDrawable(R.drawable.divider_res));
                        cityList.setDividerHeight(1);
                        Button cancel_btn = layout.findViewById(R.id.btnCancel);

                        LayoutInflater inflatter = LayoutInflater.from(BootsStoreLocatorActivity.this);
                        View view1 = inflatter.inflate(R.layout.multiple_cities, null);

                        AlertDialog dialog = builder.create();
                        dialog.setCustomTitle(view1);
                        // Back presses and outside taps cannot close the dialog. Both listeners
                        // receive the dialog and the row data.
                        dialog.setCancelable(false);
                        cityList.setOnItemClickListener(new CityItemClickListener(values, BootsStoreLocatorActivity.this, dialog));
                        cancel_btn.setOnClickListener(new CityDialogCancelListener(values, dialog));
                        dialog.show();
                    } else {
                        StoreLocatorUtils.showConnectionError(BootsStoreLocatorActivity.this);
                    }
                } else {
                    // A success with neither stores nor alternative places gives a no-stores
                    // alert. Its wording depends on whether searchQuery is set, and OK goes to
                    // retryClickListener2.
                    ProgressDialogHelper.getInstance().dismiss(BootsStoreLocatorActivity.this);
                    OmnitureTracker.trackPageName(BootsStoreLocatorActivity.this, getString(R.string.omnitureNoStoresFoundError));
                    String alertMessage = getString(R.string.no_stores_found_msg);
                    if (!TextUtils.isEmpty(searchQuery)) {
                        alertMessage = getString(R.string.no_stores_found_try_different_search_msg);
                    }
                    Alert.showDialog(BootsStoreLocatorActivity.this, getString(R.string.store_finder),
                            alertMessage,
                            getString(R.string.alert_button_ok),
                            retryClickListener2, null, null);
                }
                // Keyboard hiding is guarded so a failure there does not abort result handling.
                // The failure is logged only when the debug flag is set.
                try {
                    StoreLocatorUtils.hideKeyboard(BootsStoreLocatorActivity.this);
                } catch (Exception e) {
                    if (NetworkHelper.debug) {
                        Log.d("", "Catching the keyboard exception");
                    }
                }
            } else {
                // The service reported failure. For an unfiltered search with locationPermitted
                // and status code 200, the finder shows the product-unavailable message and hides
                // its results instead of opening an error dialog. Filtered searches get the
                // filter-specific error.
                ProgressDialogHelper.getInstance().dismiss(BootsStoreLocatorActivity.this);
                if (storeFilters == null) {
                    if (locationPermitted && bootsStoreList.getServiceStatus() != null && bootsStoreList.getServiceStatus().getCode().equals("200")) {
                        finderFragment.showErrorMessage(BootsStoreLocatorActivity.this.getString(R.string.str_product_does_not_available));
                        finderFragment.hideStoreResults();
                    } else {
                        StoreErrorHandler.showError(bootsStoreList, BootsStoreLocatorActivity.this);
                    }
                } else {
                    StoreErrorHandler.showFilterError(bootsStoreList, BootsStoreLocatorActivity.this);
                }
            }
        }

        @Override
        public final void onError(int i, String str) {
            ProgressDialogHelper.getInstance().dismiss(BootsStoreLocatorActivity.this);
            String alertTitle = StoreErrorHandler.getErrorMessage(str);
            BootsStoreList storeList = null;
            try {
                Gson gson = new Gson();
                storeList = gson.fromJson(str, BootsStoreList.class);
            } catch (JsonSyntaxException e) {
                String message = e.getMessage();
                com.android.volley.toolbox.LogAndTrack.logError(e, message);
            }
            if (this.storeFilters == null) {
                if (storeList != null && (storeList.getServiceStatus() != null || storeList.getFault() != null)) {
                    StoreErrorHandler.showError(storeList, BootsStoreLocatorActivity.this);
                    return;
                }
                if (!TextUtils.isEmpty(alertTitle)) {
                    showNoStoresAlert(alertTitle, false);
                } else {
                    StoreLocatorUtils.showConnectionError(BootsStoreLocatorActivity.this);
                }
            } else {
                if (storeList != null && (storeList.getServiceStatus() != null || storeList.getFault() != null)) {
                    StoreErrorHandler.showFilterError(storeList, BootsStoreLocatorActivity.this);
                    return;
                }
                if (!TextUtils.isEmpty(alertTitle)) {
                    // The failure is reported under the find-a-store key only in the
                    // locationPermitted flow.
                    if (locationPermitted) {
                        NetworkHelper.reportPdpError("BootsStoreLocatorActivity", "native_pdp_find_a_store", "onFailure: ", alertTitle);
                    }
                    showNoStoresAlert(alertTitle, true);
                } else {
                    StoreLocatorUtils.showServiceError(BootsStoreLocatorActivity.this);
                }
            }
            // Restores the view behind the alert. A null fragment shows the no-location view. An
            // empty list does the same only when locationPermitted is false, and a non-empty list
            // brings back the map.
            ProductStoreFinderFragment fragment = finderFragment;
            if (fragment == null) {
                StoreLocatorUtils.showNoLocation(BootsStoreLocatorActivity.this);
            } else if (fragment.storeListView != null) {
                if (fragment.storeListView.getCount() < 1) {
                    if (!locationPermitted) {
                        StoreLocatorUtils.showNoLocation(BootsStoreLocatorActivity.this);
                    }
                } else {
                    StoreLocatorUtils.showMap(BootsStoreLocatorActivity.this);
                }
            }
        }

        /**
         * With retry set, OK triggers StoreSearchRetryListener; otherwise the alert is plain. Both
         * cases first record the no-stores page.
         */
        public final void showNoStoresAlert(String str, boolean retry) {
            OmnitureTracker.trackPageName(BootsStoreLocatorActivity.this, getString(R.string.omnitureNoStoresFoundError));
            if (!retry) {
                Alert.showDialog(BootsStoreLocatorActivity.this, getString(R.string.alert), str,
                        getString(R.string.alert_button_ok),
                        null, null, null);
            } else {
                Alert.showDialog(BootsStoreLocatorActivity.this, getString(R.string.alert), str,
                        getString(R.string.alert_button_ok),
                        new StoreSearchRetryListener(BootsStoreLocatorActivity.this), null, null);
            }
        }
    }

    /**
     * Handles nearby loads. Coordinates and filters are captured at request time, so they are the
     * values saved on success even if the activity's position changes meanwhile.
     */
    public final class LoadMoreCallback implements ResultCallback2<BootsStoreList> {
        public final double latitude;
        public final double longitude;
        public final String storeFilters;

        public LoadMoreCallback(double latitude, double longitude, String storeFilters) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.storeFilters = storeFilters;
        }

        @Override
        public final void onSuccess(Serializable r) {
            BootsStoreList bootsStoreList = (BootsStoreList) r;
            // The search text is cleared on every result, before success is checked.
            BootsStoreLocatorActivity.this.searchEditText.setText("");
            ProgressDialogHelper.getInstance().dismiss(BootsStoreLocatorActivity.this);
            // For a failure with locationPermitted and status code 200, the product-unavailable
            // message is shown and execution continues; because isSuccess is still false, it then
            // ends at the toast below. Any other failure shows the error dialog and returns.
            if (!bootsStoreList.isSuccess()) {
                if (locationPermitted && bootsStoreList.getServiceStatus() != null && bootsStoreList.getServiceStatus().getCode().equals("200")) {
                    finderFragment.showErrorMessage(BootsStoreLocatorActivity.this.getString(R.string.str_product_does_not_available));
                } else {
                    StoreErrorHandler.showError(bootsStoreList, BootsStoreLocatorActivity.this);
                    return;
                }
            }
            // Success with stores: markers come from the store info list, the first store is
            // selected, and the request coordinates become the saved ones.
            if (bootsStoreList.isSuccess() && bootsStoreList.getStores() != null && !bootsStoreList.getStores().isEmpty()) {
                hideSearchControls();
                showMarkers(DEFAULT_INDEX, (ArrayList<BootsStore>) bootsStoreList.getStoreInfoList());
                selectStore(DEFAULT_INDEX);
                savedLatitude = latitude;
                savedLongitude = longitude;
                if (storeFilters != null) {
                    // save the selected store filters
                    AppPreferences.putPlainStringValue(BootsStoreLocatorActivity.this, "selectedStoreFilters",
                            storeFilters);
                } else {
                    // clear the saved store filters and the selected filter list
                    AppPreferences.putPlainStringValue(BootsStoreLocatorActivity.this, "selectedStoreFilters",
                            null);
                    selectedFilterNames.clear();
                }
                return;
            }
            // Reached on success without stores, or after the code-200 message. The search
            // controls return and a short toast says more stores could not be loaded.
            showSearchControls();
            Toast.makeText(BootsStoreLocatorActivity.this, getString(R.string.unable_to_load_more_stores),
                    Toast.LENGTH_SHORT).show();
        }

        @Override
        public final void onError(int i, String str) {
            // Errors do not parse the body here. They close the progress dialog, restore the
            // search controls and show the same toast as an empty result.
            ProgressDialogHelper.getInstance().dismiss(BootsStoreLocatorActivity.this);
            showSearchControls();
            Toast.makeText(BootsStoreLocatorActivity.this, BootsStoreLocatorActivity.this.getString(R.string.unable_to_load_more_stores),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
