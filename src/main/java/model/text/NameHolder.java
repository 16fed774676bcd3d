package model.text;

/**
 * <p>Simple immutable wrapper class for a single name string. </p>
 */
public final class NameHolder  {

    /**
     * Stored exactly as given; null is accepted.
     */
    public final String value;

    public
    NameHolder(final String value) {
        this.value = value;
    }

}
