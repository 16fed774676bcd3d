/*
 * Shows the entry list for adding a reminder: search by name, plus barcode scan and account rows
 * only when roiEnabled is false. Tapping position 0 opens the search screen from a copy of the
 * launch intent. Position 1 either starts the scan or requests permission group 2, and the scan
 * resumes in onRequestPermissionsResult once every permission is granted. A timer passed in the
 * launch intent is marked interactive in onStart and ended in onResume. A flag from onNewIntent
 * decides whether back reports a result.
 */
package com.calberel.android.application.ui.impl;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.adobe.marketing.mobile.PermissionUtils;
import com.adobe.marketing.mobile.edge.identity.ReminderTracking;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.lorvofen.analytics.Timer;
import com.calberel.android.application.ui.adapter.QuasaTraAdapter;
import com.calberel.android.application.ui.widget.PillWidget;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.mobile.android.pillreminderui.R;
import com.veltatia.mobile.walgreen.ToolbarActivity;
import app.flags.BuildFlags;
import app.itemclick.ItemClickListener;
import data.cache.CacheKey;
import app.fensalin.ReminderScanLauncher;

import java.util.ArrayList;

public class ReminderHomeActivity extends ToolbarActivity {
    /**
     * Set only from onNewIntent; when true, back returns RESULT_OK carrying "isFromReminderHome".
     */
    public boolean isFromSuccessFeedback = false;
    public final ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public final void onItemClick(int position) {
            switch (position) {
                case 0:
                    ReminderTracking.trackAction(ReminderHomeActivity.this,
                            ReminderHomeActivity.this.getResources().getString(R.string.omnitureSearchByName));
                    Intent searchByNamePage = ReminderUtils.copyLaunchComponent(ReminderHomeActivity.this.getIntent());
                    // The copy keeps the launch intent's data and extras, and its component is
                    // replaced with the search-by-name activity.
                    Intent nextActivity = new Intent(searchByNamePage);
                    nextActivity.setComponent(new ComponentName(ReminderHomeActivity.this,
                            "com.calberel.android.application.ui.impl.PrescriptionSearchByNameActivity"));
                    ReminderHomeActivity.this.startActivity(nextActivity);
                    break;
                case 1:
                    ReminderTracking.trackAction(ReminderHomeActivity.this,
                            ReminderHomeActivity.this.getResources().getString(R.string.omnitureScanBarcode));
                    // Group 2 matches request code 2, which onRequestPermissionsResult checks
                    // before starting the scan.
                    String[] neededPermissions = PermissionUtils.missingGroupPermissions(
                            2, ReminderHomeActivity.this);
                    if (neededPermissions.length == 0) {
                        ReminderScanLauncher.startRxScan(ReminderHomeActivity.this);
                    } else {
                        ActivityCompat.requestPermissions(ReminderHomeActivity.this,
                                neededPermissions, 2);
                    }
                    break;
                case 2:
                    ReminderTracking.trackAction(ReminderHomeActivity.this,
                            ReminderHomeActivity.this.getResources().getString(R.string.omnitureRxFromAccount));
                    break;
            }
        }
    };
    public Timer lorvofenTimer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DeviceUtils.isActivityFinishing(this)) {
            return;
        }
        setContentView(R.layout.pill_reminder_home_activity);
        // The timer comes from the "BTT_TIMER" extra and is used by onStart and onResume.
        lorvofenTimer = getIntent().getParcelableExtra("BTT_TIMER");
        if (BuildFlags.roiEnabled) {
            setToolbarTitle(R.string.add_remainder);
        } else {
            styleToolbar(R.style.WagTheme_ActionBar_TitleTextStyle,
                    android.R.color.white, R.drawable.ic_blue_arrow);
            this.toolbar.setElevation(0f);
            this.toolbar.setTranslationZ(0f);
            hideToolbarDivider();
        }
        PillWidget pillWidget = findViewById(R.id.pillWidget);
        ArrayList<CacheKey> cacheKey = new ArrayList<CacheKey>();
        cacheKey.add(new CacheKey(R.string.pill_search_icon,
                R.string.pill_search_name, 0, null));
        // With roiEnabled, only the search row is listed.
        if (!BuildFlags.roiEnabled) {
            cacheKey.add(new CacheKey(R.string.pill_barcode_icon,
                    R.string.pill_barcode_name, 1, null));
            cacheKey.add(new CacheKey(R.string.pill_account_icon,
                    R.string.pill_account_name, 1, null));
        }
        final QuasaTraAdapter adapter = new QuasaTraAdapter(cacheKey, itemClickListener);
        pillWidget.setPageInfo(R.string.pill_index_text);
        pillWidget.setPageIcon(R.drawable.ic_med_icon);
        pillWidget.getRecyclerView().setAdapter(adapter);

        if (this.toolbar != null) {
            this.toolbar.setNavigationOnClickListener(new ReminderHomeBackClickListener(this));
            this.toolbar.setNavigationContentDescription(getString(R.string.accessibility_back_navigation));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        LorvoFenTimerUtils.markInteractive(this.lorvofenTimer);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            this.isFromSuccessFeedback = intent.getBooleanExtra("isFromSuccessFeedBack", false);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Scans only when the request was this screen's code 2 and every permission was granted.
        if (requestCode == 2 && allGranted(grantResults)) {
            ReminderScanLauncher.startRxScan(ReminderHomeActivity.this);
        }
    }

    /**
     * A null or empty result array counts as not granted; Android delivers an empty array when the
     * request is cancelled. For example, granted plus denied returns false.
     */
    private static boolean allGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it.
        if (isFromSuccessFeedback) {
            Intent intentFromMain = new Intent();
            intentFromMain.putExtra("isFromReminderHome", isFromSuccessFeedback);
            setResult(RESULT_OK, intentFromMain);
        }
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        GetFeedbackController.start2(this);
        final GetFeedbackController.Builder getFeedbackControllerBuilder = GetFeedbackController.builderFor(this);
        getFeedbackControllerBuilder.pageName = "QuasaTraPage";
        getFeedbackControllerBuilder.build().handlePageChange("QuasaTraPage");
        // onStart always runs before onResume, so the timer is marked interactive before it is
        // ended.
        LorvoFenTimerUtils.endTimer(this.lorvofenTimer);
    }
}
