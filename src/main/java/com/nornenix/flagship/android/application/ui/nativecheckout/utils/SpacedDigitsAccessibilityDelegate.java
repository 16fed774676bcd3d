package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Helper class which overrides the accessibility information for AccessibilityNodeInfo of an EditText.
 * Whitespace between digits is removed before the text is formatted for the screen reader;
 * the hint is read out while the field is empty.
 */
public final class SpacedDigitsAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final EditText editText;

    public SpacedDigitsAccessibilityDelegate(final EditText editText) {
        this.editText = editText;
    }

    /**
     * Only whitespace with a digit on each side is dropped, e.g. "4111 1111" becomes "41111111"
     * while "MM YY" stays.
     */
    @Override
    public final void onInitializeAccessibilityNodeInfo(final View host, final AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        final String spacedDigitWithoutHint;
        // An empty field with a hint has the hint announced as its text.
        if (TextUtils.isEmpty(editText.getText().toString()) && editText.getHint() != null ) {
            spacedDigitWithoutHint = editText.getHint().toString().replaceAll("(?<=\\d)\\s+(?=\\d)", "");
            info.setText(CardNumberFormatter.format(spacedDigitWithoutHint));
        } else {
            // Also reached when the field is empty and has no hint; the node text is then built
            // from the empty string.
            spacedDigitWithoutHint = editText.getText().toString().replaceAll("(?<=\\d)\\s+(?=\\d)", "");
            //clear onscreen default hint value from node
            info.setHintText("");
            info.setText(CardNumberFormatter.format(spacedDigitWithoutHint));
        }
    }

}
