/*
 * Builds a two-column grid of advice menu tiles inside the bottom-navigation frame. onCreate reads
 * a JSON layout saved in app preferences and passes its menuItem array through parseMenuItems and
 * then orderMenuItems before handing the list to AdviceAdapter. A missing or empty preference, or
 * any exception on that path, makes the adapter use the eight built-in tiles from getDefaultItems.
 * GridSpacingDecoration pads the tiles per column, and the timer taken from the launching intent
 * is marked interactive in onStart and ended in onResume.
 */
package com.nornenix.flagship.android.app.ui.advice.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagshiproi.android.R;
import com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.util.DeviceUtils;

import ui.advice.AdviceAdapter;
import app.data.Payload;
import app.ui.BottomNavActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdviceLandingActivity extends BottomNavActivity {

    public Timer timer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // The timer is read before the finishing check, so the field is set even when onCreate
        // returns early. onStart and onResume rely on it, and it is null when the intent has no
        // BTT_TIMER extra.
        timer = intent.getParcelableExtra("BTT_TIMER");

        // Returning here skips the layout, the adapter and the OmnitureTracker call.
        if (DeviceUtils.isActivityFinishing(this)) return;
        LinearLayout commonLayout =  findViewById(R.id.bottomnav_frameContainer);
        View adviceLayout = getLayoutInflater().inflate(R.layout.managing_advice_landing_content, null);
        commonLayout.addView(adviceLayout);
        // A non-empty title extra on the intent wins; otherwise the advice_title string is used.
        setTitle(getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("title")) ? getIntent().getStringExtra("title") : getString(R.string.advice_title));

        String response = AppPreferences.getStringOrNull(this, "managing_advice_layout_design");

        AdviceAdapter adapter;

        if(response!=null&&!response.equalsIgnoreCase("")){
            try {
                JSONObject jsonResponse = new JSONObject(response);
                // getJSONArray throws when menuItem is missing or is not an array, which lands in
                // the catch below. parseMenuItems handles its own errors by returning the
                // defaults, so it never returns null.
                ArrayList<Payload> itemDataList = new ArrayList<>(parseMenuItems(jsonResponse.getJSONArray("menuItem")));
                ArrayList<Payload> orderedItemDataList = orderMenuItems(itemDataList);
                adapter = new AdviceAdapter(this, orderedItemDataList);
            } catch (Exception e) {
                adapter = new AdviceAdapter(this, getDefaultItems());
            }
        } else{
            adapter = new AdviceAdapter(this, getDefaultItems());
        }

        RecyclerView gridView = findViewById(R.id.managing_advice_features_list);
        // Two spans matches the position % 2 column test in GridSpacingDecoration; changing one
        // without the other misplaces the padding.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        gridView.setLayoutManager(layoutManager);

        int spacingHorizontal = getResources().getDimensionPixelSize(R.dimen.margin_24);
        int spacingVertical = getResources().getDimensionPixelSize(R.dimen.margin_8);
        gridView.addItemDecoration(new GridSpacingDecoration(spacingHorizontal, spacingHorizontal, spacingVertical, spacingVertical));
        gridView.setAdapter(adapter);
        OmnitureTracker.trackAdviceIcon(this);

    }

    public final ArrayList<Payload> getDefaultItems(){
        ArrayList<Payload> itemDataList = new ArrayList<>();
        itemDataList.add(new Payload("HEALTH", "Health", "1"));
        itemDataList.add(new Payload("WELLNESS", "Wellness", "2"));
        itemDataList.add(new Payload("BEAUTYSKINCARE", "Beauty & Skincare", "3"));
        itemDataList.add(new Payload("GIFTING", "Gifting", "4"));
        itemDataList.add(new Payload("BABYCHILD", "Baby & Child", "5"));
        itemDataList.add(new Payload("FRAGNANCE", "Fragrance", "6"));
        itemDataList.add(new Payload("ELECTRICALBEAUTY", "Electrical Beauty", "7"));
        itemDataList.add(new Payload("SUNHOLIDAY", "Sun & Holiday", "8"));

        return itemDataList;
    }

    /**
     * Reads eight keys from each object. Any missing key makes getString throw, which abandons the
     * whole array and returns getDefaultItems, so one bad entry discards the valid ones too. rank
     * goes into tertiary and display into quaternary, the two fields that orderMenuItems reads.
     */
    public final ArrayList<Payload> parseMenuItems(JSONArray jsonArray) {
        try {
            ArrayList<Payload> itemDataList = new ArrayList<>();

            for (int i = 0; i < jsonArray.length(); i++) {
                Payload menuItemData = new Payload();
                menuItemData.primary = jsonArray.getJSONObject(i).getString("menuId");
                menuItemData.secondary = jsonArray.getJSONObject(i).getString("label");
                menuItemData.tertiary = jsonArray.getJSONObject(i).getString("rank");
                menuItemData.quaternary = jsonArray.getJSONObject(i).getString("display");
                menuItemData.quinary = jsonArray.getJSONObject(i).getString("iconUrl");
                // a missing "nativeLink" makes the whole list fall back to the defaults; its value is not kept
                jsonArray.getJSONObject(i).getString("nativeLink");
                menuItemData.septenary = jsonArray.getJSONObject(i).getString("destinationUrl");
                menuItemData.octonary = jsonArray.getJSONObject(i).getString("external");

                itemDataList.add(menuItemData);
            }

            return itemDataList;

        } catch (Exception e) {
            return getDefaultItems();
        }
    }

    /**
     * Keeps only entries whose display is "true" in any case and places each one by rank in a
     * 30-slot list, so ranks 1 to 29 decide the order. Zero, negative, empty, 30-or-more and
     * already-taken ranks go to a tail kept in input order. Example: ranks 3, 1, 3, 40 come out as
     * 1, the first 3, the second 3, then 40.
     */
    public final ArrayList<Payload> orderMenuItems(ArrayList<Payload> itemDataList){
        ArrayList<Payload> orderedItems = new ArrayList<>();
        // Arrays.asList gives a fixed-size list of nulls; only set is used on it, because add
        // would throw.
        List<Payload> sortedMenuList = Arrays.asList(new Payload[30]);
        ArrayList<Payload> defaultsList = new ArrayList<>();

        for (int i = 0; i < itemDataList.size(); i++) {
            if (itemDataList.get(i).quaternary.equalsIgnoreCase("true")) {
                if (itemDataList.get(i).tertiary != null && !itemDataList.get(i).tertiary.equalsIgnoreCase("") && Integer.parseInt(itemDataList.get(i).tertiary) > 0
                        && Integer.parseInt(itemDataList.get(i).tertiary) < sortedMenuList.size()
                        && sortedMenuList.get(Integer.parseInt(itemDataList.get(i).tertiary)) == null) {
                    sortedMenuList.set(Integer.parseInt(itemDataList.get(i).tertiary), itemDataList.get(i));
                } else {
                    defaultsList.add(itemDataList.get(i));
                }
            }

        }
        // Slots are walked in index order and gaps are skipped, so ranks need not be consecutive.
        for (int i = 0; i < sortedMenuList.size(); i++) {
            if (sortedMenuList.get(i) != null) {
                orderedItems.add(sortedMenuList.get(i));
            }
        }
        orderedItems.addAll(defaultsList);

        return orderedItems;
    }

    /**
     * Gives the outer side of each tile the full left or right value and the inner side half of
     * it. With left = right = 48 px, the left tile gets 48/24 and the right tile 24/48, which
     * leaves a 48 px gutter equal to the edges.
     */
    public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        public final int left;
        public final int right;
        public final int top;
        public final int bottom;

        public GridSpacingDecoration(int left, int right, int top, int bottom) {
            this.left = left;
            this.right = right;
            this.top = top;
            this.bottom = bottom;
        }

        @Override
        public final void getItemOffsets(
                @NonNull Rect outRect,
                @NonNull View view,
                @NonNull RecyclerView parent,
                @NonNull RecyclerView.State state
        ) {
            // When the view has no layout position yet this is -1, and -1 % 2 is -1 in Java, so
            // the view takes the right-column branch.
            int position = parent.getChildLayoutPosition(view);
            int column = position % 2;
            if(column != 0) { outRect.right = right; outRect.left = left/2; }
            else { outRect.left = left; outRect.right = right/2; }
            outRect.bottom = bottom;
            outRect.top = top;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onStart always runs before onResume, so markInteractive precedes endTimer; both run
        // again each time the activity returns to the foreground.
        LorvoFenTimerUtils.endTimer(timer);
    }

    @Override
    public final void onStart() {
        super.onStart();
        LorvoFenTimerUtils.markInteractive(timer);
    }
}
