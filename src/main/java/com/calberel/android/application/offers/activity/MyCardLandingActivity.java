/*
 * Hosts a card screen whose ViewPager has two pages, card info and loaded offers, kept in step
 * with a tab host: choosing a tab moves the pager, and changing the page moves the tab. Both
 * fragments share the activity's MyCardViewModel, whose delete-card loading state drives a
 * progress dialog, leaving the screen, or a service status dialog. onCreate builds the whole UI
 * and requests an offer summary. onStart and onStop register and unregister with the default
 * EventBus, so basket and home-response events update the navigation badge only while started.
 * cardType is read once from the launch intent and picks tracking names; flow 18 also opens on the
 * offers page.
 */
package com.calberel.android.application.offers.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import app.database2.AppContextHolder;
import app.offers.AppHomeServiceHelper;
import app.appstate.NetworkHelper;
import offers.databinding.MyCardLandingBinding;
import events.BasketEvent;
import app.navigation.ActivityLifecycleTracker;
import app.navigation.ScrollReceiver;
import errors.ServiceStatusDialog;

import com.android.volley.toolbox.LogAndTrack;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.baseservice.platform.network.response.ServiceStatus;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.fragment.CustomerCardInfoFragment;
import com.calberel.android.application.offers.fragment.LoadedOffersFragment;
import com.calberel.android.application.offers.transaction.response.AppHomeResponse;
import com.calberel.android.application.offers.utils.OfferPagerAdapter;
import com.calberel.android.application.offers.viewmodel.BaseViewModel;
import com.calberel.android.application.offers.viewmodel.MyCardViewModel;
import com.calberel.android.application.offers.widget.OffersTabHostWidget;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.cui.util.NavigationState;

import de.greenrobot.event.EventBus;

import java.util.Vector;

/**
 * The activity is itself the tab and page listener; the separate pageListener field also reacts to
 * page selection, but only through the runnable posted in onCreate.
 */
public class MyCardLandingActivity extends BaseViewModelActivity implements TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener {
    public static final int defaultCode = 0;
    public OffersTabHostWidget tabHostWidget;
    public ProgressDialog progressDialog;
    /**
     * Flow code from LogAndTrack.advantageCardFlow. Values 14 and 18 choose page-tracking names,
     * and 18 also opens on page 1 and tracks tab-1 selection.
     */
    public int cardType;
    public MyCardLandingBinding binding;
    public CustomerCardInfoFragment cardInfoFragment;
    public BottomNavigationView bottomNavigationView;
    /**
     * Created in onCreate and handed to registerNavigationReceiver; onDestroy unregisters this
     * same instance from LocalBroadcastManager.
     */
    public ScrollReceiver navigationBadge;
    /**
     * Set from the launch extras at the end of onCreate; when true, navigateToOffers forwards
     * isFromHome to the offer list.
     */
    public boolean isFromHome;
    /**
     * Read from the launch intent under BTT_TIMER, so it is null when that extra is absent; it is
     * ended in both onStart and onResume.
     */
    public Timer timer;
    /**
     * Only its pending callbacks and messages are cleared, in onPause.
     */
    public final Handler handler = new Handler();
    /**
     * True while page 0 is meant to be shown; page 1 sets it false, while page 0 and every
     * onResume set it true again.
     */
    public boolean cardInfoVisible = true;

    public MyCardLandingActivity() {
        // Receiver is built but never registered
        new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                // Any other code leaves the badge untouched, including
                // the default 0 when the extra is missing.
                int resultCode = intent.getIntExtra("resultCode", 0);
                Log.e("BottomNAvActivity====2:", "");
                if (resultCode == Activity.RESULT_OK) {
                    boolean offerArrive = intent.getBooleanExtra("offerArrive", false);
                    MyCardLandingActivity activity = MyCardLandingActivity.this;
                    ActivityLifecycleTracker.bottomNavigationView = activity.bottomNavigationView;
                    ActivityLifecycleTracker.setOfferArrived(activity, offerArrive);
                }
            }
        };
    }

    /**
     * Goes to the offer list when CommonUtils.cardNumber() returns a non-empty string, and to the my-offers landing
     * screen otherwise. The try-again count is reset before leaving.
     */
    public final void navigateToOffers() {
        ((MyCardViewModel) this.viewModel).resetTryAgainCount();
        // Sends a page event for flow 14 or 18 only; any other cardType navigates without
        // tracking.
        if (this.cardType == 14) {
            String screenName = getString(R.string.omnitureMyCardAdvantageViewOffersJustFormeSelection);
            getApplication();
            boolean trackingEnabled = NetworkHelper.debug;
            LogAndTrack.trackPage(screenName, null, null, null);
        } else if (this.cardType == 18) {
            String screenName = getString(R.string.omnitureOffersAdvantageViewOffersJustFormeSelection);
            getApplication();
            boolean trackingEnabled = NetworkHelper.debug;
            LogAndTrack.trackPage(screenName, null, null, null);
        }
        if (!TextUtils.isEmpty(com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.cardNumber())) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Flow 14 always passes isFromHome on; other flows pass it only when this screen was
            // itself opened with isFromHome.
            if (this.cardType == 14 || this.isFromHome) {
                intent.putExtra("isFromHome", true);
            }
            // A new offer-list timer travels under BTT_TIMER, the same key this screen reads its
            // own timer from.
            intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Offer List"));
            LaunchIntentManager.navigateToRoute((Activity) this, getString(R.string.route_offer_list_activity), intent);
            return;
        }
        LaunchIntentManager.navigateToRoute(this, getString(R.string.route_my_offers_landing_activity), new Intent());
    }

    /**
     * Delivered by EventBus only between onStart and onStop; the basket count is passed straight
     * to setBadgeVisibility.
     */
    public void onEvent(BasketEvent evt) {
        ActivityLifecycleTracker.setBadgeVisibility(this, evt.count, true);
    }

    /**
     * Failed responses change nothing. On success, customer info and offer count are saved before
     * the badge call, so getOfferCount reads the count just saved.
     */
    public void onEvent(AppHomeResponse evt) {
        if (evt.isSuccess()) {
            AppHomeServiceHelper.saveCustomerInfo(getApplicationContext(), evt.getCustInfo());
            AppHomeServiceHelper.saveOfferCount(getApplicationContext(), evt);
            // The saved count picks the value passed: a count of 3 gives 0, and a count of 0 gives
            // 4.
            ActivityLifecycleTracker.setBadgeVisibility(this, AppHomeServiceHelper.getOfferCount(getApplicationContext()) > 0 ? 0 : 4, true);
            AppHomeServiceHelper.saveCustomerInfo(getApplicationContext(), evt.getCustInfo());
            AppHomeServiceHelper.saveOfferCount(getApplicationContext(), evt);
        }
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Each activity instance gets its own MyCardViewModel; onCreate later hands this same
        // object to both pager fragments.
        return new MyCardViewModel(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Saved fragment state is dropped before super.onCreate, so no old pager fragments are
        // restored. The fragments below are always built anew with their viewModel field set here.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        this.timer = (Timer) getIntent().getParcelableExtra("BTT_TIMER");
        // When DeviceUtils reports the activity as finishing, all setup is skipped. binding,
        // tabHostWidget, cardInfoFragment and bottomNavigationView then stay null.
        if (!DeviceUtils.isActivityFinishing(this)) {
            // Each non-finishing create stores false for MY_CARD_BADGE_ICON.
            AppPreferences.putBooleanValue(AppContextHolder.appContext, "MY_CARD_BADGE_ICON", false);
            this.cardType = LogAndTrack.advantageCardFlow(getIntent());
            this.binding = (MyCardLandingBinding) DataBindingUtil.setContentView(this, R.layout.activity_my_card_landing);
            this.binding.setViewModel((MyCardViewModel) this.viewModel);
            this.bottomNavigationView = findViewById(R.id.navigation);
            // The badge receiver must exist before registerNavigationReceiver receives it, and
            // onDestroy later unregisters the same object.
            this.navigationBadge = new ScrollReceiver(this.bottomNavigationView);
            ActivityLifecycleTracker.setupBottomNavigation(this, this.bottomNavigationView);
            ActivityLifecycleTracker.registerNavigationReceiver(this.bottomNavigationView, this, this.navigationBadge);
            this.bottomNavigationView.setOnNavigationItemSelectedListener(new MyCardNavigationListener(this));
            ActivityLifecycleTracker.trackActivity(this);
            if (this.cardType == 14) {
                String screenName = getString(R.string.omnitureAddCardTelreZaLandingScreen);
                getApplication();
                boolean trackingEnabled = NetworkHelper.debug;
                LogAndTrack.trackPage(screenName, null, null, null);
            } else if (this.cardType == 18) {
                String screenName = getString(R.string.omnitureOffersTelreZaLandingScreen);
                getApplication();
                boolean trackingEnabled = NetworkHelper.debug;
                LogAndTrack.trackPage(screenName, null, null, null);
            }
            this.tabHostWidget = (OffersTabHostWidget) findViewById(android.R.id.tabhost);
            this.tabHostWidget.updateTabTitles(getResources().getStringArray(R.array.telreZaTabTitles));
            this.tabHostWidget.getTabWidget().setDividerDrawable((Drawable) null);
            this.tabHostWidget.setOnTabChangedListener(this);
            Toolbar toolbar = (Toolbar) findViewById(com.calberel.android.application.offers.R.id.toolbar);
            setupToolbar(toolbar);
            setTitle(R.string.mycard);
            // Insertion order sets the pager indices: card info is 0 and loaded offers is 1. These
            // match the tab indices used by onPageSelected, onTabChanged and the delete flow.
            Vector<Fragment> fragmentList2 = new Vector<>();
            MyCardViewModel myCardViewModel = (MyCardViewModel) this.viewModel;
            CustomerCardInfoFragment customerCardInfoFragment = new CustomerCardInfoFragment();
            // viewModel must be assigned before getViewModel is called, because the fragment's
            // state listener is then subscribed to that shared model.
            customerCardInfoFragment.viewModel = myCardViewModel;
            customerCardInfoFragment.getViewModel().addOnStatePropertyChangeListener(customerCardInfoFragment.stateListener);
            this.cardInfoFragment = customerCardInfoFragment;
            Bundle bundle = new Bundle();
            // Each fragment gets its own fresh timer as an argument under BTT_TIMER.
            bundle.putParcelable("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Card"));
            this.cardInfoFragment.setArguments(bundle);
            fragmentList2.add(this.cardInfoFragment);
            MyCardViewModel myCardViewModel2 = (MyCardViewModel) this.viewModel;
            LoadedOffersFragment loadedOffersFragment = new LoadedOffersFragment();
            loadedOffersFragment.viewModel = myCardViewModel2;
            loadedOffersFragment.getViewModel().addOnStatePropertyChangeListener(loadedOffersFragment.stateListener);
            Bundle bundle1 = new Bundle();
            bundle1.putParcelable("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Used Offers"));
            loadedOffersFragment.setArguments(bundle1);
            fragmentList2.add(loadedOffersFragment);
            this.binding.mycardViewPager.setAdapter(new OfferPagerAdapter(getSupportFragmentManager(), fragmentList2));
            // The pager reports page changes to the activity, which updates the tab, the window
            // flag and the tracking.
            this.binding.mycardViewPager.addOnPageChangeListener(this);
            // Flow 18 opens on the offers page; the other flows start on page 0.
            if (this.cardType == 18) {
                // The runnable is queued on the pager and runs after setCurrentItem below has been
                // called. It passes whatever page is current at that moment to pageListener.
                this.binding.mycardViewPager.post(new Runnable() {
                    @Override
                    public final void run() {
                        MyCardLandingActivity.this.pageListener.onPageSelected(MyCardLandingActivity.this.binding.mycardViewPager.getCurrentItem());
                    }
                });
                this.binding.mycardViewPager.setCurrentItem(1, true);
            }
            ((MyCardViewModel) this.viewModel).getDeleteCardLoadingState().addOnPropertyChangedCallback(this.loadingStateListener);
            ((MyCardViewModel) this.viewModel).requestOfferSummary();
            LaunchIntentManager.sendOfferNotification(this, new Intent());
            ActivityLifecycleTracker.setupBottomNavigation(this, this.bottomNavigationView);
            // isFromHome is read last, so it is still false during the calls above; only later
            // calls to navigateToOffers see it.
            Bundle bundle2 = getIntent().getExtras();
            if (bundle2 != null) {
                this.isFromHome = bundle2.getBoolean("isFromHome", false);
            }
            // Only the tab that is current at start is styled bold with the selected color;
            // onTabChanged restyles every title on later changes.
            TextView tabTitleText = (TextView) this.tabHostWidget.getCurrentTabView().findViewById(com.calberel.android.application.offers.R.id.tabsText);
            tabTitleText.setTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(R.string.font_boots_sharp_bold)));
            tabTitleText.setTextColor(getColor(R.color.tab_content_selected_color));
            tabTitleText.setAllCaps(false);
        }
    }

    // Card page (0) blocks screenshots via FLAG_SECURE, offers page (1) allows them
    public final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public final void onPageScrollStateChanged(int state) {
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        // Page 0 sets FLAG_SECURE on the window and page 1 clears flag 8192.
        @Override
        public final void onPageSelected(int i) {
            Activity activity = MyCardLandingActivity.this;
            switch (i) {
                case 0:
                    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                    return;
                case 1:
                    activity.getWindow().clearFlags(8192);
                    return;
                // Any other index leaves the window flags unchanged.
                default:
                    return;
            }
        }
    };

    /**
     * Subscribed in onCreate to the view model's delete-card loading state. State 10 shows a
     * dialog, 11 ends it and leaves the screen, 12 shows the service status, and other states are
     * ignored.
     */
    public final BaseViewModel.OnStatePropertyChangeListener loadingStateListener = new BaseViewModel.OnStatePropertyChangeListener() {
        @Override
        public final void onStateChanged(int state) {
            switch (state) {
                case 10:
                    // Indeterminate and not cancelable, so the dialog stays up until state 11 or
                    // 12 dismisses it.
                    MyCardLandingActivity.this.progressDialog = ProgressDialog.show(MyCardLandingActivity.this, "", MyCardLandingActivity.this.getString(R.string.deleting_card), true, false);
                    MyCardLandingActivity.this.progressDialog.show();
                    return;
                case 11:
                    // The null and isShowing check lets state 11 arrive even when no dialog was
                    // ever shown.
                    if (MyCardLandingActivity.this.progressDialog != null && MyCardLandingActivity.this.progressDialog.isShowing()) {
                        MyCardLandingActivity.this.progressDialog.dismiss();
                    }
                    // Flow 14 routes to advantage-card onboarding with a flow intent built from
                    // 22; every other flow returns result 107 to the caller. Both paths then
                    // finish.
                    if (MyCardLandingActivity.this.cardType == 14) {
                        LaunchIntentManager.navigateToRoute((Activity) MyCardLandingActivity.this, MyCardLandingActivity.this.getString(R.string.route_advantage_card_on_boarding), TelreZaOnBoardingActivity.createFlowIntent(22));
                        MyCardLandingActivity.this.finish();
                        return;
                    }
                    MyCardLandingActivity.this.setResult(107);
                    MyCardLandingActivity.this.finish();
                    return;
                case 12:
                    ServiceStatus serviceStatus = ((MyCardViewModel) MyCardLandingActivity.this.viewModel).getServiceStatus();
                    // When the view model holds no service status, nothing is done, and the
                    // progress dialog is not dismissed either.
                    if (serviceStatus != null) {
                        if (MyCardLandingActivity.this.progressDialog != null && MyCardLandingActivity.this.progressDialog.isShowing()) {
                            MyCardLandingActivity.this.progressDialog.dismiss();
                        }
                        ServiceStatusDialog.show(MyCardLandingActivity.this, serviceStatus);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    };

    /**
     * Back never calls super. It routes to route_go with FLAG_ACTIVITY_CLEAR_TOP instead.
     */
    @Override
    public final void onBackPressed() {
        Intent bundle = new Intent();
        bundle.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        LaunchIntentManager.navigateToRoute(this, getString(R.string.route_go), bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the receiver registered in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.navigationBadge);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only 16908332 finishes the activity. Every item returns true, so none reaches super.
        if (id == 16908332) {
            finish();
        }
        return true;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public final void onPageSelected(int i) {
        // Page 1 clears window flag 8192, marks card info hidden and, for flows 14 and 18, tracks
        // a loaded-offers screen.
        if (i == 1) {
            getWindow().clearFlags(8192);
            this.cardInfoVisible = false;
            if (this.cardType == 14) {
                String screenName = getString(R.string.omnitureMyCardAdvantageMyLoadedOffersScreen);
                getApplication();
                boolean trackingEnabled = NetworkHelper.debug;
                LogAndTrack.trackPage(screenName, null, null, null);
            } else if (this.cardType == 18) {
                String screenName = getString(R.string.omnitureAdvantageMyLoadedOffersScreen);
                getApplication();
                boolean trackingEnabled = NetworkHelper.debug;
                LogAndTrack.trackPage(screenName, null, null, null);
            }
        } else if (i == 0) {
            // Page 0 sets FLAG_SECURE again and asks the card fragment, if it exists, to show its
            // card view.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            this.cardInfoVisible = true;
            if (this.cardInfoFragment != null) {
                this.cardInfoFragment.showCardView();
            }
        }
        // After a swipe this moves the tab host to the same index as the pager.
        this.tabHostWidget.setCurrentTab(i);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Passing null removes every pending callback and message on this handler, so nothing
        // queued runs while paused.
        this.handler.removeCallbacksAndMessages((Object) null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        LorvoFenTimerUtils.endTimer(this.timer);
        NetworkHelper.setFirebaseScreen(this, getResources().getString(R.string.my_card_landing_activity_tag));
        // Every resume resets to the card-info state and shows the card view, whichever page is
        // current.
        this.cardInfoVisible = true;
        if (this.cardInfoFragment != null) {
            this.cardInfoFragment.showCardView();
        }
        if (this.bottomNavigationView != null) {
            // NavigationState.selectedTab 3 checks nav item 2 and 5 checks item 4; any other value
            // checks item 0.
            if (NavigationState.selectedTab == 3) {
                androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(this.bottomNavigationView, 2, true);
            } else if (NavigationState.selectedTab == 5) {
                androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(this.bottomNavigationView, 4, true);
            } else {
                androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(this.bottomNavigationView, 0, true);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The same timer is also ended in onResume.
        LorvoFenTimerUtils.endTimer(this.timer);
        // This registration is what delivers BasketEvent and AppHomeResponse to the onEvent
        // methods; onStop removes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onTabChanged(String tabId) {
        ((MyCardViewModel) this.viewModel).resetTryAgainCount();
        // The view model's retry count is reset first, then the pager is moved to the chosen tab's
        // index, which leads to onPageSelected.
        this.binding.mycardViewPager.setCurrentItem(this.tabHostWidget.getCurrentTab());
        // Every title is reset to the regular font and the normal color first, so only the current
        // tab ends up bold and highlighted.
        for (int i = 0; i < this.tabHostWidget.getTabWidget().getChildCount(); i++) {
            TextView tabTitleText = (TextView) this.tabHostWidget.getTabWidget().getChildAt(i).findViewById(com.calberel.android.application.offers.R.id.tabsText);
            tabTitleText.setTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(R.string.font_boots_sharp_regular)));
            tabTitleText.setTextColor(getColor(R.color.tab_content_text_color));
            tabTitleText.setAllCaps(false);
        }
        TextView tabTitleText2 = (TextView) this.tabHostWidget.getCurrentTabView().findViewById(com.calberel.android.application.offers.R.id.tabsText);
        tabTitleText2.setTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(R.string.font_boots_sharp_bold)));
        tabTitleText2.setTextColor(getColor(R.color.tab_content_selected_color));
        tabTitleText2.setAllCaps(false);
        // Only tab 1 in flow 18 sends the loaded-offers selection event; every other tab and flow
        // returns here.
        if (this.tabHostWidget.getCurrentTab() != 1 || this.cardType != 18) {
            return;
        }
        String screenName = getString(R.string.omnitureOffersLoadedOffersSelection);
        getApplication();
        boolean trackingEnabled = NetworkHelper.debug;
        LogAndTrack.trackPage(screenName, null, null, null);
    }
}
