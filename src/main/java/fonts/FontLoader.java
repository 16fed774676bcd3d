package fonts;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Loads typefaces from the app's assets by file path (e.g. "fonts/BootsSharp-Bold.otf") and keeps
 * each one, so a font file is read only once per process.
 */
public final class FontLoader {
    private static final HashMap<String, Typeface> cache = new HashMap<>();

    private FontLoader() {
    }

    /**
     * The typeface at the asset path. A path that can't be read gives Typeface.DEFAULT, which is
     * not kept, so a later call tries again.
     */
    public static synchronized Typeface loadTypeface(Context context, String path) {
        Typeface typeface = cache.get(path);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), path);
                cache.put(path, typeface);
            } catch (RuntimeException e) {
                return Typeface.DEFAULT;
            }
        }
        return typeface;
    }
}
