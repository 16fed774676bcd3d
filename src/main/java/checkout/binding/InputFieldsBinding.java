/*
 * Holds a ConstraintLayout root and three custom InputLayout fields, stored as given by the
 * constructor; getRoot returns the root.
 */
package checkout.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentero.mobile.connect.checkout.dialog.InputLayout;

public final class InputFieldsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InputLayout amountInput;

  @NonNull
  public final InputLayout expiryInput;

  @NonNull
  public final InputLayout cvvInput;

  /**
   * All three inputs share the InputLayout type, so argument order alone decides which field
   * becomes amount, expiry or CVV.
   */
  public InputFieldsBinding(@NonNull ConstraintLayout rootView, @NonNull InputLayout amountInput,
      @NonNull InputLayout expiryInput, @NonNull InputLayout cvvInput) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.expiryInput = expiryInput;
    this.cvvInput = cvvInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
