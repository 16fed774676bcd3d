/*
 * Holds references for a ConstraintLayout payment screen that mixes custom CheckoutEditText and
 * CheckoutTextView widgets with plain views, a ScrollView and a ProgressBar. It also holds nested
 * toolbar, pay button and loading panel bindings. It is built only through the constructor, which
 * assigns each argument unchecked, and getRoot returns the ConstraintLayout.
 */
package checkout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentero.mobile.connect.checkout.dialog.view.CheckoutEditText;
import com.zentero.mobile.connect.checkout.dialog.view.CheckoutTextView;

public final class PaymentFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckoutEditText editText;

  @NonNull
  public final CheckoutTextView labelText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CheckoutTextView hintText;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Typed as plain View, so any view class can be passed here.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final PayButtonBinding payButton;

  @NonNull
  public final LoadingPanelBinding loadingPanel;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This form's own ProgressBar, separate from loadingPanel.loadingBar inside the nested panel.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * titleText, labelText and hintText are all CheckoutTextView, and this titleText is distinct
   * from toolbar.titleText in the nested toolbar.
   */
  @NonNull
  public final CheckoutTextView titleText;

  /**
   * The three CheckoutTextView parameters sit at different positions; passing them out of order
   * compiles but binds the wrong text views.
   */
  public PaymentFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckoutEditText editText, @NonNull CheckoutTextView labelText,
      @NonNull ImageView iconImage, @NonNull CheckoutTextView hintText,
      @NonNull ToolbarBinding toolbar, @NonNull View divider, @NonNull PayButtonBinding payButton,
      @NonNull LoadingPanelBinding loadingPanel, @NonNull ScrollView scrollView,
      @NonNull ProgressBar progressBar, @NonNull CheckoutTextView titleText) {
    this.rootView = rootView;
    this.editText = editText;
    this.labelText = labelText;
    this.iconImage = iconImage;
    this.hintText = hintText;
    this.toolbar = toolbar;
    this.divider = divider;
    this.payButton = payButton;
    this.loadingPanel = loadingPanel;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
