package com.google.firebase.inappmessaging.internal;

import android.widget.EditText;

import app.cardform.CardFormFragment;
import validation.Validator;

/** Shows a card-form validator's message on its field; a null message clears the field's error. */
public final class HolderNameErrorListener implements Validator.ErrorListener {
    public final CardFormFragment fragment;
    public final EditText field;

    public HolderNameErrorListener(CardFormFragment fragment, EditText field) {
        this.fragment = fragment;
        this.field = field;
    }

    @Override
    public void onError(String error) {
        field.setError(error);
    }
}
