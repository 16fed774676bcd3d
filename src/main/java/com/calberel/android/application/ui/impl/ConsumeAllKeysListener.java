/*
 * Dialog key listener that reports every key as handled, so back and all other keys are consumed
 * before the dialog's own key handling.
 */
package com.calberel.android.application.ui.impl;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class ConsumeAllKeysListener implements DialogInterface.OnKeyListener {
    public ConsumeAllKeysListener() {
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return true;
    }
}
