/*
 * Holds references for a ConstraintLayout form with two Material text fields, each kept as both
 * its TextInputEditText and a TextInputLayout. It also holds nested bindings for the toolbar, pay
 * button, loading panel and a store-info checkbox row. Only the constructor builds it, assigning
 * arguments without checks; getRoot returns the ConstraintLayout.
 */
package checkout.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CardFormLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final PayButtonBinding payButton;

  @NonNull
  public final LoadingPanelBinding loadingPanel;

  /**
   * firstEdit is paired with firstLayout and secondEdit with secondLayout; keep the pairs matched
   * when editing the constructor.
   */
  @NonNull
  public final TextInputEditText firstEdit;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextInputEditText secondEdit;

  @NonNull
  public final TextInputLayout secondLayout;

  @NonNull
  public final StorePaymentInfoBinding storeInfo;

  /**
   * Parameters are positional and several share a type, so swapping firstEdit and secondEdit at a
   * call site compiles but binds the wrong fields.
   */
  public CardFormLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull PayButtonBinding payButton, @NonNull LoadingPanelBinding loadingPanel,
      @NonNull TextInputEditText firstEdit, @NonNull TextInputLayout firstLayout,
      @NonNull TextInputEditText secondEdit, @NonNull TextInputLayout secondLayout,
      @NonNull StorePaymentInfoBinding storeInfo) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.payButton = payButton;
    this.loadingPanel = loadingPanel;
    this.firstEdit = firstEdit;
    this.firstLayout = firstLayout;
    this.secondEdit = secondEdit;
    this.secondLayout = secondLayout;
    this.storeInfo = storeInfo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
