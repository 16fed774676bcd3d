/*
 * Opens the shop web page from the More menu and checks two things: back finishes the page's
 * activity, and renewing the visitor cookie replaces only that cookie. Each test builds the More
 * menu and idles two seconds so its rows are ready. It then clicks the web link, builds the web
 * activity from the captured intent and idles again. The second test seeds cookies for two hosts
 * in the shared CookieManager and then calls the page fragment's setCookieWithExpiry directly.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;

import com.calberel.android.cui.ui.fragment.CommonWebFragment;

import com.nornenix.flagshiproi.android.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import run.RunApp;

// A sandbox of its own (see AppStartTest): the shop's static flags are a new process's.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.home.activity.CommonNativeWebActivity")
public class WebPageBackTest {

    @Test
    public void backLeavesTheShopPageOpenedFromMore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        NewMoreMenuActivity more = Robolectric.buildActivity(NewMoreMenuActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        more.findViewById(R.id.uiChromeWebLink).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonNativeWebActivity.class.getName(), opened.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(CommonNativeWebActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // isFinishing is true as soon as finish has been called, so the check holds before the
        // activity is destroyed.
        page.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aVisitorCookieRenewedForTheShopPageLeavesEveryOtherCookie() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        NewMoreMenuActivity more = Robolectric.buildActivity(NewMoreMenuActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        more.findViewById(R.id.uiChromeWebLink).performClick();
        CommonNativeWebActivity page = Robolectric.buildActivity(CommonNativeWebActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CommonWebFragment web = page.shopWebFragment;
        // CookieManager.getInstance gives the app-wide cookie store, so the fragment reads and
        // writes the same cookies seeded here.
        CookieManager cookies = CookieManager.getInstance();
        // A cookie on a different host shows whether the renewal reaches beyond the host passed to
        // it.
        cookies.setCookie("http://login.example.com", "glt_session=signed-in");
        cookies.setCookie("http://127.0.0.1:8080", "basket=3");
        cookies.setCookie("http://127.0.0.1:8080", "criVisitorId=old-visitor");
        // The visitor id has changed since the cookie was set, so the cookie is renewed.
        web.setCookieWithExpiry(true, "old-visitor", System.currentTimeMillis() + 60000L, "new-visitor",
                "CRIVISITOR_EXPIRE_TIME", "CRIVISITOR_ID", "criVisitorId", "http://127.0.0.1:8080", cookies);
        assertEquals("glt_session=signed-in", cookies.getCookie("http://login.example.com"));
        // getCookie joins all of a host's cookies into one string, so parts are checked with
        // contains; the string itself is the failure message.
        String queue = cookies.getCookie("http://127.0.0.1:8080");
        assertTrue(queue, queue.contains("basket=3") && queue.contains("criVisitorId=new-visitor") && !queue.contains("old-visitor"));
    }
}
