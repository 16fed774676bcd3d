/*
 * Shows the About screen inside the bottom-nav container and fills in the version text by
 * formatting the app_version_text resource with "41.1". A timer passed in the launching intent is
 * marked interactive in onStart and ended in onResume, which runs after it. Each resume also
 * reports the "About" page to the feedback controller.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.BottomNavActivity;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagshiproi.android.R;

public class AboutActivity extends BottomNavActivity {

    public Timer timer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is null when the launching intent carries no "BTT_TIMER" extra.
        timer = getIntent().getParcelableExtra("BTT_TIMER");

        LinearLayout frameLayout = findViewById(R.id.bottomnav_frameContainer);
        View mainContentView = getLayoutInflater().inflate(R.layout.about, null);
        frameLayout.addView(mainContentView);

        applyNavigationStyle(4);

        String app_version = String.format(getString(R.string.app_version_text), "41.1");

        TextView versionText = findViewById(R.id.versionNumText);
        versionText.setText(app_version);
    }

    @Override
    public final void onResume() {
        super.onResume();
        GetFeedbackController.Builder feedbackBuilder = GetFeedbackController.builderFor(this);
        feedbackBuilder.pageName = "About";
        feedbackBuilder.build().handlePageChange("About");
        LorvoFenTimerUtils.endTimer(timer);
    }

    @Override
    public final void onStart() {
        super.onStart();
        LorvoFenTimerUtils.markInteractive(timer);
    }
}
