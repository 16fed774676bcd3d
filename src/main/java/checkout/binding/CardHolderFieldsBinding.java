/*
 * Holds references for a ConstraintLayout form with two TextInputEditText fields and no
 * TextInputLayout fields. It also holds nested toolbar, pay button and loading panel bindings. It
 * is built only through the constructor, and getRoot returns the ConstraintLayout.
 */
package checkout.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class CardHolderFieldsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText firstEdit;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextInputEditText secondEdit;

  @NonNull
  public final PayButtonBinding payButton;

  @NonNull
  public final LoadingPanelBinding loadingPanel;

  /**
   * firstEdit and secondEdit share a type and are separated by toolbar in the parameter list, so a
   * swapped call still compiles.
   */
  public CardHolderFieldsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText firstEdit, @NonNull ToolbarBinding toolbar,
      @NonNull TextInputEditText secondEdit, @NonNull PayButtonBinding payButton,
      @NonNull LoadingPanelBinding loadingPanel) {
    this.rootView = rootView;
    this.firstEdit = firstEdit;
    this.toolbar = toolbar;
    this.secondEdit = secondEdit;
    this.payButton = payButton;
    this.loadingPanel = loadingPanel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
