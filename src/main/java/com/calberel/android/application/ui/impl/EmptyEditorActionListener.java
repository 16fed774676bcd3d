/*
 * Editor action listener that handles nothing: returning false leaves every IME action, such as
 * Done, to the text view's default behaviour.
 */
package com.calberel.android.application.ui.impl;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EmptyEditorActionListener implements TextView.OnEditorActionListener {
    public EmptyEditorActionListener() {
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }
}
