/*
 * Adds nothing beyond BasketAwareActivity; onCreate only defers to it.
 */
package com.nornenix.flagship.android.app.ui;

import android.os.Bundle;

public class ShortCutNavigationActivity extends BasketAwareActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
