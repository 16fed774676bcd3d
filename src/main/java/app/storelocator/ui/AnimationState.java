package app.storelocator.ui;

/**
 * Shared state flags and callbacks for fragment and activity coordination.
 */
public final class AnimationState {

    /** Indicates whether a view animation is currently in progress. */
    public static boolean viewAnimating;

    /** Indicates whether a slide animation is currently in progress. */
    public static boolean mapAnimating;

    /** Implemented by the store finder fragment; notified when slide animations end. */
    public interface DetailCallback {
        void onDetailOpened();

        void onDetailClosed();
    }

    /** Implemented by the store details fragment; notified when the show animation ends. */
    public interface TransitionCallback {
        void onTransitionEnd();
    }
}
