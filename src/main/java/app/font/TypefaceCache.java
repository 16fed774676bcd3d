package app.font;

import android.content.Context;
import android.graphics.Typeface;

import java.util.WeakHashMap;

/**
 * Loads asset typefaces by path and keeps them for reuse. Keys are weakly held, so an entry can
 * disappear once no other reference to that key string remains, and the next call then loads the
 * font again.
 */
public final class TypefaceCache {

    public static final WeakHashMap<String, Typeface> typefaceCache = new WeakHashMap<>();

    public static Typeface loadTypeface(Context context, String path) {
        Typeface typeface;

        if (typefaceCache.containsKey(path)) {
            typeface = typefaceCache.get(path);
        } else {
            typeface = Typeface.createFromAsset(context.getAssets(), path);
            typefaceCache.put(path, typeface);
        }

        return typeface;
    }
}
