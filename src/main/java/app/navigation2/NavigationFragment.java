/*
 * Builds the navigation drawer screen: a menu list, a header whose rows switch between logged-in
 * and logged-out layouts, a bottom navigation bar and, outside production builds, debug switches
 * and links. Taps reach onClick, which either opens a holding page when the stored holding-page
 * response has an entry for that section or reports a numeric destination to the
 * NavigationCallback listener. EventBus delivers basket, greeting and offer events between onStart
 * and onStop. onResume rebuilds the header from the current login session each time the screen
 * comes back.
 */
package app.navigation2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.appstate.NetworkHelper;
import app.browser.BrowserLauncher;
import app.click.NavMenuAdapter;
import events.BasketEvent;
import app.holding.HoldingPageUtils;
import app.home.navigation.HomeNavigator;
import app.login.identity.AccountProfileCallback;
import app.login.identity.LoginManager;
import app.navigation.ActivityLifecycleTracker;
import app.navigation.ScrollReceiver;
import app.offers.AppHomeServiceHelper;
import app.storelocator.network.RequestHelper;

import com.nornenix.flagship.android.app.deviceregistration.events.IEvent;
import com.nornenix.flagship.android.app.widget.FixedHeightRecyclerView;
import com.nornenix.flagshiproi.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.transaction.response.AppHomeResponse;
import com.calberel.android.cui.chrometab.model.ChromeTabModel;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.framework.ui.ActionBarFragment;

import de.greenrobot.event.EventBus;

import java.net.URL;
import java.util.HashMap;

/**
 * Also serves as the click listener for every header row wired in refreshMenu; onClick tells the
 * rows apart by view ID.
 */
public class NavigationFragment extends ActionBarFragment implements View.OnClickListener {

    // UI Fields
    public BottomNavigationView bottomNav;
    /**
     * Receives the numeric destinations from onClick; while it is null, every tap that needs it is
     * ignored.
     */
    public NavigationCallback listener;
    public HomeNavigator helper;
    /**
     * Points into the header views inflated by refreshMenu and is looked up again on each call,
     * because the previous views are removed.
     */
    public TextView greetingView;
    public View navHeader;

    public FixedHeightRecyclerView menuList = null;
    /**
     * Created in onCreateView and unregistered in onDestroyView, so its lifetime follows the
     * view's.
     */
    public ScrollReceiver receiver;

    /**
     * Destination IDs are plain ints, and one value can come from several rows, such as 6 from
     * both the close and store locator rows.
     */
    public interface NavigationCallback {
        void onNavigate(int id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        View v = inflater.inflate(R.layout.home_navigation_fragment, parent, false);
        TextView appVersion = v.findViewById(R.id.appVersion);
        // The version text is the literal 41.1 formatted into app_version_text.
        String appVersionNumber = String.format(getString(R.string.app_version_text), "41.1");
        appVersion.setText(appVersionNumber);
        navHeader = v.findViewById(R.id.nav_header);
        menuList = v.findViewById(R.id.menu_item_list);
        LinearLayout baseNetwork = v.findViewById(R.id.base_home_network);
        SwitchCompat switchCompatNetwork = v.findViewById(R.id.home_network);
        LinearLayout basePlpVariant = v.findViewById(R.id.base_plp_variant);
        SwitchCompat switchCompatPlpVariant = v.findViewById(R.id.plp_variant);
        TextView webLink = v.findViewById(R.id.itemChromeWebLink);
        TextView itemHoldingByPass = v.findViewById(R.id.itemHoldingByPass);
        // Outside production builds the four debug controls are made visible and both switches
        // restore their stored states; otherwise their visibility is left as inflated, though the
        // listeners below are still attached.
        boolean isProduction = getResources().getBoolean(R.bool.is_production);
        if (!isProduction) {
            webLink.setVisibility(View.VISIBLE);
            baseNetwork.setVisibility(View.VISIBLE);
            itemHoldingByPass.setVisibility(View.VISIBLE);
            basePlpVariant.setVisibility(View.VISIBLE);
            Boolean isHomeNetwork = AppPreferences.getBooleanValueOr(getContext(), "IS_HOME_NETWORK", Boolean.FALSE);
            // The checked states are set before the listeners are attached, so restoring them
            // writes nothing back and does not navigate.
            switchCompatNetwork.setChecked(isHomeNetwork);
            boolean isPlpVariantOne = AppPreferences.getBooleanValueOr(getContext(), "IS_PLP_VARIANT_ONE", Boolean.FALSE);
            switchCompatPlpVariant.setChecked(isPlpVariantOne);
        }
        switchCompatNetwork.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPreferences.putBooleanValue(getContext(), "IS_HOME_NETWORK", isChecked);
                // Turning the switch on navigates with ID 3 through the hosting activity rather
                // than the listener field, so the activity must implement NavigationCallback or
                // the cast throws; turning it off only saves the preference.
                if (isChecked) {
                    NavigationCallback homeActivity = (NavigationCallback) getActivity();
                    buttonView.getRootView();
                    homeActivity.onNavigate(3);
                }
            }
        });
        switchCompatPlpVariant.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPreferences.putBooleanValue(getContext(), "IS_PLP_VARIANT_ONE", isChecked);
            }
        });

        itemHoldingByPass.setOnClickListener(new ClearCookiesClickListener());
        webLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //open up in chrome tabs
                    ChromeTabModel model = new ChromeTabModel("", "", "", "", false, R.drawable.settings_vanx);
                    // new URL throws on a malformed configured value; the catch below absorbs it,
                    // and the tap then does nothing.
                    URL url = new URL(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Default_shop_url"));

                    BrowserLauncher.openChromeTab(Uri.parse(url.toString()), null, getActivity(), model);
                } catch (Exception e) {
                }
            }
        });

        // Used later by onClick for the registration web page and the store locator.
        helper = new HomeNavigator(getActivity());

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        menuList.setLayoutManager(manager);
        NavMenuAdapter adapter = new NavMenuAdapter();
        // With the shop web link enabled, the default adapter is replaced by one built from four
        // string IDs ending with R.string.weblink.
        boolean enableWeblink = getResources().getBoolean(R.bool.enable_shop_web_link);
        if (enableWeblink) {
            adapter = new NavMenuAdapter(new int[]{R.string.help_contact, R.string.about, R.string.terms_and_conditions, R.string.weblink});
        }
        menuList.setAdapter(adapter);
        // Set after the possible replacement above, so the listener lands on the adapter actually
        // shown.
        adapter.listener = new NavigationItemListener(this);
        // menu item convert to more menu
        bottomNav = v.findViewById(R.id.navigation);
        // The scroll receiver is bound to the bar and registered here; onDestroyView removes it.
        receiver = new ScrollReceiver(bottomNav);
        ActivityLifecycleTracker.setupBottomNavigation(getActivity(), bottomNav);
        ActivityLifecycleTracker.registerNavigationReceiver(bottomNav, getActivity(), receiver);

        bottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Returning false leaves the More item unselected and skips navigation; every
                // other item goes to ActivityLifecycleTracker.navigate and returns true, so it is
                // shown as selected.
                if (item.getItemId() == R.id.action_more) {
                    return false;
                }
                ActivityLifecycleTracker.navigate(item, getActivity());
                return true;
            }
        });
        return v;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // EventBus calls the onEvent methods below, matched by name and parameter type, only
        // between this registration and the unregistration in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With a live session the account is fetched again through AccountProfileCallback on every
        // resume.
        if (LoginManager.hasActiveSession()) {
            AccountProfileCallback profileCallback = new AccountProfileCallback();
            LoginManager.gigya.getAccount(profileCallback);
        }
        // The shared session flag is refreshed before the header is rebuilt, so both reflect the
        // same login state.
        NetworkHelper.sessionActive = LoginManager.hasActiveSession();
        Intent i = new Intent();
        LaunchIntentManager.sendOfferNotification(getActivity(), i);
        // The bar is set up again, then refreshMenu rebuilds the header, and item index 4 is
        // marked checked last.
        ActivityLifecycleTracker.setupBottomNavigation(getContext(), bottomNav);
        refreshMenu();
        if (bottomNav != null) {
            androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNav, 4, true);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    // EventBus Events
    public void onEvent(BasketEvent event) {
        // The basket count is passed unchanged as the second argument to setBadgeVisibility.
        int visibility = event.count;
        ActivityLifecycleTracker.setBadgeVisibility(getActivity(), visibility, true);
    }

    public void onEvent(IEvent event) {
        // The cast runs before the ID check, so each IEvent delivered here must carry a String or
        // null; only ID 80040 with a non-empty name updates the greeting.
        String user = (String) event.getEventObject();
        if (event.getEventID() == 80040) {
            if (!TextUtils.isEmpty(user))
                greetingView.setText("Hello " + user);
        }
    }

    public void onEvent(AppHomeResponse response) {
        if (response.isSuccess()) {
            AppHomeServiceHelper.saveCustomerInfo(getActivity().getApplicationContext(), response.getCustInfo());
            AppHomeServiceHelper.saveOfferCount(getActivity().getApplicationContext(), response);
            int offerCnt = AppHomeServiceHelper.getOfferCount(getActivity());
            // Example: a stored offer count of 3 gives VISIBLE, while 0 gives INVISIBLE, which
            // hides the badge but keeps its space. Unsuccessful responses change nothing.
            int id = (offerCnt > 0) ? View.VISIBLE : View.INVISIBLE;
            ActivityLifecycleTracker.setBadgeVisibility(getActivity(), id, true);
            AppHomeServiceHelper.saveCustomerInfo(getActivity().getApplicationContext(), response.getCustInfo());
            AppHomeServiceHelper.saveOfferCount(getActivity().getApplicationContext(), response);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Removes the receiver created in onCreateView, so it no longer updates a bar that
        // belonged to the destroyed view.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
    }

    public final void refreshMenu() {
        // Skips the rebuild when the fragment is detached or its activity is finishing or
        // destroyed, since the method inflates layouts with getContext and touches views.
        if (isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            LinearLayout menuViewGroup = navHeader.findViewById(R.id.menu_view_group);
            // The old rows are cleared first, so each call leaves exactly one of the two layouts
            // in menu_view_group.
            menuViewGroup.removeAllViews();
            boolean isLogin = LoginManager.hasActiveSession();

            if (isLogin) {
                menuViewGroup.addView(LayoutInflater.from(getContext()).inflate(R.layout.home_navigation_drawer_after_login, menuViewGroup, false));
            } else {
                menuViewGroup.addView(LayoutInflater.from(getContext()).inflate(R.layout.home_navigation_drawer_before_login, menuViewGroup, false));
            }
            // These IDs are looked up from navHeader after inflation, so both layouts must contain
            // all of them, or the setOnClickListener calls below throw.
            LinearLayout linearLayoutMyAccount = navHeader.findViewById(R.id.linearLayout_my_account);
            LinearLayout linearLayoutMySettings = navHeader.findViewById(R.id.linearLayout_my_settings);
            LinearLayout linearLayoutMyFavourites = navHeader.findViewById(R.id.linearLayout_my_favourites);
            LinearLayout linearLayoutClose = navHeader.findViewById(R.id.linearLayout_close);
            LinearLayout linearLayoutTelreZa = navHeader.findViewById(R.id.linearLayout_my_advantage_card);
            LinearLayout linearLayoutMyAppointments = navHeader.findViewById(R.id.linearLayout_my_appointment);
            LinearLayout linearLayoutOrderHistory = navHeader.findViewById(R.id.linearLayout_order_history);
            LinearLayout linearLayoutStoreLocator = navHeader.findViewById(R.id.linearLayout_storelocator);
            TextView loginButton = navHeader.findViewById(R.id.login_btn);
            TextView registerButton = navHeader.findViewById(R.id.register_btn);
            LinearLayout linBeforeLogin = navHeader.findViewById(R.id.lin_before_login);
            LinearLayout linAfterLogin = navHeader.findViewById(R.id.lin_after_login);

            greetingView = navHeader.findViewById(R.id.txt_login_user_name);

            // Only the logged-in branch shows a greeting, taken from the stored USER_FIRST_NAME;
            // an empty or missing name leaves the text as inflated.
            if (isLogin) {
                linAfterLogin.setVisibility(View.VISIBLE);
                linBeforeLogin.setVisibility(View.GONE);
                String userName = AppPreferences.getStringOrNull(getContext(), "USER_FIRST_NAME");
                if (!TextUtils.isEmpty(userName))
                    greetingView.setText("Hello " + userName);
            } else {
                linAfterLogin.setVisibility(View.GONE);
                linBeforeLogin.setVisibility(View.VISIBLE);
            }

            // All rows share this fragment as their listener.
            linearLayoutMyAccount.setOnClickListener(this);
            linearLayoutMySettings.setOnClickListener(this);
            linearLayoutMyFavourites.setOnClickListener(this);
            linearLayoutClose.setOnClickListener(this);
            linearLayoutTelreZa.setOnClickListener(this);
            linearLayoutMyAppointments.setOnClickListener(this);
            linearLayoutOrderHistory.setOnClickListener(this);
            loginButton.setOnClickListener(this);
            registerButton.setOnClickListener(this);
            linearLayoutStoreLocator.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.linearLayout_my_account) {
            // check the holding page response
            String holdingResponse = AppPreferences.getStringOrNull(getContext(), "HOLDING_PAGE_RESPONCES");
            // findHoldingPageIndex looks up a section key in the stored HOLDING_PAGE_RESPONCES
            // string, and any result other than -1 opens that holding page with a header title
            // instead of the normal action; the same pattern repeats for the advantage card, login
            // and register rows.
            int holdingPageID = HoldingPageUtils.findHoldingPageIndex("SHOP", holdingResponse);
            if (holdingPageID != -1) {
                Intent shopIntent = new Intent();
                shopIntent.putExtra("HEADER_TEXT", getString(R.string.title_myaccount));
                LaunchIntentManager.startHoldingPage(holdingPageID, getContext(), shopIntent);
            } else {
                FragmentActivity activity = getActivity();
                // The tracking map records the My Account title under homescreen_icon, and the
                // page is tracked before navigating with ID 4.
                HashMap trackingData = new HashMap();
                trackingData.put("homescreen_icon", getString(R.string.title_myaccount));
                String pageName = activity.getString(R.string.omnitureMyAccountHamburgerMenu);
                activity.getApplication();
                boolean isDebug = NetworkHelper.debug;
                com.android.volley.toolbox.LogAndTrack.trackPage(pageName, "homescreen_icon", trackingData, null);
                if (listener != null) {
                    listener.onNavigate(4);
                }
            }
        } else if (v.getId() == R.id.linearLayout_my_favourites) {
            if (listener != null)
                listener.onNavigate(5);
        } else if (v.getId() == R.id.linearLayout_close) {
            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackPage(getActivity(), getString(R.string.omnitureHamburgerClose));
            if (listener != null) {
                listener.onNavigate(6);
            }
        } else if (v.getId() == R.id.itemRoiWebLink) {
            if (listener != null) {
                listener.onNavigate(7);
            }
        } else if (v.getId() == R.id.linearLayout_my_advantage_card) {
            // The listener check wraps the holding-page lookup too, so with no listener this row
            // does nothing at all.
            if (listener != null) {
                String holdingResponse = AppPreferences.getStringOrNull(getContext(), "HOLDING_PAGE_RESPONCES");
                int holdingPageID = HoldingPageUtils.findHoldingPageIndex("ADVANTAGE_CARD", holdingResponse);
                if (holdingPageID != -1) {
                    Intent shopIntent = new Intent();
                    shopIntent.putExtra("HEADER_TEXT", getString(R.string.title_menu_advantage_card));
                    LaunchIntentManager.startHoldingPage(holdingPageID, getContext(), shopIntent);
                } else {
                    com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackPage(getActivity(), getString(R.string.omnitureHamburger_ADV));
                    listener.onNavigate(8);
                }
            }
        } else if (v.getId() == R.id.linearLayout_my_appointment) {
            if (listener != null)
                listener.onNavigate(9);
        } else if (v.getId() == R.id.linearLayout_my_settings) {
            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackPage(getActivity(), getString(R.string.omnitureHamburger_App_settings));
            if (listener != null) {
                listener.onNavigate(11);
            }
        } else if (v.getId() == R.id.login_btn) {
            String holdingResponse = AppPreferences.getStringOrNull(getContext(), "HOLDING_PAGE_RESPONCES");
            int holdingPageID = HoldingPageUtils.findHoldingPageIndex("LOGIN", holdingResponse);
            if (holdingPageID != -1) {
                Intent shopIntent = new Intent();
                shopIntent.putExtra("HEADER_TEXT", getString(R.string.hamburger_login));
                LaunchIntentManager.startHoldingPage(holdingPageID, getContext(), shopIntent);
            } else {
                com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackPage(getActivity(), getString(R.string.omnitureHamburger_Login));
                Intent i=new Intent();
                // The login screen is started through the debounced launcher with the full-size
                // flag set to true.
                i.putExtra(LoginManager.loginWindowFullSizeKey, true);
                LaunchIntentManager.startLoginDebounced(getContext(), i);
            }
        }
        else if (v.getId() == R.id.register_btn) {
            String holdingResponse = AppPreferences.getStringOrNull(getContext(), "HOLDING_PAGE_RESPONCES");
            // Registration checks the SHOP section key, the same key the My Account row uses.
            int holdingPageID = HoldingPageUtils.findHoldingPageIndex("SHOP", holdingResponse);
            if (holdingPageID != -1) {
                Intent shopIntent = new Intent();
                shopIntent.putExtra("HEADER_TEXT", getString(R.string.register_button_text));
                LaunchIntentManager.startHoldingPage(holdingPageID, getContext(), shopIntent);
            } else {
                com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackPage(getActivity(), getString(R.string.omnitureHamburger_Register));
                // The configured registration path is appended to the raw domain value before
                // resolveDomainUrl runs, so the joined string is resolved as a whole.
                final String shopRegistrationUrl = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url")
                        + com.adobe.marketing.mobile.util.AppConfig.value("Login", "registrationUrl"));
                helper.openWebPage("", shopRegistrationUrl, false, false, false, true);
            }
        }
        else if (v.getId() == R.id.linearLayout_order_history) {
            if (listener != null)
                listener.onNavigate(10);
        } else if (v.getId() == R.id.linearLayout_storelocator) {
            if (listener != null) {
                if (bottomNav != null) {
                    // Item 4 is marked checked, ID 6 is sent, and then the helper opens the store
                    // locator with an empty second argument.
                    androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNav, 4, true);
                }
                listener.onNavigate(6);
                helper.openStoreLocator(getContext(), "");
            }
        }
    }
}
