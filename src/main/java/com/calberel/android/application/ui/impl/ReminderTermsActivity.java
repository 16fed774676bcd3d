/*
 * Shows the pill reminder terms and acts on the user's choice. Tapping the get-started layout
 * calls acceptTerms, which deletes a ".pill_reminder" cache directory, then either opens the time
 * card detail screen or opens the pill reminder flow, sets RESULT_OK and finishes. Tapping the
 * terms text navigates to the terms and conditions route instead.
 */
package com.calberel.android.application.ui.impl;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.toolbar.BaseToolbarActivity;
import app.images.AppUtils;
import app.appstate.NetworkHelper;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.calberel.android.application.ui.model.TimeCard;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.mobile.android.pillreminderui.R;

import java.io.File;

public class ReminderTermsActivity extends BaseToolbarActivity implements View.OnClickListener {
    public static final int noResultCode = 0;

    /**
     * Errors while deleting the cache are caught so they never stop navigation; they are logged
     * only when debug is on.
     */
    public final void acceptTerms() {
        try {
            boolean debugEnabled = NetworkHelper.debug;
            File downloadCacheDirectory = NetworkHelper.getCacheDirectory(getApplication(), ".pill_reminder");
            if (downloadCacheDirectory.exists()) {
                AppUtils.deleteQuietly(downloadCacheDirectory);
            }
        } catch (Exception e) {
            if (NetworkHelper.debug) {
                com.android.volley.toolbox.LogAndTrack.logError(e, ReminderTutorialActivity.class.getName());
            }
        }
        // A message component extra takes priority: the time card and component name are
        // forwarded, with the clear-top flag set.
        if (getIntent().hasExtra("MESSAGE_CLASS_COMPONENT")) {
            Bundle extras = getIntent().getExtras();
            Intent intent = new Intent(this, ReminderTimeCardDetailActivity.class);
            intent.putExtra("time_card_key", (TimeCard) extras.getSerializable("time_card_key"));
            intent.putExtra("MESSAGE_CLASS_COMPONENT", getIntent().getStringExtra("MESSAGE_CLASS_COMPONENT"));
            intent.putExtra("MESSAGE_CLEAR_TOP", true);
            startActivity(intent);
        } else if (getIntent().getBooleanExtra("need_to_launch_pr", true)) {
            AppUtils.openQuasaTra(this, getIntent().getBooleanExtra("isFromHomePage", false));
        }
        // RESULT_OK is set in every branch, including when nothing is launched.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final View getScrollableView() {
        return null;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.get_started_layout) {
            acceptTerms();
        } else if (view.getId() == R.id.terms_text) {
            LaunchIntentManager.navigateToRoute(this, getString(R.string.route_terms_and_conditions), new Intent());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.reminder_terms_layout);
        setTitleWithNavIcon(R.drawable.remove_blue, getString(R.string.pill_reminders_title));
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            // 1dp in pixels, e.g. 3.0 at density 3.
            float elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, getResources().getDisplayMetrics());
            // Elevation and translation Z get the same value, so the toolbar casts a 1dp shadow.
            toolbar.setElevation(elevation);
            toolbar.setTranslationZ(elevation);
            toolbar.setNavigationOnClickListener(new ReminderTermsClickListener(this));
        }
        ((RelativeLayout) findViewById(R.id.get_started_layout)).setOnClickListener(this);
        ((TextView) findViewById(R.id.terms_text)).setOnClickListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        GetFeedbackController.start2(this);
        GetFeedbackController.Builder builderFor = GetFeedbackController.builderFor(this);
        builderFor.pageName = "QuasaTraPage";
        builderFor.build().handlePageChange("QuasaTraPage");
    }
}
