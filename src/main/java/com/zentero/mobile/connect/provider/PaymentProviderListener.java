package com.zentero.mobile.connect.provider;

import androidx.annotation.NonNull;

import com.zentero.mobile.connect.exception.PaymentError;
import com.zentero.mobile.connect.payment.CheckoutInfo;
import com.zentero.mobile.connect.payment.ImagesRequest;

/**
 * Listener of the payment provider's answers (see {@link PaymentProvider}). It is told the result of every
 * transaction it submits; the other answers are optional and ignored unless overridden.
 */
public interface PaymentProviderListener {

    /** The transaction completed. Whether the order is paid is the payment service's answer. */
    void onTransactionCompleted(@NonNull Transaction transaction);

    /** The transaction failed with the given error. */
    void onTransactionFailed(@NonNull Transaction transaction, @NonNull PaymentError error);

    /** The checkout's information, e.g. the shopper's stored payment methods, arrived. */
    default void onCheckoutInfo(@NonNull CheckoutInfo checkoutInfo) {
    }

    /** The checkout's information could not be had. */
    default void onCheckoutInfoFailed(@NonNull PaymentError error) {
    }

    /** The brand images arrived. */
    default void onBrandImages(@NonNull ImagesRequest imagesRequest) {
    }

    /** The brand images could not be had. */
    default void onBrandImagesFailed() {
    }
}
