package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

/**
 * Declares no members, so implementing it adds nothing to a class.
 */
public interface CheckoutCallbackMarker {
}
