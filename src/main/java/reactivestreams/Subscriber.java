/*
 * Receives a subscription, then items, then a final error or completion signal.
 */
package reactivestreams;

public interface Subscriber<T> {

    void onSubscribe(Subscription s);

    void onNext(T t);

    void onError(Throwable t);

    void onComplete();
}
