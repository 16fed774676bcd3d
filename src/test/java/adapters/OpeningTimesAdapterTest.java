/*
 * Tests OpeningTimesAdapter by binding its entries into hand-built view holders inside a
 * Robolectric activity, then reading back each row's text and content description. row() builds
 * the views that the holder's constructor receives, and each test creates its own adapter over a
 * fixed list of StoreOperationalHoursModel entries. One test checks an open day and a day with an
 * empty closing time. The other binds one holder twice, as a recycled row would be, and checks
 * that the second entry overwrites what the first one set.
 */
package adapters;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.calberel.android.framework.font.FontTextView;
import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.StoreOperationalHoursModel;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpeningTimesAdapterTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own freshly
     * created activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();

    /**
     * Each call returns a new holder over new views, so a row bound in one assertion cannot carry
     * text into another.
     */
    private OpeningTimesAdapter.OpeningTimesViewHolder row() {
        LinearLayout view = new LinearLayout(activity);
        // The ids must match the row layout's date and time views so the holder can find them in
        // this stand-alone LinearLayout.
        int[] ids = {R.id.tv_checkout_opening_date, R.id.tv_checkout_opening_time};
        for (int id : ids) {
            FontTextView text = new FontTextView(activity);
            text.setId(id);
            view.addView(text);
        }
        // The divider is added with its layout id so the view holder can look it up here too.
        View divider = new View(activity);
        divider.setId(R.id.view_divider);
        view.addView(divider);
        return new OpeningTimesAdapter.OpeningTimesViewHolder(view);
    }

    @Test
    public void aDayWithBothTimesShowsTheRangeAndADayMissingOneShowsClosed() {
        OpeningTimesAdapter adapter = new OpeningTimesAdapter(activity, new ArrayList<>(Arrays.asList(
                new StoreOperationalHoursModel("Mon-Fri", "9:00", "17:30"),
                new StoreOperationalHoursModel("Sun", "10:00", ""))));

        OpeningTimesAdapter.OpeningTimesViewHolder open = row();
        adapter.onBindViewHolder(open, 0);
        assertEquals("Mon-Fri", open.getDateView().getText().toString());
        // The expected content descriptions pin the exact spoken text the adapter builds, which
        // differs from the visible text.
        assertEquals("MontoFri", open.getDateView().getContentDescription().toString());
        assertEquals("9:00 - 17:30", open.getTimeView().getText().toString());
        assertEquals("9: to 17:30",
                open.getTimeView().getContentDescription().toString());

        OpeningTimesAdapter.OpeningTimesViewHolder closed = row();
        adapter.onBindViewHolder(closed, 1);
        // Comparing with the string resource rather than a literal keeps the test independent of
        // the closed label's wording.
        assertEquals(activity.getString(R.string.str_closed), closed.getTimeView().getText().toString());
        assertEquals(activity.getString(R.string.str_closed), closed.getTimeView().getContentDescription().toString());
    }

    @Test
    public void aRowReusedForAnEntryWithoutADayShowsNoDay() {
        OpeningTimesAdapter adapter = new OpeningTimesAdapter(activity, new ArrayList<>(Arrays.asList(
                new StoreOperationalHoursModel("Mon-Fri", "9:00", "17:30"),
                new StoreOperationalHoursModel("", "10:00", "16:00"))));

        OpeningTimesAdapter.OpeningTimesViewHolder reused = row();
        adapter.onBindViewHolder(reused, 0);
        // The same holder is bound again after holding "Mon-Fri", so an empty day must clear the
        // old day text rather than leave it in place.
        adapter.onBindViewHolder(reused, 1);
        assertEquals("", reused.getDateView().getText().toString());
        assertEquals("10:00 - 16:00", reused.getTimeView().getText().toString());
    }
}
