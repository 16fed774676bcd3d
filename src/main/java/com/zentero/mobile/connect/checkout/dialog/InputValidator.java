package com.zentero.mobile.connect.checkout.dialog;

import androidx.annotation.Nullable;

/** Decides whether the text entered in an {@link InputLayout} is acceptable. */
public interface InputValidator {

    boolean isValid(@Nullable String value);
}
