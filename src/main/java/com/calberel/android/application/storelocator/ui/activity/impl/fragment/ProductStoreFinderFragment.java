/*
 * Drives a product-specific store search screen. In the sliding layout it shows a store list panel
 * over a map area. In the alternate layout it shows a find-in-store form with the product image,
 * the title, the last seven characters of the article number and a size or colour picker. Picking
 * a variant in a bottom sheet sets the article suffix that applyLocationChoice gives the host
 * activity as its search term before it searches by typed text or by current location, behind a
 * runtime location permission flow. populateStoreList builds the list adapter, then fetches or
 * reuses the preferred store's details and writes today's store and pharmacy hours onto the first
 * row. Parallel lists built in onCreateView tie bottom-sheet positions to values, swatches, stock
 * flags and article suffixes.
 */
package com.calberel.android.application.storelocator.ui.activity.impl.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.ui.shop.adapter.BottomSheetAdapter;
import com.nornenix.flagship.android.app.ui.shop.model.ProductInfo;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calberel.android.application.common.Constants;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.storelocator.model.StoreAvailableTime;
import com.calberel.android.application.storelocator.platform.network.request.StoreDetailsRequest;
import com.calberel.android.application.storelocator.platform.network.response.StoreDetailServiceInfo;
import com.calberel.android.application.storelocator.platform.network.response.StoreDetailStoreInfo;
import com.calberel.android.application.storelocator.platform.network.response.StoreInfo;
import com.calberel.android.application.storelocator.ui.activity.impl.StoreLocatorActivity;
import com.calberel.android.cui.ui.ScrollLockListView;
import com.calberel.android.cui.widget.parallax.ParallaxLayout;
import com.calberel.android.framework.font.FontTextView;
import com.calberel.android.framework.ui.ActionBarFragment;
import com.calberel.mobile.android.storelocator.R;

import app.appstate.NetworkHelper;
import app.storelocator.listeners.ResultCallback2;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import listener.ReviewActionListener;
import storefilter.PickUpLocationAdapter;
import app.storelocator.ui.AnimationState;
import app.storelocator.ui.PanelHeightListener;
import app.storelocator.ui.SlideInEndListener;
import app.storelocator.ui.StoreDetailHelper;
import storemodel.StoreModel2;
import reminderdb.ReminderQueries;
import app.reminder.db3.StoreDetailsFetcher;
import t0.AnalyticsTracker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Product-based store finder fragment used by PDP to:
 * - show the store list
 * - render the sliding panel UI
 * - manage size/colour selection (bottom sheet)
 * - request preferred store details
 */
public class ProductStoreFinderFragment extends ActionBarFragment implements ParallaxLayout.OnPanelSlideListener, AnimationState.DetailCallback, ReviewActionListener {

    /** Panel header callbacks used by the store locator host. */
    public interface PanelCallback {
        void onPanelAnchoredCallback(View panelView);

        void onPanelCollapsedCallback(View panelView);

        /**
         * Called by onPanelExpanded and also by onPanelAnchored.
         */
        void onPanelExpandedCallback(View panelView);
    }

    /**
     * Display value of each matching size or colour attribute, in child-article order. A position
     * here is the same position in the bottom sheet and in the three lists below.
     */
    public final ArrayList attributeValues = new ArrayList();

    /**
     * Holds a swatch image link for each entry in colour mode, or an empty string when the article
     * has none, so indexes stay aligned. It stays empty in size mode, and onReviewAction uses that
     * to hide the swatch.
     */
    public final ArrayList colourSwatchUrls = new ArrayList();

    /**
     * Stock flag of the child article behind each entry, passed to the bottom-sheet adapter.
     */
    public final ArrayList inStockFlags = new ArrayList();

    /**
     * Last seven characters of each child article number. The chosen one becomes the host's search
     * term in applyLocationChoice.
     */
    public final ArrayList articleSuffixes = new ArrayList();
    /**
     * Row click callback given to every adapter that createAdapter builds. populateStoreList
     * stores it, and onStart and applyStoreDetails check it before they rebuild the list.
     */
    public PickUpLocationAdapter.StoreClickCallback adapterCallback;
    public AppCompatImageView colorSwatchView;
    public FontTextView colorErrorView;
    public RelativeLayout colorBorderLayout;
    public FontTextView colorLabelView;
    /**
     * Starts at 54, but onCreateView replaces it with the toolbar height dimension. Half of it is
     * added to the panel's Y translation in onPanelSlide and in animateSlidingPanel.
     */
    public int collapsedPanelHeight = 54;
    public Boolean clickedFlag = Boolean.FALSE;
    public RelativeLayout rootLayout;
    public FontTextView currentLocationView;
    public Button findStoreButton;
    /**
     * When true, onPanelSlide does nothing and onConfigurationChanged skips its reset.
     */
    public boolean ignoreSlideEvents;
    public LinearLayout mapContainer;
    /**
     * One-shot flag: the next configuration change requests a layout of the map container and then
     * clears it.
     */
    public boolean needsLayoutRefresh;
    public AppCompatImageView nearestStoreCheckbox;
    public FontTextView nearestStoreView;
    public FontTextView noStoreAlertView;
    /**
     * Base Y for the dummy background. onPanelSlide adds twice the layout's parallax offset to it,
     * and animateSlidingPanel animates the background back to it. A configuration change resets it
     * to 0.
     */
    public int parallaxOffset = 0;
    /**
     * Besides the interface calls, onPanelSlide casts this to StoreLocatorActivity to fade the
     * toolbar, so any other implementation would fail that cast.
     */
    public PanelCallback panelCallback;
    public View panelView;
    public FontTextView productDescView;
    public AppCompatImageView productImageView;
    public FontTextView productTitleView;
    public EditText searchEditText;
    public ParallaxLayout slidingLayout;
    public FontTextView storesNearView;
    public View transparentView;
    /**
     * Chooses between the sliding store-list layout (false) and the find-in-store form with the
     * variant picker (true). onCreateView and populateStoreList both read it.
     */
    public boolean useAltLayout;
    /** The map/list toggle in the panel header, when the layout has one; the host shows it only in list mode. */
    public View mapToggleView;
    /** Set by the host while its store details view is showing. */
    public boolean isDetailsMode;
    /** When true, PanelLayoutChangeListener leaves the panel where it is. */
    public boolean isPanelPositioned;
    /**
     * Last non-empty results passed to populateStoreList.
     */
    public List storeList;
    public ScrollLockListView storeListView;
    /**
     * Host activity that receives the search term and runs location or text searches. It must be
     * set before applyLocationChoice runs.
     */
    public StoreLocatorActivity storeLocatorActivity;
    /**
     * Position passed to the last animateSlidingPanel call. populateStoreList replays the slide-in
     * with it in the alternate layout.
     */
    public LatLng lastLatLng;
    public RelativeLayout rootContainer;
    public LinearLayout storeListContainer;
    public ConstraintLayout findInStoreLayout;
    public LinearLayout dummyBackground;
    /**
     * Each showSelectionSheet call replaces it, and onReviewAction dismisses it.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Set in onCreateView when the child articles carry a size attribute. Size wins over colour
     * when both are present.
     */
    public boolean isSizeMode;
    public boolean isColourMode;
    public ProductInfo productInfo;
    /**
     * List inside the current bottom sheet. onReviewAction styles its rows by position.
     */
    public RecyclerView sizeRecyclerView;
    /**
     * Position of the last bottom-sheet pick, used as an index into the parallel lists.
     */
    public int selectedIndex;
    public int pendingIndex = 0;
    public int pendingOffset;
    /**
     * Attribute value of the last pick. It is passed to the bottom-sheet adapter as the current
     * selection.
     */
    public String selectedValue = "";
    /**
     * Empty until a variant is picked. A non-empty value replaces the host's search term.
     */
    public String selectedArticleSuffix = "";

    /**
     * Adapter mode stored by populateStoreList and read by createAdapter and onStart.
     */
    public int listMode;

    public Map<String,String> attributeMap;
    public String productId = "";

    /**
     * Cached preferred-store details. populateStoreList reuses them instead of making a new
     * request while their store number still matches the saved preferred store.
     */
    public StoreDetailServiceInfo storeDetailInfo;

    /**
     * Zero. It is the start index when walking child articles and the height returned for a
     * missing list row.
     */
    public static final int NO_INDEX = 0;

    public final String logTag = ProductStoreFinderFragment.class.getSimpleName();


    /**
     * Logs an analytics event named actionName with a bundle holding the fixed find-in-store page,
     * the current user state and productId. Callers pass dotted action names with the dots
     * replaced by underscores.
     */
    public final void trackFindInStoreEvent(String actionName, String productId,
                                       String pageName){

        com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(getActivity(), actionName,
                com.belritra.datacapture.core.internal.sdk.extensions.Analytics.buildPageBundle("appPDP_FindinStore", "userstate",
                        AnalyticsTracker.getUserState(), "productid", productId));
    }


    /**
     * Receives the preferred store's details requested in populateStoreList.
     */
    public final ResultCallback2<StoreDetailServiceInfo> storeDetailsCallback = new ResultCallback2<StoreDetailServiceInfo>() {

        // Errors are ignored, so the list keeps whatever hours it already shows.
        @Override
        public void onError(int errorCode, String errorMessage) {
        }

        @Override
        public void onSuccess(Serializable data) {
            // The payload is cast directly to the details type.
            StoreDetailServiceInfo result = (StoreDetailServiceInfo) data;
            if (NetworkHelper.debug) {
                Log.d(logTag, "----------- Store details service success for preferred store ");
            }
            // Cached before it is applied, so a later populateStoreList for the same preferred
            // store can skip the request.
            storeDetailInfo = result;
            applyStoreDetails(result);
        }
    };

    /** Request the device current location or show an error if location is off. */
    public static void startLocationLookup(ProductStoreFinderFragment fragment) {
        // With device location off, no permission is requested: the error shows and the result
        // views are hidden.
        if (!NetworkHelper.isLocationModeOn(fragment.requireContext())) {
            fragment.showErrorMessage(fragment.getString(R.string.str_location_enable_error));
            fragment.hideStoreResults();
            return;
        }
        // Lists the still-missing permissions of group code 4; an empty array means all are
        // granted. The same 4 is the request code matched in onRequestPermissionsResult.
        String[] permissions = com.adobe.marketing.mobile.PermissionUtils.missingGroupPermissions(4, fragment.requireContext());
        if (permissions.length == 0) {
            // The permission is already held, so the search runs from the current location
            // straight away.
            fragment.applyLocationChoice(true);
            // Tracking happens only when a product id is known.
            if (!TextUtils.isEmpty(fragment.productId)
                    && !TextUtils.isEmpty("appPDP_FindinStore")) {
                AnalyticsTracker.trackAction(fragment.getActivity(),
                        "bootsapp.Uselocation", fragment.productId,
                        "appPDP_FindinStore");
                fragment.trackFindInStoreEvent(
                        "bootsapp.Uselocation".replace(".", "_"),
                        fragment.productId, "appPDP_FindinStore");
            }
        } else {
            // The result arrives in onRequestPermissionsResult, which ignores other request codes.
            fragment.requestPermissions(permissions, 4);
        }
    }

    /**
     * Starts a store search on the host: true asks for the current location, false searches by the
     * typed text. Either way the no-store alert is hidden afterwards.
     */
    public final void applyLocationChoice(boolean useLastLocation) {
        // A picked variant's article suffix replaces the host's search term. With no pick, the
        // host keeps its own term.
        if (!TextUtils.isEmpty(selectedArticleSuffix)) {
            storeLocatorActivity.searchTerm = selectedArticleSuffix;
        }
        if (useLastLocation) {
            storeLocatorActivity.requestCurrentLocation("aftPermission", null, null, true);
        } else {
            storeLocatorActivity.runStoreSearch(searchEditText.getText().toString());
        }
        noStoreAlertView.setVisibility(View.GONE);
    }

    /**
     * Normal look of the variant picker: default border, blue label and hidden error text.
     */
    public static void showColorBorderNormal(ProductStoreFinderFragment fragment) {
        fragment.colorBorderLayout.setBackgroundResource(com.nornenix.flagship.android.app.ui.shop.R.drawable.border_view_pdp_color);
        fragment.colorLabelView.setTextColor(fragment.getResources().getColor(com.nornenix.flagship.android.app.ui.shop.R.color.offers_blue_btn_color));
        fragment.colorErrorView.setVisibility(View.GONE);
    }

    /**
     * Error look of the variant picker. It then opens the selection sheet so the user can pick
     * straight away.
     */
    public static void showColorBorderError(ProductStoreFinderFragment fragment) {
        fragment.colorBorderLayout.setBackgroundResource(com.nornenix.flagship.android.app.ui.shop.R.drawable.border_view_error);
        fragment.colorLabelView.setTextColor(fragment.getResources().getColor(com.nornenix.flagship.android.app.ui.shop.R.color.color_error_red));
        fragment.colorErrorView.setVisibility(View.VISIBLE);
        fragment.showSelectionSheet();
    }

    /**
     * Both detail callbacks are required by the interface and do nothing here.
     */
    @Override
    public final void onDetailOpened() {

    }

    @Override
    public final void onDetailClosed() {

    }

    /**
     * Forwards to the host only when a panel callback is set.
     */
    @Override
    public final void onPanelCollapsed(View panel) {
        if (panelCallback != null) {
            panelCallback.onPanelCollapsedCallback(panel);
        }
    }

    @Override
    public final void onPanelExpanded(View panel) {
        // Logs only in debug builds of the network helper, then forwards the expansion to the
        // host.
        if (NetworkHelper.debug) {
            Log.d(logTag, "----------- Store list panel expanded");
        }
        if (panelCallback != null) {
            panelCallback.onPanelExpandedCallback(panel);
        }
        String prefix = Constants.appPrefix;
    }

    /**
     * Anchoring is reported through the expanded callback, the same way as a full expand.
     */
    @Override
    public final void onPanelAnchored(View panel) {
        if (NetworkHelper.debug) {
            Log.d("StoreLocator", "----------- Store list panel Anchored");
        }
        if (panelCallback != null) {
            panelCallback.onPanelExpandedCallback(panel);
        }
        String prefix = Constants.appPrefix;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 4, used by startLocationLookup, is handled.
        if (requestCode != 4) {
            return;
        }
        // All granted: tracks the enable page, the allow state and the use-location action, then
        // searches from the current location and returns before the denial tracking below.
        if (com.adobe.marketing.mobile.PermissionUtils.allGranted(permissions)) {
            Activity activity = getActivity();
            String enableEvent = getString(com.nornenix.flagship.android.app.ui.shop.R.string.omnitureStoreLocatorEnableLocation);
            activity.getApplication();
            LogAndTrack.trackPage(enableEvent, null, null, null);
            AnalyticsTracker.trackState(requireActivity(), getString(com.nornenix.flagship.android.app.ui.shop.R.string.omniture_location_permission_allow));
            AnalyticsTracker.trackAction(getActivity(),
                    "bootsapp.Uselocation", productId,
                    "appPDP_FindinStore");

            trackFindInStoreEvent(
                    "bootsapp.Uselocation".replace(".", "_"),
                    productId, "appPDP_FindinStore");
            applyLocationChoice(true);
            return;
        }
        // Denied with no rationale to show: the preference is saved and the permission error is
        // shown. The don't-ask-again state is tracked only while the saved flag is still false, so
        // it is sent once.
        if (!com.adobe.marketing.mobile.PermissionUtils.shouldShowRationale(requireActivity(), permissions)) {
            if (!AppPreferences.getBooleanValueOr(requireContext(),
                    "GPS_NEVER_ASK_AGAIN", Boolean.FALSE)) {
                AnalyticsTracker.trackState(requireActivity(), getString(com.nornenix.flagship.android.app.ui.shop.R.string.omniture_location_permission_dont_ask_again));
            }
            AppPreferences.putBooleanValue(requireActivity(),
                    "GPS_NEVER_ASK_AGAIN", true);
            showErrorMessage(getString(R.string.str_location_permission_error));
            hideStoreResults();
        }
        else {
            // Denied while a rationale may still be shown: a general message appears instead of
            // the permission error.
            showErrorMessage(getString(R.string.store_finder_message_tablet));
            hideStoreResults();
            AnalyticsTracker.trackState(requireActivity(), getString(com.nornenix.flagship.android.app.ui.shop.R.string.omniture_location_permission_deny));
        }
        // Both denial paths end by tracking the disable page and the failure page.
        Activity activity = getActivity();
        String disableEvent = getString(com.nornenix.flagship.android.app.ui.shop.R.string.omnitureStoreLocatorDisableLocation);
        activity.getApplication();
        LogAndTrack.trackPage(disableEvent, null, null, null);
        Activity failureActivity = getActivity();
        String failureEvent = getString(com.nornenix.flagship.android.app.ui.shop.R.string.omnitureGPSFailure);
        failureActivity.getApplication();
        LogAndTrack.trackPage(failureEvent, null, null, null);
    }

    /**
     * Hides the nearest-store row, its checkbox, the stores-near label and the list.
     * showErrorMessage shows the alert in their place.
     */
    public final void hideStoreResults() {
        nearestStoreView.setVisibility(View.GONE);
        storesNearView.setVisibility(View.GONE);
        nearestStoreCheckbox.setVisibility(View.GONE);
        storeListView.setVisibility(View.GONE);
    }

    /**
     * Always shows the alert. An empty message leaves its previous text in place.
     */
    public final void showErrorMessage(String message) {
        noStoreAlertView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(message)) {
            noStoreAlertView.setText(message);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // While slide events are ignored, the offset and the pending refresh are left as they are.
        if (!ignoreSlideEvents) {
            parallaxOffset = 0;
            if (panelView != null && slidingLayout != null
                    && (slidingLayout.isExpanded() || slidingLayout.isAnchored())){
                String prefix = Constants.appPrefix;
            }
            // Runs the pending layout request once, then clears the flag so later changes skip it.
            if (needsLayoutRefresh) {
                mapContainer.requestLayout();
                needsLayoutRefresh = false;
            }
        }
    }

    /**
     * Inflates the store list layout, finds and wires its views, and in the alternate layout fills
     * the product header and parallel variant lists and tracks the page.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The old list's adapter moves to the new list, so onStart repopulates it.
        ListAdapter previousAdapter = getListAdapter();
        // Inflated without attaching; the fragment system adds the returned view.
        rootLayout = (RelativeLayout) inflater.inflate(R.layout.storelist_layout,
                container,
                false);
        // Views are looked up and wired on every call, against the newly inflated layout.
        if (rootLayout != null) {
            // The two layouts use different list ids, so this choice must match the layout the
            // flag selects.
            if(!useAltLayout){
                storeListView = (ScrollLockListView) rootLayout.findViewById(R.id.photostorelist);

            } else {
                storeListView = (ScrollLockListView) rootLayout.findViewById(R.id.photostorelist1);
            }
            if (previousAdapter != null) {
                storeListView.setAdapter(previousAdapter);
            }

            mapContainer = (LinearLayout) rootLayout.findViewById(R.id.mapContainerLayout);
            dummyBackground = (LinearLayout) rootLayout.findViewById(R.id.dummy_background);
            storeListContainer = (LinearLayout) rootLayout.findViewById(R.id.photostorelistLayout);
            findInStoreLayout = (ConstraintLayout) rootLayout.findViewById(R.id.find_in_store_layout);
            rootContainer = (RelativeLayout) rootLayout.findViewById(R.id.rootContainer);
            productImageView = (AppCompatImageView) rootLayout.findViewById(R.id.iv_product_image);
            productTitleView = (FontTextView) rootLayout.findViewById(R.id.tv_product_title);
            productDescView = (FontTextView) rootLayout.findViewById(R.id.tv_product_desc);
            currentLocationView = (FontTextView) rootLayout.findViewById(R.id.tv_current_location);
            storesNearView = (FontTextView) rootLayout.findViewById(R.id.str_stores_near);
            nearestStoreView = (FontTextView) rootLayout.findViewById(R.id.tv_nearest_store);
            noStoreAlertView = (FontTextView) rootLayout.findViewById(R.id.tv_no_store_alert);
            nearestStoreCheckbox = (AppCompatImageView) rootLayout.findViewById(R.id.checkbox_nearest_store);
            transparentView = rootLayout.findViewById(R.id.transparent_view);
            searchEditText = (EditText) rootLayout.findViewById(R.id.et_search_store);
            findStoreButton = (Button) rootLayout.findViewById(R.id.btn_find_store);
            colorBorderLayout = (RelativeLayout) rootLayout.findViewById(R.id.rl_choose_color);
            colorLabelView = (FontTextView) rootLayout.findViewById(R.id.tv_color);
            colorErrorView = (FontTextView) rootLayout.findViewById(R.id.tv_color_error);
            colorSwatchView = (AppCompatImageView) rootLayout.findViewById(R.id.iv_color_swatch);
            // The find button starts disabled.
            findStoreButton.setEnabled(false);
            // The background starts one toolbar height down and invisible. populateStoreList shows
            // it when stores arrive.
            dummyBackground.setTranslationY(((int) getResources().getDimension(R.dimen.toolbar_common_height)));
            dummyBackground.setVisibility(View.INVISIBLE);
            slidingLayout = (ParallaxLayout) rootLayout.findViewById(R.id.sliding_layout);
            slidingLayout.setScrollableView(storeListView, 0);
            slidingLayout.setPanelSlideListener(this);
            slidingLayout.setEnableDragViewTouchEvents(true);
            slidingLayout.setPanelHeight(200);
            slidingLayout.setNeedNestedScroll(true);
            slidingLayout.setScrollableViewWidth(600);
            searchEditText.setSingleLine(true);
            // Tapping the form area runs HideKeyboardClickListener with this fragment.
            findInStoreLayout.setOnClickListener(new HideKeyboardClickListener(this));
            // Layout changes on both the map container and the list reach a
            // PanelLayoutChangeListener for this fragment.
            mapContainer.addOnLayoutChangeListener(new PanelLayoutChangeListener(this));
            storeListView.addOnLayoutChangeListener(new PanelLayoutChangeListener(this));
            ((GradientDrawable) nearestStoreCheckbox.getBackground()).setColor(getResources().getColor(com.nornenix.flagship.android.app.ui.shop.R.color.colorWhite));
            // The sliding layout hides the form. populateStoreList makes it visible in the
            // alternate layout.
            if (!useAltLayout) {
                findInStoreLayout.setVisibility(View.GONE);
            }
            nearestStoreCheckbox.setOnClickListener(new ViewAllToggleClickListener(this));
        }

        if (useAltLayout) {
            if (productInfo.getChildArticles() != null){
                 // Size is checked first, so a product with both attributes is in size mode.
                 if (ShopUtils.hasSizeAttribute(productInfo.getChildArticles())) {
                    isSizeMode = true;
                }

            else if(ShopUtils.hasColourAttribute(productInfo.getChildArticles())){
                isColourMode = true;

                }
            }


            if (productInfo != null) {

                Glide.with(this)
                        .load(productInfo.getWcs().getData().getThumbnailImage())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(productImageView);

                productTitleView.setText(productInfo.getWcsProductName());
                // Shows the last seven characters of the article number, e.g. 1234567890 gives
                // 4567890. A number shorter than seven characters makes substring throw.
                productDescView.setText(productInfo.getArticleNumber().substring(productInfo.getArticleNumber().length() - 7));

                // Without a size or colour attribute, the picker keeps its layout default and the
                // lists stay empty.
                if (isColourMode || isSizeMode) {
                    colorBorderLayout.setVisibility(View.VISIBLE);
                // Size mode relabels the picker and hides the swatch.
                if(isSizeMode){
                        colorLabelView.setText(getString(R.string.str_choose_size));
                    colorSwatchView.setVisibility(View.GONE);

                }

                    // Cleared before filling, so a recreated view does not duplicate entries.
                    attributeValues.clear();
                    colourSwatchUrls.clear();
                    inStockFlags.clear();
                    articleSuffixes.clear();
                    // Each child-article attribute with the mode's name adds one entry to each
                    // list at the same position. Only the first attribute value is used, and
                    // articles with no attributes add nothing.
                    for (int i = NO_INDEX; i < productInfo.getChildArticles().size(); i++) {

                        if (!productInfo.getChildArticles().get(i).getProductAttributes().isEmpty()) {
                            for (int j = NO_INDEX; j < productInfo.getChildArticles().get(i).getProductAttributes().size(); j++) {
                                if (isSizeMode){
                                    if (productInfo.getChildArticles().get(i).getProductAttributes().get(j).getAttributeName().equalsIgnoreCase("sku_size")){
                                        attributeValues.add(productInfo.getChildArticles().get(i).getProductAttributes().get(j).getAttributeValue().get(0));
                                        inStockFlags.add(productInfo.getChildArticles().get(i).getInStock());
                                        // Size mode adds no swatch link, so colourSwatchUrls stays
                                        // empty.
                                        articleSuffixes.add(productInfo.getChildArticles().get(i).getArticleNumber().substring(productInfo.getChildArticles().get(i).getArticleNumber().length() - 7));

                                    }
                                }

                                else if(isColourMode){
                                    if (productInfo.getChildArticles().get(i).getProductAttributes().get(j).getAttributeName().equalsIgnoreCase("colour")){
                                        attributeValues.add(productInfo.getChildArticles().get(i).getProductAttributes().get(j).getAttributeValue().get(0));
                                        // A missing or empty link adds an empty string, so
                                        // colourSwatchUrls stays the same length as the other
                                        // lists.
                                        if (productInfo.getChildArticles().get(i).getItemBeanImageLinks() != null
                                                && !TextUtils.isEmpty(productInfo.getChildArticles().get(i).getItemBeanImageLinks().getItemColorSwatchImageLink())) {
                                            colourSwatchUrls.add(productInfo.getChildArticles().get(i).getItemBeanImageLinks().getItemColorSwatchImageLink());
                                        }
                                        else {
                                            colourSwatchUrls.add("");
                                        }

                                        inStockFlags.add(productInfo.getChildArticles().get(i).getInStock());
                                        articleSuffixes.add(productInfo.getChildArticles().get(i).getArticleNumber().substring(productInfo.getChildArticles().get(i).getArticleNumber().length() - 7));

                                    }

                                }

                            }
                        }
                    }
                }

            }
            Activity activity = getActivity();
            if (productInfo != null) {
                // Page tracking data: product name, product id and, when one is saved, the
                // category.
                HashMap data = new HashMap<>();
                data.put("productname", productInfo.getWcsProductName());
                data.put("productid", productId);
                String  categoryName = AppPreferences.getStringOrNull(activity, "PLP_CATEGORY_NAME");
                if (!TextUtils.isEmpty(categoryName)) {
                    // Pipes become dashes, e.g. A|B is sent as A-B.
                    data.put("category", categoryName.replace("|", "-"));
                }
                activity.getApplication();
                LogAndTrack.trackPage("appPDP_FindinStore", null, data, null);
            }
        }

        // These listeners are set outside the null check, so these views must have been found.
        findStoreButton.setOnClickListener(new FindStoresClickListener(this));
        currentLocationView.setOnClickListener(new ClearSearchClickListener(this));
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        colorBorderLayout.setOnClickListener(new ActionClickListener(this));
        // Replaces the default 54 with the toolbar height.
        collapsedPanelHeight = (int) getResources().getDimension(R.dimen.toolbar_common_height);

        return rootLayout;
    }

    /**
     * Null before the first view is created, so the first onCreateView starts with an empty list.
     */
    public final ListAdapter getListAdapter() {
        return storeListView == null ? null : storeListView.getAdapter();
    }

    /**
     * Returns the height of the visible row at index, or 0 when there are fewer rows. For example,
     * with 3 visible rows, index 3 gives 0.
     */
    public final int getChildHeight(int index) {
        return storeListView.getChildCount() > index ? storeListView.getChildAt(index).getHeight() : NO_INDEX;
    }

    @Override
    public final void onPanelSlide(View panel, float slideOffset) {
        // Skipped while slide events are ignored or the map is animating.
        if (slidingLayout != null && panelView != null && !ignoreSlideEvents && !AnimationState.mapAnimating) {

            // Above 1% of travel, the panel is shown and its running animations are stopped, so
            // they do not override the manual translation below.
            if (slideOffset >= 0.01F) {
                panelView.setVisibility(View.VISIBLE);
                panelView.clearAnimation();
                dummyBackground.clearAnimation();
            }
                transparentView.setVisibility(View.VISIBLE);
                // Centres the panel on the map area and follows the parallax. With a 1000 px
                // layout, a 400 px map and parallax 20, offset is -(500-200)+20 = -280, so with a
                // 54 px collapsed height the panel sits at 27-280 = -253. The halves use integer
                // division.
                float offset = -(float) (slidingLayout.getHeight() / 2 - mapContainer.getHeight() / 2)
                        + slidingLayout.getCurrentParalaxOffset();
                panelView.setTranslationY(collapsedPanelHeight / 2.0F + offset);
                // The background moves twice as fast as the parallax, on top of the stored base
                // offset.
                float translationOffset = slidingLayout.getCurrentParalaxOffset() * 2 + parallaxOffset;
                dummyBackground.setTranslationY(translationOffset);
                if (NetworkHelper.debug) {
                    Log.d(logTag,"----------- Store list panel slide");
                }
                // fadeToolbar gets the raw slide fraction.
                if (panelCallback != null) {
                    ((StoreLocatorActivity) panelCallback).fadeToolbar(slideOffset);
                }

        }
    }

    /**
     * Uses the stored listMode and adapterCallback, so those must be set first.
     */
    public PickUpLocationAdapter createAdapter(List<StoreModel2> storeList) {
        return new PickUpLocationAdapter(getActivity(), storeList, listMode, adapterCallback);
    }

    /**
     * Sets layout visibility for the results, builds the adapter, then loads the preferred store's
     * hours onto the first row.
     */
    public final void populateStoreList(List storeList, int mode, PickUpLocationAdapter.StoreClickCallback callback) {
        // Sliding layout: the background behind the list shows only when there are stores.
        if(!useAltLayout) {
                if (!storeList.isEmpty()) {
                    dummyBackground.setVisibility(View.VISIBLE);
                }
                else {
                    dummyBackground.setVisibility(View.INVISIBLE);
                }
            }

        else {
            // Alternate layout: the sliding list is hidden in favour of the form on a white
            // background, and the slide-in replays for the last position.
            dummyBackground.setVisibility(View.GONE);
            animateSlidingPanel(lastLatLng);
            findInStoreLayout.setVisibility(View.VISIBLE);
            storeListContainer.setVisibility(View.GONE);
            slidingLayout.setVisibility(View.GONE);
            rootContainer.setBackgroundResource(R.color.white);

        }

        // Mode and callback are stored before the early return, so onStart and createAdapter can
        // use them.
        listMode = mode;
        adapterCallback = callback;
        // An empty list or a dead activity stops here, after the visibility changes above.
        if (!isActivityAlive() || storeList == null || storeList.isEmpty()) {
            return;
        }
        this.storeList = storeList;
        // The cast means callers must pass an ArrayList.
        ListAdapter listAdapter = createAdapter((ArrayList) storeList);
        storeListView.setAdapter(listAdapter);
        String preferredStore = "";
        ReminderQueries queries;
        // ReminderQueries.instance is created lazily under the class lock, so concurrent callers
        // share one instance.
        synchronized (ReminderQueries.class) {
            if (ReminderQueries.instance == null) {
                ReminderQueries.instance = new ReminderQueries();
            }
            queries = ReminderQueries.instance;
        }
        if (queries != null && isActivityAlive()) {
            String storedStore = AppPreferences.getStringOrNull(getActivity().getApplication(),
                    "PREF_STORE_DETAILS");
            // The preferred store number is read only when saved store details exist. Otherwise it
            // stays empty and no request is made.
            if (!TextUtils.isEmpty(storedStore)) {
                preferredStore = ReminderQueries.getPreferredStore(getActivity().getApplication()).getStoreNumber().trim();
            }
            else {
                preferredStore = "";
            }
        }

        // Fresh details are requested unless the cached ones are complete and belong to the
        // preferred store, matched case-insensitively. For example, a cached store 0123 with
        // preferred store 0123 reuses the cache.
        if (storeDetailInfo == null || storeDetailInfo.getStoreDetailInfo() == null
                || storeDetailInfo.getStoreDetailInfo().getStoreDetailStoreInfo() == null
                || TextUtils.isEmpty(preferredStore.trim())
                || !preferredStore.equalsIgnoreCase(storeDetailInfo.getStoreDetailInfo().getStoreDetailStoreInfo().getStoreNum())) {

            // A request is made only for a non-empty preferred store.
            if (isActivityAlive() && !TextUtils.isEmpty(preferredStore.trim())) {
                try {

                    StoreDetailsRequest request = new StoreDetailsRequest(preferredStore,
                            NetworkHelper.getAppVersionName(getActivity().getApplication()));
                    // The result comes back through storeDetailsCallback, which caches and applies
                    // it.
                    StoreDetailsFetcher.fetchStoreDetails(getActivity(), request, storeDetailsCallback);
                }
                catch (Exception ex) {
                    // A failure while building or sending the request is logged, and the list
                    // stays without hours.
                    LogAndTrack.logError(ex, "StoreListFragment");
                }
            }
        }
        else {
            applyStoreDetails(storeDetailInfo);
        }
    }

    /**
     * Plays three 300 ms animations together. The sliding layout grows from 0 to its height minus
     * the map height, the panel moves from its top to the settled spot, and the background returns
     * to parallaxOffset. For example, a 1000 px layout, a 400 px map and a 54 px collapsed height
     * animate the height from 0 to 600 and the panel Y to 27-300 = -273. Nothing happens unless
     * both the layout and the panel exist.
     */
    public final void animateSlidingPanel(LatLng latLng) {
        if (slidingLayout != null && panelView != null) {
            int parallaxHeight = parallaxOffset;
            float startY = panelView.getTop();
            int settledOffset = slidingLayout.getHeight() / 2 - mapContainer.getHeight() / 2;
            int collapsedHeight = collapsedPanelHeight;
            ObjectAnimator expandAnimator = ObjectAnimator.ofInt(slidingLayout, "height",
                    new int[] { 0, slidingLayout.getHeight() - mapContainer.getHeight() });
            ObjectAnimator panelAnimator = ObjectAnimator.ofFloat(panelView, "TranslationY",
                    new float[] { startY, collapsedHeight / 2.0F + -settledOffset });
            ObjectAnimator backgroundAnimator = ObjectAnimator.ofFloat(dummyBackground, "TranslationY",
                    new float[] { dummyBackground.getTranslationY(), parallaxHeight });
            // PanelHeightListener applies each animated height to the layout. SlideInEndListener
            // receives the position when the set ends.
            expandAnimator.addUpdateListener(new PanelHeightListener(slidingLayout));
            expandAnimator.addListener(new SlideInEndListener(this, latLng));
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(300L);
            animatorSet.playTogether(expandAnimator, panelAnimator, backgroundAnimator);
            animatorSet.start();
            // Saved so populateStoreList can replay this slide-in.
            lastLatLng = latLng;
            slidingLayout.setSlidingEnabled(true);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // When a previous list and callback survive, the list is rebuilt from the adapter's items,
        // which also refreshes the preferred-store hours.
        if (storeListView != null && storeListView.getAdapter() != null && adapterCallback != null) {

            PickUpLocationAdapter ps_adapter = (PickUpLocationAdapter) storeListView.getAdapter();
            populateStoreList(ps_adapter.items, listMode, adapterCallback);
        }
    }


    /**
     * Called by the bottom-sheet adapter with the picked row, so position must parse as an int.
     * Restyles the rows, stores the pick, updates the picker and swatch, and closes the sheet.
     */
    @Override
    public final void onReviewAction(String position, String articleNumber, String attributeValue) {

        selectedIndex = Integer.parseInt(position);

        try {

            // Clears the tick and bold text on every row. Any exception here is printed and the
            // selection carries on.
            for (int i = 0; i < attributeValues.size(); i++) {
                sizeRecyclerView.getChildAt(i).findViewById(com.nornenix.flagship.android.app.ui.shop.R.id.iv_tick).setVisibility(View.INVISIBLE);
                TextView tv = sizeRecyclerView.getChildAt(i).findViewById(com.nornenix.flagship.android.app.ui.shop.R.id.tv_content);
                tv.setTextColor(getResources().getColor(com.nornenix.flagship.android.app.ui.shop.R.color.text_grey_2, null));
                tv.setTypeface(null);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

        try {
            TextView selectedSizeTxtView = sizeRecyclerView.getChildAt(selectedIndex).findViewById(com.nornenix.flagship.android.app.ui.shop.R.id.tv_content);
            selectedSizeTxtView.setTextColor(getResources().getColor(com.nornenix.flagship.android.app.ui.shop.R.color.blue_primary,null));
            selectedSizeTxtView.setTypeface(null, Typeface.BOLD);

            // The tick toggles, so after the reset above it ends up shown.
            if (sizeRecyclerView.getChildAt(selectedIndex).findViewById(com.nornenix.flagship.android.app.ui.shop.R.id.iv_tick).getVisibility() == View.INVISIBLE){
                sizeRecyclerView.getChildAt(selectedIndex).findViewById(com.nornenix.flagship.android.app.ui.shop.R.id.iv_tick).setVisibility(View.VISIBLE);


            } else {
                sizeRecyclerView.getChildAt(selectedIndex).findViewById(com.nornenix.flagship.android.app.ui.shop.R.id.iv_tick).setVisibility(View.INVISIBLE);

            }

            sizeRecyclerView.getChildAt(selectedIndex).setSelected(true);

        } catch (Exception e) {
            e.printStackTrace();

        }
        // The parallel lists turn the position into the value and the article suffix, so position
        // must be within their size.
        selectedValue = (String) attributeValues.get(selectedIndex);
        selectedArticleSuffix = (String) articleSuffixes.get(selectedIndex);
        colorLabelView.setText((CharSequence) attributeValues.get(selectedIndex));

        // Empty in size mode, which hides the swatch instead of loading one.
        if (!colourSwatchUrls.isEmpty()) {
            RequestBuilder<Bitmap> glide_request_builder =
                    Glide.with(this).asBitmap().load((String) colourSwatchUrls.get(selectedIndex)).
                            listener(new RequestListener() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException exception, Object model, Target target, boolean isFirstResource) {
                                    colorSwatchView.setImageResource(com.nornenix.flagship.android.app.ui.shop.R.drawable.colour_swatch);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                    Bitmap bitmapResource = (Bitmap) resource;
                                    return false;
                                }
                            });

            // The loaded bitmap goes straight into the swatch view.
            glide_request_builder.into(new CustomTarget() {
                @Override
                public void onResourceReady(@androidx.annotation.NonNull Object resource, @Nullable Transition transition) {
                    Bitmap bitmap_resource = (Bitmap) resource;
                    colorSwatchView.setImageBitmap(bitmap_resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {  }
            });
        } else {
            colorSwatchView.setVisibility(View.GONE);
        }

        // Restores the normal picker look after an error prompt.
        colorErrorView.setVisibility(View.GONE);
        colorLabelView.setTextColor(getResources().getColor(com.nornenix.flagship.android.app.ui.shop.R.color.offers_blue_btn_color));
        colorBorderLayout.setBackgroundResource(com.nornenix.flagship.android.app.ui.shop.R.drawable.border_view_pdp_color);
        // Needs the sheet created by showSelectionSheet.
        bottomSheetDialog.dismiss();
    }

    /**
     * Builds and shows the size or colour bottom sheet over the parallel lists, and tracks which
     * picker was opened.
     */
    public final void showSelectionSheet() {
        // A new dialog and RecyclerView are created on every call. The fields are replaced, so
        // onReviewAction always works on the latest sheet.
        bottomSheetDialog = new BottomSheetDialog(requireActivity());
        bottomSheetDialog.setContentView(com.nornenix.flagship.android.app.ui.shop.R.layout.dynamic_bottom_sheet);

        TextView title = bottomSheetDialog.findViewById(com.nornenix.flagship.android.app.ui.shop.R.id.tvTitle);
        // Colour mode titles and tracks a colour choice. Every other case, including neither mode,
        // is treated as size.
        if (isColourMode) {

            title.setText(getString(com.nornenix.flagship.android.app.ui.shop.R.string.select_colour));
            AnalyticsTracker.trackAction(getActivity(),
                    "bootsapp.choosecolour", productId,
                    "appPDP_FindinStore");

            trackFindInStoreEvent(
                    "bootsapp.choosecolour".replace(".", "_"),
                    productId, "appPDP_FindinStore");
        }
        else {
            title.setText(getString(com.nornenix.flagship.android.app.ui.shop.R.string.select_size));

            AnalyticsTracker.trackAction(getActivity(),
                    "bootsapp.choosesize", productId,
                    "appPDP_FindinStore");
            trackFindInStoreEvent(
                    "bootsapp.choosesize".replace(".", "_"),
                    productId, "appPDP_FindinStore");
        }

        bottomSheetDialog.setCanceledOnTouchOutside(true);
        sizeRecyclerView = bottomSheetDialog.findViewById(com.nornenix.flagship.android.app.ui.shop.R.id.rvList);
        sizeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        sizeRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        // The adapter gets the same parallel lists built in onCreateView. Their order must stay
        // aligned with the indexes reported back through onReviewAction.
        BottomSheetAdapter adapter = new BottomSheetAdapter(getActivity(), attributeValues, selectedValue
        ,colourSwatchUrls, inStockFlags, this );
        sizeRecyclerView.setAdapter(adapter);

        ImageView close = bottomSheetDialog.findViewById(com.nornenix.flagship.android.app.ui.shop.R.id.iv_close);
        // The close icon dismisses the sheet through DismissClickListener.
        close.setOnClickListener(new DismissClickListener(this));
        bottomSheetDialog.show();
    }

    /**
     * Writes today's store and pharmacy hours, plus the holiday event and time zone from the
     * details, onto the first store row, then rebuilds the list adapter. Skipped unless the
     * activity is alive and the details contain store info.
     */
    public final void applyStoreDetails(StoreDetailServiceInfo detailsInfo) {
        if (isActivityAlive() && detailsInfo != null && detailsInfo.getStoreDetailInfo() != null
                && detailsInfo.getStoreDetailInfo().getStoreDetailStoreInfo() != null) {
            StoreInfo storeInfo = detailsInfo.getStoreDetailInfo();
            Calendar calendar = Calendar.getInstance();
            StoreDetailStoreInfo storeDetails = storeInfo.getStoreDetailStoreInfo();
            // Maps the store's time zone code to a Java zone id. Any unrecognised code falls back
            // to CST6CDT, the same as CE. An empty code leaves the device zone in place.
            if (!TextUtils.isEmpty(storeDetails.getTimeZone())) {
                String timeZone = storeDetails.getTimeZone();
                String timeZoneId;
                if (!TextUtils.isEmpty(timeZone) && timeZone.equalsIgnoreCase("CE")) {
                    timeZoneId = "CST6CDT";
                }
                else if (!TextUtils.isEmpty(timeZone) && timeZone.equalsIgnoreCase("EA")) {
                    timeZoneId = "EST";
                }
                else if (!TextUtils.isEmpty(timeZone) && timeZone.equalsIgnoreCase("MO")) {
                    timeZoneId = "MST";
                }
                else if (!TextUtils.isEmpty(timeZone) && timeZone.equalsIgnoreCase("PA")) {
                    timeZoneId = "PST8PDT";
                }
                else if (!TextUtils.isEmpty(timeZone) && timeZone.equalsIgnoreCase("HA")) {
                    timeZoneId = "HST";
                }
                else if (!TextUtils.isEmpty(timeZone) && timeZone.equalsIgnoreCase("AL")) {
                    timeZoneId = "America/Anchorage";
                }
                else if (!TextUtils.isEmpty(timeZone) && timeZone.equalsIgnoreCase("AT")) {
                    timeZoneId = "America/Puerto_Rico";
                }
                else {
                    timeZoneId = "CST6CDT";
                }
                calendar.setTimeZone(TimeZone.getTimeZone(timeZoneId));
            }
            // The day of the week is read in the store's time zone when one was
            // set above, otherwise in the device default, so near midnight the chosen day follows
            // the store's clock.
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            // Store timings are split into one entry per day. The day's hours are the text after
            // the first ~.
            String[] storeTimings = StoreDetailHelper.splitTimings(com.adobe.marketing.mobile.campaign.StoreDetailText.storeHours(detailsInfo, getActivity().getApplication()));
            String storeHours = "";
            String pharmacyHours = "";
            if (storeTimings != null) {
                // Sunday is moved after Saturday so that Monday maps to the first entry
                int index = dayOfWeek == 1 ? 8 : dayOfWeek;
                // For example, Sunday is 1 in Calendar, becomes 8 and reads entry 6. Monday (2)
                // reads entry 0 and Saturday (7) reads entry 5, so seven entries are needed.
                storeHours = storeTimings[index - 2].split("~")[1];
            }
            String finalStoreHours = storeHours.trim();
            Application application = getActivity().getApplication();
            String xmlStoreHours = com.adobe.marketing.mobile.campaign.StoreDetailText.pharmacyHours(detailsInfo, application);
            // Pharmacy hours are read only when their text exists, using the same day index.
            if (!TextUtils.isEmpty(xmlStoreHours)) {
                String[] pharmacyTimings = StoreDetailHelper.splitTimings(com.adobe.marketing.mobile.campaign.StoreDetailText.pharmacyHours(detailsInfo, application));
                int pharmacyIndex = dayOfWeek == 1 ? 8 : dayOfWeek;
                if (pharmacyTimings != null) {
                    pharmacyHours = pharmacyTimings[pharmacyIndex - 2].split("~")[1];
                }
            }
            String finalPharmacyHours = pharmacyHours.trim();
            // Needs the list adapter set by populateStoreList. Only the first row gets the hours.
            List<StoreModel2> stores = ((PickUpLocationAdapter) storeListView.getAdapter()).items;
            if (stores != null && !stores.isEmpty() && stores.get(0) != null) {
                StoreModel2 store = stores.get(0);
                // An existing availability object is updated in place. Otherwise a new one is
                // filled and attached.
                if (store.getIStoreAvailableTime() != null) {
                    store.getIStoreAvailableTime().setHolidayEvent(storeDetails.getHolidayEvent());
                    store.getIStoreAvailableTime().setStoreTimeZone(storeDetails.getTimeZone());
                    // Open and close times both come from the same hours text, chosen by the
                    // boolean.
                    store.getIStoreAvailableTime().setPharmacyOpenTime(com.adobe.marketing.mobile.campaign.StoreDetailText.openOrCloseTime(
                            getActivity(), finalPharmacyHours, true));
                    store.getIStoreAvailableTime().setPharmacyCloseTime(com.adobe.marketing.mobile.campaign.StoreDetailText.openOrCloseTime(
                            getActivity(), finalPharmacyHours, false));
                    store.getIStoreAvailableTime().setStoreOpenTime(com.adobe.marketing.mobile.campaign.StoreDetailText.openOrCloseTime(
                            getActivity(), finalStoreHours, true));
                    store.getIStoreAvailableTime().setStoreCloseTime(com.adobe.marketing.mobile.campaign.StoreDetailText.openOrCloseTime(
                            getActivity(), finalStoreHours, false));
                }
                else {
                    StoreAvailableTime availableTime = new StoreAvailableTime();
                    availableTime.setHolidayEvent(storeDetails.getHolidayEvent());
                    availableTime.setStoreTimeZone(storeDetails.getTimeZone());
                    availableTime.setPharmacyOpenTime(com.adobe.marketing.mobile.campaign.StoreDetailText.openOrCloseTime(getActivity(),
                            finalPharmacyHours, true));
                    availableTime.setPharmacyCloseTime(com.adobe.marketing.mobile.campaign.StoreDetailText.openOrCloseTime(getActivity(),
                            finalPharmacyHours, false));
                    availableTime.setStoreOpenTime(com.adobe.marketing.mobile.campaign.StoreDetailText.openOrCloseTime(getActivity(),
                            finalStoreHours, true));
                    availableTime.setStoreCloseTime(com.adobe.marketing.mobile.campaign.StoreDetailText.openOrCloseTime(getActivity(),
                            finalStoreHours, false));
                    store.setIStoreAvailableTime(availableTime);
                }
            }
            // A new adapter is built from the same items, so the list redraws with the changed
            // hours.
            if (isActivityAlive() && storeListView != null && storeListView.getAdapter() != null && adapterCallback != null) {
                ListAdapter listAdapter = createAdapter(stores);
                storeListView.setAdapter(listAdapter);
            }
        }
    }
}
