/*
 * Click handler that sends the user home through UnregisteredTelreZaActivity.navigateToHome and
 * does nothing else.
 */
package com.calberel.android.application.offers.activity;

import android.view.View;

public final class UnregisteredTelreZaClickListener implements View.OnClickListener {
    public final UnregisteredTelreZaActivity activity;

    public UnregisteredTelreZaClickListener(UnregisteredTelreZaActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int unused = UnregisteredTelreZaActivity.RESULT_NONE;
        this.activity.navigateToHome();
    }
}
