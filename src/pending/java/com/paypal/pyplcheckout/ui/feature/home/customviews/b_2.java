/*
 * Event listener that serves three handlers from one class: the int a picks the handler and b is
 * the object handed to it. On each event, onEvent casts b to that handler's type and passes it
 * with the event type and result data. Selector 0 goes to the crypto-currency conversion view's f,
 * 1 goes to the policies-and-rights link view's h, and any other value goes to
 * AvailableBalanceViewModel.n.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceViewModel;

public final class b_2 implements EventListener {
    public final /* synthetic */ int a;
    public final /* synthetic */ Object b;

    public /* synthetic */ b_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        int i = this.a;
        Object obj = this.b;
        // b must match the type expected for the selector a; a mismatch fails with
        // ClassCastException at the cast.
        switch (i) {
            case 0:
                PayPalCryptoCurrencyConversionView.f((PayPalCryptoCurrencyConversionView) obj, eventType, resultData);
                return;
            case 1:
                PayPalPoliciesAndRightsLinkView.h((PayPalPoliciesAndRightsLinkView) obj, eventType, resultData);
                return;
            default:
                AvailableBalanceViewModel.n((AvailableBalanceViewModel) obj, eventType, resultData);
                return;
        }
    }
}
