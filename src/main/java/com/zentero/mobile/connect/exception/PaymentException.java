package com.zentero.mobile.connect.exception;

import androidx.annotation.NonNull;

/**
 * Thrown when payment data is invalid or a payment request fails; carries the {@link PaymentError}.
 */
public class PaymentException extends Exception {

    @NonNull
    public final PaymentError error;

    public PaymentException(@NonNull PaymentError error) {
        super(error.c);
        this.error = error;
    }
}
