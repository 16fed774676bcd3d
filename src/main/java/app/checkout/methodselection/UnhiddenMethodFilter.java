package app.checkout.methodselection;

import com.zentero.mobile.connect.checkout.meta.PaymentMethod;

import java.util.function.Predicate;

/**
 * Keeps only methods that are not reusable; any element that is not a PaymentMethod throws
 * ClassCastException.
 */
public final class UnhiddenMethodFilter implements Predicate {
    @Override
    public final boolean test(Object o) {
        PaymentMethod method = (PaymentMethod) o;
        return !method.reusable;
    }
}
