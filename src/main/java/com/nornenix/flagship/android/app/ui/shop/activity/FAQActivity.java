/*
 * Shows a screen titled with the vat_exemption string and holds the loading dialog open while
 * onCreate runs. During that time it reads the token expiry limit from configuration. When a token
 * is stored in preferences, it also works out how many hours have passed since the token's stored
 * success time.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;

import app.ui.CookieActivity;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.calberel.android.application.model.AppPreferences;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FAQActivity extends CookieActivity {

    public final LoadingDialogManager loadingIndicator = LoadingDialogManager.getInstance();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f_a_q);
        setTitle(getString(R.string.vat_exemption));
        WebView webView = findViewById(R.id.web_view);
        loadingIndicator.dismissDialog();
        // Dismissing first keeps a dialog left open by another screen from stacking under this
        // one.
        loadingIndicator.showDialog(this);
        String synthentixTokenExpiryLimit = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "synthetixTokenExpiryLimitInMinutes");
        // Integer division turns minutes into whole hours, for example "90" gives 1. A value that
        // is not numeric throws NumberFormatException, which the try below does not catch.
        int token_validity = (Integer.parseInt(synthentixTokenExpiryLimit)) / 60;
        try {
            if (AppPreferences.getStringOrNull(FAQActivity.this, "SYNTHETIX_API_TOKEN") != null) {
                @SuppressLint("SimpleDateFormat")
                final DateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                final Date currentDate = new Date();
                // The stored success time must match dd-MM-yyyy HH:mm:ss, and a mismatch raises
                // ParseException, which the catch handles.
                Date tokenGenerateTime = simpleDateFormat.parse(AppPreferences.getStringOrNull(FAQActivity.this, "SYNTHETIX_API_TOKEN_SUCCESS_TIME"));
                // Formatting and parsing the current date again drops the milliseconds, so both
                // times have the same one-second precision before subtracting.
                Date token_currentDate_time = simpleDateFormat.parse(simpleDateFormat.format(currentDate));
                long token_time = token_currentDate_time.getTime() - tokenGenerateTime.getTime();
                // Milliseconds become whole hours and then the remainder after full days, for
                // example 26 h 30 min gives 26 and then 2.
                long converted_token_time = (token_time / (1000 * 60 * 60));
                long elapsedHours = converted_token_time % 24;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The dialog is shown only for the synchronous work above and closes before onCreate
        // returns.
        loadingIndicator.dismissDialog();
    }
}
