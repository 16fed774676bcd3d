package errors;

import java.util.function.Supplier;

/**
 * Makes the exception for a missing value: kind 1 is a stored-card token without a card; any
 * other kind is a required value that is missing.
 */
public final class ExceptionSupplier implements Supplier<IllegalStateException> {
    public final int kind;

    public ExceptionSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public IllegalStateException get() {
        return new IllegalStateException(kind == 1 ? "the token has no card" : "a required value is missing");
    }
}
