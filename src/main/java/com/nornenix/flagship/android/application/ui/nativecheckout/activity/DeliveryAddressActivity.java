/*
 * An address-search screen for checkout. Keystrokes in the search box are debounced through a
 * Handler. Address lookups then go out as GET requests of three kinds: a search, a refine that
 * expands one result into a group, and a fetch of one address by id. Each kind is answered by its
 * own ResponseCallback field. requestAddress is the one entry point: it checks connectivity and
 * dispatches by method name. Search results fill searchResultsList and refine results fill
 * groupedResultsList. A fetched address is assembled into an Address and handed to the billing,
 * delivery or manual-entry screen. addressType, read in onCreate, steers analytics page names, the
 * country sent with a search and which screen receives the result, while the visibility of the two
 * lists is shared state the callbacks read to decide how to show errors.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.DeliveryAddressAdapter;
import app.ui.CookieActivity;
import app.checkout2.CheckoutManager;
import checkout.GetAddressListener;
import checkout.RefineAddressListener;
import checkout.SearchAddressListener;
import com.nornenix.flagship.android.app.ui.shop.widget.ShopAutoCompleteTextView;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.application.nativebasket.model.directsearch.DirectSearchItems;
import com.nornenix.flagship.android.application.nativebasket.model.directsearch.SearchAddressResponse;
import com.nornenix.flagship.android.application.nativebasket.model.getAddressDirect.DirectAddressItem;
import com.nornenix.flagship.android.application.nativebasket.model.getAddressDirect.GetAddressDirectResponse;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Address;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.BillingAddress;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutErrorUtils;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.font.FontTextView;
import app.appstate.NetworkHelper;
import loading.LoadingIndicator;
import service.ServiceParams;
import urls.UrlBuilder;

import java.net.MalformedURLException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.InputMismatchException;
import java.util.List;
import java.util.prefs.BackingStoreException;

/**
 * Acts as the click listener for its own views and as the adapter's listener for the
 * manual-address row, so both entry paths into manual entry start here.
 */
public class DeliveryAddressActivity extends CookieActivity implements View.OnClickListener, DeliveryAddressAdapter.ManualAddressClickListener {

    public static final int DEFAULT_OFFSET = 0;

    public RecyclerView searchResultsList,groupedResultsList;
    public FontTextView enterManuallyLink, searchInfoText;
    public ShopAutoCompleteTextView searchInput;
    public ImageView clearSearchButton;
    public DeliveryAddressAdapter searchAdapter;
    /**
     * Query that requestAddress passes to the search and refine requests; it is URL-encoded there,
     * so it must be non-null when either request is built or the builder falls into its catch
     * block and reports a 400 failure.
     */
    public String searchQuery;
    /**
     * Created in onCreate, before the text watcher is attached, and used only to hold the pending
     * debounced search runnable.
     */
    public Handler debounceHandler;
    /**
     * Empty until onCreate runs; afterwards it holds the launch extra "address_type" or "DELIVERY"
     * when that extra is absent.
     */
    public String addressType = "";
    /**
     * Filled in getAddressCallback.onSuccess from the first fetched item and then sent on to the
     * next screen.
     */
    public Address selectedAddress;
    /**
     * Copied from the launch Intent when present, otherwise false; forwarded by onClick and by
     * getAddressCallback to the screens they start.
     */
    public Boolean isSavedAddress = false;
    public TextView errorMessageText, groupTitle, groupDescription;
    public View separatorLine;
    /**
     * Both billing country values come from the launch Intent; the code goes into billing searches
     * and both are forwarded to the billing and manual-entry screens.
     */
    public String billingCountryCode = "";
    public String billingCountryName = "";
    /**
     * Shared tracker instance used for every page view and event on this screen.
     */
    public final CheckoutTracker checkoutAnalytics = CheckoutTracker.getInstance();
    public ConstraintLayout noAddressContainer, groupingLayout;
    public Boolean savedAddressFlag = false;

    /**
     * Adapter callback for the manual-entry row; unlike the link handled in onClick, it tracks no
     * event and does not forward isSavedAddress, and it adds the billing extras only when
     * addressType is BILLING in any letter case.
     */
    @Override
    public void onManualAddressClick(View v) {
        // The keyboard is hidden before the next screen starts so it does not stay open over it.
        DeviceUtils.hideKeyboardDelayed(v);
        Intent manualAddressIntent = new Intent();
        if(addressType.equalsIgnoreCase("BILLING")){
            manualAddressIntent.putExtra("address_type", addressType);
            manualAddressIntent.putExtra("billing_address_country_code",billingCountryCode);
            manualAddressIntent.putExtra("billing_address_country_name",billingCountryName);
        }
        LaunchIntentManager.startManualAddress(this,manualAddressIntent);
    }

    /**
     * Inner, non-static class so its callbacks can reach the activity's views, handler and strings
     * directly.
     */
    public final class DebounceSearchWatcher implements TextWatcher {
        /** The screen whose search box this watches. */
        public DeliveryAddressActivity getActivity() {
            return DeliveryAddressActivity.this;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only the caption and clear button react here; the search itself is scheduled in
            // onTextChanged. INVISIBLE keeps the button's layout space so the box does not shift
            // when it hides.
            if(s.length() > 0) {
                searchInfoText.setText(getString(R.string.str_search_delivery_address_keep_typing));
                clearSearchButton.setVisibility(View.VISIBLE);
            } else {
                searchInfoText.setText(getString(R.string.str_search_address_caption_info));
                clearSearchButton.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // No action needed
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Dropping every pending callback (null token) keeps only the latest keystroke's
            // search. With a configured delay of 300, typing "a" then "b" 100 ms later cancels the
            // first runnable, and only the one posted after "b" runs, 300 ms after it.
            debounceHandler.removeCallbacksAndMessages(null);
            // The delay is read from configuration and parsed as a long on each keystroke;
            // postDelayed treats it as milliseconds.
            long debounceDelay = Long.parseLong(com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "searchDebounceValue"));
            // The runnable is given the constant 3, this watcher and the current text; it runs on
            // the handler's thread after the delay.
            debounceHandler.postDelayed(new tasks.SearchDebounceRunnable(3,this,s), debounceDelay);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkout_delivery_find_store);
        // toolbar is inherited from the base activity; giving its navigation button a description
        // lets screen readers announce it as back.
        toolbar.setNavigationContentDescription(getString(R.string.back));
        String title = getString(R.string.str_delivery_address);
        announceTitle(title, getString(R.string.str_heading));
        searchInfoText = findViewById(R.id.textview_search_info_message);
        enterManuallyLink = findViewById(R.id.uiTvEnterAddressManually);
        searchInput = findViewById(R.id.serarch_autocomplete_tv);
        searchResultsList = findViewById(R.id.rv_checkout_search_address);
        groupedResultsList = findViewById(R.id.rv_search_address_group);
        groupingLayout = findViewById(R.id.cl_grouping);
        groupTitle = findViewById(R.id.tv_group_address_title);
        groupDescription = findViewById(R.id.tv_group_address_des);
        clearSearchButton = findViewById(R.id.iv_cancel);
        noAddressContainer = findViewById(R.id.noAddressLayout);
        errorMessageText = findViewById(R.id.tv_error_msg);
        ImageView backArrow = findViewById(R.id.iv_back);
        separatorLine = findViewById(R.id.line_separator_offer_code);
        // The grouped header starts hidden; only a successful refine shows it, and back or cancel
        // hide it again.
        groupingLayout.setVisibility(View.GONE);
        enterManuallyLink.setText(getString(R.string.str_enter_delivery_address_manually));
        enterManuallyLink.setContentDescription(getString(R.string.str_enter_delivery_address_manually_link));
        // OR-ing the underline flag keeps whatever paint flags the view already has and only adds
        // the underline.
        enterManuallyLink.setPaintFlags(enterManuallyLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        enterManuallyLink.setOnClickListener(this);
        clearSearchButton.setOnClickListener(this);
        backArrow.setOnClickListener(this);
        // Built on the main thread during onCreate, so the handler uses the main looper and the
        // debounced search runs on the UI thread.
        debounceHandler = new Handler();
        DebounceSearchWatcher searchWatcher = new DebounceSearchWatcher();
        // The watcher is attached only after debounceHandler exists, because onTextChanged uses
        // the handler on the first keystroke.
        searchInput.addTextChangedListener(searchWatcher);
        searchInput.requestFocus();

        Intent intent = getIntent();
        // The flag is overwritten only when the extra is present; otherwise it keeps its default
        // of false.
        if(intent.hasExtra("isSavedAddress")){
            isSavedAddress = intent.getBooleanExtra("isSavedAddress", false);
        }
        // The presence of "address_type" marks a billing launch; the two country extras are read
        // alongside it and stay null if the caller did not supply them.
        if(intent.hasExtra("address_type")){
            addressType = intent.getStringExtra("address_type");
            billingCountryName = intent.getStringExtra("billing_address_country_name");
            billingCountryCode = intent.getStringExtra("billing_address_country_code");
            // The null check guards the case where the extra exists but carries no value; setTitle
            // runs only for an exact, upper-case "BILLING".
            if (addressType != null && addressType.equals("BILLING")) {
                setTitle(getString(R.string.billing_address));

            }
            title = getString(R.string.billing_address);
            announceTitle(title, getString(R.string.str_heading));
        }else{
            // Any launch without the extra is a delivery search, which later uses the build's
            // default country rather than billing values.
            addressType = "DELIVERY";
        }
    }
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.uiTvEnterAddressManually) {
            // The page_id follows addressType, while fulfilment_type is always "Home delivery",
            // even for a billing search.
            HashMap<String, String> enterAddressManual=new HashMap<>();
            if (addressType.equals("BILLING")) {
                enterAddressManual.put("page_id", "Checkout: Add new billing address search");
            } else {
                enterAddressManual.put("page_id", "Checkout: Home delivery manual address entry");
            }
            enterAddressManual.put("fulfilment_type", "Home delivery");
            checkoutAnalytics.trackPageOrEvent(this, null, "click_enter_address_manually", enterAddressManual);
            DeviceUtils.hideKeyboardDelayed(v);
            Intent intent = new Intent();
            // isSavedAddress is always forwarded; the billing extras are added only when
            // addressType matches BILLING in any case.
            intent.putExtra("isSavedAddress", isSavedAddress);
            if(addressType.equalsIgnoreCase("BILLING")){
                intent.putExtra("billing_address_country_code",billingCountryCode);
                intent.putExtra("billing_address_country_name",billingCountryName);
                intent.putExtra("address_type",addressType);
            }
            LaunchIntentManager.startManualAddress(this, intent);
        }else if (v.getId() == R.id.uiTvViewResultOnMap) {
            Intent intent = new Intent();
            Intent newIntent = new Intent(intent);
            newIntent.setComponent(new ComponentName(this,ClickAndCollectStoreListMapActivity.class));
            startActivity(newIntent);

        } else if (v.getId() == R.id.iv_back) {
            if (searchResultsList.getVisibility() == View.GONE) {
                searchResultsList.setVisibility(View.VISIBLE);
            }

            if (groupedResultsList.getVisibility() == View.VISIBLE) {
                groupedResultsList.setVisibility(View.GONE);
                groupingLayout.setVisibility(View.GONE);
            }

            if (separatorLine.getVisibility() == View.GONE) {
                separatorLine.setVisibility(View.VISIBLE);
            }

            if (noAddressContainer.getVisibility() == View.VISIBLE) {
                noAddressContainer.setVisibility(View.GONE);
            }

        } else if (v.getId() == R.id.iv_cancel) {
            if(clearSearchButton.getVisibility() == View.VISIBLE) {
                clearSearchButton.setVisibility(View.INVISIBLE);
            }
            searchInfoText.setText(getString(R.string.str_search_address_caption_info));
            hideResultsList();

            if (groupedResultsList.getVisibility() == View.VISIBLE) {
                groupedResultsList.setVisibility(View.GONE);
                groupingLayout.setVisibility(View.GONE);
            }
            if (separatorLine.getVisibility() == View.VISIBLE) {
                separatorLine.setVisibility(View.GONE);
            }
            // setText fires the text watcher, so clearing also runs afterTextChanged for an empty
            // box and posts a debounced runnable for the empty text.
            searchInput.setText("");
            enterManuallyLink.setVisibility(View.VISIBLE);
            searchResultsList.setVisibility(View.GONE);
        }
    }

    /**
     * Hides only the flat list and its separator; the grouped list is left as it is, which lets a
     * refine swap the flat list for the grouped one.
     */
    public final void hideResultsList(){
        if(searchResultsList.getVisibility() == View.VISIBLE) {
            searchResultsList.setVisibility(View.GONE);
        }
        if(separatorLine.getVisibility() == View.VISIBLE) {
            separatorLine.setVisibility(View.GONE);
        }
    }

    /**
     * When offline, only the connection alert is shown and no request is sent. Otherwise the
     * method name chooses the lookup; an unknown name does nothing. Search uses searchQuery and
     * the billing fields and ignores itemId, refine uses searchQuery and itemId, and get-address
     * uses itemId alone.
     */
    public final void requestAddress(String methodName,String itemId) {
        if (!NetworkHelper.isNetworkConnected(this)) {
            Alert.showInternetConnectionError(this);
        } else if (methodName.equals("searchAddressDirect")) {
            searchAddressDirect(searchQuery,billingCountryCode,billingCountryName, addressType, searchCallback);

        } else if (methodName.equals("refineAddressDirect")) {
            refineAddressDirect(searchQuery,itemId,refineCallback);

        } else if (methodName.equals("getAddressDirect")) {
            getAddressDirect(itemId, getAddressCallback);
        }
    }

    /**
     * Builds the search URL from a configured base URL, path, endpoint template and limit. The
     * template receives the endpoint key, a country code, the encoded country name and the encoded
     * query. For example, a query of "10 High St" is encoded as "10+High+St" and "United Kingdom"
     * as "United+Kingdom" before formatting.
     */
    private void searchAddressDirect(String query, String countryCode, String countryName, String type,
                                     com.calberel.android.framework.component.network.ResponseCallback callback) {
        try {
            UrlBuilder.build(com.adobe.marketing.mobile.util.AppConfig.value("Boots", "Service_EndPoint_Algolia_BaseURL"),
                    com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_Search_products_V2"));
            String encodedQuery = URLEncoder.encode(query, "UTF-8");
            String baseUrl = com.adobe.marketing.mobile.util.AppConfig.value("Boots", "Service_EndPoint_Checkout_BaseURL");
            String path = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "searchAddress");
            String endpoint = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "searchAddressEndpoint");
            String limit = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "searchLimit");
            String endpointKey = ServiceParams.getEndpointKey(this);
            // Billing searches, matched in any case, use the country passed in by the caller;
            // every other type uses the build's default country.
            if ("BILLING".equalsIgnoreCase(type)) {
                // An empty template is passed to UrlBuilder unformatted rather than formatted with
                // no placeholders.
                if (!TextUtils.isEmpty(endpoint)) {
                    endpoint = String.format(endpoint, endpointKey, countryCode, URLEncoder.encode(countryName, "UTF-8"), encodedQuery);
                }
            } else {
                String defaultCountryCode = "GBR";
                String defaultCountryName;
                // The boolean resource IS_ROI_BUILD switches the default to IRL/Ireland; otherwise
                // it stays GBR/United Kingdom.
                if (getResources().getBoolean(com.nornenix.flagship.android.application.nativecheckout.R.bool.IS_ROI_BUILD)) {
                    defaultCountryCode = "IRL";
                    defaultCountryName = "Ireland";
                } else {
                    defaultCountryName = "United Kingdom";
                }
                if (!TextUtils.isEmpty(endpoint)) {
                    endpoint = String.format(endpoint, endpointKey, defaultCountryCode, URLEncoder.encode(defaultCountryName, "UTF-8"), encodedQuery);
                }
            }
            String url = UrlBuilder.build(baseUrl, path, endpoint, limit);
            // The response reaches the given callback through SearchAddressListener, which here is
            // searchCallback.
            NetworkManager.execute(this, buildAddressRequest(url), new SearchAddressListener(this, callback));
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, CheckoutManager.class.getSimpleName());
            callback.onFailure(400, "");
            LoadingIndicator.hide(this);
        }
    }

    /**
     * Same pattern as the search, but the template takes the endpoint key, encoded country name,
     * encoded query and encoded item id, in that order, plus its own limit key. The country always
     * comes from IS_ROI_BUILD, never from the billing extras.
     */
    private void refineAddressDirect(String query, String itemId, com.calberel.android.framework.component.network.ResponseCallback callback) {
        try {
            UrlBuilder.build(com.adobe.marketing.mobile.util.AppConfig.value("Boots", "Service_EndPoint_Algolia_BaseURL"),
                    com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_Search_products_V2"));
            String encodedItemId = URLEncoder.encode(itemId, "UTF-8");
            String encodedQuery = URLEncoder.encode(query, "UTF-8");
            String baseUrl = com.adobe.marketing.mobile.util.AppConfig.value("Boots", "Service_EndPoint_Checkout_BaseURL");
            String path = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "getRefineAddressDirect");
            String endpoint = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "getRefineAddressDirectEndpoint");
            String limit = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "refineAddressLimit");
            String endpointKey = ServiceParams.getEndpointKey(this);
            String countryName = getResources().getBoolean(com.nornenix.flagship.android.application.nativecheckout.R.bool.IS_ROI_BUILD) ? "Ireland" : "United Kingdom";
            String url = UrlBuilder.build(baseUrl, path,
                    !TextUtils.isEmpty(endpoint) ? String.format(endpoint, endpointKey, URLEncoder.encode(countryName, "UTF-8"), encodedQuery, encodedItemId) : endpoint,
                    limit);
            ServiceRequest request = buildAddressRequest(url);
            NetworkManager.execute(this, request, new RefineAddressListener(this, callback));
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, CheckoutManager.class.getSimpleName());
            callback.onFailure(400, "");
            LoadingIndicator.hide(this);
        }
    }

    /**
     * Fetches one address by item id; its template takes only the endpoint key and the encoded id,
     * and no limit is appended.
     */
    private void getAddressDirect(String itemId, com.calberel.android.framework.component.network.ResponseCallback callback) {
        try {
            UrlBuilder.build(com.adobe.marketing.mobile.util.AppConfig.value("Boots", "Service_EndPoint_Algolia_BaseURL"),
                    com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_Search_products_V2"));
            String encodedItemId = URLEncoder.encode(itemId, "UTF-8");
            String baseUrl = com.adobe.marketing.mobile.util.AppConfig.value("Boots", "Service_EndPoint_Checkout_BaseURL");
            String path = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "getAddressDirect");
            String endpoint = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "getAddressDirectEndpoint");
            String endpointKey = ServiceParams.getEndpointKey(this);
            String url = UrlBuilder.build(baseUrl, path,
                    !TextUtils.isEmpty(endpoint) ? String.format(endpoint, endpointKey, encodedItemId) : endpoint);
            NetworkManager.execute(this, buildAddressRequest(url), new GetAddressListener(this, callback));
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, CheckoutManager.class.getSimpleName());
            callback.onFailure(400, "");
            LoadingIndicator.hide(this);
        }
    }

    // Builds the GET request shared by the address lookup calls.
    private ServiceRequest buildAddressRequest(String url) {
        // All three lookups use the same builder: a GET with JSON content type, the configured
        // client-id and Origin headers, and the checkout timeout.
        ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(url);
        builder.verb = HttpVerb.GET;
        builder.cachePolicy = CachePolicy.NEVER;
        builder.type = ContentType.JSON;
        builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
        builder.addHeader("Origin",
                com.adobe.marketing.mobile.util.AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL"));
        // The checkout timeout is narrowed to int by a cast because the builder field takes an
        // int.
        builder.timeout = (int) CheckoutManager.getTimeoutMillis();
        return builder.build();
    }

    // Hides the grouped results and separator and shows the manual entry link.
    public static void resetResultViews(DeliveryAddressActivity activity) {
        // Unlike the clear button, this leaves the flat results list as it is and hides only the
        // grouped list, its header and the separator.
        if (activity.groupedResultsList.getVisibility() == View.VISIBLE) {
            activity.groupedResultsList.setVisibility(View.GONE);
            activity.groupingLayout.setVisibility(View.GONE);
        }
        if (activity.separatorLine.getVisibility() == View.VISIBLE) {
            activity.separatorLine.setVisibility(View.GONE);
        }
        // The link is shown unconditionally, even when a successful search had hidden it.
        activity.enterManuallyLink.setVisibility(View.VISIBLE);
    }

    /**
     * Despite its name, this only records an "error_message" analytics event with message_type
     * "Banner"; callers change the visible views themselves. A null or empty message leaves out
     * the error_message key.
     */
    public static void showBannerMessage(DeliveryAddressActivity activity, String message){
        HashMap<String, String> errorMessageAnalytics = new HashMap<>();
        errorMessageAnalytics.put("message_type", "Banner");
        if(!TextUtils.isEmpty(message)) {
            errorMessageAnalytics.put("error_message", message);
        }
        activity.checkoutAnalytics.trackPageOrEvent(activity, null, "error_message",
                errorMessageAnalytics);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (addressType.equals("BILLING")) {
            checkoutAnalytics.trackPageOrEvent(this, "Checkout: Add new billing address search", null, null);
        } else {
            checkoutAnalytics.trackPageOrEvent(this, "Checkout: Home delivery address search", null, null);
        }
    }




    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Handles search responses. A null response is ignored. A response with no items, or with a
     * null item list, is treated as an error using its status and detail. A non-empty list
     * replaces the flat list's adapter.
     */
    public final com.calberel.android.framework.component.network.ResponseCallback searchCallback = new com.calberel.android.framework.component.network.ResponseCallback() {
        @Override
        public void onSuccess(Object response) {
            SearchAddressResponse searchResponse = (SearchAddressResponse) response;
            if (searchResponse != null && searchResponse.getItems() != null) {
                if(!searchResponse.getItems().isEmpty()) {
                    int offset = DEFAULT_OFFSET;
                    HashMap<String, String> taDeliveryAnalytics = new HashMap<>();
                    if (addressType.equals("BILLING")) {
                        taDeliveryAnalytics.put("page_id", "Checkout: Add new billing address search");
                    } else {
                        taDeliveryAnalytics.put("page_id", "Checkout: Home delivery address search");
                    }
                    checkoutAnalytics.trackPageOrEvent(DeliveryAddressActivity.this, null, "address_search_results", taDeliveryAnalytics);

                    // A new search replaces any grouped view left by an earlier refine, so only
                    // the flat list is showing.
                    if (groupedResultsList.getVisibility() == View.VISIBLE) {
                        groupedResultsList.setVisibility(View.GONE);
                        groupingLayout.setVisibility(View.GONE);
                    }
                    List<DirectSearchItems> searchItems = searchResponse.getItems();
                    searchResultsList.setVisibility(View.VISIBLE);
                    separatorLine.setVisibility(View.VISIBLE);
                    // The same empty item is added at the head and the tail, so the list gets two
                    // extra entries around the real results.
                    DirectSearchItems searchItems1 = new DirectSearchItems();
                    searchItems.add(0, searchItems1);
                    searchItems.add(searchItems1);
                    // The adapter is kept in the searchAdapter field because the refine and
                    // get-address error paths later write their filter text into it.
                    searchAdapter = new DeliveryAddressAdapter(DeliveryAddressActivity.this, searchItems, DeliveryAddressActivity.this);

                    LinearLayoutManager llm = new LinearLayoutManager(DeliveryAddressActivity.this);
                    llm.setOrientation(RecyclerView.VERTICAL);
                    searchResultsList.setLayoutManager(llm);
                    searchResultsList.setAdapter(searchAdapter);
                    // Subtracting 2 removes the two padding entries. For example, 5 results become
                    // a 7-entry list, which is announced as 5 when the adapter counts every entry.
                    searchInput.announceForAccessibility(String.format(getString(R.string.auto_complete_result_count), (searchAdapter.getItemCount()) - 2));

                    noAddressContainer.setVisibility(View.GONE);
                    // The manual-entry link is hidden while results are listed and shown again by
                    // clear, the error paths and resetResultViews.
                    enterManuallyLink.setVisibility(View.GONE);
                }else {
                   showSearchError(searchResponse.getStatus(), searchResponse.getDetail());
                }
            } else if (searchResponse != null) {
                showSearchError(searchResponse.getStatus(), searchResponse.getDetail());
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            if (!TextUtils.isEmpty(errorMessage)) {
                showSearchError(errorCode, errorMessage);
            } else {
                if (searchResultsList.getVisibility() == View.VISIBLE) {
                    searchAdapter.setFilterText(getString(R.string.gpg_server_down_error));
                    enterManuallyLink.setVisibility(View.GONE);
                } else{
                    // The banner call only records analytics; the panel, text and accessibility
                    // focus set next are what the user sees.
                    showBannerMessage(DeliveryAddressActivity.this, getString(R.string.no_search_address_list));
                    noAddressContainer.setVisibility(View.VISIBLE);
                    errorMessageText.setText(getString(R.string.no_search_address_list));
                    // The focus event followed by the announcement makes screen readers move to
                    // the message and read it.
                    errorMessageText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    errorMessageText.announceForAccessibility(getString(R.string.no_search_address_list));
                    enterManuallyLink.setVisibility(View.VISIBLE);

                }
            }
        }

        // Records the failure with a tagged message before updating the views. Each callback wraps
        // its report in a different exception class, so recorded reports differ by class as well
        // as by tag.
        void showSearchError(int errorCode, String errorMessage) {
            // Handle error and log if needed
            String debugInfo = CheckoutManager.buildDebugInfo(DeliveryAddressActivity.this, errorMessage).toString();
            // With a debug string "info", this produces "DeliveryAddressActivity
            // -NATIVE_CHECKOUT_SEARCH_ADDRESS_ERROR - onFailure:  - info"; the double space comes
            // from the trailing space in "onFailure: ".
            String crashMessage = String.format("%s -%s - %s - %s", DeliveryAddressActivity.class.getSimpleName() , "NATIVE_CHECKOUT_SEARCH_ADDRESS_ERROR", "onFailure: ", debugInfo);
            HashMap<String, String> params = NetworkHelper.buildErrorParams(DeliveryAddressActivity.this);
            NetworkHelper.recordCrashWithKeys(new InputMismatchException(crashMessage), params);
            // When the flat list is showing, the error goes into the adapter and the link stays
            // hidden. Otherwise handleAddressError gets true for its first flag and the link is
            // shown, so the user can still enter an address by hand.
            if (searchResultsList.getVisibility() == View.VISIBLE) {
                searchAdapter.setFilterText(getString(R.string.gpg_server_down_error));
                CheckoutErrorUtils utils = new CheckoutErrorUtils();
                utils.handleAddressError(DeliveryAddressActivity.this, errorCode, errorMessage, errorMessageText, noAddressContainer,false, true);
                enterManuallyLink.setVisibility(View.GONE);
            } else {
                CheckoutErrorUtils utils = new CheckoutErrorUtils();
                utils.handleAddressError(DeliveryAddressActivity.this, errorCode, errorMessage, errorMessageText, noAddressContainer,true, true);
                enterManuallyLink.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Handles refine responses. Success hides the flat list and shows the grouped list with its
     * own local adapter, padded at both ends like the search list. The searchAdapter field keeps
     * pointing at the flat list's adapter.
     */
    public final com.calberel.android.framework.component.network.ResponseCallback refineCallback = new com.calberel.android.framework.component.network.ResponseCallback() {
        @Override
        public void onSuccess(Object response) {
            SearchAddressResponse searchResponse = (SearchAddressResponse) response;
            if (searchResponse != null && searchResponse.getItems() != null) {
                if (!searchResponse.getItems().isEmpty()) {
                    int offset = DEFAULT_OFFSET;
                    hideResultsList();
                    // Display the filtered grouped list
                    groupedResultsList.setVisibility(View.VISIBLE);
                    groupingLayout.setVisibility(View.VISIBLE); // Show the group layout header

                    List<DirectSearchItems> searchItems = searchResponse.getItems();
                    DirectSearchItems searchItems1 = new DirectSearchItems();
                    searchItems.add(0, searchItems1);
                    searchItems.add(searchItems1);

                    // Set the adapter with the filtered results
                    DeliveryAddressAdapter searchAdapter1 = new DeliveryAddressAdapter(DeliveryAddressActivity.this, searchItems, DeliveryAddressActivity.this);
                    LinearLayoutManager llm = new LinearLayoutManager(DeliveryAddressActivity.this);
                    llm.setOrientation(RecyclerView.VERTICAL);
                    groupedResultsList.setLayoutManager(llm);
                    groupedResultsList.setAdapter(searchAdapter1);
                }
                else {
                    // The error text goes into searchAdapter, so this path requires a completed
                    // search to have created that adapter.
                    searchAdapter.setFilterText(getString(R.string.gpg_technical_error));
                    CheckoutErrorUtils utils = new CheckoutErrorUtils();
                    utils.handleAddressError(DeliveryAddressActivity.this, searchResponse.getStatus(), searchResponse.getDetail(), errorMessageText, noAddressContainer, false, false);
                }

            } else if (searchResponse != null) {
                searchAdapter.setFilterText(getString(R.string.gpg_technical_error));
                CheckoutErrorUtils utils = new CheckoutErrorUtils();
                utils.handleAddressError(DeliveryAddressActivity.this, searchResponse.getStatus(), searchResponse.getDetail(), errorMessageText, noAddressContainer,false, false);
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            String debugInfo = CheckoutManager.buildDebugInfo(DeliveryAddressActivity.this, errorMessage).toString();
            String crashMessage = String.format("%s -%s - %s - %s", DeliveryAddressActivity.class.getSimpleName() , "NATIVE_CHECKOUT_REFINE_ADDRESS_ERROR", "onFailure: ", debugInfo);
            HashMap<String, String> params = NetworkHelper.buildErrorParams(DeliveryAddressActivity.this);
            NetworkHelper.recordCrashWithKeys(new BackingStoreException(crashMessage), params);
            searchAdapter.setFilterText(getString(R.string.gpg_technical_error));
            CheckoutErrorUtils utils = new CheckoutErrorUtils();
            utils.handleAddressError(DeliveryAddressActivity.this, errorCode, errorMessage, errorMessageText, noAddressContainer, false, false);
            showBannerMessage(DeliveryAddressActivity.this, getString(R.string.no_search_address_list));
        }
    };

    /**
     * Handles a fetched address: only the first item is used, and it is flattened into building,
     * street and locality strings on a new Address.
     */
    public final com.calberel.android.framework.component.network.ResponseCallback getAddressCallback = new com.calberel.android.framework.component.network.ResponseCallback() {
        @Override
        public void onSuccess(Object response) {
            GetAddressDirectResponse getAddressDirectResponse = (GetAddressDirectResponse) response;
            if (getAddressDirectResponse != null && getAddressDirectResponse.getItems() != null && !getAddressDirectResponse.getItems().isEmpty()) {
                DirectAddressItem item = getAddressDirectResponse.getItems().get(0);
                selectedAddress = new Address();
                // The building starts as number, space, sub-building; company, department, PO box
                // and building name are then appended with ", ". With number "12", sub-building
                // "Flat 3" and company "Acme", it becomes "12 Flat 3, Acme".
                String building = item.getBuildingNumber() + " " + item.getSubBuilding();
                String street = "";
                String locality = "";

                if (!TextUtils.isEmpty(item.getCompany())) {
                    // The trim check handles the lone space left when number and sub-building are
                    // both empty: it trims to nothing, so with company "Acme" the building becomes
                    // just "Acme" instead of " , Acme".
                    building = !TextUtils.isEmpty(building.trim()) ? building + ", " + item.getCompany() : item.getCompany();
                }
                if (!TextUtils.isEmpty(item.getDepartment())) {
                    building = !TextUtils.isEmpty(building.trim()) ? building + ", " + item.getDepartment() : item.getDepartment();
                }
                if (!TextUtils.isEmpty(item.getPOBoxNumber())) {
                    building = !TextUtils.isEmpty(building.trim()) ? building + ", " + item.getPOBoxNumber() : item.getPOBoxNumber();
                }

                if (!TextUtils.isEmpty(item.getBuildingName())) {
                    building = !TextUtils.isEmpty(building.trim()) ? building + ", " + item.getBuildingName() : item.getBuildingName();
                }
                // The secondary street is kept only when a main street also exists, giving "Mill
                // Lane, High Street"; a secondary street on its own is dropped.
                if (!TextUtils.isEmpty(item.getSecondaryStreet()) && !TextUtils.isEmpty(item.getStreet())) {
                    street += item.getSecondaryStreet() + ", ";
                }
                if (!TextUtils.isEmpty(item.getStreet())) {
                    street += item.getStreet();
                }
                // Locality joins block, neighbourhood and district with ", ", skipping empty
                // parts. Block "", neighbourhood "Old Town" and district "North" give "Old Town,
                // North".
                if (!TextUtils.isEmpty(item.getBlock())) {
                    locality += item.getBlock();
                }
                if (!TextUtils.isEmpty(item.getNeighbourhood())) {
                    locality += (TextUtils.isEmpty(locality) ? "" : ", ") + item.getNeighbourhood();
                }
                if (!TextUtils.isEmpty(item.getDistrict())) {
                    locality += (TextUtils.isEmpty(locality) ? "" : ", ") + item.getDistrict();
                }

                // The building string always holds at least its joining space, so this setter
                // always runs; the trim can still leave it empty.
                if (!TextUtils.isEmpty(building)) {
                    selectedAddress.setBuilding(building.trim());
                }
                selectedAddress.setStreet(street);
                // The address's country comes from the item's ISO2 field, while the billing
                // country code extra is forwarded separately below.
                selectedAddress.setCountryCode(item.getCountryIso2());
                selectedAddress.setPostcode(item.getPostalCode());
                selectedAddress.setTown(item.getCity());

                if (!TextUtils.isEmpty(item.getProvince())) {
                    selectedAddress.setCounty(item.getProvince());
                }
                selectedAddress.setType(addressType);
                selectedAddress.setValid(true);

                if (!TextUtils.isEmpty(locality)) {
                    selectedAddress.setLocality(locality);
                }

                // A non-empty street sends the address straight to the billing or delivery screen
                // and finishes this one. Without a street, the pre-filled address goes to manual
                // entry and this screen stays on the back stack.
                if (!TextUtils.isEmpty(street)) {
                    if (addressType.equals("BILLING")) {
                        Intent intent = new Intent();
                        BillingAddress billingAddress = new BillingAddress();
                        billingAddress.setAddress(selectedAddress);
                        intent.putExtra("billing_address", billingAddress);
                        intent.putExtra("billing_address_country_code", billingCountryCode);
                        intent.putExtra("billing_address_country_name", billingCountryName);
                        intent.putExtra("isSavedAddress", isSavedAddress);
                        // Whether the caller was adding an address is read from this screen's own
                        // launch Intent and passed on.
                        intent.putExtra("add_address", getIntent().getBooleanExtra("add_address", false));
                        // Carries the value returned by starting a named timer, for the billing
                        // screen to use.
                        intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Checkout Billingaddress"));
                        LaunchIntentManager.startBillingAddress(DeliveryAddressActivity.this, intent);
                        finish();
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("deliveryAddress", selectedAddress);
                        intent.putExtra("isSavedAddress", isSavedAddress);
                        // Delivery addresses go to the delivery screen through a new-task launch
                        // instead of the billing screen.
                        LaunchIntentManager.startDeliveryToNewTask(DeliveryAddressActivity.this, intent);
                        finish();
                    }
                } else {
                    Intent manualAddressIntent = new Intent();
                    manualAddressIntent.putExtra("deliveryAddress", selectedAddress);
                    manualAddressIntent.putExtra("isSavedAddress", isSavedAddress);
                    // Marks the manual screen as opened from this search flow, with the found
                    // address pre-filled.
                    manualAddressIntent.putExtra("isFromManualAddressFlow",false);
                    if(addressType.equalsIgnoreCase("BILLING")){
                        manualAddressIntent.putExtra("address_type", addressType);
                        manualAddressIntent.putExtra("billing_address_country_code",billingCountryCode);
                        manualAddressIntent.putExtra("billing_address_country_name",billingCountryName);
                    }
                    LaunchIntentManager.startManualAddress(DeliveryAddressActivity.this, manualAddressIntent);
                }
            } else if (getAddressDirectResponse != null) {
                if (groupedResultsList.getVisibility() == View.VISIBLE) {
                    CheckoutErrorUtils utils = new CheckoutErrorUtils();
                    utils.handleAddressError(DeliveryAddressActivity.this, getAddressDirectResponse.getStatus(), getAddressDirectResponse.getDetail(), errorMessageText, noAddressContainer,true, false);
                }else {
                    searchAdapter.setFilterText(getString(R.string.gpg_technical_error));
                    CheckoutErrorUtils utils = new CheckoutErrorUtils();
                    utils.handleAddressError(DeliveryAddressActivity.this, getAddressDirectResponse.getStatus(), getAddressDirectResponse.getDetail(), errorMessageText, noAddressContainer,false, false);
                }
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            // Handle failure logic
            String debugInfo = CheckoutManager.buildDebugInfo(DeliveryAddressActivity.this, errorMessage).toString();
            String crashMessage = String.format("%s -%s - %s - %s", DeliveryAddressActivity.class.getSimpleName() , "NATIVE_CHECKOUT_GET_ADDRESS_ERROR", "onFailure: ", debugInfo);
            HashMap<String, String> params = NetworkHelper.buildErrorParams(DeliveryAddressActivity.this);
            NetworkHelper.recordCrashWithKeys(new MalformedURLException(crashMessage), params);
            if (!TextUtils.isEmpty(errorMessage)) {
                if (groupedResultsList.getVisibility() == View.VISIBLE) {
                    showBannerMessage(DeliveryAddressActivity.this, getString(R.string.deliver_to_no_address));
                    CheckoutErrorUtils utils = new CheckoutErrorUtils();
                    utils.handleAddressError(DeliveryAddressActivity.this, errorCode, errorMessage, errorMessageText, noAddressContainer, true, false);
                }else {
                    searchAdapter.setFilterText(getString(R.string.gpg_technical_error));
                    showBannerMessage(DeliveryAddressActivity.this, getString(R.string.deliver_to_no_address));
                    CheckoutErrorUtils utils = new CheckoutErrorUtils();
                    utils.handleAddressError(DeliveryAddressActivity.this, errorCode, errorMessage, errorMessageText, noAddressContainer, false, false);
                }
            }
            // This runs after the message branch, so with the grouped list open, whatever
            // handleAddressError left in errorMessageText is replaced by the technical-error text.
            if (searchResultsList.getVisibility() == View.VISIBLE) {
                searchAdapter.setFilterText(getString(R.string.gpg_technical_error));
            } else if (groupedResultsList.getVisibility() == View.VISIBLE) {
                showBannerMessage(DeliveryAddressActivity.this, getString(R.string.gpg_technical_error));
                noAddressContainer.setVisibility(View.VISIBLE);
                errorMessageText.setText(getString(R.string.gpg_technical_error));
                // Input focus is requested before the accessibility focus event and announcement,
                // so keyboard and screen-reader users both land on the error.
                errorMessageText.requestFocus();
                errorMessageText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                errorMessageText.announceForAccessibility(getString(R.string.gpg_technical_error));

            }
        }
    };
}
