/*
 * Holds references for a ConstraintLayout form with three TextInputEditText fields, the first two
 * with a TextInputLayout each. It also holds nested toolbar, pay button and loading panel
 * bindings. It is built only through the constructor, and getRoot returns the ConstraintLayout.
 */
package checkout.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextFieldsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText firstEdit;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextInputEditText secondEdit;

  @NonNull
  public final TextInputLayout secondLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final PayButtonBinding payButton;

  @NonNull
  public final LoadingPanelBinding loadingPanel;

  /**
   * thirdEdit has no layout field and comes last in the constructor, after the nested bindings.
   */
  @NonNull
  public final TextInputEditText thirdEdit;

  /**
   * Parameter order does not follow the field numbering, since thirdEdit trails loadingPanel, and
   * same-typed edits can be swapped without a compile error.
   */
  public TextFieldsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText firstEdit, @NonNull TextInputLayout firstLayout,
      @NonNull TextInputEditText secondEdit, @NonNull TextInputLayout secondLayout,
      @NonNull ToolbarBinding toolbar, @NonNull PayButtonBinding payButton,
      @NonNull LoadingPanelBinding loadingPanel, @NonNull TextInputEditText thirdEdit) {
    this.rootView = rootView;
    this.firstEdit = firstEdit;
    this.firstLayout = firstLayout;
    this.secondEdit = secondEdit;
    this.secondLayout = secondLayout;
    this.toolbar = toolbar;
    this.payButton = payButton;
    this.loadingPanel = loadingPanel;
    this.thirdEdit = thirdEdit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
