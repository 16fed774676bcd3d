package app.functions;

/** Takes one value and acts on it; the app's consumers cast the value to the type they expect. */
public interface ValueConsumer {
    void accept(Object value);
}
