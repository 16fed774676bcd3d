/*
 * Immutable value holder for one required flag. Equality and hash depend only on isRequired, so
 * any two instances with the same flag are interchangeable as map keys.
 */
package app.layout.model;

public final class ValidatableInfo {
    public final boolean isRequired;

    public ValidatableInfo(boolean isRequired) {
        this.isRequired = isRequired;
    }

    @Override
    public final String toString() {
        return "ValidatableInfo(isRequired=" + this.isRequired + ')';
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, which matches equals. The following check cannot
        // change that value.
        int result = this.isRequired ? 1 : 0;
        if(result != 0) {
            result = 1;
        }

        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof ValidatableInfo)) {
            return false;
        } else {
            ValidatableInfo other = (ValidatableInfo)o;
            return this.isRequired == other.isRequired;
        }
    }
}
