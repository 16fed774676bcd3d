/*
 * Closes itself at once with RESULT_CANCELED, so a caller waiting for a result gets a cancellation
 * and no screen stays open.
 */
package com.nornenix.flagship.android.app.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class TransparentActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceSate) {
        super.onCreate(savedInstanceSate);

        setResult(RESULT_CANCELED);
        finish();
    }
}
