package logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The logger of one class, made once when the class sets up its static logger field.
 */
public final class NavigationTarget {
    public final Logger logger;

    public NavigationTarget(Class<?> owner) {
        this.logger = LoggerFactory.getLogger(owner);
    }
}
