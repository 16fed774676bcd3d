/*
 * Drives the buy-again tooltip on the more-menu screen each time the window's focus changes, but
 * only while a session is active. If the activity marks the tooltip as showing, the change counts
 * as its close: the viewed flag is stored and the close is tracked in two analytics calls. If the
 * tooltip was viewed earlier, any popup still showing is dismissed. Otherwise, if the widget is
 * not already showing it, the tooltip is shown at the buy-again arrow.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import app.login.identity.LoginManager;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.model.AppPreferences;
import t0.AnalyticsTracker;

public final class NewMoreMenuWindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {

    public final NewMoreMenuActivity activity;

    public NewMoreMenuWindowFocusListener(NewMoreMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (LoginManager.hasActiveSession()) {
            // Read before the first branch stores true, so the close branch and the dismiss branch
            // never both run in one call.
            boolean tooltipViewed = AppPreferences.getBooleanValue(activity,
                    "IS_BUY_AGAIN_PAGE_RED_DOT_TOOLTIP_VIEWED");
            if (activity.isTooltipShowing) {
                // The tooltip was open: remember it as seen and track its closing
                AppPreferences.putBooleanValue(activity, "IS_BUY_AGAIN_PAGE_RED_DOT_TOOLTIP_VIEWED", true);
                AnalyticsTracker.trackEvent(activity, "nativepagenameA1B@C~userstateA1B@C~featureA1B@C~action",
                        "accountlandingA1B@C~loggedinA1B@C~buyagainA1B@C~"
                        + activity.getApplicationContext().getString(R.string.omnitureBootsapp_CloseToolTip), null);
                String closeToolTip = activity.getApplicationContext().getString(R.string.omnitureBootsapp_CloseToolTip);
                com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.logFirebaseEvent(activity, closeToolTip,
                        com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.buildUserStateBundle("accountlanding", "loggedin",
                        "feature", "buyagain", "action", closeToolTip));
                // The activity's state is updated to closed only once the widget's own popup is no
                // longer showing.
                if (!activity.shopWidget.isTooltipShowing()) {
                    activity.updateTooltipState(false, LoginManager.hasActiveSession());
                }
            } else if (tooltipViewed) {
                PopupWindow popupWindow = activity.shopWidget.popupWindow;
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            } else if (!activity.shopWidget.isTooltipShowing()) {
                // Set before showing, so the next focus change takes the close branch and records
                // the tooltip as viewed.
                activity.isTooltipShowing = true;
                activity.shopWidget.showTooltip(activity.buyAgainArrow);
                activity.updateTooltipState(true, LoginManager.hasActiveSession());
            }
        }
    }
}
