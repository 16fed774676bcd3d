/*
 * Retry button for the offline alert shown after a successful gamification login. It schedules the
 * deeplink on the landing activity with the ID token captured when the alert was built, so no new
 * login is needed.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.DialogInterface;

public final class GamificationRetryListener implements DialogInterface.OnClickListener {

    public final GamificationLandingActivity gamificationActivity;
    public final String token;

    public GamificationRetryListener(GamificationLandingActivity gamificationActivity, String token) {
        this.gamificationActivity = gamificationActivity;
        this.token = token;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        gamificationActivity.scheduleDeeplink(token);
    }
}
