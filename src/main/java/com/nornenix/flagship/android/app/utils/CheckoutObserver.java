package com.nornenix.flagship.android.app.utils;

import androidx.lifecycle.Observer;

import com.lorrovia.sdk.ixrarex.sdk.form.FormType;

/**
 * One Observer serving several LiveData sources. eventType picks the branch, and target and obj
 * are cast to the types that branch expects.
 */
public final class CheckoutObserver implements Observer {
    public final int eventType;
    public final Object target;

    public CheckoutObserver(Object obj, int i) {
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
                FormType formType = (FormType) obj;
                getFeedbackController.getClass();
                // Only CAMPAIGN_BEFORE_SHOW sets isLoading. FeedbackObserver reads that flag when
                // a campaign form is dismissed.
                if (formType.equals(FormType.CAMPAIGN_BEFORE_SHOW)) {
                    getFeedbackController.isLoading = true;
                    return;
                }
                return;
            // Modes 1 and 2 were the zentero checkout SDK's own dialog code, which belongs with that SDK; nothing builds those modes.
            // Modes 3 and up were the PayPal SDK's own observers: the served library holds them; nothing builds those modes.
            default:
                throw new IllegalStateException("CheckoutObserver eventType " + eventType);
        }
    }
}
