package com.nornenix.flagship.android.app.utils;

import androidx.lifecycle.Observer;

/**
 * One Observer serving several LiveData sources. eventType picks the branch, and target and obj
 * are cast to the types that branch expects.
 */
public final class PayPalViewObserver implements Observer {
    public final int eventType;
    public final Object target;

    public PayPalViewObserver(Object obj, int i) {
        this.eventType = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int eventType = this.eventType;
        Object target = this.target;
        switch (eventType) {
            case 0:
                GetFeedbackController getFeedbackController = (GetFeedbackController) target;
                getFeedbackController.getClass();
                // The feedback dialog is closed only while CSAT is disabled.
                if (!FeedbackHelper.getInstance().csatEnabled) {
                    getFeedbackController.dismissDialog();
                    return;
                }
                return;
            // Mode 1 was the zentero checkout SDK's own view-host fragment code, which belongs with that SDK; nothing builds that mode.
            // Modes 2 and up were the PayPal SDK's own view observers: the served library holds them; nothing builds those modes.
            default:
                throw new IllegalStateException("PayPalViewObserver eventType " + eventType);
        }
    }
}
