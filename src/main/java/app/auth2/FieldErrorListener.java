package app.auth2;

import android.widget.EditText;

import validation.Validator;

/**
 * Shows a form validator's message on its field; a null message clears the field's error. The kind
 * and owner come from the caller (the card form builds kind 2, for the security code field).
 */
public final class FieldErrorListener implements Validator.ErrorListener {
    public final int kind;
    public final Object owner;
    public final EditText field;

    public FieldErrorListener(int kind, Object owner, EditText field) {
        this.kind = kind;
        this.owner = owner;
        this.field = field;
    }

    @Override
    public void onError(String error) {
        field.setError(error);
    }
}
