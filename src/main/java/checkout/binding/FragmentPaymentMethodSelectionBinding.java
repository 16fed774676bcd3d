/*
 * Holds fixed, non-null references to the views of the payment method screen, all passed in once
 * through the constructor. getRoot returns the ConstraintLayout given there as the screen's root
 * view, as ViewBinding requires.
 */
package checkout.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the payment method screen: the toolbar, the token, card grid and other-method
 * sections with their titles, and the total amount row.
 */
public final class FragmentPaymentMethodSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The toolbar is held as a ToolbarBinding rather than a View, so its own views are reached
   * through this field.
   */
  @NonNull
  public final ToolbarBinding header;

  @NonNull
  public final TextView paymentBrandSectionTitle;

  @NonNull
  public final RecyclerView paymentBrandsRecyclerView;

  @NonNull
  public final TextView paymentCardsBrandSectionTitle;

  @NonNull
  public final RecyclerView paymentCardsBrandsRecyclerView;

  @NonNull
  public final RecyclerView paymentTokensRecyclerView;

  @NonNull
  public final TextView paymentTokensSectionTitle;

  @NonNull
  public final TextView totalAmountValue;

  /**
   * The row holding totalAmountValue, which lets the whole amount line be shown or hidden
   * together.
   */
  @NonNull
  public final LinearLayout totalAmountView;

  public FragmentPaymentMethodSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding header, @NonNull TextView paymentBrandSectionTitle,
      @NonNull RecyclerView paymentBrandsRecyclerView,
      @NonNull TextView paymentCardsBrandSectionTitle,
      @NonNull RecyclerView paymentCardsBrandsRecyclerView,
      @NonNull RecyclerView paymentTokensRecyclerView, @NonNull TextView paymentTokensSectionTitle,
      @NonNull TextView totalAmountValue, @NonNull LinearLayout totalAmountView) {
    this.rootView = rootView;
    this.header = header;
    this.paymentBrandSectionTitle = paymentBrandSectionTitle;
    this.paymentBrandsRecyclerView = paymentBrandsRecyclerView;
    this.paymentCardsBrandSectionTitle = paymentCardsBrandSectionTitle;
    this.paymentCardsBrandsRecyclerView = paymentCardsBrandsRecyclerView;
    this.paymentTokensRecyclerView = paymentTokensRecyclerView;
    this.paymentTokensSectionTitle = paymentTokensSectionTitle;
    this.totalAmountValue = totalAmountValue;
    this.totalAmountView = totalAmountView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Always the same rootView passed to the constructor, never a new view.
    return rootView;
  }
}
