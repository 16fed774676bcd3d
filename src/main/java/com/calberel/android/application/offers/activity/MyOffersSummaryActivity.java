/*
 * Shows a two-tab offers screen in which a tab host and a view pager are kept on the same index:
 * page 0 is a list fragment and page 1 is a top-picks fragment, and both share the activity's view
 * model. onCreate wires the views, registers a weakly held state listener on the view model, asks
 * for the offer summary and routes any deep link. The view model's state callbacks then choose
 * between content, an error toast and customer info, and call setupTabs to build the pager
 * whenever it still has no pages. Event-bus delivery runs from onStart to onStop, while activity
 * results, pull-to-refresh and the menu badge trigger new summary requests or badge refreshes.
 */
package com.calberel.android.application.offers.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.graphics.drawable.UiHelpers;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.database2.AppContextHolder;
import app.appstate.NetworkHelper;
import app.camera.callback.CameraEventListener;
import com.adobe.marketing.mobile.PermissionUtils;
import com.adobe.marketing.mobile.edge.consent.AppHelpers;
import com.android.volley.toolbox.LogAndTrack;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.baseservice.platform.network.response.ServiceStatus;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.fragment.OffersListFragment;
import com.calberel.android.application.offers.fragment.TopPicksFragment;
import com.calberel.android.application.offers.transaction.response.AppHomeResponse;
import com.calberel.android.application.offers.viewmodel.BaseViewModel;
import com.calberel.android.application.offers.viewmodel.MyOfferViewModel;
import com.calberel.android.application.offers.widget.OffersTabHostWidget;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.cui.util.NavigationState;
import com.calberel.android.cui.widget.BadgeIcon;

import offers.databinding.MyOffersBinding;
import de.greenrobot.event.EventBus;
import events.BasketEvent;
import app.navigation.ActivityLifecycleTracker;
import app.navigation.ScrollReceiver;
import app.offers.AppHomeServiceHelper;
import offers.pager.FragmentListAdapter;
import app.shop.TaggstarHelper;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Vector;

/**
 * Pager page changes and tab host changes each push their index to the other, so a swipe and a tab
 * tap end in the same state.
 */
public final class MyOffersSummaryActivity extends BaseViewModelActivity
        implements
		TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener, SwipeRefreshLayout.OnRefreshListener, CameraEventListener {

	public MyOffersBinding binding;
    public ScrollReceiver navReceiver;
    public boolean isFromHome;
    public boolean isFromGamification;
    /**
     * Set by a top-picks deep link in onCreate and used up by the next setupTabs call, which
     * selects page 1 and clears the flag.
     */
    public boolean selectTopPicksOnLoad;
    public OffersTabHostWidget tabHost;
	public ActivityStateListener stateListener;
    public BadgeIcon badgeIcon;
    /**
     * Updated in onPageSelected; the permission result uses it to choose which page name to track.
     */
    public boolean isTopPicksSelected;
    /**
     * When true, state 11 passes a zero header offset to the fragments. Result code 112 sets it,
     * and onRefresh and onCreate clear it.
     */
    public boolean headerOffsetDisabled;
    public BottomNavigationView bottomNavigation;
    public Timer bttTimer;
    /**
     * Kept from the launch intent so that setupTabs, which can run long after onCreate, can still
     * check "IS_FROM".
     */
    public Bundle intentExtras;
    /**
     * Both fragment references are null until setupTabs runs. States 11 and 12 dereference them
     * only on branches where the pager already has pages, and only setupTabs builds those pages.
     */
    public TopPicksFragment topPicksFragment;
    public OffersListFragment justForMeFragment;
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    /**
     * Holds the activity through a WeakReference so the view model's listener does not keep a
     * destroyed activity alive. Callbacks that arrive after the activity is collected do nothing.
     */
    public static final class ActivityStateListener extends BaseViewModel.OnStatePropertyChangeListener {
        public final WeakReference<MyOffersSummaryActivity> activityRef;

        public ActivityStateListener(MyOffersSummaryActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void onStateChanged(int propertyId) {
            MyOffersSummaryActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Each numeric property id chooses one UI reaction. Any id without its own case,
            // including 9, is ignored.
            switch (propertyId) {
                // invalidateOptionsMenu makes onPrepareOptionsMenu run again, which looks up the
                // badge view and refreshes it.
                case 7:
                    int i = MyOffersSummaryActivity.defaultValue;
                    activity.updateBadgeIcon();
                    activity.invalidateOptionsMenu();
                    return;
                // Refreshes the list only when the fragment and its adapter both exist; otherwise
                // the change is dropped.
                case 8:
                    if (activity.justForMeFragment != null && activity.justForMeFragment.offersAdapter != null) {
                        activity.justForMeFragment.offersAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                case 9:
                default:
                    return;
                case 10:
                    // On force update only the header is
                    // shown. Otherwise the customer info replaces the list and tabs.
                    activity.binding.errorToast.setVisibility(View.GONE);
                    if (((MyOfferViewModel) activity.viewModel).isForceUpdate()) {
                        activity.binding.contentLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    activity.binding.customerInfoLayout.setVisibility(View.VISIBLE);
                    activity.binding.swipeContainer.setVisibility(View.GONE);
                    activity.tabHost.setVisibility(View.GONE);
                    return;
                // Success path: the retry counter is zeroed, the error fields are cleared and the
                // counter is finally set to -1, and only after that are the tabs built or shifted.
                case 11:
                    int i2 = MyOffersSummaryActivity.defaultValue;
                    ((MyOfferViewModel) activity.viewModel).retryCounter.set(0);
                    ((MyOfferViewModel) activity.viewModel).setShowViewLoadOffers(true);
                    activity.showContent();
                    ((MyOfferViewModel) activity.viewModel).setServiceFailed(false);
                    ((MyOfferViewModel) activity.viewModel).errorMessage.set(null);
                    ((MyOfferViewModel) activity.viewModel).errorInfo.set(null);
                    ((MyOfferViewModel) activity.viewModel).retryMessage.set(null);
                    ((MyOfferViewModel) activity.viewModel).retryCounter.set(-1);
                    // A pager with no adapter or no pages means the tabs were never built, so the
                    // first result builds them instead of offsetting them.
                    if (activity.binding.pager.getAdapter() == null || activity.binding.pager.getAdapter().getCount() == 0) {
                        activity.setupTabs();
                        return;
                    }
                    // Fragments are pushed down by the header's measured height, for example 120
                    // px, or by 0 when headerOffsetDisabled is set.
                    int heightOffset = activity.binding.contentLayout.getMeasuredHeight();
                    if (activity.headerOffsetDisabled) {
                        heightOffset = 0;
                    }
                    // When the last-update text is required, the offset is passed as it is.
                    // Otherwise the last-updated view height is added, so a 120 px header and a 40
                    // px dimension give 160.
                    if (((MyOfferViewModel) activity.viewModel).isLastUpdateTextRequire()) {
                        activity.justForMeFragment.updateLayout(heightOffset);
                        activity.topPicksFragment.updateView(heightOffset);
                        return;
                    } else {
                        activity.justForMeFragment.updateLayout(heightOffset + activity.getResources().getDimensionPixelSize(R.dimen.last_updated_view_height));
                        activity.topPicksFragment.updateView(heightOffset + activity.getResources().getDimensionPixelSize(R.dimen.last_updated_view_height));
                        return;
                    }
                // Failure path: content is shown first and the view model is marked failed, then
                // the error texts are applied either to the toast (force update) or to the view
                // model's error fields.
                case 12:
                    ServiceStatus status = ((MyOfferViewModel) activity.viewModel).mServiceStatus.get();
                    int i3 = MyOffersSummaryActivity.defaultValue;
                    activity.showContent();
                    ((MyOfferViewModel) activity.viewModel).setServiceFailed(true);
                    // The pair's first value becomes errorInfo and its second becomes
                    // errorMessage. The second value is also the toast text unless the error code
                    // matches.
                    Pair<String, String> errorInfoPair = AppHelpers.serviceErrorTexts(activity, status);
                    if (((MyOfferViewModel) activity.viewModel).isForceUpdate()) {
                        // When the status error code equals the offer_details_error_code_52
                        // string, the toast shows the no-internet message; otherwise it shows the
                        // pair's second text.
                        String noInternetText = status != null && status.getErrorCode().equals(activity.getString(R.string.offer_details_error_code_52)) ? activity.getString(R.string.my_card_no_internet_message) : (String) errorInfoPair.second;
                        activity.binding.errorToast.setTextMessage(noInternetText);
                        activity.binding.errorToast.setOnCloseListener(new MyOffersSummaryLayoutListener(activity));
                        if (activity.binding.pager.getAdapter() == null || activity.binding.pager.getAdapter().getCount() == 0) {
                            activity.setupTabs();
                            return;
                        } else {
                            // A negative offset is passed, for example -80 for an 80 px toast, so
                            // the fragments are shifted by the toast's height in the opposite
                            // direction to the header offset.
                            activity.justForMeFragment.updateLayout(-activity.binding.errorToast.getMeasuredHeight());
                            activity.topPicksFragment.updateView(-activity.binding.errorToast.getMeasuredHeight());
                            return;
                        }
                    } else if (status != null) {
                        ((MyOfferViewModel) activity.viewModel).errorInfo.set((String) errorInfoPair.first);
                        ((MyOfferViewModel) activity.viewModel).errorMessage.set((String) errorInfoPair.second);
                        ((MyOfferViewModel) activity.viewModel).retryCounter.set(((MyOfferViewModel) activity.viewModel).retryCounter.get());
                        ((MyOfferViewModel) activity.viewModel).retryMessage.set(activity.getString(R.string.try_again));
                        if (activity.binding.pager.getAdapter() == null || activity.binding.pager.getAdapter().getCount() == 0) {
                            activity.setupTabs();
                            return;
                        } else {
                            activity.justForMeFragment.updateLayout(activity.binding.contentLayout.getMeasuredHeight());
                            activity.topPicksFragment.updateView(activity.binding.contentLayout.getMeasuredHeight());
                            return;
                        }
                    } else {
                        return;
                    }
            }
        }
    }

	@Override
	public final BaseViewModel createViewModel() {
		// Each activity instance gets its own MyOfferViewModel built with this activity.
		return new MyOfferViewModel(this);
	}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
		// Removing the saved fragment state before super.onCreate stops old fragments from being
		// restored. setupTabs creates new instances and wires them to the view model.
		if (savedInstanceState != null) {
			savedInstanceState.remove("android:support:fragments");
		}
		super.onCreate(savedInstanceState);
        // The timer is read before the finishing check, so it is set even when onCreate returns
        // early.
        this.bttTimer = (Timer) getIntent().getParcelableExtra("BTT_TIMER");
        if (DeviceUtils.isActivityFinishing(this)) {
			return;
		}
        this.isFromGamification = getIntent().getBooleanExtra("isFromGamification", false);
        this.headerOffsetDisabled = false;
        LogAndTrack.trackPage(getString(R.string.omnitureOfferForMeSelection), null, null, null);
        this.binding = (MyOffersBinding) DataBindingUtil.setContentView(this, R.layout.activity_myoffer_summary);
        this.binding.setViewModel((MyOfferViewModel) this.viewModel);
        this.binding.swipeContainer.setOnRefreshListener(this);
        // The bottom navigation is looked up from the shared common layout, and a scroll receiver
        // is registered for it here; onDestroy unregisters that receiver.
        this.bottomNavigation = (BottomNavigationView) findViewById(com.calberel.mobile.android.bootscommon.R.id.navigation);
        this.navReceiver = new ScrollReceiver(this.bottomNavigation);
        ActivityLifecycleTracker.setupBottomNavigation(this, this.bottomNavigation);
        ActivityLifecycleTracker.registerNavigationReceiver(this.bottomNavigation, this, this.navReceiver);
        this.bottomNavigation.setOnNavigationItemSelectedListener(new MyOffersSummaryNavListener(this));
        ActivityLifecycleTracker.trackActivity(this);
        this.tabHost = (OffersTabHostWidget) findViewById(android.R.id.tabhost);
        this.tabHost.updateTabTitles(getResources().getStringArray(R.array.myOffersTabTitles));
        this.tabHost.getTabWidget().setDividerDrawable(null);
        this.tabHost.setOnTabChangedListener(this);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        setTitle(R.string.title_my_offers_landing);
        // The listener is created only once, so a second onCreate on the same instance does not
        // replace it.
        if (this.stateListener == null) {
            this.stateListener = new ActivityStateListener(this);
        }
        ((MyOfferViewModel) this.viewModel).addOnStatePropertyChangeListener(this.stateListener);
        ((MyOfferViewModel) this.viewModel).resetHomeApiCacheInterval();
        ((MyOfferViewModel) this.viewModel).retryCounter.set(0);
        // Whether offers are already stored locally is passed to the request.
        boolean isOfferListLoaded = AppHomeServiceHelper.getOfferCount(this) > 0;
        ((MyOfferViewModel) this.viewModel).requestOfferSummary(isOfferListLoaded);
        // Deep link routing depends on the path. A path ending in "top-picks" only preselects page
        // 1. A path ending in the loaded-offers segment opens the card screen. "/just-for-me/123"
        // opens details for offer "123" with "11". "/top-picks/55" preselects page 1 and opens
        // offer "55" with "2".
        Uri deepLinkUri = TelreZaNavigator.getDeepLinkUri(this);
        if (deepLinkUri != null) {
            String path = deepLinkUri.getPath();
            // The last two path segments carry the route name and the offer id; the length check
            // stops a one-segment path from indexing below zero.
            String[] parts = path.split("/");
            if (path.endsWith("top-picks")) {
                this.selectTopPicksOnLoad = true;
            } else if (path.endsWith(getString(R.string.deepLinkOffersLoadedOffers))) {
                Intent myCardIntent = new Intent(this, MyCardLandingActivity.class);
                myCardIntent.putExtra("GET_FLOW_FOR_ADVANTAGE_CARD", 18);
                startActivityForResult(myCardIntent, 2);
            } else if (parts.length >= 2 && parts[parts.length - 2].equalsIgnoreCase("just-for-me")) {
                String offerId = parts[parts.length - 1];
                Intent offerDetailIntent = new Intent(this, OfferDetailActivity.class);
                OfferDetailActivity.putOfferExtras(offerDetailIntent, offerId, "11", 21);
                TelreZaNavigator.copyDeepLinkTo(this, offerDetailIntent);
                startActivityForResult(offerDetailIntent, 2);
                overridePendingTransition(R.anim.zoom_enter, R.anim.static_anim);
            } else if (parts.length >= 2 && parts[parts.length - 2].equalsIgnoreCase("top-picks")) {
                this.selectTopPicksOnLoad = true;
                String offerId2 = parts[parts.length - 1];
                Intent offerDetailIntent2 = new Intent(this, OfferDetailActivity.class);
                OfferDetailActivity.putOfferExtras(offerDetailIntent2, offerId2, "2", 21);
                TelreZaNavigator.copyDeepLinkTo(this, offerDetailIntent2);
                startActivityForResult(offerDetailIntent2, 2);
                overridePendingTransition(R.anim.zoom_enter, R.anim.static_anim);
            }
            // Clearing the deep link keeps a later onCreate from routing the same link again.
            TelreZaNavigator.clearDeepLink(this);
        }
        this.intentExtras = getIntent().getExtras();
        if (this.intentExtras != null) {
            this.isFromHome = this.intentExtras.getBoolean("isFromHome", false);
            // A launch flagged "IS_FROM_TOP_PICKS" starts on tab 1. setupTabs repeats the same
            // check for the pager once it exists.
            if (this.intentExtras.get("IS_FROM") != null && "IS_FROM_TOP_PICKS".equalsIgnoreCase(this.intentExtras.get("IS_FROM").toString())) {
                this.tabHost.setCurrentTab(1);
            }
        }
        // Styles the starting tab bold and in the selected colour, matching what onTabChanged does
        // on later changes.
        TextView textView = (TextView) this.tabHost.getCurrentTabView().findViewById(R.id.tabsText);
        textView.setTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(R.string.font_boots_sharp_bold)));
        textView.setTextColor(getColor(R.color.tab_content_selected_color));
        textView.setAllCaps(false);
        LaunchIntentManager.sendOfferNotification(this, new Intent());
        ActivityLifecycleTracker.setupBottomNavigation(this, this.bottomNavigation);

    }

	/**
	 * Hides the header and customer info and shows the list and tabs. States 11 and 12 call this
	 * before applying their own changes, so state 10's customer-info view is undone.
	 */
	public final void showContent() {
		this.binding.contentLayout.setVisibility(View.GONE);
		this.binding.customerInfoLayout.setVisibility(View.GONE);
		this.binding.swipeContainer.setVisibility(View.VISIBLE);
		this.tabHost.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Pairs with the receiver registration in onCreate.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(this.navReceiver);
	}

	@Override
	public final void onStart() {
		super.onStart();
        LorvoFenTimerUtils.markInteractive(this.bttTimer);
		// While the activity is started, the two onEvent methods receive bus events; onStop
		// unregisters.
		EventBus.getDefault().register(this);
		// Any error toast from an earlier session is hidden on each start, until a new failure
		// shows it again.
		this.binding.errorToast.setVisibility(View.GONE);
		NetworkHelper.setFirebaseScreen(this, getResources().getString(R.string.my_offers_summary_activity_tag));
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// The home button clears the cache as back does. A gamification launch routes to the go
		// route with CLEAR_TOP, and any other launch finishes. Both paths still reach super.
		if (item.getItemId() == android.R.id.home) {
			((MyOfferViewModel) this.viewModel).resetHomeApiCacheOnBackButton();
			if (this.isFromGamification) {
				Intent intent = new Intent();
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				LaunchIntentManager.navigateToRoute(this, getString(R.string.route_go), intent);
			} else {
				finish();
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onBackPressed() {
		((MyOfferViewModel) this.viewModel).resetHomeApiCacheOnBackButton();
		// A gamification launch also navigates to the go route before the default back handling
		// runs.
		if (this.isFromGamification) {
			Intent intent = new Intent();
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			LaunchIntentManager.navigateToRoute(this, getString(R.string.route_go), intent);
		}
		super.onBackPressed();
	}

	@Override
	public final void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	/**
	 * Swipe-to-refresh stays enabled only while the selected tab's inner pager is on its first
	 * item, for example item 2 disables it. If that tab's offer list is null or empty, the enabled
	 * state is left as it was.
	 */
	@Override
	public final void onPageSelected(int currentTab) {
		boolean swipeEnable = true;
		if (currentTab == 0) {
			this.isTopPicksSelected = false;
			LogAndTrack.trackPage(getString(R.string.omnitureOfferForMeSelection), null, null, null);
			if (((MyOfferViewModel) this.viewModel).getJustForMeOffers() != null && !((MyOfferViewModel) this.viewModel).getJustForMeOffers().isEmpty()) {
				SwipeRefreshLayout swipeRefreshLayout = this.binding.swipeContainer;
				int i;
				if (this.justForMeFragment.offersPager != null) {
					i = this.justForMeFragment.offersPager.getCurrentItem();
				} else {
					i = 0;
				}
				swipeRefreshLayout.setEnabled(i == 0);
			}
		} else if (currentTab == 1) {
			this.isTopPicksSelected = true;
			LogAndTrack.trackPage(getString(R.string.omnitureOfferTopPickSelection), null, null, null);
			if (((MyOfferViewModel) this.viewModel).getTopPicksOffers() != null && !((MyOfferViewModel) this.viewModel).getTopPicksOffers().isEmpty()) {
				SwipeRefreshLayout swipeRefreshLayout2 = this.binding.swipeContainer;
				int i2 = this.topPicksFragment.viewPager != null ? this.topPicksFragment.viewPager.getCurrentItem() : 0;
				if (i2 != 0) {
					swipeEnable = false;
				}
				swipeRefreshLayout2.setEnabled(swipeEnable);
				((MyOfferViewModel) this.viewModel).makeUpdateServiceCall("2");
			}
		}
		// Mirrors the pager position onto the tab host so the tab styling in onTabChanged follows
		// swipes.
		this.tabHost.setCurrentTab(currentTab);
	}

	@Override
	public final void onTabChanged(String tabId) {
		// Every tab is first reset to the regular font and text colour, then the current one is
		// made bold, so exactly one tab looks selected.
		this.binding.pager.setCurrentItem(this.tabHost.getCurrentTab());
		for (int i = 0; i < this.tabHost.getTabWidget().getChildCount(); i++) {
			TextView txv = (TextView) this.tabHost.getTabWidget().getChildAt(i).findViewById(R.id.tabsText);
			txv.setTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(R.string.font_boots_sharp_regular)));
			txv.setTextColor(getColor(R.color.tab_content_text_color));
			txv.setAllCaps(false);
		}
		TextView txt = (TextView) this.tabHost.getCurrentTabView().findViewById(R.id.tabsText);
		txt.setTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(R.string.font_boots_sharp_bold)));
		txt.setTextColor(getColor(R.color.tab_content_selected_color));
		txt.setAllCaps(false);
		// A positive retry counter is cleared on tab change, and notifyChange lets bound views
		// pick up the reset.
		if (((MyOfferViewModel) this.viewModel).retryCounter.get().intValue() > 0) {
			((MyOfferViewModel) this.viewModel).retryCounter.set(0);
			((MyOfferViewModel) this.viewModel).notifyChange();
		}
		// The feedback page name follows the tab id. Any id other than "Top Picks" is reported as
		// JustForMe.
		if (TextUtils.equals(tabId, "Top Picks")) {
			GetFeedbackController.Builder builderFor = GetFeedbackController.builderFor(this);
			builderFor.pageName = "TopPicks";
			builderFor.build().handlePageChange("TopPicks");
			return;
		}
		GetFeedbackController.Builder builderFor2 = GetFeedbackController.builderFor(this);
		builderFor2.pageName = "JustForMe";
		builderFor2.build().handlePageChange("JustForMe");
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 107 sends the user to card onboarding and closes this screen. Result 112 disables
        // the header offset, refreshes the badge and asks for the summary again.
        if (resultCode == 107) {
            LaunchIntentManager.navigateToRoute(this, getString(R.string.route_advantage_card_on_boarding), TelreZaOnBoardingActivity.createFlowIntent(17));
            finish();
        } else if (resultCode == 112) {
            this.headerOffsetDisabled = true;
            updateBadgeIcon();
            ((MyOfferViewModel) this.viewModel).requestOfferSummary();
        }
        // Request code 2 is used by the deep-link launches. When they return with a network
        // connection, the summary is requested again. The card screen uses request code 3 and so
        // skips this step.
        if (requestCode == 2 && NetworkHelper.isNetworkConnected(this)) {
            boolean isOfferListLoaded = AppHomeServiceHelper.getOfferCount(this) > 0;
            ((MyOfferViewModel) this.viewModel).requestOfferSummary(isOfferListLoaded);
        }
    }

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.offer_summary_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public final boolean onPrepareOptionsMenu(Menu menu) {
		// The badge view sits inside the action view of the card menu item and is looked up again
		// each time the menu is prepared.
		this.badgeIcon = (BadgeIcon) ((LinearLayout) menu.findItem(R.id.menu_advantage_card).getActionView()).findViewById(R.id.badgeIcon);
		this.badgeIcon.setBackgroundResource(R.drawable.bs_list_selector);
		updateBadgeIcon();
		if (this.badgeIcon != null) {
			this.badgeIcon.setOnClickListener(new MyOffersSummaryTelreZaListener(this));
			return true;
		}
		return true;
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// For request code 4, the never-ask flag is stored once no rationale would be shown. The
		// page for the selected tab is tracked, and the store locator opens whatever the grant
		// result.
		if (requestCode == 4) {
			if (!PermissionUtils.shouldShowRationale(this, permissions)) {
				AppPreferences.putBooleanValue(this, "GPS_NEVER_ASK_AGAIN", true);
			}
			if (isTopPicksSelected) {
				LogAndTrack.trackPage(getString(R.string.OmnitureMyOffersStoreTopPicks), null, null, null);
			} else {
				LogAndTrack.trackPage(getString(R.string.OmnitureMyOffersStoreJustForMe), null, null, null);
			}
			TaggstarHelper.openStoreLocator(this, new Intent());
		}
	}

	@Override
	public final void onRefresh() {
        // The spinner is stopped at once and the request is made with true, and the header offset
        // is enabled again.
        this.headerOffsetDisabled = false;
        this.binding.swipeContainer.setRefreshing(false);
		((MyOfferViewModel) this.viewModel).requestOfferSummary(true);
	}

    @Override
	public final void onResume() {
		super.onResume();
        GetFeedbackController.Builder builderFor = GetFeedbackController.builderFor(this);
        builderFor.pageName = "JustForMe";
        builderFor.build().handlePageChange("JustForMe");
        LorvoFenTimerUtils.endTimer(this.bttTimer);
        NetworkHelper.setFirebaseScreen(this, getResources().getString(R.string.my_offers_summary_activity_tag));
        // Maps the shared navigation state onto the bottom bar: selectedTab 3 checks item 2, 5
        // checks item 4, and any other value checks item 0.
        BottomNavigationView bottomNavigationView = this.bottomNavigation;
        if (bottomNavigationView != null) {
            if (NavigationState.selectedTab == 3) {
                UiHelpers.setNavItemChecked(bottomNavigationView, 2, true);
            } else if (NavigationState.selectedTab == 5) {
                UiHelpers.setNavItemChecked(bottomNavigationView, 4, true);
            } else {
                UiHelpers.setNavItemChecked(bottomNavigationView, 0, true);
            }
        }
	}

	@Override
	public final void onCameraEvent() {
		// A camera event stores the badge flag as true, so the badge shows now and after the menu
		// is rebuilt.
		AppPreferences.putBooleanValue(AppContextHolder.context, "MY_CARD_BADGE_ICON", true);
		updateBadgeIcon();
	}

	public void onEvent(BasketEvent basketEvent) {
        // The basket count from the event is passed straight to the badge visibility call.
        ActivityLifecycleTracker.setBadgeVisibility(this, basketEvent.count, true);
    }

	public void onEvent(AppHomeResponse appHomeResponse) {
		if (appHomeResponse.isSuccess()) {
			AppHomeServiceHelper.saveCustomerInfo(getApplicationContext(), appHomeResponse.getCustInfo());
			AppHomeServiceHelper.saveOfferCount(getApplicationContext(), appHomeResponse);
            // Passes 0 when the saved offer count is positive and 4 otherwise.
            int i = AppHomeServiceHelper.getOfferCount(getApplicationContext()) > 0 ? 0 : 4;
            ActivityLifecycleTracker.setBadgeVisibility(this, i, true);
			AppHomeServiceHelper.saveCustomerInfo(getApplicationContext(), appHomeResponse.getCustInfo());
			AppHomeServiceHelper.saveOfferCount(getApplicationContext(), appHomeResponse);
		}
	}

	/**
	 * Before the card screen opens, the view model is unregistered, the badge flag is cleared and
	 * the menu is rebuilt. Request code 3 keeps the result from triggering the code 2 refetch.
	 */
	public final void navigateToMyCard(String omniturePath) {
        LogAndTrack.trackPage(omniturePath, null, null, null);
		((MyOfferViewModel) this.viewModel).onUnRegister();
		AppPreferences.putBooleanValue(AppContextHolder.context, "MY_CARD_BADGE_ICON", false);
		updateBadgeIcon();
		invalidateOptionsMenu();
		Intent myCardIntent = new Intent(this, MyCardLandingActivity.class);
		myCardIntent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv My Card"));
		myCardIntent.putExtra("isFromHome", this.isFromHome);
		myCardIntent.putExtra("GET_FLOW_FOR_ADVANTAGE_CARD", 18);
		startActivityForResult(myCardIntent, 3);
	}

    /**
     * Does nothing until onPrepareOptionsMenu has found the badge view. After that, the stored
     * flag alone decides whether the badge shows.
     */
    public final void updateBadgeIcon() {
        if (this.badgeIcon != null) {
            if (AppPreferences.getBooleanValue(AppContextHolder.context, "MY_CARD_BADGE_ICON")) {
                this.badgeIcon.setBadgeIconVisibility(0);
            } else {
                this.badgeIcon.setBadgeIconHide();
            }
        }
    }

    /**
     * Fragment order fixes the pager indices: 0 is the list and 1 is top picks, as onPageSelected
     * and the "IS_FROM" checks expect. Each call creates new fragments and replaces both
     * references.
     */
    public final void setupTabs() {
        Vector<Fragment> fragments = new Vector<>();
        this.justForMeFragment = new OffersListFragment();
        this.justForMeFragment.viewModel = (MyOfferViewModel) this.viewModel;
        Bundle bundle1 = new Bundle();
        // Each fragment gets its own timer in its arguments.
        bundle1.putParcelable("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Just for Me"));
        this.justForMeFragment.setArguments(bundle1);
        fragments.add(this.justForMeFragment);
        Bundle bundle2 = new Bundle();
        bundle2.putParcelable("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Top Picks"));
        this.topPicksFragment = new TopPicksFragment();
        this.topPicksFragment.viewModel = (MyOfferViewModel) this.viewModel;
        this.topPicksFragment.setArguments(bundle2);
        fragments.add(this.topPicksFragment);
        this.binding.pager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
        this.binding.pager.addOnPageChangeListener(this);
        // The deep-link preselection applies only to the first build after it was set, because the
        // flag is cleared here.
        if (this.selectTopPicksOnLoad) {
            this.binding.pager.setCurrentItem(1, true);
            this.selectTopPicksOnLoad = false;
        }
        if (this.intentExtras != null && this.intentExtras.getString("IS_FROM") != null && this.intentExtras.getString("IS_FROM").equalsIgnoreCase("IS_FROM_TOP_PICKS")) {
            this.binding.pager.setCurrentItem(1, true);
        }
    }

}
