/*
 * Checks sorting and filtering of shop search results through the screens a user taps, with
 * helpers that the other test classes in the package also use. results types a query on the
 * landing page and returns the results screen once hits are listed. titles reads those hits from
 * the results fragment, and texts, tapRow, shown and top find views and fragments on the screen.
 * The tests open the sort or filter options, tap rows by their text, and wait until the listed
 * titles reach an exact order. They also cover a re-created screen and sort options added with no
 * arguments.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.nornenix.flagship.android.app.ui.shop.fragment.CategoryFilterFragment;
import com.nornenix.flagship.android.app.ui.shop.fragment.SearchFilterFragment;
import com.nornenix.flagship.android.app.ui.shop.fragment.ShopFilterFragment;
import com.nornenix.flagship.android.app.ui.shop.fragment.ShopSearchResultsFragment;
import com.nornenix.flagship.android.app.ui.shop.fragment.SortByFragment;
import com.nornenix.flagshiproi.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import run.Backend;

// Sort and filter of search results, each from the shop's search box; the back end's stand-in sorts and filters.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.shop.activity.ShopLandingActivity")
public class ShopSortFilterTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    /**
     * Follows the same path as ShopSearchTest's typed search: tap the box, type, tap view all. It
     * then waits until at least one hit is listed, so callers start from a filled results screen.
     */
    static Activity results(String query) throws Exception {
        Application app = ShopSearchTest.app();
        Activity landing = Robolectric.buildActivity(ShopLandingActivity.class).setup().get();
        TextView box = landing.findViewById(R.id.serarch_autocomplete_tv);
        // A down and an up event at the same point make a tap on the box, and the tap comes before
        // the text is set.
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        box.setText(query);
        runUntil(() -> landing.findViewById(R.id.view_all_products).isShown());
        landing.findViewById(R.id.view_all_products).performClick();
        Activity results = ShopSearchTest.startNext(app);
        runUntil(() -> !titles(results).isEmpty());
        return results;
    }

    /** The listed products' titles, in the results' order. */
    static List<String> titles(Activity activity) {
        // Reads the hits held by the results fragment rather than the rows drawn, so the order is
        // the list's own.
        List<String> titles = new ArrayList<>();
        ShopSearchResultsFragment list = (ShopSearchResultsFragment) top(activity, ShopSearchResultsFragment.class);
        // Returns an empty list when the fragment is not yet attached or its hits are still null,
        // so polling conditions can compare it at any time.
        for (int i = 0; list != null && list.hits != null && i < list.hits.size(); i++) {
            titles.add(list.hits.get(i).getTitle());
        }
        return titles;
    }

    /**
     * Collects shown TextViews in layout order. Groups are walked whatever their visibility, but
     * isShown excludes any TextView under a hidden ancestor.
     */
    public static List<TextView> texts(View view) {
        List<TextView> found = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** Taps the row that shows the text, as a finger does (the row takes the click). */
    public static void tapRow(View root, String text) throws Exception {
        // Waits for a shown TextView whose text equals the whole string, so "Apply" does not match
        // a longer label.
        runUntil(() -> texts(root).stream().anyMatch(v -> text.equals(v.getText().toString())));
        // When several views show the same text, the first one in layout order is taken.
        View v = texts(root).stream().filter(t -> text.equals(t.getText().toString())).findFirst().get();
        // Climbs to the nearest clickable ancestor, because the row takes the click rather than
        // its label. The text view itself is used when it is clickable.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The view with that id that the screen shows. */
    static View shown(Activity activity, int id) {
        // Searches breadth-first from the decor view. The first shown view with the id, the one
        // nearest the root, wins, and hidden views with the same id are passed over.
        List<View> todo = new ArrayList<>(Arrays.asList(activity.getWindow().getDecorView()));
        while (!todo.isEmpty()) {
            View v = todo.remove(0);
            if (v.getId() == id && v.isShown()) {
                return v;
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    todo.add(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        // The failure names the id's resource entry, which reads better than the raw number.
        throw new AssertionError("not shown: " + activity.getResources().getResourceEntryName(id));
    }

    static Fragment top(Activity activity, Class<? extends Fragment> type) {
        Fragment found = null;
        // Keeps the last match in the fragment manager's list, the most recently added of that
        // type, and returns null when none is attached. The activity must be a FragmentActivity.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                found = f;
            }
        }
        return found;
    }

    @Test
    public void resultsSortByPriceBothWays() throws Exception {
        Activity results = results("tablets");
        // The sort options open in fragment_container, so their rows are searched there.
        shown(results, R.id.sort_by_layout).performClick();
        tapRow(results.findViewById(R.id.fragment_container), "Price high to low");
        // The order is exact: all four "tablets" hits, sorted high to low by price.
        runUntil(() -> titles(results).equals(Arrays.asList("Vitamin D 1000IU 90 tablets", "Multivitamin Adult 30 tablets",
                "Ibuprofen 200mg Tablets 16 pack", "Paracetamol 500mg Tablets 16 pack")));
        shown(results, R.id.sort_by_layout).performClick();
        tapRow(results.findViewById(R.id.fragment_container), "Price low to high");
        runUntil(() -> titles(results).equals(Arrays.asList("Paracetamol 500mg Tablets 16 pack", "Ibuprofen 200mg Tablets 16 pack",
                "Multivitamin Adult 30 tablets", "Vitamin D 1000IU 90 tablets")));
        // After two choices, the sort label shows the last one.
        assertEquals("Price low to high", ShopSearchTest.text(results, R.id.sortby));
    }

    @Test
    public void resultsFilterByBrand() throws Exception {
        Activity results = results("tablets");
        shown(results, R.id.filter_layout).performClick();
        // The Brand row opens the brand list as a ShopFilterFragment.
        tapRow(results.findViewById(R.id.fragment_container), "Brand");
        runUntil(() -> top(results, ShopFilterFragment.class) != null);
        // Brand rows carry their hit count in brackets, so the label is matched with the count
        // included.
        tapRow(top(results, ShopFilterFragment.class).getView(), "Vitalo (2)");
        top(results, ShopFilterFragment.class).getView().findViewById(R.id.btn_apply).performClick();
        // The brand list's own apply must close it before the filter page's Apply can be tapped.
        runUntil(() -> top(results, ShopFilterFragment.class) == null);
        tapRow(top(results, SearchFilterFragment.class).getView(), "Apply");
        // Only the two Vitalo products remain, in this order.
        runUntil(() -> titles(results).equals(Arrays.asList("Vitamin D 1000IU 90 tablets", "Multivitamin Adult 30 tablets")));
    }

    @Test
    public void resultsFilterByCategory() throws Exception {
        Activity results = results("tablets");
        shown(results, R.id.filter_layout).performClick();
        tapRow(results.findViewById(R.id.fragment_container), "Category");
        runUntil(() -> top(results, CategoryFilterFragment.class) != null);
        View page = top(results, CategoryFilterFragment.class).getView();
        // Category choices are rows of a ListView whose children are only the rows currently in
        // view.
        ListView tree = page.findViewById(R.id.treeview);
        runUntil(() -> texts(tree).stream().anyMatch(t -> t.getText().toString().equals("Medicines (2)")));
        for (int i = 0; i < tree.getChildCount(); i++) {
            if (texts(tree.getChildAt(i)).stream().anyMatch(t -> t.getText().toString().equals("Medicines (2)"))) {
                // A child's index counts from the first visible row, so the adapter position adds
                // getFirstVisiblePosition. For example, child 2 with position 5 at the top is
                // position 7.
                int at = tree.getFirstVisiblePosition() + i;
                // performItemClick calls the list's item click listener as a tap would, with that
                // position and the adapter's id for it.
                tree.performItemClick(tree.getChildAt(i), at, tree.getItemIdAtPosition(at));
            }
        }
        // The category page's own Apply (a page over the filter page, with its word).
        tapRow(page, "Apply");
        runUntil(() -> top(results, CategoryFilterFragment.class) == null);
        tapRow(top(results, SearchFilterFragment.class).getView(), "Apply");
        // The filter page's Apply runs only after the category page is gone, and it leaves the two
        // medicines.
        runUntil(() -> titles(results).equals(Arrays.asList("Paracetamol 500mg Tablets 16 pack", "Ibuprofen 200mg Tablets 16 pack")));
    }

    @Test
    public void turningThePhoneWhileTheSortOptionsAreShownKeepsTheResults() throws Exception {
        Application app = ShopSearchTest.app();
        // The screen is built straight from an intent with the query in the Name extra, skipping
        // the landing page.
        ActivityController<ShopSearchListActivity> results = Robolectric.buildActivity(ShopSearchListActivity.class,
                new Intent(app, ShopSearchListActivity.class).putExtra("Name", "tablets")).setup();
        // Four hits for "tablets" must be listed before the sort options open.
        runUntil(() -> titles(results.get()).size() == 4);
        shown(results.get(), R.id.sort_by_layout).performClick();
        runUntil(() -> top(results.get(), SortByFragment.class) != null);
        // The phone turned: Android re-creates the screen and its fragments.
        results.recreate();
        // results.get() now returns the re-created activity, which has to load its hits again.
        runUntil(() -> titles(results.get()).size() == 4);
        // The sort options open again and sort the results.
        top(results.get(), ShopSearchResultsFragment.class).getView().findViewById(R.id.sort_by_layout).performClick();
        runUntil(() -> top(results.get(), SortByFragment.class) != null);
        tapRow(top(results.get(), SortByFragment.class).getView(), "Price high to low");
        // The sort options still sort after re-creation: the dearest tablets product comes first.
        runUntil(() -> titles(results.get()).get(0).equals("Vitamin D 1000IU 90 tablets"));
    }

    @Test
    public void sortOptionsAddedWithoutArgumentsShowTheShopsOptions() throws Exception {
        Activity results = results("tablets");
        // The results fragment is passed straight to the sort options' constructor.
        ShopSearchResultsFragment list = (ShopSearchResultsFragment) top(results, ShopSearchResultsFragment.class);
        // No arguments: the shop list's plain sort options.
        ((FragmentActivity) results).getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, new SortByFragment(list)).commit();
        // getView stays null until the fragment's view is created, and tapRow needs a root to
        // search.
        runUntil(() -> top(results, SortByFragment.class) != null && top(results, SortByFragment.class).getView() != null);
        tapRow(top(results, SortByFragment.class).getView(), "Price high to low");
        runUntil(() -> titles(results).get(0).equals("Vitamin D 1000IU 90 tablets"));
    }
}
