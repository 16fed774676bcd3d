/*
 * Starts the local back end once and launches Home on a simulated phone whose fused location is
 * shimmed to a seeded store. It then makes Home the top task that ActivityManager reports. The
 * test polls the whole fragment tree until some in-store fragment reports in-store mode, and
 * checks that this fragment picked the seeded store's number. The in-store fragment class is
 * listed among the instrumented packages in the config, so this class runs in a sandbox of its
 * own.
 */
package app.instore3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.nornenix.flagship.android.app.ui.home.activity.Home;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest;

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

// Play services' fused location answers with the phone's fix (RunApp's shims), at the seed's Long Row store.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RunApp.PlayServicesHere.class, RunApp.PlayServicesConnect.class, RunApp.FusedLocation.class},
        instrumentedPackages = {"com.google.android.gms.common", "com.google.android.gms.location", "app.instore3.InStoreFragment"})
public class InStoreModeTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        // Runs once for the class, before any Home activity is built, so the screens have a back
        // end to answer them.
        Backend.start();
    }

    /** The in-store parts of a screen's fragments, their children's included. */
    private static List<InStoreFragment> inStoreParts(FragmentManager fragments, List<InStoreFragment> found) {
        // Walks the tree depth first and appends every in-store fragment it meets into the same
        // list, which it returns to the caller.
        for (Fragment part : fragments.getFragments()) {
            if (part instanceof InStoreFragment) {
                found.add((InStoreFragment) part);
            }
            // getChildFragmentManager throws for a fragment that is not attached, so only added
            // fragments are searched further.
            if (part.isAdded()) {
                inStoreParts(part.getChildFragmentManager(), found);
            }
        }
        return found;
    }

    @Test
    public void homeAtASeededStoreStartsInStoreModeForThatStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // Home is the top of the app's task, as the ActivityManager reports it.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // Setting both the top and the base activity makes the task look like one made of Home
        // alone.
        task.topActivity = task.baseActivity = home.getComponentName();
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(new ArrayList<>(List.of(task)));

        // Each poll builds the tree again into a fresh list, so fragments added after Home started
        // are also counted.
        ShopSearchTest.runUntil(() -> inStoreParts(home.getSupportFragmentManager(), new ArrayList<>()).stream().anyMatch(InStoreFragment::isInStoreMode));
        // findFirst().get() depends on runUntil having just seen a match; if none were present it
        // would throw NoSuchElementException.
        InStoreFragment inStore = inStoreParts(home.getSupportFragmentManager(), new ArrayList<>()).stream()
                .filter(InStoreFragment::isInStoreMode).findFirst().get();
        assertEquals("1013", inStore.storeNumber); // seed.json: Nottingham Long Row, where the phone is
    }
}
