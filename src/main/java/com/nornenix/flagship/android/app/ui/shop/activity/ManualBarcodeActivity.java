/*
 * Lets the user type a barcode by hand and search for the matching product. A text watcher makes
 * the search button clickable only for lengths 3 to 20; at 21 or more it also shows the error text
 * and an error border. onClick passes the entered text to ShopUtils.openScannedProduct, or clears
 * the field when the close icon is tapped. The button starts unclickable, with the unselected
 * background, because the field starts empty.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.utils.ShopUtils;

import java.util.Objects;

import app.ui.CookieActivity;

public class ManualBarcodeActivity extends CookieActivity implements View.OnClickListener {

    public ImageView closeIcon;
    public Button searchButton;
    public TextView errorText;
    public EditText barcodeInput;

    @Override
    public void onClick(View view) {
        // Views are told apart by identity; only searchButton and closeIcon have this activity
        // registered as their click listener.
        if(view == searchButton) {
            ShopUtils.openScannedProduct(this,barcodeInput.getText().toString(),true, "");
        }
        else if(view == closeIcon)
            barcodeInput.setText("");
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manualbarcode);
        barcodeInput = findViewById(R.id.etBarcodeNumber);
        searchButton = findViewById(R.id.btSearch);
        errorText = findViewById(R.id.tvBarcodeError);
        closeIcon = findViewById(R.id.ivBarcodeSearchClose);
        searchButton.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        // This must come after setOnClickListener, because registering a click listener makes a
        // view clickable again.
        searchButton.setClickable(false);
        searchButton.setBackgroundResource(R.drawable.add_to_basket_unselect);
        // requireNonNull makes a missing action bar fail here with a NullPointerException instead
        // of at a later use.
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.enter_code_manually);

        // The keyboard is only requested when the field actually took focus.
        if (barcodeInput.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(barcodeInput, InputMethodManager.SHOW_IMPLICIT);
        }

        barcodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change first resets everything to the enabled, error-free state and the
                // checks below undo parts of it; e.g. length 5 stays enabled, length 2 is
                // disabled, length 25 is disabled with the error shown.
                String value = s.toString();
                errorText.setVisibility(View.GONE);
                searchButton.setClickable(true);
                barcodeInput.setBackground(getResources().getDrawable(R.drawable.border_view));
                searchButton.setBackgroundResource(R.drawable.blue_corner_button_select_new);
                searchButton.setClickable(true);
                closeIcon.setVisibility(View.VISIBLE);
                // An empty field also hides the close icon, since there is nothing to clear.
                if(value.length()==0) {
                    closeIcon.setVisibility(View.GONE);
                    searchButton.setClickable(false);
                    searchButton.setBackgroundResource(R.drawable.add_to_basket_unselect);
                }else if(value.length()<=2) {
                    searchButton.setClickable(false);
                    searchButton.setBackgroundResource(R.drawable.add_to_basket_unselect);
                }else if(value.length()>=21) {

                    errorText.setVisibility(View.VISIBLE);
                    searchButton.setClickable(false);
                    searchButton.setBackgroundResource(R.drawable.add_to_basket_unselect);
                    barcodeInput.setBackground(getResources().getDrawable(R.drawable.border_view_error));
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
