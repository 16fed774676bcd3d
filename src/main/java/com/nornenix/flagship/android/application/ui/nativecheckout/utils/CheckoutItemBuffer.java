/*
 * Holds one static raw ArrayList that every class using it shares.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

import java.util.ArrayList;

public final class CheckoutItemBuffer {
    public static final ArrayList items = new ArrayList<>();
}
