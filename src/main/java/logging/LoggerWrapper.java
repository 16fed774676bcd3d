package logging;

import org.slf4j.LoggerFactory;

/**
 * Holds the slf4j logger of one class, made once when the class sets up its static logger field;
 * callers cast {@link #delegate} to {@link org.slf4j.Logger}.
 */
public final class LoggerWrapper {
    public final Object delegate;

    public LoggerWrapper(Class<?> owner) {
        this.delegate = LoggerFactory.getLogger(owner);
    }
}
