/*
 * The contract the form view uses to drive its presenter: selecting and reading the brand, passing
 * installments and the store choice, starting card scanning and reading the checkout settings.
 */
package app.cardform;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.PresenterContract;

import com.zentero.mobile.connect.checkout.meta.CheckoutSettings;

public interface CardFormFragmentView extends PresenterContract {

  void setPaymentBrand(@Nullable String paymentBrand);

  @Nullable String getPaymentBrand();

  void setInstallments(int installments);

  void setStorePaymentDetails(boolean storePaymentDetails);

  void startCardScan();

  boolean isCardScanAvailable();

  @NonNull CheckoutSettings getCheckoutSettings();
}
