/*
 * Covers home's health content: the banners that open the pharmacy and advice screens, the Shop
 * and Healthcare tabs' tiles, and the adapters behind those tiles. Screen tests start with home,
 * which sets up Home and waits for its served content. tap and open then find a shown view by its
 * text with HomeContentTest.shown, click it and build the activity the resulting intent names.
 * Adapter tests skip Home: screen gives a bare FragmentActivity, laidOut puts a RecyclerView on
 * it, and titlesFromTheTop reads the tile titles back after the items are swapped.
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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nornenix.flagship.android.app.ui.advice.activity.AdviceLandingActivity;
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.nornenix.flagship.android.app.ui.pharmacy.activity.PharmacyHealthLandingActivity;
import com.nornenix.flagship.android.app.ui.shop.model.ShopCategoryModel;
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

import app.click.DepartmentAdapter;
import app.click.InspireMeAdapter;
import app.click.InspireMeCarouselAdapter;
import run.Backend;
import run.RunApp;

// A sandbox of its own (see AppStartTest). The back end's stand-in serves the homepage: its health and
// pharmacy and advice banners, the seed's advice articles and vaccination services.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.pharmacy.activity.PharmacyHealthLandingActivity")
public class HealthPagesTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    /**
     * Waits for the health banner, then drains the started-activity queue. After that, a later
     * getNextStartedActivity returns only what a tap opened, not what Home's own start queued.
     */
    private static Activity home(Application app) throws Exception {
        RunApp.phone(app);
        Activity home = Robolectric.buildActivity(Home.class).setup().get();
        runUntil(() -> shown(home.getWindow().getDecorView(), "Health and pharmacy") != null);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the start opened is not looked at
        }
        return home;
    }

    /** Taps the shown view with that text (or the clickable view that holds it). */
    private static void tap(View root, String text) {
        View view = shown(root, text);
        assertNotNull(text, view);
        // The text view inside a banner need not be clickable itself, so the loop climbs to the
        // nearest clickable ancestor before clicking.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling the main looper runs the work the click posted, so a screen it starts is queued
        // before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that the tap on the view with that text opens, set up. */
    private static Activity open(Application app, View root, String text) {
        tap(root, text);
        // The intent is only queued, so the screen is built here from its component's class name.
        // A class that can't be loaded fails the test as an AssertionError.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(text + " opens nothing", next);
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Content tiles with these titles. */
    private static ArrayList<AEMElementRoot> tiles(String... titles) {
        // Only each tile's title is set; tiles("", "") thus gives two tiles with empty titles, as
        // the department test uses.
        ArrayList<AEMElementRoot> tiles = new ArrayList<>();
        for (String title : titles) {
            AEMElementRoot tile = new AEMElementRoot();
            tile.elements.title = new AEMElementRoot.AEMElementChild.AEMElementValue();
            tile.elements.title.value = title;
            tiles.add(tile);
        }
        return tiles;
    }

    /** A screen of its own, on the phone as the app finds it at a launch. */
    private static FragmentActivity screen() throws Exception {
        // RunApp.phone runs first so the bare activity sees the same app setup as the screen
        // tests.
        RunApp.phone(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** A list with its default item animator showing the adapter's rows on the screen, laid out. */
    private static RecyclerView laidOut(FragmentActivity activity, RecyclerView.Adapter<?> adapter) {
        // The layout manager is set before the adapter, and the list becomes the activity's
        // content so it gets measured. The idle lets that layout pass run before the list is
        // returned.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** The titles of the tiles the list shows, after the list is back at its first tile. */
    private static List<String> titlesFromTheTop(RecyclerView list) {
        // Scrolling to the first row and idling makes the read start from the top. Only rows laid
        // out after the latest updateItems are read, and getChildCount counts just the rows on
        // screen.
        list.getLayoutManager().scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's title is in its tv_inspire_me view.
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_inspire_me)).getText().toString());
        }
        return titles;
    }

    @Test
    public void theHealthAndPharmacyAndAdviceBannersOpenTheirPages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity home = home(app);
        View root = home.getWindow().getDecorView();
        // See services is the health and pharmacy banner's button. The pharmacy screen then loads
        // its own content, and the wait ends once that content includes Repeat prescription.
        Activity pharmacy = open(app, root, "See services");
        assertEquals(PharmacyHealthLandingActivity.class, pharmacy.getClass());
        runUntil(() -> shown(pharmacy.getWindow().getDecorView(), "Repeat prescription") != null);

        // The user swipes the banners on to the advice banner.
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        Activity advice = open(app, root, "Read our advice");
        assertEquals(AdviceLandingActivity.class, advice.getClass());
    }

    @Test
    public void theShopTabShowsTheSeedsAdviceAndTheHealthcareTabItsPrescriptionTileAndVaccinations() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        View root = home(app).getWindow().getDecorView();
        // The Shop tab shows first; the wait needs both its Inspire me heading and an advice
        // article title to be shown.
        runUntil(() -> shown(root, "Inspire me") != null && shown(root, "Caring for dry skin in winter") != null);

        // Tapping the Healthcare tab must bring up its vaccination and prescription tiles in the
        // same root.
        tap(root, "Healthcare");
        runUntil(() -> shown(root, "Flu vaccination") != null && shown(root, "Order a prescription") != null);
    }

    @Test
    public void inspireMeTilesSwappedForFewerShowJustTheNewOnes() throws Exception {
        FragmentActivity activity = screen();
        // Four tiles swapped for two: the check is that only the two new titles are laid out, with
        // none of the old third or fourth tiles left behind.
        InspireMeAdapter adapter = new InspireMeAdapter(activity, tiles("Dry skin", "Hay fever", "Sun care", "Sleep"), null);
        RecyclerView list = laidOut(activity, adapter);
        adapter.updateItems(tiles("Cold sores", "Hair loss"));
        assertEquals(List.of("Cold sores", "Hair loss"), titlesFromTheTop(list));
    }

    @Test
    public void vaccinationTilesSwappedForMoreAndThenFewerShowJustTheNewOnes() throws Exception {
        // The carousel adapter takes a fragment rather than an activity. Going from one tile to
        // two and then to one checks both added and removed rows.
        InspireMeCarouselAdapter adapter = new InspireMeCarouselAdapter(new app.checkout.ui.InspireMeFragment(), tiles("Flu vaccination"), null);
        RecyclerView list = laidOut(screen(), adapter);
        adapter.updateItems(tiles("Flu vaccination", "Travel vaccinations"));
        assertEquals(List.of("Flu vaccination", "Travel vaccinations"), titlesFromTheTop(list));
        adapter.updateItems(tiles("Chickenpox vaccination"));
        assertEquals(List.of("Chickenpox vaccination"), titlesFromTheTop(list));
    }

    @Test
    public void aDepartmentWhoseDescriptionIsOnlyTagsGetsAnEmptyTitle() {
        ArrayList<ShopCategoryModel.CategoryList> categories = new ArrayList<>();
        // SKIN CARE is expected back as Skin care, with its first letter upper case and the rest
        // lower case. <b></b> has nothing left once its tags go, so its name must be the empty
        // string.
        for (String description : new String[] {"SKIN CARE", "<b></b>"}) {
            ShopCategoryModel.CategoryList category = new ShopCategoryModel().new CategoryList();
            category.setCategoryDesc(description);
            categories.add(category);
        }
        // No context or listener is passed, since getCategoryName is called without laying the
        // adapter out; there is one empty-titled tile per category.
        DepartmentAdapter adapter = new DepartmentAdapter(null, tiles("", ""), categories, null);
        assertEquals("Skin care", adapter.getCategoryName(0));
        assertEquals("", adapter.getCategoryName(1));
    }
}
