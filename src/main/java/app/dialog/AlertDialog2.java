package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * A message dialog made from an AlertDialogBuilder: a title, a message, an optional icon and its
 * buttons. A button of style 0 is the positive (main) action, a button of any other style the
 * negative one, and a third button the neutral one. A button without a listener just closes the
 * dialog.
 */
public final class AlertDialog2 {
    public final Activity activity;
    public final AlertDialogBuilder builder;

    public AlertDialog2(Activity activity, AlertDialogBuilder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    /** Shows the dialog, unless the activity is finishing; returns it, or null when not shown. */
    public AlertDialog show() {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        if (builder.title != null) {
            dialog.setTitle(builder.title);
        }
        if (builder.message != null) {
            dialog.setMessage(builder.message);
        }
        if (builder.icon != null) {
            dialog.setIcon(builder.icon);
        }
        boolean positiveSet = false;
        boolean negativeSet = false;
        for (AlertDialogButton button : builder.buttons) {
            DialogInterface.OnClickListener listener = button.listener != null
                    ? button.listener : new DismissListener();
            if (button.style == AlertDialogButton.STYLE_POSITIVE && !positiveSet) {
                dialog.setPositiveButton(button.label, listener);
                positiveSet = true;
            } else if (button.style != AlertDialogButton.STYLE_POSITIVE && !negativeSet) {
                dialog.setNegativeButton(button.label, listener);
                negativeSet = true;
            } else {
                dialog.setNeutralButton(button.label, listener);
            }
        }
        return dialog.show();
    }

    /** What the dialog shows. */
    public static final class AlertDialogBuilder {
        public String title;
        public String message;
        public Drawable icon;
        public List<AlertDialogButton> buttons = new ArrayList<>();
    }

    /** One button: its label, its style (STYLE_POSITIVE or STYLE_NEGATIVE) and its action. */
    public static final class AlertDialogButton {
        public static final int STYLE_POSITIVE = 0;
        public static final int STYLE_NEGATIVE = 1;

        public final String label;
        public final int style;
        public DialogInterface.OnClickListener listener;

        /** A negative (dismissing) button. */
        public AlertDialogButton(String label) {
            this(label, STYLE_NEGATIVE);
        }

        public AlertDialogButton(String label, int style) {
            this.label = label;
            this.style = style;
        }
    }

    /** Closes the dialog. */
    static final class DismissListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
}
