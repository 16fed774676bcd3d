/*
 * Combines a Handler with the UpdateLayout and Runnable interfaces in one package-private type,
 * with run as its one method.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

import android.os.Handler;
import android.text.style.UpdateLayout;

final class CustomPasswordTransformationMethod$Visible extends Handler implements UpdateLayout, Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
