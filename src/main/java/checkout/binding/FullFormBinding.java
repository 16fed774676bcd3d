/*
 * Holds references for the largest ConstraintLayout card form here. Name, number, expiry and CVV
 * each come as an edit plus its layout, while email and phone come as edits alone. It also holds
 * custom billing-address and brand-selection layouts and nested bindings for the brand header,
 * toolbar, installments, pay button and store-info row. It is built only through the constructor,
 * which stores each argument unchecked, and getRoot returns the ConstraintLayout.
 */
package checkout.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zentero.mobile.connect.checkout.dialog.BillingAddressLayout;
import com.zentero.mobile.connect.checkout.dialog.CardBrandSelectionLayout;

public final class FullFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BillingAddressLayout billingAddress;

  /**
   * Nested binding of the brand header; its logo, expand icon and progress bar are reached through
   * it.
   */
  @NonNull
  public final CardBrandBinding cardBrand;

  @NonNull
  public final CardBrandSelectionLayout brandSelection;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText numberEdit;

  @NonNull
  public final TextInputLayout numberLayout;

  @NonNull
  public final TextInputEditText expiryEdit;

  @NonNull
  public final TextInputLayout expiryLayout;

  @NonNull
  public final TextInputEditText cvvEdit;

  @NonNull
  public final TextInputLayout cvvLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final InstallmentsSpinnerBinding installments;

  @NonNull
  public final PayButtonBinding payButton;

  /**
   * Unlike the card fields, email and phone have no TextInputLayout field here.
   */
  @NonNull
  public final TextInputEditText emailEdit;

  @NonNull
  public final TextInputEditText phoneEdit;

  /**
   * Nested binding; the checkbox is storeInfo.storeCheckbox.
   */
  @NonNull
  public final StorePaymentInfoBinding storeInfo;

  /**
   * Eighteen positional parameters, many of them TextInputEditText or TextInputLayout with edits
   * and layouts alternating, so a misordered call compiles yet mislabels fields.
   */
  public FullFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull BillingAddressLayout billingAddress, @NonNull CardBrandBinding cardBrand,
      @NonNull CardBrandSelectionLayout brandSelection, @NonNull TextInputEditText nameEdit,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputEditText numberEdit,
      @NonNull TextInputLayout numberLayout, @NonNull TextInputEditText expiryEdit,
      @NonNull TextInputLayout expiryLayout, @NonNull TextInputEditText cvvEdit,
      @NonNull TextInputLayout cvvLayout, @NonNull ToolbarBinding toolbar,
      @NonNull InstallmentsSpinnerBinding installments, @NonNull PayButtonBinding payButton,
      @NonNull TextInputEditText emailEdit, @NonNull TextInputEditText phoneEdit,
      @NonNull StorePaymentInfoBinding storeInfo) {
    this.rootView = rootView;
    this.billingAddress = billingAddress;
    this.cardBrand = cardBrand;
    this.brandSelection = brandSelection;
    this.nameEdit = nameEdit;
    this.nameLayout = nameLayout;
    this.numberEdit = numberEdit;
    this.numberLayout = numberLayout;
    this.expiryEdit = expiryEdit;
    this.expiryLayout = expiryLayout;
    this.cvvEdit = cvvEdit;
    this.cvvLayout = cvvLayout;
    this.toolbar = toolbar;
    this.installments = installments;
    this.payButton = payButton;
    this.emailEdit = emailEdit;
    this.phoneEdit = phoneEdit;
    this.storeInfo = storeInfo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
