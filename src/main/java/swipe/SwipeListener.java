package swipe;

import com.nornenix.flagship.android.app.ui.shop.widget.SwipeLayout;

/**
 * Receives the state changes of a swipe layout. Every callback is optional.
 */
public abstract class SwipeListener {
    /** The layout starts to open, by a drag or by open(). */
    public void onStartOpen(SwipeLayout layout) {
    }

    /** The layout has settled open. */
    public void onOpen(SwipeLayout layout) {
    }

    /** The layout has settled closed. */
    public void onClose() {
    }

    /** The user swiped the layout open by hand. */
    public void onSwipe(SwipeLayout layout) {
    }
}
