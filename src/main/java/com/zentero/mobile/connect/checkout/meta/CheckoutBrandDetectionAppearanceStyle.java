package com.zentero.mobile.connect.checkout.meta;

/**
 * How the detected card brand is shown: NONE leaves the brand row alone, ACTIVE picks the brand
 * for the user, INACTIVE shows the brands and lets the user expand the choice.
 */
public enum CheckoutBrandDetectionAppearanceStyle {
    NONE,
    ACTIVE,
    INACTIVE
}
