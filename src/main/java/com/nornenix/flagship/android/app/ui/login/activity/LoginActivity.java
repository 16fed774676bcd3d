/*
 * Hosts the login screen. It shows a LoginFragment as a dialog over a full-screen layout and
 * drives a web fragment from that layout that loads pages for the login flow. Events posted on the
 * default EventBus reach onEvent only between onStart and onStop. Each of the three handled event
 * IDs either loads a page into the web fragment or shows the login progress. Text passed to
 * setTitle is parsed as a message carrying either a value for the login fragment or a cart badge
 * count. The activity adds itself to a shared activity set on create and removes itself on
 * destroy.
 */
package com.nornenix.flagship.android.app.ui.login.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

import activity.ActivityManager2;
import activity.LoginWebPageListener;
import app.appstate.NetworkHelper;
import app.cookie.CookieUtils;
import app.login.LoginFragment;
import app.login.identity.LoginManager;
import app.ui.CookieActivity;

import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.deviceregistration.events.IEvent;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.login.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.ui.fragment.CommonWebFragment;

import de.greenrobot.event.EventBus;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.transform.TransformerConfigurationException;

public class LoginActivity extends CookieActivity {

    public LoginFragment loginFragment;
    /**
     * Timer passed in through an intent extra, and null if the extra is absent; onStart marks it
     * interactive and onResume ends it.
     */
    public Timer timer;

    public CommonWebFragment webFragment;
    public final String logTag = LoginActivity.class.getSimpleName();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        timer = getIntent().getParcelableExtra("BTT_TIMER");
        // Window features must be requested before setContentView adds content, hence this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.login_activity_layout);

        ((Set) ActivityManager2.getInstance().activities).add(this);

        /* Need to hide parent activity action bar. */
        ActionBar actionBar = getSupportActionBar();
        // The action bar may be absent, so it is hidden only when present.
        if (actionBar != null) {
            actionBar.hide();
        }

        try {
            loginFragment = new LoginFragment();
            Bundle bundle = getIntent().getExtras();
            loginFragment.setArguments(bundle);
            // Shown as a dialog with the launching intent's extras as its arguments.
            loginFragment.show(getSupportFragmentManager(), loginFragment.getTag());
        } catch (Exception e) {
            String message = e.getMessage();
            boolean debugMode = NetworkHelper.debug;
            String ex = String.format("%s -%s - %s - %s", logTag, "loginFragment loginFragment Binary XML file", "Exception", message);
            // A failure is not rethrown; its message is wrapped, with the class tag, in a
            // formatted TransformerConfigurationException and recorded as a crash.
            NetworkHelper.recordCrash(new TransformerConfigurationException(ex));
        }

        // The web fragment comes from the layout, so it exists only after setContentView has run.
        webFragment = (CommonWebFragment) getSupportFragmentManager().findFragmentById(R.id.dummy_url_fragment);
        webFragment.setBooleanProperty("showSpinner", false);
        webFragment.setBooleanProperty("showDialog", false);
        webFragment.setupGeolocation();
        webFragment.pageFinishedListener = new CommonWebFragment.PageFinishedListener() {
            @Override
            public void onPageFinished() {
                try {
                    // When a page finishes, everything down to and including the back stack entry
                    // named after CommonWebFragment is popped at once; errors are only logged.
                    getSupportFragmentManager().popBackStackImmediate(CommonWebFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } catch (Exception e) {
                    String simpleName = LoginFragment.class.getSimpleName();
                    boolean debugMode = NetworkHelper.debug;
                    LogAndTrack.logError(e, simpleName);
                }
            }
        };
    }

    @Override
    public final void setTitle(CharSequence title) {
        // The visible title is always blanked, and the text passed in is parsed instead as one of
        // two messages.
        super.setTitle("");
        String captchaMessage = title.toString();
        if (captchaMessage.contains("captchaMessageHandler")) {
            // Drops the first 21 characters, the marker's length, so a title starting with the
            // marker leaves only its payload; that payload becomes the fragment's promoCode, and
            // the form scrolls back to its top view.
            captchaMessage = captchaMessage.substring(21);
            loginFragment.isUrlLoading = false;
            loginFragment.promoCode = captchaMessage;
            loginFragment.topView.requestFocus();
            loginFragment.topView.setFocusableInTouchMode(true);
            loginFragment.scrollView.scrollTo(0, loginFragment.topView.getTop());
        } else if (captchaMessage.contains("!@ (")) {
            // Skips the 4 characters of the marker and keeps the text up to the next ')': a title
            // "Cart !@ (3.0)" gives "3.0", which is stored as "3" because everything from the dot
            // on is dropped.
            captchaMessage = captchaMessage.substring(captchaMessage.indexOf("!@") + 4);
            captchaMessage = captchaMessage.substring(0, captchaMessage.indexOf(')'));
            AppPreferences.putStringValue(this, "SHOP_CART_BADGE_COUNT",
                    captchaMessage.contains(".") ? captchaMessage.split("\\.")[0] : captchaMessage);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the static login listener and drops this activity from the shared set it joined
        // in onCreate.
        LoginManager.loginListener = null;
        ((Set) ActivityManager2.getInstance().activities).remove(this);
    }

    public void onEvent(IEvent event) {
        // Event ID 80034 clears session cookies and loads a built URL, 80035 shows the login
        // progress, and 80039 loads the default shop URL; any other ID is ignored.
        if (event.getEventID() == 80034) {
            try {
                CookieUtils.clearSessionCookies2();
                // The configured logout path is a format string filled with the user's uid and
                // appended to the shop domain; a domain D and a path "/out/%s" with uid u1 give D
                // + "/out/u1".
                String path = String.format(AppConfig.value("Login", "logoutUrl"), LoginManager.getUserUid(this));
                String shopUrl = AppConfig.value("Shop", "Shop_domain_url");
                String urlToLoad = shopUrl + path;
                NetworkHelper.logDebug("execute", "Boots Base Activity", "Common Callback");

                Map<String, String> headerMap = new HashMap<>();
                String hostName = new URL(urlToLoad).getHost();
                // Loads with an empty header map, the URL's host and the session cookie from the
                // CookieActivity parent, then replaces the page listener.
                webFragment.loadUrl(urlToLoad, headerMap, hostName, getSessionCookie());
                webFragment.pageFinishedListener = new CommonWebFragment.PageFinishedListener() {
                    @Override
                    public void onPageFinished() {
                        try {
                            getSupportFragmentManager().popBackStackImmediate(CommonWebFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        } catch (Exception e) {
                            String simpleName = CookieActivity.class.getSimpleName();
                            boolean debugMode = NetworkHelper.debug;
                            LogAndTrack.logError(e, simpleName);
                        }
                    }
                };
            } catch (Exception e) {
                String simpleName = CookieActivity.class.getSimpleName();
                boolean debugMode = NetworkHelper.debug;
                LogAndTrack.logError(e, simpleName);
            }
        } else if (event.getEventID() == 80035) {
            loginFragment.showProgress();
        } else if (event.getEventID() == 80039) {
            try {
                String host = AppConfig.value("Shop", "Default_shop_url");
                URL url = new URL(host);
                // Looks the fragment up again into a local variable that shadows the field; the
                // field is not read in this branch.
                CommonWebFragment webFragment = (CommonWebFragment) getSupportFragmentManager().findFragmentById(R.id.dummy_url_fragment);
                webFragment.setBooleanProperty("showSpinner", false);
                Map<String, String> httpHeaders = new HashMap<>();
                String hostName = url.getHost();

                webFragment.loadUrl(url.toString(), httpHeaders, hostName, getSessionCookie());
                LoginWebPageListener webPageListener = new LoginWebPageListener(this);
                // After this load, page completion goes to a LoginWebPageListener built on this
                // activity instead of the back stack pop.
                webFragment.pageFinishedListener = webPageListener;
            } catch (Exception e) {
                boolean debugMode = NetworkHelper.debug;
                LogAndTrack.logError(e, "LoginActivity");
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Ends the timer once the screen is resumed, after onStart has marked it interactive.
        LorvoFenTimerUtils.endTimer(timer);
    }

    @Override
    public final void onStart() {
        super.onStart();

        LorvoFenTimerUtils.markInteractive(timer);

        // Registering in onStart and unregistering in onStop keeps the two calls paired, so events
        // reach onEvent only while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }
}
