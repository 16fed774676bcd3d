/*
 * Drives the shop search bar. It wires the text field, the icons and two lists (suggestions run
 * vertically, product hits horizontally), fetches type-ahead results through
 * BasketManager.searchProducts or a direct ServiceRequest, and sends the chosen query to a search
 * list screen, a web page or a native product page. Suggestion taps and voice results go through
 * searchByTerm and searchByVoiceTerm, and PendingSearchRunnable calls performSearch with
 * pendingSearchTerm. The IS_ALGOLIA_SEARCH preference is read again at every branch and picks
 * between the newer flow and the legacy web-page flow. Callbacks share redirectUrl, lastQuery,
 * lastSearchTerm and pendingSearchTerm, so the order in which these are updated matters. Searched
 * terms are stored through searchHistoryDao and listed again when the empty field has focus.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopBaseActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopWebActivity;
import com.nornenix.flagship.android.app.ui.shop.adapter.SearchHistoryAdapter;
import com.nornenix.flagship.android.app.ui.shop.adapter.SearchResultAdapter;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.app.ui.shop.manager.ShopSearchResponseListener;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchResponseV2;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchResultObject;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchSuggestions;
import com.nornenix.flagship.android.app.ui.shop.widget.ShopAutoCompleteTextView;
import com.nornenix.flagship.android.app.ui.shop.widget.ShopTooltip;
import com.nornenix.flagship.android.app.utils.ActivityResultDialogListener;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.DismissDialogListener;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.google.gson.Gson;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.chrometab.model.ChromeTabModel;
import com.calberel.android.cui.model.CustomDialog;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.NavigationState;
import com.calberel.android.cui.util.WebLinkHelper;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import t0.AnalyticsTracker;
import app.database2.AppContextHolder;
import app.appstate.NetworkHelper;
import app.browser.BrowserLauncher;
import com.calberel.android.framework.component.network.ResponseCallback;
import database.DatabaseHelper;
import app.holding.HoldingPageUtils;
import app.navigation.ActivityLifecycleTracker;
import app.storelocator.network.RequestHelper;
import service.ServiceErrorHandler;
import app.shop.TaggstarHelper;
import app.tracking.CapturedRequest;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class ShopSearchWidgetFragment extends Fragment implements View.OnClickListener, SearchResultAdapter.SearchWidgetCallback, SearchHistoryAdapter.SearchCallback {
    /**
     * Zero. It is the fallback limit in populateSearchResults when a list is null, so that list's
     * copy loop runs no times. It is also the int argument passed to searchProducts and showAlert.
     */
    public static final int DEFAULT_INT = 0;
    public ShopAutoCompleteTextView searchEditText;
    public LinearLayout closeIconLayout;
    public LinearLayout voiceSearchIcon;
    public LinearLayout scanBarcodeIcon;
    /**
     * Records PermissionUtils.shouldShowRationale just before the camera request. If it was true
     * then, a later denial does not open the settings dialog in onRequestPermissionsResult.
     */
    public boolean showPermissionRationale;
    /**
     * Non-null while the alert from showErrorAlert is up, which blocks a second alert.
     * closeSearchView dismisses it and sets it back to null.
     */
    public AlertDialog alertDialog;
    /**
     * Keeps searchLegacyProducts to one offline dialog however often it is called.
     * RetrySearchClickListener clears it before retrying.
     */
    public boolean alertShowing;
    public RecyclerView suggestionsRecyclerView;
    public RecyclerView hitsRecyclerView;
    public TextView viewAllButton;
    public RelativeLayout searchListLayout;
    public LinearLayout productsHeaderLayout;
    public RelativeLayout searchFailureLayout;
    public Handler handler;
    /**
     * Term waiting for a type-ahead request. performSearch compares it, not its own argument, with
     * lastSearchTerm and calls equals on it, so it must be non-null by then. PendingSearchRunnable
     * resets it to empty after each run.
     */
    public String pendingSearchTerm;
    /**
     * Term of the last type-ahead request that was sent. It is reset to empty in onStart and
     * whenever setSearchPanelVisibility(VISIBLE) runs, so the same term can be sent again after
     * the field was emptied.
     */
    public String lastSearchTerm;
    /**
     * Inflated layout. The window-focus listener reads its context and visibility.
     */
    public View rootView;
    /**
     * Non-cancelable spinner opened by searchByTerm. searchTermCallback closes it on both success
     * and failure.
     */
    public ProgressDialog progressDialog;
    /**
     * Timer started in showRecentSearches. performSearch marks it interactive, and
     * performSearchCallback ends it on either outcome.
     */
    public Timer btTimer;
    /**
     * When set, openSearchListActivity finishes the host activity right after starting the list
     * screen.
     */
    public boolean finishAfterSearch;
    /**
     * Absolute redirect taken from the latest populated response, or empty. When it is non-empty,
     * View all opens it with the search-term parameter instead of opening the list screen.
     */
    public String redirectUrl;
    /**
     * When set, performSearchCallback ignores successful responses.
     */
    public boolean suppressResults;
    /**
     * Set when an empty voice result brings up the failure view; closeSearchView clears it.
     */
    public boolean noResultsShown;
    /**
     * Heading inside the failure view; showSearchFailure rewrites it with the quoted query.
     */
    public TextView suggestedProductsHeader;
    /**
     * Re-parsed from config in every onResume.
     */
    public int minSearchCount;
    /**
     * Created in onCreateView. saveSearchTerm uses it without a null check, while
     * showRecentSearches rebuilds it when it is null.
     */
    public DatabaseHelper databaseHelper;
    /**
     * Reassigned from databaseHelper before each read or write of the history table.
     */
    public Dao<ShopSearchResultObject, String> searchHistoryDao;

    /**
     * Set when a suggestion is tapped and cleared again in onStart.
     */
    public boolean suggestionClicked = false;
    /**
     * Read from config once, when the fragment object is built, and sent with every
     * BasketManager.searchProducts call in this class.
     */
    public final String defaultSortKey = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "SearchMxDefaultSortKey");
    /**
     * Matched in onActivityResult to pick out the speech recognizer's reply.
     */
    public final int voiceRequestCode = 1001;
    /**
     * Set once stored terms fill the suggestion list. While it is set, searchTermCallback keeps
     * the products header hidden.
     */
    public boolean showingRecentSearches = false;
    /**
     * Last term handed to a search. searchTermCallback uses it in place of an empty field when it
     * builds the redirect URL.
     */
    public String lastQuery ="";
    /**
     * Created on the first window-focus change and reused after that, so refreshBelritraState and
     * onDestroy can dismiss it.
     */
    public ShopTooltip tooltip;
    /**
     * Set when this fragment shows the tooltip. The next qualifying focus change then stores the
     * tooltip as viewed.
     */
    public boolean belritraTooltipShown = false;
    /**
     * Config string compared with exactly "true" before showing the tooltip, and with "false" in
     * any case to hide the scan icon. A value such as "TRUE" hides nothing and shows no tooltip.
     */
    public String belritraEnabled = "";
    /**
     * Reread from IS_NATIVE_PDP_ENABLED in refreshBelritraState. When false, the scan icon is
     * hidden and no tooltip is shown.
     */
    public boolean nativePdpEnabled= true;
    /** The last Enter went to the Algolia search rather than to suggestions. */
    public boolean algoliaSearch;
    /** Set to skip the suggestion fetch for exactly one text change. */
    public boolean skipNextChange;
    /** A typed query waits for the debounce delay. */
    public boolean searchPending;
    /** The search was started from an app link. */
    public boolean isAppLinkSearch;

    /**
     * Called when the host gets back the result of a screen opened for the search widget (request
     * code 100): the icons follow the current text again, and the results panel is hidden unless
     * showResults is set.
     */
    public final void handleLoginResult(Activity host, boolean showResults) {
        // Nothing is updated once the activity is going away, or before onCreateView has set the
        // field.
        if (!isActivityAlive() || searchEditText == null) return;
        refreshBelritraState();
        updateSearchPanelVisibility(getSearchText().length() > 0);
        // Results stay as they are only when showResults is set; otherwise the whole list area is
        // hidden.
        if (!showResults) setSearchListVisibility(View.GONE);
    }


    /**
     * Dispatches by view id. Every id below is registered with this listener in onCreateView, and
     * any other id is ignored.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.shop_close_icon) {
            closeSearchView();
        } else if (v.getId() == R.id.shop_voice_search_icon) {
            handleVoiceSearchIconClick();
        } else if (v.getId() == R.id.shop_scan_barcode_icon) {
            handleBarcodeSearch();
        } else if (v.getId() == R.id.view_all_products) {
            handleViewAllClick();
        } else if (v.getId() == R.id.txt_shop_by_category) {
            handleShopByCategoryClick();
        } else if (v.getId() == R.id.txt_browse_brands) {
            handleBrowseBrandsClick();
        }
    }
    /**
     * Returns the bar to its empty state. Inside ShopWebActivity the field loses focus and the
     * keyboard hides; on other hosts the keyboard opens and the stored terms are listed.
     */
    private void closeSearchView() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }

        // Shows the voice icon, hides the close icon and clears lastSearchTerm, so an identical
        // term typed next is still sent.
        setSearchPanelVisibility(View.VISIBLE);
        noResultsShown = false;
        redirectUrl = "";
        searchEditText.setText("");

        // Only ShopWebActivity hides the keyboard here; on every other host recent searches are
        // shown and need the focused field.
        if (getActivity() instanceof ShopWebActivity) {
            searchEditText.clearFocus();
            NetworkHelper.hideKeyboard(getActivity(), searchEditText.getWindowToken());
        } else {
            updateSearchPanelVisibility(false);
            NetworkHelper.showKeyboard(getActivity(), searchEditText);
            showRecentSearches();
        }
    }
    /**
     * Starts speech recognition only when some activity resolves the recognizer intent. With none
     * installed, the tap does nothing beyond the two tracking calls.
     */
    private void handleVoiceSearchIconClick() {
        TaggstarHelper.postEvent("", 80041, "");
        AnalyticsTracker.trackAction(getActivity(), getString(R.string.omnitureShopMic));

        PackageManager packageManager = getContext().getPackageManager();
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        if (!list.isEmpty()) {
            startVoiceRecognitionActivity(getContext(), voiceRequestCode);
        }
    }

    /**
     * Asks for a single result, so processVoiceSearchResult only ever needs index 0. Because the
     * fragment starts the activity, the reply comes back to this fragment's onActivityResult with
     * the same requestCode.
     */
    private void startVoiceRecognitionActivity(Context callingPackage, int requestCode) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, callingPackage.getPackageName());
        intent.putExtra("android.speech.extra.PROMPT", "Say a product to search");
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "web_search");
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        startActivityForResult(intent, requestCode);
    }
    /**
     * Passes showErrorMessage as true, so missing camera permissions are requested rather than
     * skipped.
     */
    private void handleBarcodeSearch() {
        AnalyticsTracker.trackScan(getActivity(), ShopCartHelper.scanTrackingData);
        TaggstarHelper.postEvent("", 80041, "");
        checkCameraPermission(getActivity(), true);
    }
    /**
     * Without a redirect, the list screen opens for the typed text. With one, the term parameter
     * is appended after '?', or after '&' when the redirect already carries a query.
     */
    private void handleViewAllClick() {
        if (TextUtils.isEmpty(redirectUrl)) {
            openSearchListActivity(searchEditText.getText().toString(), true, null);
        } else {
            try {
                ShopCartHelper.isAppLinkFlow = false;
                String separator;
                if (redirectUrl.contains("?")) {
                    separator = "&";
                } else {
                    separator = "?";
                }
                openSearchUrl(new URL(redirectUrl + separator + buildSearchTermParam()), true, "", null);
            } catch (MalformedURLException e) {
                com.android.volley.toolbox.LogAndTrack.logError(e, "ShopSearchWidgetFragment");
            }
        }
    }
    /**
     * Clears the app-link flag and routes to the shop landing screen. CLEAR_TOP brings an existing
     * instance forward and closes the screens above it.
     */
    private void handleShopByCategoryClick() {
        ShopCartHelper.isAppLinkFlow = false;
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        LaunchIntentManager.navigateToRoute(getContext(), getString(R.string.route_landing_shop_activity), intent);
    }
    /**
     * Opens the configured brand URL, resolved by RequestHelper.resolveDomainUrl, without a
     * header. The hit is null, so openSearchUrl takes its plain-URL path.
     */
    private void handleBrowseBrandsClick() {
        try {
            ShopCartHelper.isAppLinkFlow = false;
            openSearchUrl(new URL(RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_Search_Brand_url"))), false, "", null);
        } catch (MalformedURLException e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, "ShopSearchWidgetFragment");
        }
    }
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful reply to the voice request; a cancelled recognition or another
        // request code just falls through after super.
        if(requestCode == voiceRequestCode && resultCode == Activity.RESULT_OK){
            if (AppPreferences.getBooleanValueOr(getContext(), "IS_ALGOLIA_SEARCH", Boolean.TRUE)) {
                processVoiceSearchResult(data);
            } else {
                processLegacyVoiceSearchResult(data);
            }
        }
    }
    /**
     * Takes the first recognized phrase. A spoken number such as "123 456" is sent as "123456";
     * any other phrase keeps its spaces.
     */
    private void processVoiceSearchResult(Intent data) {
        ArrayList<String> resultSet = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (!resultSet.isEmpty()) {
            String searchTerm = resultSet.get(0);
            if (!TextUtils.isEmpty(searchTerm)) {
                String formattedSearchTerm = isNumericString(searchTerm) ? searchTerm.replace(" ", "") : searchTerm;
                searchByVoiceTerm(formattedSearchTerm);
            }
        }
    }
    /**
     * Clears the lists, lines the icons up with the field, then opens the legacy results page for
     * the phrase, with a numeric phrase run together as in processVoiceSearchResult.
     */
    private void processLegacyVoiceSearchResult(Intent data) {
        ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (!matches.isEmpty()) {
            String searchTerm = matches.get(0);
            if (!TextUtils.isEmpty(searchTerm)) {
                if (!TextUtils.isEmpty(searchTerm)) {
                    resetSearchResults();
                    updateSearchPanelVisibility(getSearchText().length() > 0);
                }
                if (!TextUtils.isEmpty(searchTerm)) {
                    if (isNumericString(searchTerm)) {
                        searchLegacyProducts(searchTerm.replace(" ", ""), true);
                    } else {
                        searchLegacyProducts(searchTerm, true);
                    }
                }
            }
        }
    }
    /**
     * True for a whole number, optionally negative and without a leading zero, once spaces are
     * removed. "12 34" and "-5" match; "0", "012" and "1.5" do not.
     */
    private boolean isNumericString(String searchTerm) {
        return searchTerm.replace(" ", "").matches("-?([1-9]\\d*)");
    }
    /**
     * Handles the reply to searchByVoiceTerm. An empty response shows the failure view with the
     * spoken query in the field; otherwise the query moves on to the list screen or the legacy
     * page. A null result does nothing, and a failure shows one connection alert.
     */
    public final ResponseCallback voiceSearchCallback = new ResponseCallback() {
        @Override
        public void onSuccess(Object result) {
            ShopSearchResponseV2 searchResult = (ShopSearchResponseV2) result;
            if (searchResult != null) {
                showSearchFailure(View.GONE, "");
                if (isVoiceSearchResultEmpty(searchResult)) {
                    handleEmptyVoiceSearchResult(searchResult);
                } else {
                    handleNonEmptyVoiceSearchResult(searchResult);
                }
            }
        }
        @Override
        public void onFailure(int code, String reason) {
            if (getContext() != null)
                showErrorAlert(ShopSearchWidgetFragment.this, getContext().getString(R.string.connection_error_alert_msg));
        }
    };
    /**
     * Empty only when both lists are present and both have no items. A null list counts as not
     * empty, so such a response takes the non-empty path.
     */
    private boolean isVoiceSearchResultEmpty(ShopSearchResponseV2 searchResult) {
        return searchResult.getProducts().getSuggestions() != null &&
                searchResult.getProducts().getSuggestions().isEmpty() &&
                searchResult.getProducts().getHits() != null &&
                searchResult.getProducts().getHits().isEmpty();
    }
    /**
     * openSearchPage switches the host into search mode. The query is then appended to whatever
     * the field holds and focused so it can be edited; noResultsShown records that the failure
     * view is up.
     */
    private void handleEmptyVoiceSearchResult(ShopSearchResponseV2 searchResult) {
        setSearchListVisibility(View.GONE);
        productsHeaderLayout.setVisibility(View.GONE);
        showSearchFailure(View.VISIBLE, searchResult.getProducts().getQuery());
        openSearchPage(ShopSearchWidgetFragment.this);
        noResultsShown = true;
        searchEditText.append(searchResult.getProducts().getQuery());
        searchEditText.requestFocus();
    }
    /**
     * The IS_ALGOLIA_SEARCH preference is read again here, so a change since the request was sent
     * takes effect.
     */
    private void handleNonEmptyVoiceSearchResult(ShopSearchResponseV2 searchResult) {
        if (AppPreferences.getBooleanValueOr(getContext(), "IS_ALGOLIA_SEARCH", Boolean.TRUE)) {
            openSearchListActivity(searchResult.getProducts().getQuery(), false, searchResult);
        } else {
            searchLegacyProducts(searchResult.getProducts().getQuery(), false);
        }
    }
    /**
     * Reloads the settings that can change while the screen is paused: the minimum type-ahead
     * count, and the tooltip and scan-icon state.
     */
    public final void onResume() {
        super.onResume();
        String currentTitle = ShopBaseActivity.defaultTitle;
        String minSearchCountStr = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_type_ahead_search_minimum_count");
        if (NetworkHelper.debug)
            android.support.v4.media.DebugLog.log("min search count", minSearchCountStr, "Shop search");
        minSearchCount = ShopUtils.parseLeadingInt(minSearchCountStr);
        refreshBelritraState();
    }

    /**
     * Clearing lastSearchTerm lets the first type-ahead request after a restart go out even when
     * it repeats the previous term.
     */
    public final void onStart() {
        super.onStart();
        lastSearchTerm ="";
        suggestionClicked = false;
    }
    /**
     * Finds every view and attaches the listeners. Most methods use these fields without null
     * checks, so those methods must not run before this one.
     */
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.shop_widget_search, container, false);

        searchEditText = rootView.findViewById(R.id.serarch_autocomplete_tv);
        closeIconLayout = rootView.findViewById(R.id.shop_close_icon);
        voiceSearchIcon = rootView.findViewById(R.id.shop_voice_search_icon);
        scanBarcodeIcon = rootView.findViewById(R.id.shop_scan_barcode_icon);
        suggestionsRecyclerView = rootView.findViewById(R.id.rv_shop_search_suggestions);
        hitsRecyclerView = rootView.findViewById(R.id.rv_hits);
        viewAllButton = rootView.findViewById(R.id.view_all_products);
        searchListLayout = rootView.findViewById(R.id.root_search_list);
        searchFailureLayout = rootView.findViewById(R.id.shop_search_failure);
        productsHeaderLayout = rootView.findViewById(R.id.llv_products_header);
        TextView shopByCategoryText = rootView.findViewById(R.id.txt_shop_by_category);
        TextView browseBrandsText = rootView.findViewById(R.id.txt_browse_brands);
        suggestedProductsHeader = rootView.findViewById(R.id.suggested_products_header);

        shopByCategoryText.setOnClickListener(this);
        browseBrandsText.setOnClickListener(this);
        // Gives saveSearchTerm its database helper; openSearchListActivity and openSearchUrl reach
        // saveSearchTerm.
        databaseHelper = new DatabaseHelper(getActivity());

        handler = new Handler();
        // ADJUST_NOTHING stops the window from resizing or panning when the keyboard opens over
        // the lists.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        closeIconLayout.setOnClickListener(this);
        voiceSearchIcon.setOnClickListener(this);
        scanBarcodeIcon.setOnClickListener(this);
        viewAllButton.setOnClickListener(this);
        // The key, touch and text listeners each keep this fragment, and both lists get a scroll
        // listener.
        searchEditText.setOnKeyListener(new SearchKeyListener(ShopSearchWidgetFragment.this));
        searchEditText.setOnTouchListener(new SearchBarTouchListener2(ShopSearchWidgetFragment.this));
        searchEditText.addTextChangedListener(new SearchTextWatcher(ShopSearchWidgetFragment.this));
        suggestionsRecyclerView.addOnScrollListener(new ShopSearchScrollListener(ShopSearchWidgetFragment.this));
        hitsRecyclerView.addOnScrollListener(new ShopSearchScrollListener(ShopSearchWidgetFragment.this));
        // Shows the barcode tooltip at most once. The first qualifying focus change shows it; the
        // next one stores IS_BELRITRA_TOOLTIP_MESSAGE_VIEWED and dismisses it.
        rootView.getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(boolean focus) {
                Context context = rootView.getContext();
                // Created only once and kept in the field, so later focus changes and onDestroy
                // act on the same tooltip.
                if (tooltip == null) tooltip = new ShopTooltip(context, false);
                // Persisted flag, so a tooltip marked as viewed on any earlier visit is never
                // shown again.
                boolean qr_tooltip_shown = AppPreferences.getBooleanValue(AppContextHolder.appContext, "IS_BELRITRA_TOOLTIP_MESSAGE_VIEWED");
                String currentTitle = ShopBaseActivity.defaultTitle;
                // The tooltip logic runs only while the host title is set and differs, ignoring
                // case, from the search string.
                if (null != currentTitle && !currentTitle.equalsIgnoreCase(AppContextHolder.appContext.getResources().getString(R.string.search))) {
                    if (belritraTooltipShown) {
                        AppPreferences.putBooleanValue(AppContextHolder.appContext,
                                "IS_BELRITRA_TOOLTIP_MESSAGE_VIEWED", true);
                        // The shown tooltip's own window takes the focus, so it is only dismissed
                        // here once the screen has the focus again.
                        if (focus) tooltip.dismissTooltip();
                    } else if (qr_tooltip_shown) {
                        // Already stored as viewed, so any tooltip still open is closed.
                        tooltip.dismissTooltip();
                    } else {
                        // Shown only when it is not already up, the root view is visible, the
                        // config is exactly "true" and native product pages are on.
                        if (!tooltip.isTooltipShowing() && rootView.getVisibility() == View.VISIBLE && "true".equals(belritraEnabled) && nativePdpEnabled) {
                            belritraTooltipShown = true;
                            tooltip.showTooltip(scanBarcodeIcon);
                            // Stores a separate IS_BELRITRA_QR_PAGE_VIEWED flag, then
                            // refreshBelritraState rereads the config and preference.
                            AppPreferences.putBooleanValue(AppContextHolder.appContext, "IS_BELRITRA_QR_PAGE_VIEWED", true);
                            ActivityLifecycleTracker.trackActivity(getActivity());
                            refreshBelritraState();
                        }
                    }
                }
            }
        });
        return rootView;
    }
    /**
     * Closes a tooltip that is still open when the fragment is destroyed.
     */
    public final void onDestroy() {
        super.onDestroy();
        if (tooltip != null && tooltip.isTooltipShowing())
            tooltip.dismissTooltip();
    }
    /**
     * Rereads the config and preference, closes the tooltip once it is stored as viewed, and hides
     * the scan icon when the config is "false" in any case or native pages are off. The icon is
     * null-checked, so this also runs before onCreateView. It never sets the icon visible.
     */
    public final void refreshBelritraState(){
        belritraEnabled = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isBelritraEnabled");
        nativePdpEnabled = AppPreferences.getBooleanValue(getActivity(), "IS_NATIVE_PDP_ENABLED");
        if(AppPreferences.getBooleanValue(getActivity(), "IS_BELRITRA_TOOLTIP_MESSAGE_VIEWED")){
            if(tooltip!=null) tooltip.dismissTooltip();
        }
        if("false".equalsIgnoreCase(belritraEnabled) || !nativePdpEnabled){
            if (null != scanBarcodeIcon) {
                scanBarcodeIcon.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Handles request code 2, the code checkCameraPermission uses. When granted, the scanner
     * opens. When denied, the settings dialog appears only if shouldShowRationale is false both
     * now and when the request was made.
     */
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 2) {
            Activity currentActivity = getActivity();

            if (com.adobe.marketing.mobile.PermissionUtils.allGranted(permissions)) {
                ShopUtils.openBarcodeScanner(currentActivity, true);
            } else {
                if (!com.adobe.marketing.mobile.PermissionUtils.shouldShowRationale(currentActivity, permissions) && !showPermissionRationale) {
                    String permissionCameraShopToastMessage = currentActivity.getString(R.string.permission_camera_shop_toast_message);
                    String title = currentActivity.getString(R.string.permission_camera_title);
                    String dismiss = currentActivity.getString(R.string.permission_dismiss);
                    String permissionSettings = currentActivity.getString(R.string.permission_settings);

                    DismissDialogListener dismissDialogListener = new DismissDialogListener();
                    ActivityResultDialogListener activityResultDialogListener = new ActivityResultDialogListener((FragmentActivity) currentActivity);

                    CustomDialog.showAlertWithCustomIcon(currentActivity, title, permissionCameraShopToastMessage, dismiss, dismissDialogListener,
                            permissionSettings, activityResultDialogListener, null);
                }
            }
        }
    }
    /**
     * Does nothing when isActivityAlive is false or the field does not exist yet; otherwise hides
     * the keyboard for the field's window.
     */
    public static void hideSoftKeyboard(ShopSearchWidgetFragment obj) {
        if (obj.isActivityAlive() && obj.searchEditText != null) {
            InputMethodManager imm = (InputMethodManager) obj.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(obj.searchEditText.getWindowToken(), 0);
        }
    }

    /**
     * True only while the fragment is added to an activity that is neither finishing nor
     * destroyed. Callbacks check it before touching views or showing dialogs.
     */
    public final boolean isActivityAlive() {
        return getActivity()!= null && !getActivity().isFinishing() && !getActivity().isDestroyed() && isAdded();
    }
    /**
     * With text present, the voice icon hides and the close icon shows. With false, the field is
     * read again and the empty state is applied only if the field really is empty, so passing
     * false while text remains changes nothing.
     */
    public final void updateSearchPanelVisibility(boolean isSearchTextNotEmpty) {
        if (isSearchTextNotEmpty) {
            setSearchPanelVisibility(View.GONE);
        } else {
            int searchTextLength = searchEditText.getText().toString().length();
            if (searchTextLength == 0) {
                setSearchPanelVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Sets the app-link flag and casts the host to ShopBaseActivity, so any other host throws
     * ClassCastException. It then shows search mode on tab 0, hides the cart badge and favourite
     * icon, and reports the SSP page to GetFeedbackController.
     */
    public static void openSearchPage(ShopSearchWidgetFragment obj) {
        Activity activity;
        activity = obj.getActivity();
        if (activity != null) {
            ShopCartHelper.isAppLinkFlow = true;
            ((ShopBaseActivity) activity).toggleSearchMode(true);
            ((ShopBaseActivity) activity).setActiveTab(0);
            ((ShopBaseActivity) activity).setCartBadgeVisible(false);
            ((ShopBaseActivity) activity).hideFavouriteIcon();
            GetFeedbackController.Builder builder = GetFeedbackController.builderFor(obj.getActivity());
            builder.pageName = "SSP";
            builder.fragmentManager = obj.getChildFragmentManager();
            builder.build().handlePageChange("SSP");
        }
    }
    public final void setSearchListVisibility(int visibility) {
        searchListLayout.setVisibility(visibility);
    }

    /**
     * Shows at most one alert at a time: it is skipped while alertDialog is set or the activity is
     * not alive. The OK button uses ShopSearchDismissListener.
     */
    public static void showErrorAlert(ShopSearchWidgetFragment obj, String errorMsg) {
        if (obj.alertDialog == null && obj.isActivityAlive()) {
            obj.alertDialog = Alert.showDialog(obj.getActivity(), obj.getString(R.string.connection_error_alert_title), errorMsg, obj.getString(R.string.alert_button_ok), new ShopSearchDismissListener(obj), null, null);
        }
    }

    /**
     * Handles the reply to searchByTerm. After the spinner closes there are three cases: a
     * redirect opens that page with the term appended, hits open the list screen or legacy page,
     * and otherwise the failure view shows the query. A null result or null products only closes
     * the spinner.
     */
    public final ResponseCallback searchTermCallback = new ResponseCallback() {
        @Override
        public void onSuccess(Object result) {
            ShopSearchResponseV2 searchResult = (ShopSearchResponseV2) result;

            // Dismissed before any branch, so the spinner closes whatever the response holds.
            if (progressDialog != null)
                progressDialog.dismiss();

            if (searchResult != null && searchResult.getProducts() != null) {
                showSearchFailure(View.GONE, "");
                // Fills both lists and sets redirectUrl before the branches below read the
                // response.
                populateSearchResults(ShopSearchWidgetFragment.this, searchResult);

                if (searchResult.getProducts().getUrls() != null && !TextUtils.isEmpty(searchResult.getProducts().getUrls().getRedirect())) {
                    String redirectUrl = searchResult.getProducts().getUrls().getRedirect();
                    try {
                        String domainUrl = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url");
                        // A relative redirect such as "/offers" is prefixed with the configured
                        // shop domain; an absolute one is kept as it is.
                        if (!URLUtil.isValidUrl(redirectUrl)) {
                            redirectUrl = domainUrl + redirectUrl;
                        }

                        String searchTerm = searchEditText.getText().toString();
                        // The field can be empty by now, so the last term handed to a search is
                        // used in its place.
                        if (TextUtils.isEmpty(searchTerm)) {
                            searchTerm = lastQuery;
                        }

                        String searchTermParam = "";
                        // A redirect already carrying cm_mmc= opens as it is. Otherwise the term
                        // parameter is added after '?', or after '&' when a query already exists.
                        if (!redirectUrl.contains("cm_mmc=")) {
                            // Html.fromHtml decodes entities, e.g. "a &amp; b" becomes "a & b";
                            // the term fills both format arguments.
                            searchTermParam = String.format(
                                    com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_Search_Term"),
                                    Html.fromHtml(searchTerm, Html.FROM_HTML_MODE_LEGACY),
                                    Html.fromHtml(searchTerm, Html.FROM_HTML_MODE_LEGACY));

                            if (redirectUrl.contains("?")) {
                                redirectUrl += "&";
                            } else {
                                redirectUrl += "?";
                            }
                        }

                        URL url = new URL(redirectUrl + searchTermParam);
                        // No hit is passed, so openSearchUrl picks the SHOP holding page or opens
                        // the URL directly.
                        openSearchUrl(url, true, "", null);
                    } catch (MalformedURLException e) {
                        String simpleName = ShopSearchResultsFragment.class.getSimpleName();
                        com.android.volley.toolbox.LogAndTrack.logError(e, simpleName);
                    }

                } else if (searchResult.getProducts().getHits() != null && !searchResult.getProducts().getHits().isEmpty()) {
                    updateSearchPanelVisibility(getSearchText().length() > 0);
                    if (AppPreferences.getBooleanValueOr(getContext(), "IS_ALGOLIA_SEARCH",  Boolean.TRUE)) {
                        // The same response is handed on, and true marks the list screen as opened
                        // from this fragment.
                        openSearchListActivity(searchResult.getProducts().getQuery(), true, searchResult);
                    } else {
                        searchLegacyProducts(searchResult.getProducts().getQuery(), false);
                    }
                    setSearchListVisibility(View.VISIBLE);
                    // Keeps the products header hidden while stored terms are on show.
                    if (showingRecentSearches) {
                        productsHeaderLayout.setVisibility(View.GONE);
                    } else {
                        productsHeaderLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    setSearchListVisibility(View.GONE);
                    productsHeaderLayout.setVisibility(View.GONE);
                    showSearchFailure(View.VISIBLE, searchResult.getProducts().getQuery());
                }
            }
        }

        @Override
        public void onFailure(int code, String reason) {
            // Dismissed first, so the spinner closes even when the context is gone and no alert is
            // shown.
            if (progressDialog != null)
                progressDialog.dismiss();
            if (getContext() != null)
                showErrorAlert(ShopSearchWidgetFragment.this, getContext().getString(R.string.shop_search_error_msg));
        }
    };
    /**
     * Clears both lists, stores redirectUrl and copies at most the configured number of
     * suggestions and hits into new adapters. For example, a limit of 6 with 4 suggestions
     * returned makes 4 rows, each recording a count of 4. When the activity is not alive nothing
     * changes; a null response or null products leaves the lists cleared and redirectUrl empty.
     */
    public static void populateSearchResults(ShopSearchWidgetFragment obj, ShopSearchResponseV2 searchResult) {
        LinkedList<ShopSearchSuggestions> shopSearchSuggestionsList = new LinkedList<>();
        LinkedList<ShopSearchHits> shopSearchHitsList = new LinkedList<>();
        if (!obj.isActivityAlive()) {
            return;
        }
        obj.resetSearchResults();
        if (searchResult == null || searchResult.getProducts() == null) {
            obj.redirectUrl = "";
            return;
        }

        if (searchResult.getProducts().getUrls() != null && !TextUtils.isEmpty(searchResult.getProducts().getUrls().getRedirect())) {
            obj.redirectUrl = searchResult.getProducts().getUrls().getRedirect();
        } else {
            obj.redirectUrl = "";
        }

        String domainUrl = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url");

        // An empty redirect stays empty; a relative one gets the domain prefix, as in
        // searchTermCallback.
        if (!TextUtils.isEmpty(obj.redirectUrl) && !URLUtil.isValidUrl(obj.redirectUrl)) {
            obj.redirectUrl = domainUrl + obj.redirectUrl;
        }

        // Both limits come from config on every call. A value that is not a number throws
        // NumberFormatException from Integer.parseInt out of this method.
        int suggestionLimit = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_Search_Suggested_Keyword_list_count"));
        int hitsLimit = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_Search_Matching_Products_list_count"));

        // A shorter list lowers the limit so that get(i) stays in range, and a null list makes the
        // limit zero.
        if (searchResult.getProducts().getSuggestions() != null) {
            if (searchResult.getProducts().getSuggestions().size() < suggestionLimit) {
                suggestionLimit = searchResult.getProducts().getSuggestions().size();
            }
        } else {
            suggestionLimit = DEFAULT_INT;
        }

        if (searchResult.getProducts().getHits() != null) {
            if (searchResult.getProducts().getHits().size() < hitsLimit) {
                hitsLimit = searchResult.getProducts().getHits().size();
            }
        } else {
            hitsLimit = DEFAULT_INT;
        }

        for (int i = 0; i < suggestionLimit; i++) {
            ShopSearchSuggestions shopSearchSuggestions = new ShopSearchSuggestions();
            shopSearchSuggestions.setSuggestion(searchResult.getProducts().getSuggestions().get(i).getSuggestion());
            shopSearchSuggestions.setHtmlSuggestion(searchResult.getProducts().getSuggestions().get(i).getHtmlSuggestion());
            // Each row records the size of the whole list, not the capped number of rows.
            shopSearchSuggestions.setSuggestionCount(searchResult.getProducts().getSuggestions().size());
            shopSearchSuggestionsList.add(shopSearchSuggestions);
        }

        for (int i = 0; i < hitsLimit; i++) {
            shopSearchHitsList.add(searchResult.getProducts().getHits().get(i));
        }

        // With no suggestions, the empty adapter set by resetSearchResults stays in place.
        if (!shopSearchSuggestionsList.isEmpty()) {
            obj.showSuggestions(shopSearchSuggestionsList,false);
        }

        if (!shopSearchHitsList.isEmpty()) {
            int halfwidth = obj.hitsRecyclerView.getMeasuredWidth() / 2;
            ArrayList<ShopSearchHits> shopsearchhits = new ArrayList<>();
            for (ShopSearchHits hits : shopSearchHitsList) {
                // Null hits are dropped, so the adapter can hold fewer items than hitsLimit. If
                // every hit is null, the header stays hidden through the check below.
                if (null != hits) {
                    shopsearchhits.add(hits);
                }
            }
            SearchResultAdapter hitsAdapter = new SearchResultAdapter(obj.getActivity(), shopsearchhits, obj, obj.searchEditText.getText().toString());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(obj.getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            LinearLayoutManager layoutManager = new LinearLayoutManager(obj.getActivity(), LinearLayoutManager.HORIZONTAL, false);
            // Hits scroll sideways, using the horizontal manager made on the line above.
            obj.hitsRecyclerView.setLayoutManager(layoutManager);
            obj.hitsRecyclerView.setAdapter(hitsAdapter);
            obj.productsHeaderLayout.setVisibility(hitsAdapter.getItemCount() != 0 ? View.VISIBLE : View.GONE);

            // The underline spans the whole label.
            SpannableString viewAll = new SpannableString(obj.getString(R.string.shop_view_all));
            viewAll.setSpan(new UnderlineSpan(), 0, viewAll.length(), 0);
            obj.viewAllButton.setText(viewAll);
        }
    }

    /**
     * Offline, a dialog's retry button calls this again with the same three arguments. Online, a
     * non-empty query is saved to history first, then ShopSearchListActivity starts with the
     * query, the origin flag, the optional variant, the response and a started SLP timer.
     */
    public final void openSearchListActivity(String query, boolean isFromSearchFragment,ShopSearchResponseV2 searchResult) {
        if (!NetworkHelper.isNetworkConnected(getActivity())) {
            Alert.showDialog(getActivity(), "", getActivity().getString(R.string.common_ui_alert_InternetConnection), getActivity().getString(R.string.alert_button_try_again), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    openSearchListActivity(query, isFromSearchFragment, searchResult);
                }
            }, getActivity().getString(R.string.alert_button_close), new DismissDialogClickListener());
        } else {
            if (!TextUtils.isEmpty(query)) {
                saveSearchTerm(query);
            }
            ShopCartHelper.isAppLinkFlow = (false);
            Intent intent = new Intent(getContext(), ShopSearchListActivity.class);
            Bundle extras = new Bundle();
            extras.putString("Name", query);
            if (isFromSearchFragment)
                extras.putBoolean("is_from_search_fragment", true);
            else
                extras.putBoolean("is_from_search_fragment", false);
            // variant2 is added only when IS_PLP_VARIANT_ONE is false or absent.
            if (!AppPreferences.getBooleanValueOr(getActivity(), "IS_PLP_VARIANT_ONE", Boolean.FALSE)) {
                extras.putString("Variant_type", "variant2");
            }
            // The response can be null, as View all passes none, and is stored as it is.
            extras.putSerializable("BUNDLE_SLP_SEARCH_LIST", searchResult);
            Timer t = LorvoFenTimerUtils.startTimer("Ntv SLP");
            intent.putExtra("BTT_TIMER", t);
            intent.putExtras(extras);
            getActivity().startActivity(intent);
            if (finishAfterSearch) getActivity().finish();
        }
    }
    /**
     * Picks a holding page first. A plain URL with no hit looks up SHOP; a hit looks up SHOP or
     * SHOP_CEP depending on isNativePdpEligible. Any index other than -1 opens that holding page
     * in place of the URL. Otherwise a plain URL opens on the web, and a hit opens its web page or
     * native page.
     */
    public final void openSearchUrl(URL url, boolean showHeader, String headerText, ShopSearchHits hit) {
        if (!NetworkHelper.isNetworkConnected(getActivity())) {
            Alert.showDialog(getActivity(), "", getActivity().getString(R.string.common_ui_alert_InternetConnection), getActivity().getString(R.string.alert_button_try_again), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    openSearchUrl(url, showHeader, headerText, hit);
                }
            }, getActivity().getString(R.string.alert_button_close), new DismissDialogClickListener());
        } else {
            int holdingPageId ;
            // A non-empty URL without a hit always looks up the SHOP entry, whatever the URL
            // points to.
            if (hit == null && url != null && !url.toString().isEmpty()) {
                holdingPageId = HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(getActivity(), "HOLDING_PAGE_RESPONCES"));

            } else if(hit!=null &&  hit.getParent() != null && hit.getParent().getPartNumber() != null) {
                // A hit with a part number is checked for native eligibility against that number.
                holdingPageId = ShopUtils.isNativePdpEligible(getActivity(), hit, hit.getParent().getPartNumber()) == true ? HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(getActivity(), "HOLDING_PAGE_RESPONCES")) : HoldingPageUtils.findHoldingPageIndex("SHOP_CEP", AppPreferences.getStringOrNull(getActivity(), "HOLDING_PAGE_RESPONCES"));

            } else {
                // All remaining cases, such as a hit without a parent, are checked with an empty
                // part number.
                holdingPageId = ShopUtils.isNativePdpEligible(getActivity(), hit, "") == true ? HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(getActivity(), "HOLDING_PAGE_RESPONCES")) : HoldingPageUtils.findHoldingPageIndex("SHOP_CEP", AppPreferences.getStringOrNull(getActivity(), "HOLDING_PAGE_RESPONCES"));
            }

            if (holdingPageId != -1) {
                Intent intent = new Intent();
                LaunchIntentManager.startHoldingPage(holdingPageId, getActivity(), intent);
            } else {
                // Only a non-empty header text is saved to history; callers that pass "" save
                // nothing here.
                if (!TextUtils.isEmpty(headerText)) {
                    saveSearchTerm(headerText);
                }
                Intent intent = new Intent();
                intent.putExtra("WEB_URL", (url.toString()));
                intent.putExtra("COOKIE_SET", true);
                intent.putExtra("COOKIE_DOMAIN", url.getHost());
                intent.putExtra("HEADER", showHeader);
                // The header shows the field's current text, not the headerText argument.
                intent.putExtra("HEADER_TEXT", searchEditText.getText().toString());
                intent.putExtra("IS_FROM_SHOP_SEARCH", true);
                intent.putExtra("is_from_search_fragment", true);
                // URL.toString never returns null, so with a non-empty URL a null hit on its own
                // decides this branch.
                if (hit == null && url.toString() != null && !url.toString().isEmpty()) {
                    // The pending route is cleared before the web page opens.
                    NavigationState.pendingRoute = (null);
                    openExternalUrl(url, intent);
                } else {
                    // Needs both a part number and an object id. Any of these sends the hit to its
                    // web page: a PMed or drop-ship product, a non-native brand, or a part number
                    // in the fallback list (".P" stripped, e.g. "12345.P" checks "12345").
                    if (ShopUtils.isNativePdpEligible((Activity) getContext(), hit, hit.getParent().getPartNumber())) {
                        NavigationState.pendingRoute = (null);
                        openExternalUrl(url, intent);
                    } else
                        openProductFromHit(hit);
                    // The keyboard is hidden only on the hit path; the plain-URL path leaves it as
                    // it is.
                    NetworkHelper.hideKeyboard(getActivity(), searchEditText.getWindowToken());
                }
            }
        }
    }

    /**
     * URLs that NetworkHelper reports as external domains or prescription URLs open through
     * BrowserLauncher.openChromeTab, and their intent extras go unused. Every other URL opens in
     * the in-app shop web page with the prepared intent.
     */
    public final void openExternalUrl(URL url, Intent intent) {
        if(NetworkHelper.isExternalUrlDomain(url.toString()) || NetworkHelper.isExternalPrescriptionUrl(url.toString()))
        {
            ChromeTabModel chromeTabModel = new ChromeTabModel("", "", "", "", false, com.calberel.mobile.android.cui.R.drawable.divider_res);
            BrowserLauncher.openChromeTab(Uri.parse(url.toString()), null, getActivity(), chromeTabModel);
        }
        else
        ShopCartHelper.openShopWebPage(getActivity(), intent);
    }

    /**
     * Reads every stored term and reverses the query order, which saveSearchTerm treats as oldest
     * first. The terms are listed only when there is at least one, the field is focused and its
     * cursor is visible. Under IS_ALGOLIA_SEARCH they use the suggestion adapter; otherwise they
     * use the history adapter. Any exception is swallowed and only logged in debug.
     */
    public final void showRecentSearches() {
        try {
            List<ShopSearchResultObject> shopSearchResultList = null;
            if (databaseHelper == null) {
                databaseHelper = new DatabaseHelper(getContext());
            }
            searchHistoryDao = databaseHelper.getSearchDao();
            // The timer starts and is marked interactive before the checks, but it is ended only
            // when terms are actually listed.
            btTimer = LorvoFenTimerUtils.startTimer("Ntv SSP");
            QueryBuilder<ShopSearchResultObject, String> shopSearchResultQueryBuilder = searchHistoryDao.queryBuilder();
            PreparedQuery<ShopSearchResultObject> preparedQuery = shopSearchResultQueryBuilder.prepare();
            shopSearchResultList = searchHistoryDao.query(preparedQuery);
            Collections.reverse(shopSearchResultList);
            LorvoFenTimerUtils.markInteractive(btTimer);
            // A field that is unfocused or has its cursor hidden shows no history, even when terms
            // are stored.
            if (null == shopSearchResultList || shopSearchResultList.isEmpty() || !searchEditText.isFocused() || !searchEditText.isCursorVisible()) {
                return;
            }

            if (!shopSearchResultList.isEmpty()) {
                LinkedList<ShopSearchSuggestions> shopSearchSuggestionsList = new LinkedList<>();
                for (int i = 0; i < shopSearchResultList.size(); i++) {
                    ShopSearchSuggestions shopSearchSuggestions = new ShopSearchSuggestions();
                    shopSearchSuggestions.setSuggestion(shopSearchResultList.get(i).getTerm());
                    shopSearchSuggestionsList.add(shopSearchSuggestions);
                }
                if (AppPreferences.getBooleanValueOr(getContext(), "IS_ALGOLIA_SEARCH",  Boolean.TRUE)) {
                    if (!shopSearchSuggestionsList.isEmpty()) {
                        showingRecentSearches = true;
                        showSuggestions(shopSearchSuggestionsList, true);
                    }
                } else {
                    showSearchHistory(shopSearchResultList, true);
                }
                LorvoFenTimerUtils.endTimer(btTimer);
            }
        } catch (Exception e) {
            if (NetworkHelper.debug)
                Log.e("ShopSearchWidgetFragment", "" + e.toString());
        }
    }

    /**
     * Used both for stored terms and for legacy type-ahead results. It always hides the products
     * header and shows a vertical list.
     */
    public final void showSearchHistory(List<ShopSearchResultObject> shopSearchRecentsList, boolean isSearchHistoryView) {
        setSearchListVisibility(View.VISIBLE);
        productsHeaderLayout.setVisibility(View.GONE);
        SearchHistoryAdapter searchAdapter = new SearchHistoryAdapter(getActivity(),
                shopSearchRecentsList,isSearchHistoryView, ShopSearchWidgetFragment.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        suggestionsRecyclerView.setLayoutManager(linearLayoutManager);
        suggestionsRecyclerView.setAdapter(searchAdapter);
    }

    /**
     * Unlike showSearchHistory, this leaves the products header as it is.
     */
    public final void showSuggestions(LinkedList<ShopSearchSuggestions> shopSearchSuggestionsList, boolean isSearchHistoryView) {
        setSearchListVisibility(View.VISIBLE);

        SearchResultAdapter suggestionsadapter = new SearchResultAdapter(getActivity(), shopSearchSuggestionsList,isSearchHistoryView, ShopSearchWidgetFragment.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        suggestionsRecyclerView.setLayoutManager(linearLayoutManager);
        suggestionsRecyclerView.setAdapter(suggestionsadapter);
    }

    /**
     * index holds a View visibility for the voice icon, and the close icon gets the opposite:
     * VISIBLE gives GONE, any other value gives VISIBLE. VISIBLE also clears lastSearchTerm, so
     * the next type-ahead request is not skipped as a repeat.
     */
    public final void setSearchPanelVisibility(int index) {
        refreshBelritraState();
        voiceSearchIcon.setVisibility(index);
        if (index == View.VISIBLE) {
            lastSearchTerm = "";
            closeIconLayout.setVisibility(View.GONE);
        } else
            closeIconLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Builds domain + url + the formatted query parameters + taggExperienceId. For example, if the
     * formatted part were "?q=tv", the id would join with '&'. If url already has '?', every '?'
     * in the appended part becomes '&', giving "&q=tv&taggExperienceId=…".
     */
    public final void openMatchingProducts(String query, String url, ShopSearchHits hit) {
        try {
            String searchTerm = String.format(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_Matching_Product"),
                    Html.fromHtml(query, Html.FROM_HTML_MODE_LEGACY),
                    Html.fromHtml(query, Html.FROM_HTML_MODE_LEGACY));

            if (searchTerm.contains("?"))
                searchTerm = searchTerm + "&taggExperienceId="
                        + com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Taggstar_Experience_Id");
            else
                searchTerm = searchTerm + "?taggExperienceId="
                        + com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Taggstar_Experience_Id");

            // The product url already carries a query, so the appended parameters must not start a new one
            if (url.contains("?")) {
                searchTerm = searchTerm.replace("?", "&");
            }
            URL searchUrl = new URL(
                    com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url") + url
                            + searchTerm);
            openSearchUrl(searchUrl, true, query, hit);


        } catch (MalformedURLException e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, "Exception");
        }
    }

    /**
     * A hit with a part number and an object id opens its native page with ".P" removed, e.g.
     * "A1.P" becomes "A1". A hit whose part number is null falls back to its model. Anything else,
     * including an empty but non-null part number, gets the Service Unavailable alert.
     */
    public final void openProductFromHit(ShopSearchHits hits) {
        if(hits != null && hits.getParent() != null && !TextUtils.isEmpty(hits.getParent().getPartNumber()) && !TextUtils.isEmpty(hits.getObjectId())){
            String searchTerm = hits.getParent().getPartNumber().replace(".P", "");
            openProductDetails(getActivity(), hits, searchTerm);
        }
        else if(hits != null && hits.getParent() != null && hits.getParent().getPartNumber() == null && hits.getParent().getModel() != null) {
            String searchTerm = hits.getParent().getModel().replace(".P", "");
            openProductDetails(getActivity(), hits, searchTerm);
        }
        else {
            boolean withHeader = false;
            ShopUtils.showAlert("Service Unavailable", getString(R.string.service_error_alert_msg), DEFAULT_INT, getActivity(), withHeader);
        }
    }

    /**
     * Serialises the hit to JSON with Gson and starts ProductDetailsPageActivity by class name in
     * a new task. It passes the part number, the object id as catentryId, an empty barcode and a
     * started PDP timer.
     */
    public static void openProductDetails(FragmentActivity context, ShopSearchHits hits, String searchTerm) {
        Intent intent = new Intent();
        Gson gsone = new Gson();
        String jsonObjHit = gsone.toJson(hits);
        Timer t = LorvoFenTimerUtils.startTimer("Ntv PDP");
        intent.putExtra("BTT_TIMER", t);
        intent.putExtra("product_detail", jsonObjHit);
        intent.putExtra("partNumber", searchTerm.replace(".P", ""));
        intent.putExtra("catentryId", hits.getObjectId());
        intent.putExtra("barCodeNumber", "");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(new ComponentName(context, "com.nornenix.flagship.android.app.ui.shop.activity.ProductDetailsPageActivity"));
        context.startActivity(intent);
    }

    public final void onSuggestionClicked(String searchTerm) {
        // A tap that arrives after the fragment has detached is ignored.
        if (getActivity() == null) return;
        String eventDesc = getActivity().getString(R.string.bootsOmnitureShopAssistedSearch);
        getActivity().getApplication();
        com.android.volley.toolbox.LogAndTrack.trackPage(eventDesc, null, null, null);

        NetworkHelper.hideKeyboard(getActivity(), searchEditText.getWindowToken());
        try {
            // Set before the search starts, so it stays set even if the search throws.
            suggestionClicked = true;
            if (AppPreferences.getBooleanValueOr(getContext(), "IS_ALGOLIA_SEARCH",  Boolean.TRUE)) {
                searchByTerm(searchTerm);
            } else {
                searchLegacyProducts(searchTerm, false);
            }
        } catch (Exception e) {
            if (NetworkHelper.debug)
                Log.e("ShopSearchWidgetFragment", "search suggestion item click:" + e.toString());
        }
    }
    /**
     * lastQuery is set before the connectivity check, so a retry and any later empty-field
     * fallback both see this term. Online, a non-cancelable spinner stays up until
     * searchTermCallback runs.
     */
    public final void searchByTerm(String term) {
        lastQuery = term;
        if (!NetworkHelper.isNetworkConnected(getActivity())) {
            Alert.showDialog(getActivity(), "", getActivity().getString(R.string.common_ui_alert_InternetConnection), getActivity().getString(R.string.alert_button_try_again), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    searchByTerm(term);
                }
            }, getActivity().getString(R.string.alert_button_close), new DismissDialogClickListener());
        } else {
            progressDialog = ProgressDialog.show(getContext(), getString(R.string.progress_loading), getString(R.string.please_wait), false, false);
            BasketManager.searchProducts(getActivity(), term, searchTermCallback, false, true, false, new HashMap<>(),defaultSortKey, DEFAULT_INT, false,  "", false, false, false);
        }
    }
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    // Keeps the five most recent terms, replacing the oldest one when full
    public final void saveSearchTerm(String term) {
        try {
            NetworkHelper.logDebug("ShopSearchWidgetFragment", "-111--", term);
            // Needs databaseHelper from onCreateView. A SQLException is only logged in debug, so a
            // failed save leaves the history unchanged without telling the caller.
            searchHistoryDao = databaseHelper.getSearchDao();
            NetworkHelper.logDebug("ShopSearchWidgetFragment", "helper created", term);
            QueryBuilder<ShopSearchResultObject, String> shopSearchResultQueryBuilder = searchHistoryDao.queryBuilder();
            PreparedQuery<ShopSearchResultObject> preparedQuery = shopSearchResultQueryBuilder.prepare();
            List<ShopSearchResultObject> shopSearchResultList = searchHistoryDao.query(preparedQuery);
            if (shopSearchResultList != null) {
                boolean isSearchResultFound = false;
                for (int i = 0; i < shopSearchResultList.size(); i++) {
                    // A match is found ignoring case, deleted and created again with the new
                    // casing. For example, saving "TV" over "tv" keeps a single row holding "TV".
                    if (term.equalsIgnoreCase(shopSearchResultList.get(i).term)) {
                        searchHistoryDao.delete(shopSearchResultList.get(i));
                        ShopSearchResultObject rateInfo = new ShopSearchResultObject(term, "");
                        searchHistoryDao.create(rateInfo);
                        isSearchResultFound = true;
                    }
                }
                if (!isSearchResultFound) {
                    if (shopSearchResultList.size() < 5) {
                        ShopSearchResultObject rateInfo = new ShopSearchResultObject(term, "");
                        if (NetworkHelper.debug)
                            Log.i("selected search", "---" + term);
                        searchHistoryDao.create(rateInfo);
                    } else {
                        // Index 0 is treated as the oldest row, the same order that
                        // showRecentSearches reverses for display.
                        ShopSearchResultObject shopSearchResultObject = shopSearchResultList.get(0);
                        searchHistoryDao.delete(shopSearchResultObject);
                        ShopSearchResultObject rateInfo = new ShopSearchResultObject(term, "");
                        searchHistoryDao.create(rateInfo);
                    }
                }
            }
        } catch (SQLException e) {
            if (NetworkHelper.debug)
                Log.e("ShopSearchWidgetFragment", "" + e.toString());
        }
    }
    /**
     * Type-ahead request. It sets lastQuery, stops if the activity is gone, offers a retry when
     * offline, and skips the request when the pending term repeats the last one sent. The newer
     * path goes through BasketManager; the legacy path sends a GET with an API-key header to the
     * category endpoint. Both paths report to performSearchCallback.
     */
    public final void performSearch(String newText) {
        lastQuery = newText;
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || !isAdded()) {
            return;
        }
        if (!NetworkHelper.isNetworkConnected(getActivity())) {
            Alert.showDialog(getActivity(), "", getActivity().getString(R.string.common_ui_alert_InternetConnection),
                    getActivity().getString(R.string.alert_button_try_again), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            performSearch(newText);
                        }
                    }, getActivity().getString(R.string.alert_button_close), new DismissDialogClickListener());
            return;
        }
        // Compares pendingSearchTerm, not newText, with lastSearchTerm. If both are "tv" the call
        // ends here; otherwise lastSearchTerm takes the pending term before the request goes out.
        if (pendingSearchTerm.equals(lastSearchTerm)) return;

        lastSearchTerm = pendingSearchTerm;
        LorvoFenTimerUtils.markInteractive(btTimer);
        if (AppPreferences.getBooleanValueOr(getContext(),"IS_ALGOLIA_SEARCH",  Boolean.TRUE)) {
            BasketManager.searchProducts(getActivity(), newText, performSearchCallback, true, true, false, null, defaultSortKey,
                    DEFAULT_INT, false,  "", false, false, false);
        } else {
            FragmentActivity activity = getActivity();
            try {
                // The UTF-8 encoded term is placed between the two configured URL parts.
                String categoryUrl = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Boots", "Service_EndPoint_Shop_BaseURL"),
                        com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Search_Category_Url") + URLEncoder.encode(newText, "UTF-8")
                                + com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Search_Category_End_Point"));
                // Search cookies are saved first, then the domain cookies are cleared, before the
                // request is built.
                NetworkHelper.saveSearchCookies(activity);
                NetworkHelper.clearDomainCookies();
                ServiceRequest.RequestBuilder requestBuilder = new ServiceRequest.RequestBuilder(categoryUrl);
                requestBuilder.verb = HttpVerb.GET;
                // CachePolicy.NEVER makes each keystroke's request go out fresh.
                requestBuilder.cachePolicy = CachePolicy.NEVER;
                requestBuilder.type = ContentType.JSON;
                requestBuilder.addHeader("Boots-API-Key", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Authorization"));
                ServiceRequest request = requestBuilder.build();
                // Records the URL and marks the start; ShopSearchResponseListener receives it with
                // the callback.
                CapturedRequest capturedRequest = new CapturedRequest();
                capturedRequest.setUrl(categoryUrl);
                capturedRequest.markStart();
                NetworkManager.sendRequest(activity, request,
                        new ShopSearchResponseListener(performSearchCallback, activity, capturedRequest));
            } catch (Exception e) {
                // Any failure while building or sending reports code 1234 to the same callback, so
                // the error alert matches a failed response.
                ServiceErrorHandler.handle(activity);
                performSearchCallback.onFailure(1234, "Service Unavailable");
                NetworkHelper.logError("Exception: ", e);
            }
        }
    }

    /**
     * Ignores a success once the field is empty or suppressResults is set, so a reply that arrives
     * after the field was cleared leaves the lists alone. Otherwise it ends the timer and fills
     * the lists: populated results on the newer path, and the legacy result set as a history-style
     * list. A failure ends the timer and shows one error alert.
     */
    public final ResponseCallback performSearchCallback = new ResponseCallback() {
        @Override
        public void onSuccess(Object result) {
            ShopSearchResponseV2 searchResult = (ShopSearchResponseV2) result;
            if (!TextUtils.isEmpty(searchEditText.getText().toString()) && !suppressResults) {
                boolean isAlgoliaSearch = AppPreferences.getBooleanValueOr(getContext(), "IS_ALGOLIA_SEARCH",  Boolean.TRUE);
                LorvoFenTimerUtils.endTimer(btTimer);
                if (isAlgoliaSearch) {
                    populateSearchResults(ShopSearchWidgetFragment.this, searchResult);
                } else {
                    showSearchHistory(searchResult.getResultSet().getResult(), false);
                }
            }
        }
        @Override public void onFailure(int code, String reason) {
            LorvoFenTimerUtils.endTimer(btTimer);
            if (getContext() != null)
                showErrorAlert(ShopSearchWidgetFragment.this, getContext().getString(R.string.connection_error_alert_msg));
        }
    };

    /**
     * Strips HTML tags from the query first. Offline, it clears the field and shows one retry
     * dialog. Online, it clears the field, saves the term, leaves search mode on tab 8 and opens
     * the legacy results page built from the encoded term and a tracking tag chosen by the source.
     */
    public final void searchLegacyProducts(final String query, boolean fromSpeech) {
        String searchQuery = WebLinkHelper.stripHtmlTags(query);
        if (!NetworkHelper.isNetworkConnected(getActivity())) {
            if (!alertShowing) {
                // The field is emptied before the offline dialog; the retry uses the stripped term
                // kept by RetrySearchClickListener.
                searchEditText.setText("");
                Alert.showDialog(getActivity(), "", getString(R.string.common_ui_alert_InternetConnection), getString(R.string.alert_button_try_again),
                        new RetrySearchClickListener(searchQuery), getString(R.string.alert_button_close), new DismissDialogClickListener());
                alertShowing = true;
            }
            return;
        }
        searchEditText.setText("");
        saveSearchTerm(searchQuery);
        closeIconLayout.setVisibility(View.GONE);
        if (getActivity() != null && !getActivity().isFinishing()) {
            searchEditText.dismissDropDown();
            NetworkHelper.hideKeyboard(getActivity(), searchEditText.getWindowToken());
            updateSearchPanelVisibility(getSearchText().length() > 0);
        }
        resetSearchResults();
        ShopCartHelper.isAppLinkFlow = true;
        // While the cursor is hidden, showRecentSearches lists nothing.
        searchEditText.setCursorVisible(false);
        ShopCartHelper.isAppLinkFlow = false;
        ((ShopBaseActivity) getActivity()).toggleSearchMode(false);
        ((ShopBaseActivity) getActivity()).setActiveTab(8);

        try {
            String encodedSearchTerm = URLEncoder.encode(searchQuery, "UTF-8");
            String omnitureVariable = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_Search_Products_Coremetrics_tag");

            // A voice search uses the voice tag even when ismSearch is set; the ISM tag is used
            // only for non-voice searches.
            if (fromSpeech)
                omnitureVariable = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_Voice_Search_Products_Coremetrics_tag");
            else if (ShopCartHelper.ismSearch)
                omnitureVariable = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Ism_Search_Products_Coremetrics_tag");

            String shopSearchUrl = String.format(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Search_Products_list"),
                    Html.fromHtml(encodedSearchTerm, Html.FROM_HTML_MODE_LEGACY), omnitureVariable);

            // The configured domain is prefixed, then the whole URL goes through resolveDomainUrl
            // before it is parsed.
            shopSearchUrl = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url") + shopSearchUrl;
            shopSearchUrl = RequestHelper.resolveDomainUrl(shopSearchUrl);
            URL url = new URL(shopSearchUrl);

            if (NetworkHelper.debug) {
                Log.d("ShopSearchWidgetFragment", "search redirect url:" + url.toString());
                Log.d("ShopSearchWidgetFragment", "cookie domain:" + url.getHost());
            }

            Intent browserActivity = new Intent();
            browserActivity.putExtra("WEB_URL", (url.toString()));
            browserActivity.putExtra("COOKIE_SET", true);
            browserActivity.putExtra("COOKIE_DOMAIN", url.getHost());
            // SearchTerm carries the UTF-8 encoded term, not the raw one.
            browserActivity.putExtra("SearchTerm", encodedSearchTerm);
            browserActivity.putExtra("IS_FROM_SHOP_SEARCH", true);
            browserActivity.putExtra("is_from_search_fragment", true);
            ShopCartHelper.openShopWebPage(getActivity(), browserActivity);
            // In the ISM flow the host activity finishes once the results page has been opened.
            if (ShopCartHelper.ismSearch) getActivity().finish();
        } catch (Exception e) {
            if (NetworkHelper.debug)
                Log.e("ShopSearchWidgetFragment", "" + e.toString());
        }
    }
    /**
     * Close button of the offline dialogs; it only dismisses the dialog.
     */
    public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface arg0, int arg1) {
            arg0.dismiss();
        }
    }
    /**
     * Works like searchByTerm but shows no spinner, and voiceSearchCallback handles the reply.
     */
    public final void searchByVoiceTerm(String voiceTerm) {
        lastQuery = voiceTerm;
        if (!NetworkHelper.isNetworkConnected(getActivity())) {
            Alert.showDialog(getActivity(), "", getActivity().getString(R.string.common_ui_alert_InternetConnection), getActivity().getString(R.string.alert_button_try_again), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    searchByVoiceTerm(voiceTerm);
                }
            }, getActivity().getString(R.string.alert_button_close), new DismissDialogClickListener());

        } else {
            BasketManager.searchProducts(getActivity(), voiceTerm, voiceSearchCallback, true, true, false, null, defaultSortKey,
                    DEFAULT_INT, false,  "", false, false, false);
        }
    }
    /**
     * The 2 passed here is also the request code checked in onRequestPermissionsResult. With
     * nothing missing, the scanner opens at once. When showErrorMessage is set, the rationale
     * state is recorded before the request; when it is not, missing permissions do nothing.
     */
    public final void checkCameraPermission(Activity activity, boolean showErrorMessage) {
        String[] massPermissions = com.adobe.marketing.mobile.PermissionUtils.missingGroupPermissions(2, activity);

        if (massPermissions.length == 0) {
            ShopUtils.openBarcodeScanner(activity, true);
        } else if (showErrorMessage) {
            showPermissionRationale = com.adobe.marketing.mobile.PermissionUtils.shouldShowRationale(getActivity(), massPermissions);
            requestPermissions(massPermissions, 2);
        }
    }
    /**
     * Puts empty adapters on both lists and hides the list area, the header and the failure view.
     * populateSearchResults and the legacy searches call it before new content appears.
     */
    public final void resetSearchResults() {
        SearchResultAdapter suggestionsadapter = new SearchResultAdapter(getActivity(), new ArrayList<ShopSearchSuggestions>(),false, ShopSearchWidgetFragment.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        suggestionsRecyclerView.setLayoutManager(layoutManager);
        suggestionsRecyclerView.setAdapter(suggestionsadapter);

        int halfwidth = hitsRecyclerView.getMeasuredWidth() / 2;
        // The empty hits adapter still receives the field's current text.
        SearchResultAdapter hitsAdapter = new SearchResultAdapter(getActivity(), new ArrayList<ShopSearchHits>(), ShopSearchWidgetFragment.this, searchEditText.getText().toString());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hitsRecyclerView.setLayoutManager(linearLayoutManager);
        hitsRecyclerView.setAdapter(hitsAdapter);
        productsHeaderLayout.setVisibility(View.GONE);
        setSearchListVisibility(View.GONE);
        showSearchFailure(View.GONE, "");
    }
    /**
     * Returns "" before onCreateView, so callers can compare lengths without a null check.
     */
    public final String getSearchText() {
        return searchEditText != null ? searchEditText.getText().toString():"";
    }
    /**
     * Fills the Shop_Search_Term format with the HTML-decoded field text twice; callers add the
     * '?' or '&' in front.
     */
    public final String buildSearchTermParam(){
        return String.format(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_Search_Term"), Html.fromHtml(searchEditText.getText().toString(), Html.FROM_HTML_MODE_LEGACY),
                Html.fromHtml(searchEditText.getText().toString(), Html.FROM_HTML_MODE_LEGACY));
    }
    /**
     * Does nothing before the view exists or once the activity is going away. Otherwise the
     * heading is rewritten with the quoted query (tv becomes 'tv') even when the view is being
     * hidden.
     */
    public final void showSearchFailure(int visibility, String query) {
        if (searchFailureLayout != null && isActivityAlive()) {
            searchFailureLayout.setVisibility(visibility);
            suggestedProductsHeader.setText(String.format(getString(R.string.shop_search_failure_heading), "'" + query +"'"));
        }
    }
    /**
     * Retry button of the legacy offline dialog.
     */
    public final class RetrySearchClickListener implements DialogInterface.OnClickListener {

        public final String searchTerm;

        public RetrySearchClickListener(String searchTerm) {
            this.searchTerm = searchTerm;
        }

        @Override
        public final void onClick(DialogInterface arg0, int arg1) {
            // Cleared before the retry, so a search that is still offline can show the dialog
            // again.
            alertShowing = false;
            // Retries as a typed search with the stripped term, so the non-voice tag is used even
            // if the first attempt was voice.
            searchLegacyProducts(searchTerm, false);
            arg0.dismiss();
        }
    }
}
