/*
 * Checks links that open the app from outside: the launcher start into onboarding, a store finder
 * link with home already open, a product link that carries its part number, and how the router
 * turns a path into a stack of screens. Robolectric does not start the screens an app asks for, so
 * follow plays that part. It turns each queued intent into a running ActivityController kept by
 * class name in the running map, which start, open and the tests all share. AppStartTest reuses
 * start in the same way.
 */
package com.nornenix.flagship.android.app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.nornenix.flagship.android.app.ui.AppStart;
import com.nornenix.flagship.android.app.ui.home.activity.AboutActivity;
import com.nornenix.flagship.android.app.ui.home.activity.Home;
import com.nornenix.flagship.android.app.ui.onboarding.activity.BootsOnBoardingActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.ProductDetailsPageActivity;
import com.nornenix.flagship.android.app.ui.storelocator.activity.BootsStoreLocatorActivity;
import com.nornenix.flagshiproi.android.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.deeplink.RouteResolver;
import navigation.router.RouterController;
import routing.NavigationConfig;
import routing.PendingAction;
import run.Backend;
import run.RunApp;

// A sandbox of its own (see AppStartTest): the app's statics are a new process's. The back end's stand-in
// serves home and the product.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.navigation.BootsUriSchemeHandler")
public class DeepLinkTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds one controller per screen class: a later start of the same class replaces its entry
     * unless the screen is brought to the front instead.
     */
    private final Map<String, ActivityController<? extends Activity>> running = new HashMap<>();

    /**
     * Lets the app run and starts the screens that it starts, as Android does: an intent that clears the task
     * closes the running screens first, and a running screen that an intent brings to the front gets it as a new
     * intent. Returns the names of the screens started or brought forward.
     */
    public static List<String> follow(Application app, Map<String, ActivityController<? extends Activity>> running, long millis) throws Exception {
        List<String> started = new ArrayList<>();
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            // Idling the main looper runs posted work, and the real sleep lets background threads
            // answer, so loading and redirects have time to queue their next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                // Intents without a component are implicit ones that this runner does not resolve,
                // so they are skipped and not listed.
                if (next.getComponent() == null) {
                    continue;
                }
                String name = next.getComponent().getClassName();
                int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
                // Both flags must be set: NEW_TASK alone, as open adds it, does not clear the
                // running screens.
                if ((next.getFlags() & clearTask) == clearTask) {
                    for (ActivityController<? extends Activity> closed : running.values()) {
                        // finish marks the screen as finishing before the controller walks it
                        // through the rest of its lifecycle.
                        closed.get().finish();
                        closed.pause().stop().destroy();
                    }
                    running.clear();
                }
                ActivityController<? extends Activity> open = running.get(name);
                int front = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP;
                // Any one of the three flags brings a running, unfinished screen forward. Android
                // delivers onNewIntent between onPause and onResume, and this order copies that.
                if (open != null && !open.get().isFinishing() && (next.getFlags() & front) != 0) {
                    open.pause().newIntent(next).resume();
                } else {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
                    running.put(name, Robolectric.buildActivity(type, next).setup());
                }
                // Screens that are brought forward are listed too, so one class can appear more
                // than once in the result.
                started.add(name);
            }
        }
        return started;
    }

    /** A link from outside the app: the VIEW intent that Android resolves to the app's screen. */
    public static List<String> open(Application app, Map<String, ActivityController<? extends Activity>> running, String link) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Resolving against the manifest's intent filters makes a link with no matching screen
        // fail the assertion, with the link as its message.
        ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
        assertNotNull(link, target);
        view.setClassName(app, target.activityInfo.name);
        // Starting from the application context needs NEW_TASK, which a link from outside the app
        // would also carry.
        app.startActivity(view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return follow(app, running, 8000);
    }

    /** The app from its launcher start to onboarding's first page. */
    public static void start(Application app, Map<String, ActivityController<? extends Activity>> running) throws Exception {
        RunApp.phone(app);
        // The package's main launch intent gives the splash what a tap on the icon gives it.
        running.put(AppStart.class.getName(), Robolectric.buildActivity(AppStart.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup());
        assertTrue(follow(app, running, 5000).contains(BootsOnBoardingActivity.class.getName()));
    }

    @Test
    @Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.storelocator.activity.BootsStoreLocatorActivity")
    public void aStoreFinderLinkOpensTheStoreFinderWithHomeOpen() throws Exception {
        start(app, running);
        running.get(BootsOnBoardingActivity.class.getName()).get().findViewById(R.id.skip).performClick();
        assertTrue(follow(app, running, 4000).contains(Home.class.getName()));
        List<String> started = open(app, running, "app://go/storelocator");
        // Home must appear exactly once among the screens that the link starts or brings forward.
        assertEquals(1, started.stream().filter(Home.class.getName()::equals).count());
        assertTrue(started.toString(), started.contains(BootsStoreLocatorActivity.class.getName()));
    }

    @Test
    @Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.shop.activity.ProductDetailsPageActivity")
    public void aProductLinkOpensTheProductsPage() throws Exception {
        start(app, running);
        List<String> started = open(app, running, "app://go/product/daily-moisturising-cream-10001");
        assertTrue(started.toString(), started.contains(ProductDetailsPageActivity.class.getName()));
        Intent product = running.get(ProductDetailsPageActivity.class.getName()).getIntent();
        // The part number is the trailing number of the product slug in the link.
        assertEquals("10001", product.getStringExtra("partNumber"));
    }

    @Test
    @Config(instrumentedPackages = "com.nornenix.flagship.android.app.navigation.RouteResolver")
    public void aRoutesLinkResolvesToItsScreenOverHomeAndAnUnknownPageIsNoRoute() throws Exception {
        NavigationConfig.init(app);
        assertTrue(RouterController.getInstance().getRoutes().contains(Uri.parse("app://go/about").getPath()));
        List<String> nodes = new ArrayList<>();
        for (PendingAction node : RouteResolver.parseUri(Uri.parse("app://go/about")).nodes) {
            nodes.add(node.className);
        }
        // The resolved stack puts home under the about screen.
        assertEquals(List.of(Home.class.getName(), AboutActivity.class.getName()), nodes);
        assertFalse(RouterController.getInstance().getRoutes().contains(Uri.parse("app://go/nosuchpage").getPath()));
    }
}
