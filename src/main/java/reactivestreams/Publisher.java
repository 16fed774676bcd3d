/*
 * A source of items that a Subscriber attaches to by calling subscribe.
 */
package reactivestreams;

public interface Publisher<T> {

    void subscribe(Subscriber<? super T> s);
}
