package error;

/**
 * Container class for an error
 */
public abstract class ErrorResult {

    /**
     * Gets the throwable associated with the error
     * @return The throwable for the error
     */
    public abstract Throwable getError();
}
