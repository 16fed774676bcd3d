/*
 * Runnable that, when run, clears the pressed state of the view group it was built with.
 */
package com.calberel.android.application.utils;

import android.view.View;
import android.view.ViewGroup;

final class ReminderUtils$3 implements Runnable {
    public final View view;

    public ReminderUtils$3(ViewGroup viewGroup) {
        this.view = viewGroup;
    }

    @Override
    public final void run() {
        this.view.setPressed(false);
    }
}
