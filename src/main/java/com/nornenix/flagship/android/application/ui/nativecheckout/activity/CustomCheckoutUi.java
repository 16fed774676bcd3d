/*
 * Runs a card payment screen on top of an external payment provider SDK. onCreate builds the
 * provider in LIVE or TEST mode, shows the loader and requests payment setup from CheckoutManager.
 * paymentSetupCallback stores checkoutId and asks the provider for checkout info, and
 * onCheckoutInfo loads any saved-card tokens into the list. The pay button first calls
 * CheckoutManager.checkOrder; cardPaymentCallback then builds token or card params with the stored
 * checkoutId and submits a Transaction with a 3-D Secure config attached. The provider reports
 * back through onTransactionCompleted or onTransactionFailed, which dismiss the loader and post a
 * dialog or toast with runOnUiThread.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse;
import com.nornenix.flagship.android.application.nativebasket.model.payment.setup.response.PaymentSetupResponse;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.zentero.mobile.connect.exception.PaymentError;
import com.zentero.mobile.connect.exception.PaymentException;
import com.zentero.mobile.connect.payment.CheckoutInfo;
import com.zentero.mobile.connect.payment.PaymentParams;
import com.zentero.mobile.connect.payment.card.CardPaymentParams;
import com.zentero.mobile.connect.payment.token.Token;
import com.zentero.mobile.connect.payment.token.TokenPaymentParams;
import com.zentero.mobile.connect.provider.Connect;
import com.zentero.mobile.connect.provider.Transaction;
import com.zentero.mobile.connect.provider.PaymentProviderListener;
import com.zentero.mobile.connect.provider.PaymentProvider;
import com.zentero.mobile.connect.provider.threeds.v2.model.ThreeDSConfig;

import java.util.LinkedHashSet;
import java.util.Set;

import com.calberel.android.framework.component.network.ResponseCallback;
import app.checkout2.CheckoutManager;

public class CustomCheckoutUi extends AppCompatActivity implements PaymentProviderListener {
    /**
     * A shared loader instance; each showDialog call in this class comes right after
     * dismissDialog, so dialogs do not stack.
     */
    public final com.nornenix.flagship.android.app.utils.LoadingDialogManager loader = com.nornenix.flagship.android.app.utils.LoadingDialogManager.getInstance();
    public PaymentProvider checkoutProvider;
    /**
     * Read only in the token branch of cardPaymentCallback, and only when useSavedToken is true.
     */
    public Token selectedToken;
    public Button payButton;
    public RecyclerView savedCardsList;
    public adapters.SavedCardsAdapter savedCardsAdapter;
    /**
     * When false, which is the default, cardPaymentCallback pays with the typed card fields
     * instead of selectedToken.
     */
    public boolean useSavedToken = false;
    public CheckBox saveCardsCheckBox;
    /**
     * Holds "" until payment setup succeeds; cardPaymentCallback reads it when the payment is
     * submitted, so paying before setup completes submits "".
     */
    public String checkoutId = "";

    /**
     * The dialog cannot be cancelled, so it only closes through the OK button and its
     * RestartAppDialogListener.
     */
    public void showMessageDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.common_ui_button_OK), new RestartAppDialogListener(this));
        builder.create().show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_ui);

        payButton = findViewById(R.id.button_pay_now);
        savedCardsList = findViewById(R.id.rv_saved_cards);
        // These fields are only locals here; cardPaymentCallback looks them up again by id so that
        // it reads the text present when the payment is submitted.
        EditText holderEditText = findViewById(R.id.holder_edit_text);
        EditText numberEditText = findViewById(R.id.number_edit_text);
        EditText monthEditText = findViewById(R.id.expiry_month_edit_text);
        EditText yearEditText = findViewById(R.id.expiry_year_edit_text);
        EditText cvvEditText = findViewById(R.id.cvv_edit_text);
        saveCardsCheckBox = findViewById(R.id.check_save_cards);

        savedCardsAdapter = new adapters.SavedCardsAdapter(this, new adapters.SavedCardsAdapter.CardSelectionListener() {

        });
        savedCardsList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        savedCardsList.setAdapter(savedCardsAdapter);

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loader.dismissDialog();
                loader.showDialog(CustomCheckoutUi.this);
                // The order check runs first; card or token submission happens only in its success
                // callback.
                CheckoutManager.checkOrder(CustomCheckoutUi.this, cardPaymentCallback, false);
            }

        });

        // The provider is built in LIVE mode on a production build, else in TEST mode. Payment
        // setup starts straight away; its callback stores checkoutId, which the pay flow reads.
        checkoutProvider = new PaymentProvider(this, getResources().getBoolean(
                com.calberel.mobile.android.cui.R.bool.is_production) ? Connect.ProviderMode.LIVE : Connect.ProviderMode.TEST);
        loader.dismissDialog();
        loader.showDialog(CustomCheckoutUi.this);
        // Payment setup starts as soon as the screen is created, using the last initialise
        // response, the method "Card" and true.
        CheckoutManager.setupPayment(InitialiseCheckoutActivity.lastResponse, CustomCheckoutUi.this, paymentSetupCallback, "Card", true);

    }

    public final ResponseCallback paymentSetupCallback = new ResponseCallback() {
        @Override
        public void onSuccess(Object object) {
            PaymentSetupResponse paymentSetupResponse = (PaymentSetupResponse) object;
            // Logs the checkout id at error level before storing it.
            Log.e("checkoutId", paymentSetupResponse.getCheckoutId());
            checkoutId = paymentSetupResponse.getCheckoutId();
            // Passing this activity as the listener routes the provider's answer to
            // onCheckoutInfo.
            checkoutProvider.requestCheckoutInfo(checkoutId, CustomCheckoutUi.this);
            loader.dismissDialog();

        }

        @Override
        public void onFailure(int errorCode, String responseBody) {
            // A setup failure dismisses the loader and shows the error toast.
            showPaymentError();
        }
    };

    @Override
    public void onCheckoutInfo(@NonNull CheckoutInfo checkoutInfo) {
        Token[] tokenList = checkoutInfo.c();
        // A null or empty token array leaves the saved-card list unchanged; otherwise the adapter
        // is updated on the UI thread.
        if (tokenList == null) return;
        if (tokenList.length > 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    savedCardsAdapter.setTokenList(tokenList);
                    savedCardsAdapter.notifyDataSetChanged();
                }
            });
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only delegates to the superclass; no result is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onTransactionCompleted(@NonNull Transaction transaction) {
        Log.e("transacation", transaction.toString());
        // The loader is dismissed before the success dialog is posted to the UI thread.
        loader.dismissDialog();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showMessageDialog("Order placed successfully");
            }
        });

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onTransactionFailed(@NonNull Transaction transaction, @NonNull PaymentError paymentError) {
        // The loader is dismissed and the error toast posted before the failed transaction is
        // logged.
        showPaymentError();

        Log.e("transacation", transaction.toString());
    }

    /** Dismisses the loader and shows the payment's error toast. */
    private void showPaymentError() {
        loader.dismissDialog();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(CustomCheckoutUi.this, "Error ", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public final ResponseCallback cardPaymentCallback = new ResponseCallback() {
        @Override
        public void onSuccess(Object object) {

            CheckoutInitialiseResponse checkoutInitialiseResponse = (CheckoutInitialiseResponse) object;
            // The local copies the field's current value; it is the id stored by
            // paymentSetupCallback, or "" before that.
            String checkoutId = CustomCheckoutUi.this.checkoutId;
            ThreeDSConfig.a_2 configBuilder = new ThreeDSConfig.a_2();
            configBuilder.j = true;
            ThreeDSConfig pulteds = new ThreeDSConfig(configBuilder);
            // The 3-D Secure config is wrapped in a ThreeDSConfigProvider, which is assigned to
            // the provider in both branches before submitting.
            ThreeDSConfigProvider provider = new ThreeDSConfigProvider(CustomCheckoutUi.this, pulteds);

            Set<String> brandList = new LinkedHashSet<String>();
            brandList.add("VISA");
            brandList.add("MASTER");
            brandList.add("DIRECTDEBIT_SEPA");

            try {
                // Card params are built before the branch, so a PaymentException from this
                // constructor also stops the token path.
                CardPaymentParams cardPaymentParams = new CardPaymentParams(checkoutId, "VISA",
                        ((EditText) findViewById(R.id.number_edit_text)).getText().toString(),
                        ((EditText) findViewById(R.id.holder_edit_text)).getText().toString(),
                        ((EditText) findViewById(R.id.expiry_month_edit_text)).getText().toString(),
                        ((EditText) findViewById(R.id.expiry_year_edit_text)).getText().toString(),
                        ((EditText) findViewById(R.id.cvv_edit_text)).getText().toString());
                cardPaymentParams.d = "customui://callback";
                if (saveCardsCheckBox.isChecked()) {
                    cardPaymentParams.p = true;
                }
                if (useSavedToken)
                {
                    // In the token path, the saved token's values replace the typed card details.
                    PaymentParams paymentParams = new TokenPaymentParams(checkoutId, selectedToken.a, selectedToken.b);
                    paymentParams.d = "customui://callback";
                    Transaction transaction = new Transaction(paymentParams);
                    checkoutProvider.threeDsContext = provider;
                    checkoutProvider.submitTransaction(transaction, CustomCheckoutUi.this);
                }
                else {
                    Transaction transaction = new Transaction(cardPaymentParams);
                    checkoutProvider.threeDsContext = provider;
                    checkoutProvider.submitTransaction(transaction, CustomCheckoutUi.this);

                }
            } catch (PaymentException paymentException)
            {
                // A PaymentException is logged, the loader dismissed and an error toast shown.
                Log.e("exception", paymentException.toString());
                showPaymentError();
            }
        }

        @Override
        public void onFailure(int errorCode, String responseBody) {
            // If the order check fails, no transaction is submitted; the loader is dismissed and
            // the error toast shown.
            showPaymentError();
        }
    };

    {
        // An instance initializer registers the launcher while the activity is being constructed,
        // which AndroidX allows only before the activity is started; the result is ignored.
        registerForActivityResult(new com.zentero.mobile.connect.checkout.meta.CheckoutContract(), result -> {
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intent.getScheme().equals("customui");
    }

    public static final int defaultValue = 0;
    /**
     * Success posts the same "Order placed successfully" dialog, while failure only logs.
     */
    public final ResponseCallback errorCallback = new ResponseCallback() {
        @Override
        public void onSuccess(Object object) {
            CheckoutInitialiseResponse checkoutInitialiseResponse = (CheckoutInitialiseResponse) object;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showMessageDialog("Order placed successfully");
                }
            });

        }

        @Override
        public void onFailure(int errorCode, String responseBody) {
            runOnUiThread(() -> Log.e("transacation", "suceess"));

        }
    };

}
