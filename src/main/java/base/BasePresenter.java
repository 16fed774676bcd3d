package base;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zentero.mobile.connect.checkout.meta.CheckoutSettings;
import com.zentero.mobile.connect.exception.PaymentException;
import com.zentero.mobile.connect.payment.BrandsValidation;
import com.zentero.mobile.connect.payment.PaymentParams;
import com.zentero.mobile.connect.payment.token.Token;

/**
 * The presenter of one checkout payment form: a fragment that reads the checkout settings, the
 * chosen payment brand and, for a stored card, its token from its arguments, sets up the inputs of
 * the view V bound to it, and hands the payment parameters to its parent fragment manager.
 */
public abstract class BasePresenter<V extends BaseView<?>> extends Fragment implements PresenterContract {
    /** Argument: the CheckoutSettings. */
    public static final String ARG_SETTINGS = "CHECKOUT_SETTINGS_KEY";
    /** Argument: the chosen payment brand. */
    public static final String ARG_PAYMENT_BRAND = "PAYMENT_BRAND_KEY";
    /** Argument: the stored card's Token, present only when paying with a stored card. */
    public static final String ARG_TOKEN = "TOKEN_KEY";
    /** The fragment-result key under which submitPayment publishes its result. */
    public static final String REQUEST_KEY = BasePresenter.class.getName();
    /** Result: the PaymentParams. */
    public static final String PAYMENT_PARAMS_RESULT_KEY = "PAYMENT_PARAMS_RESULT_KEY";
    /** Result: true when the payment uses a stored card. */
    public static final String TOKENIZED_RESULT_KEY = "TOKENIZED_RESULT_KEY";
    private static final String TAG = "BasePresenter";

    /** The card-entry rules of the brands. */
    @NonNull
    public final BrandsValidation brandsValidation = new BrandsValidation();
    @Nullable
    private V paymentView;

    /** Binds the view and lets the presenter set up its inputs (onViewCreated). */
    public final void bindView(@NonNull V view) {
        this.paymentView = view;
        onViewCreated();
    }

    /** Sets up the bound view's inputs; ends by handing this presenter to the view. */
    public abstract void onViewCreated();

    /** Validates every input, showing each error; true when all are valid. */
    public abstract boolean isValid();

    /** The payment parameters from the inputs. */
    @NonNull
    public abstract PaymentParams buildPaymentParams() throws PaymentException;

    /** The bound view; throws IllegalStateException before bindView. */
    @NonNull
    public final V getPaymentView() {
        if (paymentView == null) {
            throw new IllegalStateException("no view bound to " + this);
        }
        return paymentView;
    }

    @NonNull
    public final CheckoutSettings getCheckoutSettings() {
        CheckoutSettings settings = requireArguments().getParcelable(ARG_SETTINGS);
        if (settings == null) {
            throw new IllegalStateException("no checkout settings in the arguments");
        }
        return settings;
    }

    /** The chosen payment brand, or null when the arguments have none. */
    @Nullable
    public final String getPaymentBrandArgument() {
        Bundle arguments = getArguments();
        return arguments == null ? null : arguments.getString(ARG_PAYMENT_BRAND);
    }

    /** The chosen payment brand; throws IllegalStateException when the arguments have none. */
    @NonNull
    public final String getSelectedBrand() {
        String brand = getPaymentBrandArgument();
        if (brand == null) {
            throw new IllegalStateException("no payment brand in the arguments");
        }
        return brand;
    }

    /** The stored card's token; throws IllegalStateException when this is not a stored-card payment. */
    @NonNull
    public final Token getToken() {
        Token token = requireArguments().getParcelable(ARG_TOKEN);
        if (token == null) {
            throw new IllegalStateException("no token in the arguments");
        }
        return token;
    }

    /** Whether the payment uses a stored card (a token is in the arguments). */
    public final boolean isTokenPayment() {
        Bundle arguments = getArguments();
        return arguments != null && arguments.getParcelable(ARG_TOKEN) != null;
    }

    @NonNull
    public final BrandsValidation getBrandsInfo() {
        return brandsValidation;
    }

    /**
     * When every input is valid, publishes the payment parameters to the parent fragment manager
     * under REQUEST_KEY. Invalid inputs show their errors and nothing is published.
     */
    public final void submitPayment() {
        if (!isValid()) {
            return;
        }
        try {
            Bundle result = new Bundle();
            result.putParcelable(PAYMENT_PARAMS_RESULT_KEY, buildPaymentParams());
            result.putBoolean(TOKENIZED_RESULT_KEY, isTokenPayment());
            getParentFragmentManager().setFragmentResult(REQUEST_KEY, result);
        } catch (PaymentException e) {
            Log.w(TAG, "payment parameters rejected", e);
        }
    }
}
