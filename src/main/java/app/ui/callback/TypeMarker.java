package app.ui.callback;

// Marker interface that only carries a type parameter.
public interface TypeMarker<T> {
}
