/*
 * Runs the buy-again widget on the home screen. It decides whether the feature is switched on,
 * renders the view model's cached buy-again response or starts a fresh load once the cache time
 * has run out, merges the user's favourites into the items, and shows them in a child
 * FavouritesListFragment. Much of the UI work is allowed only while isOnHomeAndStarted and isAdded
 * hold; pending flags record deferred work, and onResume checks and replays it. searchItems is the
 * shared list that event handlers, the favourites callback and applyFavourites all change before a
 * redraw.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nornenix.flagship.android.app.deviceregistration.events.IEvent;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.ui.shop.model.GetFavouriteResponse;
import com.nornenix.flagship.android.app.ui.shop.model.LocalFavouriteCacheItems;
import com.nornenix.flagship.android.app.ui.shop.model.RebuyOrchGetResponse;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagshiproi.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.framework.font.FontTextView;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import app.cache.CacheKey;
import com.calberel.android.framework.component.network.ResponseCallback;
import app.databinding.RebuyBindingBase2;
import favourites.FavouriteCacheStore;
import app.login.identity.LoginManager;
import app.home3.HomeTabsFragment;
import app.holding.HoldingPageUtils;
import app.images.AppUtils;
import app.home2.RebuyViewModel;

public class RebuyHomeFragment extends app.shop.home.BaseHomeFragment {

    //start index for the list loops
    public static final int ZERO_VALUE = 0;

    /**
     * Set when a refresh request arrives while the fragment isn't on home and started; onResume
     * then replays it through handleRebuyState with rebuyState.
     */
    public boolean pendingRefresh;
    /**
     * Current buy-again items. A response replaces the whole list, while quantity events and
     * favourite merges patch it in place, and every redraw reads from it.
     */
    public ArrayList<ShopSearchHits> searchItems = new ArrayList<>();

    public ProgressBar progressBar;
    public LinearLayout header;
    public AppCompatImageView retryButton;
    public FontTextView emptyTitleText;
    public FontTextView emptySubTitleText;
    public RebuyBindingBase2 binding;
    public View noFavouritesLayout = null;
    public RelativeLayout staticContainer = null;

    public RelativeLayout rebuyParent = null;
    public AppCompatImageView dynamicImage = null;
    public ImageView accordionImage;

    /**
     * Reset on every onResume. handleRebuyState sets it when it posts a fresh load, so a second
     * call in the same resume cycle doesn't post another.
     */
    public boolean resumeHandled = false;

    /**
     * Scoped to this fragment by ViewModelProvider(this) in onViewCreated; it holds the cached
     * buy-again response and the favourites switch. It is null before onViewCreated, and
     * isRebuyEnabled returns false in that case.
     */
    public RebuyViewModel viewModel4;

    /**
     * Passed to ShopUtils.logBuyAgainError when onResume handles pendingClear, then reset to 0 and
     * an empty string.
     */
    public int pendingPosition;
    public String pendingExternalId;
    /**
     * When set, onResume zeroes the cache timestamp, logs the error details, stores an empty
     * response and shows the widget content.
     */
    public boolean pendingClear;
    /**
     * Passed to handleRebuyState when onResume replays a deferred refresh.
     */
    public CacheKey rebuyState;
    /**
     * When set, onResume stamps the cache time with the current time and renders the cached
     * response, or clears the cache if it has no items.
     */
    public boolean pendingCacheRefresh;
    /**
     * Created lazily in onResume or onDestroyView. It is registered with the bottom navigation on
     * each resume and unregistered from the LocalBroadcastManager when the view is destroyed.
     */
    public ActivityResultReceiver receiver;
    public BottomNavigationView bottomNavigation;
    /**
     * Favourites in local-cache form, rebuilt by the favourites callback and by
     * applyCachedFavourites.
     */
    public ArrayList<LocalFavouriteCacheItems> favouriteCacheItems;


    /**
     * Assigned only inside the delayed hand-off in showRebuyItems, so removeRebuyFragment has
     * nothing to remove until that post has run.
     */
    public FavouritesListFragment rebuyFragment;
    /**
     * Set when showRebuyItems can't add the carousel because the fragment isn't on home and
     * started; onResume then redraws from the view model's cached response.
     */
    public boolean pendingShowFragment;
    /**
     * Set when collapseRebuy has to defer removing the carousel; onResume then removes it.
     */
    public boolean pendingHide;
    /**
     * Checked by handleRebuyState so that no fresh load starts while this flag is set.
     */
    public boolean loadInProgress;
    /**
     * Same root as the binding, kept so showRebuyContent can make the whole widget visible.
     */
    public View rootView3;
    public com.adobe.marketing.mobile.audience.ProductListener itemListener;
    /**
     * While true, showRebuyItems returns without drawing; EventBus events set and clear it.
     */
    public boolean suspended;
    public FontTextView headerText;


    /**
     * Registers with EventBus here and unregisters in onDestroy, so events arrive for the
     * fragment's whole lifetime. The isRegistered check prevents registering the same instance
     * twice.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Inflates through data binding and keeps the root in rootView3 as well as returning it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.homepage_rebuy_widget, container, false);
        rootView3 = binding.getRoot();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Unregisters the navigation receiver from the LocalBroadcastManager. A receiver is created
     * first when none exists, so the unregister call always gets an instance.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getContext() != null) {
            LocalBroadcastManager instance = LocalBroadcastManager.getInstance(getContext());
            if (receiver == null) {
                receiver = new ActivityResultReceiver(this);
            }
            instance.unregisterReceiver(receiver);
        }
    }

    //onEvent method to items quantity changed
    public void onEvent(IEvent iEvent) {
        // Event IDs are compared in turn and only the first matching branch runs. This one redraws
        // the current items on the UI thread, because greenrobot EventBus delivers onEvent on the
        // posting thread. A detached fragment makes requireActivity throw, and the catch then
        // shows the error state.
        if(iEvent.getEventID() == 80052){
            try {
                requireActivity().runOnUiThread(() -> showRebuyItems(searchItems));
            } catch (Exception ex) {
                showErrorState(true);
                com.android.volley.toolbox.LogAndTrack.logError(ex, ex.getMessage());
            }
        }
         else if (iEvent.getEventID() == 80045) {
            // Lifts the suspension. When attached and on home, it runs a task on the UI thread and
            // clears pendingRefresh; otherwise it marks pendingRefresh so onResume replays the
            // load through handleRebuyState.
            try {
                suspended = false;
                if (getActivity() != null && isOnHomeAndStarted() && isAdded()) {
                    pendingRefresh = false;
                    getActivity().runOnUiThread(new androidx.activity.HomeScreenTask(this, 4));
                } else {
                    pendingRefresh = true;
                }
            } catch (Exception ex) {
                com.android.volley.toolbox.LogAndTrack.logError(ex, ex.getMessage());
                showErrorState(true);
            }

        }
        else if (iEvent.getEventID() == 80053) {
            // Suspends drawing: showRebuyItems returns early until another event clears the flag.
            suspended = true;
        } else if (iEvent.getEventID() == 80054 && iEvent.getEventObject() instanceof ShopSearchHits) {
            // Copies item quantity, cart quantity and the plus-button flag from the event's item
            // onto each list entry whose object ID matches it ignoring case, then redraws.
            // Example: an event for ID "abc" updates an entry with ID "ABC".
            ShopSearchHits searchHits = (ShopSearchHits) iEvent.getEventObject();
           for(int i= ZERO_VALUE;i < searchItems.size();i++){
               if(searchItems.get(i).getObjectId().equalsIgnoreCase(searchHits.getObjectId())){
                   searchItems.get(i).setItemQuantity(searchHits.getItemQuantity());
                   searchItems.get(i).setQtyAddedToCart(searchHits.getQtyAddedToCart());
                   searchItems.get(i).setplusDisable(searchHits.getplusDisable());
               }
           }
           showRebuyItems(searchItems);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses the shared loading dialog so it doesn't stay on screen after the fragment
        // pauses.
        LoadingDialogManager.getInstance().dismissDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Deferred work is replayed in a fixed order: hide, show from cache, cache refresh, clear,
        // then refresh. resumeHandled is reset first so a handleRebuyState call later in this
        // resume can post one fresh load.
        resumeHandled = false;

        if (rootView != null) {
            // Re-applies the stored accordion state to the views.
            updateAccordionIcon(rootView);
        }
        if (pendingHide) {
            pendingHide = false;
            removeRebuyFragment();
        }

        if (pendingShowFragment) {
            pendingShowFragment = false;

            // Redraws from the view model's cached response instead of loading again; a missing or
            // empty cache shows the error state.
            RebuyOrchGetResponse cachedResponse = viewModel4.getRebuyResponse();

            if (cachedResponse != null && cachedResponse.getItems() != null && cachedResponse.getItems().size() > 0) {
                searchItems = (ArrayList<ShopSearchHits>) cachedResponse.getItems();
                updateRebuyUi();
            } else {
                showErrorState(true);
            }
        }
        // Stamping the current time restarts the expiry window that handleRebuyState checks.
        // Afterwards showErrorState gets true when the feature is off, which shows the error
        // panel, and false when it is on, which runs hideRebuyViews.
        if (pendingCacheRefresh && getActivity() != null && isOnHomeAndStarted() && isAdded()) {
            if (getActivity() != null && isOnHomeAndStarted() && isAdded()) {
                pendingCacheRefresh = false;
                RebuyOrchGetResponse getResponse = viewModel4.getRebuyResponse();
                AppPreferences.putLongValue(requireActivity(), "RebuyCacheTimeInMinute", Calendar.getInstance().getTimeInMillis());
                if (getResponse != null && getResponse.getItems() != null && !getResponse.getItems().isEmpty()) {
                    loadRebuyItems(getResponse);
                } else {
                    viewModel4.clearRebuyCache();
                    searchItems = new ArrayList<>();
                }

                showErrorState(!isRebuyEnabled());
            }
        }

        if (pendingClear && getActivity() != null && isOnHomeAndStarted() && isAdded()) {
            pendingClear = false;

            // Writing 0 makes handleRebuyState treat the cache as expired on its next run, because
            // a zero timestamp always fails its savedTime != 0 test.
            AppPreferences.putLongValue(requireActivity(), "RebuyCacheTimeInMinute", 0);
            ShopUtils.logBuyAgainError(pendingPosition, pendingExternalId, getActivity());

            // Stores an empty response in the view model before the widget content is shown; the
            // pending error details are then reset.
            viewModel4.saveRebuyResponse(new RebuyOrchGetResponse());
            setLoading(true);
            showRebuyContent();
            pendingPosition = 0;
            pendingExternalId = "";
        }

        if (pendingRefresh && getActivity() != null && isOnHomeAndStarted() && isAdded()) {
            pendingRefresh = false;

            handleRebuyState(rebuyState);
        }

        if (receiver == null) {
            // Registers the receiver with the bottom navigation on every resume. The view comes
            // from getNavigationView, which returns null when the parent isn't a HomeTabsFragment.
            receiver = new ActivityResultReceiver(this);
        }
        app.navigation.ActivityLifecycleTracker.registerNavigationReceiver(getNavigationView(), getActivity(), receiver);
    }

    //get bottom navigation
    public BottomNavigationView getNavigationView() {
        // Looks up the bottom navigation once and caches it. It walks from the parent
        // HomeTabsFragment to that fragment's parent and searches its view for R.id.navigation. It
        // returns null, and tries again on the next call, while the parent isn't a
        // HomeTabsFragment or the grandparent has no view.
        if (bottomNavigation == null && getParentFragment() instanceof HomeTabsFragment) {
            HomeTabsFragment homeTabsFragment = (HomeTabsFragment) getParentFragment();
            if (homeTabsFragment.getParentFragment() != null && homeTabsFragment.getParentFragment().getView() != null) {
                bottomNavigation = homeTabsFragment.getParentFragment().getView().findViewById(R.id.navigation);
            }
        }
        return bottomNavigation;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new app.navigation.ScrollReceiver(getNavigationView());
        // Must be created before isRebuyEnabled is called further down, since that method returns
        // false while viewModel4 is null.
        viewModel4 = new ViewModelProvider(this).get(RebuyViewModel.class);


        // Caches the child views in fields. Every show and hide method dereferences them, so those
        // methods rely on this method having run first.
        progressBar = view.findViewById(R.id.loader);
        retryButton = view.findViewById(R.id.rebuy_retry);
        accordionImage = view.findViewById(R.id.rebuy_accordin_imgv);
        emptyTitleText = view.findViewById(R.id.tv_no_favourites_title);
        emptySubTitleText = view.findViewById(R.id.tv_no_favourites_sub_title);
        noFavouritesLayout = view.findViewById(R.id.no_favourites_layout);
        header = view.findViewById(R.id.header);
        headerText = view.findViewById(R.id.tv_rebuy_header);
        headerText.setText(getString(R.string.hamburger_buy_again));
        staticContainer = view.findViewById(R.id.iv_static);
        rebuyParent = view.findViewById(R.id.rebuy_parent);
        dynamicImage = view.findViewById(R.id.iv_dynamic);
        // Starts with the dividers and the accordion toggle hidden; showRebuyItems or
        // showRebuyContent makes them visible once there is something to show.
        view.findViewById(R.id.rebuy_divider_top).setVisibility(View.GONE);
        view.findViewById(R.id.rebuy_divider_bottom).setVisibility(View.GONE);
        accordionImage.setVisibility(View.GONE);
        ((RelativeLayout.LayoutParams) rebuyParent.getLayoutParams()).setMargins((int) androidx.appcompat.graphics.drawable.UiHelpers.toPixels(view, TypedValue.COMPLEX_UNIT_DIP, 16), 0, 0, 0);
        // rebuy_carousel_state_isOpen defaults to true, so the carousel starts open until the user
        // closes it.
        updateAccordionIcon(view);

        // Each tap flips the stored flag and applies it at once: closing hides rebuy_view and
        // shows the plus icon, and opening shows rebuy_view with the minus icon.
        accordionImage.setOnClickListener(v -> {

            if (AppPreferences.getBooleanValueOr(requireActivity(), "rebuy_carousel_state_isOpen", true)) {
                AppPreferences.putBooleanValue(requireActivity(), "rebuy_carousel_state_isOpen", false);
                view.findViewById(R.id.rebuy_view).setVisibility(View.GONE);
                accordionImage.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_rebuy_plus));
            } else {
                AppPreferences.putBooleanValue(requireActivity(), "rebuy_carousel_state_isOpen", true);
                view.findViewById(R.id.rebuy_view).setVisibility(View.VISIBLE);
                accordionImage.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_rebuy_minus));
            }
        });

        // The widget is collapsed into the error state only when the user is both logged out and
        // the feature is off; every other case, including a logged-in user with the feature off,
        // shows the progress bar. The collapse case also resets the accordion flag to open.
        boolean isLoggedIn = LoginManager.hasActiveSession();

        // not logged in and rebuy disabled: hide the rebuy container
        if (!isLoggedIn && !isRebuyEnabled() ) {
            collapseRebuy();
            showErrorState(true);
            AppPreferences.putBooleanValue(getContext(), "rebuy_carousel_state_isOpen", true);
        } else {
            showProgressBar();
        }
    }

    /**
     * Sets rebuy_view visibility and the plus or minus icon from the stored accordion flag. It
     * does nothing while detached or before accordionImage is bound.
     */
    public  void updateAccordionIcon(@NonNull View view) {
        if (getActivity() != null) {
            if (accordionImage != null) {
                if(AppPreferences.getBooleanValueOr(requireActivity(), "rebuy_carousel_state_isOpen", true)) {
                    view.findViewById(R.id.rebuy_view).setVisibility(View.VISIBLE);
                    accordionImage.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_rebuy_minus));

                } else {
                    view.findViewById(R.id.rebuy_view).setVisibility(View.GONE);
                    accordionImage.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_rebuy_plus));
                }

            }

        }
    }

    //reload the rebuy items when the cache has expired, else show the cached ones
    public void handleRebuyState(CacheKey state) {
        // Three gates must all pass: an active session, the feature switched on and a network
        // connection; otherwise the progress bar and widget views are hidden. If the fragment
        // isn't on home and started, the call is deferred through pendingRefresh.
        binding.dividerView.setVisibility(View.GONE);
        if (LoginManager.hasActiveSession() && isRebuyEnabled() && AppUtils.isNetworkAvailable(getActivity())) {
            setLoading(true);
            staticContainer.setVisibility(View.VISIBLE);
            dynamicImage.setVisibility(View.GONE);
            if (getActivity() != null && isOnHomeAndStarted() && isAdded()) {
                pendingRefresh = false;
                RebuyViewModel viewModel = this.viewModel4;
                long savedTime = AppPreferences.getLongValue(viewModel.getApplication().getApplicationContext(), "RebuyCacheTimeInMinute");
                String cacheMinutes = com.adobe.marketing.mobile.util.AppConfig.value("HomeRedesign", "RebuyCacheTimeInMinutes");
                boolean cacheExpired;
                // The cache counts as valid only when a timestamp exists and either no lifetime is
                // configured or AppUtils.isCacheExpired reports it hasn't run out. Example: a
                // savedTime of 0 always counts as expired and clears the cache; a set savedTime
                // with an empty RebuyCacheTimeInMinutes always counts as valid.
                if (savedTime != 0L && (TextUtils.isEmpty(cacheMinutes) || !AppUtils.isCacheExpired(Integer.parseInt(cacheMinutes), savedTime))) {
                    cacheExpired = false;
                } else {
                    viewModel.clearRebuyCache();
                    cacheExpired = true;
                }
                // A fresh load hides the dividers and toggle, shows the progress bar and posts the
                // load task to the current thread's Handler queue. resumeHandled limits this to
                // one post per resume.
                if (cacheExpired && !loadInProgress) {
                    loadInProgress = true;
                    if (!resumeHandled) {
                        resumeHandled = true;
                        rootView.findViewById(R.id.rebuy_divider_top).setVisibility(View.GONE);
                        rootView.findViewById(R.id.rebuy_divider_bottom).setVisibility(View.GONE);
                        accordionImage.setVisibility(View.GONE);
                        showProgressBar();
                        new Handler().post(new androidx.constraintlayout.helper.widget.PostedTask(this, 5));
                    }
                } else if (!loadInProgress) {
                    // With a valid cache and no load marked in progress, the stored response is
                    // rendered directly.
                    loadInProgress = false;
                    loadRebuyItems(this.viewModel4.getRebuyResponse());
                }
            } else {
                pendingRefresh = true;
            }
        } else {
            hideProgressBar();
            hideRebuyViews();
        }
    }

    //Load items to buy again
    public void loadRebuyItems(RebuyOrchGetResponse response) {
        // Takes the response's items as the current list. When favourites are enabled and
        // GETFAVOURITE_REQUIRED (default true) is still set, favourites are fetched first and
        // favouriteCallback redraws; otherwise the list is drawn at once. A missing or empty
        // response hides the progress bar and shows the error state.
        if (response != null && response.getItems() != null && response.getItems().size() > ZERO_VALUE) {
            searchItems = (ArrayList<ShopSearchHits>) response.getItems();
            if(viewModel4.isRebuyFavouriteEnabled()){
                if (getActivity() != null && AppPreferences.getBooleanValueOr(requireActivity(), "GETFAVOURITE_REQUIRED", true)) {
                    showProgressBar();
                    BasketManager.fetchFavourites(getContext(), favouriteCallback);
                } else {
                    updateRebuyUi();
                }
            } else {
                updateRebuyUi();
            }
        } else {
            hideProgressBar();
            showErrorState(true);
        }

    }

    //get Favourites and show on UI
    public final ResponseCallback favouriteCallback = new ResponseCallback() {


        // Clears GETFAVOURITE_REQUIRED so later loads skip the fetch. It then compares every
        // favourite with every item by product ID ignoring case; 3 favourites and 10 items mean 30
        // comparisons. A match marks the item and copies a non-empty gift-list ID. A null response
        // skips all merging but still redraws.
        @Override
        public void onSuccess(Object response) {
            GetFavouriteResponse getFavouriteResponse = (GetFavouriteResponse) response;
            if (getActivity() != null) {
                AppPreferences.putBooleanValue(requireActivity(), "GETFAVOURITE_REQUIRED", false);
            }
            if (getFavouriteResponse != null) {
                // Resets first so items that are no longer favourites lose their mark.
                for (int j = ZERO_VALUE; j < searchItems.size(); j++) {
                    searchItems.get(j).setFavourite(false);
                }
                if (getFavouriteResponse.getItems() != null) {
                    favouriteCacheItems = new ArrayList<>();
                    for (int i = ZERO_VALUE; i < getFavouriteResponse.getItems().size(); i++) {


                        for (int j = ZERO_VALUE; j < searchItems.size(); j++) {
                            if (getFavouriteResponse.getItems().get(i).getProductID() != null && getFavouriteResponse.getItems().get(i).getProductID().equalsIgnoreCase(searchItems.get(j).getObjectId())) {
                                searchItems.get(j).setFavourite(true);
                            }
                            if (getFavouriteResponse.getItems().get(i).getProductID() != null && getFavouriteResponse.getItems().get(i).getProductID().equalsIgnoreCase(searchItems.get(j).getObjectId()) && getFavouriteResponse.getItems().get(i).getGiftListItemID() != null && !TextUtils.isEmpty(getFavouriteResponse.getItems().get(i).getGiftListItemID())) {
                                searchItems.get(j).setGiftListItemID(getFavouriteResponse.getItems().get(i).getGiftListItemID());
                            }
                            // The external identifier belongs to the whole response, so it is
                            // written to every item, not only to matches.
                            if (getFavouriteResponse.getExternalIdentifier() != null && !TextUtils.isEmpty(getFavouriteResponse.getExternalIdentifier())) {
                                searchItems.get(j).setExternalIdentifier(getFavouriteResponse.getExternalIdentifier());
                            }

                        }

                        // Built from every favourite, matched or not, so the locally stored list
                        // has one entry per favourite in response order.
                        LocalFavouriteCacheItems cacheItems = new LocalFavouriteCacheItems();
                        cacheItems.setProductID(getFavouriteResponse.getItems().get(i).getProductID());
                        cacheItems.setPartNumber(getFavouriteResponse.getItems().get(i).getPartNumber());
                        cacheItems.setExternalIdentifier(getFavouriteResponse.getExternalIdentifier());
                        cacheItems.setGiftListItemID(getFavouriteResponse.getItems().get(i).getGiftListItemID());
                        cacheItems.setItemCreatedTime(getFavouriteResponse.getItems().get(i).getItemCreatedTime());
                        cacheItems.setItemLastUpdate(getFavouriteResponse.getItems().get(i).getItemLastUpdate());
                        favouriteCacheItems.add(cacheItems);
                    }
                    FavouriteCacheStore.storeLocalFavourites(getContext(), favouriteCacheItems);

                } else {
                    // With no favourites list, only the response's non-empty external identifier
                    // is copied onto all items.
                    if (getFavouriteResponse.getExternalIdentifier() != null && !TextUtils.isEmpty(getFavouriteResponse.getExternalIdentifier())) {
                        for (int j = ZERO_VALUE; j < searchItems.size(); j++) {
                            searchItems.get(j).setExternalIdentifier(getFavouriteResponse.getExternalIdentifier());
                        }
                    }

                }
                if (getActivity() != null && getFavouriteResponse.getExternalIdentifier() != null && !TextUtils.isEmpty(getFavouriteResponse.getExternalIdentifier())) {
                    // Saved under FavExtternalIdentifier, where applyFavourites reads it when
                    // merging cached favourites.
                    AppPreferences.putPlainStringValue(requireActivity(), "FavExtternalIdentifier", getFavouriteResponse.getExternalIdentifier());
                }

            }
            updateRebuyUi();
        }

        @Override
        public void onError(int errorCode, String errorMessage) {

            // Nothing runs while detached. Otherwise the items are redrawn as they are, and a 404
            // counts as having no favourites: the fetch flag is cleared and an empty list is
            // stored locally so the next load doesn't fetch again. Other error codes leave the
            // flag set, so the next load tries again.
            if (getActivity() != null) {
                updateRebuyUi();
                if (errorCode == 404) {
                    AppPreferences.putBooleanValue(requireActivity(), "GETFAVOURITE_REQUIRED", false);
                    favouriteCacheItems = new ArrayList<>();
                    FavouriteCacheStore.storeLocalFavourites(getContext(), favouriteCacheItems);

                }


            }
        }
    };

    //apply the cached favourites to the rebuy items and refresh the widget
    public static void applyCachedFavourites(RebuyHomeFragment fragment) {
        // Static helper that takes the fragment as an argument. When favourites are enabled, it
        // parses the JSON stored under FavItem with Gson, keeps the result in favouriteCacheItems
        // and merges it into the items. A detached fragment makes requireNonNull throw; any
        // failure is logged and shows the error state. The progress bar is then hidden and
        // showErrorState gets the negated feature switch either way.
        if (fragment.viewModel4.isRebuyFavouriteEnabled()) {
            try {
                fragment.favouriteCacheItems = new ArrayList<>();
                Context context = fragment.getContext();
                Objects.requireNonNull(context);
                String cachedFavourites = AppPreferences.getStringOrNull(context, "FavItem");
                // The TypeToken keeps the generic list type, so Gson builds
                // LocalFavouriteCacheItems elements instead of untyped maps.
                Type type = new TypeToken<ArrayList<LocalFavouriteCacheItems>>() {
                }.getType();
                fragment.applyFavourites(fragment.favouriteCacheItems = new Gson().fromJson(cachedFavourites, type));
            } catch (Exception e) {
                com.android.volley.toolbox.LogAndTrack.logError(e, e.getMessage());
                fragment.showErrorState(true);
            }
        }
        fragment.hideProgressBar();
        fragment.showErrorState(!fragment.isRebuyEnabled());
    }

    //add favourites to items
    public void applyFavourites(ArrayList<LocalFavouriteCacheItems> favouriteCacheItems) {
        // Resets each item's favourite mark and copies the saved FavExtternalIdentifier onto it
        // when present. Each cached favourite is then matched against each item by product ID
        // ignoring case, setting the mark and a non-empty gift-list ID. A cached entry's own
        // non-empty external identifier overwrites the saved one on every item. A null or empty
        // list only performs the reset.
        for(int j = ZERO_VALUE; j < searchItems.size(); j++)
        {
            searchItems.get(j).setFavourite(false);

            if(AppPreferences.getStringOrNull(requireActivity(), "FavExtternalIdentifier") != null && !TextUtils.isEmpty(AppPreferences.getStringOrNull(requireActivity(), "FavExtternalIdentifier")))
                searchItems.get(j).setExternalIdentifier(AppPreferences.getStringOrNull(requireActivity(), "FavExtternalIdentifier"));
        }
        if(favouriteCacheItems != null && favouriteCacheItems.size() > ZERO_VALUE)
        {
            for(int i = ZERO_VALUE; i < favouriteCacheItems.size(); i++)
            {
                for(int j = ZERO_VALUE; j < searchItems.size(); j++)
                {
                    if(favouriteCacheItems.get(i).getProductID() != null && favouriteCacheItems.get(i).getProductID().equalsIgnoreCase(searchItems.get(j).getObjectId()))

                        searchItems.get(j).setFavourite(true);
                    if(favouriteCacheItems.get(i).getProductID() != null && favouriteCacheItems.get(i).getProductID().equalsIgnoreCase(searchItems.get(j).getObjectId()) && favouriteCacheItems.get(i).getGiftListItemID() != null && !TextUtils.isEmpty(favouriteCacheItems.get(i).getGiftListItemID()))
                        searchItems.get(j).setGiftListItemID(favouriteCacheItems.get(i).getGiftListItemID());
                    if(favouriteCacheItems.get(i).getExternalIdentifier() != null && !TextUtils.isEmpty(favouriteCacheItems.get(i).getExternalIdentifier()))
                        searchItems.get(j).setExternalIdentifier(favouriteCacheItems.get(i).getExternalIdentifier());
                }

            }
        }
    }

    //update Rebuy widget UI
    public void updateRebuyUi() {
        // Posts the redraw task to the UI thread. A detached fragment makes requireActivity throw,
        // which is logged and turned into the error state.
        try {
            requireActivity().runOnUiThread(new androidx.activity.UiThreadTask(this, 6));
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, e.getMessage());
            showErrorState(true);
        }
    }

    //hide rebuy view
    public void hideRebuyViews() {
        // Hides the dividers, toggle, empty panel, both images and retry button, and sets binding
        // variable 17 to false; showRebuyItems, showRebuyContent, showEmptyState and
        // showErrorState(true) set it back to true.
        rootView.findViewById(R.id.rebuy_divider_top).setVisibility(View.GONE);
        rootView.findViewById(R.id.rebuy_divider_bottom).setVisibility(View.GONE);
        accordionImage.setVisibility(View.GONE);
        accordionImage.setVisibility(View.GONE);
        noFavouritesLayout.setVisibility(View.GONE);
        staticContainer.setVisibility(View.GONE);
        dynamicImage.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
        binding.setVariable(17, false);
    }

    //show re-buy items
    public void showRebuyItems(ArrayList<ShopSearchHits> items) {
        // Returns at once while suspended. With the feature on, it shows the container and header,
        // applies the accordion state with the placeholder icons, and then either adds a new
        // carousel under the rebuy_home_page tag or passes the items to the existing one. With the
        // feature off, or on any exception, it shows the error state.
        try {
            if (suspended) return;
                binding.setVariable(17, true);
                hideProgressBar();


                if (isRebuyEnabled()) {
                    View rebuyContainer = rootView.findViewById(R.id.recycler_view_fav_items_container);
                    rebuyContainer.setVisibility(View.VISIBLE);
                    if (getActivity() != null) {
                        if (AppPreferences.getBooleanValueOr(requireActivity(), "rebuy_carousel_state_isOpen", true)) {
                            rootView.findViewById(R.id.rebuy_view).setVisibility(View.VISIBLE);
                            accordionImage.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.rebuy_placeholder_minus_icon));

                        } else {
                            rootView.findViewById(R.id.rebuy_view).setVisibility(View.GONE);
                            accordionImage.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.rebuy_placeholder_plus_icon));
                        }
                    }
                    headerText.setVisibility(View.VISIBLE);
                    header.setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.rebuy_divider_top).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.rebuy_divider_bottom).setVisibility(View.VISIBLE);
                    accordionImage.setVisibility(View.VISIBLE);

                    Fragment existing = findFragmentByTag2("rebuy_home_page");

                    if (existing == null) {

                        // The child is added only while on home and started; otherwise
                        // pendingShowFragment defers it to onResume, which redraws from the cached
                        // response.
                        if (isOnHomeAndStarted()) {
                            pendingShowFragment = false;
                            if (isAdded() && getActivity() != null) {
                                FragmentManager fm = getChildFragmentManager();
                                FavouritesListFragment fragmentRebuy = new FavouritesListFragment();

                                FragmentTransaction ft = fm.beginTransaction();
                                ft.replace(R.id.recycler_view_fav_items_container, fragmentRebuy, "rebuy_home_page");
                                // commitNow applies the replace synchronously instead of
                                // scheduling it.
                                ft.commitNow();
                                if (itemListener == null) {
                                    // Created once and reused for every later carousel update.
                                    itemListener = new com.adobe.marketing.mobile.audience.ProductListener(this, 2);
                                }

                                // The items and listener are handed over 5 ms later through a
                                // Handler, and only then is rebuyFragment assigned, so code
                                // running in between still sees the old value.
                                new Handler().postDelayed(() -> {
                                    fragmentRebuy.setFavourites(items, itemListener, viewModel4.isRebuyFavouriteEnabled());
                                    rebuyFragment = fragmentRebuy;
                                }, 5);

                            }
                        } else {
                            pendingShowFragment = true;
                        }
                    } else {
                        accordionImage.setVisibility(View.VISIBLE);
                        headerText.setVisibility(View.VISIBLE);
                        header.setVisibility(View.VISIBLE);
                        noFavouritesLayout.setVisibility(View.GONE);
                        // An existing carousel is reused and only receives the new list, so
                        // repeated redraws don't add more children.
                        FavouritesListFragment fragmentRebuy = (FavouritesListFragment) existing;
                        if (itemListener == null) {
                            itemListener = new com.adobe.marketing.mobile.audience.ProductListener(this, 2);
                        }
                        fragmentRebuy.setFavourites(items, itemListener, viewModel4.isRebuyFavouriteEnabled());
                    }
                } else {
                    showErrorState(true);
                }

        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, e.getMessage());
            showErrorState(true);
        }
    }

    //check rebuy is enabled or not
    public boolean isRebuyEnabled(){
        // Two switches must both be on, HomeRedesign/isRebuyHomeEnabled and then
        // Rebuy/isRebuyEnabled, and BUY_AGAIN must be absent (index -1) from the stored
        // holding-page responses. Each switch checks the remote value first: "false" in any case
        // means off and "true" in any case means on. Any other value, null included, falls back to
        // the stored config through Boolean.parseBoolean, and an empty stored value means off.
        // Example: remote "TRUE" gives on, while remote "yes" with stored "yes" gives off.
        AndroidViewModel viewModel = this.viewModel4;
        boolean enabled = false;
        if (viewModel != null) {
            String homeValue = com.adobe.marketing.mobile.util.AppConfig.value("HomeRedesign", "isRebuyHomeEnabled");
            boolean homeEnabled;
            if (homeValue == null || !homeValue.equalsIgnoreCase("false")) {
                if (homeValue != null && homeValue.equalsIgnoreCase("true")) {
                    homeEnabled = true;
                } else {
                    String storedHomeValue = RebuyViewModel.getConfigValue(viewModel.getApplication().getApplicationContext(), "HomeRedesign", "isRebuyHomeEnabled");
                    if (!TextUtils.isEmpty(storedHomeValue)) {
                        homeEnabled = Boolean.parseBoolean(storedHomeValue);
                    } else {
                        homeEnabled = false;
                    }
                }
            } else {
                homeEnabled = false;
            }
            if (homeEnabled) {
                AndroidViewModel rebuyViewModel = this.viewModel4;
                String rebuyValue = com.adobe.marketing.mobile.util.AppConfig.value("Rebuy", "isRebuyEnabled");
                boolean rebuyEnabled;
                if (rebuyValue == null || !rebuyValue.equalsIgnoreCase("false")) {
                    if (rebuyValue != null && rebuyValue.equalsIgnoreCase("true")) {
                        rebuyEnabled = true;
                    } else {
                        String storedRebuyValue = RebuyViewModel.getConfigValue(rebuyViewModel.getApplication().getApplicationContext(), "Rebuy", "isRebuyEnabled");
                        if (!TextUtils.isEmpty(storedRebuyValue)) {
                            rebuyEnabled = Boolean.parseBoolean(storedRebuyValue);
                        } else {
                            rebuyEnabled = false;
                        }
                    }
                } else {
                    rebuyEnabled = false;
                }
                // buy again must not be listed in the holding page responses
                if (rebuyEnabled && HoldingPageUtils.findHoldingPageIndex("BUY_AGAIN",
                        AppPreferences.getStringOrNull(this.viewModel4.getApplication().getApplicationContext(),
                        "HOLDING_PAGE_RESPONCES")) == -1) {
                    enabled = true;
                }
            }
        }
        return enabled;
    }

    //hide progress bar
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    //show progress bar
    public void showProgressBar() {
        // Collapses first, which may remove the carousel child, then shows the spinner and hides
        // the list container.
        collapseRebuy();
        progressBar.setVisibility(View.VISIBLE);
        View rebuyContainer = rootView.findViewById(R.id.recycler_view_fav_items_container);
        rebuyContainer.setVisibility(View.GONE);
    }

    //run the loading state update on the UI thread
    public void setLoading(Boolean loading) {
        try {
            requireActivity().runOnUiThread( ()-> {
            });
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, e.getMessage());
        }
    }

    //show rebuy widget content
    public void showRebuyContent() {
            // Shows the loaded widget: header, dividers and toggle visible, with the placeholder
            // images and empty panel hidden. The divider under the header is visible only while
            // the accordion is open.
            hideProgressBar();
            binding.setVariable(17, true);
            rootView3.setVisibility(View.VISIBLE);
            accordionImage.setVisibility(View.VISIBLE);
            headerText.setVisibility(View.VISIBLE);
            header.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.rebuy_divider_top).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.rebuy_divider_bottom).setVisibility(View.VISIBLE);
            accordionImage.setVisibility(View.VISIBLE);
            staticContainer.setVisibility(View.GONE);
            dynamicImage.setVisibility(View.GONE);
            noFavouritesLayout.setVisibility(View.GONE);
            if (getActivity() != null){
                if (AppPreferences.getBooleanValueOr(requireActivity(), "rebuy_carousel_state_isOpen", true)) {
                    binding.dividerView.setVisibility(View.VISIBLE);
                }else{
                    binding.dividerView.setVisibility(View.GONE);
                }

            }
    }

    //show empty rebuy widget
    public void showEmptyState() {
        // Shows the empty panel with the rebuy_empty image in the retry slot and the buy-again
        // texts, and hides the toggle and dividers.
        binding.setVariable(17, true);
        hideProgressBar();
        accordionImage.setVisibility(View.GONE);
        noFavouritesLayout.setVisibility(View.VISIBLE);
        staticContainer.setVisibility(View.GONE);
        dynamicImage.setVisibility(View.GONE);
        retryButton.setVisibility(View.VISIBLE);
        retryButton.setImageResource(R.drawable.rebuy_empty);
        emptyTitleText.setText(R.string.hamburger_buy_again);
        emptySubTitleText.setText(R.string.rebuy_home_empty_text);
        rootView.findViewById(R.id.rebuy_divider_top).setVisibility(View.GONE);
        rootView.findViewById(R.id.rebuy_divider_bottom).setVisibility(View.GONE);
        accordionImage.setVisibility(View.GONE);

    }

    /**
     * Does its work on the UI thread. With true, it shows the error panel with both placeholder
     * images and the something-went-wrong and check-back-soon texts, while the dividers, toggle
     * and rebuy_view follow the accordion state. With false, it runs hideRebuyViews. A detached
     * fragment is only logged, because requireActivity throws before anything is posted.
     */
    public void showErrorState(final Boolean error) {

        try {
            requireActivity().runOnUiThread(() -> {
                        if (error) {
                                binding.setVariable(17, true);
                                hideProgressBar();
                                accordionImage.setVisibility(View.VISIBLE);
                                noFavouritesLayout.setVisibility(View.GONE);
                                staticContainer.setVisibility(View.VISIBLE);
                                dynamicImage.setVisibility(View.VISIBLE);
                                emptyTitleText.setText(getString(R.string.somethings_gone_wrong_title));
                                emptySubTitleText.setText(getString(R.string.check_back_soon_title));
                                if (AppPreferences.getBooleanValueOr(requireActivity(), "rebuy_carousel_state_isOpen", true)) {
                                    rootView.findViewById(R.id.rebuy_divider_top).setVisibility(View.VISIBLE);
                                    rootView.findViewById(R.id.rebuy_divider_bottom).setVisibility(View.VISIBLE);
                                    accordionImage.setVisibility(View.VISIBLE);
                                    rootView.findViewById(R.id.rebuy_view).setVisibility(View.VISIBLE);

                                } else {
                                    rootView.findViewById(R.id.rebuy_divider_top).setVisibility(View.GONE);
                                    rootView.findViewById(R.id.rebuy_divider_bottom).setVisibility(View.GONE);
                                    accordionImage.setVisibility(View.GONE);
                                    rootView.findViewById(R.id.rebuy_view).setVisibility(View.GONE);

                                }


                        } else {

                            hideRebuyViews();
                        }
                    }


            );
        } catch (Exception ex) {
            com.android.volley.toolbox.LogAndTrack.logError(ex, ex.getMessage());
        }
    }

    //collapse rebuy widget
    public void collapseRebuy() {
        // Removes the carousel now when on home and started, or marks pendingHide so onResume
        // removes it; the header and empty panel are hidden in both cases.
        if (isOnHomeAndStarted()) {
            pendingHide = false;
            removeRebuyFragment();
        } else {
            pendingHide = true;
        }
        headerText.setVisibility(View.GONE);
        header.setVisibility(View.GONE);
        noFavouritesLayout.setVisibility(View.GONE);
    }

    //remove rebuy fragment if open
    public void removeRebuyFragment() {
        // Removes only the child held in rebuyFragment, synchronously through commitNow. It does
        // nothing while detached, while off home, or before the delayed hand-off in showRebuyItems
        // has assigned the field; the field keeps its reference after removal.
        if (isAdded() && getActivity() != null && rebuyFragment != null && isOnHomeAndStarted()) {
            FragmentManager fm = getChildFragmentManager();

            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(rebuyFragment);
            ft.commitNow();
        
        }
    }

    /**
     * The listener that the favourites carousel (FavouritesListFragment) is given; it leads back to
     * this fragment, e.g. to show the empty state once the last item is removed.
     */
    public interface RebuyListener {}
}
