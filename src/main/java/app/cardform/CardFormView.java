/*
 * The view side of the card form. It supplies the text inputs the presenter wraps, and it shows
 * the brand, the supported brands and per-field errors.
 */
package app.cardform;

import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.BaseView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Set;

public interface CardFormView extends BaseView<CardFormFragmentView> {

  @NonNull
  TextInputEditText getHolderNameInput();

  @NonNull
  TextInputEditText getCardNumberInput();

  @NonNull
  TextInputEditText getExpiryInput();

  @NonNull
  TextInputEditText getCvvInput();

  /**
   * A view must override both phone getters to enable the phone fields, because CardFormFragment
   * needs both of them non-null.
   */
  @Nullable
  default EditText getPhoneCodeInput() {
    return null;
  }

  @Nullable
  default EditText getPhoneInput() {
    return null;
  }

  void setBrand(@Nullable String paymentBrand);

  void setSupportedBrands(@NonNull Set<String> brands);

  /** Shows the error under the field; null clears it. */
  void showFieldError(EditText editText, @Nullable String error);
}
