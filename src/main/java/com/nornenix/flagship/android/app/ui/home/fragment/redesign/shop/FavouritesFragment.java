/*
 * Renders the home page favourites widget: it either hosts a child list fragment tagged
 * "fav_home_page" or shows an empty state whose title, subtitle and image come from content, with
 * defaults as fallback. loadFavourites is the entry point: it uses the view model cache when one
 * exists and the cookie is still valid, and otherwise fetches favourites over the network with
 * FavouriteListCallback. EventBus delivery is registered in onStart and removed in onDestroy;
 * event 80051 reloads the list, and event 80050 patches cart quantities in the held list and shows
 * it again. When the fragment is not on the home tab and started, the child list is not built at
 * once but is deferred to onResume through pendingListLoad. The view fields are looked up in
 * onViewCreated, so the show methods need that to have run first.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nornenix.flagship.android.app.deviceregistration.events.IEvent;
import com.nornenix.flagship.android.app.ui.home.activity.HomeMenuClickListener;
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.nornenix.flagshiproi.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.framework.font.FontTextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import app.database2.AppContextHolder;
import app.navigation.ActivityLifecycleTracker;
import app.navigation.ScrollReceiver;
import app.cache.CacheKey;
import app.databinding.RebuyBindingBase;
import app.shop.home.BaseHomeFragment;
import app.home3.HomeTabsFragment;
import com.bumptech.glide.util.Executors;
import app.login.identity.LoginManager;
import app.appstate.NetworkHelper;
import app.home.navigation.FlagPair;
import app.home2.FavouriteViewModel;

public class FavouritesFragment extends BaseHomeFragment {
    public static final int DEFAULT_FLAG = 0;

    /**
     * The list last passed to showFavourites; event 80050 edits its entries in place and then
     * shows it again.
     */
    public ArrayList<ShopSearchHits> favourites = new ArrayList<>();
    public PaymentResultReceiver localBroadcastReceiver;
    public FavouriteViewModel favouritesViewModel;
    public CacheKey loadState;
    /**
     * dismissPendingAction acts on this only when its finishEnabled or backEnabled flag is set,
     * and clears it then; with neither flag set it stays.
     */
    public FlagPair pendingAction;
    public BottomNavigationView bottomNavigation;
    public ProgressBar loadingBar;
    public ScrollReceiver bottomNavHelper;
    /**
     * Read and cleared in onResume, which then removes the child list fragment.
     */
    public boolean pendingRemoval;
    /**
     * Set by showFavourites when the child list cannot be added yet; onResume clears it and builds
     * the child from the view model cache, not from the list that was originally passed.
     */
    public boolean pendingListLoad;
    public boolean hasPendingSync;
    public View rootView2;
    public RebuyBindingBase layoutBinding;
    /**
     * Created lazily once, as this::showEmptyState, and handed to the child list together with
     * each new list.
     */
    public FavouritesCallback listCallback;
    public String contentKey;
    public favourites.FavouritesFragment favouritesListFragment;
    /**
     * The views below start as null and are found in onViewCreated.
     */
    public View noFavouritesLayout = null;
    public FontTextView viewAllLink = null;
    public RelativeLayout staticImageContainer = null;
    public AppCompatImageView dynamicImage = null;
    public FontTextView favouritesHeader = null;

    @Override
    public final <T extends ViewDataBinding> void onBind(T t) {
        // Keeps rootView2 in step with the binding, because showEmptyState looks up its text views
        // through rootView2.
        layoutBinding = (RebuyBindingBase) t;
        rootView2 = layoutBinding.getRoot();
    }

    /**
     * Hides the loader, then looks up an existing child by tag: with none, one is built now if on
     * home and started, otherwise later in onResume; with one present, the View all link is shown
     * and the child gets the new list.
     */
    public final void showFavourites(ArrayList<ShopSearchHits> arrayList) {
        favourites = arrayList;
        loadingBar.setVisibility(View.GONE);

        Fragment frag = findFragmentByTag2("fav_home_page");
        if (frag == null) {
            if (isOnHomeAndStarted()) {
                pendingListLoad = false;
                showFavouritesFragment(arrayList);
            } else pendingListLoad = true;
        } else {
            showViewAllLink();
            favourites.FavouritesFragment favFrag = (favourites.FavouritesFragment) frag;
            if (listCallback == null) listCallback = this::showEmptyState;
            favFrag.setupList(arrayList, listCallback);
        }
    }

    /**
     * Looks up the bottom navigation view only when the parent is HomeTabsFragment, searching the
     * grandparent's view, and caches it once found; if the lookup fails it returns null and tries
     * again on the next call.
     */
    public final BottomNavigationView getBottomNavigation() {
        if (bottomNavigation == null && getParentFragment() instanceof HomeTabsFragment) {
            HomeTabsFragment p = (HomeTabsFragment) getParentFragment();
            if (p.getParentFragment() != null && p.getParentFragment().getView() != null) {
                bottomNavigation = p.getParentFragment().getView().findViewById(R.id.navigation);
            }
        }
        return bottomNavigation;
    }

    public final void loadFavourites() {
        // A cache that exists but whose cookie has expired is treated as missing: both stored
        // preference caches are cleared and the network path is taken.
        boolean useCache = favouritesViewModel.getFavouriteCache() != null;
        if (useCache && BasketManager.isCookieExpired(AppContextHolder.application)) {
            // Drop the stored favourite caches and fetch again
            Application application = AppContextHolder.application;
            AppPreferences.putPlainStringValue(application, "home_page_favourite_cache", null);
            AppPreferences.putPlainStringValue(application, "native_fav_cache", null);
            useCache = false;
        }
        if (useCache) {
            // An empty cached list goes straight to the empty state; a non-empty one first settles
            // any pending navigation action.
            if (favouritesViewModel.getFavouriteCache().isEmpty()) showEmptyState();
            else {
                dismissPendingAction();
                showFavourites(favouritesViewModel.getFavouriteCache());
            }
        } else {
            String configOnLoad = com.adobe.marketing.mobile.util.AppConfig.value("HomeRedesign", "displayFavouritesOnLoad");
            // A missing config value counts as false; parseBoolean ignores case, so "TRUE" is on
            // and "yes" is off, which leads to the empty state.
            boolean effectiveConfig = configOnLoad != null && Boolean.parseBoolean(configOnLoad);
            if (effectiveConfig && NetworkHelper.isNetworkConnected(getActivity())) {
                // While the fetch runs, the static image and the loader are shown;
                // FavouriteListCallback receives the result.
                staticImageContainer.setVisibility(View.VISIBLE);
                dynamicImage.setVisibility(View.GONE);
                loadingBar.setVisibility(View.VISIBLE);
                Context context = getContext();
                FavouriteListCallback callback = new FavouriteListCallback(this);
                LoginManager.hasActiveSession();
                BasketManager.fetchNativeFavourites(context, callback);
            } else showEmptyState();
        }
    }

    /**
     * Removes the child only when attached and on home and started; otherwise this call does
     * nothing and nothing is deferred.
     */
    public final void removeFavouritesFragment() {
        if (isAdded() && getActivity() != null && favouritesListFragment != null) {
            if (isOnHomeAndStarted()) {
                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction tx = fm.beginTransaction();
                tx.remove(favouritesListFragment);
                tx.commitNow();
            }
        }
    }

    /**
     * Replaces whatever sits in the container with a new child under the tag "fav_home_page", the
     * tag showFavourites later uses to find it and update it in place.
     */
    public final void showFavouritesFragment(ArrayList<ShopSearchHits> favourites) {
        if (isAdded() && getActivity() != null) {
            FragmentManager fm = getChildFragmentManager();
            favourites.FavouritesFragment favouritesFragment = new favourites.FavouritesFragment();
            FragmentTransaction tx = fm.beginTransaction();
            tx.replace(R.id.recycler_view_fav_items_container, favouritesFragment, "fav_home_page");
            tx.commitNow();
            // commitNow attaches the child synchronously. The list is then handed over by
            // DispatchRunnable, posted 5 ms later.
            new Handler().postDelayed(new DispatchRunnable(this, 0, favouritesFragment, favourites), 5L);
        }
    }

    /**
     * getBottomNavigation is called again at each step; nothing happens when the navigation view
     * cannot be found.
     */
    public final void resetBottomNavigation() {
        if (getBottomNavigation() != null) {
            ActivityLifecycleTracker.setupBottomNavigation(getActivity(), getBottomNavigation());
            ActivityLifecycleTracker.registerNavigationReceiver(getBottomNavigation(), getActivity(), bottomNavHelper);
            ActivityLifecycleTracker.trackActivity(getActivity());
        }
    }

    public final void showViewAllLink() {
        viewAllLink.setVisibility(View.VISIBLE);
        // The span runs from 0 to 8, the full length of "View all" (8 characters), so the whole
        // label is underlined.
        SpannableString ss = new SpannableString("View all");
        ss.setSpan(new UnderlineSpan(), 0, 8, 0);
        viewAllLink.setText(ss);
        favouritesHeader.setVisibility(View.VISIBLE);
        noFavouritesLayout.setVisibility(View.GONE);
    }

    /**
     * Settles any pending navigation action and hides the loader, then fills the empty state from
     * the content root stored for contentKey. Each of title, subtitle and image is used only when
     * non-empty; otherwise the text falls back to string resources and the picture falls back to
     * the static image.
     */
    public final void showEmptyState() {
        dismissPendingAction();
        loadingBar.setVisibility(View.GONE);
        getActivity().runOnUiThread(new androidx.activity.UiThreadTask(this, 5));
        String title = null;
        String subtitle = null;
        String img = null;
        AEMElementRoot root = favouritesViewModel.getLastChild(contentKey);
        if (root != null) {
            // Each content field is checked along its whole null chain, so a partial root still
            // gives whatever fields are present.
            if (root.elements != null && root.elements.loggedOutText != null && !TextUtils.isEmpty(root.elements.loggedOutText.value)) subtitle = root.elements.loggedOutText.value;
            if (root.elements != null && root.elements.loggedOutImage != null && !TextUtils.isEmpty(root.elements.loggedOutImage.value)) img = root.elements.loggedOutImage.value;
            if (root.elements != null && root.elements.title != null && !TextUtils.isEmpty(root.elements.title.value)) title = root.elements.title.value;
        }
        // Content text is parsed as compact HTML, while the fallback strings are set as plain text
        // and are skipped when there is no context.
        if (!TextUtils.isEmpty(title)) ((FontTextView)rootView2.findViewById(R.id.tv_no_favourites_title)).setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
        else {
            if (getContext() != null) ((FontTextView)rootView2.findViewById(R.id.tv_no_favourites_title)).setText(getContext().getString(R.string.hompage_fav_title_default));
        }
        if (!TextUtils.isEmpty(subtitle)) ((FontTextView)rootView2.findViewById(R.id.tv_no_favourites_sub_title)).setText(Html.fromHtml(subtitle, Html.FROM_HTML_MODE_COMPACT));
        else {
            if (getContext() != null) ((FontTextView)rootView2.findViewById(R.id.tv_no_favourites_sub_title)).setText(getContext().getString(R.string.hompage_fav_subtitle_default));
        }
        // The dynamic image is made visible before Glide loads it; the bitmap is cached on disk in
        // all forms and delivered to FavouriteBitmapTarget, with FavouriteImageListener watching
        // the request.
        if (!TextUtils.isEmpty(img)) {
            staticImageContainer.setVisibility(View.GONE);
            dynamicImage.setVisibility(View.VISIBLE);
            if (getContext() != null) {
                com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> request = com.bumptech.glide.Glide.with(getContext().getApplicationContext()).asBitmap().load(wrapWithBypass(img)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).listener(new FavouriteImageListener(this));
                request.into(new FavouriteBitmapTarget(this));
            }
        } else {
            staticImageContainer.setVisibility(View.VISIBLE);
            dynamicImage.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The isRegistered checks on both sides keep registration paired with onStart, which can
        // run many times over the fragment's life.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (getContext() != null) {
            // The receiver is created lazily here and in onResume, so both places use the same
            // instance once it exists.
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(localBroadcastReceiver != null ? localBroadcastReceiver : (localBroadcastReceiver = new PaymentResultReceiver(this)));
        }
    }

    /**
     * finishEnabled wins over backEnabled. For back, a broadcast carrying the session state is
     * sent when online, and the navigation is reset locally when offline.
     */
    public final void dismissPendingAction() {
        if (pendingAction != null) {
            if (pendingAction.finishEnabled) {
                resetBottomNavigation();
                pendingAction = null;
            } else if (pendingAction.backEnabled) {
                if (NetworkHelper.isNetworkConnected(getActivity())) {
                    LaunchIntentManager.sendBottomNavBroadcastWithBasket(getActivity(), new Intent(), LoginManager.hasActiveSession());
                } else {
                    resetBottomNavigation();
                }
                pendingAction = null;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated unattached to the container, and rootView2 is set here as onBind
        // would set it.
        layoutBinding = (RebuyBindingBase) DataBindingUtil.inflate(inflater, R.layout.homepage_favourite_widget, container, false);
        rootView2 = layoutBinding.getRoot();
        return layoutBinding.getRoot();
    }

    /**
     * EventBus calls this by its onEvent name. Ids are compared as plain numbers: 80051 reloads,
     * and 80050 with a ShopSearchHits payload updates the list.
     */
    public void onEvent(IEvent event) {
        if (event.getEventID() == 80051) {
            loadFavourites();
        } else if (event.getEventID() == 80050) {
            if (event.getEventObject() instanceof ShopSearchHits) {
                final ShopSearchHits shopProduct = (ShopSearchHits) event.getEventObject();
                if (shopProduct != null) {
                    for (int i = 0; i < favourites.size(); i++) {
                        // Matching ignores case, so a payload id "ab12" updates a stored "AB12".
                        // Every entry that matches is updated, not only the first.
                        if (favourites.get(i).getObjectId().equalsIgnoreCase(shopProduct.getObjectId())) {
                            favourites.get(i).setItemQuantity(shopProduct.getItemQuantity());
                            favourites.get(i).setQtyAddedToCart(shopProduct.getQtyAddedToCart());
                            favourites.get(i).setplusDisable(shopProduct.getplusDisable());
                        }
                    }
                    showFavourites(favourites);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A pending removal runs before a pending list load, so a deferred rebuild comes after any
        // deferred removal.
        if (pendingRemoval) {
            pendingRemoval = false;
            removeFavouritesFragment();
        }
        if (pendingListLoad) {
            pendingListLoad = false;
            showFavouritesFragment(favouritesViewModel.getFavouriteCache());
        }
        // Registers the lazily created receiver with the current bottom navigation, which may
        // still be null.
        ActivityLifecycleTracker.registerNavigationReceiver(getBottomNavigation(), getActivity(), localBroadcastReceiver != null ? localBroadcastReceiver : (localBroadcastReceiver = new PaymentResultReceiver(this)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ScrollReceiver gets whatever getBottomNavigation returns at this point, which is
        // null if the grandparent view is not ready yet.
        bottomNavHelper = new ScrollReceiver(getBottomNavigation());
        favouritesViewModel = new ViewModelProvider(this).get(FavouriteViewModel.class);
        loadingBar = view.findViewById(R.id.loader);
        noFavouritesLayout = view.findViewById(R.id.no_favourites_layout);
        viewAllLink = view.findViewById(R.id.tv_view_all);
        favouritesHeader = view.findViewById(R.id.tv_your_favourites_header);
        staticImageContainer = view.findViewById(R.id.iv_static);
        dynamicImage = view.findViewById(R.id.iv_dynamic);
        viewAllLink.setOnClickListener(new HomeMenuClickListener(this, 2));
    }

    /** The host of the favourites carousel, told when the last favourite has gone. */
    public interface FavouritesCallback {
        /**
         * showFavourites supplies this::showEmptyState as the implementation it hands to the child
         * list.
         */
        void showEmptyState();
    }
}
