/*
 * Lists either pill form names or unit names, taken from string-array resources and chosen by the
 * selection_mode extra. The list goes to a PillUnitAdapter together with the index passed in
 * pillUnitOrFromSelectionIndex. FormSelectionItemClickListener opens this screen with mode 1 for
 * forms, and mode 0 gives the unit list. Row clicks go to UnitAndFormItemClickListener, and the
 * toolbar's navigation button goes to UnitAndFormSelectionBackClickListener.
 */
package com.calberel.android.application.ui.impl;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.veltatia.mobile.walgreen.ToolbarActivity;
import com.calberel.android.application.ui.adapter.PillUnitAdapter;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.mobile.android.pillreminderui.R;

import app.flags.BuildFlags;
import data.cache.CacheKey;

import java.util.ArrayList;

public class UnitAndFormSelectionActivity extends ToolbarActivity {
    /**
     * Whenever the activity has an intent, this is replaced by the pillUnitOrFromSelectionIndex
     * extra, or by -1 if that extra is missing.
     */
    public int selectedIndex = 0;
    /**
     * Holds one CacheKey row per resource string, in resource order, so adapter positions match
     * array indices.
     */
    public final ArrayList options = new ArrayList();

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DeviceUtils.isActivityFinishing(this)) {
            return;
        }
        setContentView(R.layout.pill_unit_select_activity);
        // With roiEnabled, the title set here is replaced below by the mode-specific title
        // whenever there is an intent.
        if (BuildFlags.roiEnabled) {
            setToolbarTitle(R.string.select_unit);
        } else {
            styleToolbar(R.style.WagTheme_ActionBar_TitleTextStyle, android.R.color.white, R.drawable.back_blue_arrow);
            toolbar.setElevation(0f);
            toolbar.setTranslationZ(0f);
            hideToolbarDivider();
        }

        Intent intent = getIntent();
        int selectionMode = 0;
        String[] strings = null;
        if (intent != null) {
            // getInt returns 0 for a missing mode, so the unit list is the default.
            selectionMode = getIntent().getExtras().getInt("selection_mode", 0);
            selectedIndex = getIntent().getExtras().getInt("pillUnitOrFromSelectionIndex", -1);
            if (selectionMode == 1) {
                setToolbarTitle(R.string.title_selelct_type);
                strings = getResources().getStringArray(R.array.form_name);
            } else if (selectionMode == 0) {
                setToolbarTitle(R.string.title_select_unit);
                strings = getResources().getStringArray(R.array.units_name);
            }
            for (String str : strings) {
                options.add(new CacheKey(R.drawable.take, 0, 0, str));
            }
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        PillUnitAdapter adapter = new PillUnitAdapter(options, new UnitAndFormItemClickListener(this), selectedIndex);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        toolbar.setNavigationOnClickListener(new UnitAndFormSelectionBackClickListener(this));
    }

    @Override 
    public final void onResume() {
        super.onResume();
        GetFeedbackController.start2(this);
        GetFeedbackController.Builder builder = GetFeedbackController.builderFor(this);
        builder.pageName = "QuasaTraPage";
        builder.build().handlePageChange("QuasaTraPage");
    }
}
