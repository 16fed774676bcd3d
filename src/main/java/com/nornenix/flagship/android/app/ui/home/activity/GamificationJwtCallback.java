/*
 * Handles the result of a JWT login made for the gamification landing screen, reading and writing
 * that screen's fields directly. A failed login counts an attempt and fetches the game status
 * again until the attempts pass the configured retry count. After that it marks the response
 * received and lets the screen decide whether to start. A successful login uses the ID token in
 * the first case that applies: Play Now opens the game web page, an enabled game schedules a
 * deeplink when online or offers a retry alert when offline, and otherwise a no-game message is
 * shown.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.util.Log;

import com.nornenix.flagship.android.app.model.LoginJWT;
import com.nornenix.flagship.android.app.utils.GamificationUtils;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.cui.Alert;
import app.appstate.NetworkHelper;
import callbacks.LoginCallback;
import callbacks.RetryCallbackOwner;

public final class GamificationJwtCallback implements LoginCallback<LoginJWT> {

    public final RetryCallbackOwner target;

    public GamificationJwtCallback(RetryCallbackOwner target) {
        this.target = target;
    }

    @Override
    public final void onLoginFailed() {
        // The cast throws ClassCastException if target is any other RetryCallbackOwner.
        GamificationLandingActivity owner = (GamificationLandingActivity) target;
        owner.loadAttempts++;
        // The retry count string is parsed on each failure, and a non-numeric value throws. With
        // "2", failures one and two fetch the status again and the third stops retrying.
        if (owner.loadAttempts <= Integer.parseInt(owner.apiRetryCount)) {
            owner.fetchGameStatus();
        } else {
            owner.responseReceived = true;
            owner.maybeStartGame();
        }
    }

    @Override
    public final void onLoginSuccess(LoginJWT loginJWT) {
        Log.d("JWT Token Update", "onSuccess");
        String idToken = loginJWT.getIdToken();
        GamificationLandingActivity owner = (GamificationLandingActivity) target;
        // Play Now takes priority: the page opens with the token as an extra even when
        // gamification is disabled.
        if (owner.playNowClicked) {
            com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.logFirebaseEvent(owner,
                    GamificationUtils.toUnderscoredKey("game.initiate"),
                    GamificationUtils.buildContextBundle());
            com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackAction(owner, "game.initiate",
                    GamificationUtils.buildContextBundle());
            String str = owner.campaignUrl;
            String string = owner.getString(R.string.str_mobile_lead_family);
            Intent intent = new Intent(owner, GamificationWebActivity.class);
            intent.putExtra("key.new.web.url", str);
            intent.putExtra("key.page.title", string);
            intent.putExtra("key.new.jwt.token", idToken);
            owner.getString(R.string.route_gamification);
            owner.startActivity(intent,
                    ActivityOptions.makeCustomAnimation(owner.getApplicationContext(), R.anim.right_to_center, R.anim.center_to_left).toBundle());
            return;
        }
        if (owner.gamificationEnabled) {
            if (!NetworkHelper.isNetworkConnected(owner)) {
                // The retry alert captures this token, so tapping try again schedules the deeplink
                // without logging in again.
                Alert.showDialog(
                        owner,
                        "",
                        owner.getString(R.string.common_ui_alert_InternetConnection),
                        owner.getString(R.string.alert_button_try_again),
                        new GamificationRetryListener(owner, idToken),
                        owner.getString(R.string.alert_button_close),
                        new GamificationDismissListener());
                return;
            }
            owner.scheduleDeeplink(idToken);
            return;
        }
        owner.showEmptyMessage(owner.getString(R.string.no_active_game_available));
    }
}
