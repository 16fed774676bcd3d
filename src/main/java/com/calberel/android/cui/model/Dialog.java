package com.calberel.android.cui.model;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * A platform alert dialog described by {@link DialogDetails}: a title, a message and up to one
 * button of each kind (positive, negative, neutral).
 */
public class Dialog {

    private final Context context;
    private final DialogDetails details;

    public Dialog(Context context, DialogDetails details) {
        this.context = context;
        this.details = details;
    }

    /** Builds the dialog, shows it and returns it. */
    public AlertDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(details.dialogTitle);
        builder.setMessage(details.dialogMessage);
        builder.setCancelable(details.cancelable);
        if (details.dialogButton != null) {
            for (Button button : details.dialogButton) {
                if (button == null) {
                    continue;
                }
                switch (button.buttonType) {
                    case Button.NEGATIVE:
                        builder.setNegativeButton(button.text, button.onClickListener);
                        break;
                    case Button.NEUTRAL:
                        builder.setNeutralButton(button.text, button.onClickListener);
                        break;
                    default:
                        builder.setPositiveButton(button.text, button.onClickListener);
                        break;
                }
            }
        }
        return builder.show();
    }

    /** What the dialog shows; title and message are empty until set. */
    public static class DialogDetails {
        public String dialogTitle = "";
        public String dialogMessage = "";
        public boolean cancelable = true;
        public List<Button> dialogButton = new ArrayList<>();
    }

    /** A dialog button: its label, its kind and what a tap does (null: the dialog just closes). */
    public static class Button {
        public static final int POSITIVE = 1;
        public static final int NEGATIVE = 2;
        public static final int NEUTRAL = 3;

        public final String text;
        public final int buttonType;
        public DialogInterface.OnClickListener onClickListener;

        /** A positive button. */
        public Button(String text) {
            this(text, POSITIVE);
        }

        public Button(String text, int buttonType) {
            this.text = text;
            this.buttonType = buttonType;
        }
    }
}
