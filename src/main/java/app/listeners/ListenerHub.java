package app.listeners;

/**
 * The small callback interfaces that the app's dispatching helpers implement: each hands one
 * value to the listener.
 */
public final class ListenerHub {
    private ListenerHub() {
    }

    /** Receives the result of a request. */
    public interface ResponseCallback {
        void invoke(Object result);
    }

    /** Receives one event value. */
    public interface Event<T> {
        void invoke(T value);
    }

    /** Receives a value with no further meaning given to it. */
    public interface Callback {
        void invoke(Object value);
    }

    /** Receives an object together with the flags that were raised for it. */
    public interface FlagsListener {
        void buildSparseArray(Object object, EventFlags flags);
    }
}
