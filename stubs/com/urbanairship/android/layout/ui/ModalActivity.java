// Stand-in for the Urban Airship (Airship) layout library's ModalActivity (not served by any registry).
package com.urbanairship.android.layout.ui;

import android.app.Activity;

/** The screen of a modal in-app layout: no layout is shown here, so it closes at once. */
public class ModalActivity extends Activity {
    private boolean dismissedByUser;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    /** Records that the user dismissed the modal. */
    public static void J(ModalActivity activity) { activity.dismissedByUser = true; }

    public boolean isDismissedByUser() { return dismissedByUser; }
}
