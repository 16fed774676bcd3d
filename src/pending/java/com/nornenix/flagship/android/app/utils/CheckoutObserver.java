package com.nornenix.flagship.android.app.utils;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import checkout.CheckoutEvent;

import com.zentero.mobile.connect.checkout.dialog.t_2;
import com.zentero.mobile.connect.checkout.dialog.z0_2;
import com.zentero.mobile.connect.exception.PaymentError;
import com.zentero.mobile.connect.provider.Transaction;
import com.zentero.mobile.connect.provider.TransactionType;
import com.zentero.mobile.connect.utils.Logger;
import com.paypal.android.platform.authsdk.captcha.analytics.CaptchaAnalyticsViewModel;
import com.paypal.android.platform.authsdk.captcha.ui.CaptchaEvent;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTextView;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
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
            case 1:
                t_2 checkoutDialog = (t_2) target;
                CheckoutEvent checkoutEvent = (CheckoutEvent) obj;
                checkoutDialog.getClass();
                try {
                    checkoutEvent.getClass();
                    checkoutEvent.getClass();
                    if (!TextUtils.isEmpty(null)) {
                        Logger.r(null);
                        checkoutDialog.S(null);
                    }
                    String settingValue = checkoutDialog.k.d;
                    "GOOGLEPAY".equals(checkoutDialog.n.c);
                    // AFTERPAY_PACIFIC and ONEY, when Z accepts them, set e_3 and go through a0.
                    // Every other brand goes through k0.
                    if (checkoutDialog.Z(checkoutDialog.n.c) && ("AFTERPAY_PACIFIC".equals(checkoutDialog.n.c) || "ONEY".equals(checkoutDialog.n.c))) {
                        checkoutDialog.e_3 = true;
                        checkoutDialog.a0(checkoutDialog.n.c, null);
                    } else {
                        checkoutDialog.k0();
                    }
                    return;
                } catch (Exception e) {
                    checkoutDialog.Q(null, e);
                    return;
                }
            case 2:
                z0_2 checkoutFragment = (z0_2) target;
                Bundle bundle = (Bundle) obj;
                // A null bundle does nothing. With a bundle, r is cleared and the stored
                // transaction is resubmitted as SYNC. If none is stored, a "Transaction is null."
                // error is reported instead.
                if (bundle != null) {
                    checkoutFragment.t0();
                    checkoutFragment.r = false;
                    Transaction transaction = checkoutFragment.q;
                    if (transaction != null) {
                        transaction.b = TransactionType.SYNC;
                        checkoutFragment.p0(transaction);
                        return;
                    }
                    checkoutFragment.q0(null, PaymentError.b("Transaction is null."));
                    return;
                }
                checkoutFragment.getClass();
                return;
            case 3:
                CaptchaAnalyticsViewModel.n((CaptchaAnalyticsViewModel) target, (CaptchaEvent) obj);
                return;
            case 4:
                PayPalBillingAgreementsTextView.e((PayPalBillingAgreementsTextView) target, (Boolean) obj);
                return;
            case 5:
                PayPalConversionRateInfoView.e((PayPalConversionRateInfoView) target, (String) obj);
                return;
            case 6:
                PayPalCurrencyConversionView.b((PayPalCurrencyConversionView) target, (Boolean) obj);
                return;
            case 7:
                PayPalSnappingRecyclerView.n((PayPalSnappingRecyclerView) target, (Boolean) obj);
                return;
            case 8:
                PayPalTopBannerView.e((PayPalTopBannerView) target, (Boolean) obj);
                return;
            // Any eventType other than 0 to 8 lands here.
            default:
                AvailablePpBalanceView.g((AvailablePpBalanceView) target, (ContingencyEventsModel) obj);
                return;
        }
    }
}
