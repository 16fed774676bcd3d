package input;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import validation.Validator;

/**
 * One input of a payment form: its text field, the mask its digits are shown in and the validator
 * that checks its value. The value is the text without the mask's separators.
 */
public class InputField implements TextWatcher {
    @NonNull
    public final EditText editText;
    @Nullable
    public Validator validator;
    @Nullable
    public MaskFormat maskFormat;
    /** Told of the value after every change of the text, or null. */
    @Nullable
    public InputListener inputListener;
    private boolean valid = true;
    private boolean formatting;

    /** inputType is an InputType value, e.g. 524290 for a number without suggestions. */
    public InputField(@NonNull EditText editText, int inputType) {
        this.editText = editText;
        editText.setInputType(inputType);
        editText.addTextChangedListener(this);
    }

    public final void setMaxLength(int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /** The text without the mask's separators (trimmed when there is no mask); null when empty. */
    @Nullable
    public final String getValue() {
        String text = editText.getText().toString();
        text = maskFormat != null ? maskFormat.unmask(text) : text.trim();
        return text.isEmpty() ? null : text;
    }

    /** Lays the current text into the mask again, after the mask or the validator changed. */
    public final void apply() {
        afterTextChanged(editText.getText());
    }

    /** Checks the value and reports the result (an error text, or null) to the validator's listener. */
    public final void validate() {
        if (validator == null) {
            valid = true;
            return;
        }
        String error = validator.validate(getValue());
        validator.lastError = error;
        valid = error == null;
        validator.callback.onError(error);
    }

    /** Whether the last validate() found the value valid (true before any). */
    public final boolean isValid() {
        return valid;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting) {
            return;
        }
        if (maskFormat != null) {
            String masked = maskFormat.format(editable.toString());
            if (!masked.equals(editable.toString())) {
                formatting = true;
                editable.replace(0, editable.length(), masked);
                formatting = false;
            }
        }
        if (inputListener != null) {
            inputListener.onInputChanged(getValue());
        }
    }

    /** Listens to the value of an input as it is typed. */
    public interface InputListener {
        /** The new value (see getValue), null when the field is empty. */
        void onInputChanged(@Nullable String value);
    }
}
