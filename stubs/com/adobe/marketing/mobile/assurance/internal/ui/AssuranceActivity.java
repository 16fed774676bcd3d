// Stand-in for the Adobe Experience Platform Assurance screen (not served by any registry).
package com.adobe.marketing.mobile.assurance.internal.ui;

import android.app.Activity;

/** The Assurance session screen: the service is not rebuilt, so it closes at once. */
public class AssuranceActivity extends Activity {
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
