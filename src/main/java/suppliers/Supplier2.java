package suppliers;

/**
 * Single-method supplier of a value; it takes no argument.
 */
public interface Supplier2<T> {

    /**
     * The method to get a value.
     *
     * @return an object.
     */
    T get();
}
