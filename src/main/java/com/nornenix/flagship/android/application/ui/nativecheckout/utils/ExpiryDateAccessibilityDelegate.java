package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

import android.view.View;
import android.widget.EditText;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Helper class which overrides the accessibility information for AccessibilityNodeInfo of AppCompatEditText
 */
public final class ExpiryDateAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final EditText editText;

    public ExpiryDateAccessibilityDelegate(final EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(final View host, final AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // With a hint, the hint is cleared and a spaced placeholder read instead.
        if (editText.getHint() != null) {
            //clear onscreen default hint value from node
            info.setHintText("");
            info.setText("M M / Y Y");
        }
        String editTextValue = editText.getText().toString();
        // Checked after the hint branch, so typed text replaces the placeholder; an empty field
        // without a hint keeps the defaults from super.
        if (!editTextValue.isEmpty()){
            //clear onscreen default hint value from node
            info.setHintText("");
            info.setText(CardNumberFormatter.format(editTextValue));
        }
    }
}
