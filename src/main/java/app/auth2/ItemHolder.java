package app.auth2;

/**
 * A listener of the video player's analytics events. The app's dispatching helpers only check that
 * the listener they are handed is one; Details is the playback moment an event is reported for, and
 * Entry one reported event, kept per event flag.
 */
public interface ItemHolder {

    /** The playback moment that an event is reported for. */
    final class Details {
    }

    /** One reported event, kept per event flag. */
    final class Entry {
    }
}
