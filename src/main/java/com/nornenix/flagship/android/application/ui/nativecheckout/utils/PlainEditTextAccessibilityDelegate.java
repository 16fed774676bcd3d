package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

import android.view.View;
import android.widget.EditText;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Helper class which overrides the accessibility information for a plain EditText.
 * Whitespace between digits is removed before the text is formatted for the screen reader,
 * and the node is reported as an editable, non-password EditText.
 */

public final class PlainEditTextAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final EditText editText;

    public PlainEditTextAccessibilityDelegate(final EditText editText) {
        this.editText = editText;
    }

    /**
     * Reported as an editable, non-password EditText whatever the host's real class is, so the
     * typed content is read out.
     */
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Spaces between digits are removed first, e.g. "1234 5678" becomes "12345678".
        info.setText(CardNumberFormatter.format(editText.getText().toString().replaceAll("(?<=\\d)\\s+(?=\\d)", "")));
        info.setClassName(EditText.class.getName());
        info.setEditable(true);
        info.setPassword(false);
    }
}
