/*
 * Event listener shared by four handlers: the int a chosen at construction selects the static
 * method that receives each event. b is cast to that method's owner type and passed along with the
 * event type and result data. Selector 0 calls the currency conversion view's j, 1 calls the
 * policies-and-rights link view's o, 2 calls AvailableBalanceViewModel.q, and every other value
 * calls MainPaysheetViewModel.q.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceViewModel;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class c implements EventListener {
    public final /* synthetic */ int a;
    public final /* synthetic */ Object b;

    public /* synthetic */ c(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        int i = this.a;
        Object obj = this.b;
        // Negative and out-of-range selectors also land in default, so there a b of the wrong type
        // throws ClassCastException.
        switch (i) {
            case 0:
                PayPalCurrencyConversionView.j((PayPalCurrencyConversionView) obj, eventType, resultData);
                return;
            case 1:
                PayPalPoliciesAndRightsLinkView.o((PayPalPoliciesAndRightsLinkView) obj, eventType, resultData);
                return;
            case 2:
                AvailableBalanceViewModel.q((AvailableBalanceViewModel) obj, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.q((MainPaysheetViewModel) obj, eventType, resultData);
                return;
        }
    }
}
