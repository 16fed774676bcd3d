package com.zentero.mobile.connect.checkout.meta;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Starts the payment checkout screen with its settings and reads back its result. The screen is
 * any activity of this app that handles ACTION_CHECKOUT; it answers with a CheckoutActivityResult
 * under EXTRA_RESULT. An answer without one (e.g. RESULT_CANCELED) counts as a cancelled checkout.
 */
public final class CheckoutContract extends ActivityResultContract<CheckoutSettings, CheckoutActivityResult> {
    public static final String ACTION_CHECKOUT = "com.zentero.mobile.connect.checkout.ACTION_CHECKOUT";
    public static final String EXTRA_SETTINGS = "com.zentero.mobile.connect.checkout.CHECKOUT_SETTINGS";
    public static final String EXTRA_RESULT = "com.zentero.mobile.connect.checkout.CHECKOUT_RESULT";

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, CheckoutSettings settings) {
        return new Intent(ACTION_CHECKOUT).setPackage(context.getPackageName()).putExtra(EXTRA_SETTINGS, settings);
    }

    @NonNull
    @Override
    public CheckoutActivityResult parseResult(int resultCode, @Nullable Intent intent) {
        CheckoutActivityResult result = intent == null ? null : intent.getParcelableExtra(EXTRA_RESULT);
        if (result != null) {
            return result;
        }
        CheckoutActivityResult.Builder builder = new CheckoutActivityResult.Builder();
        builder.cancelled = true;
        return new CheckoutActivityResult(builder);
    }
}
