package com.zentero.mobile.connect.checkout.dialog;

import androidx.compose.ui.graphics.colorspace.SharedListener;
import androidx.fragment.app.Fragment;

import java.util.function.Consumer;

import ui.checkout.carddetails.CardPaymentDetailsFragment;

/**
 * Given the card form's parent fragment, listens there for the address the billing address
 * screen (BillingAddressFragment) returns; the card form then shows it. The listener lives as long as the card form.
 */
public final class BillingAddressResultRegistrar implements Consumer<Fragment> {
    public final CardPaymentDetailsFragment fragment;
    public final int kind;

    public BillingAddressResultRegistrar(CardPaymentDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Fragment parent) {
        parent.getChildFragmentManager().setFragmentResultListener(BillingAddressFragment.class.getName(), fragment, new SharedListener(fragment, kind));
    }
}
