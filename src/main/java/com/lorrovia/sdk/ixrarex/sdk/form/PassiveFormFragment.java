package com.lorrovia.sdk.ixrarex.sdk.form;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorrovia.sdk.ixrarex.Lorrovia;
import com.lorrovia.sdk.ixrarex.sdk.form.model.UbInternalTheme;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The passive feedback form: the screenshot of the page it was opened from, a comment field and
 * send and cancel buttons. It can sit in a container or be shown as a dialog ({@link #j}). Sending
 * hands its entries to {@link Lorrovia#getEntriesData()}; either way the form's closing goes to
 * {@link Lorrovia#getClosingData()}.
 */
public class PassiveFormFragment extends DialogFragment implements FeedbackForm {
    private static final String ARG_FORM_ID = "lorrovia_form_id";
    private static final String ARG_SCREENSHOT = "lorrovia_screenshot";

    /** The fragment the app shows as a dialog: this form itself. */
    public DialogFragment j = this;
    /** The look of the form; the default theme when none was given. */
    public UbInternalTheme theme = new UbInternalTheme();
    private EditText commentField;
    /** The screenshot shown above the comment field; kept out of the arguments because of its size. */
    @Nullable
    private Bitmap screenshot;

    /** A form for the form id, showing the screenshot (may be null), styled by the theme (may be null). */
    public static PassiveFormFragment newInstance(String formId, @Nullable Bitmap screenshot, @Nullable UbInternalTheme theme) {
        PassiveFormFragment fragment = new PassiveFormFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FORM_ID, formId);
        fragment.screenshot = screenshot;
        fragment.setArguments(args);
        if (theme != null) {
            fragment.theme = theme;
        }
        return fragment;
    }

    @Override
    public DialogFragment fragment() {
        return this;
    }

    /** The id of the form this fragment shows. */
    public String getFormId() {
        return getArguments() == null ? null : getArguments().getString(ARG_FORM_ID);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(theme.backgroundColor);

        TextView title = new TextView(inflater.getContext());
        title.setText("Feedback");
        title.setTextSize(theme.textSize + 4);
        title.setTextColor(theme.textColor);
        layout.addView(title);

        Bitmap screenshot = this.screenshot;
        if (screenshot != null) {
            ImageView image = new ImageView(inflater.getContext());
            image.setImageBitmap(screenshot);
            image.setAdjustViewBounds(true);
            image.setMaxHeight(getResources().getDisplayMetrics().heightPixels / 3);
            layout.addView(image);
        }

        commentField = new EditText(inflater.getContext());
        commentField.setHint("Tell us what you think");
        commentField.setTextSize(theme.textSize);
        commentField.setTextColor(theme.textColor);
        commentField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        commentField.setMinLines(3);
        layout.addView(commentField);

        LinearLayout buttons = new LinearLayout(inflater.getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(inflater.getContext());
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> close(false));
        Button send = new Button(inflater.getContext());
        send.setText("Send");
        send.setTextColor(theme.accentColor);
        send.setOnClickListener(v -> send());
        buttons.addView(cancel);
        buttons.addView(send);
        layout.addView(buttons);
        return layout;
    }

    /** Hands the form's entries to the SDK and closes the form as sent. */
    private void send() {
        String comment = commentField.getText().toString().trim();
        if (comment.isEmpty()) {
            commentField.setError("Please enter your feedback");
            return;
        }
        Map<String, Object> entries = new LinkedHashMap<>();
        entries.put("formId", getFormId());
        entries.put("comment", comment);
        Lorrovia.a.onFormSent(entries);
        close(true);
    }

    /** Takes the form away and tells the SDK how it ended (sent or not). */
    private void close(boolean sent) {
        if (getShowsDialog()) {
            dismissAllowingStateLoss();
        } else if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        Lorrovia.a.onFormClosed(FormType.PASSIVE_FEEDBACK, sent);
    }
}
