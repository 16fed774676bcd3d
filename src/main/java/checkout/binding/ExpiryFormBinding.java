/*
 * Holds references for a ConstraintLayout form with four TextInputEditText fields, three of which
 * come with a TextInputLayout. It also holds nested toolbar, installments spinner, pay button and
 * loading panel bindings. It only stores what the constructor receives, and getRoot returns the
 * ConstraintLayout for display.
 */
package checkout.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ExpiryFormBinding implements ViewBinding {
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

  /**
   * thirdEdit has no matching layout field, unlike the first, second and fourth edits.
   */
  @NonNull
  public final TextInputEditText thirdEdit;

  @NonNull
  public final TextInputEditText fourthEdit;

  @NonNull
  public final TextInputLayout fourthLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Nested binding; reach the spinner through installments.installmentsSpinner.
   */
  @NonNull
  public final InstallmentsSpinnerBinding installments;

  @NonNull
  public final PayButtonBinding payButton;

  @NonNull
  public final LoadingPanelBinding loadingPanel;

  /**
   * Twelve positional parameters with repeated types, edits and layouts alternating; keep call
   * sites in this exact order, since a swap compiles but mislabels the views.
   */
  public ExpiryFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText firstEdit, @NonNull TextInputLayout firstLayout,
      @NonNull TextInputEditText secondEdit, @NonNull TextInputLayout secondLayout,
      @NonNull TextInputEditText thirdEdit, @NonNull TextInputEditText fourthEdit,
      @NonNull TextInputLayout fourthLayout, @NonNull ToolbarBinding toolbar,
      @NonNull InstallmentsSpinnerBinding installments, @NonNull PayButtonBinding payButton,
      @NonNull LoadingPanelBinding loadingPanel) {
    this.rootView = rootView;
    this.firstEdit = firstEdit;
    this.firstLayout = firstLayout;
    this.secondEdit = secondEdit;
    this.secondLayout = secondLayout;
    this.thirdEdit = thirdEdit;
    this.fourthEdit = fourthEdit;
    this.fourthLayout = fourthLayout;
    this.toolbar = toolbar;
    this.installments = installments;
    this.payButton = payButton;
    this.loadingPanel = loadingPanel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
