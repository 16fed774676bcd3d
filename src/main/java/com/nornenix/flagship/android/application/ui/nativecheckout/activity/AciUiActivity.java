/*
 * Shows a checkout screen whose proceed button launches the payment SDK's checkout UI through an
 * activity-result contract. On each click it reads the checkout id held statically by
 * CheckoutManager. It then builds a settings object with four payment brands and a provider mode,
 * and hands it to the launcher registered when the activity was constructed.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.checkout2.CheckoutManager;

import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.zentero.mobile.connect.checkout.meta.CheckoutSettings;
import com.zentero.mobile.connect.provider.Connect;

import java.util.LinkedHashSet;
import java.util.Set;

/** Activity that starts the payment checkout UI. */
public class AciUiActivity extends AppCompatActivity {
    /**
     * Registered as a field initialiser, so the launcher exists before the activity starts, which
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher<CheckoutSettings> checkoutLauncher = registerForActivityResult(new com.zentero.mobile.connect.checkout.meta.CheckoutContract(), result -> { });
    public static final int defaultMode=0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout_ui);

        Button proceedButton = findViewById(R.id.button_proceed_to_checkout);
        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String checkoutId = CheckoutManager.checkoutId;
                // LinkedHashSet keeps the brands in the order they are added and drops duplicates.
                Set<String> paymentBrands = new LinkedHashSet<>();
                paymentBrands.add("VISA");
                paymentBrands.add("MASTER");
                paymentBrands.add("PAYPAL");
                paymentBrands.add("GOOGLEPAY");

                // With defaultMode at 0 the mode is TEST; any other value selects LIVE.
                CheckoutSettings checkoutSettings = new CheckoutSettings(checkoutId, paymentBrands, (defaultMode == 0 ? Connect.ProviderMode.TEST : Connect.ProviderMode.LIVE));

                checkoutLauncher.launch(checkoutSettings);
            }
        });
    }
}
