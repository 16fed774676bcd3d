package rx.base;

import io.reactivex.rxjava3.core.e;

/**
 * Adds no members of its own; everything comes from e.
 */
public abstract class AbstractObservable extends e {

}
