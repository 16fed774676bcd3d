package rx.base;

import io.reactivex.rxjava3.core.Observable;

/**
 * Adds no members of its own; everything comes from Observable.
 */
public abstract class AbstractObservable extends Observable {

}
