/*
 * Gives Stream.toArray a PaymentMethod array of the requested size, so the grid's grouped-brand
 * result can be cast to PaymentMethod[].
 */
package app.checkout.methodselection;

import com.zentero.mobile.connect.checkout.meta.PaymentMethod;

import java.util.function.IntFunction;

public final class GroupedBrandArrayFactory implements IntFunction {
    @Override
    public final Object apply(int value) {
        // Without it, toArray would return an Object[], and casting that to PaymentMethod[] would
        // fail.
        return new PaymentMethod[value];
    }
}
