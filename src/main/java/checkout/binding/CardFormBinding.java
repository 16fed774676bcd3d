/*
 * Groups references to a card-entry form rooted at a RelativeLayout. It mixes plain views, custom
 * input layouts and nested bindings for included sub-layouts such as the brand header,
 * installments picker and loading panel. The binding is built only through its constructor, which
 * assigns every argument as given. No lookup or check happens here, so callers must pass views
 * taken from the same inflated layout. getRoot returns the RelativeLayout to attach or display.
 */
package checkout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zentero.mobile.connect.checkout.dialog.BillingAddressLayout;
import com.zentero.mobile.connect.checkout.dialog.CardBrandSelectionLayout;
import com.zentero.mobile.connect.checkout.dialog.CardNumberInputLayout;
import com.zentero.mobile.connect.checkout.dialog.DateInputLayout;
import com.zentero.mobile.connect.checkout.dialog.InputLayout;

public final class CardFormBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BillingAddressLayout billingAddress;

  @NonNull
  public final CardBrandSelectionLayout brandSelection;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final LinearLayout installmentsContainer;

  @NonNull
  public final InputLayout holderInput;

  @NonNull
  public final InputLayout expiryInput;

  @NonNull
  public final DateInputLayout dateInput;

  @NonNull
  public final InputLayout cvvInput;

  /**
   * Nested binding for the brand header; its own getRoot gives that header's FrameLayout, which is
   * a different view from brandIcon.
   */
  @NonNull
  public final CardBrandBinding cardBrand;

  @NonNull
  public final CardNumberInputLayout cardNumberInput;

  /**
   * Nested binding; the spinner is reached as installments.installmentsSpinner, while
   * installmentsContainer is a separate LinearLayout of this form.
   */
  @NonNull
  public final InstallmentsSpinnerBinding installments;

  /**
   * Nested binding for the overlay panel; its RelativeLayout root is separate from this form's
   * root.
   */
  @NonNull
  public final LoadingPanelBinding loadingPanel;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final InputLayout amountInput;

  public CardFormBinding(@NonNull RelativeLayout rootView,
      @NonNull BillingAddressLayout billingAddress,
      @NonNull CardBrandSelectionLayout brandSelection, @NonNull ImageView brandIcon,
      @NonNull LinearLayout installmentsContainer, @NonNull InputLayout holderInput,
      @NonNull InputLayout expiryInput, @NonNull DateInputLayout dateInput,
      @NonNull InputLayout cvvInput, @NonNull CardBrandBinding cardBrand,
      @NonNull CardNumberInputLayout cardNumberInput,
      @NonNull InstallmentsSpinnerBinding installments, @NonNull LoadingPanelBinding loadingPanel,
      @NonNull ScrollView scrollView, @NonNull InputLayout amountInput) {
    this.rootView = rootView;
    this.billingAddress = billingAddress;
    this.brandSelection = brandSelection;
    this.brandIcon = brandIcon;
    this.installmentsContainer = installmentsContainer;
    this.holderInput = holderInput;
    this.expiryInput = expiryInput;
    this.dateInput = dateInput;
    this.cvvInput = cvvInput;
    this.cardBrand = cardBrand;
    this.cardNumberInput = cardNumberInput;
    this.installments = installments;
    this.loadingPanel = loadingPanel;
    this.scrollView = scrollView;
    this.amountInput = amountInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
