/*
 * Builds a two-column grid of health and pharmacy menu tiles under the bottom navigation bar.
 * onCreate reads a JSON layout from app preferences, turns it into HealthItem objects with
 * parseMenuItems, and filters and orders them with sortMenuItems. It falls back to
 * getDefaultMenuItems when the stored layout is absent or parsing throws. SpacingItemDecoration
 * pads each tile according to its column. A timer passed in by the launching screen is marked
 * interactive in onStart and ended in onResume, which the platform calls in that order.
 */
package com.nornenix.flagship.android.app.ui.pharmacy.activity;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.appstate.NetworkHelper;
import app.ui.BottomNavActivity;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.util.DeviceUtils;
import app.solrafen.HealthAndPharmacyAdapter;
import app.home.navigation.HealthItem;
import app.images.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PharmacyHealthLandingActivity extends BottomNavActivity {
    /**
     * Timer handed over by the launcher under "BTT_TIMER"; it is null when the extra is missing
     * and is passed as is to the timer utilities.
     */
    public Timer bttTimer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.bttTimer = getIntent().getParcelableExtra("BTT_TIMER");
        if (!DeviceUtils.isActivityFinishing(this)) {
            ((LinearLayout) findViewById(R.id.bottomnav_frameContainer)).addView(getLayoutInflater().inflate(R.layout.pharmacy_health_on_boarding_content, null));
            String label = getIntent().getStringExtra("label");
            // The fixed title is set first and is replaced only when the launcher supplied a
            // non-empty label.
            setTitle(R.string.health_pharmacy_title);
            if (!TextUtils.isEmpty(label)) {
                setTitle(label);
            }
            String jsonData = AppPreferences.getStringOrNull(this, "health_and_pharmacy_layout_design");
            HealthAndPharmacyAdapter menuItemsAdapter = null;
            // An absent or empty preference means there is no stored layout, so the built-in list
            // is used.
            if (jsonData == null || jsonData.equalsIgnoreCase("")) {
                menuItemsAdapter = new HealthAndPharmacyAdapter(this, getDefaultMenuItems());
            } else {
                // A malformed JSON object, a missing "menuItem" array or a non-numeric rank thrown
                // from sortMenuItems all reach the catch and give the default tiles;
                // parseMenuItems handles its own errors.
                try {
                    menuItemsAdapter = new HealthAndPharmacyAdapter(this, sortMenuItems(parseMenuItems(new JSONObject(jsonData).getJSONArray("menuItem"))));
                } catch (Exception e) {
                    menuItemsAdapter = new HealthAndPharmacyAdapter(this, getDefaultMenuItems());
                }
            }
            final RecyclerView healthFeaturesRecycleView = (RecyclerView) findViewById(R.id.pharmacy_health_features_list);
            healthFeaturesRecycleView.setLayoutManager(new GridLayoutManager(this, 2));
            // Edge and gutter spacing share one value, so the outer margins and the gap between
            // the columns come out equal (see getItemOffsets).
            int itemSpacing = getResources().getDimensionPixelSize(R.dimen.margin_24);
            healthFeaturesRecycleView.addItemDecoration(
                    new SpacingItemDecoration(
                            itemSpacing,
                            itemSpacing,
                            getResources().getDimensionPixelSize(R.dimen.margin_8)/*top*/,
                            getResources().getDimensionPixelSize(R.dimen.margin_8)/*bottom*/
                    )
            );
            healthFeaturesRecycleView.setAdapter(menuItemsAdapter);
            Uri deepLinkUri = TelreZaNavigator.getDeepLinkUri(this);
            // A pending deep link whose path ends in the vitamin reminder route opens that feature
            // at once; the link is cleared whether or not it matched.
            if (deepLinkUri != null) {
                if (deepLinkUri.getPath().endsWith(getString(R.string.deepLinkVitaminReminder))) {
                    AppUtils.openQuasaTra(this, false);
                }
                TelreZaNavigator.clearDeepLink(this);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart runs before onResume, so the timer is marked interactive before endTimer closes
        // it.
        LorvoFenTimerUtils.markInteractive(this.bttTimer);
    }

    @Override
    public final void onResume() {
        super.onResume();
        LorvoFenTimerUtils.endTimer(this.bttTimer);
        // Registers this screen's analytics name each time the activity returns to the foreground.
        NetworkHelper.setFirebaseScreen(this, getResources().getString(R.string.pharmacy_health_landing_activity_tag));
    }

    /**
     * Each JSON entry must carry menuId, label, rank, display, iconUrl, nativeLink, destinationUrl
     * and external with usable types. A single missing or mistyped key makes its getter throw, and
     * then the whole list is replaced by the defaults, not just that entry. An empty array yields
     * an empty list.
     */
    public final ArrayList<HealthItem> parseMenuItems(JSONArray menuItems) {
        try {
            ArrayList<HealthItem> healthMenuItems = new ArrayList<HealthItem>();
            for (int i = 0; i < menuItems.length(); i++) {
                HealthItem item = new HealthItem();
                item.code = menuItems.getJSONObject(i).getString("menuId");
                item.title = menuItems.getJSONObject(i).getString("label");
                item.rank = menuItems.getJSONObject(i).getString("rank");
                item.display = menuItems.getJSONObject(i).getBoolean("display");
                item.imageUrl = menuItems.getJSONObject(i).getString("iconUrl");
                // Read only so that a missing or invalid value falls back to the defaults
                menuItems.getJSONObject(i).getBoolean("nativeLink");
                item.url = menuItems.getJSONObject(i).getString("destinationUrl");
                item.external = menuItems.getJSONObject(i).getBoolean("external");
                healthMenuItems.add(item);
            }
            return healthMenuItems;
        } catch (Exception exception) {
            return getDefaultMenuItems();
        }
    }

    /**
     * The build flag picks one of two fixed four-tile sets, each ranked 1 to 4 in the order
     * listed.
     */
    public final ArrayList<HealthItem> getDefaultMenuItems() {
        ArrayList<HealthItem> healthMenuItems = new ArrayList<HealthItem>();
        if (!getResources().getBoolean(R.bool.IS_ROI_BUILD)) {
            healthMenuItems.add(new HealthItem("REPEATPRESC", "Repeat prescription", "1"));
            healthMenuItems.add(new HealthItem("ONEOFFPRESC", "One-off prescription", "2"));
            healthMenuItems.add(new HealthItem("ONLINECLINIC", "Online clinics", "3"));
            healthMenuItems.add(new HealthItem("VITREMINDER", "Vitamin reminder", "4"));
        } else {
            healthMenuItems.add(new HealthItem("VITREMINDER", "Vitamin reminder", "1"));
            healthMenuItems.add(new HealthItem("HEALTHSERVICE", "Healthcare services", "2"));
            healthMenuItems.add(new HealthItem("HEALTHADVICE", "Health advice", "3"));
            healthMenuItems.add(new HealthItem("ORDERPRESCRIPTION", "Order Prescription", "4"));
        }
        return healthMenuItems;
    }

    /**
     * Worked example: displayed items A rank "2", B rank "1", C rank "2" and D rank "" give [B, A,
     * C, D]. B and A fill slots 1 and 2, C finds slot 2 taken, and D has no rank, so C and D join
     * the tail in input order. Items whose display is false are dropped, and slot 0 is never
     * filled because a rank must be above zero.
     */
    public final ArrayList<HealthItem> sortMenuItems(ArrayList<HealthItem> menuItems) {
        ArrayList<HealthItem> filteredList = new ArrayList<HealthItem>();
        // Fixed-size list of 30 empty slots indexed by rank; Arrays.asList allows set but not add,
        // so its size stays 30.
        List<HealthItem> sortList = Arrays.asList(new HealthItem[30]);
        ArrayList<HealthItem> itemsWithoutRank = new ArrayList<HealthItem>();
        // Displayed items with a free positive rank take that slot; the rest are appended in order
        for (int i = 0; i < menuItems.size(); i++) {
            if (menuItems.get(i).display) {
                if (menuItems.get(i).rank != null && !menuItems.get(i).rank.equalsIgnoreCase("") && Integer.parseInt(menuItems.get(i).rank) > 0 && sortList.get(Integer.parseInt(menuItems.get(i).rank)) == null) {
                    sortList.set(Integer.parseInt(menuItems.get(i).rank), menuItems.get(i));
                } else {
                    itemsWithoutRank.add(menuItems.get(i));
                }
            }
        }
        // Walking the slots in index order yields the ranked items in ascending rank, and gaps
        // between ranks are skipped.
        for (int i = 0; i < sortList.size(); i++) {
            if (sortList.get(i) != null) {
                filteredList.add(sortList.get(i));
            }
        }
        filteredList.addAll(itemsWithoutRank);
        return filteredList;
    }

    /**
     * Treats even layout positions as the left column and odd ones as the right, which matches the
     * span count of 2 given to GridLayoutManager in onCreate.
     */
    public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        public final int bottomSpacing;
        public final int edgeSpacing;
        public final int gutterSpacing;
        public final int topSpacing;

        public SpacingItemDecoration(int edgeSpacing, int gutterSpacing, int topSpacing, int bottomSpacing) {
            this.edgeSpacing = edgeSpacing;
            this.gutterSpacing = gutterSpacing;
            this.topSpacing = topSpacing;
            this.bottomSpacing = bottomSpacing;
        }

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            // An even position gets the full edge on the left and half the gutter on the right; an
            // odd one gets half the edge on the left and the full gutter on the right. The centre
            // gap is therefore gutterSpacing/2 + edgeSpacing/2, and integer halving drops a pixel
            // for odd values: 25 and 25 give 12 + 12 = 24.
            if (recyclerView.getChildLayoutPosition(view) % 2 != 0) {
                outRect.right = this.gutterSpacing;
                outRect.left = this.edgeSpacing / 2;
            } else {
                outRect.left = this.edgeSpacing;
                outRect.right = this.gutterSpacing / 2;
            }
            // Every tile gets the same top and bottom, so adjacent rows are separated by bottom
            // plus top.
            outRect.bottom = this.bottomSpacing;
            outRect.top = this.topSpacing;
        }
    }
}
