package com.zentero.mobile.connect.provider;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.exception.PaymentError;
import com.zentero.mobile.connect.exception.PaymentException;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The payment provider of a checkout: it talks to the provider server that the mode picks (the
 * test server or the live one). It keeps the context it was built with and that mode.
 */
public class PaymentProvider {
    @NonNull
    public final Context context;
    @NonNull
    public final Connect.ProviderMode providerMode;

    public PaymentProvider(@NonNull Context context, @NonNull Connect.ProviderMode providerMode) {
        this.context = context;
        this.providerMode = providerMode;
    }

    /** The activity and settings of a card's 3-D Secure authentication; set before a transaction. */
    @Nullable
    public ThreeDsContext threeDsContext;

    /** Answers reach the listener off the caller's thread, as the server's answers would. */
    private static final Executor ANSWERS = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "payment-provider");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * The payment brands whose 3-D Secure authentication a security warning of this device
     * affects. The 3-D Secure service is not part of this build and raises no warning, so none.
     */
    @NonNull
    public Set<String> getBrandsAffectedBySecurityWarning() {
        return new HashSet<>();
    }

    /**
     * Asks the provider server for the checkout's information (the shopper's stored payment
     * methods). The payment service is not part of this build, so the listener hears that it
     * could not be had.
     */
    public void requestCheckoutInfo(@NonNull String checkoutId, @NonNull PaymentProviderListener listener) {
        ANSWERS.execute(() -> listener.onCheckoutInfoFailed(PaymentError.b("Payment service unavailable for checkout " + checkoutId)));
    }

    /**
     * Asks the provider server for the images of the given brands. The payment service is not part
     * of this build, so the listener hears that they could not be had.
     */
    public void requestBrandImages(@NonNull String[] brands, @NonNull PaymentProviderListener listener) {
        ANSWERS.execute(listener::onBrandImagesFailed);
    }

    /**
     * Submits the transaction to the provider server. The payment service is not part of this
     * build, so no payment is taken: the listener hears that the transaction failed, and the
     * order stays unpaid.
     *
     * @throws PaymentException when the transaction names no checkout
     */
    public void submitTransaction(@NonNull Transaction transaction, @NonNull PaymentProviderListener listener) throws PaymentException {
        if (transaction.paymentParams.checkoutId == null || transaction.paymentParams.checkoutId.isEmpty()) {
            throw new PaymentException(PaymentError.b("The transaction names no checkout"));
        }
        ANSWERS.execute(() -> listener.onTransactionFailed(transaction, PaymentError.b("Payment service unavailable")));
    }

    /**
     * Asks the provider server which brands a card number's first digits (its BIN) belong to. The
     * payment service is not part of this build, so the listener hears that they could not be had.
     */
    public void requestBinInfo(@NonNull String checkoutId, @NonNull String bin, @NonNull BinInfoListener listener) {
        ANSWERS.execute(() -> listener.onBinInfoFailed(PaymentError.b("Payment service unavailable for checkout " + checkoutId)));
    }

    /** Told the brands of a card number's BIN, or that they could not be had. */
    public interface BinInfoListener {
        void onBinInfo(@NonNull String[] brands);

        void onBinInfoFailed(@NonNull PaymentError error);
    }
}
