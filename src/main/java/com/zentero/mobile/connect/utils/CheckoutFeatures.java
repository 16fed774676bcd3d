package com.zentero.mobile.connect.utils;

/** What the device and the app's libraries offer the checkout. */
public final class CheckoutFeatures {
    /** Whether camera card scanning is available: the card.io library is in the app. */
    public static final boolean cardScanningAvailable = isClassPresent("io.card.payment.CardIOActivity");

    private CheckoutFeatures() {
    }

    private static boolean isClassPresent(String name) {
        try {
            Class.forName(name, false, CheckoutFeatures.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError ex) {
            return false;
        }
    }
}
