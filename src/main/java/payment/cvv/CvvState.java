/*
 * Presenter-side contract that the CVV view reads from: card, brand and allowed CVV lengths, plus
 * a setter for the CVV requirement sent with the payment.
 */
package payment.cvv;

import androidx.annotation.NonNull;

import com.zentero.mobile.connect.payment.token.Card;

import base.PresenterContract;

public interface CvvState extends PresenterContract {

    void setCvvRequirement(int cvvRequirement);

    @NonNull
    String getBrand();

    @NonNull
    Card getCard();

    @NonNull
    Integer[] getCvvLengths();

}
