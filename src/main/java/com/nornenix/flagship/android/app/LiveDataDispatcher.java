/*
 * A single Observer class that serves two LiveData streams, chosen by observerType. Mode 0 treats
 * the target as a BootsApp and the value as a Long timestamp; mode 1 treats them as a
 * GetFeedbackController and a FormType. Any other mode throws IllegalStateException on the first
 * change. The target must match the mode, or the casts fail with ClassCastException.
 */
package com.nornenix.flagship.android.app;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.appstate.NetworkHelper;
import com.nornenix.flagship.android.app.ui.BasketAwareActivity;
import com.nornenix.flagship.android.app.utils.FeedbackHelper;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.calberel.android.application.model.AppPreferences;
import com.lorrovia.sdk.ixrarex.sdk.form.FormType;

public final class LiveDataDispatcher implements Observer {
    public final int observerType;
    public final Object target;

    public LiveDataDispatcher(Object obj, int i) {
        this.observerType = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.observerType;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                BootsApp bootsApp = (BootsApp) obj2;
                Long l = (Long) obj;
                int i2 = BootsApp.ZERO;
                bootsApp.getClass();
                // Acts only if the event is at most 500 ms old. For example, a value of 1000
                // passes at 1400 and is ignored at 1600; a timestamp in the future always passes.
                if (System.currentTimeMillis() <= 500 + l.longValue()) {
                    // The stored badge count must be a decimal integer string. An empty or missing
                    // value routes with 0, and a non-numeric one makes parseInt throw out of
                    // onChanged.
                    String stringOrNull = AppPreferences.getStringOrNull(bootsApp, "SHOP_CART_BADGE_COUNT");
                    if (!TextUtils.isEmpty(stringOrNull)) {
                        BasketAwareActivity.routeToBasket(Integer.parseInt(stringOrNull), bootsApp);
                        return;
                    } else {
                        BasketAwareActivity.routeToBasket(0, bootsApp);
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                GetFeedbackController getFeedbackController = (GetFeedbackController) obj2;
                FormType formType = (FormType) obj;
                int i3 = GetFeedbackController.DEFAULT_VALUE;
                getFeedbackController.getClass();
                // Only the before-show event matters. If CSAT is disabled, the form is dismissed;
                // if that throws, the error is logged and the banner is removed instead.
                if (formType.equals(FormType.CAMPAIGN_BEFORE_SHOW)) {
                    try {
                        if (!FeedbackHelper.getInstance().csatEnabled) {
                            FeedbackHelper.getLorrovia().dismiss(getFeedbackController.context);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        NetworkHelper.logCommon("Feedback ", "Exception ", e.getMessage());
                        getFeedbackController.removeBanner();
                        return;
                    }
                } else {
                    return;
                }
            // Mode 2 was the zentero checkout SDK's own dialog code, which belongs with that SDK; nothing builds that mode.
            // Modes 3 and up were the PayPal SDK's own observers: the served library holds them; nothing builds those modes.
            default:
                throw new IllegalStateException("LiveDataDispatcher observerType " + i);
        }
    }
}
