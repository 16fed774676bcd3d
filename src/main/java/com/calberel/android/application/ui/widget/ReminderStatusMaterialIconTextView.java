/*
 * Day circle that shows a reminder outcome by setting its text, text colour and ring background
 * from resources chosen by an integer status code.
 */
package com.calberel.android.application.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.veltatia.custom.widget.MaterialIconsTextView;
import com.calberel.mobile.android.pillreminderui.R;

public class ReminderStatusMaterialIconTextView extends MaterialIconsTextView {
    public ReminderStatusMaterialIconTextView(Context context) {
        super(context);
    }

    public ReminderStatusMaterialIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReminderStatusMaterialIconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * color is a colour resource id resolved against the current context, and drawableBg is a
     * drawable resource id, not raw values.
     */
    public final void showStatus(int color, int drawableBg, String text) {
        setText(text);
        setTextColor(ContextCompat.getColor(getContext(), color));
        setBackgroundResource(drawableBg);
    }

    /**
     * Codes map 0 to missed (red), 1 to taken (green) and 2 to skipped (gray). For example
     * applyStatus(1) shows the taken string in the taken colour on the green ring.
     */
    public final void applyStatus(int i) {
        switch (i) {
            case 0:
                showStatus(R.color.delete_reminder_text_color, R.drawable.ring_red,
                        getContext().getString(R.string.history_missed));
                break;
            case 1:
                showStatus(R.color.history_taken_color, R.drawable.ring_green,
                        getContext().getString(R.string.history_taken));
                break;
            case 2:
                showStatus(R.color.pill_widget_light_black_color, R.drawable.ring_gray,
                        getContext().getString(R.string.history_skipped));
                break;
            // Any other code only swaps in the black ring and leaves earlier text and colour as
            // they were.
            default:
                setBackgroundResource(R.drawable.ring_black);
                break;
        }
    }
}
