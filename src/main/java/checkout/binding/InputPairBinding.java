/*
 * Holds a ConstraintLayout root with two custom InputLayout fields and a TextView message, stored
 * as the constructor receives them; getRoot returns the root.
 */
package checkout.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentero.mobile.connect.checkout.dialog.InputLayout;

public final class InputPairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InputLayout firstInput;

  @NonNull
  public final InputLayout secondInput;

  @NonNull
  public final TextView messageText;

  /**
   * firstInput and secondInput share a type, so swapping them at a call site compiles and silently
   * exchanges the fields.
   */
  public InputPairBinding(@NonNull ConstraintLayout rootView, @NonNull InputLayout firstInput,
      @NonNull InputLayout secondInput, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
