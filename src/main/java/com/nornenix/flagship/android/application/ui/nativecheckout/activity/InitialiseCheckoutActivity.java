/*
 * Sends a checkout initialise request when the screen opens and fills the email, item count and
 * street fields from the reply. The reply is kept in the static lastResponse, and the payment
 * option container opens SelectPaymentActivity only once that field is set.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;

import com.calberel.android.framework.component.network.ResponseCallback;
import app.checkout2.CheckoutManager;
import app.ui.CookieActivity;

public class InitialiseCheckoutActivity extends CookieActivity {

    /**
     * This field is static; it is cleared whenever a new instance starts initialising, so only a
     * response from the current session is used.
     */
    public static CheckoutInitialiseResponse lastResponse;
    public ConstraintLayout paymentOptionContainer;
    public final LoadingDialogManager loader = LoadingDialogManager.getInstance();
    public AppCompatTextView emailText;
    public AppCompatTextView itemsText;
    public AppCompatTextView addressText;
    public final ResponseCallback responseCallback = new ResponseCallback() {
        @Override
        public final void onSuccess(Object response) {
            CheckoutInitialiseResponse checkoutInitialiseResponse = (CheckoutInitialiseResponse) response;
            // The reply is stored before the views are filled, and the lines below read it back
            // from lastResponse.
            loader.dismissDialog();
            lastResponse = checkoutInitialiseResponse;
            emailText.setText(checkoutInitialiseResponse.getOrderDetails().getBillingDetails().getAddress()
                    .getContact().getEmail().getEmail());
            // The count is joined directly to the word, so three order items show 3items.
            itemsText.setText(lastResponse.getOrderDetails().getOrderItems().size() + "items");
            addressText.setText(lastResponse.getOrderDetails().getBillingDetails().getAddress()
                    .getAddress().getStreet());
        }

        @Override
        public final void onFailure(int errorCode, String debugInfo) {
            // Failure only closes the dialog; the text views keep their layout values and
            // lastResponse stays null, so payment taps do nothing.
            loader.dismissDialog();
        }
    };

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initialise_checkout);
        emailText = findViewById(R.id.txt_email_id);
        itemsText = findViewById(R.id.txt_order_items);
        addressText = findViewById(R.id.txt_delivery_address);
        AppCompatTextView paymentOption = findViewById(R.id.txt_select_payment_option);
        paymentOptionContainer = findViewById(R.id.container_payment_option);

        // Closing any open dialog first keeps only one loader on screen.
        loader.dismissDialog();
        loader.showDialog(this);
        // Until the callback sets it again, taps on the payment container are ignored.
        lastResponse = null;
        CheckoutManager.initialiseCheckout(this, responseCallback);

        paymentOptionContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come before a successful reply do nothing.
                if (lastResponse != null) {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(InitialiseCheckoutActivity.this,
                            (Class<?>) SelectPaymentActivity.class));
                    InitialiseCheckoutActivity.this.startActivity(intent);
                }
            }
        });
    }
}
