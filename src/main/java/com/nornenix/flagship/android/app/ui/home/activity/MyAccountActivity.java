/*
 * Builds the My Account screen inside the bottom-navigation container. The screen has a list of
 * account entries from the my_account string array, an appointments link, a logout link and a
 * CommonWebFragment used to load the logout page. The activity is registered on the EventBus only
 * between onStart and onStop, so basket events and home responses update the card badge only while
 * it is started. Logout needs a confirmation dialog; the static logout method then clears session
 * cookies, loads the server logout address in the fragment, performs the local logout and finishes
 * the activity.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.animation.b_2;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.AccountListAdapter;
import app.appstate.NetworkHelper;
import app.ui.BottomNavActivity;
import app.ui.CookieActivity;
import events.BasketEvent;
import app.cookie.CookieUtils;
import app.holding.HoldingPageUtils;
import app.login.identity.LoginManager;
import app.login.LoginFragment;
import app.offers.AppHomeServiceHelper;
import app.shop.TaggstarHelper;

import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.transaction.response.AppHomeResponse;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.ui.fragment.CommonWebFragment;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.cui.util.PushNotificationHelper;

import de.greenrobot.event.EventBus;

import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;

public class MyAccountActivity extends BottomNavActivity implements View.OnClickListener {

    /**
     * Fragment from R.id.logout_page; logout loads the server logout address into it and replaces
     * its page-finished listener.
     */
    public CommonWebFragment logoutWebFragment;
    public AccountListAdapter accountAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout parentLayout = findViewById(R.id.bottomnav_frameContainer);
        // The account layout is placed into the container that BottomNavActivity provides, so
        // super.onCreate must run first.
        parentLayout.addView(getLayoutInflater().inflate(R.layout.myaccount_layout, null));

        // Checked after inflation but before view lookups and listener setup, so a finishing
        // activity skips the rest of the setup.
        if (DeviceUtils.isActivityFinishing(this)){
            return;
        }
        TextView tvAppointments = findViewById(R.id.tv_appointments);
        TextView tvLogout = findViewById(R.id.tv_logout);
        tvAppointments.setOnClickListener(this);
        tvLogout.setOnClickListener(this);
        String[] accounts = getResources().getStringArray(R.array.my_account);
        RecyclerView rvAccountList = findViewById(R.id.account_recyclerView);
        accountAdapter = new AccountListAdapter(Arrays.asList(accounts), this);

        rvAccountList.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        rvAccountList.setLayoutManager(layoutManager);
        rvAccountList.setAdapter(accountAdapter);

        // The cast and the calls that follow require this fragment to be declared in
        // myaccount_layout.
        logoutWebFragment = (CommonWebFragment) getSupportFragmentManager().findFragmentById(R.id.logout_page);
        logoutWebFragment.setBooleanProperty("showSpinner", false);
        logoutWebFragment.setBooleanProperty("showDialog", false);

        logoutWebFragment.setupGeolocation();
        // The initial listener pops the CommonWebFragment back-stack entry, inclusive, when a page
        // finishes; an exception from the immediate pop is logged instead of crashing the screen.
        logoutWebFragment.pageFinishedListener = new CommonWebFragment.PageFinishedListener() {
            @Override
            public void onPageFinished() {
                try {
                    getSupportFragmentManager().popBackStackImmediate(CommonWebFragment.class.getName(),
                            FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } catch (Exception e) {
                    String simpleName = LoginFragment.class.getSimpleName();
                    boolean isDebug = NetworkHelper.debug;
                    com.android.volley.toolbox.LogAndTrack.logError(e, simpleName);
                }
            }
        };
        // The badge starts hidden until an offer response changes it.
        updateMyCardBadge(View.INVISIBLE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration here is paired with unregister in onStop, so events are delivered only
        // while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("UnusedDeclaration")
    public void onEvent(BasketEvent basketEvent) {
        updateMyCardBadge(basketEvent.count);
    }

    @SuppressWarnings("UnusedDeclaration")
    public void onEvent(AppHomeResponse offerResponse) {
        // Only successful responses change anything. Customer info and the offer count are stored,
        // and then the stored count sets the badge: a count of 3 shows it and 0 hides it.
        if (offerResponse.isSuccess()) {
            AppHomeServiceHelper.saveCustomerInfo(getApplicationContext(),
                    offerResponse.getCustInfo());
            AppHomeServiceHelper.saveOfferCount(getApplicationContext(), offerResponse);
            int count = AppHomeServiceHelper.getOfferCount(getApplicationContext());
            updateMyCardBadge((count > 0) ? View.VISIBLE : View.INVISIBLE);
            AppHomeServiceHelper.saveCustomerInfo(getApplicationContext(),
                    offerResponse.getCustInfo());
            AppHomeServiceHelper.saveOfferCount(getApplicationContext(), offerResponse);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_appointments) {
            // A non -1 result for the SHOP_APPMNT section shows that holding page instead of the
            // appointments web page.
            int errorCode = HoldingPageUtils.findHoldingPageIndex("SHOP_APPMNT", AppPreferences.getStringOrNull(getApplicationContext(), "HOLDING_PAGE_RESPONCES"));
            if (errorCode != -1) {
                Intent holdingIntent = new Intent();
                holdingIntent.putExtra("HEADER_TEXT", getString(R.string.appointments));
                LaunchIntentManager.startHoldingPage(errorCode, this, holdingIntent);
            } else {
                com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPage(this, getString(R.string.omnitureMyAccount_Appointments));
                String finalUrl = b_2.joinStrings("HamburgerMenu", "My_Appointments", new StringBuilder(), "Account", "Account_Appointments");

                accountAdapter.launchPage(this, finalUrl, getResources().getString(R.string.help_appoinment_string), true);
            }
        } else if (view.getId() == R.id.tv_logout) {
            // Logout is blocked by a SHOP holding page; otherwise a confirmation dialog appears,
            // and its logout button is handled by MyAccountDialogListener.
            int holdingIndex = HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(getApplicationContext(), "HOLDING_PAGE_RESPONCES"));
            if (holdingIndex != -1) {
                Intent holdingIntent = new Intent();
                LaunchIntentManager.startHoldingPage(holdingIndex, this, holdingIntent);
            } else {
                Alert.showDialog(this, null,
                        this.getString(R.string.logoutConfirmation),
                        this.getString(R.string.logout),
                        new MyAccountDialogListener(this),
                        this.getString(R.string.go_back),
                        new DismissDialogListener());
            }
        }
    }

    public static void logout(MyAccountActivity context) {
        // When offline the method returns right after showing the retry dialog, so no cookies are
        // cleared and the user stays logged in.
        if (!NetworkHelper.isNetworkConnected(context)) {
            Alert.showDialog(context, "", context.getString(R.string.common_ui_alert_InternetConnection),
                    context.getString(R.string.alert_button_try_again),
                    new MyAccountRetryListener(context),
                    context.getString(R.string.alert_button_close),
                    new DismissDialogListener());
            return;
        }

        com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPage(context, context.getString(R.string.omnitureMyAccount_LogOut));
        int storeLocatorState = TaggstarHelper.DEFAULT_FLAG;
        PushNotificationHelper.trackPushEvent(context.getString(com.calberel.mobile.android.bootscommon.R.string.airshipLoginEventTagForLogOut));

        try {
            CookieUtils.clearSessionCookies2();

            String logoutUrl = com.adobe.marketing.mobile.util.AppConfig.value("Login", "logoutUrl");
            String uid = LoginManager.getUserUid(context);
            // The configured logoutUrl is a format string that receives the user id. For example,
            // "/logout/%s" with uid 42 gives "/logout/42", which is then appended to
            // Shop_domain_url.
            String logOutUrl = String.format(logoutUrl, uid);
            logoutUrl = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url") + logOutUrl;

            NetworkHelper.logDebug("execute", "Boots Base Activity", "Common Callback");

            HashMap<String, String> headers = new HashMap<>();
            // Building this URL also checks the combined address. Any failure here or while
            // loading is caught, so the web logout may not happen, but the local logout below
            // still runs.
            String cookieDomain = new URL(logoutUrl).getHost();

            context.logoutWebFragment.loadUrl(logoutUrl, headers, cookieDomain, context.getSessionCookie());
            // Replaces the back-stack-popping listener from onCreate, so logout page completion is
            // handled by MyAccountPageFinishedListener.
            context.logoutWebFragment.pageFinishedListener = new MyAccountPageFinishedListener(context);
        } catch (Exception e) {
            String simpleName = CookieActivity.class.getSimpleName();
            boolean isDebug = NetworkHelper.debug;
            com.android.volley.toolbox.LogAndTrack.logError(e, simpleName);
        }

        // The local logout and the clearing of login cookies run whether or not the web logout
        // started, and both happen before the activity finishes.
        LoginManager.performLogout(context, Boolean.FALSE);
        CookieUtils.clearLoginCookies();


        context.finish();
    }

}
