/*
 * Lets the user look up a drug by typed name or start a barcode scan from the same screen. The
 * text watcher sends type-ahead requests, and searchCallback applies their answers. It drops
 * responses whose search text no longer matches the field and keeps a manual-entry item holding
 * the typed text above the results. The results list, the adapter and adapterInitialized are
 * shared mutable state: a response may swap in a new adapter or a new list, and clearResults and
 * updateResults act on whichever adapter is current. The scan icon starts scanning at once or
 * after a permission request that onRequestPermissionsResult completes.
 */
package com.calberel.android.application.ui.impl;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.marketing.mobile.PermissionUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.veltatia.custom.widget.ATCOIconsOutlineTextView;
import com.veltatia.custom.widget.MaterialIconsTextView;
import com.veltatia.mobile.walgreen.AppFonts;
import com.veltatia.mobile.walgreen.ToolbarActivity;
import com.calberel.android.application.manager.WagNPAGridLayoutManager;
import com.calberel.android.application.pharmacy.platform.network.response.ReminderSearchResponse;
import com.calberel.android.application.pharmacy.platform.network.response.ReminderSearchResult;
import com.calberel.android.application.ui.adapter.ReminderSearchAdapter;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.cui.widget.WagEditText;
import com.calberel.mobile.android.pillreminderui.R;

import app.appstate.NetworkHelper;
import app.ui.callback.TypeMarker;
import app.flags.BuildFlags;
import app.fensalin.ReminderScanLauncher;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionSearchByNameActivity extends ToolbarActivity implements View.OnClickListener {

    /**
     * Read once when the class loads; a configured value that is not an integer makes parseInt
     * throw and the class fail to initialise.
     */
    public static final int minimumSearchLength = Integer.parseInt(
            com.adobe.marketing.mobile.util.AppConfig.value("QuasaTra", "Pill_reminder_type_ahead_search_minimum_count"));

    public RecyclerView resultsRecyclerView;
    public List<ReminderSearchResult> results;
    public ReminderSearchAdapter resultsAdapter;
    /**
     * False until the first non-empty response replaces the adapter built in onCreate; after that,
     * responses swap lists inside the current adapter.
     */
    public boolean adapterInitialized = false;
    public WagEditText searchField;
    public MaterialIconsTextView closeIcon;
    public ATCOIconsOutlineTextView scanIcon;
    public RelativeLayout progressLayout;

    public PrescriptionSearchFocusListener keyboardHideListener;

    public final String getSearchText() {
        // Returns the trimmed text, or an empty string for blank input, so callers can test
        // emptiness with length() alone.
        return TextUtils.isEmpty(searchField.getText().toString().trim()) ? "" : searchField.getText().toString().trim();
    }
    public final void setCloseIconVisible(boolean visible) {
        closeIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    public final void setProgressVisible(boolean visible) {
        // The list and the progress layout are always opposite: hiding progress shows the list
        // even when it is empty.
        resultsRecyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);
        progressLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void clearResults(PrescriptionSearchByNameActivity activity) {
        // A fresh list replaces the old one in both the activity and the adapter, so the two share
        // one list again after a response may have split them.
        activity.results = new ArrayList<>();
        activity.resultsAdapter.results = activity.results;
        activity.resultsAdapter.notifyDataSetChanged();
        // Restores the divider that the text watcher hides while a search runs.
        if (BuildFlags.roiEnabled) {
            activity.findViewById(R.id.pharmacy_search_by_name_divider).setVisibility(View.VISIBLE);
        }
    }

    // VISIBLE adds or updates the manual entry item, GONE removes it
    public static void updateResults(final PrescriptionSearchByNameActivity activity, int visibility, String value) {
        // Visibility values other than VISIBLE and GONE, such as INVISIBLE, change nothing.
        switch (visibility) {
            case View.VISIBLE:
                activity.resultsAdapter.addManualItem(value);
                break;
            case View.GONE:
                activity.resultsAdapter.removeManualItem();
                break;
            default: break;
        }
    }

    /**
     * Handles both outcomes of a type-ahead request; each branch reads the field again rather than
     * using the sent query, since typing may have continued.
     */
    public final TypeMarker<ReminderSearchResponse> searchCallback = new TypeMarker<ReminderSearchResponse>() {
        @Override public final void onFailure(String requestID) {
            setProgressVisible(false);
            // If the field is blank by the time the failure arrives, the whole list is reset and
            // no manual item is shown.
            if (getSearchText().length() == 0) {
                clearResults(PrescriptionSearchByNameActivity.this);
                return;
            }
            resultsAdapter.clearResults();
            // Both branches show the manual item for the current text, so a failed search still
            // allows entry by hand; "Error" is the id the watcher passes when sending throws.
            if (requestID.equalsIgnoreCase("Error")) {
                if (getSearchText().length() > 0) {
                    updateResults(PrescriptionSearchByNameActivity.this, View.VISIBLE, getSearchText());
                }
                else {
                    resultsRecyclerView.setVisibility(View.GONE);
                }
            }
            else {
                if (getSearchText().length() > 0) {
                    updateResults(PrescriptionSearchByNameActivity.this, View.VISIBLE, getSearchText());
                }
            }
        }
        @Override public final void onResponse(ReminderSearchResponse resultSet) {
            // check here if booked search text equals completed network request
            final String bookedSearchText = getSearchText();
            setProgressVisible(false);
            if (bookedSearchText.length() == 0) {
                clearResults(PrescriptionSearchByNameActivity.this);
                return;
            }
            // A response that names its search text is applied only if that text equals the
            // current field text, ignoring case. For example, typing "ibu" and then "ibup" sends
            // the late "ibu" response back from here unused. A response with no name is always
            // applied.
            if (!TextUtils.isEmpty(resultSet.getSearchTextName())) {
                if (!resultSet.getSearchTextName().equalsIgnoreCase(bookedSearchText)) {
                    return;
                }
            }
            if (resultSet.getResultSet() != null) {
                // The activity's list now points at the response's list, which may be null; the
                // adapter keeps its own list until a branch below updates it.
                results = resultSet.getResultSet().getResult();
                // The first non-empty response builds a new adapter around the results and
                // reattaches the listener, replacing the one made in onCreate rather than
                // refilling it.
                if (results != null && !results.isEmpty() && !adapterInitialized) {
                    resultsAdapter = new ReminderSearchAdapter(PrescriptionSearchByNameActivity.this, results);
                    resultsRecyclerView.setAdapter(resultsAdapter);
                    resultsAdapter.listener = adapterListener;
                    adapterInitialized = true;
                }
                else {
                    if (results != null && !results.isEmpty() && adapterInitialized) {
                        // Mirrors the watcher's length rule, but on trimmed text: four characters
                        // or fewer drop the manual item before the swap.
                        if (bookedSearchText.length() <= 4) {
                            resultsAdapter.removeManualItem();
                        }
                        ReminderSearchAdapter adapter = resultsAdapter;
                        List<ReminderSearchResult> newItems = results;
                        ReminderSearchResult manualItem = null;
                        // A manual item, when present, is at index 0; it is saved before the old
                        // list is cleared and re-added after the swap. For example, an old list
                        // [manual "ibup", A] and a response [B, C] give the adapter [B, C] with
                        // "ibup" added back through addManualItem.
                        if (adapter.results != null) {
                            if (!adapter.results.isEmpty()) {
                                manualItem = adapter.results.get(0);
                            }
                            adapter.results.clear();
                        }
                        adapter.results = newItems;
                        adapter.notifyDataSetChanged();
                        if (null != manualItem && manualItem.isManualItem()) {
                            adapter.addManualItem(manualItem.getDrugName());
                        }
                    }
                    else {
                        // A null or empty result list falls back to the manual item for the
                        // current text.
                        updateResults(PrescriptionSearchByNameActivity.this, View.VISIBLE, getSearchText());
                    }
                }
            }
            else {
                updateResults(PrescriptionSearchByNameActivity.this, View.VISIBLE, getSearchText());
            }
        }
    };

    /**
     * Created once per activity and set on every adapter, including those built in onResponse.
     */
    public final ReminderSearchAdapter.SearchItemListener adapterListener = new SearchResultClickListener(this);

    /**
     * The results list's listener: the adapter handles the tap itself and reaches this screen
     * through activity.
     */
    public static final class SearchResultClickListener implements ReminderSearchAdapter.SearchItemListener {
        public final PrescriptionSearchByNameActivity activity;

        public SearchResultClickListener(PrescriptionSearchByNameActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.et_addreminder_search) {
            searchField.setCursorVisible(true);
        }
        else if (viewId == R.id.addreminder_close_icon) {
            // Emptying the text triggers the watcher, which cancels requests and clears the list,
            // before the keyboard is reopened.
            searchField.setText("");
            setCloseIconVisible(false);
            DeviceUtils.showKeyboardDelayed(searchField);
        }
        else if (viewId == R.id.addreminder_scan_icon) {
            // The same request code 2 is used for the permission request below and matched in
            // onRequestPermissionsResult.
            String[] deniedPermissions = PermissionUtils.missingGroupPermissions(2, this);
            if (deniedPermissions.length == 0) {
                ReminderScanLauncher.startRxScan(this);
            }
            else {
                ActivityCompat.requestPermissions(this, deniedPermissions, 2);
            }
        }
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A finishing activity skips all setup, so no views, adapter or listeners are bound.
        if (DeviceUtils.isActivityFinishing(this)) {
            return;
        }

        setContentView(R.layout.activity_addreminder_search);

        resultsRecyclerView = (RecyclerView) findViewById(R.id.addreminder_search_recyclerview);
        searchField = (WagEditText) findViewById(R.id.et_addreminder_search);
        closeIcon = (MaterialIconsTextView) findViewById(R.id.addreminder_close_icon);
        scanIcon = (ATCOIconsOutlineTextView) findViewById(R.id.addreminder_scan_icon);
        progressLayout = (RelativeLayout) findViewById(R.id.search_progress_loading);

        resultsRecyclerView.setLayoutManager(new WagNPAGridLayoutManager(this));
        // The initial adapter shares the activity's empty list, so updateResults and clearResults
        // work before any response.
        results = new ArrayList<>();
        resultsAdapter = new ReminderSearchAdapter(this, results);
        resultsRecyclerView.setAdapter(resultsAdapter);

        closeIcon.setOnClickListener(this);
        scanIcon.setOnClickListener(this);
        searchField.setOnClickListener(this);
        resultsAdapter.listener = adapterListener;

        setCloseIconVisible(false);
        setProgressVisible(false);

        toolbar.setNavigationOnClickListener(new PrescriptionSearchBackClickListener(this));
        toolbar.setNavigationContentDescription(getString(R.string.accessibility_back_navigation));
        toolbar.setOnTouchListener(new PrescriptionSearchHideKeyboardTouchListener(this));
        searchField.setTypeface(AppFonts.loadRobotoRegular(this));
        keyboardHideListener = new PrescriptionSearchFocusListener(this);
        searchField.setKeyBoardHideListener(keyboardHideListener);

        // Registered only after the views and adapter exist, because the watcher uses them on the
        // first edit.
        searchField.addTextChangedListener(new PrescriptionSearchByNameActivity$4(this));
        searchField.setOnEditorActionListener(new PrescriptionSearchEditorActionListener(this));
        searchField.setOnTouchListener(new PrescriptionSearchTouchListener(this));
        resultsRecyclerView.setOnTouchListener(new PrescriptionSearchListTouchListener(this));
        scanIcon.setContentDescription("Add Reminder by Scanning Barcode");
    }

    @Override public final void onRequestPermissionsResult(
        int requestCode,
        @NonNull String[] permissions,
        @NonNull int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grant array does nothing, and any single denial returns without scanning; only
        // a full set of grants starts the scan.
        if (requestCode == 2 && grantResults.length > 0) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            ReminderScanLauncher.startRxScan(this);
        }
    }

    @Override public final void onResume() {
        GetFeedbackController.start2(this);
        GetFeedbackController.Builder builderFor = GetFeedbackController.builderFor(this);
        builderFor.pageName = "QuasaTraPage";
        builderFor.build().handlePageChange("QuasaTraPage");

        // Focus and the keyboard are requested only for an empty field, so returning with typed
        // text leaves the keyboard closed; the keyboard call is posted 50 ms later rather than
        // made at once.
        if (getSearchText().length() == 0) {
            searchField.requestFocus();
            searchField.postDelayed(new Runnable() { @Override public final void run() {
                NetworkHelper.showKeyboard(PrescriptionSearchByNameActivity.this, searchField);
            }}, 50L);
        }
        super.onResume();
        // Reapplies the toolbar styling from onStart after super.onResume: the flagged branch sets
        // the title, the other restyles the bar and hides its divider, and both remove elevation.
        if (BuildFlags.roiEnabled) {
            setToolbarTitle(R.string.add_remainder);
            toolbar.setElevation(0);
            toolbar.setTranslationZ(0);
        }
        else {
            styleToolbar(R.style.WagTheme_ActionBar_TitleTextStyle, android.R.color.white, R.drawable.ic_blue_arrow);
            toolbar.setElevation(0);
            toolbar.setTranslationZ(0);
            hideToolbarDivider();
        }
    }

    @Override public final void onStart() {
        super.onStart();
        if (BuildFlags.roiEnabled) {
            setToolbarTitle(R.string.add_remainder);
            toolbar.setElevation(0);
            toolbar.setTranslationZ(0);
        }
        else {
            styleToolbar(R.style.WagTheme_ActionBar_TitleTextStyle, android.R.color.white, R.drawable.ic_blue_arrow);
            toolbar.setElevation(0);
            toolbar.setTranslationZ(0);
            hideToolbarDivider();
        }
    }
}
