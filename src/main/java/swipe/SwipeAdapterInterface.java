package swipe;

/**
 * An adapter whose rows hold a swipe layout: it names the id of that layout in its row views.
 */
public interface SwipeAdapterInterface {
    int getSwipeLayoutId();
}
