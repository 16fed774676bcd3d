package com.nornenix.flagship.android.app.utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLNewShippingAddressReviewFragment;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;

import viewhost.ViewHostFragment;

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
            case 1:
                Fragment fragment = (ViewHostFragment) target;
                Bundle bundle = (Bundle) obj;
                // The result is published with u_2's class name as key, so the listener must
                // register under that same key. A null bundle does nothing.
                if (bundle != null) {
                    fragment.getParentFragmentManager().setFragmentResult(com.zentero.mobile.connect.checkout.dialog.u_2.class.getName(), bundle);
                    return;
                } else {
                    fragment.getClass();
                    return;
                }
            case 2:
                PYPLNewShippingAddressReviewFragment.o0((PYPLNewShippingAddressReviewFragment) target, (AddressReviewState) obj);
                return;
            case 3:
                PayPalConversionRateInfoView.d((PayPalConversionRateInfoView) target, (String) obj);
                return;
            case 4:
                PayPalCurrencyConversionView.g((PayPalCurrencyConversionView) target, (Boolean) obj);
                return;
            case 5:
                PayPalPoliciesAndRightsLinkView.k((PayPalPoliciesAndRightsLinkView) target, (ContingencyEventsModel) obj);
                return;
            case 6:
                PayPalTopBannerView.c((PayPalTopBannerView) target, (Boolean) obj);
                return;
            // Any eventType other than 0 to 6 lands here.
            default:
                AvailablePpBalanceView.c((AvailablePpBalanceView) target, (Boolean) obj);
                return;
        }
    }
}
