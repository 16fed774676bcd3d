/*
 * Checks the signed-in account screens. The home avatar must open MyAccountActivity with its row
 * labels and an appointments link. More's My details row must open a screen showing the detail
 * rows. Each test signs in through SignOutTest.signIn before building a screen. startNext builds
 * whatever activity the last click queued.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import static com.nornenix.flagship.android.app.ui.home.activity.HomeContentTest.shown;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagshiproi.android.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import run.Backend;
import run.RunApp;

// A sandbox of its own (see AppStartTest): the sign-in SDK's session starts as in a new process.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.home.activity.MyAccountActivity")
public class MyAccountTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    /**
     * Takes the next queued intent and builds its activity by class name. The call fails if the
     * click started nothing, because the intent is then null.
     */
    private static Activity startNext(Application app) throws Exception {
        Intent next = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    @Test
    public void theHomeAvatarOpensMyAccountWithItsRowsAndAppointmentsOpensItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        SignOutTest.signIn(app, "ann.walker@example.com");
        Activity home = Robolectric.buildActivity(Home.class).setup().get();
        View root = home.getWindow().getDecorView();
        ArrayList<View> avatar = new ArrayList<>();
        // findViewsWithText appends content-description matches for mLogoView to the list. The
        // loop keeps going until home has drawn the avatar and the list is non-empty.
        runUntil(() -> {
            root.findViewsWithText(avatar, "mLogoView", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return !avatar.isEmpty();
        });
        // Drains what Home's start queued, so startNext gets the screen the avatar click opens.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the start opened is not looked at
        }
        avatar.get(0).performClick();
        Activity account = startNext(app);
        assertEquals(MyAccountActivity.class, account.getClass());

        RecyclerView rows = account.findViewById(R.id.account_recyclerView);
        List<String> labels = new ArrayList<>();
        // Only laid-out rows are children of the list, so all five expected labels must fit on
        // screen, in this order.
        for (int i = 0; i < rows.getChildCount(); i++) {
            labels.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_acc_type)).getText().toString());
        }
        assertEquals(List.of("Personal information", "My orders", "My address book", "My card details", "My favourites"), labels);

        account.findViewById(R.id.tv_appointments).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonNativeWebActivity.class.getName(), page.getComponent().getClassName());
        // The appointments row opens the web screen, with the page's address in the COOKIE_DOMAIN
        // extra.
        assertEquals("http://127.0.0.1:8080/account/appointments", page.getStringExtra("COOKIE_DOMAIN"));
    }

    @Test
    public void myDetailsFromTheMoreMenuShowsItsRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        SignOutTest.signIn(app, "ann.walker@example.com");
        Activity more = Robolectric.buildActivity(NewMoreMenuActivity.class).setup().get();
        more.findViewById(R.id.uiTvMyDetails).performClick();
        Activity details = startNext(app);
        View root = details.getWindow().getDecorView();
        // Each row only has to be shown somewhere in the details screen; their order is not
        // checked.
        for (String row : List.of("Personal information", "My address book", "My card details", "Preferences", "Change login details")) {
            assertNotNull(row, shown(root, row));
        }
    }
}
