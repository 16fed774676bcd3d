/*
 * Shows a two-page onboarding pager for offers with a next/done button, a bottom navigation bar
 * and a badge kept current from event-bus messages. onCreate wires the pager, page indicator,
 * button and navigation listeners, each given this activity, and registers a scroll receiver that
 * onDestroy unregisters. Leaving by back, toolbar home, an incoming result of 105 or
 * launchOfferList sets result code 104 before the activity closes. Events arrive only between
 * onStart and onStop, and the launcher's BTT_TIMER is marked interactive in onStart and ended in
 * onResume.
 */
package com.calberel.android.application.offers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import app.ui.base.BaseToolbarActivity;
import app.navigation.ActivityLifecycleTracker;
import app.navigation.ScrollReceiver;
import app.offers.AppHomeServiceHelper;
import offers.pager.TutorialPagerAdapter;
import events.BasketEvent;

import com.android.volley.toolbox.LogAndTrack;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.transaction.response.AppHomeResponse;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.cui.util.NavigationState;
import com.calberel.android.cui.widget.OnBoardingScreensPageIndicator;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class MyOffersTutorialActivity extends BaseToolbarActivity {

    public ViewPager viewPager;
    public OnBoardingScreensPageIndicator pageIndicator;

    public static final int DEFAULT_CODE = 0;
    public TextView nextText;
    public BottomNavigationView bottomNav;

    /**
     * Built around bottomNav in onCreate, registered through ActivityLifecycleTracker, and
     * unregistered from LocalBroadcastManager in onDestroy.
     */
    public ScrollReceiver tutorialReceiver;
    /**
     * Launch extras kept so launchOfferList can forward IS_FROM; null when the intent carried
     * none.
     */
    public Bundle extras;
    public Timer timer;

    /**
     * EventBus subscriber method, called only while the activity is registered between onStart and
     * onStop.
     */
    public void onEvent (AppHomeResponse event) {
        if(event.isSuccess()) {
            AppHomeServiceHelper.saveCustomerInfo(this.getApplicationContext(), event.getCustInfo());
            AppHomeServiceHelper.saveOfferCount(this.getApplicationContext(), event);
            // The badge uses the stored offer count: a count of 3 makes it VISIBLE, and 0 makes it
            // INVISIBLE.
            ActivityLifecycleTracker.setBadgeVisibility(this, AppHomeServiceHelper.getOfferCount(this.getApplicationContext()) > 0 ? View.VISIBLE : View.INVISIBLE, true);
            AppHomeServiceHelper.saveCustomerInfo(this.getApplicationContext(), event.getCustInfo());
            AppHomeServiceHelper.saveOfferCount(this.getApplicationContext(), event);
        }
    }

    /**
     * The basket count is passed straight through as the badge argument.
     */
    public void onEvent (BasketEvent event) {
        ActivityLifecycleTracker.setBadgeVisibility(this, event.count, true);
    }

    @Override
    public final void setupToolbar () {
        super.setupToolbar();
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.app_intertisial_toolbar_background_color));
    }

    @Override
    public final void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extras = getIntent().getExtras();
        timer = getIntent().getParcelableExtra("BTT_TIMER");
        setContentView(R.layout.offers_onboarding_activity);
        // Zero resources turn off the enter animation; onPause does the same as the activity
        // leaves.
        overridePendingTransition(0,0);
        // A finishing activity returns here, leaving viewPager, bottomNav and the other views
        // null, so onResume's null check on bottomNav covers this path.
        if(DeviceUtils.isActivityFinishing(this))
            return;
        viewPager = (ViewPager) findViewById(R.id.pager);
        pageIndicator = findViewById(R.id.view_pager_indicator);

        // Page order follows this list: page 0 is the offers tutorial and page 1 the redeem
        // tutorial, which updateNextButtonText relies on.
        ArrayList list = new ArrayList();
        list.add(R.layout.my_offers_tutorial);
        list.add(R.layout.redeem_offers_tutorial);
        TutorialPagerAdapter pagerAdapter = new TutorialPagerAdapter(this, list);
        viewPager.setAdapter(pagerAdapter);
        pageIndicator.setViewPager(viewPager);
        nextText = (TextView) findViewById(R.id.next_txt);
        nextText.setOnClickListener(new MyOffersTutorialNextListener(this));
        bottomNav = findViewById(com.calberel.mobile.android.bootscommon.R.id.navigation);
        tutorialReceiver = new ScrollReceiver(bottomNav);
        ActivityLifecycleTracker.setupBottomNavigation(this, bottomNav);
        ActivityLifecycleTracker.registerNavigationReceiver(bottomNav, this, tutorialReceiver);
        bottomNav.setOnNavigationItemSelectedListener(new MyOffersTutorialNavListener(this));
        ActivityLifecycleTracker.trackActivity(this);
        Intent intent = new Intent();
        LaunchIntentManager.sendOfferNotification(this, intent);
        ActivityLifecycleTracker.setupBottomNavigation(this, bottomNav);
        viewPager.addOnPageChangeListener(new MyOffersTutorialPageListener(this));
        // The pager opens on page 0, so the button starts as next before any page change is
        // reported.
        updateNextButtonText(0);
        setupToolbar();
        View gLine = (View) findViewById(R.id.gray_line);
        if(gLine != null)
            gLine.setVisibility(View.GONE);
    }

    /**
     * Position 0 shows next and every other position shows done; with the two pages, position 1
     * gives done.
     */
    public final void updateNextButtonText(int position) {
        if (position == 0) {
            nextText.setText(getResources().getString(R.string.next));
        } else {
            nextText.setText(getResources().getString(R.string.done));
        }
    }

    /**
     * Hands off to the offer list route and closes the tutorial; the new intent carries any deep
     * link copied from this activity and a fresh timer named Ntv Offer List.
     */
    public final void launchOfferList() {
        Intent intent = new Intent();
        TelreZaNavigator.copyDeepLinkTo(this, intent);
        intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Offer List"));

        // IS_FROM is forwarded only when the launch extras have it, so the offer list sees the
        // same origin value.
        if (extras != null && extras.containsKey("IS_FROM")) {
            intent.putExtra("IS_FROM", extras.getString ("IS_FROM"));
        }

        LaunchIntentManager.navigateToRoute(this, getString(R.string.route_offer_list_activity), intent);
        // The result is set before finish so the caller receives 104.
        setResult(104);
        finish();
    }

    @Override
    public final void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 105 result from a screen started here closes this one too, reporting 104 to its own
        // caller.
        if(resultCode == 105) {
            setResult(104);
            finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        GetFeedbackController.Builder feedbackBuilder = GetFeedbackController.builderFor(this);
        feedbackBuilder.pageName = "MyOfferOnboarding";
        feedbackBuilder.build().handlePageChange("MyOfferOnboarding");
        // Ends the launcher's timer; onStart, which runs before onResume, has already marked it
        // interactive.
        LorvoFenTimerUtils.endTimer(timer);
        // Checks a navigation item from the recorded tab: tab 3 checks item 2, tab 5 checks item
        // 4, and any other value, such as 0 or 1, checks item 0.
        if(bottomNav != null) {
            if(NavigationState.selectedTab == 3)
                androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNav, 2, true);
            else if(NavigationState.selectedTab == 5)
                androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNav, 4, true);
            else
                androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNav, 0, true);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        LorvoFenTimerUtils.markInteractive(timer);
        // Registering here and unregistering in onStop confines onEvent calls to the started
        // state.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with registerNavigationReceiver in onCreate so the receiver does not outlive the
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tutorialReceiver);
    }

    @Override
    public final void onBackPressed() {
        // Back and toolbar home both log the same analytics page and set result 104; back then
        // lets the base class finish.
        LogAndTrack.trackPage(this.getString(R.string.omnitureMyOffersBackOnboarding), null, null, null);
        setResult(104);
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int i = menuItem.getItemId();
        if (i == android.R.id.home) {
            LogAndTrack.trackPage(this.getString(R.string.omnitureMyOffersBackOnboarding), null, null, null);
            setResult(104);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Suppresses the transition animation when the activity leaves the foreground.
        overridePendingTransition(0, 0);
    }
}
