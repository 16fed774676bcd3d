package com.zentero.mobile.connect.checkout.meta;

/**
 * How the card brands are laid out on the payment method screen: GROUPED puts them in a grid of
 * logos of their own, SEPARATE lists each brand as a row among the other methods.
 */
public enum CheckoutCardBrandsDisplayMode {
    GROUPED,
    SEPARATE
}
