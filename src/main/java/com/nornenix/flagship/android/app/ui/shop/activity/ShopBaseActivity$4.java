/*
 * Runnable bound to one ShopBaseActivity that works on that activity's loginStatusRetries counter,
 * so the count carries across runs.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import com.nornenix.flagship.android.app.ui.shop.R;

final class ShopBaseActivity$4 implements Runnable {
    public final ShopBaseActivity activity;

    public ShopBaseActivity$4(ShopBaseActivity activity) {
        this.activity = activity;
    }

    // Retries the login check until the configured retry count is reached, then shows an error
    @Override
    public final void run() {
        ShopBaseActivity activity = this.activity;
        boolean iShFinishingOrDestoryed = activity.isFinishing();
        // Does nothing once the activity is finishing or destroyed, so a late run touches no
        // views.
        if (!iShFinishingOrDestoryed && !activity.isDestroyed()) {
            String errorString = activity.getString(R.string.ajax_callback_failed);
            // The limit is read on every run and must be numeric, or parseInt throws. Example:
            // with a limit of 3 and the counter starting at 0, runs at 0, 1 and 2 retry, and the
            // fourth run shows the error.
            int errorcount = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("Login", "AjaxCallBackNotTriggeredRetryCount"));
            if (activity.loginStatusRetries >= errorcount) {
                activity.hideLoadingIndicator();
                activity.showLoginError(errorString);
                return;
            }
            activity.loginStatusRetries++;
            activity.validateLoginCookie();
        }
    }
}
