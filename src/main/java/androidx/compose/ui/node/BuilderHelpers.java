package androidx.compose.ui.node;

import java.util.HashMap;

/** Small builders the app uses for analytics text and one-entry tracking maps. */
public final class BuilderHelpers {

    private BuilderHelpers() {
    }

    /** A StringBuilder that starts with the given text. */
    public static StringBuilder builderStartingWith(String start) {
        return new StringBuilder(String.valueOf(start));
    }

    /** A mutable map that holds the one given entry, for further puts by the caller. */
    public static HashMap<String, String> singleEntryMap(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
