package app.cardform;

import androidx.annotation.Nullable;

import app.mvp.PresenterContract;

/**
 * Presenter operations used by the card form view.
 */
public interface CardFormFragmentView extends PresenterContract {

  void setPaymentBrand(@Nullable String paymentBrand);

  @Nullable String getPaymentBrand();

  void setInstallments(int installments);

  void setStorePaymentDetails(boolean storePaymentDetails);

  void startCardScan();

  boolean isCardScanAvailable();
}
