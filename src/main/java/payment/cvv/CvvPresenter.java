/*
 * Presenter for CVV entry on a token payment. When the view is created, it decides from the
 * checkout skip mode and the brand's CVV mode whether a CVV field is needed. If so, it attaches a
 * formatter with a security-code validator; otherwise it hides the field. isValid and
 * buildPaymentParams then work through that formatter and treat its absence as no CVV.
 * onViewCreated must run before either of them, because until then cvvTextWatcher is null and the
 * CVV is skipped.
 */
package payment.cvv;

import android.view.View;
import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.zentero.mobile.connect.checkout.meta.CheckoutSkipCVVMode;
import com.zentero.mobile.connect.exception.PaymentException;
import com.zentero.mobile.connect.payment.CVVMode;
import com.zentero.mobile.connect.payment.CardBrandInfo;
import com.zentero.mobile.connect.payment.PaymentParams;
import com.zentero.mobile.connect.payment.token.Card;
import com.zentero.mobile.connect.payment.token.TokenPaymentParams;

import java.util.Optional;

import app.callbacks.SwitchingCallback;

import base.BasePresenter;

import errors.ExceptionSupplier;

import input.CvvInputFormatter;

import validation.SecurityCodeValidator;

public class CvvPresenter extends BasePresenter<CvvView> implements CvvState {
    public static final int UNSET_VALUE = 0;
    public CvvInputFormatter cvvTextWatcher;
    /**
     * Stays null until setCvvRequirement is called. buildPaymentParams copies it, null included,
     * when getCheckoutSettings().u is true.
     */
    public Integer cvvRequirement;


    @Override
    public final void setCvvRequirement(int requirement) {
        // The int is boxed into the Integer field, so once this runs the field is no longer null.
        cvvRequirement = requirement;
    }

    @Override 
    @NonNull
    public final String getBrand() {
        return getSelectedBrand();
    }

    @Override 
    @NonNull
    public final Card getCard() {
        // When the token has no card, this throws the exception that ExceptionSupplier(1)
        // supplies.
        return (Card) Optional.ofNullable(getToken().c).orElseThrow(new ExceptionSupplier(1));
    }

    @Override 
    @NonNull
    public final Integer[] getCvvLengths() {
        return getCheckoutSettings().w;
    }


    @Override
    public final void onViewCreated() {
        CardBrandInfo cardBrandInfo = getBrandsInfo().getBrandInfo(getSelectedBrand());
        TextInputEditText cvvField = getPaymentView().getCvvField();
        CheckoutSkipCVVMode skipMode = getCheckoutSettings().e;
        // The CVV field is only used when skipping is disabled and the brand asks for a CVV
        boolean cvvRequired = skipMode == CheckoutSkipCVVMode.NEVER && (cardBrandInfo.d == CVVMode.REQUIRED || cardBrandInfo.d == CVVMode.OPTIONAL);
        if (cvvRequired) {
            boolean skippable = cardBrandInfo.d == CVVMode.OPTIONAL &&
                    (skipMode == CheckoutSkipCVVMode.ALWAYS || skipMode == CheckoutSkipCVVMode.FOR_STORED_CARDS);
            CvvInputFormatter formatter = new CvvInputFormatter(cvvField);
            formatter.validator = new SecurityCodeValidator(this.requireContext(), new SwitchingCallback(7, this, cvvField), cardBrandInfo.e, skippable);

            // Only this branch sets cvvTextWatcher, so a non-null value marks that a CVV is
            // collected; isValid and buildPaymentParams rely on that.
            this.cvvTextWatcher = formatter;
        } else {
            // The hidden field takes no layout space.
            getPaymentView().setViewVisibility(View.GONE, cvvField);
        }
        // The presenter is registered last, so the view receives it with the CVV setup already
        // finished.
        getPaymentView().setPresenter(this);
    }

    @NonNull
    @Override  
    public final PaymentParams buildPaymentParams() throws PaymentException {
        // The CVV argument is the formatter's value, or null when no CVV field is in use.
        TokenPaymentParams paymentParams = new TokenPaymentParams(
                getCheckoutSettings().a,
                getToken().a,
                getSelectedBrand(),
                (String) Optional.ofNullable(this.cvvTextWatcher)
                        .map(CvvInputFormatter::getValue)
                        .orElse(null)
        );

        if (getCheckoutSettings().u) {
            paymentParams.g = cvvRequirement;
        }

        return paymentParams;
    }

    @Override 
    public final boolean isValid() {
        // With no formatter, the CVV counts as valid (it is skipped).
        Optional.ofNullable(this.cvvTextWatcher).ifPresent(CvvInputFormatter::validate);
        return Optional.ofNullable(this.cvvTextWatcher).map(CvvInputFormatter::isValid).orElse(Boolean.TRUE);
    }

}
