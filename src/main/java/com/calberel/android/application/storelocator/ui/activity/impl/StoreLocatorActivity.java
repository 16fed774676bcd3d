/*
 * Runs a store search screen made of a Google map, a list fragment and a details fragment.
 * Searches go through StoreLocatorHelper and come back to StoreSearchCallback (text or location)
 * or StoreListCallback (map area while details are open). Those callbacks fill the list with
 * populateStores and draw pins with showMarkersOnMap or showMarkers; markerIndex maps each pin to
 * its position in stores. Picking a store runs openStoreDetails, which sets detailsShown and adds
 * the details fragment, and onBackPressed undoes this through returnToListView. Filters come from
 * the dialog in showFilterDialog or from StoreFilterFragment, and pin icons exist only after
 * onMapReady.
 */
package com.calberel.android.application.storelocator.ui.activity.impl;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adobe.marketing.mobile.PermissionUtils;
import com.adobe.marketing.mobile.StoreLocatorHelper;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.shop.model.ProductInfo;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.GeneralUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.transaction.response.AppHomeResponse;
import com.calberel.android.application.storelocator.platform.network.request.StoreDetailsRequest;
import com.calberel.android.application.storelocator.platform.network.response.MultiLocation;
import com.calberel.android.application.storelocator.platform.network.response.Store;
import com.calberel.android.application.storelocator.platform.network.response.StoreList;
import com.calberel.android.application.storelocator.ui.activity.impl.fragment.FinishActivityClickListener;
import com.calberel.android.application.storelocator.ui.activity.impl.fragment.ProductStoreFinderFragment;
import com.calberel.android.application.storelocator.ui.activity.impl.fragment.StoreDetailsFragment;
import com.calberel.android.application.storelocator.ui.activity.impl.fragment.StoreFilterFragment;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.location.LocationHelper;
import com.calberel.android.cui.location.LocationResult;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.ui.fragment.PermissionMessageFragment;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.cui.util.NavigationState;
import com.calberel.android.cui.widget.MapDragLayout;
import com.calberel.android.cui.widget.parallax.ParallaxLayout;
import com.calberel.mobile.android.storelocator.R;

import app.instore2.DismissDialogListener;
import t0.AnalyticsTracker;
import app.appstate.NetworkHelper;
import events.BasketEvent;
import app.storelocator.listeners.ResultCallback2;
import de.greenrobot.event.EventBus;
import app.navigation.ActivityLifecycleTracker;
import app.offers.AppHomeServiceHelper;
import com.calberel.android.application.ui.impl.DialogDismissListener;
import progress.ProgressDialogHelper;
import reminderdb.ReminderQueries;
import storefilter.PickUpLocationAdapter;
import storefilter.StoreFilterAdapter;
import storemodel.StoreModel2;
import app.storelocator.ui.AnimationState;
import app.storelocator.ui.ClearListClickListener;
import app.storelocator.ui.MultiChoiceListener;
import app.storelocator.ui.PanelHeightUpdater;
import app.storelocator.ui.SlideAnimationListener;
import app.storelocator.ui.StoreLocatorUtils;

import java.io.Serializable;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The cancel and dismiss callbacks are registered only on the Play services error dialog. The
 * panel callbacks come from the list fragment, the editor and text callbacks come from the search
 * field, and the permission callbacks come from PermissionMessageFragment.
 */
public class StoreLocatorActivity extends StoreLocatorBaseActivity
        implements DialogInterface.OnCancelListener,
        DialogInterface.OnDismissListener,
        ProductStoreFinderFragment.PanelCallback,
        TextView.OnEditorActionListener,
        TextWatcher,
        PermissionMessageFragment.PermissionMessageListener {

    public static final int NO_VALUE = 0;

    public ScaleGestureDetector scaleDetector;
    public CardView searchCard;
    public EditText searchEditText;
    /**
     * The pin icons stay null until onMapReady creates them, so pins can only get real icons after
     * the map is ready.
     */
    public BitmapDescriptor preferredIcon;
    public BitmapDescriptor selectedStoreIcon;
    public BitmapDescriptor selectedDrIcon;
    /**
     * Stores whose pins are on the map; markerIndex values are positions in this list.
     * showMarkersOnMap and showMarkers replace it, and openStoreDetails replaces it with the list
     * adapter's items.
     */
    public List<StoreModel2> stores;
    public ImageView clearButton;
    public FrameLayout fullMapLayout;
    public BitmapDescriptor drStoreIcon;
    public BottomNavigationView bottomNav;
    public ImageView actionbarShadow;
    /**
     * Captured in onPrepareOptionsMenu; setMenuEnabled does nothing while it is still null.
     */
    public Menu optionsMenu;
    /**
     * True from openStoreDetails until returnToListView. While it is set, searches use the camera
     * target and loadNearbyStores, Back closes the details view instead of the list, and the
     * toolbar fades with the panel.
     */
    public boolean detailsShown;
    /** The details drawer's state, set through setDrawerState: 4 with details open, 0 in list mode. */
    public int drawerState;
    /**
     * The highlighted pin. updateMarkerIcons reads it as the previous selection before replacing
     * it, so it must be a key of markerIndex whenever the stores list is set.
     */
    public Marker selectedMarker;
    /**
     * True while the camera fits the pins after a search (MarkerBoundsCallback, CameraBoundsCallback);
     * marker clicks and map taps are ignored until it clears.
     */
    public boolean cameraAnimating;
    /** The marker clicked last; a second click on the same marker is ignored. */
    public Marker lastClickedMarker;
    /**
     * onCreate puts the two parts of a "search" extra in front of this text. For example,
     * "Leeds,UK" gives "Leeds UK " followed by the original title.
     */
    public String pageTitle = "| Search Results | Store Locator | Example Pharmacy";
    public BitmapDescriptor preferredSelectedIcon;
    /**
     * Position restored by returnToListView. openStoreDetails sets it to the chosen store, and
     * StoreListCallback sets it to the centre of an area search.
     */
    public double savedLatitude;
    /**
     * The header map last given to setupDetailsFragment. openStoreDetails passes it again, so the
     * fresh details fragment gets the same extraHeaders.
     */
    public Map<String, String> detailsParams;
    public Toolbar toolbar;
    /**
     * Title last built by applyTitle; openStoreDetails puts it back on titleView when details
     * open.
     */
    public SpannableString titleText;
    public GestureDetector gestureDetector;
    public BitmapDescriptor storeIcon;
    /**
     * Zoom read when details open and restored by returnToListView; 10 until details have been
     * opened once.
     */
    public float savedZoom = 10.0f;
    /**
     * Set when getMapAsync is requested in onCreate and cleared when details open.
     */
    public boolean mapLoadPending;
    /**
     * Last clamped alpha (0..255) from fadeToolbar. onStart and onRestart apply it again, so the
     * toolbar keeps its faded look after the screen comes back.
     */
    public int toolbarAlpha = 0;
    /**
     * Slide offset where the current toolbar fade began; 0.0 means no fade is in progress.
     * fadeToolbar sets it on the first offset below 0.4 and resets it above that.
     */
    public float fadeStartOffset;
    /**
     * showMarkers sets this to the pin at the selected index. showMarkersOnMap uses its own local
     * of the same name and leaves this field alone.
     */
    public Marker firstMarker = null;
    public Marker pendingMarker = null;
    /**
     * While false, a pinch or scroll on the list-mode map opens the first store's details (see
     * ScaleGestureListener and MapGestureListener). showMarkersOnMap clears it, and so does the
     * start of a drag when no view is animating.
     */
    public boolean gestureBlocked;
    public BitmapDescriptor selectedIcon;
    public String titleLabel = "";
    /**
     * Timer passed in through the intent; onStart marks it interactive and onResume ends it.
     */
    public Timer bttTimer;
    public TextView titleView;
    /**
     * Service names chosen in StoreFilterFragment. Applying from the toolbar joins them with ";",
     * and a search that finishes without filters clears the list.
     */
    public final ArrayList<String> selectedFilterNames = new ArrayList<>();
    /**
     * Index of a store whose details should open once the list panel has collapsed; -1 means none.
     * selectStore sets it, onPanelCollapsedCallback uses it and resets it, and openStoreDetails
     * marks the details fragment anchorPending while it is not -1.
     */
    public int pendingPosition;
    public double savedLongitude = 0.0;
    public TextView filterTitleView;
    /**
     * Dialog built by showFilterDialog. FilterDialogShowListener and both button handlers reach
     * the dialog only through this field.
     */
    public AlertDialog filterDialog;
    public ProductStoreFinderFragment finderFragment;
    public TextView clearTitleView;
    public Drawable toolbarBackground;
    public PermissionMessageFragment permissionFragment;
    /**
     * One flag per entry of showFilterDialog's fixed list of eight names, created once and kept
     * between dialog openings so checks persist. The dialog edits this array in place.
     */
    public boolean[] filterChecked;
    /**
     * Result of the Play services check. onCreate builds the map screen, and onStart checks
     * permissions, only when it equals ConnectionResult.SUCCESS.
     */
    public int playServicesStatus;
    public GetFeedbackController feedbackController;
    public StoreDetailsFragment detailsFragment;
    /**
     * Pin to store position in stores. It is created only when Play services are available, and it
     * is cleared and refilled on every redraw.
     */
    public HashMap<Marker, Integer> markerIndex;
    /**
     * Set once focusStoreOnMap has moved the camera to a store.
     */
    public boolean cameraMoved = false;
    public StoreFilterFragment filterFragment;
    /**
     * True from the moment the filter title adds StoreFilterFragment until removeFilterFragment
     * runs. While it is true, Back removes that fragment instead of finishing.
     */
    public boolean filterShowing;

    /**
     * These tags are also the back stack entry names, which removeFilterFragment and onBackPressed
     * pop by name.
     */
    public final String detailsTag = "storedetails";
    public final String filterTag = "storefilter";

    // Hex alpha values used to build the toolbar text color while it fades
    public final String[] alphaSteps = {"00", "1A", "33", "4D", "66", "80", "99", "B3", "CC", "E6", "FF"};
    /**
     * Applied to the filter title by setFilterEnabled at the end of onCreate.
     */
    public boolean filterEnabled = true;

    /**
     * Given to every StoreFilterFragment the filter title opens.
     */
    public final StoreFilterAdapter.FilterListener filterListener = new StoreFilterAdapter.FilterListener() {
    };

    /**
     * Row tap in the list fragment, which selects the store at that position.
     */
    public final PickUpLocationAdapter.StoreClickCallback storeClickCallback =
            new PickUpLocationAdapter.StoreClickCallback() {
                @Override
                public final void onItemClick(int position) {
                    selectStore(position);
                    // In the find-in-store flow (locationPermitted, set from the KEY_FIND_IN_STORE
                    // extra) the tap is also logged twice. The second event name is the first with
                    // dots replaced by underscores, and both carry the product id.
                    if (locationPermitted) {
                        AnalyticsTracker.trackAction(
                                StoreLocatorActivity.this,
                                "bootsapp.viewstoredetails",
                                searchKeyword,
                                "appPDP_FindinStore");
                        String analyticsKey = "bootsapp.viewstoredetails".replace(".", "_");
                        String productId = searchKeyword;
                        com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(
                                StoreLocatorActivity.this,
                                analyticsKey,
                                com.belritra.datacapture.core.internal.sdk.extensions.Analytics.buildPageBundle(
                                        "appPDP_FindinStore",
                                        "userstate",
                                        AnalyticsTracker.getUserState(),
                                        "productid",
                                        productId));
                    }
                }
            };

    /**
     * Row tap in the details fragment. In modes 4 and 8 it toggles the details panel: an anchored
     * panel collapses, and any other state anchors it.
     */
    public final PickUpLocationAdapter.StoreClickCallback itemClickCallback =
            new PickUpLocationAdapter.StoreClickCallback() {
                @Override
                public final void onItemClick(int position) {
                    // Taps during a view animation are dropped, so the panel is not moved halfway
                    // through a transition.
                    if ((searchType == 4 || searchType == 8) && !AnimationState.viewAnimating) {
                        ParallaxLayout detailsLayout = detailsFragment.slidingLayout;
                        boolean isAnchored = detailsLayout != null ? detailsLayout.isAnchored() : false;
                        ParallaxLayout detailsLayout2 = detailsFragment.slidingLayout;
                        if (isAnchored) {
                            if (detailsLayout2 != null) {
                                detailsLayout2.collapsePanel();
                            }
                        } else if (detailsLayout2 != null) {
                            detailsLayout2.anchorPanel();
                        }
                    }
                }
            };

    /**
     * OK handler of the "no stores found" alert.
     */
    public final DialogInterface.OnClickListener retryClickListener2 =
            new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    // Only when dialog filters are set, the filter dialog opens again with
                    // isFirstTime false, so Back in it restores the checks from before this
                    // opening.
                    if (!TextUtils.isEmpty(selectedFilters)) {
                        showFilterDialog(false);
                    }
                    dialog.dismiss();
                }
            };

    /**
     * Checks the network first. Offline, it shows an alert whose OK finishes the activity; online,
     * it shows the progress dialog and hands the query to runStoreSearch.
     */
    public final void startSearch(String query) {
        if (NetworkHelper.isNetworkConnected(this)) {
            ProgressDialogHelper.getInstance().show(this);

            // In details mode the search centres on what the user panned to, and the "search this
            // area" row switches to its progress view.
            if (detailsShown) {
                latitude = map.getCameraPosition().target.latitude;
                longitude = map.getCameraPosition().target.longitude;
                findViewById(R.id.search_action_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.search_progress_view).setVisibility(View.VISIBLE);
                findViewById(R.id.search_this_area_btn).setVisibility(View.GONE);
            }

            // A permission message still on screen is replaced by the list, so the results have
            // somewhere to appear.
            if (permissionFragment != null && permissionFragment.isAdded()) {
                findViewById(R.id.no_locationLayout).setVisibility(View.GONE);
                removePermissionFragment();
                showStoreList();
            }

            // Stored before the request. FilterApplyClickListener and the filter fragment's apply
            // path search again with this value.
            searchQuery = query;
            if (NetworkHelper.isNetworkConnected(this)) {
                runStoreSearch(query);
            }
        } else {
            DialogInterface.OnClickListener finishListener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    StoreLocatorActivity.this.finish();
                }
            };
            Alert.showDialog(
                    this,
                    getString(R.string.common_ui_alert_InternetConnection_title),
                    getString(R.string.common_ui_alert_InternetConnection),
                    getString(R.string.alert_button_ok),
                    finishListener, null, null);
        }
    }

    /**
     * In details mode it runs the area search (StoreListCallback); otherwise it runs a text or
     * location search (StoreSearchCallback).
     */
    public final void runStoreSearch(String searchText) {
        if (detailsShown) {
            loadNearbyStores(searchText, null);
        } else {
            findViewById(R.id.no_locationLayout).setVisibility(View.GONE);
            // Only non-empty text becomes searchLabel, the title later shown by onResume and
            // removeFilterFragment; a location search with "" keeps the old label.
            if (!TextUtils.isEmpty(searchText)) {
                searchLabel = searchText;
            }
            searchStoresByText(searchText);
        }
    }

    /**
     * Filter-aware counterpart of runStoreSearch, used when applying StoreFilterFragment;
     * filterParams is the ";"-joined list or null.
     */
    public final void searchWithLocation(String location, String filterParams) {
        ProgressDialogHelper.getInstance().show(this);
        if (detailsShown) {
            loadNearbyStores(location, filterParams);
        } else {
            findViewById(R.id.no_locationLayout).setVisibility(View.GONE);
            searchStores(location, filterParams);
        }
    }

    public void hideSearchCard() {
        searchCard.setVisibility(View.GONE);
    }

    /**
     * Outside the find-in-store flow only; that flow keeps the search card hidden.
     */
    public void showSearchCard() {
        if (!locationPermitted) {
            searchCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * filterTitleView comes from initViews and may be missing from the layout, so callers can use
     * this without their own null check.
     */
    public final void setFilterVisibility(int visibility) {
        if (filterTitleView != null) {
            filterTitleView.setVisibility(visibility);
        }
    }

    /**
     * Called with the query after every text search result. Outside find-in-store a non-empty
     * query becomes the title; otherwise the "select location" prompt and header font return.
     */
    public void setTitleText(String subtitle) {
        if (!locationPermitted && !TextUtils.isEmpty(subtitle)) {
            titleView.setText(subtitle);
        } else {
            resetTitle();
            applyFont(getString(R.string.headerFontPath));
        }
    }

    /**
     * All three searches build the request with buildStoreListRequest and differ only in the
     * filter they pass and the callback that handles the result.
     */
    public void searchStoresByText(String query) {
        StoreLocatorHelper.searchStores(this, buildStoreListRequest(query, null), new StoreSearchCallback(query, null));
    }

    /**
     * The callback keeps the latitude and longitude from the moment of the request, so a later
     * success can save them as the area to return to.
     */
    public void loadNearbyStores(String storeId, String filter) {
        StoreLocatorHelper.searchStores(this, buildStoreListRequest(storeId, filter), new StoreListCallback(latitude, longitude, filter));
    }

    public void searchStores(String query, String filter) {
        StoreLocatorHelper.searchStores(this, buildStoreListRequest(query, filter), new StoreSearchCallback(query, filter));
    }

    /**
     * Moves the "selected" look from the old pin to clickedMarker and then records it as
     * selectedMarker. A DR-type store gets selectedDrIcon and others get selectedStoreIcon; a
     * store accepted by isStoreTypeSupported then gets preferredSelectedIcon, because that check
     * runs last. clickedMarker must be a key of markerIndex, since its index is unboxed.
     */
    public final void updateMarkerIcons(Marker clickedMarker) {
        List<StoreModel2> list = stores;
        if (list != null && selectedMarker == null && clickedMarker != null) {
            // No previous selection: first tap on a pin
            boolean isDr = markerIndex.get(clickedMarker) != null
                    && stores.get(markerIndex.get(clickedMarker).intValue()).getIType() != null
                    && stores.get(markerIndex.get(clickedMarker).intValue()) != null
                    && stores.get(markerIndex.get(clickedMarker).intValue()).getIType().equalsIgnoreCase("DR");
            if (isDr) {
                clickedMarker.setIcon(selectedDrIcon);
            } else {
                clickedMarker.setIcon(selectedStoreIcon);
            }
            // Runs after the type-based icon so the preferred look wins.
            if (StoreLocatorUtils.isStoreTypeSupported(stores.get(markerIndex.get(clickedMarker).intValue()))) {
                clickedMarker.setIcon(preferredSelectedIcon);
            }
        } else if (list != null) {
            HashMap<Marker, Integer> index = markerIndex;
            if (index != null && clickedMarker != null) {
                // A new pin tapped: deselect the old one and select the new one
                boolean isDrStore = index.get(clickedMarker) != null
                        && stores.get(markerIndex.get(clickedMarker).intValue()) != null
                        && stores.get(markerIndex.get(clickedMarker).intValue()).getIType() != null
                        && stores.get(markerIndex.get(clickedMarker).intValue()).getIType().equalsIgnoreCase("DR");
                // The old pin gets back the icon of its own type.
                boolean wasDrStore = index.get(selectedMarker) != null
                        && stores.get(markerIndex.get(selectedMarker).intValue()) != null
                        && "DR".equalsIgnoreCase(stores.get(markerIndex.get(selectedMarker).intValue()).getIType());
                // From here on selectedMarker must also be in markerIndex, because its index is
                // unboxed below.
                selectedMarker.setIcon(wasDrStore ? drStoreIcon : storeIcon);
                if (isDrStore) {
                    clickedMarker.setIcon(selectedDrIcon);
                } else {
                    clickedMarker.setIcon(selectedStoreIcon);
                }
                // The old pin gets its preferred look back the same way, after the type-based
                // reset above.
                if (StoreLocatorUtils.isStoreTypeSupported(stores.get(markerIndex.get(selectedMarker).intValue()))) {
                    selectedMarker.setIcon(preferredIcon);
                }
                if (StoreLocatorUtils.isStoreTypeSupported(stores.get(markerIndex.get(clickedMarker).intValue()))) {
                    clickedMarker.setIcon(preferredSelectedIcon);
                }
            }
        }
        // Runs on every path, so a null clickedMarker clears the selection, and a null stores list
        // records the pin without repainting anything.
        selectedMarker = clickedMarker;
    }

    /**
     * Adds the list fragment once and shows the filter title.
     */
    public final void showStoreList() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Runs queued transactions first so isAdded also counts an add that is still pending, and
        // the fragment is not added twice.
        fragmentManager.executePendingTransactions();
        if (!finderFragment.isAdded()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.addToBackStack("storelist");
            transaction.add(R.id.storelocator_list_holder, finderFragment, "storelist");
            // commitAllowingStateLoss lets this run from onStart and callbacks after state may
            // have been saved, where commit() would throw.
            transaction.commitAllowingStateLoss();
        }
        setFilterVisibility(View.VISIBLE);
    }

    /**
     * A null or empty list leaves the current rows as they are.
     */
    public final void populateStores(List stores) {
        if (stores != null && !stores.isEmpty()) {
            finderFragment.populateStoreList(stores, searchType, storeClickCallback);
        }
    }

    /**
     * Shows the permission message fragment with the given message type (onStart passes 1 or 2) in
     * the list holder, replacing any earlier message fragment.
     */
    public final void showPermissionMessage(int type) {
        findViewById(R.id.no_locationLayout).setVisibility(View.GONE);
        if (permissionFragment != null) {
            removePermissionFragment();
        }
        Bundle args = new Bundle();
        args.putInt("message_type", type);
        args.putInt("feature_type", 1);
        permissionFragment = new PermissionMessageFragment();
        permissionFragment.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.storelocator_list_holder, permissionFragment, "permissionMsgView");
        transaction.commitAllowingStateLoss();
    }

    /**
     * After permission is granted, the list comes back. Location is requested when the gps or
     * network provider is on; otherwise the no-location overlay is shown.
     */
    @Override
    public void onPermissionGranted() {
        if (permissionFragment != null && permissionFragment.isAdded()) {
            removePermissionFragment();
        }
        showStoreList();
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean locationEnabled = locationManager.isProviderEnabled("gps")
                || locationManager.isProviderEnabled("network");
        if (locationEnabled) {
            requestCurrentLocation("aftPermission", null, null, false);
        } else {
            findViewById(R.id.no_locationLayout).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPermissionDenied() {
    }

    /**
     * Runs pending transactions so isAdded is current; the remove is committed only when the
     * message fragment is actually attached.
     */
    public final void removePermissionFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.executePendingTransactions();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (permissionFragment != null && permissionFragment.isAdded()) {
            transaction.remove(permissionFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Closes StoreFilterFragment and puts the toolbar back in list form; nothing happens unless
     * the fragment is added.
     */
    public final void removeFilterFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.executePendingTransactions();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (filterFragment != null && filterFragment.isAdded()) {
            View feedbackContainer = feedbackController.feedbackContainer;
            if (feedbackContainer != null) {
                feedbackContainer.setVisibility(View.VISIBLE);
            }
            transaction.detach(filterFragment);
            transaction.remove(filterFragment);
            // Pops the back stack entry added under filterTag when the fragment was opened.
            fragmentManager.popBackStackImmediate(filterTag, 0);
            transaction.commit();
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
            // Restores the menu_filter label. The click handler in setFilterEnabled opens the
            // filter screen only while the label reads "Filter" and applies filters otherwise.
            filterTitleView.setText(R.string.menu_filter);
            // 8 is View.GONE: the Clear label hides and the title is no longer centred.
            setTitleLayout(8);
            titleLabel = getString(R.string.store_locator);
            // The title shows the last searched text when there is one, otherwise the store
            // locator name.
            if (!TextUtils.isEmpty(searchLabel)) {
                titleLabel = searchLabel;
            }
            applyTitle();
            filterShowing = false;
            View searchLayout = (RelativeLayout) findViewById(R.id.search_layout_relative);
            if (searchLayout != null) {
                searchLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final boolean shouldShowToolbar() {
        return false;
    }

    /**
     * Disabling hides and disables every menu item in any mode, but enabling only happens in modes
     * 4 and 8. For example, setMenuEnabled(true) in mode 2 changes nothing.
     */
    public final void setMenuEnabled(boolean enabled) {
        if (optionsMenu != null) {
            if (searchType == 4 || searchType == 8 || !enabled) {
                for (int i = 0; i < optionsMenu.size(); i++) {
                    optionsMenu.getItem(i).setEnabled(enabled);
                    optionsMenu.getItem(i).setVisible(enabled);
                }
            }
        }
    }

    /**
     * Records the details drawer's state (4 while one store's details are open, 0 in list mode)
     * and updates the screen for it.
     */
    public void setDrawerState(int state) {
        drawerState = state;
        updateDrawer(state);
    }

    /** The menu items are usable in list mode only; state 4 (details) hides them. */
    public void updateDrawer(int state) {
        setMenuEnabled(state != 4);
    }

    /** Shows the shadow under the action bar, over the map, when a store's details open. */
    public void showOverlay() {
        actionbarShadow.setVisibility(View.VISIBLE);
    }

    /** Looks up the title views of the action bar once the layout is in place. */
    public void initViews() {
        titleView = findViewById(R.id.title);
        filterTitleView = findViewById(R.id.title_filter);
        clearTitleView = findViewById(R.id.title_clear);
    }

    /** Once a search has brought stores, the menu (in modes 4 and 8) becomes usable again. */
    public void onStoresLoaded() {
        setMenuEnabled(true);
    }

    /** Shows or hides the list of found stores. */
    public void setStoresVisible(boolean visible) {
        if (finderFragment != null && finderFragment.storeListView != null) {
            finderFragment.storeListView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Outside find-in-store, it shows the "select location" prompt as title and makes the filter
     * title visible; in that flow it does nothing.
     */
    public void resetTitle() {
        if (!locationPermitted) {
            titleView.setText(getString(R.string.store_select_location));
            titleLabel = getString(R.string.store_select_location);
            setFilterVisibility(View.VISIBLE);
        }
    }

    /**
     * Two results are handled. Request 12356 with RESULT_OK returns the chosen store to the
     * caller. Any result carrying a LATITUDE_KEY other than 0.0 replaces the list and pins with
     * its storeList extra.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && requestCode == 12356) {
            StoreModel2 selectedStore = (StoreModel2) data.getSerializableExtra("SELECTED_STORE");
            StoreLocatorUtils.returnSelectedStore(this, selectedStore, searchType);
        } else if (data != null
                && data.hasExtra("LATITUDE_KEY")
                && data.getDoubleExtra("LATITUDE_KEY", 0.0) != 0.0) {
            // The incoming position replaces the text search: the query and search box are cleared
            // before latitude and longitude are taken from the extras.
            ArrayList resultStores = (ArrayList) data.getSerializableExtra("storeList");
            resetTitle();
            searchQuery = null;
            searchEditText.setText("");
            latitude = data.getDoubleExtra("LATITUDE_KEY", 0.0);
            longitude = data.getDoubleExtra("LONGITUDE_KEY", 0.0);
            populateStores(resultStores);
            showMarkersOnMap(resultStores);
        }
    }

    /**
     * Modes 4 and 8 open details on this screen; other modes return the tapped store to the caller
     * right away.
     */
    public void selectStore(int storeIndex) {
        StoreModel2 store = ((PickUpLocationAdapter) finderFragment.getListAdapter()).getItem(storeIndex);
        finderFragment.needsLayoutRefresh = true;
        if (searchType == 4 || searchType == 8) {
            ParallaxLayout panelLayout = finderFragment.slidingLayout;
            float slideOffset = panelLayout != null ? panelLayout.getSlideOffset() : 0.0f;
            // Taps are acted on only while the list panel is at rest, near fully open or fully
            // closed. For example, an offset of 0.5 mid-drag ignores the tap.
            if (slideOffset >= 0.98f || slideOffset <= 0.02f) {
                ParallaxLayout finderPanelLayout = finderFragment.slidingLayout;
                boolean notExpanded = finderPanelLayout == null || !finderPanelLayout.isExpanded();
                if (notExpanded) {
                    // A panel that is neither expanded, anchored nor sliding opens details at
                    // once; otherwise the panel must collapse first.
                    boolean isMoved = finderFragment.slidingLayout.isAnchored()
                            || finderFragment.slidingLayout.isSliding();
                    if (!isMoved) {
                        // pendingPosition is set around the call so openStoreDetails marks the
                        // details fragment anchorPending, then it is reset so the collapse
                        // callback does not open details a second time.
                        pendingPosition = storeIndex;
                        openStoreDetails(storeIndex);
                        pendingPosition = -1;
                        return;
                    }
                }
                // The list scrolls to the top and collapses; onPanelCollapsedCallback then opens
                // details for pendingPosition.
                finderFragment.storeListView.smoothScrollToPosition(0);
                ParallaxLayout finderPanelLayout2 = finderFragment.slidingLayout;
                if (finderPanelLayout2 != null) {
                    finderPanelLayout2.collapsePanel();
                }
                pendingPosition = storeIndex;
            }
        } else {
            StoreLocatorUtils.returnSelectedStore(this, store, searchType);
        }
    }

    /**
     * Reverses openStoreDetails. It restores the search box and title, the saved position and
     * zoom, list-mode map gestures and the toggles, then slides the list back toward latLng.
     */
    public void returnToListView(LatLng latLng) {
        showSearchCard();
        resetTitle();
        searchQuery = null;
        searchEditText.setText("");
        // The box shows the last searched text again, with its clear button, even though
        // searchQuery stays null.
        if (!TextUtils.isEmpty(searchLabel)) {
            searchEditText.setText(searchLabel);
            clearButton.setVisibility(View.VISIBLE);
        }
        hideSearchControls();
        // State 0 makes the menu usable again in modes 4 and 8.
        setDrawerState(0);
        setToolbarAlpha(255);
        actionbarShadow.setVisibility(View.GONE);
        latitude = savedLatitude;
        longitude = savedLongitude;
        // Returns to the zoom saved when details opened, over 250 ms. The list-mode map takes no
        // zoom or scroll gestures, so the pins stay under the list.
        map.animateCamera(CameraUpdateFactory.zoomTo(savedZoom), 250, null);
        map.getUiSettings().setZoomGesturesEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setScrollGesturesEnabled(false);
        // Cleared before the toggles are updated below, so the details toggle always ends up
        // INVISIBLE here.
        detailsShown = false;
        ProductStoreFinderFragment finder = finderFragment;
        View finderToggle = finder.mapToggleView;
        if (finderToggle != null) {
            finderToggle.setVisibility(View.VISIBLE);
        }
        finder.isDetailsMode = false;
        StoreDetailsFragment details = detailsFragment;
        boolean shown = detailsShown;
        View detailsToggle = details.mapToggleView;
        if (detailsToggle != null) {
            if (shown) {
                detailsToggle.setVisibility(View.VISIBLE);
            } else {
                detailsToggle.setVisibility(View.INVISIBLE);
            }
        }
        finderFragment.animateSlidingPanel(latLng);
        fullMapLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Redraws all pins for a search result and records list as stores. Coordinates are parsed from
     * strings, so a non-numeric value throws NumberFormatException. A null or empty list leaves
     * the map untouched.
     */
    public final void showMarkersOnMap(List list) {
        if (list != null && !list.isEmpty()) {
            map.clear();
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            map.clear();
            stores = list;
            markerIndex.clear();
            boolean detailsVisible = detailsShown;
            updateMapControls();
            Marker firstMarker = null;

            for (int i = 0; i < list.size(); i++) {
                StoreModel2 store = (StoreModel2) list.get(i);
                // Each pin's index in list is stored in markerIndex, which pin clicks and
                // updateMarkerIcons use to find the store.
                double lat = Double.parseDouble(store.getIStoreLatitude());
                double lng = Double.parseDouble(store.getIStoreLongitude());
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lng))
                        .icon(getMarkerIcon(store.getIType()))
                        .title(store.getIStreet());
                // Stores accepted by isStoreTypeSupported get preferredIcon, replacing the type
                // icon chosen just above.
                if (StoreLocatorUtils.isStoreTypeSupported((StoreModel2) list.get(i))) {
                    markerOptions.position(new LatLng(lat, lng))
                            .icon(preferredIcon)
                            .title(((StoreModel2) list.get(i)).getIStreet());
                }
                Marker marker = map.addMarker(markerOptions);
                markerIndex.put(marker, i);

                // Every pin's position goes into the bounds used to fit the camera.
                if (i == 0 || i > 0) {
                    boundsBuilder.include(marker.getPosition());
                }
                // The camera pans to the first pin, and that pin also becomes selectedMarker.
                if (i == 0) {
                    moveCamera(marker.getPosition());
                    firstMarker = marker;
                }
                if (i == 0) {
                    selectedMarker = marker;
                }
            }

            // In details mode selectedMarker is already the first pin, so updateMarkerIcons resets
            // that pin and then paints it as selected. In list mode the bounds go to
            // MarkerBoundsCallback, run once the map has loaded.
            if (detailsShown) {
                updateMarkerIcons(firstMarker);
            } else {
                // Re-arms the scroll and pinch gestures that open details.
                gestureBlocked = false;
                LatLngBounds bounds = boundsBuilder.build();
                map.setOnMapLoadedCallback(new MarkerBoundsCallback(this, bounds, firstMarker));
            }
        }
    }

    /**
     * Centres the map on a store and sizes the details panel from the list row heights, after the
     * delay set below.
     */
    public final void focusStoreOnMap(LatLng latLng, int storeIndex) {
        // Give the details fragment time to attach before moving the camera
        long delayMs = detailsFragment.getActivity() != null && detailsFragment.isAdded() ? 0L : 300L;

        new Handler().postDelayed(
                () -> {
                    cameraMoved = true;
                    hideSearchControls();
                    animateCamera(latLng, null);
                    // Details mode lets the user zoom and pan by gesture, but without zoom
                    // buttons.
                    map.getUiSettings().setZoomGesturesEnabled(true);
                    UiSettings uiSettings = map.getUiSettings();
                    uiSettings.setZoomControlsEnabled(false);
                    map.getUiSettings().setScrollGesturesEnabled(true);
                    ProductStoreFinderFragment finder = finderFragment;
                    boolean shown = detailsShown;
                    View finderToggle = finder.mapToggleView;
                    if (finderToggle != null) {
                        if (shown) {
                            finderToggle.setVisibility(View.INVISIBLE);
                        } else {
                            finderToggle.setVisibility(View.VISIBLE);
                        }
                    }
                    // The list fragment's toggle is hidden while details are shown and visible
                    // otherwise; the details fragment's toggle does the opposite.
                    finder.isDetailsMode = shown;
                    StoreDetailsFragment details = detailsFragment;
                    boolean shownNow = detailsShown;
                    View detailsToggle = details.mapToggleView;
                    if (detailsToggle != null) {
                        if (shownNow) {
                            detailsToggle.setVisibility(View.VISIBLE);
                        } else {
                            detailsToggle.setVisibility(View.INVISIBLE);
                        }
                    }
                    ParallaxLayout detailsPanelLayout = detailsFragment.slidingLayout;
                    if (detailsPanelLayout != null) {
                        detailsPanelLayout.setSlidingEnabled(true);
                    }
                    int headerHeight = finderFragment.collapsedPanelHeight;
                    // Loads the store into the details fragment and gets back the preferred store
                    // number (or null).
                    String preferredStoreNumber = selectStoreAt(storeIndex);
                    // Panel height: the preferred store's row if present, else the smallest row
                    int smallestHeight = 0;
                    int preferredHeight = 0;
                    // Rows of the preferred store, or of stores accepted by isStoreTypeSupported,
                    // set preferredHeight (the last such row wins); every other row competes for
                    // smallestHeight. For example, heights [120, 90, 150] with row 2 preferred
                    // give smallestHeight 90 and preferredHeight 150. Rows measuring 0 are
                    // skipped.
                    for (int i = 0; i < stores.size(); i++) {
                        int itemHeight = finderFragment.getChildHeight(i);
                        if (itemHeight > 0
                                && (stores.get(i).getIStoreNumber().equalsIgnoreCase(preferredStoreNumber)
                                || StoreLocatorUtils.isStoreTypeSupported(stores.get(i)))) {
                            preferredHeight = itemHeight;
                        } else if (itemHeight > 0 && (smallestHeight == 0 || smallestHeight > itemHeight)) {
                            smallestHeight = itemHeight;
                        }
                    }
                    StoreDetailsFragment detailsTarget = detailsFragment;
                    // A 0 means no row qualified, and the fragment's existing value is kept.
                    if (smallestHeight > 0) {
                        detailsTarget.defaultPanelHeight = smallestHeight;
                    }
                    if (preferredHeight > 0) {
                        detailsTarget.lastPanelHeight = preferredHeight;
                    }
                    // The panel finally takes the height of the chosen store's own row.
                    detailsFragment.updatePanelHeight(finderFragment.getChildHeight(storeIndex), true);
                },
                delayMs);
    }

    /**
     * storeType must not be null. Types equal to "WAG", containing "WAG", equal to the
     * R.string.calberel text, or equal to "DR" (ignoring case) get storeIcon; all other types get
     * selectedDrIcon.
     */
    public BitmapDescriptor getMarkerIcon(String storeType) {
        if (storeType.equalsIgnoreCase("WAG")
                || storeType.contains("WAG")
                || storeType.equalsIgnoreCase(getString(R.string.calberel))
                || storeType.equalsIgnoreCase("DR")) {
            return storeIcon;
        }
        return selectedDrIcon;
    }

    /**
     * Pans over 1000 ms and keeps the zoom; animateCamera below does the same with a callback.
     */
    public void moveCamera(LatLng latLng) {
        map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 1000, null);
    }

    public final void animateCamera(LatLng latLng, GoogleMap.CancelableCallback callback) {
        map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 1000, callback);
    }

    /**
     * Redraws pins and selects the one at selectedIndex; used when details open and after an area
     * search. The camera fit is left to CameraBoundsCallback once the map has loaded.
     */
    public final void showMarkers(int selectedIndex, List list) {
        // Cleared first so updateMarkerIcons treats the chosen pin as a first selection and does
        // not try to reset an icon on a pin from the cleared map.
        selectedMarker = null;
        map.clear();
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        stores = list;
        markerIndex.clear();
        updateMapControls();

        for (int i = 0; i < list.size(); i++) {
            double lat = Double.parseDouble(((StoreModel2) list.get(i)).getIStoreLatitude());
            double lng = Double.parseDouble(((StoreModel2) list.get(i)).getIStoreLongitude());
            MarkerOptions markerOptions = new MarkerOptions();
            // getType must not be null here. Unlike getMarkerIcon, DR stores get drStoreIcon and
            // all others get storeIcon before the preferred check.
            if (((StoreModel2) list.get(i)).getIType().equalsIgnoreCase("DR")) {
                markerOptions.position(new LatLng(lat, lng))
                        .icon(drStoreIcon)
                        .title(((StoreModel2) list.get(i)).getIStreet());
            } else {
                markerOptions.position(new LatLng(lat, lng))
                        .icon(storeIcon)
                        .title(((StoreModel2) list.get(i)).getIStreet());
            }
            if (StoreLocatorUtils.isStoreTypeSupported((StoreModel2) list.get(i))) {
                markerOptions.position(new LatLng(lat, lng))
                        .icon(preferredIcon)
                        .title(((StoreModel2) list.get(i)).getIStreet());
            }
            // The bounds cover every pin, taken from the options before the marker is added.
            boundsBuilder.include(markerOptions.getPosition());
            Marker marker = map.addMarker(markerOptions);
            markerIndex.put(marker, i);
            // If selectedIndex is outside the list, no pin is painted as selected and firstMarker
            // keeps its previous value.
            if (i == selectedIndex) {
                firstMarker = marker;
                updateMarkerIcons(marker);
            }
        }

        selectedMarker = firstMarker;
        LatLngBounds bounds = boundsBuilder.build();
        map.setOnMapLoadedCallback(new CameraBoundsCallback(this, bounds));
    }

    /**
     * Switches the screen to one store's details. It locks the panels, adds a fresh details
     * fragment, turns the toolbar transparent, redraws pins with this store selected, and slides
     * the list away over 300 ms. When details are already open it only pans the map to the store.
     */
    public void openStoreDetails(int storeIndex) {
        hideSearchCard();
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard so it does not cover the map once details open.
        imm.hideSoftInputFromWindow(searchCard.getWindowToken(), 0);

        ParallaxLayout finderPanelLayout = finderFragment.slidingLayout;
        if (finderPanelLayout != null) {
            finderPanelLayout.setSlidingEnabled(false);
        }

        PickUpLocationAdapter adapter =
                (PickUpLocationAdapter) finderFragment.getListAdapter();
        // The store is read from the list adapter, and stores is replaced by the adapter's items
        // so pin indexes match list rows.
        double lat = Double.parseDouble(adapter.items.get(storeIndex).getIStoreLatitude());
        List<StoreModel2> selectedStores = adapter.items;
        double lng = Double.parseDouble(selectedStores.get(storeIndex).getIStoreLongitude());
        stores = selectedStores;

        // An already open details view only re-centres; the fragment and animation steps below are
        // skipped.
        if (detailsShown) {
            animateCamera(new LatLng(lat, lng), null);
            return;
        }
        ParallaxLayout detailsPanelLayout = detailsFragment.slidingLayout;
        if (detailsPanelLayout != null) {
            detailsPanelLayout.setSlidingEnabled(false);
        }
        LatLng storeLatLng = new LatLng(lat, lng);
        // Saved so the area search and returnToListView can come back to this store's position.
        savedLatitude = storeLatLng.latitude;
        savedLongitude = storeLatLng.longitude;
        searchQuery = null;
        titleView.setText(titleText);
        hideSearchControls();
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.executePendingTransactions();
        // Builds a new details fragment each time, so the arguments below are set on an instance
        // that is not yet added.
        setupDetailsFragment(detailsParams);
        Bundle args = new Bundle();
        args.putParcelable("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Store Locator Details"));
        detailsFragment.setArguments(args);
        // A store chosen through the collapse path (selectStore set pendingPosition) asks the
        // fragment to open anchored.
        if (pendingPosition != -1) {
            detailsFragment.anchorPending = true;
        }
        if (!detailsFragment.isAdded()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Added under detailsTag so onBackPressed can pop this entry by name.
            transaction.addToBackStack(detailsTag);
            transaction.add(R.id.storelocator_list_holder, detailsFragment, detailsTag);
            transaction.commitAllowingStateLoss();
        }
        setFilterVisibility(View.INVISIBLE);
        // The toolbar turns fully transparent over the map; fadeToolbar and the panel callbacks
        // change it from here.
        setToolbarAlpha(0);
        showTransparentToolbar();
        showOverlay();
        // Also selects the pin at storeIndex, after stores was set from the adapter.
        showMarkers(storeIndex, stores);
        // State 4 hides the menu items while details are open.
        setDrawerState(4);
        // Saved after the pins are redrawn; returnToListView animates back to this zoom.
        savedZoom = map.getCameraPosition().zoom;
        detailsShown = true;
        mapLoadPending = false;

        // Slide the store list out of the way and reveal the map
        ProductStoreFinderFragment finder = finderFragment;
        // Extra vertical offset for the footer: the custom action bar layout's height minus the
        // support action bar's height, or 0 when there is none. For example, 200 and 150 give 50.
        int offset = findViewById(R.id.action_bar_layout).getHeight()
                - (getSupportActionBar() == null ? 0 : getSupportActionBar().getHeight());
        ParallaxLayout panel = finder.slidingLayout;
        if (panel != null && finder.panelView != null) {
            finder.lastLatLng = storeLatLng;
            finder.selectedIndex = storeIndex;
            panel.setSlidingEnabled(false);
            ParallaxLayout layout = finder.slidingLayout;
            View mapView = finder.panelView;
            View footer = finder.dummyBackground;
            int headerHeight = finder.collapsedPanelHeight;
            float footerY = footer.getTranslationY() + offset;
            // The list panel shrinks from its height minus the collapsed header to 0.
            ObjectAnimator heightAnimator =
                    ObjectAnimator.ofInt(layout, "height", new int[]{layout.getHeight() - headerHeight, 0});
            // At the same time the map view slides to its top, and the footer moves from its
            // shifted position down to the panel's height.
            ObjectAnimator mapAnimator = ObjectAnimator.ofFloat(mapView, "TranslationY",
                    new float[]{mapView.getTranslationY(), mapView.getTop()});
            ObjectAnimator footerAnimator =
                    ObjectAnimator.ofFloat(footer, "TranslationY", new float[]{footerY, layout.getHeight()});
            heightAnimator.addUpdateListener(new PanelHeightUpdater(layout));
            heightAnimator.addListener(new SlideAnimationListener(finder));
            mapView.setVisibility(View.VISIBLE);
            AnimatorSet animatorSet = new AnimatorSet();
            // All three animators share this 300 ms duration.
            animatorSet.setDuration(300L);
            animatorSet.playTogether(heightAnimator, mapAnimator, footerAnimator);
            animatorSet.start();
        }
    }

    /**
     * Shows the store at index in the details fragment and sets the title. It returns the
     * preferred store number (trimmed), or null when no preferred store is saved. The stores list
     * must already hold index.
     */
    public final String selectStoreAt(int index) {
        String storeNumber = stores.get(index).getIStoreNumber().trim();
        ReminderQueries reminderQueries;
        // The shared ReminderQueries instance is created lazily under a class lock, so two threads
        // cannot create two instances.
        synchronized (ReminderQueries.class) {
            if (ReminderQueries.instance == null) {
                ReminderQueries.instance = new ReminderQueries();
            }
            reminderQueries = ReminderQueries.instance;
        }
        String preferredStoreNumber;
        // The preferred store is read only when PREF_STORE_DETAILS holds a value; otherwise the
        // number stays null and never matches.
        if (reminderQueries != null
                && !TextUtils.isEmpty(AppPreferences.getStringOrNull(getApplication(), "PREF_STORE_DETAILS"))) {
            preferredStoreNumber = ReminderQueries.getPreferredStore(getApplication()).getStoreNumber().trim();
        } else {
            preferredStoreNumber = null;
        }
        // The title reads "preferred store" for a match and "store details" for any other store.
        if (storeNumber.equals(preferredStoreNumber)) {
            titleLabel = getString(R.string.preferred_store_text);
            applyTitle();
        } else {
            titleLabel = getString(R.string.store_details_text);
            applyTitle();
        }
        StoreDetailsFragment details = detailsFragment;
        StoreModel2 store = stores.get(index);
        // The adapter is emptied first and gets this store again at the end, so it only ever holds
        // the selected store.
        PickUpLocationAdapter storeAdapter = details.adapter;
        if (storeAdapter != null) {
            storeAdapter.clear();
        }
        details.storeInfo = store;
        String selectedNumber = store.getIStoreNumber().trim();
        if (details.isActivityAlive()) {
            int mode = details.storeMode;
            // Full details are fetched only in modes 4 and 8 while the fragment's activity is
            // alive. Offline, an internet error alert is shown with a FinishActivityClickListener.
            if (mode == 4 || mode == 8) {
                if (NetworkHelper.isNetworkConnected(details.getActivity())) {
                    if (details.isActivityAlive()) {
                        try {
                            StoreDetailsRequest request = new StoreDetailsRequest(selectedNumber,
                                    NetworkHelper.getAppVersionName(details.getActivity().getApplication()));
                            StoreLocatorHelper.fetchStoreDetails(details.getActivity(), request, details.callback);
                        } catch (SignatureException e) {
                            // A SignatureException from building the request shows a connection
                            // error alert instead of sending anything.
                            FragmentActivity activity = details.getActivity();
                            String message = activity.getString(R.string.connection_error_alert_msg);
                            Alert.showDialog(activity, activity.getString(R.string.connection_error_alert_title),
                                    message, activity.getString(R.string.alert_button_ok),
                                    new DismissDialogListener(), null, null);
                        }
                    }
                } else {
                    Alert.showInternetConnectionErrorWithListener(details.getActivity(), new FinishActivityClickListener(details));
                }
            }
        }
        // The pharmacy section hides unless the store's pharmacy status is "TRUE", ignoring case;
        // nothing here shows it again for a later store.
        if (!"TRUE".equalsIgnoreCase(store.getIPharmacyStatus())) {
            details.pharmacyDivider.setVisibility(View.GONE);
            details.pharmacyHoursContainer.setVisibility(View.GONE);
        }
        PickUpLocationAdapter storeAdapter2 = details.adapter;
        if (storeAdapter2 != null) {
            storeAdapter2.add(store);
            details.adapter.notifyDataSetChanged();
        }
        // Callers such as focusStoreOnMap use the result to size the details panel.
        return preferredStoreNumber;
    }

    /**
     * Both factories are public and not final, so a subclass can supply its own fragments.
     */
    public StoreDetailsFragment createDetailsFragment() {
        return new StoreDetailsFragment();
    }

    public ProductStoreFinderFragment createFinderFragment() {
        return new ProductStoreFinderFragment();
    }

    /**
     * Replaces detailsFragment with a new instance wired to this activity: the row callback, mode,
     * find-in-store flag, product id, map header and panel listener.
     */
    public final void setupDetailsFragment(Map<String, String> paramMap) {
        detailsParams = paramMap;
        StoreDetailsFragment fragment = createDetailsFragment();
        detailsFragment = fragment;
        fragment.itemClickListener = itemClickCallback;
        fragment.storeMode = searchType;
        fragment.loaded = locationPermitted;
        fragment.pendingMessage = searchKeyword;
        fragment.headerView = fullMapLayout;
        fragment.panelListener = this;
        ParallaxLayout detailsPanelLayout = fragment.slidingLayout;
        if (detailsPanelLayout != null) {
            detailsPanelLayout.setSlidingEnabled(false);
        }
        // A null map leaves the fragment's own extraHeaders as they are.
        if (paramMap != null) {
            detailsFragment.extraHeaders = paramMap;
        }
    }

    /**
     * Reloads the toolbar drawable each time, sets alpha from 0 (clear) to 255 (opaque), and
     * installs it; the new drawable becomes toolbarBackground for the fade code.
     */
    public final void setToolbarAlpha(int alpha) {
        toolbarBackground =
                getResources().getDrawable(R.drawable.app_toolbar_background_color);
        if (toolbarBackground != null) {
            toolbarBackground.setAlpha(alpha);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(toolbarBackground);
        }
    }

    /**
     * EventBus delivers both events only while registered, between onStart and onStop.
     */
    public void onEvent(BasketEvent basketEvent) {
        updateBasketBadge(basketEvent.count);
    }

    /**
     * On success it stores the customer info and offer count, and shows the card badge only when
     * the stored count is above 0.
     */
    public void onEvent(AppHomeResponse appHomeResponse) {
        if (appHomeResponse.isSuccess()) {
            AppHomeServiceHelper.saveCustomerInfo(
                    getApplicationContext(), appHomeResponse.getCustInfo());
            AppHomeServiceHelper.saveOfferCount(
                    getApplicationContext(), appHomeResponse);
            updateMyCardBadge(
                    (AppHomeServiceHelper.getOfferCount(getApplicationContext()) > 0)
                            ? View.VISIBLE
                            : View.INVISIBLE);
            AppHomeServiceHelper.saveCustomerInfo(
                    getApplicationContext(), appHomeResponse.getCustInfo());
            AppHomeServiceHelper.saveOfferCount(
                    getApplicationContext(), appHomeResponse);
        }
    }

    /**
     * Sets up the screen: layout and bottom navigation, then the search field and toolbar, then
     * intent options, then the map and fragments (only when Play services are available), then the
     * first search or location request, and finally any deep link.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The timer is read before the finishing check, so onStart and onResume still find it.
        bttTimer = (Timer) getIntent().getParcelableExtra("BTT_TIMER");
        if (DeviceUtils.isActivityFinishing(this)) {
            return;
        }

        ((LinearLayout) findViewById(R.id.bottomnav_frameContainer))
                .addView(getLayoutInflater().inflate(R.layout.store_locator_activity, null));

        bottomNav = (BottomNavigationView) findViewById(
                com.calberel.mobile.android.bootscommon.R.id.navigation);
        bottomNav.setOnNavigationItemSelectedListener(this);
        // Maps the saved tab to a menu position: 2 to 1, 3 to 2, 5 to 4, and any other value to 0.
        int selectedTab = NavigationState.selectedTab;
        if (selectedTab == 2) {
            androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNav, 1, true);
        } else if (selectedTab == 3) {
            androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNav, 2, true);
        } else if (selectedTab == 5) {
            androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNav, 4, true);
        } else {
            androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNav, 0, true);
        }

        clearButton = findViewById(R.id.clear);
        searchCard = findViewById(R.id.searchView);
        searchEditText = findViewById(R.id.searchStore);
        searchEditText.setOnEditorActionListener(this);
        searchEditText.addTextChangedListener(this);
        searchEditText.clearFocus();
        InputMethodManager imm =
                (InputMethodManager) searchEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);

        // Must be -1 before anything reads it; the default 0 would make store 0 look pending.
        pendingPosition = -1;
        initViews();
        clearButton.setVisibility(View.INVISIBLE);
        clearButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        searchEditText.setText("");
                    }
                });
        // Tapping the search field opens LocationListBottomSheet; the keyboard's action key is
        // still handled in onEditorAction.
        searchEditText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LocationListBottomSheet bottomSheet = new LocationListBottomSheet();
                        bottomSheet.show(getSupportFragmentManager(), "ModalBottomSheet");
                    }
                });
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        toolbar = findViewById(R.id.header_actionbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        resetTitle();
        // Taps on the no-location overlay stop at the overlay and do not reach the views beneath
        // it.
        findViewById(R.id.no_locationLayout).setOnClickListener(new EmptyClickListener());
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // A deep-link launch always uses mode 4; otherwise FEATURE_TYPE is used, with 2
                // when it is missing.
                if (!getIntent().hasExtra("isFromDeepLink")) {
                    searchType = bundle.getInt("FEATURE_TYPE", 2);
                } else {
                    searchType = 4;
                }
                // The KEY_FIND_IN_STORE extra switches on the find-in-store flow used throughout
                // through locationPermitted.
                locationPermitted = bundle.getBoolean("KEY_FIND_IN_STORE", false);
                locationRequested = bundle.getBoolean("KEY_IS_OPTICIANS_PRODUCT", false);
                // Product details arrive as JSON and are parsed with Gson; a missing extra gives
                // null.
                productInfo =
                        new Gson()
                                .fromJson(
                                        getIntent().getStringExtra("KEY_PRODUCT_INFO"),
                                        ProductInfo.class);
                searchKeyword = bundle.getString("KEY_PRODUCT_ID");
                bundle.getBoolean("isPrefStorePhoto", false);
                // In that flow the search card stays hidden and progress shows until results
                // arrive.
                if (locationPermitted) {
                    hideSearchCard();
                    setProgressVisible(true);
                }
            }
        }
        // Without Play services, no map, fragments or searches are set up, and only the error
        // dialog is shown.
        playServicesStatus =
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
        if (playServicesStatus == ConnectionResult.SUCCESS) {
            actionbarShadow = findViewById(R.id.actionbar_shadow);
            actionbarShadow.setVisibility(View.GONE);
            fullMapLayout = findViewById(R.id.fullMapLayout);
            markerIndex = new HashMap<>();
            SupportMapFragment mapFragment =
                    (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fullMapFragment);
            // MapReadyHandler gets the map asynchronously; onMapReady later creates the pin icons.
            mapFragment.getMapAsync(new MapReadyHandler(this));
            mapLoadPending = true;
            // The list fragment is created here but added later by showStoreList, usually from
            // onStart.
            finderFragment = createFinderFragment();
            finderFragment.panelCallback = this;
            finderFragment.listMode = searchType;
            finderFragment.useAltLayout = locationPermitted;
            finderFragment.productId = searchKeyword;
            finderFragment.storeLocatorActivity = StoreLocatorActivity.this;
            finderFragment.productInfo = productInfo;
            finderFragment.panelView = fullMapLayout;
            // A details fragment exists from the start, with no extra headers.
            setupDetailsFragment(null);
            if (!locationPermitted) {
                StoreLocatorUtils.showNoLocation(this);
            } else {
                findViewById(R.id.fullMapLayout).setVisibility(View.GONE);
                findViewById(R.id.no_locationLayout).setVisibility(View.GONE);
            }

            Bundle startBundle = getIntent().getExtras();
            boolean hasSearchQuery =
                    startBundle != null
                            && startBundle.containsKey("search")
                            && !TextUtils.isEmpty(startBundle.getString("search"));
            // A non-empty "search" extra starts a text search at once.
            if (hasSearchQuery) {
                String searchText = startBundle.getString("search");
                startSearch(searchText);
                // Only an extra with exactly one comma changes the page title, as described at
                // pageTitle.
                String[] queryParts = searchText.split(",");
                if (queryParts.length == 2) {
                    pageTitle = queryParts[0] + " " + queryParts[1] + " " + pageTitle;
                }
            }
            // A store number also starts a search. Otherwise, with location mode on and extras
            // present without a "search" key, the first location request runs.
            String storeNumber = getIntent().getStringExtra("STORE_NUM");
            if (!TextUtils.isEmpty(storeNumber)) {
                findViewById(R.id.no_locationLayout).setVisibility(View.GONE);
                startSearch(storeNumber);
            } else if (NetworkHelper.isLocationModeOn(this)
                    && startBundle != null && !startBundle.containsKey("search")) {
                findViewById(R.id.no_locationLayout).setVisibility(View.GONE);
                requestCurrentLocation("first", null, null, false);
            }
        } else {
            // The error dialog's cancel and dismiss both end in finish(), through onCancel and
            // onDismiss.
            findViewById(R.id.fullMapFragment).setVisibility(View.GONE);
            Dialog playServicesDialog =
                    GooglePlayServicesUtil.getErrorDialog(playServicesStatus, this, 2);
            playServicesDialog.show();
            playServicesDialog.setOnCancelListener(StoreLocatorActivity.this);
            playServicesDialog.setOnDismissListener(StoreLocatorActivity.this);
        }
        // A deep link path that contains the deepLinkStoreLocator text and has "store-locator" as
        // its second-to-last segment searches for its last segment. For example,
        // "/x/store-locator/1234" searches for "1234".
        Uri deepLinkUri = TelreZaNavigator.getDeepLinkUri(this);
        if (deepLinkUri != null) {
            String deepLinkPath = deepLinkUri.getPath();
            String[] pathSegments = deepLinkPath.split("/");
            if (deepLinkPath.contains(getString(R.string.deepLinkStoreLocator))
                    && pathSegments[pathSegments.length - 2].equalsIgnoreCase("store-locator")) {
                startSearch(pathSegments[pathSegments.length - 1]);
            }
            // The link is cleared once read, so it is not handled again.
            TelreZaNavigator.clearDeepLink(this);
        }
        // Runs after initViews, so the filter title exists to receive the state and click handler.
        setFilterEnabled(filterEnabled);
        // The Clear label of the filter screen gets its handler here.
        if (clearTitleView != null) {
            clearTitleView.setOnClickListener(new ClearFilterClickListener(this));
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);
        if (detailsShown) {
            FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) fullMapLayout.getLayoutParams();
            // The map keeps filling the screen in details mode after rotation.
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            fullMapLayout.setLayoutParams(layoutParams);
            fullMapLayout.requestLayout();
        }
    }

    /**
     * Home goes through the full Back logic. The filter item opens the dialog with isFirstTime
     * true, so Back keeps the edits. Every item is reported as handled.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.menu_filter) {
            showFilterDialog(true);
        }
        return true;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // Kept so setMenuEnabled can change the items later; the filter item shows only in modes 4
        // and 8.
        optionsMenu = menu;
        MenuItem filterItem = menu.findItem(R.id.menu_filter);
        if (searchType == 4 || searchType == 8) {
            if (filterItem != null) {
                filterItem.setVisible(true);
            }
        } else if (filterItem != null) {
            filterItem.setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * The feedback controller is built in onResume, so it is null only before the first resume.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (feedbackController != null) {
            feedbackController.cancelActiveTimer();
        }
    }

    /**
     * Back works in layers. In details, an open panel collapses first, and a collapsed panel
     * leaves details. In the list, an open panel collapses first, and otherwise the activity
     * finishes unless the filter screen is showing. An open filter screen is always removed at the
     * end.
     */
    @Override
    public final void onBackPressed() {
        // In the find-in-store flow every Back press is logged twice, the second name using
        // underscores for dots.
        if (locationPermitted) {
            AnalyticsTracker.trackAction(
                    this,
                    "bootsapp.backbutton",
                    searchKeyword,
                    "appPDP_FindinStore");
            String analyticsKey = "bootsapp.backbutton".replace(".", "_");
            String productId = searchKeyword;
            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(
                    this,
                    analyticsKey,
                    com.belritra.datacapture.core.internal.sdk.extensions.Analytics.buildPageBundle(
                            "appPDP_FindinStore",
                            "userstate",
                            AnalyticsTracker.getUserState(),
                            "productid",
                            productId));
        }
        // Outside details the list and pins are redrawn from stores; both calls do nothing when it
        // is null or empty.
        if (!detailsShown) {
            List<StoreModel2> stores = this.stores;
            populateStores(stores);
            showMarkersOnMap(stores);
        }
        if (detailsShown) {
            boolean collapsed = true;
            StoreDetailsFragment details = detailsFragment;
            ParallaxLayout detailsPanelLayout = details.slidingLayout;
            // Example: details open with the panel collapsed gives collapsed = false, which leaves
            // details below; an expanded or anchored panel only collapses and scrolls to the top.
            if (detailsPanelLayout != null
                    && (detailsPanelLayout.isExpanded() || details.slidingLayout.isAnchored())) {
                details.slidingLayout.collapsePanel();
                details.storeDetailListView.setSelection(0);
            } else {
                collapsed = false;
            }
            // Leaving details: the list comes back from the list fragment's own storeList, pins
            // are redrawn, and the selected pin loses its selected look.
            if (!collapsed) {
                List<StoreModel2> currentStores = stores;
                populateStores(finderFragment.storeList);
                showMarkersOnMap(currentStores);
                // The pin's type and preferred status decide its plain icon, just as in
                // updateMarkerIcons.
                Marker marker = selectedMarker;
                if (marker != null) {
                    List<StoreModel2> markerStores = stores;
                    if (markerStores != null) {
                        HashMap<Marker, Integer> index = markerIndex;
                        if (index != null) {
                            if (markerStores.get(index.get(marker).intValue()).getIType() != null
                                    && stores.get(markerIndex.get(selectedMarker).intValue()).getIType()
                                    .equalsIgnoreCase("DR")) {
                                selectedMarker.setIcon(drStoreIcon);
                            } else {
                                selectedMarker.setIcon(storeIcon);
                            }
                            if (StoreLocatorUtils.isStoreTypeSupported(
                                    stores.get(markerIndex.get(selectedMarker).intValue()))) {
                                selectedMarker.setIcon(preferredIcon);
                            }
                        }
                    }
                }
                // Runs pending transactions so isAdded is current before the details fragment is
                // removed and its back stack entry popped.
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentManager.executePendingTransactions();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (detailsFragment != null && detailsFragment.isAdded()) {
                    transaction.detach(detailsFragment);
                    transaction.remove(detailsFragment);
                    fragmentManager.popBackStackImmediate("storedetails", 0);
                    transaction.commit();
                    showOpaqueToolbar();
                    // The filter title returns only outside the find-in-store flow.
                    if (!locationPermitted) {
                        setFilterVisibility(View.VISIBLE);
                    } else {
                        setFilterVisibility(View.INVISIBLE);
                    }
                }
                ParallaxLayout closeLayout = detailsFragment.slidingLayout;
                if (closeLayout != null) {
                    closeLayout.collapsePanel();
                }
                // selectedMarker must be set here, since its position is where the list slides
                // back to.
                returnToListView(selectedMarker.getPosition());
            }
        } else {
            // Outside details an expanded or anchored list panel collapses and scrolls to the top
            // instead of closing the screen.
            boolean isTransitioning = false;
            ParallaxLayout finderPanelLayout = finderFragment.slidingLayout;
            if (finderPanelLayout != null
                    && (finderPanelLayout.isExpanded() || finderFragment.slidingLayout.isAnchored())) {
                finderFragment.slidingLayout.collapsePanel();
                finderFragment.storeListView.smoothScrollToPosition(0);
                isTransitioning = true;
            }
            // With the filter screen open, finish is skipped and the removal below handles Back.
            if (!isTransitioning && !filterShowing) {
                finish();
            }
        }
        // Runs after the branches above, so Back closes the filter screen in either mode.
        if (filterShowing) {
            removeFilterFragment();
        }
    }

    /**
     * Registered only on the Play services error dialog. The toolbar is made opaque before the
     * screen closes, since the map cannot run.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ensureToolbarBackground();
        if (toolbarBackground != null) {
            toolbarBackground.setAlpha(255);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(toolbarBackground);
        }
        finish();
    }

    /**
     * Same handling when that error dialog is cancelled.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ensureToolbarBackground();
        if (toolbarBackground != null) {
            toolbarBackground.setAlpha(255);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(toolbarBackground);
        }
        finish();
    }

    /**
     * Path for the current location button, which passes the button itself and a camera callback.
     */
    public void showCurrentLocation(View view, GoogleMap.CancelableCallback callback) {
        requestCurrentLocation("CurrentLocationButtonClick", view, callback, false);
    }

    /**
     * Runs only when the network is connected, location mode is on and permission is granted;
     * otherwise nothing happens and no callback follows. The source decides what the found
     * location does.
     */
    public final void requestCurrentLocation(
            String source,
            View view,
            GoogleMap.CancelableCallback callback,
            boolean isClick) {
        // All three checks must pass before LocationHelper is asked; it reports back through
        // onLocationResult.
        if (NetworkHelper.isNetworkConnected(this)
                && NetworkHelper.isLocationModeOn(this)
                && hasLocationPermission()) {
            LocationHelper.requestLocation(
                    getApplicationContext(),
                    new LocationResult.LocationCallback() {

                        @Override
                        public final void onLocationResult(Location location) {
                            // "first" (launch): the location is stored and searched outside the
                            // find-in-store flow, or when isClick is set.
                            if (source.equalsIgnoreCase("first")) {
                                if (location != null) {
                                    // Latitude and longitude are set before startSearch("") so the
                                    // search uses this position.
                                    if (!locationPermitted || isClick) {
                                        latitude = location.getLatitude();
                                        longitude = location.getLongitude();
                                        startSearch("");
                                    }
                                } else if (PermissionUtils.missingGroupPermissions(4, StoreLocatorActivity.this).length == 0) {
                                    // No location while permissions are granted shows the "trouble
                                    // getting location" text on the overlay; with permissions
                                    // missing it stays quiet.
                                    findViewById(R.id.no_locationLayout).setVisibility(View.VISIBLE);
                                    ((TextView) findViewById(R.id.no_location_text))
                                            .setText(
                                                    getString(R.string.trouble_getting_location));
                                }
                            } else if (source.equalsIgnoreCase("aftPermission")) {
                                // "aftPermission": always searches with the location, or shows the
                                // overlay message when none came back.
                                if (location != null) {
                                    latitude = location.getLatitude();
                                    longitude = location.getLongitude();
                                    startSearch("");
                                } else {
                                    findViewById(R.id.no_locationLayout).setVisibility(View.VISIBLE);
                                    ((TextView) findViewById(R.id.no_location_text))
                                            .setText(
                                                    getString(R.string.trouble_getting_location));
                                }
                            } else {
                                // Any other source is the location button: only the position is
                                // used. view must be non-null; it is hidden and the camera pans to
                                // the location with the caller's callback.
                                MarkerOptions currentLocationMarker = null;
                                if (location != null) {
                                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                                    BitmapDescriptor icon =
                                            BitmapDescriptorFactory.fromResource(R.drawable.blue_circle_dot);
                                    currentLocationMarker =
                                            new MarkerOptions()
                                                    .position(latLng)
                                                    .icon(icon)
                                                    .title(getApplicationContext().getString(R.string.current_location))
                                                    .anchor(0.5f, 0.5f);
                                }
                                if (currentLocationMarker != null) {
                                    view.setVisibility(View.INVISIBLE);
                                    LatLng markerPosition = currentLocationMarker.getPosition();
                                    int noValue = NO_VALUE;
                                    animateCamera(markerPosition, callback);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Loads the typeface from the app's assets and applies it to the title when titleView exists.
     */
    @Override
    public final void applyFont(String fontPath) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath);
        TextView title = titleView;
        if (title != null) {
            title.setTypeface(typeface);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    /**
     * Any editor action hides the keyboard and the clear button and consumes the event (returns
     * true).
     */
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        searchEditText.clearFocus();
        InputMethodManager imm =
                (InputMethodManager)
                        searchEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        clearButton.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(textView.getText().toString().trim())) {
            // Zeroing the position makes this a text search. After it, FilterApplyClickListener
            // searches again only if searchQuery is set.
            latitude = 0.0;
            longitude = 0.0;
            ParallaxLayout finderPanelLayout = finderFragment.slidingLayout;
            if (finderPanelLayout != null) {
                finderPanelLayout.collapsePanel();
            }
            startSearch(textView.getText().toString());
        } else {
            // Blank input (spaces only) is cleared instead of searched.
            textView.setText("");
        }
        return true;
    }

    /**
     * Returns false, so the bottom bar does not mark the tapped item as selected.
     */
    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        ActivityLifecycleTracker.navigate(menuItem, this);
        return false;
    }

    /**
     * Rebuilds titleText from titleLabel with one colour span over its whole length; an empty
     * label gives an empty span.
     */
    public final void applyTitle() {
        titleText = new SpannableString(titleLabel);
        ForegroundColorSpan colorSpan =
                new ForegroundColorSpan(getColor(R.color.toolbar_textColorBlue));
        titleText.setSpan(colorSpan, 0, titleText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setText(titleText);
        // The font is applied only when the font resource is not empty.
        if (getString(R.string.font_boots_sharp_bold).length() > 0) {
            applyFont(getString(R.string.font_boots_sharp_bold));
        }
    }

    /**
     * In details, a collapsed panel gives the map its gestures back and clears the toolbar. In the
     * list, it opens the details waiting in pendingPosition, then clears it.
     */
    @Override
    public void onPanelCollapsedCallback(View view) {
        if (detailsShown) {
            map.getUiSettings().setZoomGesturesEnabled(true);
            map.getUiSettings().setScrollGesturesEnabled(true);
            showTransparentToolbar();
        } else if (pendingPosition != -1) {
            openStoreDetails(pendingPosition);
            pendingPosition = -1;
        }
    }

    /**
     * While anchored, map gestures are off so they do not compete with the panel.
     */
    @Override
    public void onPanelAnchoredCallback(View view) {
        map.getUiSettings().setZoomGesturesEnabled(false);
        map.getUiSettings().setScrollGesturesEnabled(false);
    }

    /**
     * A fully expanded details panel covers the map, so the toolbar becomes opaque.
     */
    @Override
    public void onPanelExpandedCallback(View view) {
        if (detailsShown) {
            showOpaqueToolbar();
        }
    }

    /**
     * After the base class update, the current location button is hidden whenever location mode is
     * off.
     */
    @Override
    public final void updateMapControls() {
        super.updateMapControls();
        if (!NetworkHelper.isLocationModeOn(this)) {
            findViewById(R.id.current_location_btn).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets the drawable to alpha 0 and re-applies the title; alphaSteps[0] is the clear text step.
     */
    public final void showTransparentToolbar() {
        ensureToolbarBackground();
        if (toolbarBackground != null) {
            toolbarBackground.setAlpha(0);
            Color.parseColor(String.format(getString(R.string.toolbar_text_color), alphaSteps[0]));
            applyTitle();
        }
    }

    /**
     * Opaque counterpart: alpha 255 and the last step, alphaSteps[10].
     */
    public final void showOpaqueToolbar() {
        ensureToolbarBackground();
        if (toolbarBackground != null) {
            toolbarBackground.setAlpha(255);
            Color.parseColor(String.format(getString(R.string.toolbar_text_color), alphaSteps[10]));
            applyTitle();
        }
    }

    /**
     * Loads the toolbar drawable only if none is held, so an alpha set earlier survives.
     */
    public final void ensureToolbarBackground() {
        if (toolbarBackground == null) {
            toolbarBackground =
                    getResources().getDrawable(R.drawable.app_toolbar_background_color);
        }
    }

    /**
     * Shows or hides the Clear label. With GONE the title ends with CENTER_VERTICAL gravity, since
     * the second setGravity replaces the first; otherwise it is centred.
     */
    public final void setTitleLayout(int visibility) {
        clearTitleView.setVisibility(visibility);
        if (visibility == View.GONE) {
            titleView.setGravity(Gravity.LEFT);
            titleView.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            titleView.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Rebuilds the feedback controller, ends the timer, and sets the title, filter title and
     * toolbar for the current mode.
     */
    @Override
    public void onResume() {
        super.onResume();
        getIntent().getBooleanExtra("isNativeFav", false);

        // The page name depends on the flow: "PDPFindInStorePage" in find-in-store, "StoreLocator"
        // otherwise.
        if (locationPermitted) {
            GetFeedbackController.Builder builder = GetFeedbackController.builderFor(this);
            builder.pageName = "PDPFindInStorePage";
            feedbackController = builder.build();
            feedbackController.handlePageChange("PDPFindInStorePage");
        } else {
            GetFeedbackController.Builder builder = GetFeedbackController.builderFor(this);
            builder.pageName = "StoreLocator";
            feedbackController = builder.build();
            feedbackController.handlePageChange("StoreLocator");
        }
        LorvoFenTimerUtils.endTimer(bttTimer);
        // The last searched text becomes the title. In list mode outside find-in-store, resetTitle
        // below then replaces it with the "select location" prompt.
        if (!TextUtils.isEmpty(searchLabel)) {
            titleLabel = searchLabel;
            applyTitle();
        }
        // The list view gets an opaque toolbar. The filter title shows only outside find-in-store,
        // and it is hidden while details are open.
        if (!detailsShown) {
            resetTitle();
            showOpaqueToolbar();
            if (!locationPermitted) {
                setFilterVisibility(View.VISIBLE);
            } else {
                hideSearchCard();
                setFilterVisibility(View.INVISIBLE);
            }
        } else {
            setFilterVisibility(View.INVISIBLE);
        }
    }

    /**
     * A disabled filter title is dimmed to 0.2 and made unclickable. An enabled one is fully
     * opaque and gets a handler that either opens the filter screen or applies its choices,
     * depending on the label text.
     */
    public final void setFilterEnabled(boolean enabled) {
        filterEnabled = enabled;
        if (filterTitleView != null) {
            filterTitleView.setClickable(enabled);
            if (enabled) {
                filterTitleView.setAlpha(1.0f);
                filterTitleView.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The "Filter" label means the filter screen is closed, so this
                                // tap opens it.
                                if (filterTitleView.getText().toString().equalsIgnoreCase("Filter")) {
                                    String filterAction = getString(R.string.omnitureStoreLocatorFilter);
                                    getApplication();
                                    boolean debugEnabled = NetworkHelper.debug;
                                    com.android.volley.toolbox.LogAndTrack.trackPage(filterAction, null, null, null);
                                    View feedbackContainer = feedbackController.feedbackContainer;
                                    if (feedbackContainer != null) {
                                        feedbackContainer.setVisibility(View.GONE);
                                    }
                                    View searchLayout = (RelativeLayout) findViewById(R.id.search_layout_relative);
                                    if (searchLayout != null) {
                                        searchLayout.setVisibility(View.GONE);
                                    }
                                    findViewById(R.id.no_locationLayout).setVisibility(View.GONE);
                                    filterFragment = new StoreFilterFragment();
                                    String storeServices = AppPreferences.getStringOrNull(StoreLocatorActivity.this, "storeServices");
                                    long lastHitTime = AppPreferences.getLongValue(StoreLocatorActivity.this, "storeServicesLastHitTime");
                                    // Whole hours since the services were last fetched. For
                                    // example, 5 hours with cached services needs no fetch, while
                                    // 30 hours, a missing cache, or a gap under one hour (0) needs
                                    // one.
                                    long hoursBetweenHits = (int) ((NetworkHelper.getTodayMillis() - lastHitTime) / 3600000L);
                                    boolean needsServiceHit;
                                    if (!TextUtils.isEmpty(storeServices) && hoursBetweenHits != 0L
                                            && hoursBetweenHits < 24L) {
                                        needsServiceHit = false;
                                    } else {
                                        needsServiceHit = true;
                                    }
                                    // A needed fetch with no network shows an alert and stops
                                    // before the fragment is added.
                                    if (needsServiceHit
                                            && !NetworkHelper.isNetworkConnected(StoreLocatorActivity.this)) {
                                        Alert.showDialog(
                                                StoreLocatorActivity.this,
                                                getString(R.string.common_ui_alert_InternetConnection_title),
                                                getString(R.string.common_ui_alert_InternetConnection),
                                                getString(R.string.alert_button_ok),
                                                new DialogDismissListener(), null, null);
                                        return;
                                    }
                                    // The fragment is told whether to fetch the service list again
                                    // and gets its own load timer.
                                    Bundle args = new Bundle();
                                    args.putBoolean("isServiceHitRequired", needsServiceHit);
                                    args.putParcelable("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Store Locator Filter"));
                                    filterFragment.setArguments(args);
                                    filterFragment.filterListener = filterListener;
                                    FragmentManager fragmentManager = getSupportFragmentManager();
                                    fragmentManager.executePendingTransactions();
                                    // Added under filterTag so removeFilterFragment can pop it;
                                    // filterShowing makes Back close it.
                                    if (!filterFragment.isAdded()) {
                                        FragmentTransaction ft = fragmentManager.beginTransaction();
                                        ft.addToBackStack(filterTag);
                                        ft.add(R.id.storelocator_list_holder, filterFragment, filterTag);
                                        ft.commitAllowingStateLoss();
                                        filterShowing = true;
                                    }
                                    // The label switches to the apply text, so the next tap takes
                                    // the apply branch below.
                                    filterTitleView.setText(R.string.sl_dialog_btn_apply_camelcase);
                                    titleLabel = getString(R.string.filters_header_camelcase);
                                    applyTitle();
                                    // The back arrow is removed and the Clear label shown while
                                    // the filter screen is open.
                                    toolbar.setNavigationIcon(null);
                                    setTitleLayout(View.VISIBLE);
                                } else if (NetworkHelper.isNetworkConnected(StoreLocatorActivity.this)) {
                                    StringBuilder filterParams = new StringBuilder();
                                    // Chosen names are joined with ";". For example, [A, B] gives
                                    // "A;B;", which is searched around searchQuery; the fragment
                                    // stays until the search path or Back removes it.
                                    if (!selectedFilterNames.isEmpty()) {
                                        Iterator it = selectedFilterNames.iterator();
                                        while (it.hasNext()) {
                                            filterParams.append((String) it.next() + ";");
                                        }
                                        searchWithLocation(searchQuery, filterParams.toString());
                                    } else {
                                        // With nothing chosen, a new search runs only if filters
                                        // were saved before, so an unchanged empty selection costs
                                        // no request.
                                        if (AppPreferences.getStringOrNull(StoreLocatorActivity.this, "selectedStoreFilters") != null) {
                                            searchWithLocation(searchQuery, null);
                                        }
                                        // The saved filters are cleared and the filter screen
                                        // closes.
                                        AppPreferences.putPlainStringValue(StoreLocatorActivity.this, "selectedStoreFilters", null);
                                        removeFilterFragment();
                                    }
                                } else {
                                    Alert.showInternetConnectionError(StoreLocatorActivity.this);
                                }
                            }
                        });
            } else {
                // Dimmed; setClickable(false) above stops taps.
                filterTitleView.setAlpha(0.2f);
            }
        }
    }

    /**
     * Builds the multi-choice filter dialog over filterChecked. isFirstTime decides what Back
     * does: true keeps the edits, false restores the checks from before this opening.
     */
    public final void showFilterDialog(boolean isFirstTime) {
        Resources resources = getResources();
        List<String> filterNames = new ArrayList<>();
        filterNames.add(resources.getString(R.string.twenty_four_pharmacies));
        filterNames.add(resources.getString(R.string.twenty_four_stores));
        filterNames.add(resources.getString(R.string.photo));
        filterNames.add(resources.getString(R.string.health_care_clinic));
        filterNames.add(resources.getString(R.string.drive_thru_pharmacies));
        filterNames.add(resources.getString(R.string.flu_shot_locations));
        filterNames.add(resources.getString(R.string.red_box_dvd_rentals));
        filterNames.add(resources.getString(R.string.duane_reade));
        String[] filterItems = filterNames.toArray(new String[filterNames.size()]);
        // Created once with one flag per name, so checks survive between openings; later the
        // dialog edits this same array.
        if (filterChecked == null) {
            filterChecked = new boolean[filterItems.length];
        }
        String dialogTitle = getString(R.string.menu_filter);
        String applyButton = getString(R.string.sl_dialog_btn_apply);
        String clearButton = getString(R.string.sl_dialog_btn_clear);
        boolean[] checkedState = filterChecked;
        FilterDialogShowListener showListener = new FilterDialogShowListener(this, filterItems);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(dialogTitle);
        // The builder buttons have no listeners; FilterDialogShowListener attaches the real ones
        // after show, so taps do not close the dialog on their own.
        builder.setPositiveButton(applyButton, null);
        if (clearButton != null) {
            builder.setNegativeButton(clearButton, null);
        }
        // MultiChoiceListener gets the same array the dialog shows.
        builder.setMultiChoiceItems(
                filterItems, checkedState, new MultiChoiceListener(checkedState));
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(showListener);
        dialog.show();
        // Handlers reach the dialog through this field.
        filterDialog = dialog;
        // The key listener keeps a copy of the checks from before any edit in this opening, so
        // Back can put them back.
        dialog.setOnKeyListener(new FilterDialogKeyListener((boolean[]) filterChecked.clone(), isFirstTime));
    }

    /**
     * Shows the "search this area" row ready for a new search, with progress hidden; the location
     * button follows location mode.
     */
    public final void showSearchControls() {
        findViewById(R.id.search_action_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.search_progress_view).setVisibility(View.GONE);
        findViewById(R.id.search_this_area_btn).setVisibility(View.VISIBLE);
        if (NetworkHelper.isLocationModeOn(this)) {
            findViewById(R.id.current_location_btn).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.current_location_btn).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hides the whole "search this area" row.
     */
    public final void hideSearchControls() {
        findViewById(R.id.search_action_layout).setVisibility(View.GONE);
    }

    /**
     * List mode starts with the map locked: no zoom, scroll or zoom buttons, until details open.
     */
    @Override
    public final void onMapReady() {
        map.getUiSettings().setZoomGesturesEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setScrollGesturesEnabled(false);
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Creates the pin icons that every marker method needs; before this they are null.
        storeIcon =
                BitmapDescriptorFactory.fromResource(R.drawable.store_pin_dot);
        drStoreIcon =
                BitmapDescriptorFactory.fromResource(R.drawable.store_pin_dot);
        selectedDrIcon =
                BitmapDescriptorFactory.fromResource(R.drawable.selected_pin);
        selectedStoreIcon =
                BitmapDescriptorFactory.fromResource(R.drawable.selected_pin);
        preferredSelectedIcon =
                BitmapDescriptorFactory.fromResource(R.drawable.selected_pin);
        preferredIcon =
                BitmapDescriptorFactory.fromResource(R.drawable.store_pin_dot);
        findViewById(R.id.search_this_area_btn)
                .setOnClickListener(new SearchClickListener(this));
        // The location button hands CameraSettleCallback to the camera pan done in
        // requestCurrentLocation.
        CameraSettleCallback cameraCallback = new CameraSettleCallback(this);
        findViewById(R.id.current_location_btn)
                .setOnClickListener(new CallbackClickListener(this, cameraCallback));
        setupMapDragLayout();
        // Map taps go to MapTapCollapseListener and pin taps to MarkerSelectListener.
        map.setOnMapClickListener(new MapTapCollapseListener(this));
        map.setOnMarkerClickListener(new MarkerSelectListener(this));
    }

    /**
     * Feeds map drags into fadeToolbar, and re-arms gesture-to-details at the start of a drag
     * unless a view is animating.
     */
    public final void setupMapDragLayout() {
        MapDragLayout mapDragLayout = (MapDragLayout) findViewById(R.id.fullMapLayout);
        mapDragLayout.setOnDragListener(
                new MapDragLayout.OnDragListener() {

                    @Override
                    public void onDrag(float direction) {
                        fadeToolbar(direction);
                    }

                    @Override
                    public void onStartDrag() {
                        if (!AnimationState.viewAnimating) {
                            gestureBlocked = false;
                        }
                    }
                });
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    /**
     * The clear button shows only while the text has non-blank content.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        int visibility = editable.toString().trim().length() > 0 ? View.VISIBLE : View.INVISIBLE;
        clearButton.setVisibility(visibility);
    }

    /**
     * When the screen comes back, the toolbar gets the last fade alpha again; a missing drawable
     * is loaded and installed first.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        if (toolbarBackground != null) {
            toolbarBackground.setAlpha(toolbarAlpha);
        } else {
            toolbarBackground =
                    ContextCompat.getDrawable(
                            this, R.drawable.app_toolbar_background_color);
            if (toolbarBackground != null) {
                toolbarBackground.setAlpha(toolbarAlpha);
            }
            if (getSupportActionBar() != null) {
                getSupportActionBar().setBackgroundDrawable(toolbarBackground);
            }
        }
    }

    /**
     * Order matters: EventBus registration here pairs with unregister in onStop. Without Play
     * services it returns before permissions and fragments. Otherwise it picks between the
     * permission message and the list, refills the list, and sets the toolbar alpha.
     */
    @Override
    public final void onStart() {
        super.onStart();
        LorvoFenTimerUtils.markInteractive(bttTimer);
        EventBus.getDefault().register(this);
        playServicesStatus =
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
        if (playServicesStatus != ConnectionResult.SUCCESS) {
            return;
        }
        // Location permissions still missing; an empty array means all are granted.
        String[] deniedPermissions = PermissionUtils.missingGroupPermissions(4, this);
        Bundle extras = getIntent().getExtras();
        String storeNumber = extras != null && extras.containsKey("STORE_NUM")
                ? extras.getString("STORE_NUM")
                : "";
        if (deniedPermissions.length != 0) {
            Bundle searchExtras = getIntent().getExtras();
            boolean hasSearch = searchExtras != null
                    && searchExtras.containsKey("search")
                    && !TextUtils.isEmpty(searchExtras.getString("search"));
            // The message path is taken only when there is no "search" extra and no usable
            // prescription store number (no extras, no PrescriptionNumber key, or an empty
            // STORE_NUM); any of those requests shows the list at once.
            if (!hasSearch
                    && (extras == null || !extras.containsKey("PrescriptionNumber") || TextUtils.isEmpty(storeNumber))) {
                // On restart an added message or list fragment is kept as it is, and these early
                // returns also skip the list refresh and toolbar steps below.
                if (permissionFragment != null && permissionFragment.isAdded()) {
                    return;
                }
                if (finderFragment != null && finderFragment.isAdded()) {
                    return;
                }
                // Outside the find-in-store flow, the message type depends on the result of PermissionUtils.shouldShowRationale
                // for the denied permissions.
                if (!locationPermitted) {
                    if (PermissionUtils.shouldShowRationale(this, deniedPermissions)) {
                        showPermissionMessage(1);
                    } else {
                        showPermissionMessage(2);
                    }
                } else {
                    // The find-in-store flow shows the list even without location permission.
                    showStoreList();
                }
            } else {
                showStoreList();
            }
        } else {
            showStoreList();
        }
        // In modes 4 and 8 the list is refilled from the adapter's own items after a restart.
        if (finderFragment != null
                && (finderFragment.getListAdapter() != null && (searchType == 4 || searchType == 8))) {
            PickUpLocationAdapter adapter = (PickUpLocationAdapter) finderFragment.getListAdapter();
            populateStores(adapter.items);
        }
        ensureToolbarBackground();
        if (toolbarBackground != null) {
            // Details with a panel not expanded get a clear toolbar, an expanded panel gets the
            // last fade alpha, and the list gets an opaque toolbar.
            if (detailsShown) {
                ParallaxLayout detailsPanelLayout = detailsFragment.slidingLayout;
                boolean notExpanded =
                        detailsPanelLayout != null ? !detailsPanelLayout.isExpanded() : true;
                if (notExpanded) {
                    toolbarBackground.setAlpha(0);
                } else {
                    toolbarBackground.setAlpha(toolbarAlpha);
                }
            } else {
                toolbarBackground.setAlpha(255);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fades the toolbar in as the details panel is dragged below offset 0.4, and locks map
     * gestures while dragging. toolbarBackground must exist; setToolbarAlpha creates it when
     * details open.
     */
    public final void fadeToolbar(float slideOffset) {
        if (detailsShown) {
            map.getUiSettings().setZoomGesturesEnabled(false);
            map.getUiSettings().setScrollGesturesEnabled(false);
            // The first offset under 0.4 becomes fadeStartOffset; the fade is measured from there.
            if (slideOffset < 0.4f) {
                if (fadeStartOffset == 0.0f) {
                    fadeStartOffset = slideOffset;
                }
                // Example: start 0.35 and offset 0.25 give (int)(0.1 × 3 × 255) = 76, times 1.2 =
                // 91.2, so alpha 91. Sliding back above the start gives a negative value, clamped
                // to 0.
                float alpha = (int) ((fadeStartOffset - slideOffset) * 3.0f * 255.0f) * 1.2f;
                int newAlpha = (int) alpha;
                if (newAlpha > 255) {
                    newAlpha = 255;
                }
                if (newAlpha < 0) {
                    newAlpha = 0;
                }
                toolbarBackground.setAlpha(newAlpha);
                toolbarAlpha = newAlpha;
                // The same value picks a text step: 91.2 / 255 × 10 = 3.57, so step 3, clamped to
                // 0..10 to stay inside alphaSteps.
                int step = (int) (alpha / 255.0f * 10.0f);
                if (step > 10) {
                    step = 10;
                }
                if (step < 0) {
                    step = 0;
                }
                Color.parseColor(String.format(getString(R.string.toolbar_text_color), alphaSteps[step]));
                applyTitle();
            } else {
                fadeStartOffset = 0.0f;
                showTransparentToolbar();
            }
        }
    }

    /**
     * A pinch on the list-mode map opens the first store's details. It is ignored while
     * gestureBlocked is set, while details are shown, or when the list is empty.
     */
    public final class ScaleGestureListener
            implements ScaleGestureDetector.OnScaleGestureListener {

        public ScaleGestureListener() {
        }

        @Override
        public final boolean onScale(ScaleGestureDetector detector) {
            if (!gestureBlocked
                    && finderFragment.getListAdapter() != null
                    && !finderFragment.getListAdapter().isEmpty()
                    && !detailsShown) {
                openStoreDetails(0);
                // openStoreDetails has already selected pin 0 through showMarkers; passing that
                // same pin repaints it as selected.
                updateMarkerIcons(selectedMarker);
            }
            return true;
        }

        @Override
        public final boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public final void onScaleEnd(ScaleGestureDetector detector) {
        }
    }

    /**
     * A scroll does the same as a pinch: with gestures allowed and stores listed, it opens the
     * first store's details. The other callbacks only report the events as handled.
     */
    public final class MapGestureListener implements GestureDetector.OnGestureListener {

        public MapGestureListener() {
        }

        @Override
        public final boolean onDown(MotionEvent event) {
            return true;
        }

        @Override
        public final boolean onFling(
                MotionEvent event, MotionEvent event1, float velocityX, float velocityY) {
            return true;
        }

        @Override
        public final void onLongPress(MotionEvent event) {
        }

        /**
         * Uses the same guards as onScale.
         */
        @Override
        public final boolean onScroll(
                MotionEvent event, MotionEvent event1, float distanceX, float distanceY) {
            if (!gestureBlocked
                    && finderFragment.getListAdapter() != null
                    && !finderFragment.getListAdapter().isEmpty()
                    && !detailsShown) {
                openStoreDetails(0);
                updateMarkerIcons(selectedMarker);
            }
            return true;
        }

        @Override
        public final void onShowPress(MotionEvent event) {
        }

        @Override
        public final boolean onSingleTapUp(MotionEvent event) {
            return true;
        }
    }

    /**
     * Result handler for the area search from loadNearbyStores. It keeps the position and filters
     * from the moment of the request.
     */
    public final class StoreListCallback implements ResultCallback2<StoreList> {
        public final double latitude;
        public final double longitude;
        public final String filters;

        public StoreListCallback(double latitude, double longitude, String filters) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.filters = filters;
        }

        /**
         * On failure the "search this area" controls return so the user can try again, with a
         * short toast.
         */
        @Override
        public final void onError(int errorCode, String error) {
            ProgressDialogHelper.getInstance().hide(StoreLocatorActivity.this);
            showSearchControls();
            Toast.makeText(StoreLocatorActivity.this, getString(R.string.unable_to_load_more_stores),
                    Toast.LENGTH_SHORT).show();
        }

        /**
         * Success with stores redraws pins selecting the first, loads it into details, and saves
         * the search position for returnToListView.
         */
        @Override
        public final void onSuccess(Serializable serializable) {
            StoreList storeList = (StoreList) serializable;
            searchEditText.setText("");

            ProgressDialogHelper.getInstance().hide(StoreLocatorActivity.this);
            // The stores list, not just the success flag, must be non-empty; otherwise the
            // controls come back with a toast.
            if (storeList != null && storeList.isSuccess()
                    && storeList.getStores() != null && !storeList.getStores().isEmpty()) {
                hideSearchControls();
                showMarkers(0, (ArrayList) storeList.getStoreInfoList());
                selectStoreAt(0);
                savedLatitude = latitude;
                savedLongitude = longitude;
            } else {
                showSearchControls();
                Toast.makeText(StoreLocatorActivity.this, getString(R.string.unable_to_load_more_stores),
                        Toast.LENGTH_SHORT).show();
            }

            // Runs on every response: filters used are saved under selectedStoreFilters; with
            // none, the saved value and selectedFilterNames are cleared.
            if (filters != null) {
                AppPreferences.putPlainStringValue(
                        StoreLocatorActivity.this, "selectedStoreFilters", filters);
            } else {
                AppPreferences.putPlainStringValue(
                        StoreLocatorActivity.this, "selectedStoreFilters", null);
                selectedFilterNames.clear();
            }
        }
    }

    /**
     * Back handler for the filter dialog. checked is the copy made when the dialog opened;
     * keepFilters is the isFirstTime flag.
     */
    public final class FilterDialogKeyListener implements DialogInterface.OnKeyListener {
        public final boolean[] checked;
        public final boolean keepFilters;

        public FilterDialogKeyListener(boolean[] checked, boolean keepFilters) {
            this.checked = checked;
            this.keepFilters = keepFilters;
        }

        @Override
        public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Back on a reopened dialog restores the earlier checks and hides the no-location
            // overlay and the photo store list layout.
            if (keyCode == KeyEvent.KEYCODE_BACK && !keepFilters) {
                StoreLocatorActivity host = StoreLocatorActivity.this;
                host.filterChecked = checked;
                host.findViewById(R.id.no_locationLayout).setVisibility(View.GONE);
                host.findViewById(R.id.photostorelistLayout).setVisibility(View.GONE);
            }
            // Returns false so the dialog still handles Back itself.
            return false;
        }
    }

    /**
     * Result handler for text and location searches. It keeps the query for the title and the
     * filters for saving.
     */
    public final class StoreSearchCallback implements ResultCallback2<StoreList> {
        public final String query;
        public final String filters;

        public StoreSearchCallback(String query, String filters) {
            this.query = query;
            this.filters = filters;
        }

        /**
         * After the service error, the overlay shows when the list is missing or has no rows;
         * otherwise the map stays.
         */
        @Override
        public final void onError(int errorCode, String error) {
            ProgressDialogHelper.getInstance().hide(StoreLocatorActivity.this);
            StoreLocatorUtils.showServiceError(StoreLocatorActivity.this);
            ProductStoreFinderFragment listFragment = finderFragment;
            if (listFragment == null) {
                StoreLocatorUtils.showNoLocation(StoreLocatorActivity.this);
                return;
            }
            if (listFragment.storeListView.getCount() < 1) {
                StoreLocatorUtils.showNoLocation(StoreLocatorActivity.this);
            } else {
                StoreLocatorUtils.showMap(StoreLocatorActivity.this);
            }
        }

        /**
         * storeList must not be null, since its search state is read right away.
         */
        @Override
        public final void onSuccess(Serializable successObject) {
            StoreList storeList = (StoreList) successObject;
            searchEditText.setText("");

            ProgressDialogHelper.getInstance().hide(StoreLocatorActivity.this);
            String searchStatus = storeList.getSearchState();
            // Saved or cleared on every response, before the state is examined.
            if (filters != null) {
                AppPreferences.putPlainStringValue(
                        StoreLocatorActivity.this, "selectedStoreFilters", filters);
            } else {
                AppPreferences.putPlainStringValue(
                        StoreLocatorActivity.this, "selectedStoreFilters", null);
                selectedFilterNames.clear();
            }
            // The state decides the outcome: "success", "NO_RESULTS"/"NO_LOCATION", "city", or
            // anything else, including an empty state, which gets the city/state/zip alert.
            if (!TextUtils.isEmpty(searchStatus)) {
                // Success with a store list fills the list and pins, then shows the map when rows
                // exist and the overlay when none do.
                if ("success".equalsIgnoreCase(searchStatus)) {
                    if (storeList.getStoreInfoList() != null) {
                        List<Store> storesInfo = storeList.getStoreInfoList();
                        populateStores(storesInfo);
                        showMarkersOnMap(storesInfo);
                        if (finderFragment.storeListView.getCount() > 0) {
                            StoreLocatorUtils.showMap(StoreLocatorActivity.this);
                        } else {
                            StoreLocatorUtils.showNoLocation(StoreLocatorActivity.this);
                        }
                    }
                } else if (searchStatus.equalsIgnoreCase("NO_RESULTS")
                        || searchStatus.equalsIgnoreCase("NO_LOCATION")) {

                    // With dialog filters set, the message suggests a different search, and OK
                    // reopens the filter dialog through retryClickListener2.
                    String alertMessage = getString(R.string.no_stores_found_msg);
                    if (!TextUtils.isEmpty(selectedFilters)) {
                        alertMessage =
                                getString(R.string.no_stores_found_try_different_search_msg);
                    }
                    Alert.showDialog(
                            StoreLocatorActivity.this,
                            getString(R.string.store_finder),
                            alertMessage,
                            getString(R.string.alert_button_ok),
                            retryClickListener2,
                            null,
                            null);
                } else if (searchStatus.equalsIgnoreCase("city")) {
                    // "city" means the place matched several cities: each MultiLocation becomes a
                    // row showing its StoreAddress, and a tap goes to StoreSelectListener.
                    List<MultiLocation> multiLocations = storeList.getMultiLocationStoreList();
                    ArrayList storeMaps = GeneralUtils.toStoreMaps(multiLocations);
                    if (!storeMaps.isEmpty()) {
                        SimpleAdapter adapter =
                                new SimpleAdapter(
                                        StoreLocatorActivity.this,
                                        storeMaps,
                                        R.layout.customlistrow,
                                        new String[]{"StoreAddress"},
                                        new int[]{R.id.toptext});
                        AlertDialog.Builder builder = new AlertDialog.Builder(StoreLocatorActivity.this);
                        builder.setIcon(R.drawable.icon_multiple_citiesfound);
                        builder.setTitle(getString(R.string.multiple_cities_found));
                        // Cancel hands the row list to ClearListClickListener.
                        builder.setNegativeButton(
                                getString(R.string.alert_button_cancel),
                                new ClearListClickListener(storeMaps));
                        builder.setAdapter(
                                adapter,
                                new StoreLocatorUtils.StoreSelectListener(multiLocations, StoreLocatorActivity.this));
                        AlertDialog alertDialog = builder.create();
                        ListView list = alertDialog.getListView();
                        list.setDivider(getResources().getDrawable(R.drawable.divider_res));
                        list.setDividerHeight(1);
                        View customView =
                                LayoutInflater.from(StoreLocatorActivity.this)
                                        .inflate(R.layout.multiple_cities, null);
                        alertDialog.setCustomTitle(customView);
                        alertDialog.show();
                    } else {
                        StoreLocatorUtils.showServiceError(StoreLocatorActivity.this);
                    }
                } else {
                    Alert.showDialog(
                            StoreLocatorActivity.this,
                            getString(R.string.alert),
                            getString(R.string.citystatezip_missing),
                            getString(R.string.alert_button_ok),
                            null,
                            null,
                            null);
                }
            } else {
                // A response with no state at all gets the same city/state/zip alert.
                Alert.showDialog(
                        StoreLocatorActivity.this,
                        getString(R.string.alert),
                        getString(R.string.citystatezip_missing),
                        getString(R.string.alert_button_ok),
                        null,
                        null,
                        null);
            }

            // Runs after every handled response, whatever the state.
            setTitleText(query);
            // Any exception while showing the keyboard is caught and only logged in debug builds.
            try {
                NetworkHelper.showKeyboard(StoreLocatorActivity.this, searchEditText);
            } catch (Exception e) {
                if (NetworkHelper.debug) {
                    Log.d("", "Catching the keyboard exception");
                }
            }
        }
    }
}
