/*
 * Links one subscriber to its publisher, to request a number of items or to cancel.
 */
package reactivestreams;

public interface Subscription {

    void request(long n);

    void cancel();
}
